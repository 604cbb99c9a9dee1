/*
 * Shows two tables describing membership levels fetched by the presenter and lets the user start
 * an upgrade. loadClassDesc is called from both initData and loadData; its reply reaches
 * handleResponse under one tag, and showClassDesc rebuilds both tables and stores upgrade_status.
 * onViewClicked then reads that stored status together with the session user's activation, type
 * and level to pick a toast or the next screen.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.ClassDescBean;
import com.galrevia.swql.presenter2.ClassDescPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;

public class ClassDescActivity extends BaseRequestActivity<ClassDescPresenter, BaseBean> {

    @Bind(R.id.itemClassDesc1_ll)
    LinearLayout itemClassDesc1Ll;
    @Bind(R.id.itemClassDesc2_ll)
    LinearLayout itemClassDesc2Ll;
    @Bind(R.id.needUp_tv)
    TextView needUp_tv;
    @Bind(R.id.frame_empty_view)
    LinearLayout frameEmptyView;

    /**
     * vipIcons and vipNames are parallel nine-entry tables indexed directly by an item's level, so
     * each level must lie in 0..8; level 3 maps to the fourth icon and the name "V3".
     */
    private int[] vipIcons = new int[]{R.mipmap.vip0, R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3,
            R.mipmap.vip4, R.mipmap.vip5, R.mipmap.vip6, R.mipmap.vip7, R.mipmap.vip8};
    private String[] vipNames = new String[]{"V0", "V1", "V2", "V3", "V4", "V5", "V6", "V7", "V8"};
    /**
     * Holds the last upgrade_status received; it stays 0 until a reply arrives, so an earlier tap
     * takes the status-0 path.
     */
    private int upgradeStatus = 0;//是否可以升级

    @Override
    protected ClassDescPresenter createPresenter() {
        return new ClassDescPresenter(this);
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("\u7b49\u7ea7\u8bf4\u660e");
    }


    @Override
    protected void initData() {
        presenter.loadClassDesc();
    }

    @OnClick(R.id.needUp_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.needUp_tv:
                // A missing session user or missing user data makes the tap do nothing.
                UserInfoBean userInfoBean = UserSession.getUserInfo();
                if (userInfoBean == null || userInfoBean.data == null) {
                    return;
                }
                // Only is_activation 3 lets the tap continue; any other value shows a toast and
                // stops.
                if (userInfoBean.data.is_activation != 3) {
                    ToastUtil.show(mContext, "\u8bf7\u5148\u53bb\u5b9e\u540d\u8ba4\u8bc1\u8fdb\u884c\u8d26\u53f7\u6fc0\u6d3b\uff01");
                    return;
                }
                // Statuses other than 0 and 1 do nothing; after the inner switch there is no
                // break, so control falls into the outer default, which only breaks.
                switch (upgradeStatus) {
                    case 0:
                        //可以升级
                        //判断是否是合伙人身份（非合伙人不能升级）
                        if (UserSession.getUserType().equals("1")) {
                            // A user type of "1" stops here with a toast, before the level check.
                            ToastUtil.show(mContext, "\u8bf7\u5148\u628a\u8eab\u4efd\u5207\u6362\u4e3a\u5408\u4f19\u4eba\u8eab\u4efd\u65f6\u518d\u5347\u7ea7");
                            return;
                        }

                        // Levels below 4 open UpGiftActivity and 4 and above open ClassUpActivity;
                        // for example level 3 opens UpGiftActivity and level 4 opens
                        // ClassUpActivity.
                        if (userInfoBean.data.level < 4) {
                            ActivityJumpUtils.startActivity(mContext, UpGiftActivity.class, null, true, true);
                        } else {
                            ActivityJumpUtils.startActivity(mContext, ClassUpActivity.class, null, true, true);
                        }
                        break;
                    case 1:
                        //申请中
                        ToastUtil.show(mContext, "\u7b49\u7ea7\u5347\u7ea7\u7533\u8bf7\u4e2d...");
                        break;
                }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_class_desc;
    }


    @Override
    protected void loadData() {
        presenter.loadClassDesc();
    }


    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object reqTag) {
        switch (reqTag.toString()) {
            case "getClassDescData":
                showClassDesc((ClassDescBean) baseBean);
                break;
        }
    }

    private void showClassDesc(ClassDescBean classDescBean) {
        // The empty-state view is shown and both containers emptied on every reply, before the
        // null check, so a reply without data leaves both tables empty and a repeat load never
        // stacks duplicate rows.
        frameEmptyView.setVisibility(View.VISIBLE);
        itemClassDesc1Ll.removeAllViews();
        itemClassDesc2Ll.removeAllViews();
        if (classDescBean.data == null) return;

        upgradeStatus = classDescBean.data.upgrade_status;

        // First table: one row per list entry in list order, with the daily and monthly consume
        // figures shown for every level.
        for (int i = 0; i < classDescBean.data.list.size(); i++) {
            LinearLayout itemClassDesc1Layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_class_desc1, null);
            ImageView itemIcon_iv = itemClassDesc1Layout.findViewById(R.id.itemIcon_iv);
            TextView itemVip_tv = itemClassDesc1Layout.findViewById(R.id.itemVip_tv);
            TextView itemFirstMoney_tv = itemClassDesc1Layout.findViewById(R.id.itemFirstMoney_tv);
            TextView itemMonthMoney_tv = itemClassDesc1Layout.findViewById(R.id.itemMonthMoney_tv);
            TextView itemShareCount_tv = itemClassDesc1Layout.findViewById(R.id.itemShareCount_tv);
            TextView itemDayTe_tv = itemClassDesc1Layout.findViewById(R.id.itemDayTe_tv);
            TextView itemMonthTe_tv = itemClassDesc1Layout.findViewById(R.id.itemMonthTe_tv);

            itemIcon_iv.setImageResource(vipIcons[classDescBean.data.list.get(i).level]);
            CommonUtils.setTextSafely(itemVip_tv, vipNames[classDescBean.data.list.get(i).level]);
            CommonUtils.setTextSafely(itemFirstMoney_tv, classDescBean.data.list.get(i).day_consume);
            CommonUtils.setTextSafely(itemMonthMoney_tv, classDescBean.data.list.get(i).month_consume);

            // Levels 0 and 1 show "/" in place of the share count and the daily and monthly
            // amounts; level 2 and above show the item's share_num, day_amount and month_amount.
            if (classDescBean.data.list.get(i).level == 0 || classDescBean.data.list.get(i).level == 1) {
                CommonUtils.setTextSafely(itemShareCount_tv, "/");
                CommonUtils.setTextSafely(itemDayTe_tv, "/");
                CommonUtils.setTextSafely(itemMonthTe_tv, "/");
            } else {
                CommonUtils.setTextSafely(itemShareCount_tv, classDescBean.data.list.get(i).share_num);
                CommonUtils.setTextSafely(itemDayTe_tv, classDescBean.data.list.get(i).day_amount);
                CommonUtils.setTextSafely(itemMonthTe_tv, classDescBean.data.list.get(i).month_amount);
            }

            itemClassDesc1Ll.addView(itemClassDesc1Layout);
        }
        // A second pass over the same list builds the other table, again in list order, from its
        // own row layout.
        for (int i = 0; i < classDescBean.data.list.size(); i++) {
            LinearLayout itemClassDesc2Layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_class_desc2, null);
            ImageView itemIcon_iv = itemClassDesc2Layout.findViewById(R.id.itemIcon_iv);
            TextView itemVip_tv = itemClassDesc2Layout.findViewById(R.id.itemVip_tv);
            TextView itemShareCount_tv = itemClassDesc2Layout.findViewById(R.id.itemShareCount_tv);
            TextView itemPe_tv = itemClassDesc2Layout.findViewById(R.id.itemPe_tv);

            itemIcon_iv.setImageResource(vipIcons[classDescBean.data.list.get(i).level]);
            CommonUtils.setTextSafely(itemVip_tv, vipNames[classDescBean.data.list.get(i).level]);

            // Levels 0 and 1 show "/" in both cells; other levels show unlimit_share_count with a
            // fixed text suffix appended, and unlimit_amount.
            if (classDescBean.data.list.get(i).level == 0 || classDescBean.data.list.get(i).level == 1) {
                CommonUtils.setTextSafely(itemShareCount_tv, "/");
                CommonUtils.setTextSafely(itemPe_tv, "/");
            } else {
                CommonUtils.setTextSafely(itemShareCount_tv, classDescBean.data.list.get(i).unlimit_share_count + "\u4eba");
                CommonUtils.setTextSafely(itemPe_tv, classDescBean.data.list.get(i).unlimit_amount);
            }

            itemClassDesc2Ll.addView(itemClassDesc2Layout);
        }
    }
}
