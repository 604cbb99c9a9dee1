/*
 * Shows a user's level quota screen: a header with avatar and name, one of three quota sections
 * chosen by user_level, and a paged list of subordinate entries. Every request goes through
 * ClassPePresenter.loadClassEdu with a page number and selectedMonth; initData, loadData,
 * loadData2 and a month change ask for page 1, while loadPage forwards the page the base list
 * wants. A response tagged "getClassEduData" fills the header, picks a section, records the tip
 * icon's position after layout and passes the subordinate list to setListData. selectedMonth and
 * the tip coordinates are shared between the click handlers and that response binding.
 */
package com.galrevia.swql.view.activity.MMine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.ClassPeBean;
import com.galrevia.swql.presenter2.ClassPePresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.adapter.ClassPeAdapter;
import com.galrevia.swql.view.dialog.InviteQrCodeDialog;
import com.galrevia.swql.view.dialog.TimePickerDialog;
import com.galrevia.swql.view.popup.JdPopup;
import com.galrevia.swql.widget.CircleImageView;

import java.util.Date;

/**
 * The second type argument is the row type: setListData receives bean.data.subordinate and
 * ClassPeAdapter draws each SubordinateBean.
 */
public class ClassPeActivity extends BaseSwipeListActivity<ClassPePresenter, ClassPeBean.DataBean.SubordinateBean> {

    protected ClassPePresenter createPresenter(){
        return new ClassPePresenter(this);
    }
    /**
     * These fields are assigned directly by ClassPeActivity$$ViewBinder, so they must stay
     * non-private, and they are null before bind and after unbind.
     */
    @Bind(R.id.userIcon_iv)
    CircleImageView userIconIv;
    @Bind(R.id.userName_tv)
    TextView userNameTv;
    @Bind(R.id.selectTime_tv)
    TextView selectTimeTv;
    @Bind(R.id.djPe_ll)
    LinearLayout djPeLl;
    @Bind(R.id.tjCount_tv)
    TextView tjCountTv;
    @Bind(R.id.tjPeople_tv)
    TextView tjPeopleTv;
    @Bind(R.id.djPe_tv)
    TextView djPeTv;
    @Bind(R.id.monthEdu_tv)
    TextView monthEduTv;
    @Bind(R.id.look_tv)
    TextView lookTv;
    @Bind(R.id.dayEdu_tv)
    TextView dayEduTv;
    @Bind(R.id.renwuRz_ll)
    LinearLayout renwuRzLl;
    @Bind(R.id.renwuRzTips_iv)
    ImageView renwuRzTipsIv;
    @Bind(R.id.renwuRzList_ll)
    LinearLayout renwuRzListLl;
    @Bind(R.id.v1TjCount_tv)
    TextView v1TjCountTv;
    @Bind(R.id.v1TjPeople_tv)
    TextView v1TjPeopleTv;
    @Bind(R.id.v1DjPe_tv)
    TextView v1DjPeTv;
    @Bind(R.id.v1MonthEdu_tv)
    TextView v1MonthEduTv;
    @Bind(R.id.v1Look_tv)
    TextView v1LookTv;
    @Bind(R.id.v1DayEdu_tv)
    TextView v1DayEduTv;
    @Bind(R.id.v1Icon_iv)
    ImageView v1IconIv;
    @Bind(R.id.v1DjPe_ll)
    LinearLayout v1DjPeLl;
    @Bind(R.id.v0TjPeople_tv)
    TextView v0TjPeopleTv;
    @Bind(R.id.v0TjCount_tv)
    TextView v0TjCountTv;
    @Bind(R.id.v0TjTips_tv)
    TextView v0TjTipsTv;
    @Bind(R.id.v0Renwu_ll)
    LinearLayout v0RenwuLl;

