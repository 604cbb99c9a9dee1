/*
 * Drives the buyer's refund flow end to end and the after-sale lists. refundScreen opens paid
 * order 5 from the awaiting-shipment list and its detail, addPhoto attaches gallery pictures, and
 * the tests fill the form, then read the server's OrderRows area to check what was filed. The list
 * tests open the after-sale screen from the Mine tab. The buyer sees two existing requests there,
 * and the merchant agrees to their single pending request from its row.
 */
package com.galrevia.swql.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.stub.OrderRows;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.ApplyAfterSaleActivity;
import com.galrevia.swql.view.activity.MMine.ApplyAfterSaleListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;

/** A refund request with photos from the order detail, and the after-sale list. */
@Config(qualifiers = "w360dp-h2400dp")
public class AfterSaleTest extends AppTest {

    /** The refund screen for the only goods of the paid order 5 (69.00), from its detail. */
    static Activity refundScreen() {
        // The detail helper opens the order list of that tile and waits for the row with this
        // order number, so the refund always starts from order 5's detail.
        Activity detail = OrderDetailTest.detail(R.id.waitFahuo_rl, "订单编号 2024060610000005");
        Ui.click(detail.findViewById(R.id.shopDetail_ll), "退款");
        Activity refund = follow(detail);
        assertTrue(refund instanceof ApplyAfterSaleActivity);
        return refund;
    }

    /** Picks one picture from the gallery through the add-photo tile. */
    static void addPhoto(Activity refund) throws IOException {
        Ui.click(refund.findViewById(R.id.uploadPic_ll));
        Ui.click(Ui.dialog().findViewById(R.id.tv_pick_photo));
        // The gallery request is read back as the next activity the refund screen started for a
        // result, and answerGallery is handed that same intent; calling addPhoto twice therefore
        // answers two separate picks.
        answerGallery(refund, shadowOf(refund).getNextStartedActivityForResult().intent);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void refundWithPhotosIsFiled() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted before any photo is picked; the other tests
        // here pick no photos and skip this.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("13800000001");
        Activity refund = refundScreen();
        assertEquals("￥69.00", OrderSubmitTest.text(refund, R.id.money_tv));

        addPhoto(refund);
        addPhoto(refund);
        // Both picks must show up as children of the picture strip before the form is sent, so the
        // request carries two images, as the server row checks below.
        idleUntil(() -> ((ViewGroup) refund.findViewById(R.id.uploadPicList_ll)).getChildCount() == 2);
        // 69 equals the order's 69.00, the largest amount accepted; the server stores it as
        // "69.00".
        type(refund, R.id.tuikuanMoney_et, "69");
        type(refund, R.id.tuikuanDesc_et, "不想要了");
        type(refund, R.id.phone_et, "13800000001");
        Ui.click(refund.findViewById(R.id.submit_tv));
        idleUntil(refund::isFinishing);
        assertTrue(Ui.toasted("申请成功，请等待商家处理"));

        OrderRows rows = server.getState().area(OrderRows.class);
        // New requests are appended, so the last entry of returns is the one just filed.
        OrderRows.Return filed = rows.returns.get(rows.returns.size() - 1);
        assertEquals("69.00", filed.money);
        assertEquals(2, filed.imgs.size());
        // Filing also marks the order's goods with return_status 1.
        assertEquals(1, rows.order(5).goods.get(0).return_status);
    }

    @Test
    public void refundChecksAmountAndReason() {
        logIn("13800000001");
        Activity refund = refundScreen();
        // 70 is above the 69.0 limit, so the amount is rejected first; 20 then passes that check
        // and the empty reason is rejected instead.
        type(refund, R.id.tuikuanMoney_et, "70");
        Ui.click(refund.findViewById(R.id.submit_tv));
        assertTrue(Ui.toasted("可退款金额不能大于69.0"));
        type(refund, R.id.tuikuanMoney_et, "20");
        Ui.click(refund.findViewById(R.id.submit_tv));
        assertTrue(Ui.toasted("请输入退款说明"));
        // Still only the two requests the server starts with, the same two the list test shows, so
        // neither rejected submit reached the server.
        assertEquals(2, server.getState().area(OrderRows.class).returns.size());
    }

    @Test
    public void afterSaleListShowsTheRequests() {
        logIn("13800000001");
        Activity list = OrderListTest.fromMine(startApp(), R.id.waitShouhou_rl);
        assertTrue(list instanceof ApplyAfterSaleListActivity);
        RecyclerView rows = list.findViewById(R.id.frame_recycleView);
        // Exactly this buyer's two requests: the first row is the pending strawberry request, the
        // second one failed.
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("李记生鲜水果店", "订单编号 2024060410000003", "现摘草莓 1斤", "x1", "退款申请中"),
                texts(rows.getChildAt(0)));
        assertTrue(texts(rows.getChildAt(1)).contains("退款失败"));
    }

    @Test
    public void merchantAgreesToARequestFromTheList() {
        logIn("13800000002");
        Activity list = OrderListTest.fromMine(startApp(), R.id.waitShouhouM_rl);
        RecyclerView rows = list.findViewById(R.id.frame_recycleView);
        idleUntil(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("收到退款申请", "去处理")));

        Ui.click(rows.getChildAt(0), "去处理");
        // Agreeing shows on the server as status 2 on the first request, and user 1's balance
        // becomes 386.48.
        idleUntil(() -> server.getState().area(OrderRows.class).returns.get(0).status == 2);
        assertEquals("386.48", server.getState().userById(1).user_money);
    }
}
