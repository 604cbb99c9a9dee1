/*
 * Drives a failed merchant application through the real screens to a new one, against the
 * in-process server state. openForm marks the first seed merchant as failed before login, then
 * walks Mine, settings and the verification row to the physical-shop form. pickAddress fills the
 * address rows that the physical and the virtual forms share. payment waits for the form to start
 * the fee payment. Each test then checks the payment intent's extras and the merchant and
 * application rows the server recorded.
 */
package com.galrevia.swql.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galrevia.shop.R;
import com.galrevia.stub.MerchantRows;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MMine.MechatAuthoActivity;
import com.galrevia.swql.view.activity.MMine.MechatAuthoXuNiActivity;
import com.galrevia.swql.view.activity.MMine.MineAuthoActivity;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A merchant whose application failed settles in again, as a physical shop with photos or as a virtual one, and pays the entry fee. */
public class MechatAuthoTest extends MerchantTest {

    /** Mine tab, settings, merchant verification; the seed merchant's application had failed. */
    static MechatAuthoActivity openForm() {
        grantPermissions();
        // Set before logging in, so what the app fetches on start already carries the failed
        // status this form is reached from.
        server.getState().merchants.get(0).merchant_auth = 4;
        logIn("13800000002");
        MainActivity main = startAppSeenMine();
        click(main.findViewById(R.id.setting_iv));
        Activity settings = follow(main);
        click(settings.findViewById(R.id.smAutho_itv));
        return (MechatAuthoActivity) follow(settings);
    }

    /** Fills the address rows: area from the bundled list, street from the server. */
    static void pickAddress(Activity form) {
        click(form.findViewById(R.id.address2_itv));
        // The street row is refused while no area is chosen, because the street list comes from
        // the server for a picked district.
        assertEquals("请先选择省市区", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.address_itv));
        // One label per wheel, in wheel order: province, city, district.
        pick("浙江省", "杭州市", "西湖区");
        click(form.findViewById(R.id.address2_itv));
        pick("西溪街道");
        type(form.findViewById(R.id.address_etv), "文三路200号");
        type(form.findViewById(R.id.sjQQ_etv), "123456");
    }

    /** The payment of the entry fee the form went on to. */
    static Intent payment(Activity form) {
        // The start can follow a server reply, so this waits for it. Peeking leaves the intent
        // queued for getNextStartedActivity to take on the next line.
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    @Test
    public void physicalShopSettlesInWithLicenceAndIdPhotos() {
        MechatAuthoActivity form = openForm();
        click(form.findViewById(R.id.toSubmitAutho_tv));
        // An empty form fails on its first check, the merchant name.
        assertEquals("请输入商户名称", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.mechatName_etv), "李记鲜果");
        type(form.findViewById(R.id.faRen_etv), "李明");
        type(form.findViewById(R.id.zhizhaoNum_etv), "91330100MA2ABCDE9X");
        pickAddress(form);
        click(form.findViewById(R.id.zhizhaoPic_iv));
        pickPhoto(form);
        click(form.findViewById(R.id.toSubmitAutho_tv));
        // With only the licence photo, submit is still refused until the hand-held ID photo is
        // added.
        assertEquals("请上传完整的证件照", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.handId_iv));
        pickPhoto(form);
        click(form.findViewById(R.id.select_cb));
        click(form.findViewById(R.id.toSubmitAutho_tv));

        Intent pay = payment(form);
        // changeType 2, the 99.00 fee and the user's 1024.00 balance. The virtual test below pays
        // this fee and leaves 925.00.
        assertEquals(Arrays.asList(2, "99.00", "1024.00"), Arrays.asList(pay.getIntExtra("changeType", 0),
                pay.getStringExtra("money"), pay.getStringExtra("user_money")));
        State.Merchant shop = server.getState().merchants.get(0);
        // After submit the merchant row is at status 3 with entity_shop 1. address_name joins the
        // four picked labels into one string.
        assertEquals(Arrays.asList("李记鲜果", 3, 1, "杭州市", "浙江省杭州市西湖区西溪街道", "文三路200号"), Arrays.asList(
                shop.company_name, shop.merchant_auth, shop.entity_shop, shop.city, shop.address_name, shop.house_number));
        MerchantRows.Application sent = server.getState().area(MerchantRows.class).applications.get(0);
        assertEquals("330000,330100,330106,330106002", sent.area);
        // Both photos were uploaded before submit, so the application keeps their /uploads/ paths.
        assertEquals(true, sent.z_img.startsWith("/uploads/") && sent.z_hand_img.startsWith("/uploads/"));
    }

    @Test
    public void virtualShopSettlesInWithoutPhotosAndPaysItsFeeByBalance() {
        MechatAuthoActivity physical = openForm();
        // other_title leads from the physical form to the virtual one, which has no photo rows.
        click(physical.findViewById(R.id.other_title));
        MechatAuthoXuNiActivity form = (MechatAuthoXuNiActivity) follow(physical);
        type(form.findViewById(R.id.mechatName_etv), "云端小铺");
        type(form.findViewById(R.id.fuzeren_etv), "李明");
        pickAddress(form);
        click(form.findViewById(R.id.toSubmitAutho_tv));
        // With name, person and address filled, submit is still refused until the agreement is
        // ticked.
        assertEquals("请勾选并阅读协议哦！", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.select_cb));
        click(form.findViewById(R.id.toSubmitAutho_tv));

        Intent fee = payment(form);
        assertEquals("99.00", fee.getStringExtra("money"));
        State.Merchant shop = server.getState().merchants.get(0);
        // Same status 3 as the physical shop, but entity_shop is 0 here against 1 there.
        assertEquals(Arrays.asList("云端小铺", 3, 0, ""), Arrays.asList(shop.company_name, shop.merchant_auth, shop.entity_shop, shop.b_code));

        State.User user = server.getState().userByMobile("13800000002");
        // Balance payment checks this password, so the seed user gets one before the pay screen
        // opens.
        user.pay_password = "123456";
        // Robolectric only records the started intent, so it is replayed into a fresh PayActivity
        // by hand.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, fee).setup().get();
        payByBalance(pay, "123456");
        idleUntil(pay::isFinishing);
        // Paying moves the status from 3 to 1 and takes the fee from the balance: 1024.00 − 99.00
        // = 925.00.
        assertEquals(Arrays.asList(1, "925.00"), Arrays.asList(shop.merchant_auth, user.user_money));
        MineAuthoActivity autho = (MineAuthoActivity) follow(pay);
        // The Mine verification page now shows the merchant as certified.
        idleUntil(() -> texts(autho.findViewById(R.id.sjAutho_itv)).contains("已认证"));

        // Paying the same intent again finds no fee due. The server answers with a toast and the
        // balance stays at 925.00.
        payByBalance(Robolectric.buildActivity(PayActivity.class, fee).setup().get(), "123456");
        idleUntil(() -> "没有需要缴纳的入驻费".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("925.00", user.user_money);
    }
}
