/*
 * Bottom-anchored numeric keypad laid out as a twelve-cell, three-column grid. setupKeyboard must
 * run after rv is bound: it builds the grid, fills a PayPwdAdapter with key entries and listens
 * for entries being added or removed. On each change the listener rebuilds the whole entered
 * string from the adapter's selectedPwds and passes it, with the entry count, to the
 * OnNumberInputListener; the OK view only dismisses.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.bean.PayPwdBean;
import com.galrevia.swql.view.adapter.PayPwdAdapter;
import com.galrevia.swql.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class NumberKeyboardDialog extends BaseDialog {

    @Bind(R.id.recyclerView)
    RecyclerView rv;
    private Context context;
    private PayPwdAdapter keyAdapter;
    /**
     * Called on every key change without a null check, so setOnNumberInputListener has to be
     * called before the first key press.
     */
    private OnNumberInputListener numberInputListener;

    public void setOnNumberInputListener(OnNumberInputListener l){
        this.numberInputListener = l;
    }

    public NumberKeyboardDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle2, Gravity.BOTTOM, true, true);
        this.context = context;
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @OnClick({R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_tv:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_number_keyboard;
    }

    public void setupKeyboard(){
        // Three vertical columns with dividers of height and width 1 in #F0F2F5, and no header or
        // footer rows.
        setupRecyclerView(rv, 3, LinearLayoutManager.VERTICAL, "#F0F2F5", 1, 1, 0, 0);
        keyAdapter = new PayPwdAdapter(context);
        keyAdapter.setNewData(buildKeyData());
        rv.setAdapter(keyAdapter);

        keyAdapter.setOnPwdChangeListener(new PayPwdAdapter.OnPwdChangeListener() {
            @Override
            public void onPwdAdded(PayPwdBean.DataBean pwdBean) {
                StringBuffer buffer = new StringBuffer();
                // The string is rebuilt from all selected entries, not appended to, so it also
                // follows removals: entries 1, 2, 5 give "125" with length 3.
                for (int i=0; i<keyAdapter.selectedPwds.size(); i++){
                    buffer.append(keyAdapter.selectedPwds.get(i).content);
                }
                numberInputListener.numStr(buffer.toString(), keyAdapter.selectedPwds.size());
            }

            @Override
            public void onPwdRemoved(PayPwdBean.DataBean pwdBean) {
                StringBuffer buffer = new StringBuffer();
                for (int i=0; i<keyAdapter.selectedPwds.size(); i++){
                    buffer.append(keyAdapter.selectedPwds.get(i).content);
                }
                numberInputListener.numStr(buffer.toString(), keyAdapter.selectedPwds.size());
            }
        });

    }

    private List<PayPwdBean.DataBean> buildKeyData(){
        // Twelve keys fill four rows of three: 1 to 9, then an empty cell, 0 and X, which puts 0
        // under 8.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "X"};
        List<PayPwdBean.DataBean> beans = new ArrayList<>();
        for (String key : keys) {
            beans.add(new PayPwdBean.DataBean(key));
        }
        return beans;
    }

    private void setupRecyclerView(RecyclerView recyclerView, int spanCount, int orientation, String color, int height, int width, int headCount, int footCount){
        // Any orientation other than VERTICAL becomes HORIZONTAL; reverseLayout is false.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation == LinearLayoutManager.VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(RecycleViewDivider.builder()
                .color(Color.parseColor(color)).height(height).width(width)
                .headerCount(headCount).footerCount(footCount).build());
    }


    public interface OnNumberInputListener{
        /**
         * Receives the full current entry and the number of selected entries behind it.
         */
        void numStr(String numStr, int length);
    }



}
