/*
 * Drives the ascription wizard from the verification screen through its five list steps, then
 * checks what the stub server stored and what the screen shows afterwards. choose is the step
 * every level shares: it waits for the list to reach the row, checks its title, clicks it and
 * follows the activity that click started, so each call hands the next screen to the following
 * one. The second test shows that an unverified user gets only a toast and no wizard.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.galrevia.shop.R;
import com.galrevia.swql.view.activity.MMine.MineAuthoActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;

/** The ascription wizard from my verifications: province (asset), then city, district, street and village (server). */
public class AscriptionTest extends MineTest {

    /** Picks the row of the step's list and opens the next step. */
    private static Activity choose(Activity step, int position, String expected) {
        RecyclerView list = step.findViewById(R.id.frame_recycleView);
        // Rows can arrive after the screen opens, so this waits until the adapter holds more than
        // position rows; for position 2 that means at least three.
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        assertEquals(expected, rowText(list, position, R.id.itemTitle_tv));
        clickRow(list, position, R.id.itemView_ll);
        return follow(step);
    }

    @Test
    public void aVerifiedPartnerRecordsHisAscription() {
        MineAuthoActivity autho = open(openMine("13800000001"), R.id.mineAutho_ll);
        // Waits for the verification states to load, so the click below lands on a filled screen.
        idleUntil(() -> VerificationTest.state(autho, R.id.gsdAutho_itv).equals("未认证"));
        Activity provinces = open(autho, R.id.gsdAutho_itv);
        Activity cities = choose(provinces, 0, "浙江省");
        Activity districts = choose(cities, 0, "杭州市");
        // Position 2, not 0: 西湖区 is the third district row.
        Activity streets = choose(districts, 2, "西湖区");
        Activity villages = choose(streets, 0, "北山街道");
        RecyclerView list = villages.findViewById(R.id.frame_recycleView);
        // Waits until the village list holds exactly two rows before row 1 is picked.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("保俶社区", rowText(list, 1, R.id.itemTitle_tv));
        clickRow(list, 1, R.id.itemView_ll);
        awaitToast("归属地认证成功");
        // The stored name is the five chosen names joined in the order they were picked.
        assertEquals("浙江省杭州市西湖区北山街道保俶社区", rows().ascription(server.getState().userById(1)).ascription_name);
        MineAuthoActivity after = (MineAuthoActivity) follow(villages);
        // Besides going back to the verification screen, the last step also starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(villages).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> VerificationTest.state(after, R.id.gsdAutho_itv).equals("浙江省杭州市西湖区北山街道保俶社区"));
    }

    @Test
    public void onlyAVerifiedUserMayRecordIt() {
        // The next line's check shows that this is the state the screen labels 认证失败.
        server.getState().userById(1).is_activation = 4;
        MineAuthoActivity autho = open(openMine("13800000001"), R.id.mineAutho_ll);
        idleUntil(() -> VerificationTest.state(autho, R.id.smAutho_itv).equals("认证失败"));
        click(autho, R.id.gsdAutho_itv);
        awaitToast("实名认证成功后才可以进行归属地认证哦！");
        // No activity was started, so the click stopped at the toast.
        assertNull(shadowOf(autho).getNextStartedActivity());
    }
}
