/*
 * Drives the Mine tab's verification overview and the real-name form against the stub server,
 * logging in as the two seeded mobiles. Each test opens the overview with MineTest's helpers and
 * reads its rows through state. On the form it reads and fills EditTextView fields. Stub server
 * rows (user, SMS code, real-name) are changed before a screen opens to pick what it loads, and
 * are read afterwards to check what the submit stored.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MMine.MineAuthoActivity;
import com.galrevia.swql.view.activity.MMine.RealAuthoActivity;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;

import org.junit.Test;

/** My verifications from the Mine tab, and the real-name verification they lead to. */
public class VerificationTest extends MineTest {

    /**
     * Reads the second title of an IconTextView row, which is where the overview shows each
     * verification's state.
     */
    static String state(MineAuthoActivity autho, int rowId) {
        return ((IconTextView) autho.findViewById(rowId)).getTitle2Text();
    }

    private static EditTextView field(RealAuthoActivity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void theOverviewShowsEachVerification() {
        MineAuthoActivity autho = open(openMine("13800000001"), R.id.mineAutho_ll);
        // The first row is waited for before any assertion; once it shows, the other rows are
        // asserted directly.
        idleUntil(() -> state(autho, R.id.smAutho_itv).equals("已认证"));
        assertEquals("未认证", state(autho, R.id.sjAutho_itv));
        // The phone row shows the login mobile with its middle four digits masked, so 13800000001
        // becomes 138****0001.
        assertEquals("138****0001", state(autho, R.id.phoneAutho_itv));
        assertEquals("未认证", state(autho, R.id.gsdAutho_itv));

        MineAuthoActivity merchant = open(openMine("13800000002"), R.id.mineAutho_ll);
        idleUntil(() -> state(merchant, R.id.sjAutho_itv).equals("已认证"));
        assertEquals("浙江省杭州市西湖区北山街道北山社区", state(merchant, R.id.gsdAutho_itv));
    }

    @Test
    public void anUnverifiedPartnerSendsHisRealName() {
        // is_activation is set to 0 on the stub user row before the screen loads, so the real-name
        // row reads unverified. The reference is kept to check what the submit writes back.
        State.User user = server.getState().userById(1);
        user.is_activation = 0;
        MineAuthoActivity autho = open(openMine("13800000001"), R.id.mineAutho_ll);
        idleUntil(() -> state(autho, R.id.smAutho_itv).equals("未认证"));
        RealAuthoActivity screen = open(autho, R.id.smAutho_itv);
        // The form arrives with name and sex filled from the stub's real-name row, so only bank
        // card, code and photos are supplied here.
        idleUntil(() -> field(screen, R.id.name_etv).getTitle2().equals("张丽"));
        assertEquals("女", field(screen, R.id.sex_etv).getTitle2());
        field(screen, R.id.bank_etv).setTitle2("6222021202009999888");

        click(screen, R.id.getCode_tv);
        // The code is read back from the stub once the getCode click has made it record one for
        // this mobile, and is then typed into the form.
        idleUntil(() -> server.getState().smsCode(user.mobile, "6") != null);
        field(screen, R.id.code_etv).setTitle2(server.getState().smsCode(user.mobile, "6"));
        takePhoto(screen, R.id.idFace_iv);
        takePhoto(screen, R.id.idBack_iv);
        click(screen, R.id.toSubmitAutho_tv);
        awaitToast("提交成功，请等待审核");
        // After submitting, is_activation is 1 and the overview row reads as under review, not
        // verified; AccountTest shows this value still blocks withdrawal.
        assertEquals(1, user.is_activation);
        assertEquals("6222021202009999888", rows().realName(user).bankcard);
        idleUntil(() -> state(autho, R.id.smAutho_itv).equals("审核中"));
    }

    @Test
    public void theRealNameFormIsChecked() {
        // Unlike the previous test, the stored real-name rows are also cleared, so the form opens
        // empty and the first submit fails on the missing name.
        server.getState().userById(1).is_activation = 0;
        rows().realNames.clear();
        MineAuthoActivity autho = open(openMine("13800000001"), R.id.mineAutho_ll);
        idleUntil(() -> state(autho, R.id.smAutho_itv).equals("未认证"));
        RealAuthoActivity screen = open(autho, R.id.smAutho_itv);
        click(screen, R.id.toSubmitAutho_tv);
        awaitToast("请输入真实姓名");
        field(screen, R.id.name_etv).setTitle2("张丽");
        field(screen, R.id.sex_etv).setTitle2("女");
        field(screen, R.id.id_etv).setTitle2("330106199005120021");
        click(screen, R.id.toSubmitAutho_tv);
        // The 18-digit id number given here is refused with a toast; the screen stays open and the
        // stub user's is_activation stays 0.
        awaitToast("输入的身份证号码有误");
        assertFalse(screen.isFinishing());
        assertEquals(0, server.getState().userById(1).is_activation);
    }
}
