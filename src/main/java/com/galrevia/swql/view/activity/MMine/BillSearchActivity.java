/*
 * Shows a searchable, paged list of bills, filtered either by typed text or by a bill-type label
 * picked from a tag row. On start it asks the presenter for bill types; that reply arrives in
 * handleResponse under its own tag and fills the label row. Each label tap or search-button tap
 * stores a filter in labelId or keyword and reloads page 1. Paging from the base list class calls
 * loadPage or loadData, which both go through loadBills, so every request reuses the last stored
 * filter, and bill replies are passed on to setListData.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.BillBean;
import com.galrevia.swql.bean.BillTypeBean;
import com.galrevia.swql.bean.LabelsDto;
import com.galrevia.swql.presenter2.BillSearchPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.adapter.BillAdapter;
import com.galrevia.swql.widget.tagview.LabelsView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class BillSearchActivity extends BaseSwipeListActivity<BillSearchPresenter, BillBean.DataBean.ListBeanX.ListBean> implements CancelAdapt {

    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_tv)
    TextView searchTv;
    @Bind(R.id.searchIcon_iv)
    ImageView searchIconIv;
    @Bind(R.id.billSearchTag_ll)
    LinearLayout billSearchTagLl;
    @Bind(R.id.labelsView)
    LabelsView labelsView;

    /**
     * A non-empty labelId takes precedence over keyword in loadBills; the search button clears
     * labelId, while a label tap leaves keyword as it was.
     */
    private String labelId = "";
    private String keyword = "";


    @Override
    protected BillSearchPresenter createPresenter() {
        return new BillSearchPresenter(this);
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("\u8d26\u5355\u641c\u7d22");
        searchEt.setHint("\u8f93\u5165\u8d26\u5355\u76f8\u5173\u4fe1\u606f");
    }

    @Override
    public BaseQuickAdapter<BillBean.DataBean.ListBeanX.ListBean, BaseQuickHolder> createAdapter() {
        return new BillAdapter(mContext);
    }

    @Override
    public void loadPage(int currentPage) {
        loadBills(currentPage);
    }

    @Override
    protected void loadData2() {

    }

    @Override
    protected void initData() {
        // Search starts from the text field and labels, so pull-to-refresh stays disabled on this
        // screen.
        swipeRefreshLayout.setEnabled(false);
        bindFocusListener();

        // The bill-type reply is what makes the tag row visible; until it arrives, or if it is
        // empty, billSearchTagLl keeps its layout visibility.
        presenter.loadBillTypeData();
    }


    private void bindFocusListener() {
        //焦点监听
        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchIconIv.setImageResource(R.mipmap.mine_img74);//获得焦点
                } else {
                    searchIconIv.setImageResource(R.mipmap.mine_img68);//失去焦点
                }
            }
        });
    }


    /**
     * Chooses one of three request shapes. With no label, a keyword equal to the fixed literal
     * sends every filter empty and any other keyword goes in the third argument; with a label,
     * only the label id is sent. Example: keyword "abc" and labelId "" give searchBill(page, "",
     * "abc", ""), and the initial empty keyword gives the same all-empty request as the literal
     * case.
     */
    private void loadBills(int currentPage) {
        if (labelId.isEmpty()) {
            if (keyword.equals("\u5168\u90e8")) {
                presenter.searchBill(currentPage, "", "", "");
            } else {
                presenter.searchBill(currentPage, "", keyword, "");
            }
        } else {
            presenter.searchBill(currentPage, "", "", labelId);
        }
    }

    /**
     * Copies each bill type's name and type_id into LabelsDto items in the same order as
     * billTypeBean.data, so a label's position indexes straight into list inside the click
     * listener.
     */
    private void bindBillTypeLabels(BillTypeBean billTypeBean, LabelsView tagsView) {
        final List<LabelsDto> list = new ArrayList<>();
        for (int i = 0; i < billTypeBean.data.size(); i++) {
            list.add(new LabelsDto(billTypeBean.data.get(i).name, billTypeBean.data.get(i).type_id));
        }
        tagsView.setLabels(list, new LabelsView.LabelTextProvider<LabelsDto>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LabelsDto data) {
                return data.getLabelTitle();
            }
        });
        //标签点击监听
        tagsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Sets the unfocused icon and drops focus before filling the field, then puts the
                // cursor at the end of the trimmed title; the request itself uses only labelId,
                // not the field text.
                searchIconIv.setImageResource(R.mipmap.mine_img68);
                searchEt.clearFocus();
                searchEt.setText(list.get(position).getLabelTitle());
                searchEt.setSelection(searchEt.getText().toString().trim().length());
                labelId = list.get(position).getLabelId();
                loadBills(1);
            }
        });
        //标签选中监听
        tagsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {

            }
        });

    }


    @OnClick(R.id.search_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // Blank or whitespace-only input only shows a toast and leaves both filters and
                // the list unchanged.
                if (CommonUtils.getEditTextTrimmed(searchEt).isEmpty()) {
                    ToastUtil.show(mContext, "\u8bf7\u8f93\u5165\u5185\u5bb9");
                } else {
                    labelId = "";//清空之前选中的标签
                    //请求接口，根据内容搜索账单
                    keyword = CommonUtils.getEditTextTrimmed(searchEt);
                    loadBills(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bill_search;
    }


    @Override
    protected void loadData() {
        // Reloads the page held in the inherited currentPage with the stored filters.
        loadBills(currentPage);
    }


    @Override
    public void handleResponse(BaseBean json, BaseContract.ResponseListener listener, Object reqTag) {
        // Dispatches on the request tag string; tags other than these two cases are ignored.
        switch (reqTag.toString()) {
            case "getBillData":
                showBills((BillBean) json, listener);
                break;
            case "getBillTypeData":
                BillTypeBean billTypeBean = (BillTypeBean) json;
                // A null or empty type list leaves the tag row and its labels untouched.
                if (billTypeBean.data != null && billTypeBean.data.size() > 0) {
                    billSearchTagLl.setVisibility(View.VISIBLE);
                    bindBillTypeLabels(billTypeBean, labelsView);
                }
                break;
        }
    }

    /**
     * Only the first group's inner list is shown. If data is null this returns without calling
     * setListData, so the list gets no result for that request.
     */
    private void showBills(BillBean masterRechargeBean, BaseContract.ResponseListener listener) {
        if (masterRechargeBean.data == null) {
            return;
        }
        //为空的时候显示空页面
        if (masterRechargeBean.data.list != null && masterRechargeBean.data.list.size() > 0) {
            //数据不为空
            setListData(masterRechargeBean.data.list.get(0).list, listener);
        } else {
            setListData(new ArrayList<BillBean.DataBean.ListBeanX.ListBean>(), listener);
        }
    }
}
