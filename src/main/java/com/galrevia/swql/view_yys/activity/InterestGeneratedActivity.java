/*
 * Shows a sectioned project list under a recolored title bar, with an inflated header and a footer
 * line around the rows. init runs three steps in order. setupTitleBar styles the bound title
 * views. loadItems builds the rows into items. setupList creates the adapter over that same list
 * and adds the header and footer. Each section is one header bean followed by one bean per project
 * from MockDataFactory. Clicks arrive through the view binder at onViewClicked, which opens the
 * detail, charge or extract screen, or closes this one; the data and response hooks are empty.
 */
package com.galrevia.swql.view_yys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.FundProjectBean;
import com.galrevia.swql.bean.InterestGeneratedBean;
import com.galrevia.swql.presenter.myys.InterestGeneratedPresenter;
import com.galrevia.swql.util.MockDataFactory;
import com.galrevia.swql.view_yys.adapter.InterestGeneratedAdapter;

import java.util.ArrayList;
import java.util.List;

public class InterestGeneratedActivity extends BaseRequestActivity {
    @Bind(R.id.img_finish)
    ImageView imgFinish;
    @Bind(R.id.app_title)
    TextView appTitle;
    @Bind(R.id.other)
    TextView other;
    @Bind(R.id.title_bar_divider)
    View titleBarDivider;
    @Bind(R.id.titlebar)
    RelativeLayout titlebar;
    @Bind(R.id.ig_ry)
    RecyclerView igRy;
    private InterestGeneratedAdapter adapter;
    /**
     * Filled by loadItems and handed to the adapter in setupList. loadItems is public and only
     * appends, so calling it again adds both sections a second time.
     */
    private List<InterestGeneratedBean> items = new ArrayList<>();

    @Override
    protected int initStatusBarColorType() {
        return 6;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_interest_generated;
    }

    protected InterestGeneratedPresenter buildPresenter() {
        return new InterestGeneratedPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setupTitleBar();
        // Must come before setupList, so items is already filled when the adapter is created over
        // it.
        loadItems();
        setupList();
    }
    private void setupList() {
        initLlManager(igRy, 1, "#F0F2F5", 20, 0, 1, 1);
        adapter = new InterestGeneratedAdapter(R.layout.item_interest_generated_layout,R.layout.item_interest_generated_head,items,this);
        igRy.setAdapter(adapter);
        // addHeader and addFooter both use adapter, so they must follow its creation on the line
        // above.
        addHeader();
        addFooter();
    }

    public void loadItems() {
        //已投项目
        items.add(new InterestGeneratedBean(true, "已投项目", false));
        List<FundProjectBean.DataBean> lockedList = MockDataFactory.getLockedFundProjects();
        for (FundProjectBean.DataBean itemBean : lockedList){
            InterestGeneratedBean generatedBean = new InterestGeneratedBean(false,"",false);
            // t is assigned after construction, so every row bean is built with the same arguments
            // and differs only in t.
            generatedBean.t = itemBean;
            items.add(generatedBean);
        }
        //持满项目
        items.add(new InterestGeneratedBean(true, "持满项目", true));
        List<FundProjectBean.DataBean> limitedList = MockDataFactory.getTotalFundProjects();
        for (FundProjectBean.DataBean itemBean : limitedList){
            InterestGeneratedBean generatedBean = new InterestGeneratedBean(false,"",false);
            generatedBean.t = itemBean;
            items.add(generatedBean);
        }
    }


    private void addFooter() {
        TextView textView = new TextView(this);
        // setPadding takes raw pixels, so this is 20 px above and below.
        textView.setPadding(0, 20, 0, 20);
        textView.setText("投资有风险理财需谨慎！");
        // The one-argument setTextSize uses scaled pixels, unlike the padding above.
        textView.setTextSize(10);
        textView.setTextColor(getResInt(R.color.navigation_false));
        textView.setGravity(Gravity.CENTER);
        adapter.addFooterView(textView);
    }

    private void addHeader() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setBackgroundColor(getResInt(R.color.title_bar));
        linearLayout.setPadding(16, 40, 16, 0);
        // The container is added as the header first and its content is added after. Children
        // added later still show, because the header view itself is the container.
        adapter.addHeaderView(linearLayout);
        // Inflating with a null parent drops the layout_ attributes of the inflated root, so
        // addView gives it the container's defaults: full width and wrapped height for a vertical
        // LinearLayout.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_fund_recommend_layout, null);
        linearLayout.addView(inflate);
    }

    private void setupTitleBar() {
        appTitle.setText("生利宝");
        other.setText("明细");
        imgFinish.setImageResource(R.mipmap.back_white);
        appTitle.setTextColor(getResInt(R.color.white));
        other.setTextColor(getResInt(R.color.white));
        titleBarDivider.setVisibility(View.GONE);
        // other becomes the visible title-bar button that opens FundDetailedActivity in
        // onViewClicked.
        other.setVisibility(View.VISIBLE);
        titlebar.setBackgroundColor(getResInt(R.color.color15));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {

    }



    @OnClick({R.id.img_finish, R.id.other, R.id.turn_in, R.id.turn_out})
    public void onViewClicked(View view) {
        // Each branch starts its target with a plain Intent and no extras. Only img_finish closes
        // this screen; the other branches leave it on the back stack.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.other:
                Intent intent1 = new Intent(this, FundDetailedActivity.class);
                startActivity(intent1);
                break;
            case R.id.turn_in:
                Intent intent2 = new Intent(this, FundChargeActivity.class);
                startActivity(intent2);
                break;
            case R.id.turn_out:
                // Opens the same screen as FundExtractActivity.start, built here with a direct
                // Intent.
                Intent intent3 = new Intent(this, FundExtractActivity.class);
                startActivity(intent3);
                break;
        }
    }
}
