/*
 * Holds a Gson-mapped configuration whose single list carries detail entries, each with a
 * description, image, text and title read from JSON keys of the same names, except the image,
 * which is read from the "img" key.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * vip功能展示，图片+描述
 *
 */
public class VipUserFunctionConfig {

  /**
   * Gson leaves this null when the JSON has no "list" key, so readers of getList must handle null.
   */
  @SerializedName("list")
  private List<VipFunctionDetailBean> list;

  public List<VipFunctionDetailBean> getList() {
    return list;
  }

  public void setList(List<VipFunctionDetailBean> list) {
    this.list = list;
  }

  public static class VipFunctionDetailBean implements BaseItemBean {

    @SerializedName("desc")
    private String desc;

    @SerializedName("img")
    private String imgUrl;

    @SerializedName("text")
    private String text;

    @SerializedName("title")
    private String title;

    public String getDesc() {
      return desc;
    }

    public String getImgUrl() {
      return imgUrl;
    }

    @Override
    public int getItemType() {
      // Fixed at 1 for every entry, whatever its fields hold.
      return 1;
    }

    public String getText() {
      return text;
    }

    public String getTitle() {
      return title;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
    }

    public void setText(String text) {
      this.text = text;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}
