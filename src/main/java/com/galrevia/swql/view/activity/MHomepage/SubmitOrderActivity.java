/*
 * Shows an order confirmation screen and submits the order for one of three entry paths, chosen by
 * the integer extra mechatType: 1 for a cart, 2 for one shop's selected goods, 3 for a single item
 * passed directly. Each static start method packs its own extras. initData then reads mechatType,
 * fills the money labels and item rows, and decides the delivery mode and whether to fetch the
 * default address through SubmitOrderPresenter. The shared state is deliveryType and addressId.
 * These are written by the delivery toggle, the address response, the address picker result and a
 * sticky event, and read when the pay button submits. The presenter answers through
 * handleResponse, keyed by a flag string.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.MechatChooseBean;
import com.galrevia.swql.bean.SettingAddressBean;
import com.galrevia.swql.bean.ShopCartBean;
import com.galrevia.swql.bean.SubmitOrderBean;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter2.SubmitOrderPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.activity.MMine.SettingAddressActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SubmitOrderActivity extends BaseRequestActivity {
    @Bind(R.id.shopDetail_ll)
    LinearLayout shopDetailLl;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.fahuoPhone_tv)
    TextView fahuoPhoneTv;
    @Bind(R.id.faHuoType_ll)
    LinearLayout faHuoTypeLl;
    @Bind(R.id.ziQuPhone_tv)
    TextView ziQuPhoneTv;
    @Bind(R.id.orderHeader_ll)
    LinearLayout orderHeaderLl;
    @Bind(R.id.ziQuHuoType_ll)
    LinearLayout ziQuHuoTypeLl;
    @Bind(R.id.shopName_tv)
    TextView shopNameTv;
    @Bind(R.id.contactSj_tv)
    TextView contactSjTv;
    @Bind(R.id.fuwufeiLv_tv)
    TextView fuwufeiLvTv;
    @Bind(R.id.fuwufeiMoney_tv)
    TextView fuwufeiMoneyTv;
    @Bind(R.id.yunfeiMoney_tv)
    TextView yunfeiMoneyTv;
    @Bind(R.id.liuYan_et)
    EditText liuYanEt;
    @Bind(R.id.totalMoney_tv)
    TextView totalMoneyTv;
    @Bind(R.id.fuwuAndYunFei_tv)
    TextView fuwuAndYunFeiTv;
    @Bind(R.id.surePay_tv)
    TextView surePayTv;
    @Bind(R.id.peiSong_rg)
    RadioGroup peiSongRg;
    @Bind(R.id.wuliu_rb)
    RadioButton wuliuRb;
    @Bind(R.id.sm_rb)
    RadioButton smRb;
    /**
     * Delivery mode read by submitMechatOrder: 1 ships to addressId, 2 is pickup with no shipping
     * charge. Only the radio listener and applyDeliveryMode write it.
     */
    private int deliveryType=1;// 1物流
    /**
     * Zero means no address is chosen. Both submit methods refuse to post while it is zero; the
     * shop path checks this only for delivery type 1. It is set from the default-address response
     * and from the address picker result.
     */
    private int addressId = 0;// 地址 id
    //订单参数相关
    private String sellerId = "";//商家id
    private String shopName = "";//商家名字
    private String contactQq = "";//商家qq
    private String productMoney = "";//商品总金额
    private String serviceMoney = "";//服务费
    private String shippingMoney = "";// 运费
    private String totalMoney = "";//总金额
    /**
     * Set only on the shop path. Items with currentAddNum above zero become item rows and entries
     * in the submitted goods string.
     */
    private List<MechatChooseBean.DataBean.GoodsBean> goodsList = null;// 组装生产订单参数的order

    //购物车列表
    private String cartIds = "";
    /**
     * Set on the cart path and used only to draw rows; the cart order itself is identified by
     * cartIds.
     */
    private List<ShopCartBean.DataBean> cartList = null;

    /**
     * Single-item fields for path 3. goodsId, specGoodsId and goodsNum are sent with the order;
     * the rest are only displayed.
     */
    private String goodsLogo = "";
    private String goodsId = "";
    private String specGoodsId = "";
    private String goodsNum = "";
    private String goodsName = "";
    private String goodsSpec = "";
    private String goodsPrice = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected int initStatusBarColorType() {
        return 1;
    }

    @Override
    protected BasePresenter createPresenter() {
        // newOrderPresenter is protected and can be overridden. Every cast of presenter to
        // SubmitOrderPresenter in this class relies on what it returns.
        return newOrderPresenter();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /***
     *商家页面过来
     * */
    public static void startMechatOrder(Context context,String sellId, String shopName, String qq, String productMoney, String serviceMoney,String shippingMoney, String totalMoney,List<MechatChooseBean.DataBean.GoodsBean> goodsList){
        // Path 2. The extras sjId, name and qq are read only by loadMechatData, while spMoney,
        // serviceMoney, yunfeiMoney and totalMoney are shared by all three starters. The list is
        // cast to Serializable, so the caller must pass a list class that implements it, or the
        // cast throws ClassCastException.
        Bundle bundle=new Bundle();
        bundle.putInt("mechatType", 2);
        bundle.putString("sjId", sellId);
        bundle.putString("name", shopName);
        bundle.putString("qq", qq);
        bundle.putString("spMoney", productMoney);
        bundle.putString("serviceMoney", serviceMoney);
        bundle.putString("yunfeiMoney", shippingMoney);
        bundle.putString("totalMoney", totalMoney);
        bundle.putSerializable("bean", (Serializable)goodsList);
        ActivityJumpUtils.startActivity(context, SubmitOrderActivity.class, bundle, true, true);
    }

    /***
     *购物车页面过来
     * */
    public static void startCartOrder(Context context,String cartIds,String productMoney, String serviceMoney,String shippingMoney, String totalMoney,List<ShopCartBean.DataBean> cartList){
        // Path 1. Beyond the shared money keys it carries only cartIds and the cart list, and the
        // same Serializable cast rule applies to cartList.
        Bundle bundle=new Bundle();
        bundle.putInt("mechatType", 1);
        bundle.putString("cartIds", cartIds);
        bundle.putString("spMoney", productMoney);
        bundle.putString("serviceMoney", serviceMoney);
        bundle.putString("yunfeiMoney", shippingMoney);
        bundle.putString("totalMoney", totalMoney);
        bundle.putSerializable("bean", (Serializable)cartList);
        ActivityJumpUtils.startActivity(context, SubmitOrderActivity.class, bundle, true, true);
    }

    /***
     *立即购买
     * */
    public static void startGoodsOrder(Context context,String goodsLogo,String goodsId,
                                       String specGoodsId,String goodsNum,String goodsName,
                                       String goodsSpec,String goodsPrice,
                                       String productMoney, String serviceMoney,String shippingMoney, String totalMoney){
        // Path 3. The item travels as separate string extras with no list attached, so
        // loadGoodsData builds exactly one row from them.
        Bundle bundle=new Bundle();
        bundle.putInt("mechatType", 3);
        bundle.putString("goods_logo", goodsLogo);
        bundle.putString("goods_id", goodsId);
        bundle.putString("spec_goods_id", specGoodsId);
        bundle.putString("goods_num", goodsNum);
        bundle.putString("goods_name", goodsName);
        bundle.putString("goods_spec", goodsSpec);
        bundle.putString("goods_price", goodsPrice);
        bundle.putString("spMoney", productMoney);
        bundle.putString("serviceMoney", serviceMoney);
        bundle.putString("yunfeiMoney", shippingMoney);
        bundle.putString("totalMoney", totalMoney);
        ActivityJumpUtils.startActivity(context, SubmitOrderActivity.class, bundle, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(R.mipmap.back_white, "", getResInt(R.color.white), getResInt(R.color.navigation_true), false);
        // Shows the configured service ratio as a signed percent; for example, a ratio of 5
        // renders as +5%.
        fuwufeiLvTv.setText("+" + AppConfig.serviceRatio + "%");
    }

    @Override
    protected void loadData() {

    }

    /**
     * A missing mechatType defaults to 1, so the cart path runs. Paths 1 and 3 always fetch the
     * default address, while loadMechatData fetches it only when its goods allow delivery. The
     * radio listener is attached last, after applyDeliveryMode may already have called check().
     * That call therefore does not fire the listener, which is why applyDeliveryMode updates the
     * labels itself.
     */
    @Override
    protected void initData() {
        //判断进入的类型
        switch (getIntent().getIntExtra("mechatType", 1)) {
            case 1://购物车
                loadCartData();
                ((SubmitOrderPresenter) presenter).loadAddressData(); // 获取地址
                break;
            case 2://微商城
                loadMechatData();
                break;
            case 3:// 立即下单
                loadGoodsData();
                ((SubmitOrderPresenter) presenter).loadAddressData(); // 获取地址
                break;
            default:
                break;
        }
        initDeliveryToggle();
    }

    /**
     * Three views share this handler and are told apart by id. Pay proceeds only for user type 0.
     * Type 1 shows a toast and stops, and any other value does nothing. The entry path is re-read
     * from the intent with the same default of 1 that initData uses.
     */
    @OnClick({R.id.contactSj_tv, R.id.surePay_tv, R.id.faHuoType_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.faHuoType_ll:
                SettingAddressActivity.start(mContext,true);
                break;
            case R.id.contactSj_tv:// 联系商家
                CommonUtils.showCopyQqDialog(mContext, contactQq);
                break;
            case R.id.surePay_tv:// 确认付款
                switch (UserSession.getUserType()) {
                    case "0":// 合伙人
                        submitByType(getIntent().getIntExtra("mechatType", 1));
                        break;
                    case "1":
                        ToastUtil.show(mContext, "请先把身份切换为合伙人身份时再购买商品哟！");
                        break;
                }
                break;
        }
    }
    /***
     *按进入类型创建订单
     * **/
    private void submitByType(int type) {
        // Paths 1 and 3 share submitOrder, which tells them apart by the type passed in; path 2
        // has its own request format. Any other type submits nothing.
        switch (type) {
            case 1://购物车创建订单
                submitOrder(type);
                break;
            case 2://微商城创建订单
                submitMechatOrder();
                break;
            case 3:// 立即下单
                submitOrder(type);
                break;
            default:
                break;
        }
    }
    /**
     * After initData, only taps reach this listener. Each tap rewrites deliveryType and switches
     * the address and pickup sections and the money labels to match.
     */
    private void initDeliveryToggle() {
        // 配送方式切换
        peiSongRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.wuliu_rb) {// 物流
                    deliveryType = 1;
                    updateDeliveryView(true);
                } else if (checkId == R.id.sm_rb) {// 上门提货
                    deliveryType = 2;
                    updateDeliveryView(false);
                }
            }
        });
    }

    /**
     * Recomputes the labels from the stored strings rather than from the views, so toggling back
     * and forth never accumulates changes. In pickup mode the shipping charge is shown as zero and
     * subtracted from the displayed total. For example, a total of 25 with shipping of 5 displays
     * the difference, 20, while totalMoney itself stays 25.
     */
    private void updateDeliveryView(boolean isLogistics) {
        if (isLogistics) {
            ziQuHuoTypeLl.setVisibility(View.GONE);
            contactSjTv.setVisibility(View.GONE);
            faHuoTypeLl.setVisibility(View.VISIBLE);
            CommonUtils.setTextSafely(yunfeiMoneyTv, "￥" + shippingMoney);
            CommonUtils.setTextSafely(totalMoneyTv, "总计：￥" + totalMoney);
            CommonUtils.setTextSafely(fuwuAndYunFeiTv, "(含商品服务费: " + serviceMoney + "元，运费" + shippingMoney + "元)");
        } else {
            faHuoTypeLl.setVisibility(View.GONE);
            ziQuHuoTypeLl.setVisibility(View.VISIBLE);
            contactSjTv.setVisibility(View.VISIBLE);
            CommonUtils.setTextSafely(yunfeiMoneyTv, "￥0.00");
            CommonUtils.setTextSafely(totalMoneyTv, "总计：￥" + DecimalCalculator.subtract2(totalMoney, shippingMoney, 2, true));
            CommonUtils.setTextSafely(fuwuAndYunFeiTv, "(含商品服务费: " + serviceMoney + "元，运费0.00元)");
        }
    }
    private void loadMechatData(){
        //获取商品信息
        sellerId = getIntent().getStringExtra("sjId");
        shopName = getIntent().getStringExtra("name");
        contactQq = getIntent().getStringExtra("qq");
        productMoney = getIntent().getStringExtra("spMoney");
        serviceMoney = getIntent().getStringExtra("serviceMoney");
        shippingMoney = getIntent().getStringExtra("yunfeiMoney");
        totalMoney = getIntent().getStringExtra("totalMoney");
        goodsList = (List<MechatChooseBean.DataBean.GoodsBean>) getIntent().getSerializableExtra("bean");
        // Only the shop path shows the header with the shop name and reserved phone. The phone
        // comes from the session and is skipped when no user info is stored.
        orderHeaderLl.setVisibility(View.VISIBLE);
        UserInfoBean bean = UserSession.getUserInfo();
        if (bean != null && bean.data != null) {
            ziQuPhoneTv.setText("预留手机：" + bean.data.mobile);
        }

        CommonUtils.setTextSafely(shopNameTv, shopName);

        // 费用
        CommonUtils.setTextSafely(fuwufeiMoneyTv, "￥" + serviceMoney);
        CommonUtils.setTextSafely(yunfeiMoneyTv, "￥" + shippingMoney);
        CommonUtils.setTextSafely(totalMoneyTv, "总计：￥" + totalMoney);
        CommonUtils.setTextSafely(fuwuAndYunFeiTv, "(含商品服务费: " + serviceMoney + "元，运费" + shippingMoney + "元)");

        // 按商品的交易方式决定可选的配送方式
        Set<Integer> set = new HashSet<>();
        // Collects the distinct transaction_mode values of every item in goodsList, including
        // items with zero quantity. The combination is then mapped onto a delivery mode below.
        for (MechatChooseBean.DataBean.GoodsBean bean2 : goodsList) {
            set.add(bean2.transaction_mode);
        }
        // Example: goods with modes 3, 1, 3 give the set {1, 3}, so pickup is forced and no
        // address is fetched. A set holding both 1 and 2, or one from an empty list, matches no
        // branch. In that case deliveryType stays 1, the radio group keeps its layout visibility
        // and no address is requested.
        if (set.contains(3) && set.contains(1) && !set.contains(2)) {
            applyDeliveryMode(2);
        } else if (set.contains(3) && set.contains(2) && !set.contains(1)) {
            ((SubmitOrderPresenter) presenter).loadAddressData();
            // Only the branches that end in delivery, mode 1 or mode 3, request the default
            // address.
            applyDeliveryMode(1);
        } else if (set.contains(3) && !set.contains(1) && !set.contains(2)) {
            ((SubmitOrderPresenter) presenter).loadAddressData();
            applyDeliveryMode(3);
        } else if (set.contains(1) && !set.contains(2) && !set.contains(3)) {
            applyDeliveryMode(2);
        } else if (set.contains(2) && !set.contains(1) && !set.contains(3)) {
            ((SubmitOrderPresenter) presenter).loadAddressData();
            applyDeliveryMode(1);
        }
        // Clears any earlier rows, then adds one row per item with a positive quantity. Each row
        // shows the logo at 40 by 40, the name, the attributes, and the quantity with its unit
        // price.
        shopDetailLl.removeAllViews();
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).currentAddNum > 0) {
                LinearLayout orderDetailll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail, null);
                ImageView iv = (ImageView) orderDetailll.findViewById(R.id.itemPic_iv);
                TextView title = (TextView) orderDetailll.findViewById(R.id.itemTitle_tv);
                TextView content = (TextView) orderDetailll.findViewById(R.id.itemContent_tv);
                TextView count = (TextView) orderDetailll.findViewById(R.id.itemCountMoney_tv);
                TextView tuikuan = (TextView) orderDetailll.findViewById(R.id.itemTuiKuan_tv);
                TextView zw = (TextView) orderDetailll.findViewById(R.id.itemZw_tv);
                tuikuan.setVisibility(View.GONE);
                zw.setVisibility(View.GONE);
                ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 40.0F, 40.0F, goodsList.get(i).logo), iv);
                CommonUtils.setTextSafely(title, goodsList.get(i).goods_name);
                CommonUtils.setTextSafely(content, goodsList.get(i).goods_attr);
                CommonUtils.setTextSafely(count, "x" + goodsList.get(i).currentAddNum + "     ￥" + goodsList.get(i).shop_price);
                shopDetailLl.addView(orderDetailll);
            }
        }
    }

    /**
     * Mode 1 forces delivery and mode 2 forces pickup; both hide the radio group and disable the
     * other button. Mode 3 shows the group and checks the delivery button. It also draws the
     * delivery labels directly, because the listener is not yet attached when this runs from
     * initData.
     */
    private void applyDeliveryMode(int index) {
        switch (index) {
            case 1://物流
                deliveryType = 1;
                peiSongRg.setVisibility(View.GONE);
                CommonUtils.disableRadioButton(smRb);
                updateDeliveryView(true);
                break;
            case 2:// 自取
                deliveryType = 2;
                peiSongRg.setVisibility(View.GONE);
                CommonUtils.disableRadioButton(wuliuRb);
                updateDeliveryView(false);
                break;
            case 3:// 都有
                deliveryType = 1;
                peiSongRg.setVisibility(View.VISIBLE);
                peiSongRg.check(R.id.wuliu_rb);
                updateDeliveryView(true);
                break;
        }
    }
    /***
     *微商城订单
     * */
    private void submitMechatOrder() {
        // An address is required only for delivery; pickup orders go through with addressId still
        // 0.
        if (deliveryType == 1 && addressId == 0) {
            ToastUtil.show(mContext, "请选择收货地址！");
            return;
        }

        // Pickup sends address 0, shipping "0", the total less shipping, and ship_type 1. Delivery
        // sends the chosen address, the passed shipping, the full total and ship_type 0.
        // productMoney goes under integral_money and serviceMoney under order_amount.
        Map<String, Object> map = new HashMap<>();
        map.put("bid", sellerId);
        map.put("address_id", deliveryType == 2 ? 0 : addressId);
        map.put("shipping_price", deliveryType == 2 ? "0" : shippingMoney);
        map.put("integral_money", productMoney);
        map.put("order_amount", serviceMoney);
        map.put("total_amount", deliveryType == 2 ? DecimalCalculator.subtract2(totalMoney, shippingMoney, 2, true) : totalMoney);
        map.put("content", CommonUtils.getEditTextTrimmed(liuYanEt));
        map.put("ship_type", deliveryType == 2 ? 1 : 0);
        // 商品参数格式：id:数量;id:数量
        StringBuffer goods = new StringBuffer();
        // Builds id:quantity pairs joined by semicolons, skipping zero quantities; the
        // empty-buffer check decides whether a separator comes first. Example: ids 7 x2, 9 x0 and
        // 12 x1 give 7:2;12:1. If no item has a quantity, the string is empty and is still sent.
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).currentAddNum > 0) {
                if (goods.length() == 0) {
                    goods.append(goodsList.get(i).id);
                    goods.append(":");
                    goods.append(goodsList.get(i).currentAddNum);
                } else {
                    goods.append(";");
                    goods.append(goodsList.get(i).id);
                    goods.append(":");
                    goods.append(goodsList.get(i).currentAddNum);
                }
            }
        }
        map.put("goods", goods.toString());
        ((SubmitOrderPresenter) presenter).submitMechatOrder(map);
    }
    protected SubmitOrderPresenter newOrderPresenter() {
        return new SubmitOrderPresenter(this);
    }

    /********************************************  购物车  *****************************************************/
    private void loadCartData() {
        // Cart path. The radio group is hidden and deliveryType keeps its default of 1, so no
        // delivery choice is offered. One row per cart entry shows its spec name, count and price.
        // Unlike the shop path, the container is not cleared before rows are added.
        cartIds = getIntent().getStringExtra("cartIds");
        productMoney = getIntent().getStringExtra("spMoney");
        serviceMoney = getIntent().getStringExtra("serviceMoney");
        shippingMoney = getIntent().getStringExtra("yunfeiMoney");
        totalMoney = getIntent().getStringExtra("totalMoney");
        cartList = (List<ShopCartBean.DataBean>) getIntent().getSerializableExtra("bean");
        orderHeaderLl.setVisibility(View.GONE);
        // 费用
        CommonUtils.setTextSafely(fuwufeiMoneyTv, "￥" + serviceMoney);
        CommonUtils.setTextSafely(yunfeiMoneyTv, "￥" + shippingMoney);
        CommonUtils.setTextSafely(totalMoneyTv, "总计：￥" + totalMoney);
        CommonUtils.setTextSafely(fuwuAndYunFeiTv, "(含商品服务费: " + serviceMoney + "元，运费" + shippingMoney + "元)");
        peiSongRg.setVisibility(View.GONE);
        for (int i = 0; i < cartList.size(); i++) {
            LinearLayout orderDetailll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail, null);
            ImageView iv = (ImageView) orderDetailll.findViewById(R.id.itemPic_iv);
            TextView title = (TextView) orderDetailll.findViewById(R.id.itemTitle_tv);
            TextView content = (TextView) orderDetailll.findViewById(R.id.itemContent_tv);
            TextView count = (TextView) orderDetailll.findViewById(R.id.itemCountMoney_tv);
            TextView tuikuan = (TextView) orderDetailll.findViewById(R.id.itemTuiKuan_tv);
            TextView zw = (TextView) orderDetailll.findViewById(R.id.itemZw_tv);
            tuikuan.setVisibility(View.GONE);
            zw.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 40.0F, 40.0F, cartList.get(i).logo), iv);
            CommonUtils.setTextSafely(title, cartList.get(i).goods_name);
            CommonUtils.setTextSafely(content, cartList.get(i).spec_name);
            CommonUtils.setTextSafely(count, "x" + cartList.get(i).goods_number + "     ￥" + cartList.get(i).goods_price);
            shopDetailLl.addView(orderDetailll);
        }
    }

    /*******************************************    立即购买   *********************************************/
    private void loadGoodsData() {
        // Path 3 handles the money labels as the cart path does and hides the radio group too. The
        // loop below runs exactly once and builds the single row from the item extras.
        goodsLogo = getIntent().getStringExtra("goods_logo");
        goodsId = getIntent().getStringExtra("goods_id");
        specGoodsId = getIntent().getStringExtra("spec_goods_id");
        goodsNum = getIntent().getStringExtra("goods_num");
        goodsName = getIntent().getStringExtra("goods_name");
        goodsSpec = getIntent().getStringExtra("goods_spec");
        goodsPrice = getIntent().getStringExtra("goods_price");
        productMoney = getIntent().getStringExtra("spMoney");
        serviceMoney = getIntent().getStringExtra("serviceMoney");
        shippingMoney = getIntent().getStringExtra("yunfeiMoney");
        totalMoney = getIntent().getStringExtra("totalMoney");
        orderHeaderLl.setVisibility(View.GONE);
        // 费用
        CommonUtils.setTextSafely(fuwufeiMoneyTv, "￥" + serviceMoney);
        CommonUtils.setTextSafely(yunfeiMoneyTv, "￥" + shippingMoney);
        CommonUtils.setTextSafely(totalMoneyTv, "总计：￥" + totalMoney);
        CommonUtils.setTextSafely(fuwuAndYunFeiTv, "(含商品服务费: " + serviceMoney + "元，运费" + shippingMoney + "元)");
        peiSongRg.setVisibility(View.GONE);
        //只有一条数据
        for (int i = 0; i < 1; i++) {
            LinearLayout orderDetailll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail, null);
            ImageView iv = (ImageView) orderDetailll.findViewById(R.id.itemPic_iv);
            TextView title = (TextView) orderDetailll.findViewById(R.id.itemTitle_tv);
            TextView content = (TextView) orderDetailll.findViewById(R.id.itemContent_tv);
            TextView count = (TextView) orderDetailll.findViewById(R.id.itemCountMoney_tv);
            TextView tuikuan = (TextView) orderDetailll.findViewById(R.id.itemTuiKuan_tv);
            TextView zw = (TextView) orderDetailll.findViewById(R.id.itemZw_tv);
            tuikuan.setVisibility(View.GONE);
            zw.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 40.0F, 40.0F, goodsLogo), iv);
            CommonUtils.setTextSafely(title, goodsName);
            CommonUtils.setTextSafely(content, goodsSpec);
            CommonUtils.setTextSafely(count, "x" + goodsNum + "     ￥" + goodsPrice);
            shopDetailLl.addView(orderDetailll);
        }
    }


    /****
     * 购物车
     * 立即购买
     * 创建订单
     * */
    private void submitOrder(int type) {
        // Both cart and single-item orders need a chosen address. The map holds the address and
        // the trimmed note, plus cart_ids for type 1, or the item id, spec id and count for type
        // 3. Any other type would send only the first two entries.
        if (addressId == 0) {
            ToastUtil.show(mContext, "请选择收货地址！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_addr_id", addressId);
        map.put("user_note", CommonUtils.getEditTextTrimmed(liuYanEt));// 留言
        if (type == 1) {// 购物车
            map.put("cart_ids", cartIds);
        } else if (type == 3) {// 立即下单
            map.put("goods_id", goodsId);
            map.put("spec_goods_id", specGoodsId);
            map.put("goods_num", goodsNum);
        }
        ((SubmitOrderPresenter) presenter).submitZyOrder(map);
    }
    /**
     * Dispatches on the flag the presenter passes with each result and casts result to the bean
     * for that flag, so flag and bean type must match. Unknown flags are ignored.
     */
    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener listener, Object flag) {
        switch (flag.toString()) {
            case "getAddressData":
                // Only the first address is used, and only if it is marked default (is_default 1).
                // Otherwise placeholder text is shown and addressId keeps its current value. A
                // list whose default address is not first therefore counts as having no address.
                SettingAddressBean settingAddressBean = (SettingAddressBean) result;
                // 收货地址
                if (settingAddressBean.data != null && settingAddressBean.data.data != null && settingAddressBean.data.data.size() > 0 && settingAddressBean.data.data.get(0).is_default == 1) {// 有收货地址
                    addressId = settingAddressBean.data.data.get(0).address_id;
                    addressTv.setText(settingAddressBean.data.data.get(0).province + settingAddressBean.data.data.get(0).city + settingAddressBean.data.data.get(0).district + settingAddressBean.data.data.get(0).address);
                    fahuoPhoneTv.setText(settingAddressBean.data.data.get(0).consignee + "  " + settingAddressBean.data.data.get(0).mobile);
                } else {
                    addressTv.setText("您还未添加收货地址");
                    fahuoPhoneTv.setText("点击设置收货地址");
                }
                break;
            case "postOrderZY"://创建直营订单返回结果
                // Direct orders: on success a sticky EventBean with code 8 is posted, the
                // repayment screen is launched and this screen closes. With null data the screen
                // stays open.
                SubmitOrderBean submitOrderBean = (SubmitOrderBean) result;
                if (submitOrderBean.data != null) {
                    EventBus.getDefault().postSticky(new EventBean(8));
                    PayActivity.launchOrderRepayment(mContext,submitOrderBean);
                    finish();
                }
                break;
            case "postOrderMechat"://微商城创建订单返回结果
                // Shop orders: the payment screen opens only when data is present, but this screen
                // finishes either way.
                SubmitOrderBean submitOrderRBean = (SubmitOrderBean) result;
                if (submitOrderRBean.data != null) {
                    PayActivity.launchOrderPayment(mContext,submitOrderRBean);
                }
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts a picked address only for request code 1001 with result code 1, replacing
        // addressId and both labels. The result intent must carry the address bean under the key
        // bean.
        if (requestCode == 1001 && resultCode == 1) {
            SettingAddressBean.DataBeanX.DataBean dataBean = (SettingAddressBean.DataBeanX.DataBean) data.getSerializableExtra("bean");
            addressId = dataBean.address_id;
            addressTv.setText(dataBean.province + dataBean.city + dataBean.district + dataBean.address);
            fahuoPhoneTv.setText(dataBean.consignee + "  " + dataBean.mobile);
        }
    }
    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        // Code 13 triggers a fresh default-address request. Its response is handled under
        // getAddressData and can overwrite an address picked earlier.
        if (event.getCode() == 13) {
            ((SubmitOrderPresenter) presenter).loadAddressData();
        }
    }
}
