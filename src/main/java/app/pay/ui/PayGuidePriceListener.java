package app.pay.ui;

import com.sdk.globals.payment.ui.PayGuideActivity;
import com.sdk.globals.payment.ui.ve.PayPriceGuideView;

/**
 * Payment Guide Pricing Listener - Listens for selection of pricing options in the payment guide page.
 *
 * 支付引导价格监听类  - 监听用户选择支付引导页的价格选项
 */
public final class PayGuidePriceListener implements PayPriceGuideView.OnPriceGuideSelectListener {

    /**
     * Fixed at construction, so the guide activity stays reachable while this listener is
     * referenced.
     */
    public final PayGuideActivity activity;

    public PayGuidePriceListener(final PayGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPriceSelect(int priceType) {
        activity.selectedPriceIndex = priceType;
        activity.constPriceView.updateBackground(priceType == 1);
        activity.yearPriceView.updateBackground(priceType == 2);
    }
}
