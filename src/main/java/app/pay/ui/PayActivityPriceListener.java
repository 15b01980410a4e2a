/*
 * Handles a price choice on PayActivity2 by saving it on the activity and marking exactly one of
 * the activity's three price views as selected.
 */
package app.pay.ui;

import com.sdk.globals.payment.ui.PayActivity2;
import com.sdk.globals.payment.ui.ve.PayPriceView;

/**
 * Payment Price Selection Listener. - Listens for selection of payment price options.
 *
 * 支付价格选择监听类。- 监听用户选择的支付价格
 */
public final class PayActivityPriceListener implements PayPriceView.OnPriceSelectListener {

    public final PayActivity2 activity;

    public PayActivityPriceListener(final PayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPriceSelect(int priceType) {
        // The choice is stored before the views change. Types 1 to 3 select one view; any other
        // value leaves all three unselected.
        activity.selectedPriceItem = priceType;
        activity.priceView1.updateSelectState(priceType == 1);
        activity.priceView2.updateSelectState(priceType == 2);
        activity.priceView3.updateSelectState(priceType == 3);
    }
}
