/*
 * Opens PayActivity2 with from set to me_guide and checks two things: the pay-way selection and
 * buying while logged out. No user is stored, so the buy button stops at the login prompt.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.sdk.globals.payment.ui.LoginActivity;
import com.sdk.globals.payment.ui.PayActivity2;
import com.sdk.payment.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The VIP pay page as the Me tab's VIP entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class PayPageTest {
    private PayActivity2 page;

    @Before
    public void setUp() {
        MeTest.consent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity2.class).putExtra("from", "me_guide");
        page = Robolectric.buildActivity(PayActivity2.class, intent).setup().get();
        // Idling after setup lets posted start-up work finish before tests read selection state.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void payWayRowsSwitchBetweenWeChatAndAlipay() {
        // In selectedPayWay, WeChat is 1 and Alipay 2. Tapping a row selects it and swaps its icon
        // to the selected drawable.
        assertEquals(1, page.selectedPayWay);
        page.findViewById(R.id.pay_layout_select_pay_way_ali_root).performClick();
        assertEquals(2, page.selectedPayWay);
        assertEquals(R.drawable.pay_vip_select_pay_way_selected2, shadowOf(((ImageView) page.findViewById(R.id.pay_layout_select_pay_way_ali_iv)).getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.pay_layout_select_pay_way_wx_root).performClick();
        assertEquals(1, page.selectedPayWay);
    }

    @Test
    public void buyingWhileLoggedOutAsksForLoginAndOpensTheLoginPage() {
        page.findViewById(R.id.pay_layout_open_btn_top).performClick();
        assertEquals("请先登录", MeTest.lastToast());
        // Robolectric records the start without running LoginActivity, so the queued intent's
        // class is compared.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
