/*
 * Reads shared server settings from JSON through Gson: a vip_open number and two string lists, of
 * which only the flag and the shenhe_channel list have getters.
 */
package com.dl.day.note.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServerCommonConfig {

    /**
     * Stays 1 when vip_open is absent from the JSON, because Gson builds the object through the
     * implicit no-argument constructor, which runs this initializer.
     */
    @SerializedName("vip_open")
    private int vipOpen = 1;

    @SerializedName("shenhe_channel")
    private ArrayList<String> shenHeChannelList;

    @SerializedName("is_close_tt")
    private ArrayList<String> isCloseTtEvent;

    public ArrayList<String> getShenHeChannelList() {
        return shenHeChannelList;
    }

    public int getVipOpen() {
        return vipOpen;
    }
}
