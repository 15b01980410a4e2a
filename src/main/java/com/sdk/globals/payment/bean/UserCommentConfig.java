/*
 * Holds the user comment entries parsed from the "list" key. Each entry is a UserCommentListBean
 * that also serves as an adapter row. The getter returns the stored list itself, so it is null
 * when the key is missing, and any change made to it is seen by everything holding this config.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCommentConfig {

    /**
     * Every entry reports item type 1, so all comment rows share a single view type in a
     * multi-type adapter.
     */
    public static class UserCommentListBean implements BaseItemBean {
        @SerializedName("name")
        private String name;
        /**
         * Filled only from the key hear_icon; a payload that uses any other key leaves this field
         * null.
         */
        @SerializedName("hear_icon")
        private String hearIcon;
        /**
         * Stays 1 when the JSON omits sex, because the implicit no-argument constructor runs this
         * initializer.
         */
        @SerializedName("sex")
        private int sex = 1;//女 1  男 0
        @SerializedName("job")
        private String job;
        @SerializedName("comment")
        private String comment;
        @SerializedName("vip_type")
        private String vipType;

        public String getComment() {
            return comment;
        }

        public String getHearIcon() {
            return hearIcon;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getVipType() {
            return vipType;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setHearIcon(String hearIcon) {
            this.hearIcon = hearIcon;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }
    }


    @SerializedName("list")
    private List<UserCommentListBean> commentList;


    public List<UserCommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<UserCommentListBean> commentList) {
        this.commentList = commentList;
    }

}
