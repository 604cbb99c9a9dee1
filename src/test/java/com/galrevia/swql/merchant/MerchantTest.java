package com.galrevia.swql.merchant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.OrderRows;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Base of the merchant tests: what a user does on these screens, and order rows as a buyer leaves them. */
abstract class MerchantTest extends AppTest {

    /** The user has let the app locate and take photos. */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The app started by a logged-in user who has looked at the Mine tab once (it keeps the user info). */
    static MainActivity startAppSeenMine() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.mine));
        idleUntil(() -> UserSession.getUserInfo() != null);
        return main;
    }

    /** A tap, then the frame after it (bound clicks ignore a second tap in the same frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into an EditText, or into the value field of an EditTextView row. */
    static void type(View field, String text) {
        View input = field instanceof EditText ? field : field.findViewById(R.id.tv_title2);
        ((EditText) input).setText(text);
    }

    static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    /** The bound row at adapter position of the list. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** Once the picker is open, turns each wheel to its label, then confirms. */
    static void pick(String... labels) {
        List<NumberPicker> wheels = new ArrayList<>();
        idleUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                collect(latest.getWindow().getDecorView(), NumberPicker.class, wheels);
            }
            return !wheels.isEmpty();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int i = 0; i < labels.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int at = Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[i]);
            assertTrue(labels[i] + " not in " + Arrays.toString(wheel.getDisplayedValues()), at >= 0);
            turn(wheel, at);
        }
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /** Sets the wheel as a fling would, telling its listener so linked wheels follow. */
    private static void turn(NumberPicker wheel, int value) {
        try {
            Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view of the open dialog with this id. */
    static void clickInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Clicks the first view under root showing text. */
    static void clickText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView v : views) {
            if (text.contentEquals(v.getText())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    private static <T> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Picks a new picture from the gallery in the photo dialog of the activity. */
    static void pickPhoto(Activity activity) {
        clickInDialog(R.id.tv_pick_photo);
        answerGallery(activity, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * An order of shop 1 (user 2's) bought by user 1, with one line per goods id of the seed, as
     * the buyer's side leaves it.
     */
    static OrderRows.Order order(State state, int id, int status, int shipType, int... goodsIds) {
        OrderRows.Order order = new OrderRows.Order();
        order.order_id = id;
        order.order_sn = "2024" + (100000 + id);
        order.user_id = 1;
        order.store_id = 1;
        order.add_time = 1706900000L + id;
        order.pay_time = status == 0 ? "" : "2024-02-03 10:00:0" + id % 10;
        order.order_status = status;
        order.ship_type = shipType;
        double total = 0;
        for (int goodsId : goodsIds) {
            State.Goods g = state.goodsById(goodsId);
            OrderRows.Goods line = new OrderRows.Goods();
            line.rec_id = id * 10 + order.goods.size() + 1;
            line.goods_id = goodsId;
            line.goods_name = g.goods_name;
            line.logo = g.logo;
            line.goods_price = g.shop_price;
            line.goods_num = 1;
            line.goods_service_money = String.format("%.2f", Double.parseDouble(g.shop_price) * 1.06);
            line.freight = g.freight;
            order.goods.add(line);
            total += Double.parseDouble(line.goods_service_money);
        }
        order.total_amount = String.format("%.2f", total);
        state.area(OrderRows.class).orders.add(order);
        return order;
    }
}
