/*
 * Exercises the operator screens under Robolectric: the interest product with its transfer,
 * held-project and record screens, scan registration, the verification and registration forms, the
 * share and region awards, gift orders, grade rules, predeposit, order details and the payment
 * code. Form tests fill EditTextView fields through type, submit, and read the toast the screen
 * raises for its first failing check, so each test fills fields in the order the form checks them.
 * Tests that need an account call logIn first. The payment code test swaps Glide's network loader
 * for OfflineImages and tears Glide down again afterwards.
 */
package com.galrevia.swql.yys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.frame.bean.EventBean;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.GetGuiSdInfoBean;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MMine.GuiSdAuthActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view_yys.activity.DetailsActivity;
import com.galrevia.swql.view_yys.activity.FundChargeActivity;
import com.galrevia.swql.view_yys.activity.FundDetailedActivity;
import com.galrevia.swql.view_yys.activity.FundExtractActivity;
import com.galrevia.swql.view_yys.activity.GiftOrderDetailSearchActivity;
import com.galrevia.swql.view_yys.activity.GiftTransactionDetailActivity;
import com.galrevia.swql.view_yys.activity.HoldFullActivity;
import com.galrevia.swql.view_yys.activity.InterestGeneratedActivity;
import com.galrevia.swql.view_yys.activity.OperatorGradeActivity;
import com.galrevia.swql.view_yys.activity.PaymentCodeActivity;
import com.galrevia.swql.view_yys.activity.PredepositActivity;
import com.galrevia.swql.view_yys.activity.ReceivablesAliPayActivity;
import com.galrevia.swql.view_yys.activity.SweepCodeRegisterActivity;
import com.galrevia.swql.view_yys.activity.TransferredBalanceActivity;
import com.galrevia.swql.view_yys.activity.YYSAuthActivity;
import com.galrevia.swql.view_yys.activity.YYSRegisterInfoSubmitActivity;
import com.galrevia.swql.view_yys.activity.YYSShareJiangActivity;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/** The operator screens (Java): the interest product, registration and verification forms, awards and details. */
public class OperatorScreensTest extends YysTest {

    @Test
    public void interestProductFromDevShortcut() {
        MainActivity main = startApp();
        main.jilaoBtn(null);
        InterestGeneratedActivity fund = (InterestGeneratedActivity) follow(main);
        assertTrue(shown(fund).containsAll(Arrays.asList("生利宝", "已投项目", "2.8‰", "2个月", "已投 1000 份")));
        RecyclerView list = fund.findViewById(R.id.ig_ry);
        // header card, 已投项目 and its 3 projects, 持满项目 and its 5, footer note
        assertEquals(12, list.getAdapter().getItemCount());
        // Row 5 is the held-projects heading, with its more link beside it.
        assertEquals(Arrays.asList("持满项目", "更多"), texts(row(list, 5)));
        // Row 10 is the last of the five held projects.
        assertTrue(texts(row(list, 10)).contains("已投 2007 份"));
        assertEquals(Arrays.asList("投资有风险理财需谨慎！"), texts(row(list, 11)));

        click(fund, R.id.turn_in);
        assertEquals(FundChargeActivity.class.getName(), next(fund));
        click(fund, R.id.turn_out);
        assertEquals(FundExtractActivity.class.getName(), next(fund));
        click(fund, R.id.other);
        assertEquals(FundDetailedActivity.class.getName(), next(fund));
        // The more link lives inside row 5, so that row is scrolled into view and its child view
        // is clicked.
        row(list, 5).findViewById(R.id.more_datas).performClick();
        assertEquals(HoldFullActivity.class.getName(), next(fund));
    }