    //选择的月份
    private String selectedMonth = "";
    //[任务]考核信息提示框坐标
    private int tipsX = 0;
    /**
     * Both stay 0 until the first layout pass after a response, so a tap on the tip icon before
     * then shows the popup at offset 0,0.
     */
    private int tipsY = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("等级配额");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_class_pe;
    }

    @Override
    protected void initData() {
        // selectedMonth is still empty on this first request, which is why bindClassPeData then
        // labels the picker with the current month.
        presenter.loadClassEdu(1,selectedMonth);
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @OnClick({R.id.look_tv, R.id.v1Look_tv,R.id.renwuRzTips_iv, R.id.selectTime_tv, R.id.tjPeople_tv, R.id.v1TjPeople_tv,R.id.v0TjPeople_tv})
    public void onViewClicked(View view) {
        // Each id in the annotation list has a case here; an id added to the list without a case
        // would do nothing.
        switch (view.getId()) {
            case R.id.look_tv:
            case R.id.v1Look_tv:
                // The two detail buttons belong to different quota sections but open the same
                // screen.
                ActivityJumpUtils.startActivity(mContext,CurrentEduActivity.class,null,true,true);
                break;
            case R.id.renwuRzTips_iv:
                showTipsPopup();
                break;
            case R.id.selectTime_tv:
                showMonthPicker();
                break;
            case R.id.tjPeople_tv:
            // The three invite buttons belong to different sections; in the level-zero section
            // tjPeople_tv is disabled until the share target is reached, so its clicks cannot
            // arrive then.
            case R.id.v0TjPeople_tv:
            case R.id.v1TjPeople_tv:
                showInviteDialog();
                break;
        }
    }

    /**
     * 邀请好友
     */
    private void showInviteDialog() {
        // A new dialog is built on every click, so no listener or state carries over between
        // openings.
        InviteQrCodeDialog dialog = new InviteQrCodeDialog(mContext);
        dialog.updateContent(1);
        dialog.setClickListeners(new int[]{R.id.aikaCode_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.aikaCode_tv:
                        //获取爱卡邀请码
                        AgreementWebActivity.start(mContext, "爱卡邀请码",ApiUrls.AgreementUrls.iCardUrl());
                        // Dismissing after starting the web page closes the dialog so it is gone
                        // when the user comes back.
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    //显示气泡提示
    private void showTipsPopup() {
        JdPopup tipsPopup = new JdPopup(mContext);
        // tipsX and tipsY come from the layout listener in bindClassPeData: the icon's left edge
        // in window coordinates, and a point above its top edge.
        tipsPopup.showAtLocation(renwuRzTipsIv, Gravity.NO_GRAVITY, tipsX, tipsY);
    }

    //显示月份选择器
    private void showMonthPicker() {
        // The picker offers only year and month; the chosen date comes back through
        // onDateSelected.
        new TimePickerDialog(mContext, this::onDateSelected).show(TimePickerView.Type.YEAR_MONTH);
    }

    private void onDateSelected(Date date, View v) {
        selectTimeTv.setText(DateUtils.formatDate(date, "yyyy年MM月"));
        // The label and the request value are formatted separately: yyyy年MM月 for display, yyyy-MM
        // for the request; keeping the latter in the field makes later loadPage calls stay in this
        // month.
        selectedMonth = DateUtils.formatDate(date, "yyyy-MM");
        presenter.loadClassEdu(1,selectedMonth);
    }

    @Override
    public BaseQuickAdapter<ClassPeBean.DataBean.SubordinateBean, BaseQuickHolder> createAdapter() {
        return new ClassPeAdapter(mContext);
    }
    @Override
    public void loadPage(int LoadPage) {
        // Passing selectedMonth keeps further pages within the month currently shown.
        presenter.loadClassEdu(LoadPage,selectedMonth);
    }

    @Override
    protected void loadData2() {
        presenter.loadClassEdu(1,selectedMonth);
    }

    @Override
    protected void loadData() {
        presenter.loadClassEdu(1,selectedMonth);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener,Object tag) {
        ClassPeBean bean = (ClassPeBean) baseBean;
        // Only the tag "getClassEduData" is handled; any other tag falls through and changes
        // nothing.
        switch(tag.toString()){
            case "getClassEduData":
                bindClassPeData(bean,responseListener);
                break;
        }
    }
    private void bindClassPeData(ClassPeBean bean, BaseContract.ResponseListener responseListener){
        // Returning here skips setListData, so the list keeps what it showed before.
        if(bean.data==null){
            return;
        }
        //用户头像
        ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 36f, 36f,bean.data.avatar), userIconIv);
        userNameTv.setText("Hi,"+bean.data.nickname);
        //默认选择本月
        if(selectedMonth.isEmpty()){
            // Set only while no month has been picked; after onDateSelected the picked month's
            // label is kept.
            selectTimeTv.setText(DateUtils.toChineseYearMonth(UserSession.getCurrentDate()));
        }
        // Level 0 has its own section, 1 to 3 share one, and any other value, negatives included,
        // goes to showOtherLevelLayout. Each of the three sets the visibility of all four
        // containers, so a level change between responses leaves no stale section.
        switch(bean.data.user_level){
            case 0:
                showLevelZeroLayout(bean);
                break;
            case 1:
            case 2:
            case 3:
                showLevelOneToThreeLayout(bean);
                break;
            default:
                showOtherLevelLayout(bean);
                break;
        }
        // Added on every response and run on the next layout pass, when the icon has been measured
        // in its newly chosen section.
        renwuRzTipsIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes each listener measure once, so listeners from
                // repeated responses do not pile up.
                renwuRzTipsIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int[] location = new int[2];
                renwuRzTipsIv.getLocationInWindow(location);
                tipsX = location[0];
                // Subtracting moves the popup anchor upward from the icon's top edge by the value
                // of SizeUtils.dp2px(75).
                tipsY = location[1]- SizeUtils.dp2px(75);
            }
        });
        setListData(bean.data.subordinate,responseListener);
    }
    /**
     * The share state compares subordinate_sum with unlimit_share_count: for 3 and 5, 3 < 5, so
     * v0TjPeopleTv shows, tjPeopleTv reads 冻结 and is disabled, and v0TjCountTv reads 3/5人; at 5
     * and 5 the v0 button hides and tjPeopleTv is enabled again.
     */
    private void showLevelZeroLayout(ClassPeBean bean){
        v1DjPeLl.setVisibility(View.GONE);
        renwuRzLl.setVisibility(View.GONE);
        djPeLl.setVisibility(View.VISIBLE);
        v0RenwuLl.setVisibility(View.VISIBLE);
        //v0 还差几个人 推荐人数
        if(bean.data.subordinate_sum>= bean.data.unlimit_share_count){
            v0TjPeopleTv.setVisibility(View.GONE);
            tjPeopleTv.setText("推荐");
            tjPeopleTv.setEnabled(true);
        }else{
            v0TjPeopleTv.setVisibility(View.VISIBLE);
            tjPeopleTv.setText("冻结");
            tjPeopleTv.setEnabled(false);
        }
        tjCountTv.setText("等级配额");
        //当前等级配额
        djPeTv.setText(bean.data.unlimit_amount);
        //月消费额度
        monthEduTv.setText("月额度 "+bean.data.month_consume);
        //日消费额度
        dayEduTv.setText("日额度 "+bean.data.day_consume);
        v0TjCountTv.setText(bean.data.subordinate_sum+"/"+ bean.data.unlimit_share_count+"人");
        v0TjTipsTv.setText("*累计推荐" + bean.data.unlimit_share_count + "人，解冻等级配额");
    }
    private void showLevelOneToThreeLayout(ClassPeBean bean){
        renwuRzLl.setVisibility(View.GONE);
        djPeLl.setVisibility(View.GONE);
        v0RenwuLl.setVisibility(View.GONE);
        v1DjPeLl.setVisibility(View.VISIBLE);
        // This method only receives levels 1 to 3, so the else branch sees 2 or 3 only; level 1
        // gets a title without counts, while 2 and 3 show them, e.g. 等级配额 (4/10人).
        if(bean.data.user_level==1) {
            v1TjCountTv.setText("等级配额");
            v1IconIv.setImageResource(R.mipmap.mine_img141);
        }else{
            if(bean.data.user_level==2) {
                v1IconIv.setImageResource(R.mipmap.mine_img142);
            }else if(bean.data.user_level==3) {
                v1IconIv.setImageResource(R.mipmap.mine_img143);
            }
            v1TjCountTv.setText("等级配额 (" + bean.data.subordinate_sum + "/" + bean.data.unlimit_share_count + "人)");
        }
        //当前等级配额
        v1DjPeTv.setText(bean.data.unlimit_amount);
        //每个月额度
        v1MonthEduTv.setText("月额度 "+bean.data.month_consume);
        //每天额度
        v1DayEduTv.setText("日额度 "+bean.data.day_consume);
    }
    private void showOtherLevelLayout(ClassPeBean bean){
        /**显示其他等级**/
        v0RenwuLl.setVisibility(View.GONE);
        v1DjPeLl.setVisibility(View.GONE);
        djPeLl.setVisibility(View.VISIBLE);
        renwuRzLl.setVisibility(View.VISIBLE);
        // Re-enabled here because an earlier level-zero response may have left tjPeopleTv
        // disabled.
        tjPeopleTv.setText("推荐");
        tjPeopleTv.setEnabled(true);
        tjCountTv.setText("等级配额 (" + bean.data.subordinate_sum + "/" + bean.data.unlimit_share_count + "人)");
        //当前等级配额
        djPeTv.setText(bean.data.unlimit_amount);
        //每个月额度
        monthEduTv.setText("月额度 "+bean.data.month_consume);
        //每天额度
        dayEduTv.setText("日额度 "+bean.data.day_consume);
        //填充数据
        renwuRzListLl.removeAllViews();
        // The container is emptied first so a repeated response replaces entries instead of
        // appending; each kao_he entry becomes one small TextView reading its time as yyyy.MM.dd,
        // a space, then its content.
        for(int i = 0; i< bean.data.kao_he.size(); i++){
            TextView tvContent = new TextView(mContext);
            tvContent.setPadding(0,0,0,0);
            tvContent.setTextSize(10f);
            tvContent.setTextColor(Color.parseColor("#574338"));
            tvContent.setText(DateUtils.formatTimestamp(bean.data.kao_he.get(i).kh_time,"yyyy.MM.dd")+" "+bean.data.kao_he.get(i).content);
            renwuRzListLl.addView(tvContent);
        }
    }
}
