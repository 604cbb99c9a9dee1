/*
 * Opens the message center from the home bell and follows it into one message type, using the stub
 * server's messages for a user or a merchant. The tests check what each list shows and that
 * opening a type marks its first message read. They also check that a long press deletes a message
 * on the server, and that a penalty message leads to payment by balance until nothing is owed.
 */
package com.galrevia.swql.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The message center (count, list, reading a type, deleting) and paying the penalty a message tells of. */
public class MessageCenterTest extends HomeAppTest {

    @Test
    public void bellOpensTheMessagesAndATypeIsReadWhenOpened() {
        logIn("13800000001");
        MainActivity main = startHome();
        tap(main, R.id.notice_fl);
        Activity center = follow(main);
        // The wait covers both the unread count of 2 and the last row, so the rows are checked
        // only once both have loaded.
        idleUntil(() -> texts(center).contains("未读2") && texts(center).contains("系统维护"));
        assertTrue(texts(center).containsAll(Arrays.asList("您购买的赣南脐橙已发货", "订单已发货\n数量：2",
                "订单编号：202406010001", "您有一笔逾期违约金待缴纳", "系统维护")));

        tap(find(center, "您有一笔逾期违约金待缴纳"));
        Activity type = follow(center);
        idleUntil(() -> find(type, "违约金已缴纳") != null);
        // The type list holds the penalty messages, and the system notice stays out.
        assertTrue(find(type, "您有一笔逾期违约金待缴纳") != null && find(type, "系统维护") == null);
        // The server's first message becomes read, and the count checked at the end drops from 2
        // to 1.
        idleUntil(() -> server.getState().messages.get(0).read);

        longPress(find(type, "违约金已缴纳"));
        tap(find(dialog(), "删除消息"));
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && find(type, "违约金已缴纳") == null);
        // The deleted row is the server message with id 6.
        assertTrue(server.getState().messages.stream().noneMatch(m -> m.id == 6));

        type.finish();
        // The center is resumed by hand, and only then is its count read again.
        new Instrumentation().callActivityOnResume(center);
        idleUntil(() -> texts(center).contains("未读1"));
    }

    @Test
    public void penaltyMessageOpensItsPaymentUntilPaid() {
        State.User user = logIn("13800000001");
        MainActivity main = startHome();
        tap(main, R.id.notice_fl);
        Activity center = follow(main);
        idleUntil(() -> find(center, "您有一笔逾期违约金待缴纳") != null);
        tap(find(center, "您有一笔逾期违约金待缴纳"));
        Activity type = follow(center);
        idleUntil(() -> find(type, "违约金已缴纳") != null);
        tap(find(type, "您有一笔逾期违约金待缴纳"));
        // The payment is not started at once by the tap, so the wait is on the started intent.
        idleUntil(() -> shadowOf(type).peekNextStartedActivity() != null);
        Activity pay = follow(type);
        assertEquals(PayActivity.class, pay.getClass());
        // The penalty is ￥50.00 and the balance is 356.80.
        assertTrue(texts(pay).containsAll(Arrays.asList("逾期违约金", "￥50.00", "356.80")));

        payByBalance(pay, "123456");
        idleUntil(pay::isFinishing);
        // 356.80 − 50.00 = 306.80, stored as a String in the server's user record.
        assertEquals("306.80", user.user_money);
        tap(find(type, "违约金已缴纳"));
        // With the penalty paid, the same row now answers with a toast instead of a payment.
        waitForToast("没有需要缴纳的违约金");
    }

    @Test
    public void anOrderMessageOfTheSecondCategoryShowsItsOwnText() {
        logIn("13800000001");
        // Message 1 is moved to category 2 before the app loads anything, and its row text stays
        // the same.
        server.getState().messages.get(1).category = 2;
        MainActivity main = startHome();
        tap(main, R.id.notice_fl);
        Activity center = follow(main);
        idleUntil(() -> texts(center).contains("系统维护"));
        assertTrue(texts(center).containsAll(Arrays.asList("您购买的赣南脐橙已发货", "订单已发货\n数量：2", "订单编号：202406010001")));
    }

    @Test
    public void merchantSeesTheShopsOrderMessages() {
        // The second test number is a merchant account.
        logIn("13800000002");
        MainActivity main = startHome();
        tap(main, R.id.notice_fl);
        Activity center = follow(main);
        idleUntil(() -> texts(center).contains("商家订单消息") && texts(center).contains("未读1"));
        assertTrue(texts(center).containsAll(Arrays.asList("[张小丽]  您有一笔新订单待发货  [新订单]\n数量：1",
                "订单编号：202406030001", "上门自提")));
        // The approval notice is not among the shop's order messages.
        assertTrue(find(center, "商家入驻审核已通过") == null);
    }

    /**
     * Climbs from the text to the view that is a direct child of the RecyclerView and long-presses
     * that row; it fails with a ClassCastException if no RecyclerView is above the text.
     */
    static void longPress(View text) {
        View row = text;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
    }
}
