/*
 * Shows the user's membership level and the way to reach the next one, and starts the matching
 * upgrade. initData and loadData both ask ClassUpPresenter for level data, and handleResponse
 * routes each reply by its flag string. The level reply drives updateView, which picks the visible
 * buttons and sets upgradeType and creditGap, and showLevelList, which rebuilds the per-level
 * rows. A tap on the upgrade button reads that state in showUpgradeDialog, and a confirmation
 * sends a paid or consumption-value upgrade request. Those replies open a payment screen or return
 * to MainActivity, while the gift buttons open UpGiftActivity.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.ClassUpBean;
import com.galrevia.swql.bean.GoodsDetailGiftBean;
import com.galrevia.swql.presenter2.ClassUpPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.widget.CircleImageView;

/**
 * 等级升级
 */

public class ClassUpActivity extends BaseRequestActivity {

    @Bind(R.id.classPb_pb)
    ProgressBar classPbPb;
    @Bind(R.id.itemClassXinyon_ll)
    LinearLayout itemClassXinyonLl;
    @Bind(R.id.userIcon_iv)
    CircleImageView userIconIv;
    @Bind(R.id.currentClass_tv)
    TextView currentClassTv;
    @Bind(R.id.currentXinyon_tv)
    TextView currentXinyonTv;
    @Bind(R.id.toClass_tv)
    TextView toClassTv;
    @Bind(R.id.diffXinyon_tv)
    TextView diffXinyonTv;
    @Bind(R.id.xinyonUp_tv)
    TextView xinyonUpTv;
    @Bind(R.id.giftUp_tv)
    TextView giftUpTv;
    @Bind(R.id.giftUp2_tv)
    TextView giftUp2Tv;

    /**
     * Holds the reply from the last getClassUpData response.
     */
    private ClassUpBean classUpBean;

    /**
     * Each icon and name array has nine entries indexed by level, so levels 0 to 8 map to V0 to
     * V8, and an index outside that range throws. This set marks the next level in the
     * consumption-value branch, e.g. current level 5 uses index 6.
     */
    private int[] vipBigIcons = {R.mipmap.vip0_big, R.mipmap.vip1_big, R.mipmap.vip2_big, R.mipmap.vip3_big, R.mipmap.vip4_big, R.mipmap.vip5_big, R.mipmap.vip6_big, R.mipmap.vip7_big, R.mipmap.vip8_big};
    /**
     * Indexed by currentLevel to decorate the current-level text.
     */
    private int[] vipBigIconsAlt = {R.mipmap.vip0_big_, R.mipmap.vip1_big_, R.mipmap.vip2_big_, R.mipmap.vip3_big_, R.mipmap.vip4_big_, R.mipmap.vip5_big_, R.mipmap.vip6_big_, R.mipmap.vip7_big_, R.mipmap.vip8_big_};
    /**
     * Indexed by each row's level in showLevelList.
     */
    private int[] vipIcons = {R.mipmap.vip0, R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3, R.mipmap.vip4, R.mipmap.vip5, R.mipmap.vip6, R.mipmap.vip7, R.mipmap.vip8};
    private String[] vipNames = {"V0", "V1", "V2", "V3", "V4", "V5", "V6", "V7", "V8"};
    /**
     * Remaining consumption value before an upgrade. Only updateView's consumption-value branch
     * writes it, and showUpgradeDialog refuses the upgrade while it is above 0.
     */
    private int creditGap = 0;
    /**
     * Stays 0 until the first level reply, and keeps its previous value when a reply carries no
     * data.
     */
    private int currentLevel;
    /** 升级方式：1付费升级（V1、V2），2仅礼包升级（V0、V3），3消费值升级（V4至V7） */
    private int upgradeType = 1;

    /**
     * Delegates to newPresenter. Every presenter call in this class casts to ClassUpPresenter, so
     * whatever newPresenter returns must be one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(R.mipmap.back_white, "等级升级", getResInt(R.color.white), getResInt(R.color.color14),false);
    }

    /**
     * handleResponse renders the level data when the flag is getClassUpData.
     */
    @Override
    protected void initData() {
        ((ClassUpPresenter) presenter).loadClassUp();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_class_up;
    }

    /**
     * The binder routes taps on the three ids here. Both gift buttons lead to the same
     * UpGiftActivity, and any other id is ignored.
     */
    @OnClick({R.id.xinyonUp_tv, R.id.giftUp_tv, R.id.giftUp2_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xinyonUp_tv:
                showUpgradeDialog();
                break;
            case R.id.giftUp_tv:
            case R.id.giftUp2_tv:
                ActivityJumpUtils.startActivity(mContext, UpGiftActivity.class, null, true, true);
                break;
        }
    }

