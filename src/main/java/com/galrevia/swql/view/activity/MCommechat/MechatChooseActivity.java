/*
 * Shows one shop's goods in a paged list, lets the user set quantities, and keeps a running order
 * total that the pay button hands to the order screen. The shop id arrives through the "id" extra
 * that start sets. loadGoods asks MechatChoosePresenter for a page, and the reply comes back
 * through handleResponse to showData, which fills the shop header and gives the goods to the list.
 * Quantity changes in MechatChooseAdapter call updateTotal, which recomputes the four price fields
 * that the pay click reads.
 */
package com.galrevia.swql.view.activity.MCommechat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.MechatChooseBean;
import com.galrevia.swql.view.activity.MHomepage.SubmitOrderActivity;
import com.galrevia.swql.view.adapter.MechatChooseAdapter;
import com.galrevia.swql.widget.CircleImageView;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter.mechat.MechatChoosePresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.SpanTextUtil;

import java.util.ArrayList;

public class MechatChooseActivity extends BaseSwipeListActivity {

    @Bind(R.id.pic_civ)
    CircleImageView picCiv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.xinYon_iv)
    ImageView xinYonIv;
    @Bind(R.id.close_iv)
    ImageView closeIv;
    @Bind(R.id.contactSj_iv)
    ImageView contactSjIv;
    @Bind(R.id.totalMoney_tv)
    TextView totalMoneyTv;
    @Bind(R.id.fuwuAndYunFei_tv)
    TextView fuwuAndYunFeiTv;
    @Bind(R.id.surePay_tv)
    TextView surePayTv;

    /**
     * Assigned only in createAdapter, so that must have run before initData or loadGoods touches
     * it.
     */
    private MechatChooseAdapter adapter;
    /**
     * Decimal strings from the last updateTotal, passed unchanged to the order screen; they stay
     * "0" until a quantity changes.
     */
    private String totalPrice = "0";
    private String goodsTotal = "0";
    private String serviceFee = "0";
    private String freight = "0";

    private int entityShop = 0;
    private String avatarUrl = "";
    private String companyName = "";
    private String houseNumber = "";
    private String qq = "";
    /**
     * -1 means no id was passed; init uses the same default when the extra is missing.
     */
    private int shopId = -1;

    /**
     * Stores the id under "id", the key init reads back.
     */
    public static void start(Context mContext, int shopId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", shopId);
        ActivityJumpUtils.startActivity(mContext, MechatChooseActivity.class, bundle, true, true);
    }

    @Override
    protected int initStatusBarColorType() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mechat_choose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        shopId = getIntent().getIntExtra("id", -1);
        totalMoneyTv.setText(SpanTextUtil.getSpannableText("小计：￥0.00", "#434343", "#FE4903", 11, 14, 3));
    }

    @Override
    protected void initData() {
        adapter.setChangeListener(new MechatChooseAdapter.CartChangeListener() {
            @Override
            public void onCountIncreased(MechatChooseBean.DataBean.GoodsBean bean) {
                updateTotal();
            }

            @Override
            public void onCountDecreased(MechatChooseBean.DataBean.GoodsBean bean) {
                updateTotal();
            }
        });
        loadGoods(1, false);
    }

    /**
     * When clear is true, the adapter's selected goods are emptied before the request, as full
     * reloads do; paging keeps the selection. The goods arrive later through handleResponse, not
     * as a return value.
     */
    private void loadGoods(int page, boolean clear) {
        if (clear) {
            adapter.selectedGoods.clear();
        }
        ((MechatChoosePresenter) presenter).loadChooseGoods(shopId, page);
    }

    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected MechatChoosePresenter createPresenter() {
        return new MechatChoosePresenter(this);
    }

    @Override
    public BaseQuickAdapter<MechatChooseBean.DataBean.GoodsBean, BaseQuickHolder> createAdapter() {
        adapter = new MechatChooseAdapter(mContext);
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        loadGoods(page, false);
    }

    @Override
    protected void loadData() {
        loadGoods(1, true);
    }

    @Override
    protected void loadData2() {
        loadGoods(1, true);
    }

    @Override
    public void handleResponse(BaseBean model, BaseContract.ResponseListener listener, Object requestTag) {
        // Only replies tagged getMechatChooseGoodsData are handled; other tags are ignored.
        switch (requestTag.toString()) {
            case "getMechatChooseGoodsData":
                showData((MechatChooseBean) model, listener);
                break;
        }
    }

    private void showData(MechatChooseBean bean, BaseContract.ResponseListener listener) {
        // Without shop info, neither the header nor the list is updated for this reply.
        if (bean.data.b_info == null) {
            return;
        }
        entityShop = bean.data.b_info.entity_shop;
        avatarUrl = bean.data.b_info.avatar;
        companyName = bean.data.b_info.company_name;
        houseNumber = bean.data.b_info.house_number;
        qq = bean.data.b_info.qq;
        ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 40.0F, 40.0F, avatarUrl), picCiv);
        CommonUtils.setTextSafely(nameTv, companyName);
        CommonUtils.setTextSafely(addressTv, houseNumber);
        CommonUtils.setLeftDrawable(mContext, R.mipmap.mine_img103, addressTv);
        // 0 hides the badge but keeps its space, 1 shows it, and any other value leaves it as it
        // was.
        if (entityShop == 0) {
            xinYonIv.setVisibility(View.INVISIBLE);
        } else if (entityShop == 1) {
            xinYonIv.setVisibility(View.VISIBLE);
        }
        contactSjIv.setVisibility(View.VISIBLE);
        // Every reply resets the subtotal and fee line to zero; the percentage shown comes from
        // AppConfig.serviceFeeRate.
        CommonUtils.setTextSafely(totalMoneyTv, SpanTextUtil.getSpannableText("小计：￥0.00", "#434343", "#FE4903", 11, 14, 3));
        CommonUtils.setTextSafely(fuwuAndYunFeiTv, "(含商品服务费" + CommonUtils.trimTrailingZeros(AppConfig.serviceFeeRate) + "%: 0.00元)");
        adapter.setFeeText("+"+CommonUtils.trimTrailingZeros(AppConfig.serviceFeeRate)+"%");
        setListData(bean.data.goods, listener);
    }

    @OnClick({R.id.close_iv, R.id.contactSj_iv, R.id.surePay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.contactSj_iv:
                // qq is empty until a reply with shop info has been shown.
                CommonUtils.showCopyQqDialog(mContext, qq);
                break;
            case R.id.surePay_tv:
                // With nothing selected, only a prompt appears. Otherwise the order screen gets
                // the last computed amounts and a new list of the selected goods, so later changes
                // to the adapter's list do not alter it.
                if (adapter.selectedGoods.size() > 0) {
                    SubmitOrderActivity.startMechatOrder(mContext, shopId + "", companyName, qq, goodsTotal, serviceFee, freight, totalPrice, new ArrayList<>(adapter.selectedGoods));
                } else {
                    ToastUtil.show(mContext, "请选择商品");
                }
                break;
        }
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        // Event code 12 triggers a full reload that also clears the selection.
        if (event.getCode() == 12) {
            loadGoods(1, true);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 更新总金额
     */
    private void updateTotal() {
        // The goods total runs over every loaded item, multiplying shop_price by currentAddNum, so
        // items with a count of 0 add nothing. A shop_price that is not a number makes
        // Double.parseDouble throw NumberFormatException.
        String totalMoney = "0";
        for (int i = 0; i < adapter.getData().size(); i++) {
            double unitPrice = Double.parseDouble(adapter.getData().get(i).shop_price);
            int num = adapter.getData().get(i).currentAddNum;
            totalMoney = DecimalCalculator.add2(totalMoney, DecimalCalculator.multiply2(unitPrice + "", num + "", 2, true), 2, true);
        }
        // Freight is the largest freight among the selected goods, not their sum: items with
        // freight 6 and 8 give 8.
        String yunfei = "0";
        for (MechatChooseBean.DataBean.GoodsBean bean: adapter.selectedGoods){
            if (DecimalCalculator.isGreaterThan(bean.freight, yunfei)){
                yunfei = bean.freight;
            }
        }
        // Example with rate 5: goods of 10.00 x2 plus 4.00 x1 give 24.00, the fee is 24.00 x 0.05
        // = 1.20, and with freight 8 the total is 33.20.
        String fuwu = DecimalCalculator.multiply2(totalMoney, (Double.parseDouble(AppConfig.serviceFeeRate) * 0.01) + "", 2, true);
        totalPrice = DecimalCalculator.add2(DecimalCalculator.add2(totalMoney,fuwu , 2, true), yunfei + "", 2, true);
        serviceFee = fuwu;
        freight = yunfei ;
        goodsTotal = totalMoney;
        // The subtotal shown is goods plus fee, 25.20 in that example; freight reaches only the
        // order screen, through totalPrice and freight.
        CommonUtils.setTextSafely(totalMoneyTv, SpanTextUtil.getSpannableText("小计：￥" + DecimalCalculator.add2(totalMoney, fuwu, 2, true), "#434343", "#FE4903", 11, 14, 3));
        CommonUtils.setTextSafely(fuwuAndYunFeiTv, "(含商品服务费" + CommonUtils.trimTrailingZeros(AppConfig.serviceFeeRate) + "%: "+fuwu+"元)");
    }

}
