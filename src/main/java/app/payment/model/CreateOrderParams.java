/*
 * Mutable holder for the fields needed to create an order, filled through setters or the public
 * fields directly and read back through matching getters. All values, the total amount included,
 * are kept as strings, so any parsing or validation of the amount happens in whatever code
 * consumes these getters. No field is checked or defaulted, so an unset field reads as null.
 */
package app.payment.model;

/**
 * 创建订单需要的参数
 */
public class CreateOrderParams {
  public String userId;
  public String orderNo;
  public String appId;
  /**
   * Kept as text rather than a number, so the caller's formatting of the amount is passed through
   * unchanged.
   */
  public String totalAmount;
  public String productId;
  public String productName;
  public String packageName;
  public String remark;
  public String extra;

  public String getAppId() {
    return appId;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getExtra() {
    return extra;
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

  public void setExtra(String extra) {
    this.extra = extra;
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
   * Lists every field except extra, so the pass-through value does not show up in log output built
   * from this string.
   */
  @Override public String toString() {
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
