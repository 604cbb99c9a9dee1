/*
 * Changes the login password and the payment password from the account settings, checking the stub
 * server's user record each time. The login tests type old, new and repeated passwords and confirm
 * them, and each invalid case has its own toast. typePayPassword drives the pay password screen
 * through its on-screen keypad dialog, confirms, and opens the SMS code dialog. It stores the
 * screen in a field so the tests can later wait for that screen to finish. The pay tests then give
 * the right or a wrong SMS code and check the stored pay password.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;
import com.galrevia.swql.view.activity.MMine.PayPwdSettingActivity;
import com.galrevia.swql.view.activity.MMine.PwdSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The login password and the payment password, from the account settings. */
public class SecurityTest extends MineTest {

    /**
     * Fills in all three fields before each confirm, so a later call overwrites whatever the
     * earlier one left.
     */
    private static void type(PwdSettingActivity screen, String old, String password, String again) {
        ((EditText) screen.findViewById(R.id.oldPwd_et)).setText(old);
        ((EditText) screen.findViewById(R.id.newPwd_et)).setText(password);
        ((EditText) screen.findViewById(R.id.surePwd_et)).setText(again);
        click(screen, R.id.other);
    }

    @Test
    public void theLoginPasswordIsChanged() {
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        PwdSettingActivity screen = open(settings, R.id.accountSafe_itv);
        // abc12345 is the seed user's current password, which the server checks before it stores
        // the new one.
        type(screen, "abc12345", "newpass99", "newpass99");
        awaitToast("密码修改成功");
        assertEquals("newpass99", server.getState().userById(1).password);
        // The screen finishes only after the success toast, so the test waits for it rather than
        // asserting at once.
        idleUntil(screen::isFinishing);
    }

    @Test
    public void aWrongOrMissingOldPasswordChangesNothing() {
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        PwdSettingActivity screen = open(settings, R.id.accountSafe_itv);
        // Each case is refused with its own toast in this order: a missing old password, a wrong
        // old password, then a new password that does not match its repeat.
        type(screen, "", "newpass99", "newpass99");
        awaitToast("请输入旧密码");
        type(screen, "abc99999", "newpass99", "newpass99");
        awaitToast("原密码错误");
        type(screen, "abc12345", "newpass99", "newpass98");
        awaitToast("两次输入的密码不一致");
        // None of the three attempts reached the stored password, and the screen stays open.
        assertEquals("abc12345", server.getState().userById(1).password);
        assertFalse(screen.isFinishing());
    }

    /**
     * Set by typePayPassword so that a test can wait on the same screen finishing.
     */
    private PayPwdSettingActivity screen;

    /**
     * Opens the pay password screen, types 1 to 6 on its keyboard, confirms and asks for the SMS
     * code; returns the code dialog.
     */
    private Dialog typePayPassword() {
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        screen = open(settings, R.id.paySetting_itv);
        click(screen, R.id.payPwd1_tv);
        // The keypad is a list in a dialog; rows 0 to 5 type the digits 1 to 6 into the six boxes.
        RecyclerView keys = dialog().findViewById(R.id.recyclerView);
        for (int key = 0; key < 6; key++) {
            clickRow(keys, key);
        }
        assertEquals("6", text(screen, R.id.payPwd6_tv));
        // The first ok closes the keypad dialog and the second confirms on the screen, which then
        // opens the SMS code dialog.
        clickInDialog(R.id.ok_tv);
        click(screen, R.id.ok_tv);
        Dialog codeDialog = dialog();
        click(codeDialog.findViewById(R.id.getCode_tv));
        return codeDialog;
    }

    @Test
    public void thePayPasswordIsSetWithTheSmsCode() {
        State.User user = server.getState().userById(1);
        // Clears the user's pay password before the screen opens.
        user.pay_password = "";
        Dialog codeDialog = typePayPassword();
        // The code is stored under type "5" for this mobile once the dialog's request reaches the
        // server.
        idleUntil(() -> server.getState().smsCode(user.mobile, "5") != null);
        ((EditText) codeDialog.findViewById(R.id.code_et)).setText(server.getState().smsCode(user.mobile, "5"));
        click(codeDialog.findViewById(R.id.sure_tv));
        awaitToast("支付密码设置成功");
        // The keys typed in typePayPassword give 123456.
        assertEquals("123456", user.pay_password);
        idleUntil(screen::isFinishing);
    }

    @Test
    public void thePayPasswordNeedsSixDigitsAndTheRightCode() {
        server.getState().userById(1).pay_password = "654321";
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        PayPwdSettingActivity empty = open(settings, R.id.paySetting_itv);
        // Confirming with no digits is refused with this toast.
        click(empty, R.id.ok_tv);
        awaitToast("输入6位数字支付密码");
        click(empty, R.id.payPwd1_tv);
        RecyclerView keys = dialog().findViewById(R.id.recyclerView);
        // Types six digits and then presses the key at row 11.
        for (int key : new int[]{0, 1, 2, 3, 4, 5, 11}) {
            clickRow(keys, key);
        }
        clickInDialog(R.id.ok_tv);
        click(empty, R.id.ok_tv);
        // Toasts are counted for the whole test, so a count of 2 means this second confirm showed
        // exactly one toast after the first one.
        assertEquals(2, ShadowToast.shownToastCount());

        // Opens the Mine tab again and this time types a full password.
        Dialog codeDialog = typePayPassword();
        ((EditText) codeDialog.findViewById(R.id.code_et)).setText("000000");
        click(codeDialog.findViewById(R.id.sure_tv));
        awaitToast("验证码错误");
        // The wrong code leaves the earlier pay password in place.
        assertEquals("654321", server.getState().userById(1).pay_password);
    }
}
