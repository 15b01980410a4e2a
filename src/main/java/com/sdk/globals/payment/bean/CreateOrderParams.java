/*
 * Mutable holder for the fields of one order request, filled through setters after the no-argument
 * constructor. Nothing here checks, trims or converts values, so every id, name and amount stays
 * exactly as the string the caller set.
 */
package com.sdk.globals.payment.bean;

public class CreateOrderParams {
    private String userId;
    private String orderNo;
    private String appId;
    /**
     * Kept as text with no format or rounding applied, so whatever string is set, for example
     * "7.99" or "799", comes back unchanged from getTotalAmount.
     */
    private String totalAmount;
    private String productId;
    private String productName;
    private String packageName;
    private String remark;
    /**
     * Stored and returned like the other fields, but toString prints every field except this one,
     * so printed output never shows the pay way.
     */
    private String payWay;

    public CreateOrderParams() {
    }

    public String getAppId() {
        return appId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Null fields print as the word null; for example, an unset orderNo appears as orderNo='null'.
     */
    @Override
    public String toString() {
        return "CreateOrderParams{" +
                "userId='" + userId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", appId='" + appId + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
