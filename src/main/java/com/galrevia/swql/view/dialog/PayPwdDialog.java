/*
 * Shows a bottom-anchored payment password pad: a three-column grid of twelve keys feeds the
 * adapter's selectedPwds list, and six boxes mirror how many entries it holds. setupPwdKeyboard
 * must be called after the views are bound and before any input, because it creates the adapter
 * that the change callbacks, updatePwdDots and the dismiss handler all read. Each add or remove
 * redraws the boxes. On the sixth entry, the joined key contents go to the listener from
 * setCompleteListener after a short delay. Dismissing empties the list and blanks the boxes, so
 * the next showing starts clean.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.bean.PayPwdBean;
import com.galrevia.swql.view.adapter.PayPwdAdapter;
import com.galrevia.swql.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PayPwdDialog extends BaseDialog {


    @Bind(R.id.recyclerView)
    RecyclerView rv;

    @Bind(R.id.payPwd1_tv)
    TextView payPwd1Tv;
    @Bind(R.id.payPwd2_tv)
    TextView payPwd2Tv;
    @Bind(R.id.payPwd3_tv)
    TextView payPwd3Tv;
    @Bind(R.id.payPwd4_tv)
    TextView payPwd4Tv;
    @Bind(R.id.payPwd5_tv)
    TextView payPwd5Tv;
    @Bind(R.id.payPwd6_tv)
    TextView payPwd6Tv;

    /**
     * Kept for the adapter and the grid layout manager, which are built later in setupPwdKeyboard
     * rather than in the constructor.
     */
    private Context dialogContext;
    private PayPwdAdapter pwdAdapter;
    /**
     * Must be set before a sixth key is entered, since updatePwdDots calls it without a null
     * check.
     */
    private OnPwdInputListener completeListener;

    public void setCompleteListener(OnPwdInputListener completeListener) {
        this.completeListener = completeListener;
    }

    public PayPwdDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, Gravity.BOTTOM, true, false);
        this.dialogContext = context;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The listener fires on every dismissal, whether from the close icon or otherwise, so the
        // entered keys are always reset.
        this.setOnDismissListener((dialogInterface -> {
            dismissed(dialogInterface);
        }));
    }


    /**
     * 清除已获取的数据
     */
    private void dismissed(DialogInterface dialogInterface) {
        // Relies on setupPwdKeyboard having created pwdAdapter. Clearing first makes updatePwdDots
        // take the size-0 branch and blank all six boxes.
        pwdAdapter.selectedPwds.clear();
        updatePwdDots(pwdAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_pwd;
    }

    @OnClick({R.id.closePay_iv})
    public void onViewClicked(View view) {
        // Only the close icon is wired to this method by the binder; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.closePay_iv:
                dismiss();
                break;
        }
    }


    /**
     * 设置支付密码框
     */
    public void setupPwdKeyboard() {
        // Passes 3 columns, OrientationHelper.VERTICAL (value 1, so a vertical grid), a #F0F2F5
        // divider 1 high and 1 wide, and zero header and footer counts.
        setupRecyclerView(rv, 3, OrientationHelper.VERTICAL, "#F0F2F5", 1, 1, 0, 0);

        //设置适配器
        pwdAdapter = new PayPwdAdapter(dialogContext);
        // The twelve keys fill four rows of three in this grid.
        pwdAdapter.setNewData(buildKeyData());
        rv.setAdapter(pwdAdapter);
        //添加事件
        pwdAdapter.setOnPwdChangeListener(new PayPwdAdapter.OnPwdChangeListener() {
            @Override
            public void onPwdAdded(PayPwdBean.DataBean data) {
                updatePwdDots(pwdAdapter);
            }

            @Override
            public void onPwdRemoved(PayPwdBean.DataBean data) {
                updatePwdDots(pwdAdapter);
            }
        });
    }


    private void updatePwdDots(PayPwdAdapter adapter) {
        // Box k shows the text k once k entries exist and is blank otherwise, so the typed digits
        // themselves are not displayed. A size above six matches no case, which leaves the boxes
        // as they are and fires no callback.
        switch (adapter.selectedPwds.size()) {
            case 0:
                payPwd1Tv.setText("");
                payPwd2Tv.setText("");
                payPwd3Tv.setText("");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;

            case 1:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("");
                payPwd3Tv.setText("");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;

            case 2:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;

            case 3:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;

            case 4:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("4");
                payPwd5Tv.setText("");
                payPwd6Tv.setText("");
                break;

            case 5:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("4");
                payPwd5Tv.setText("5");
                payPwd6Tv.setText("");
                break;

            case 6:
                payPwd1Tv.setText("1");
                payPwd2Tv.setText("2");
                payPwd3Tv.setText("3");
                payPwd4Tv.setText("4");
                payPwd5Tv.setText("5");
                payPwd6Tv.setText("6");

                // new Handler() uses the calling thread's looper. The task runs about 100 ms later
                // and reads selectedPwds at that moment, so a removal or clear in that window
                // changes or empties the string passed on. Example: keys 1, 2, 3, 4, 5, 6 entered
                // in order yield "123456".
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuffer pwdBuffer = new StringBuffer();
                        for (int i = 0; i < adapter.selectedPwds.size(); i++) {
                            pwdBuffer.append(adapter.selectedPwds.get(i).content);
                        }
                        completeListener.onPasswordComplete(pwdBuffer.toString());
                    }
                }, 100);
                break;
        }
    }


    private List<PayPwdBean.DataBean> buildKeyData() {
        // Twelve labels in reading order. With three columns, row one is 1 2 3, row two 4 5 6, row
        // three 7 8 9, and row four an empty cell, 0 and X.
        String[] keyStr = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "X"};
        List<PayPwdBean.DataBean> data = new ArrayList<>();
        for (String str : keyStr) {
            data.add(new PayPwdBean.DataBean(str));
        }
        return data;
    }


    /**
     * 设置RecyclerView的网格布局和分隔线
     */
    private void setupRecyclerView(RecyclerView rv, int spanCount, int orientationType, String colorStr, int height, int width, int headerView, int footerView) {
        // Any orientationType other than 1 gives a horizontal grid.
        rv.setLayoutManager(new GridLayoutManager(dialogContext, spanCount, orientationType == 1 ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL, false));
        // The colour string must be one Color.parseColor accepts, such as "#F0F2F5", or it throws
        // IllegalArgumentException.
        rv.addItemDecoration(RecycleViewDivider.builder().color(Color.parseColor(colorStr)).height(height).width(width).headerCount(headerView).footerCount(footerView).build());
    }


    /*********************************** 输入密码监听回调 *******************************************/
    public interface OnPwdInputListener {
        /**
         * Receives the content of all six selected keys, concatenated in entry order.
         */
        void onPasswordComplete(String pwd);
    }
}
