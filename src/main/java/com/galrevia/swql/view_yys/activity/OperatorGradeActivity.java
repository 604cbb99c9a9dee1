/*
 * Shows the operator grade rules screen: the base activity takes its layout, presenter and title
 * from these overrides. initData fills the description container with three inflated rows. One
 * click handler serves two buttons by switching on the view id. The response and load hooks take
 * no action.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.myys.OperatorGradePresenter;

/**
 * 运营商等级细则
 */

public class OperatorGradeActivity extends BaseRequestActivity {

    @Bind(R.id.level_description_layout)
    LinearLayout levelDescriptionLayout;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_operator_grade;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected OperatorGradePresenter newPresenter() {
        return new OperatorGradePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("运营商等级细则");
    }

    @Override
    protected void initData() {
        //等级描述
        for (int i = 0; i < 3; i++) {
            // Inflating with a null parent drops the root layout attributes of the row, so addView
            // gives it the container's default layout params. All three rows are the same layout
            // with no data set on them.
            View view = View.inflate(this, R.layout.layout_level_description, null);
            levelDescriptionLayout.addView(view);
        }
    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object Extra) {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.level_description, R.id.upgrade_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.level_description:
                ToastUtils.showShort("细则");
                break;
            case R.id.upgrade_grade:
                ToastUtils.showShort("升级");
                break;
        }
    }
}