    /**
     * Acts on upgradeType as set by the last updateView. Type 1 asks to confirm the next level,
     * e.g. currentLevel 2 gives 确定升级为V3?. Type 3 shows a toast instead while creditGap is
     * positive, e.g. a gap of 150 gives 还差150消费值才可以进行升级哟！. Type 2 has no case, and in that state
     * this button is hidden.
     */
    private void showUpgradeDialog() {
        switch (upgradeType) {
            case 1:
                showConfirmDialog(1, "确定升级为V" + (currentLevel + 1) + "?");
                break;
            case 3:
                if (creditGap > 0) {
                    ToastUtil.show(mContext, "还差" + creditGap + "消费值才可以进行升级哟！");
                } else {
                    showConfirmDialog(3, "确定消费值升级？");
                }
                break;
        }
    }

    /**
     * The listener captures type, which decides which request a confirmation sends. The dialog is
     * dismissed before either button is handled, and cancel sends nothing.
     */
    private void showConfirmDialog(final int type, String tip) {
        final TipsDialog dialog = new TipsDialog(mContext);
        dialog.showTipsSection(1);
        dialog.setContentText(tip);
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        // Type 1 requests the paid upgrade and type 3 posts the consumption-value
                        // upgrade; any other type sends nothing.
                        if (type == 1) {
                            ((ClassUpPresenter) presenter).loadVipUp();
                        } else if (type == 3) {
                            ((ClassUpPresenter) presenter).postXinyonUp();
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected int initStatusBarColorType() {
        return 3;
    }

    protected ClassUpPresenter newPresenter() {
        return new ClassUpPresenter(this);
    }

    /**
     * Repeats initData's request, so a reload redraws the level view and rebuilds the row list.
     */
    @Override
    protected void loadData() {
        ((ClassUpPresenter) presenter).loadClassUp();
    }

    /**
     * Dispatches on flag.toString(), so flag must not be null; unknown flags are ignored.
     */
    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object flag) {
        switch (flag.toString()) {
            case "getClassUpData":
                classUpBean = (ClassUpBean) baseBean;
                // When data is missing, currentLevel keeps its old value and both updateView and
                // showLevelList return early, though showLevelList still empties the rows first.
                currentLevel = null != classUpBean.data ? classUpBean.data.user.level : currentLevel;
                updateView(classUpBean);
                showLevelList(classUpBean);
                break;
            case "getVipUpData":
                GoodsDetailGiftBean bean = (GoodsDetailGiftBean) baseBean;
                // A reply without data opens nothing. Otherwise the amounts are passed on to
                // PayActivity, with 升级费用 appended to the item name.
                if (null != bean.data){
                    PayActivity.launchContractDepositPayment(mContext,bean.data.money,bean.data.name+"升级费用",bean.data.user_money,bean.data.contract_cost,bean.data.default_deposit);
                }
                break;
            case "postXinyonUpData":
                // Shows the server message, starts MainActivity with 4 and finishes this screen,
                // removing it from the back stack.
                ToastUtil.show(mContext, baseBean.msg);
                MainActivity.start(mContext, 4);
                finish();
                break;
        }
    }

    /**
     * Does nothing when data is missing, which leaves the previous state on screen. Otherwise it
     * splits on currentLevel: 8 fills the bar and hides all buttons, 0 to 3 hide the bar and
     * choose a gift or paid upgrade, and every other level shows consumption-value progress.
     * data.user is read without a null check.
     */
    private void updateView(ClassUpBean classUpBean) {
        if (null == classUpBean.data) {
            return;
        }
        // The avatar is requested as a 33 by 33 fill-resized WebP.
        ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 33.0F, 33.0F, classUpBean.data.user.avatar), userIconIv);
        // vipBigIconsAlt is indexed by currentLevel, so it must be 0 to 8 here.
        CommonUtils.setLeftDrawable(mContext, vipBigIconsAlt[currentLevel], currentClassTv);
        CommonUtils.setTextSafely(currentClassTv, "等级");

