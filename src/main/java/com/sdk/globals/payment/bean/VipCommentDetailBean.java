/*
 * Row item for a comment list, carrying head icon, comment text, age, name and sex, each read from
 * its own JSON key. Its item type is fixed at 1, so every instance shares one view type.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

public class VipCommentDetailBean implements BaseItemBean {
    //用户头像
    @SerializedName("user_head_icon")
    private String userHeadIcon;
    //用户评价
    @SerializedName("comment")
    private String vipComment;
    //用户年龄
    @SerializedName("userAge")
    private String userAge;
    //用户姓名
    @SerializedName("userName")
    private String userName;
    //sex   1 女   0 男
    @SerializedName("sex")
    private int sex = 0;

    /**
     * Returns 1, the same value as UserCommentListBean, so the two types share a view type if they
     * are placed in one adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Returns 0 when the JSON omits sex, because the implicit no-argument constructor runs the
     * field initializer; UserCommentListBean defaults to 1 instead.
     */
    public int getSex() {
        return sex;
    }

    /**
     * The age is kept as the string from the userAge key and is never parsed into a number.
     */
    public String getUserAge() {
        return userAge;
    }

    public String getUserHeadIcon() {
        return userHeadIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipComment() {
        return vipComment;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public void setUserHeadIcon(String userHeadIcon) {
        this.userHeadIcon = userHeadIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipComment(String vipComment) {
        this.vipComment = vipComment;
    }

    /**
     * Prints only the head icon and the comment; age, name and sex are left out.
     */
    @Override
    public String toString() {
        return "VipCommentDetailBean{" +
                "userHeadIcon='" + userHeadIcon + '\'' +
                ", vipComment='" + vipComment + '\'' +
                '}';
    }
}
