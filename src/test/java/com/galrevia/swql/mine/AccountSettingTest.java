/*
 * Drives the identity row of the account settings for a merchant and for a plain partner, and the
 * cache-clearing dialog. identityRow reads the row's second title as the shown identity. switchTo
 * opens the identity dialog and taps one choice. The checks compare that label with the server's
 * exit_identity and the session user type.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;
import com.galrevia.swql.widget.IconTextView;

import org.junit.Test;

import java.util.Arrays;

/** The account settings from the Mine tab: the identity switch and clearing the cache. */
public class AccountSettingTest extends MineTest {

    private static String identityRow(AccountSettingActivity settings) {
        return ((IconTextView) settings.findViewById(R.id.changeID_itv)).getTitle2Text();
    }

    private static void switchTo(AccountSettingActivity settings, int rowId) {
        click(settings, R.id.changeID_itv);
        clickInDialog(rowId);
    }

    @Test
    public void merchantSwitchesToPartnerAndBack() {
        AccountSettingActivity settings = open(openMine("13800000002"), R.id.setting_iv);
        assertEquals("商家", identityRow(settings));

        switchTo(settings, R.id.sf1_tv);
        idleUntil(() -> "合伙人".equals(identityRow(settings)));
        assertEquals(0, server.getState().userById(2).exit_identity);
        assertEquals("0", UserSession.getUserType());
        // Switching to partner writes exit_identity 0 on the server, sets the session user type to
        // "0" and raises AppContext.isChangeIdentity.
        assertTrue(AppContext.isChangeIdentity);

        switchTo(settings, R.id.sf3_tv);
        // The operator label is read right after the tap with no wait, and an operator level row
        // appears with it.
        assertEquals("运营商", identityRow(settings));
        assertTrue(texts(settings).contains("运营商级别"));
        switchTo(settings, R.id.sf2_tv);
        idleUntil(() -> "商家".equals(identityRow(settings)));
        // Back to merchant sets exit_identity 1, and the level and referrer rows replace the
        // operator row.
        assertEquals(1, server.getState().userById(2).exit_identity);
        assertTrue(texts(settings).containsAll(Arrays.asList("等级", "推荐人")));
        assertFalse(texts(settings).contains("运营商级别"));
    }

    @Test
    public void aPartnerWithoutAShopStaysPartner() {
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        switchTo(settings, R.id.sf1_tv);
        // User 1 has no shop: both choices are refused with toasts, and the type and label stay
        // partner.
        awaitToast("当前身份已经是合伙人身份");
        switchTo(settings, R.id.sf2_tv);
        awaitToast("您还不是商家，请先完成商家认证");
        assertEquals("0", UserSession.getUserType());
        assertEquals("合伙人", identityRow(settings));
    }

    @Test
    public void theCacheIsCleared() {
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        click(settings, R.id.setting_itv);
        // The cache is cleared only once the confirm dialog is accepted.
        clickInDialog(R.id.sure_tv);
        awaitToast("清除成功");
    }
}