        // Setting progress to 100 of 100 draws a full bar whatever the server's credit values are.
        if (currentLevel == 8) {//已经是最高级V8
            classPbPb.setMax(100);
            classPbPb.setProgress(100);
            CommonUtils.setTextSafely(currentXinyonTv, "消费值: " + classUpBean.data.user.user_credit_score);
            CommonUtils.setTextSafely(diffXinyonTv, "您的等级已达最高等级哟！");
            xinyonUpTv.setVisibility(View.GONE);
            giftUpTv.setVisibility(View.GONE);
            giftUp2Tv.setVisibility(View.GONE);
        } else if (currentLevel == 0 || currentLevel == 1 || currentLevel == 2 || currentLevel == 3) {//V0~V3
            classPbPb.setVisibility(View.GONE);
            // Levels 0 and 3 offer only the gift upgrade and set upgradeType 2. Levels 1 and 2
            // offer the gift upgrade plus a paid upgrade to the next name, e.g. level 1 labels the
            // button 升级为V2, and set upgradeType 1.
            switch (currentLevel) {
                case 0:
                case 3:
                    giftUp2Tv.setVisibility(View.VISIBLE);
                    xinyonUpTv.setVisibility(View.GONE);
                    giftUpTv.setVisibility(View.GONE);
                    giftUp2Tv.setText("礼包升级");
                    upgradeType = 2;
                    break;
                case 1:
                case 2:
                    xinyonUpTv.setVisibility(View.VISIBLE);
                    giftUpTv.setVisibility(View.VISIBLE);
                    giftUp2Tv.setVisibility(View.GONE);
                    xinyonUpTv.setText("升级为" + vipNames[currentLevel + 1]);
                    giftUpTv.setText("礼包升级");
                    upgradeType = 1;
                    break;
            }
        } else {//消费值升级
            // The remaining levels (4 to 7 per upgradeType's comment) show progress toward the
            // next level, whose icon comes from vipBigIcons[currentLevel + 1].
            classPbPb.setVisibility(View.VISIBLE);
            CommonUtils.setTextSafely(currentXinyonTv, "消费值: " + classUpBean.data.user.user_credit_score);
            CommonUtils.setLeftDrawable(mContext, vipBigIcons[currentLevel + 1], toClassTv);
            // The bar's max is the credit_score of the level entry one above the current level.
            // For example, currentLevel 5 and an entry with level 6 and credit_score 5000 give a
            // max of 5000; with no matching entry the max stays as it was.
            for (int i = 0; i < classUpBean.data.level.size(); i++) {
                if (currentLevel + 1 == classUpBean.data.level.get(i).level) {
                    int max = classUpBean.data.level.get(i).credit_score;
                    classPbPb.setMax(max);
                    break;
                }
            }
            // user.credit_score is shown as the amount still needed, with zero or negative values
            // displayed as 0, e.g. 1200 at level 4 gives 还差1200消费值可升至V5等级.
            if (classUpBean.data.user.credit_score <= 0) {
                CommonUtils.setTextSafely(diffXinyonTv, "还差0消费值可升至V" + (currentLevel + 1) + "等级");
            } else {
                CommonUtils.setTextSafely(diffXinyonTv, "还差" + classUpBean.data.user.credit_score + "消费值可升至V" + (currentLevel + 1) + "等级");
            }
            // Progress is set after the max because ProgressBar clamps progress to its current
            // max; in the other order the value could be capped at the old max.
            classPbPb.setProgress(classUpBean.data.user.user_credit_score);
            // The raw value is kept, so a zero or negative gap lets showUpgradeDialog open the
            // confirmation.
            creditGap = classUpBean.data.user.credit_score;

            xinyonUpTv.setVisibility(View.VISIBLE);
            giftUpTv.setVisibility(View.VISIBLE);
            giftUp2Tv.setVisibility(View.GONE);
            xinyonUpTv.setText("消费值升级");
            giftUpTv.setText("礼包升级");
            upgradeType = 3;
        }
    }

    /**
     * Rows are cleared first so a reload does not duplicate them; missing data leaves the list
     * empty.
     */
    private void showLevelList(ClassUpBean classUpBean) {
        itemClassXinyonLl.removeAllViews();
        if (null == classUpBean.data) {
            return;
        }
        for (int i = 0; i < classUpBean.data.level.size(); i++) {
            int level = classUpBean.data.level.get(i).level;
            // Each row is inflated without a parent, so its root's layout_ attributes are not
            // applied and addView gives it the container's default parameters.
            LinearLayout itemClassXinyonLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_class_xinyon, null);
            ImageView itemIcon = (ImageView) itemClassXinyonLayout.findViewById(R.id.itemIcon_iv);
            TextView itemVip = (TextView) itemClassXinyonLayout.findViewById(R.id.itemVip_tv);
            TextView itemXinyon = (TextView) itemClassXinyonLayout.findViewById(R.id.itemXinyon_tv);
            // A row's level indexes vipIcons and vipNames, so server levels outside 0 to 8 throw
            // here.
            itemIcon.setImageResource(vipIcons[level]);
            CommonUtils.setTextSafely(itemVip, vipNames[level]);
            CommonUtils.setTextSafely(itemXinyon, classUpBean.data.level.get(i).credit_score);

            itemClassXinyonLl.addView(itemClassXinyonLayout);
        }
    }
}
