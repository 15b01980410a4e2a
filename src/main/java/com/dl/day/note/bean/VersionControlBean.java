/*
 * Holds server flags deserialized with Gson, and implements Serializable so Java serialization can
 * write and read it as a whole.
 */
package com.dl.day.note.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VersionControlBean implements Serializable {
    private int uninstall;

    @SerializedName("i_p_s_e")
    private int isInShopShenHe;

    @SerializedName("is_ip_protect")
    private List<String> isIpProtect;

    @SerializedName("is_area_protect")
    private List<String> isAreaProtect;

    public List<String> getIsAreaProtect() {
        return isAreaProtect;
    }

    public int getIsInShopShenHe() {
        return isInShopShenHe;
    }

    public List<String> getIsIpProtect() {
        return isIpProtect;
    }

    public int getUninstall() {
        return uninstall;
    }

    public void setIsInShopShenHe(int isInShopShenHe) {
        this.isInShopShenHe = isInShopShenHe;
    }
}
