/*
 * Holds membership price figures: const, one-year and one-month prices, each paired with a pre-
 * value, plus an original const price, a jian-lou price, a limit-offers price and a show-button
 * flag. Fields are mapped from JSON keys through Gson's @SerializedName and can also be set by the
 * seven-argument constructor. All prices are floats in whatever unit the source uses, and nothing
 * here converts or checks them. Each getter returns its field unchanged, except getIsShowPriceBtn,
 * which turns the int flag into a boolean.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

//{
//    "const_price":799,  //永久会员定价
//    "original_const_price":1599,  //永久会员定价  原价
//    "one_year_price":299, //一年会员定价
//    "pre_one_year_price":599,  //一年会员优惠前 价格
//    "one_month_price":59 //一个月会员定价
//    "pre_one_month_price":118 //一个月会员优惠前 价格
//}
public class PriceConfig {
    /**
     * This field is public and also has a getter and setter, so other code may write it directly
     * without going through setConstPrice.
     */
    @SerializedName("const_price")
    public float constPrice;

    @SerializedName("original_const_price")
    public float originalConstPrice;

    @SerializedName("pre_const_price")
    private float preConstPrice;


    /**
     * The getter compares this flag against 2, so the initializer value 1 reads as false until 2
     * is stored.
     */
    @SerializedName("is_show_price_btn")
    private int isShowPriceBtn = 1;
    @SerializedName("one_year_price")
    public float oneYearPrice;

    @SerializedName("pre_one_year_price")
    private float preOneYearPrice;


    @SerializedName("one_month_price")
    public float oneMonthPrice;

    /**
     * No constructor parameter sets this field. It keeps 0 unless setJianLouPrices is called or
     * the jian_lou_price key supplies a value.
     */
    @SerializedName("jian_lou_price")
    private float jianLouPrices;

    @SerializedName("pre_one_month_price")
    private float preOneMonthPrice;

    @SerializedName("limit_offers_prices")
    private float limitOffersPrices;


    /**
     * Assigns constPrice to both constPrice and originalConstPrice. For example, new
     * PriceConfig(799, 1599, 299, 599, 59, 118, 0) gives constPrice 799, originalConstPrice 799
     * and preConstPrice 1599; only setOriginalConstPrice can make the two differ afterwards.
     * jianLouPrices and isShowPriceBtn are not parameters, so they keep 0 and 1.
     */
    public PriceConfig(float constPrice, float preConstPrice, float oneYearPrice, float preOneYearPrice, float oneMonthPrice, float preOneMonthPrice, float limitOffersPrices) {
        this.constPrice = constPrice;
        this.originalConstPrice = constPrice;
        this.preConstPrice = preConstPrice;
        this.oneYearPrice = oneYearPrice;
        this.preOneYearPrice = preOneYearPrice;
        this.oneMonthPrice = oneMonthPrice;
        this.preOneMonthPrice = preOneMonthPrice;
        this.limitOffersPrices = limitOffersPrices;
    }

    public float getConstPrice() {
        return constPrice;
    }

    /**
     * Returns true only when the stored flag is exactly 2. The values 0, 1 (the initializer) or
     * any other number all yield false.
     */
    public boolean getIsShowPriceBtn() {
        return isShowPriceBtn == 2;
    }

    public float getJianLouPrices() {
        return jianLouPrices;
    }

    public float getLimitOffersPrices() {
        return limitOffersPrices;
    }

    public float getOneMonthPrice() {
        return oneMonthPrice;
    }

    public float getOneYearPrice() {
        return oneYearPrice;
    }

    public float getOriginalConstPrice() {
        return originalConstPrice;
    }

    public float getPreConstPrice() {
        return preConstPrice;
    }

    public float getPreOneMonthPrice() {
        return preOneMonthPrice;
    }

    public float getPreOneYearPrice() {
        return preOneYearPrice;
    }

    public void setConstPrice(float constPrice) {
        this.constPrice = constPrice;
    }

    public void setIsShowPriceBtn(int isShowPriceBtn) {
        this.isShowPriceBtn = isShowPriceBtn;
    }

    public void setJianLouPrices(float jianLouPrices) {
        this.jianLouPrices = jianLouPrices;
    }

    public void setLimitOffersPrices(float limitOffersPrices) {
        this.limitOffersPrices = limitOffersPrices;
    }

    public void setOneMonthPrice(float oneMonthPrice) {
        this.oneMonthPrice = oneMonthPrice;
    }

    public void setOneYearPrice(float oneYearPrice) {
        this.oneYearPrice = oneYearPrice;
    }

    public void setOriginalConstPrice(float originalConstPrice) {
        this.originalConstPrice = originalConstPrice;
    }

    public void setPreConstPrice(float preConstPrice) {
        this.preConstPrice = preConstPrice;
    }

    public void setPreOneMonthPrice(float preOneMonthPrice) {
        this.preOneMonthPrice = preOneMonthPrice;
    }

    public void setPreOneYearPrice(float preOneYearPrice) {
        this.preOneYearPrice = preOneYearPrice;
    }

    /**
     * Prints every price field but leaves out isShowPriceBtn.
     */
    @Override
    public String toString() {
        return "PriceConfig{" +
                "constPrice=" + constPrice +
                ", originalConstPrice=" + originalConstPrice +
                ", preConstPrice=" + preConstPrice +
                ", oneYearPrice=" + oneYearPrice +
                ", preOneYearPrice=" + preOneYearPrice +
                ", oneMonthPrice=" + oneMonthPrice +
                ", jianLouPrices=" + jianLouPrices +
                ", preOneMonthPrice=" + preOneMonthPrice +
                ", limitOffersPrices=" + limitOffersPrices +
                '}';
    }
}
