/*
 * Runs the VIP purchase flow end to end against StandInServer, a local server started under the
 * cache directory and seeded with an encoded price config of 799, 299 and 59. setUp starts the
 * server, then calls MeTest.consent so the payment module fetches that config, and installs a
 * package under WeChat's name. tearDown resets the WXAPIFactory paid flag and stops the server.
 * buy() taps the buy button, captures the intent started for WXPayEntryActivity, optionally marks
 * the order paid on the server and then runs that activity, after which order() reads the order
 * back over HTTP. Asynchronous results are awaited with MeTest.waitFor.
 */
package com.dl.day.note.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.dl.day.note.ui.frag.MeFragNew;
import com.dl.day.note.wxapi.WXPayEntryActivity;
import com.sdk.globals.payment.ui.PayGuideActivity;
import com.sdk.globals.payment.ui.PayActivity2;
import com.sdk.globals.payment.ui.PayHistoryActivity;
import com.sdk.payment.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import app.common.util.StringCodec;
import app.pay.core.PayManager;
import app.pay.order.PayFlow;
import app.payment.util.PayPrefs;
import app.startup.PaymentHelper;
import app.payment.Analytics;
import standin.StandInServer;

/** Buying VIP on the pay page, the pay-back dialog and the order history, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {
    /**
     * serveConfig relies on this string ending with the outer closing brace, which it strips to
     * splice in one more top-level block.
     */
    private static final String CONFIG = "{\"price_config\":{\"const_price\":799,\"one_year_price\":299,\"one_month_price\":59}}";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, rooted under this Application's cache directory.
        server = StandInServer.start(new File(RuntimeEnvironment.getApplication().getCacheDir(), "server"));
        // Stored in StringCodec's request encoding; it must be in place before consent below
        // triggers the fetch.
        server.putObject("json/vip/config/vip_server_config", StringCodec.encodeRequest(CONFIG));
        MeTest.consent();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @After
    public void tearDown() {
        // The paid flag is static, so resetting it keeps a paid answer from carrying into the next
        // test.
        WXAPIFactory.setPaid(false);
        server.stop();
    }

    private PayActivity2 openPayPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity2.class).putExtra("from", "me_guide");
        PayActivity2 page = Robolectric.buildActivity(PayActivity2.class, intent).setup().get();
        // Returns only once the page's needsConfirm flag is true, polling the looper for up to 10
        // seconds.
        MeTest.waitFor(() -> page.needsConfirm);
        return page;
    }

    /** Serves the config with one more block and has the app fetch it, as at consent. */
    private void serveConfig(String block, java.util.function.BooleanSupplier arrived) throws Exception {
        // Only the last brace of CONFIG is cut. For example, a guide_config block yields
        // {"price_config":{...},"guide_config":{...}}.
        server.putObject("json/vip/config/vip_server_config", StringCodec.encodeRequest(
                CONFIG.substring(0, CONFIG.length() - 1) + "," + block + "}"));
        // Calling startPayment again makes the module fetch the new config; the given condition
        // tells when it has been parsed.
        PaymentHelper.Companion.startPayment();
        MeTest.waitFor(arrived);
    }

    private String stored(String key) {
        try {
            // Wraps the checked IOException so stored() can be used inside waitFor's lambdas.
            return server.readObject(key);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String price(PayActivity2 page, int view) {
        // Each price item view holds its own pay_item_vip_price_tv, so the lookup is scoped to the
        // given item.
        return ((TextView) page.findViewById(view).findViewById(R.id.pay_item_vip_price_tv)).getText().toString();
    }

    /** Taps buy and hands WeChat's answer to the app; returns the order the server holds. */
    private JSONObject buy(PayActivity2 page, boolean paid) throws Exception {
        // Set before the click so WeChat's answer carries the chosen paid or unpaid result.
        WXAPIFactory.setPaid(paid);
        page.findViewById(R.id.pay_layout_open_btn_top).performClick();
        // The order request is asynchronous; the started intent shows it has gone out.
        MeTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Static field holding the order this click created; read before WXPayEntryActivity runs.
        String orderId = PayFlow.currentOrderId;
        // Done before the answer intent is handled, so the server already holds the paid state
        // when WXPayEntryActivity processes it.
        if (paid) server.markPaid(orderId);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        return order(orderId);
    }

    private JSONObject order(String orderId) throws Exception {
        // A Scanner with the \A delimiter reads the whole body as one token; this endpoint's JSON
        // is parsed raw, without StringCodec.
        try (InputStream in = new URL(server.baseUrl() + "/api/v1/orders/" + orderId).openStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    @Test
    public void payPageShowsTheThreePricesOfTheServerConfig() {
        PayActivity2 page = openPayPage();
        // Integer prices from the config are shown with one decimal, e.g. 799 as 799.0.
        assertEquals("799.0", price(page, R.id.pay_layout_price_view1));
        assertEquals("299.0", price(page, R.id.pay_layout_price_view2));
        assertEquals("59.0", price(page, R.id.pay_layout_price_view3));
    }

    @Test
    public void unpaidAlipayOrderShowsTheFailureAndGrantsNoVip() throws Exception {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        MeTest.login("user1234", 0, 0, 0);
        PayActivity2 page = openPayPage();
        page.findViewById(R.id.pay_layout_select_pay_way_ali_root).performClick();
        page.findViewById(R.id.pay_layout_open_btn_top).performClick();
        // Waits for a dialog that has the common content view, so another dialog showing first
        // does not end the wait.
        MeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.dl.day.note.R.id.dialog_common_content_tv) != null);

        JSONObject order = order(PayFlow.currentOrderId);
        assertEquals("alipay", order.getString("payment_method"));
        assertEquals("unpaid", order.getString("order_status"));
        assertEquals("支付失败：取消支付", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.dl.day.note.R.id.dialog_common_content_tv)).getText().toString());
        // Vip type 0 and no server VIP record show that the unpaid order granted nothing.
        assertEquals(0, Analytics.getVipType());
        assertTrue(server.readObject("user/vip/user1234") == null);
    }

    @Test
    public void paidOrderGrantsVipAndIsAddedToTheHistory() throws Exception {
        MeTest.login("user1234", 0, 0, 0);
        PayActivity2 page = openPayPage();
        JSONObject order = buy(page, true);
        // The history write can land after the order read, so the test waits for that key before
        // asserting.
        MeTest.waitFor(() -> stored("user/order_history/user1234") != null);

        // Charged the first item's 799, the default selection.
        assertEquals("799.0", order.getString("total_amount"));
        assertEquals(1, Analytics.getVipType());
        assertTrue(Analytics.isVipActive());
        assertEquals(1, new JSONObject(StringCodec.decodeResponse(server.readObject("user/vip/user1234"))).getInt("vip_type"));
        String history = StringCodec.decodeResponse(server.readObject("user/order_history/user1234"));
        assertEquals(order.getString("order_no"), new JSONObject(history).getJSONArray("list").getJSONObject(0).getString("order_no"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        // VIP type 1 is shown as permanent on the Me tab.
        assertEquals("会员特权：永久有效", ((TextView) host.findViewById(com.dl.day.note.R.id.me_frag_login_view_vip_state)).getText().toString());
    }

    @Test
    public void yearlyVipPaysTheDifferenceToPermanent() throws Exception {
        MeTest.login("user1234", 2, 365, System.currentTimeMillis());
        JSONObject order = buy(openPayPage(), false);
        // A yearly VIP (type 2) buying the default permanent item pays 799 − 299 = 500.
        assertEquals("500.0", order.getString("total_amount"));
    }

    @Test
    public void pickingTheMonthlyItemChargesTheMonthlyPrice() throws Exception {
        MeTest.login("user1234", 0, 0, 0);
        PayActivity2 page = openPayPage();
        page.findViewById(R.id.pay_layout_price_view3).performClick();
        // Items count from 1: tapping the third view, the 59 monthly price, sets selectedPriceItem
        // to 3.
        assertEquals(3, page.selectedPriceItem);
        assertEquals("59.0", buy(page, false).getString("total_amount"));
    }

    @Test
    public void permanentVipIsNotOfferedAnotherPurchase() {
        // Type 1 is permanent: the buy button answers with a toast and starts no activity.
        MeTest.login("user1234", 1, 99999, System.currentTimeMillis());
        openPayPage().findViewById(R.id.pay_layout_open_btn_top).performClick();
        assertEquals("您已经是尊贵的永久vip啦", MeTest.lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void redPacketCountsDownToACouponThatTheNextOrderUses() throws Exception {
        // count_down_interval 60 matches the 60 seconds the looper is advanced below before the
        // success dialog is read.
        serveConfig("\"red_package\":{\"function_open\":1,\"count_down_interval\":60,\"coupon_price\":5,\"red_package_valid_time\":600,\"acquire_first_close_delay\":1}",
                () -> PayManager.getInstance().getConfig().getRedPackageConfig() != null);
        MeTest.login("user1234", 0, 0, 0);
        PayActivity2 page = openPayPage();
        assertTrue(page.findViewById(R.id.pay_view_red_package_count_down_root).isShown());
        page.findViewById(R.id.pay_view_red_package_count_down_root).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_red_package_count_down_tv));

        // Advances the looper 60 seconds so the countdown can finish and the success dialog can
        // show.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("5.0", ((TextView) success.findViewById(R.id.voice_dialog_acquire_red_package_success_coupons_tv)).getText().toString());
        success.findViewById(R.id.voice_dialog_acuqire_red_package_use_tv).performClick();
        // The 5 coupon takes the default 799 item to 799 − 5 = 794.
        assertEquals("794.0", buy(page, false).getString("total_amount"));
    }

    @Test
    public void couponLargerThanThePriceLeavesTenCentsToPay() throws Exception {
        serveConfig("\"red_package\":{\"function_open\":1,\"coupon_price\":100}",
                () -> PayManager.getInstance().getConfig().getRedPackageConfig() != null);
        PayPrefs.INSTANCE.setGuideShown(); // what the red-packet success dialog leaves
        MeTest.login("user1234", 0, 0, 0);
        PayActivity2 page = openPayPage();
        page.findViewById(R.id.pay_layout_price_view3).performClick();
        // A 100 coupon on the 59 item would go below zero; the order charges 0.1 instead.
        assertEquals("0.1", buy(page, false).getString("total_amount"));
    }

    @Test
    public void leavingWithoutBuyingShowsThePayBackCountdown() {
        PayActivity2 page = openPayPage();
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After 1.1 s the minute field reads 9, which fits a countdown started at ten minutes.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("9", ((TextView) dialog.findViewById(R.id.pay_re_pay_dialog_count_minute_tv)).getText().toString());
        // Confirming closes the dialog but keeps the page open with its prices intact.
        dialog.findViewById(R.id.pay_view_re_pay_dialog_sure_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());
        assertEquals("799.0", price(page, R.id.pay_layout_price_view1));
    }

    @Test
    public void vipEntryOpensTheGuidePageWhenTheServerConfigTurnsItOn() throws Exception {
        // Waits until the guide block has been parsed, so the VIP entry below sees the guide
        // switched on.
        serveConfig("\"guide_config\":{\"display_vip_guide\":1}", () -> PayManager.getInstance().getConfig().getGuideConfig() != null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragNew()).commitNow();
        host.findViewById(com.dl.day.note.R.id.me_frag_item_vip_root_bg).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayGuideActivity.class.getName(), next.getComponent().getClassName());
        PayGuideActivity guide = Robolectric.buildActivity(PayGuideActivity.class, next).setup().get();
        // productLoaded flips once the guide page has its product; only then is the 799 permanent
        // price read.
        MeTest.waitFor(() -> guide.productLoaded);
        assertEquals("799.0", ((TextView) guide.findViewById(R.id.pay_activity_guide_price_view_const).findViewById(R.id.pay_item_vip_price_tv)).getText().toString());
    }

    @Test
    public void historyPageListsTheUsersOrders() throws Exception {
        // History is seeded directly on the server in the request encoding; vip_type 3 is expected
        // to read as the monthly label.
        server.putObject("user/order_history/user1234", StringCodec.encodeRequest(
                "{\"list\":[{\"vip_type\":3,\"pay_time\":0,\"pay_way\":2,\"coupon_price\":0,\"order_no\":\"NO123\",\"price\":59}]}"));
        MeTest.login("user1234", 3, 31, 0);
        PayHistoryActivity.openHistory(RuntimeEnvironment.getApplication());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PayHistoryActivity page = Robolectric.buildActivity(PayHistoryActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.pay_history_rlv);
        MeTest.waitFor(() -> list.getAdapter() != null);
        // The RecyclerView makes no children until it is measured and laid out; without these
        // steps, getChildAt(0) below would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("NO123", ((TextView) list.getChildAt(0).findViewById(R.id.pay_item_history_order_id_tv)).getText().toString());
        assertEquals("月度会员", ((TextView) list.getChildAt(0).findViewById(R.id.pay_item_history_vip_type_tv)).getText().toString());
    }
}
