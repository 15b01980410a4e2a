/*
 * Describes one function entry with an item id, function id, name and image URL, and picks a
 * drawable for it from a shared icon map. getItemType returns itemId, so entries with the same
 * itemId share a view type, and an entry with no itemId in the JSON keeps the default 1.
 */
package com.sdk.globals.payment.bean;

import android.util.SparseIntArray;

import com.google.gson.annotations.SerializedName;
import com.sdk.payment.R;

import e.j.a.a.d.a;

public class VipFunctionItemBean implements BaseItemBean {
    @SerializedName("itemId")
    private int itemId = 1;// 具备相同itemid 展示概率相等    1  2  3   4   0
    @SerializedName("functionId")
    private int functionId;// 不同的功能id 1 2 3 4
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("name")
    private String name;

    public int getFunctionId() {
        return functionId;
    }

    /**
     * Looks up functionId in the SparseIntArray returned by a.i().e().getVipItemIconIds(). If the
     * id has no entry, for example functionId 5 when only 1 to 4 are mapped, it falls back to
     * R.drawable.pay_wx_icon.
     */
    public int getIconResourceId() {
        SparseIntArray array = a.i().e().getVipItemIconIds();
        // -1 marks a function id without a configured icon
        int iconId = array.get(functionId, -1);
        if (iconId == -1) {
            iconId = R.drawable.pay_wx_icon;
        }
        return iconId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * With the default itemId of 1, this returns 1, the same value the comment beans use.
     */
    @Override
    public int getItemType() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
