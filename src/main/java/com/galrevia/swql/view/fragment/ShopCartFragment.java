/*
 * Shows the user's shopping cart as a swipe-refresh list and keeps a bottom bar of selection count
 * and totals in step with the adapter's selected items. Loads go through ShopCartPresenter, and
 * its replies arrive in handleResponse keyed by a request name. A list load replaces the data and
 * resets the selection, a quantity change patches one row, and a delete reloads everything. The
 * adapter's cart listener feeds selection and count changes back, and updateTotal recomputes the
 * goods, tax, freight and pay totals that checkout hands to SubmitOrderActivity. A manage toggle
 * switches the bottom button between checkout and deleting the selected items.
 */
package com.galrevia.swql.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract.ResponseListener;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListFragment;
import com.galrevia.swql.bean.ShopCartBean;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter.cart.ShopCartPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.SpanTextUtil;
import com.galrevia.swql.view.activity.MHomepage.SubmitOrderActivity;
import com.galrevia.swql.view.adapter.ShopCartAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopCartFragment extends BaseSwipeListFragment {
    @Bind(R.id.statusBarTitle)
    LinearLayout statusBarTitle;
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.manage_tv)
    TextView manageTv;
    @Bind(R.id.totalShop_tv)
    TextView totalShopTv;
    @Bind(R.id.allSelect_cb)
    CheckBox allSelectCb;
    @Bind(R.id.allSelect_ll)
    LinearLayout allSelectLl;
    @Bind(R.id.totalMoney_tv)
    TextView totalMoneyTv;
    @Bind(R.id.jiesuan_tv)
    TextView jiesuanTv;
    @Bind(R.id.operation_ll)
    LinearLayout operationLl;
    @Bind(R.id.totalMoney_ll)
    LinearLayout totalMoneyLl;

    private ShopCartAdapter cartAdapter;
    /**
     * Both flags flip together in toggleManageMode; isSettleMode decides whether the bottom button
     * checks out or deletes, and updateTotal uses it to choose that button's label.
     */
    private boolean isNormalMode = true, isSettleMode = true;

    @Override
    public boolean usesEventBus() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    public Object getErrorText() {
        // The empty-state text depends on login state, because refreshData also shows an empty
        // list to logged-out users.
        return UserSession.isLogin()? "暂无数据" : "请先登录";
    }

    @Override
    public View getOverlayView() {
        return statusBarTitle;
    }

    @Override
    public int getOverlayLayoutId() {
        // The fragment_tag argument picks the variant: tag 1 gets overlay id 2 and the alternate
        // 404 layout, while every other tag gets 0 and the default layout.
        return getArguments().getInt("fragment_tag") == 1 ? 2 : 0;
    }

    @Override
    public int getErrorLayoutId() {
        return getArguments().getInt("fragment_tag") == 1 ?
                R.layout.frame_view_page404_2 : R.layout.frame_view_page404;
    }

    @Override
    public BaseQuickAdapter<ShopCartBean.DataBean, BaseQuickHolder> createAdapter() {
        // The adapter is kept in a field because the selection, footer and listener calls below
        // all go to it directly.
        cartAdapter = new ShopCartAdapter(activity);
        return cartAdapter;
    }

    @Override
    protected void loadData3() {
        // Passing true makes a logged-out pull show a login toast and stop the spinner; the silent
        // reload paths pass false.
        refreshData(true);
    }

    @Override
    protected ShopCartPresenter createPresenter() {
        return new ShopCartPresenter(this);
    }

    @Override
    protected void reloadData() {
        refreshData(false);
    }

    @Override
    protected void handleStickyEvent(EventBean stickyEvent) {
        super.handleStickyEvent(stickyEvent);

        int code = stickyEvent.getCode();
        // A sticky event with code 8 causes a silent reload of the cart.
        if (code == 8) {
            refreshData(false);
        }
    }

    private ShopCartBean cartBean;
    /**
     * selectedIndex and selectedQuantity are written by the count listeners just before
     * updateCartNum is sent, and read back when its reply arrives; -1 means no count change has
     * been requested yet.
     */
    private int selectedIndex = -1, selectedQuantity = 1;
    @Override
    public void handleResponse(BaseBean bean, ResponseListener responseListener, Object paramter) {
        switch (paramter.toString()) {
            case "getCartListData":
                cartBean = (ShopCartBean) bean;
                applyCartData(responseListener);
                break;

            case "updateCartNumData":
                // The row is patched from the position and quantity stored when the request was
                // sent, redrawn with a payload rather than a full rebind, and the totals are then
                // recomputed with the new quantity.
                cartBean.data.get(selectedIndex).goods_number = selectedQuantity;
                cartAdapter.notifyItemChanged(selectedIndex, "cart_item");
                updateTotal();
                break;

            case "cartDel":
                // After a delete the whole list is fetched again, which also clears the selection
                // in applyCartData.
                refreshData(false);
                break;
        }
    }

    @OnClick({R.id.allSelect_ll, R.id.back_ll, R.id.jiesuan_tv, R.id.manage_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                // Only tag 5, the variant that shows the back icon in initData, closes the host
                // activity; in other variants the back area does nothing.
                if (getArguments().getInt("fragment_tag") == 5)
                    activity.finish();
                break;

            case R.id.manage_tv:
                toggleManageMode();
                break;

            case R.id.jiesuan_tv:
                // With nothing selected, neither checkout nor delete runs. Checkout passes the
                // totals from the last updateTotal call and a copy of the selected list, so later
                // selection changes do not alter what was passed.
                if (cartAdapter.selectedItems.size() > 0) {
                    if (isSettleMode) {
                        SubmitOrderActivity.startCartOrder(activity, cartAdapter.getSelectedIds(), goodsTotal, taxMoney, freightTotal, payTotal, new ArrayList<>(cartAdapter.selectedItems));
                    } else {
                        ((ShopCartPresenter) presenter).deleteCart(cartAdapter.getSelectedIds());
                    }
                } else {
                    ToastUtil.show(activity, "请先选择商品");
                }
                break;

            case R.id.allSelect_ll:
                toggleAllSelect();
                break;
        }
    }

    private void applyCartData(ResponseListener responseListener) {
        // The selection is cleared before updateTotal so the totals and the button count drop to
        // zero for the fresh data, and the select-all checkbox is unchecked to match.
        cartAdapter.selectedItems.clear();
        allSelectCb.setChecked(false);
        cartAdapter.setSelectMode(2);
        updateTotal();

        // A null or empty list hides the manage label while keeping its space, and removes the
        // bottom bar entirely. Otherwise the header shows the row count; for example, three rows
        // give 共3件商品.
        if (cartBean.data != null && cartBean.data.size() > 0) {
            totalShopTv.setText("共" + cartBean.data.size() + "件商品");
            manageTv.setVisibility(View.VISIBLE);
            operationLl.setVisibility(View.VISIBLE);
        } else {
            totalShopTv.setText("共0件商品");
            manageTv.setVisibility(View.INVISIBLE);
            operationLl.setVisibility(View.GONE);
        }

        setListData(cartBean.data, responseListener);
    }

    /**
     * 刷新购物车数据
     */
    private void refreshData(boolean noNetVisible) {
        // When logged in, the result comes back later through handleResponse as getCartListData.
        // When not, the same reset as applyCartData is done here with an empty list, so no earlier
        // cart stays visible.
        if (UserSession.isLogin()) {
            ((ShopCartPresenter) presenter).loadCartList();
        } else {
            if (noNetVisible) {
                ToastUtil.show(activity, "请先登录！");
                swipeRefreshLayout.setRefreshing(false);
            }

            cartAdapter.selectedItems.clear();
            allSelectCb.setChecked(false);
            cartAdapter.setSelectMode(2);
            totalShopTv.setText("共0件商品");
            manageTv.setVisibility(View.INVISIBLE);
            operationLl.setVisibility(View.GONE);
            setListData(new ArrayList(), ResponseListener.FIRST);
        }
    }

    /**
     * 管理按钮点击逻辑
     */
    private void toggleManageMode() {
        // Entering manage mode hides the money row and relabels the button as delete with the
        // current selection count; leaving it restores the settle label. The selection is kept
        // across the switch.
        if (isNormalMode) {
            isNormalMode = false;
            isSettleMode = false;
            manageTv.setText("完成");
            totalMoneyLl.setVisibility(View.GONE);
            jiesuanTv.setText("删除(" + cartAdapter.selectedItems.size() + ")");
        } else {
            isNormalMode = true;
            isSettleMode = true;
            manageTv.setText("管理");
            totalMoneyLl.setVisibility(View.VISIBLE);
            jiesuanTv.setText("结算(" + cartAdapter.selectedItems.size() + ")");
        }
    }

    /**
     * 全选按钮点击逻辑
     */
    private void toggleAllSelect() {
        // The checkbox is flipped here by hand. The adapter gets mode 1 when the box becomes
        // checked and mode 2 when it becomes unchecked, the same mode applyCartData uses after a
        // reload.
        if (allSelectCb.isChecked()) {
            allSelectCb.setChecked(false);
            cartAdapter.setSelectMode(2);
        } else {
            allSelectCb.setChecked(true);
            cartAdapter.setSelectMode(1);
        }
    }

    private String payTotal = "0", goodsTotal = "0", taxMoney = "0", freightTotal = "0";
    private void updateTotal() {
        String total = "0";
        // The goods total sums price times quantity over the selected items as decimal strings;
        // for example, price 10.5 × 2 plus price 5 × 1 gives 26.
        for (ShopCartBean.DataBean dataBean : cartAdapter.selectedItems) {
            total = DecimalCalculator.add2(total, DecimalCalculator.multiply2("" + dataBean.goods_price, "" + dataBean.goods_number, 2, true), 2, true);
        }

        // freight is counted once per goods
        String freeTotal = "0";
        // Keying by goods_id counts freight once per goods even if several selected rows share it,
        // and the last row's freight wins; two rows of goods 7 with freight 6 add 6, not 12.
        Map<String, String> freeMap = new HashMap<>();
        for (ShopCartBean.DataBean dataBean : cartAdapter.selectedItems) {
            freeMap.put("" + dataBean.goods_id, dataBean.freight);
        }
        for (String free : freeMap.values()) {
            freeTotal = DecimalCalculator.add2(freeTotal, free, 2, true);
        }

        // Tax is the goods total times taxRate percent: with taxRate "10" and a total of 26, tax
        // is 2.6 and payTotal is 26 + 2.6 + 6 = 34.6. This local shadows the field, which is
        // assigned just below.
        String taxMoney = DecimalCalculator.multiply2(total, "" + Double.parseDouble(AppConfig.taxRate)*0.01, 2, true);
        payTotal = DecimalCalculator.add2(DecimalCalculator.add2(total, taxMoney, 2, true), "" + freeTotal,2 ,true);
        this.taxMoney = taxMoney;
        freightTotal = "" + freeTotal;
        goodsTotal = total;

        // The bar shows only the goods total; tax and freight are passed on to the order screen
        // but not displayed here.
        totalMoneyTv.setText(SpanTextUtil.getSpannableText("合计：￥" + total, "#434343", "#FE4903", 11, 14, 3));

        if (isSettleMode) {
            jiesuanTv.setText("结算(" + cartAdapter.selectedItems.size() + ")");
        } else {
            jiesuanTv.setText("删除(" + cartAdapter.selectedItems.size() + ")");
        }
    }

    @Override
    public void loadPage(int page) {}


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Tag 5 shows the back icon and places the list 85 dp from the top, while other tags hide
        // it and use 110 dp; the first load after that is silent.
        if (getArguments().getInt("fragment_tag") == 5) {
            backIv.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = CommonUtils.dp2px(activity, 85f);
            recyclerView.setLayoutParams(layoutParams);
        } else {
            backIv.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = CommonUtils.dp2px(activity, 110f);
            recyclerView.setLayoutParams(layoutParams);
        }

        refreshData(false);
    }

    @Override
    protected void loadData() {
        // The total label starts at zero before any cart data or selection exists.
        totalMoneyTv.setText(SpanTextUtil.getSpannableText("合计：￥0.00", "#434343", "#FE4903", 11, 14, 3));
        View footerView = new View(activity);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(activity, 65f)));
        // A blank footer 65 dp high adds empty space after the last row.
        cartAdapter.addFooterView(footerView);
        cartAdapter.setOnCartActionListener(new ShopCartAdapter.OnCartActionListener() {
            @Override
            public void onCountMinus(ShopCartBean.DataBean dataBean, int selectCount, int position) {
                // Position and count are stored before the request because the updateCartNumData
                // reply uses them to patch the row; the row's goods_number changes only when that
                // reply arrives.
                selectedIndex = position;
                selectedQuantity = selectCount;
                ((ShopCartPresenter) presenter).updateCartNum("" + dataBean.id, "" + selectCount);
            }

            @Override
            public void onCountPlus(ShopCartBean.DataBean dataBean, int selectCount, int position) {
                selectedIndex = position;
                selectedQuantity = selectCount;
                ((ShopCartPresenter) presenter).updateCartNum("" + dataBean.id, "" + selectCount);
            }

            @Override
            public void onItemSelectChanged(ShopCartBean.DataBean dataBean) {
                // Select-all is checked exactly when the selected count equals the row count,
                // which includes an empty cart with nothing selected; the totals then follow the
                // new selection.
                if (cartAdapter.selectedItems.size() == cartAdapter.getData().size()) {
                    allSelectCb.setChecked(true);
                } else {
                    allSelectCb.setChecked(false);
                }

                updateTotal();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list and totals are fetched fresh with a
        // silent reload.
        if (!hidden) {
            refreshData(false);
        }
    }
}
