/*
 * Covers the invite dialog opened from the Mine tab and the flow for changing one's referrer,
 * which starts from the account settings. openUpdate goes from the referrer row through its dialog
 * to UpdateTjrActivity, and submit fills in the invite code and the SMS code and confirms. The
 * change test reads the real SMS code from the stub server after asking for one. It then checks
 * that the inviter was stored and that both screens finish. The failure test shows two distinct
 * refusals that leave the inviter unchanged.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;
import com.galrevia.swql.view.activity.MMine.UpdateTjrActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.widget.IconTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My invite code with its QR code, and changing my referrer. */
public class ReferrerTest extends MineTest {

    @Test
    public void myInviteCodeIsShownAsTextAndQrCode() {
        MainActivity main = openMine("13800000001");
        click(main, R.id.inviteQrCode_iv);
        Dialog invite = dialog();
        assertEquals("您的邀请码", text(invite, R.id.title_tv));
        assertEquals("13800000001", text(invite, R.id.inviteCode_tv));
        // Two seed users were invited by this user.
        assertEquals("您已成功邀请到2人，加油哦~", text(invite, R.id.yaoqingCount_tv));
        // The QR image is set some time after the dialog appears, so the test waits for a
        // drawable.
        idleUntil(() -> ((ImageView) invite.findViewById(R.id.inviteQrCode_iv)).getDrawable() != null);
        click(invite.findViewById(R.id.copyInviteCode_tv));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts the invite code, which is the user's mobile, on the system
        // clipboard as the first clip item.
        assertEquals("13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The referrer row first opens a dialog; its update action starts the change screen from the
     * settings activity.
     */
    private static UpdateTjrActivity openUpdate(AccountSettingActivity settings) {
        click(settings, R.id.tuijianren_itv);
        click(dialog().findViewById(R.id.update_tv));
        return (UpdateTjrActivity) follow(settings);
    }

    private static void submit(UpdateTjrActivity update, String inviteCode, String smsCode) {
        ((EditText) update.findViewById(R.id.inviteCode_et)).setText(inviteCode);
        ((EditText) update.findViewById(R.id.code_et)).setText(smsCode);
        click(update, R.id.sure_tv);
    }

    @Test
    public void theReferrerIsChangedWithTheSmsCode() {
        State.User user = server.getState().userById(2);
        AccountSettingActivity settings = open(openMine("13800000002"), R.id.setting_iv);
        assertEquals("13800000001", ((IconTextView) settings.findViewById(R.id.tuijianren_itv)).getTitle2Text());
        UpdateTjrActivity update = openUpdate(settings);
        // The screen shows the user's mobile masked in the middle.
        assertEquals("138****0002", text(update, R.id.phone_tv));
        click(update, R.id.getCode_tv);
        // Waits until the server has recorded an SMS code for this mobile under type "7", then
        // submits that same code.
        idleUntil(() -> server.getState().smsCode(user.mobile, "7") != null);
        submit(update, "13800000003", server.getState().smsCode(user.mobile, "7"));
        awaitToast("修改推荐人成功");
        // The invite code is a mobile number, and it is stored as the id of the user who owns that
        // mobile, 3 here.
        assertEquals(3, user.inviter_id);
        assertTrue(update.isFinishing());
        // A successful change closes the settings screen as well.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theNewReferrerMustBeAKnownMobile() {
        AccountSettingActivity settings = open(openMine("13800000002"), R.id.setting_iv);
        UpdateTjrActivity update = openUpdate(settings);
        // A seven-digit code is refused as malformed. An eleven-digit mobile that no user has gets
        // a different toast.
        submit(update, "1380000", "123456");
        awaitToast("请填写正确的邀请码");
        submit(update, "13900000009", "123456");
        awaitToast("推荐人不存在");
        // Neither attempt changed the inviter, which stays the seed value 1.
        assertEquals(1, server.getState().userById(2).inviter_id);
        assertFalse(update.isFinishing());
    }
}