    @Test
    public void buyAgainPicksFundTime() {
        InterestGeneratedActivity fund = open(InterestGeneratedActivity.class, null);
        RecyclerView list = fund.findViewById(R.id.ig_ry);
        // only the first invested project is complete and offers 再次购买
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.bug_fund_again).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.bug_fund_again).getVisibility());
        // The buy-again button in row 2 opens a dialog that lists fund times.
        row(list, 2).findViewById(R.id.bug_fund_again).performClick();
        View dialog = dialogView();
        RecyclerView times = dialog.findViewById(R.id.sft_rv);
        // The dialog offers three fund times.
        assertEquals(3, times.getAdapter().getItemCount());
        dialog.findViewById(R.id.sure).performClick();
        assertEquals("确定", toast());
        // Confirming only raises a toast and leaves the dialog open. Cancel is what closes it,
        // once the looper has run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        dialog.findViewById(R.id.cancle).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void transferInOutAndHeldProjects() {
        FundChargeActivity charge = open(FundChargeActivity.class, null);
        assertEquals("最少转入100份起", ((TextView) charge.findViewById(R.id.fund_num_edit)).getHint().toString());
        ((RadioButton) charge.findViewById(R.id.rb_alipay)).setChecked(true);
        assertEquals("支付宝", toast());
        click(charge, R.id.sure);
        assertEquals("转入", toast());

        FundExtractActivity extract = open(FundExtractActivity.class, null);
        RecyclerView targets = extract.findViewById(R.id.fe_ry);
        assertEquals(3, targets.getAdapter().getItemCount());
        // There are three transfer-out targets, and the first is selected when the screen opens.
        assertTrue(((RadioButton) row(targets, 0).findViewById(R.id.fe_rb)).isChecked());
        row(targets, 2).findViewById(R.id.fe_rb).performClick();
        // Idling lets the list rebind before the rows are read again. Picking the third target
        // must clear the first, so only one row is selected across the adapter.
        idle();
        assertFalse(((RadioButton) row(targets, 0).findViewById(R.id.fe_rb)).isChecked());
        assertTrue(((RadioButton) row(targets, 2).findViewById(R.id.fe_rb)).isChecked());
        click(extract, R.id.fe_sure);
        assertEquals("转出", toast());

        HoldFullActivity held = open(HoldFullActivity.class, null);
        RecyclerView projects = held.findViewById(R.id.frame_recycleView);
        assertEquals(7, projects.getAdapter().getItemCount());
        // the gap above the rows shows on the first row only
        assertEquals(View.VISIBLE, row(projects, 0).findViewById(R.id.line_view).getVisibility());
        assertEquals(View.GONE, row(projects, 1).findViewById(R.id.line_view).getVisibility());
        row(projects, 1).findViewById(R.id.fund_delete).performClick();
        assertEquals("删除", toast());
        // Deleting only raises a toast; the list still holds all 7 rows afterwards.
        assertEquals(7, projects.getAdapter().getItemCount());
    }

    @Test
    public void fundRecordsSwitchTabs() {
        FundDetailedActivity records = open(FundDetailedActivity.class, null);
        List<String> invest = shown(records);
        // The shown texts are passed as the assertion message, so a failure prints what the screen
        // displayed.
        assertTrue(invest.toString(), invest.containsAll(Arrays.asList("2018年1月", "投资 周期3个月", "3003", "交易成功")));
        ((RadioButton) records.findViewById(R.id.fd_rb2)).setChecked(true);
        idle();
        // The income tab is the second fragment the manager holds, so its list is read through
        // that fragment's own view.
        RecyclerView income = records.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.frame_recycleView);
        assertEquals(View.VISIBLE, income.getVisibility());
        assertEquals(10, income.getAdapter().getItemCount());
        // After the switch, the invest tab's month heading must no longer be among the shown
        // texts.
        assertFalse(shown(records).contains("2018年1月"));
        ((RadioButton) records.findViewById(R.id.fd_rb1)).setChecked(true);
        // Checking the first button again brings the invest tab back. shown idles on its own
        // before reading the texts.
        assertTrue(shown(records).contains("2018年1月"));
    }

    @Test
    public void scanToRegisterFromDevShortcut() {
        MainActivity main = startApp();
        main.caijiBtn(null);
        SweepCodeRegisterActivity scan = (SweepCodeRegisterActivity) follow(main);
        assertTrue(shown(scan).contains("扫码注册"));
        // The screen only needs to contain the QR image view; its content is not checked here.
        assertNotNull(scan.findViewById(R.id.sweepQrCode_iv));
    }

    @Test
    public void operatorVerificationChecksTheForm() {
        YYSAuthActivity auth = open(YYSAuthActivity.class, null);
        click(auth, R.id.toSubmitAutho_tv);
        // The form checks the merchant name first, then the licence number after the legal-person
        // field, then the region.
        assertEquals("请输入商户名称", toast());
        type(auth, R.id.mechatName_etv, "杭州一号店");
        type(auth, R.id.faRen_etv, "张三");
        click(auth, R.id.toSubmitAutho_tv);
        assertEquals("请输入营业执照号", toast());
        type(auth, R.id.zhizhaoNum_etv, "91330100MA2XXXXX1");
        click(auth, R.id.toSubmitAutho_tv);
        assertEquals("请选择省市区", toast());
        click(auth, R.id.address2_itv);
        // The second address field refuses to open until a region has been chosen.
        assertEquals("请先选择省市区", toast());

        // The back key is sent as a raw key event, and the screen answers it with an exit
        // confirmation dialog instead of closing at once.
        auth.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View exit = dialogView();
        assertTrue(texts(exit).contains("认证未完成，确认退出？"));
        // Confirming in the dialog finishes the screen.
        exit.findViewById(R.id.sure_tv).performClick();
        assertTrue(auth.isFinishing());
    }

    @Test
    public void registrationDataSendsSmsCode() {
        YYSRegisterInfoSubmitActivity form = open(YYSRegisterInfoSubmitActivity.class, null);
        type(form, R.id.phone_etv, "1380000");
        click(form, R.id.getCode_tv);
        // A seven-digit number fails the phone check, so no code is sent.
        assertEquals("请填写正确的手机号码！", toast());
        type(form, R.id.phone_etv, "13900000009");
        click(form, R.id.getCode_tv);
        // The not-registered answer arrives after the click rather than during it, so the test
        // keeps idling until that toast appears.
        idleUntil(() -> "该手机号未注册".equals(toast()));

        type(form, R.id.phone_etv, "13800000001");
        click(form, R.id.getCode_tv);
        TextView getCode = form.findViewById(R.id.getCode_tv);
        // For a registered number the button is disabled and shows a countdown ending in the retry
        // suffix.
        idleUntil(() -> !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s后重新获取"));
        // The server state must also hold a code recorded for that number.
        assertNotNull(server.getState().smsCode("13800000001", "6"));
    }

    @Test
    public void registrationDataChecksEachField() throws Exception {
        // The registration form is filled as a logged-in user.
        logIn("13800000001");
        YYSRegisterInfoSubmitActivity form = open(YYSRegisterInfoSubmitActivity.class, null);
        type(form, R.id.name_etv, "李四");
        type(form, R.id.sex_etv, "男士");
        click(form, R.id.toSubmitAutho_tv);
        // A gender text of more than one character is rejected, and a single 男 passes.
        assertEquals("性别只能为男或女", toast());
        type(form, R.id.sex_etv, "男");
        type(form, R.id.tjr_etv, "13800000001");
        click(form, R.id.toSubmitAutho_tv);
        // With the name, gender and referrer filled in, the next missing field is the ascription.
        assertEquals("请选择归属地", toast());

        click(form, R.id.address_itv);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(GuiSdAuthActivity.class.getName(), picker.getComponent().getClassName());
        // The ascription field starts GuiSdAuthActivity and asks for the choice back through the
        // isResult extra.
        assertTrue(picker.getBooleanExtra("isResult", false));
        // the ascription picker's last step (GuiSdAuth5Activity) hands the choice back this way
        EventBus.getDefault().postSticky(new EventBean(18,
                new GetGuiSdInfoBean("1", "2", "3", "4", "5", "浙江省杭州市西湖区")));
        // Idling lets the posted sticky event reach the form before its title is read. The last
        // bean field is the text the field shows.
        idle();
        assertEquals("浙江省杭州市西湖区", ((IconTextView) form.findViewById(R.id.address_itv)).getTitle2Text());

        type(form, R.id.dj_etv, "V1");
        type(form, R.id.pwd_etv, "abc12345");
        // The two passwords differ only in their last character.
        type(form, R.id.surePwd_etv, "abc12346");
        click(form, R.id.toSubmitAutho_tv);
        assertEquals("两次输入的密码不一致", toast());
        type(form, R.id.surePwd_etv, "abc12345");
        type(form, R.id.phone_etv, "13800000001");
        type(form, R.id.code_etv, "12345");
        click(form, R.id.toSubmitAutho_tv);
        // A five-digit code fails the six-digit rule.
        assertEquals("请输入6位数验证码", toast());
        type(form, R.id.code_etv, "123456");
        type(form, R.id.id_etv, "110105194912310021");
        click(form, R.id.toSubmitAutho_tv);
        // The two identity numbers differ only in their last character, and only the second passes
        // the form's check.
        assertEquals("输入的身份证号码有误", toast());
        type(form, R.id.id_etv, "11010519491231002X");
        pickPhoto(form, R.id.idFace_iv);
        click(form, R.id.toSubmitAutho_tv);
        // With only the front photo added, the form still asks for the complete set.
        assertEquals("请上传完整的身份证件照", toast());
        pickPhoto(form, R.id.idBack_iv);
        click(form, R.id.toSubmitAutho_tv);
        // Once both photos are present, every check passes and the submit toast appears.
        assertEquals("提交", toast());
    }

    @Test
    public void shareAndRegionAwards() {
        Bundle share = new Bundle();
        // The type extra picks which award the screen shows: 1 gives the share award here and 2
        // the region award below.
        share.putInt("type", 1);
        YYSShareJiangActivity shareAward = open(YYSShareJiangActivity.class, share);
        List<String> texts = shown(shareAward);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("商家分享奖", "已成功分享商家(25%)", "6", "奖励：1600.00", "分享明细",
                "V4等级", "+123", "138****0000", "2018-08-22 09:14:30")));
        // The tips line is hidden for the share award and shown for the region award.
        assertEquals(View.GONE, shareAward.findViewById(R.id.jiangTips_tv).getVisibility());
        assertEquals(10, shareAward.adapter.getItemCount());

        Bundle region = new Bundle();
        region.putInt("type", 2);
        YYSShareJiangActivity regionAward = open(YYSShareJiangActivity.class, region);
        assertTrue(shown(regionAward).containsAll(Arrays.asList("区域业绩奖", "区域总业绩(元)", "760,000.00", "奖励：待评估", "业绩明细")));
        assertEquals(View.VISIBLE, regionAward.findViewById(R.id.jiangTips_tv).getVisibility());
    }

    @Test
    public void giftTransactionsAndSearch() {
        logIn("13800000001");
        Bundle unpaid = new Bundle();
        unpaid.putInt("position", 1);
        GiftTransactionDetailActivity gifts = open(GiftTransactionDetailActivity.class, unpaid);
        assertTrue(shown(gifts).containsAll(Arrays.asList("礼包交易明细", "全部", "未支付", "已完成")));
        ViewPager pager = gifts.findViewById(R.id.viewpager);
        // The position extra selects the second page when the screen opens.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, gifts.getSupportFragmentManager().getFragments().size());
        for (android.support.v4.app.Fragment tab : gifts.getSupportFragmentManager().getFragments()) {
            RecyclerView orders = tab.getView().findViewById(R.id.frame_recycleView);
            // All three tab fragments are attached with views, not only the current one, and each
            // list holds 10 orders.
            assertEquals(10, orders.getAdapter().getItemCount());
        }

        click(gifts, R.id.other3);
        GiftOrderDetailSearchActivity search = (GiftOrderDetailSearchActivity) follow(gifts);
        // The order search screen, reached from the top-bar button, starts with 5 rows.
        assertEquals(5, search.adapter.getItemCount());
        click(search, R.id.search_tv);
        assertEquals("搜索", toast());
    }

    @Test
    public void giftSearchNeedsLogin() {
        GiftTransactionDetailActivity gifts = open(GiftTransactionDetailActivity.class, null);
        // Without the position extra the pager starts on the first page.
        assertEquals(0, ((ViewPager) gifts.findViewById(R.id.viewpager)).getCurrentItem());
        click(gifts, R.id.other3);
        // Without logIn, the search button leads to the login screen instead of the search.
        assertEquals(LoginActivity.class.getName(), next(gifts));
    }

    @Test
    public void gradeRulesReceivablesAndTransferredBalance() {
        OperatorGradeActivity grade = open(OperatorGradeActivity.class, null);
        assertTrue(shown(grade).contains("运营商等级细则"));
        // The level description layout holds three child views.
        assertEquals(3, ((ViewGroup) grade.findViewById(R.id.level_description_layout)).getChildCount());
        click(grade, R.id.level_description);
        assertEquals("细则", toast());
        click(grade, R.id.upgrade_grade);
        assertEquals("升级", toast());

        ReceivablesAliPayActivity alipay = open(ReceivablesAliPayActivity.class, null);
        assertTrue(shown(alipay).contains("收款支付宝认证"));
        click(alipay, R.id.de_certification);
        assertEquals("去认证", toast());
        assertTrue(shown(open(TransferredBalanceActivity.class, null)).contains("转出至余额"));
    }

    @Test
    public void predepositPicksAMonth() {
        PredepositActivity deposit = open(PredepositActivity.class, null);
        assertEquals(10, ((RecyclerView) deposit.findViewById(R.id.frame_recycleView)).getAdapter().getItemCount());
        click(deposit, R.id.select_time);
        // The month dialog's confirm button is found by its text and confirmed without changing
        // the selection.
        withText(dialogView(), "确定").performClick();
        idle();
        // The expected value is built from the current clock with the same pattern, so the test
        // passes in any month.
        String thisMonth = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
        assertEquals(thisMonth, ((TextView) deposit.findViewById(R.id.select_time)).getText().toString());
        click(deposit, R.id.Detailed);
        assertEquals("明细", toast());
        click(deposit, R.id.user_recharge);
        assertEquals("充值", toast());
    }

    @Test
    public void orderDetailsCopyNumbers() {
        DetailsActivity details = open(DetailsActivity.class, null);
        int shown = details.findViewById(R.id.delete).getVisibility();
        // The delete button, the divider line and the Alipay number row are all shown or all
        // hidden together; the test does not fix which.
        assertEquals(shown, details.findViewById(R.id.line).getVisibility());
        assertEquals(shown, details.findViewById(R.id.alipay_num_layout).getVisibility());
        click(details, R.id.order_num_copy);
        assertEquals("复制订单号", toast());
        click(details, R.id.alipay_num_copy);
        assertEquals("复制支付宝编号", toast());
        click(details, R.id.delete);
        assertEquals("删除", toast());
    }

    @Test
    public void paymentCodeLoadsItsQrImage() {
        List<String> asked = new ArrayList<>();
        // Glide is torn down first so the replaced loader goes into a fresh registry.
        Glide.tearDown();
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new OfflineImages(asked));
        try {
            PaymentCodeActivity code = open(PaymentCodeActivity.class, null);
            assertTrue(shown(code).contains("收款码"));
            // The image load runs off the main thread, so the test idles until at least one
            // address is recorded.
            idleUntil(() -> !asked.isEmpty());
            // asked is filled from Glide's threads, so it is read under the same lock the fetcher
            // writes with.
            synchronized (asked) {
                // Comparing as a set lets the same address be requested more than once; only one
                // distinct address may appear.
                assertEquals(Collections.singleton("https://www.pgyer.com/app/qrcode/AiKa"), new HashSet<>(asked));
            }
        } finally {
            // The teardown in finally restores Glide's default loaders for later tests, even when
            // an assertion fails.
            Glide.tearDown();
        }
    }

    /** Images from the network: each address asked for is noted and none is fetched (no network here). */
    static class OfflineImages implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
        /**
         * asked is shared with the test and guarded by its own monitor.
         */
        final List<String> asked;

        OfflineImages(List<String> asked) {
            this.asked = asked;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
            // One object serves as both factory and loader, so build returns itself.
            return this;
        }

        @Override
        public void teardown() {
        }

        @Override
        public boolean handles(GlideUrl url) {
            // Every URL is accepted, so no request reaches the default network loader.
            return true;
        }

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            // Keying by the URL lets Glide tell requests apart. The fetcher below records the
            // address and then fails the load instead of returning bytes.
            return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                @Override
                public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                    synchronized (asked) {
                        asked.add(url.toStringUrl());
                    }
                    // Reporting failure ends the request at once, so the image view never gets
                    // data.
                    callback.onLoadFailed(new IOException("no network here"));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public DataSource getDataSource() {
                    // The fetcher reports its data as remote, like a network fetch.
                    return DataSource.REMOTE;
                }
            });
        }
    }

    /**
     * Sets the text on the EditTextView's inner edit view, then idles so any work posted by the
     * text change runs before the next step.
     */
    static void type(Activity activity, int id, String text) {
        ((EditTextView) activity.findViewById(id)).getTitle2View().setText(text);
        idle();
    }
}
