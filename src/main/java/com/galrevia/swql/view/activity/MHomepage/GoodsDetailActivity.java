/*
 * Shows a product detail screen in one of three modes, chosen by the goodsType extra: a regular
 * product loaded by ID, an upgrade gift loaded by gift ID, or a product described entirely by
 * extras. The static start methods write the mode and its data into a Bundle. initData reads that
 * Bundle and either fills the third section at once or asks the presenter to load data.
 * handleResponse then receives results keyed by a tag string and fills the matching section. For
 * regular products the loaded detail builds an AddShopCartDialog, whose confirm callback adds the
 * item to the cart or opens the order screen. For gifts, the buy button leads through a
 * guide-number dialog to the payment screen, using values kept in fields from the latest response.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.GoodsDetailBean;
import com.galrevia.swql.bean.GoodsDetailGiftBean;
import com.galrevia.swql.bean.GoodsSpecBean;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter.homepage.GoodsDetailPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MShopcart.ShopCartActivity;
import com.galrevia.swql.view.activity.ShowPreviewImageActivity;
import com.galrevia.swql.view.dialog.AddShopCartDialog;
import com.galrevia.swql.view.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情界面
 */
public class GoodsDetailActivity extends BaseRequestActivity<GoodsDetailPresenter, BaseBean> {

    @Bind(R.id.banner1)
    BGABanner banner1;
    @Bind(R.id.goodsMoney1_tv)
    TextView goodsMoney1Tv;
    @Bind(R.id.itemFuwufeiLv1_tv)
    TextView itemFuwufeiLv1Tv;
    @Bind(R.id.itemFuwufeiLv1_fl)
    FrameLayout itemFuwufeiLv1Fl;
    @Bind(R.id.title1_tv)
    TextView title1Tv;
    @Bind(R.id.yunfeiMoney1_tv)
    TextView yunfeiMoney1Tv;
    @Bind(R.id.xiaoliang1_tv)
    TextView xiaoliang1Tv;
    @Bind(R.id.yunfeiMoney1_ll)
    LinearLayout yunfeiMoney1Ll;
    @Bind(R.id.tips1_tv)
    TextView tips1Tv;
    @Bind(R.id.selectClassify1_tv)
    TextView selectClassify1Tv;
    @Bind(R.id.tips1_ll)
    LinearLayout tips1Ll;
    @Bind(R.id.lookPicText1_tv)
    TextView lookPicText1Tv;
    @Bind(R.id.picTextDetail1_ll)
    LinearLayout picTextDetail1Ll;
    @Bind(R.id.goodsCount1_tv)
    TextView goodsCount1Tv;
    @Bind(R.id.shopcart1_fl)
    FrameLayout shopcart1Fl;
    @Bind(R.id.addShop1_tv)
    TextView addShop1Tv;
    @Bind(R.id.sureBuy1_tv)
    TextView sureBuy1Tv;
    @Bind(R.id.goodsDetail1_ll)
    LinearLayout goodsDetail1Ll;
    @Bind(R.id.banner2)
    BGABanner banner2;
    @Bind(R.id.goodsMoney2_tv)
    TextView goodsMoney2Tv;
    @Bind(R.id.itemFuwufeiLv2_tv)
    TextView itemFuwufeiLv2Tv;
    @Bind(R.id.itemFuwufeiLv2_fl)
    FrameLayout itemFuwufeiLv2Fl;
    @Bind(R.id.title2_tv)
    TextView title2Tv;
    @Bind(R.id.lookPicText2_tv)
    TextView lookPicText2Tv;
    @Bind(R.id.picTextDetail2_ll)
    LinearLayout picTextDetail2Ll;
    @Bind(R.id.buyToUp2_tv)
    TextView buyToUp2Tv;
    @Bind(R.id.goodsDetail2_ll)
    LinearLayout goodsDetail2Ll;
    @Bind(R.id.banner3)
    BGABanner banner3;
    @Bind(R.id.goodsTitle3_tv)
    TextView goodsTitle3Tv;
    @Bind(R.id.goodsSpec3_tv)
    TextView goodsSpec3Tv;
    @Bind(R.id.kuaidi3_tv)
    TextView kuaidi3Tv;
    @Bind(R.id.goodsDetail3_ll)
    LinearLayout goodsDetail3Ll;

    /**
     * Falls back to 1 when the extra is missing. onResume also reads it, so only mode 1 refreshes
     * the cart badge.
     */
    private int goodsType = 1;//1、商品详情 2、礼包商品详情（升级礼包） 3、从外部传入商品详情
    private AddShopCartDialog addCartDialog;//购物车

    /**
     * Nine icons, indexed directly by the gift's level in showGiftDetail: level 0 picks vip0 and
     * level 8 picks vip8.
     */
    private int[] vipIconIds = {R.mipmap.vip0, R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3, R.mipmap.vip4,
            R.mipmap.vip5, R.mipmap.vip6, R.mipmap.vip7, R.mipmap.vip8};

    /**
     * Stays null unless mode 3 reads it from the extras. showSimpleGoods is its only reader, and
     * that method runs only in mode 3.
     */
    private ArrayList<String> bannerList = null;//轮播图片地址
    private String goodsName = "";//商品名称
    private String goodsAttr = "";//商品属性
    private String yunfeiMoney = "";//运费
    private String goodsId = "";//当前商品的ID
    private String goodsTitle = "";//当前商品名称
    private String goodsLogo = "";//当前商品的logo
    private String freightFee = "";//当前商品的运费费用
    private String userMoney = "";//用户余额
    private String giftMoney = "";//礼包金额
    private String levelGiftName = "";//礼包名称，例如：V4升级礼包
    /**
     * Unlike the other strings, contractCost and defaultDeposit start as null. Only showGiftDetail
     * fills them, and the payment launches pass them on as they are.
     */
    private String contractCost;//合约费用
    private String defaultDeposit;//默认押金
    /**
     * Set just before the instructor check is requested, so the check's response can hand the same
     * number to the payment screen.
     */
    private String guideNumber = "";//指导员编号
    private int giftLevel = 1;//升级礼包对应的等级
    private int userLevel = 0;//我的会员等级

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    /**
     * 进入商品详情界面，通过商品ID
     * @param context
     * @param goodsId
     */
    public static void startByGoodsId(Context context, int goodsId){
        // Each starter stores a goodsType that initData switches on, plus the key that mode reads.
        // Here the key is goodsId, which is read back with a default of 0.
        Bundle bundle = new Bundle();
        bundle.putInt("goodsType", 1);
        bundle.putInt("goodsId", goodsId);
        ActivityJumpUtils.startActivity(context, GoodsDetailActivity.class, bundle, false, true);
    }

    /**
     * 进入商品详情界面，通过礼包ID
     * @param context
     * @param giftId
     */
    public static void startByGiftId(Context context, int giftId){
        // Mode 2 stores only giftId. The same key is read again each time the payment screen is
        // launched.
        Bundle bundle = new Bundle();
        bundle.putInt("goodsType", 2);
        bundle.putInt("giftId", giftId);
        ActivityJumpUtils.startActivity(context, GoodsDetailActivity.class, bundle, false, true);
    }

    /**
     * 进入商品详情界面，通过外部传入商品数据
     * @param context
     * @param bannerList//轮播图片地址
     * @param goodsName//商品名称
     * @param goodsAttr//商品属性
     * @param yunfeiMoney//运费
     */
    public static void startByBanners(Context context, ArrayList<String> bannerList, String goodsName,
                                      String goodsAttr, String yunfeiMoney){
        // Mode 3 carries everything it displays in extras, so no request is made. bannerList must
        // be non-null because showSimpleGoods iterates over it.
        Bundle bundle = new Bundle();
        bundle.putInt("goodsType", 3);
        bundle.putStringArrayList("bannerList", bannerList);//轮播图片地址
        bundle.putString("goodsName", goodsName);//商品名称
        bundle.putString("goodsAttr", goodsAttr);//商品属性
        bundle.putString("yunfeiMoney", yunfeiMoney);//运费
        ActivityJumpUtils.startActivity(context, GoodsDetailActivity.class, bundle, false, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("商品详情");
    }

    @Override
    protected void initData() {
        // A value outside 1 to 3 matches no case, so nothing is filled in and no request is sent.
        goodsType = getIntent().getIntExtra("goodsType", 1);
        switch (goodsType){//1、商品详情 2、礼包商品详情（升级礼包） 3、从外部传入商品详情
            case 1:
                tips1Tv.setText(CommonUtils.fromHtml("<font color='#999999'>温馨提示：</font><font color='#FF8727'>本商品无质量问题不能退换</font>"));
                selectClassify1Tv.setText(CommonUtils.fromHtml("<font color='#999999'>选择：</font><font color='#666666'>请选择颜色分类</font>"));
                // A missing goodsId extra requests ID 0.
                presenter.loadGoodsDetail(getIntent().getIntExtra("goodsId", 0));
                break;
            case 2:
                presenter.loadUpGiftDetail(getIntent().getIntExtra("giftId", 0));
                break;
            case 3:
                // Only mode 3 shows its section here. Sections 1 and 2 become visible only when
                // their responses arrive non-empty.
                goodsDetail3Ll.setVisibility(View.VISIBLE);

                bannerList = getIntent().getStringArrayListExtra("bannerList");
                goodsName = getIntent().getStringExtra("goodsName");
                goodsAttr = getIntent().getStringExtra("goodsAttr");
                yunfeiMoney = getIntent().getStringExtra("yunfeiMoney");

                showSimpleGoods();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example back from the cart or login screen, so
        // the badge count is reloaded. Guests and modes 2 and 3 send no request.
        if(goodsType == 1 && UserSession.isLogin()){//用户已经登录了
            presenter.loadCartNum();//获取购物车数量
        }
    }

    //显示商品轮播
    private void initBanner(BGABanner banner, final List<String> imageUrls){
        // Autoplay is on only with two or more images. A single image stays still, and so does an
        // empty list.
        boolean autoPlay = imageUrls.size() > 1;
        banner.setAutoPlayAble(autoPlay);//设置是否自动播放
        // The tips list passed to setData is empty, so banner items carry no caption text.
        banner.setData(imageUrls, new ArrayList<String>());
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position){
                // Each item's URL is rebuilt through ImageUrlUtils, with resize mode h_ and the
                // size arguments 0 and 280, before the image loads.
                String imageUrl = ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_,
                        0F, 280F, url);
                ImageLoadUtils.loadImage(mContext, imageUrl, itemView);
            }
        });
        // A tap opens the preview with the whole list. The position is passed plus one, so the
        // first image goes over as 1.
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner recyclerView, ImageView view, String path, int position) {
                //查看图片
                ShowPreviewImageActivity.start(mContext, imageUrls, 2, position+1);
            }
        });
        // All three callbacks are empty, so page changes trigger nothing.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
            }
        });
    }

    //显示图片介绍
    private void initPicDetails(List<String> imageUrls, LinearLayout picTextDetail_ll){
        // Inflates one row per URL and appends it to the container in list order; an empty list
        // adds nothing. The index is copied into a final local so each row's listener opens the
        // preview at its own image, again as a 1-based number.
        for (int i = 0; i < imageUrls.size(); i++){
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_pic, null);
            ImageView itemPic_iv = (ImageView) itemLayout.findViewById(R.id.itemPic_iv);
            picTextDetail_ll.addView(itemLayout);
            final int position = i;
            ImageLoadUtils.loadImage(mContext, ImageUrlUtils.toWebpUrl(imageUrls.get(i)), itemPic_iv);
            itemPic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowPreviewImageActivity.start(mContext, imageUrls, 2, position+1);
                }
            });
        }
    }

    @OnClick({R.id.shopcart1_fl, R.id.addShop1_tv, R.id.sureBuy1_tv, R.id.selectClassify1_tv, R.id.buyToUp2_tv})
    public void onViewClicked(View view) {
        // Three buttons need addCartDialog, which exists only after showGoodsDetail has handled a
        // non-empty response. Taps before then, or while the dialog is already showing, do
        // nothing.
        switch (view.getId()) {
            case R.id.selectClassify1_tv://选择商品分类
                if(addCartDialog!= null && !addCartDialog.isShowing()){
                    // All three buttons open the same dialog, each with a different position code
                    // for the action.
                    addCartDialog.setPosition(0);//选择商品规格
                    addCartDialog.show();
                }
                break;
            case R.id.shopcart1_fl://跳转购物车
                // The cart screen opens without a login check here.
                ActivityJumpUtils.startActivity(mContext, ShopCartActivity.class, null, true, true);
                break;
            case R.id.addShop1_tv://加入购物车
                if(addCartDialog!= null && !addCartDialog.isShowing()){
                    addCartDialog.setPosition(1);//加入购物车
                    addCartDialog.show();
                }
                break;
            case R.id.sureBuy1_tv://立即购买
                if(addCartDialog!= null && !addCartDialog.isShowing()){
                    addCartDialog.setPosition(2);//立即购买
                    addCartDialog.show();
                }
                break;
            case R.id.buyToUp2_tv://确认购买
                // Buying a gift always goes through the guide-number dialog first.
                showGuideCodeDialog();
                break;
        }
    }

    @Override
    protected void loadData() {
        // Re-runs initData, so each call reads the extras again and, in modes 1 and 2, sends a new
        // request.
        initData();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener responseListener, Object objTag) {
        // Dispatches on the tag's string form, so objTag must not be null. Each case casts result
        // to the bean class for its tag, and a tag with no case is ignored.
        switch(objTag.toString()){
            case "getGoodsDetailData"://获取商品详情
                GoodsDetailBean goodsDetailBean = (GoodsDetailBean)result;
                // An empty goods result shows the error view and leaves section 1 hidden.
                if(!result.isEmpty()){
                    goodsDetail1Ll.setVisibility(View.VISIBLE);
                    showGoodsDetail(goodsDetailBean);
                } else {
                    showErrorView();
                }
                break;
            case "getUpGiftDetailData"://获取礼包商品详情
                GoodsDetailGiftBean goodsDetailGiftBean = (GoodsDetailGiftBean)result;
                // An empty gift result leaves section 2 hidden and shows no error view.
                if(!result.isEmpty()){
                    goodsDetail2Ll.setVisibility(View.VISIBLE);
                    showGiftDetail(goodsDetailGiftBean);
                }
                break;
            case "addToCartData"://加入购物车
                ToastUtil.show(mContext, result.msg);
                // After a successful add, the count is requested again, so a getCartNumData
                // response follows and updates the badge.
                presenter.loadCartNum();//获取购物车数量
                break;
            case "getCartNumData"://获取购物车数量
                StringDataBean stringDataBean = (StringDataBean)result;
                CommonUtils.setBadgeText(stringDataBean.data, goodsCount1Tv);
                break;
            case "checkVZeroZdy"://一件零售校验自定义码
                // Arrives after checkInstructor. It passes the guideNumber stored when the check
                // was requested, together with the gift figures that showGiftDetail kept.
                PayActivity.launchContractPayment(mContext, getIntent().getIntExtra("giftId", 0) + "",
                        giftMoney, levelGiftName, userMoney, contractCost, defaultDeposit, guideNumber);
                break;
        }
    }

    /**
     * 显示商品详情
     * @param goodsDetailBean
     */
    private void showGoodsDetail(GoodsDetailBean goodsDetailBean){
        // ID, title, logo and freight are kept in fields because the add-to-cart and order paths
        // read them from there later. The ID and freight become strings by concatenation.
        goodsId = goodsDetailBean.data.id + "";//商品ID
        goodsTitle = goodsDetailBean.data.goods_name;//当前商品名称
        goodsLogo = goodsDetailBean.data.logo;//当前商品的logo
        freightFee = goodsDetailBean.data.freight + "";//当前商品的运费费用

        goodsMoney1Tv.setText("￥"+goodsDetailBean.data.shop_price);
        title1Tv.setText(goodsTitle);
        yunfeiMoney1Tv.setText("快递：￥"+freightFee);
        xiaoliang1Tv.setText("销量："+goodsDetailBean.data.sale_num);

        // Empty strings are dropped before the banner sees them. For example, ["a.jpg", "",
        // "b.jpg"] becomes two images, which turns autoplay on.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < goodsDetailBean.data.goods_imgs.size(); i++){
            String item = goodsDetailBean.data.goods_imgs.get(i);
            if(item.isEmpty()){
                continue;
            }
            imageList.add(item);
        }
        initBanner(banner1, imageList);//轮播图片地址

        List<String> picList = new ArrayList<>();
        for (int i = 0; i < goodsDetailBean.data.app_detail_imgs.size(); i++){
            String item = goodsDetailBean.data.app_detail_imgs.get(i);
            if(item.isEmpty()){
                continue;
            }
            picList.add(item);
        }
        //显示详情图片
        if(picList.size() == 0){
            // The label is hidden when no detail images survive the empty-string filter.
            lookPicText1Tv.setVisibility(View.GONE);//是否显示【商品介绍】
        }else {
            lookPicText1Tv.setVisibility(View.VISIBLE);//是否显示【商品介绍】
        }
        initPicDetails(picList, picTextDetail1Ll);

        // A new dialog is built on every goods response. The sku value is passed as the stock
        // count.
        showAddCartDialog(goodsLogo, goodsDetailBean.data.shop_price,
                goodsDetailBean.data.sku,
                goodsDetailBean.data.goods_spec,
                goodsDetailBean.data.spec_goods_price);
    }

    //创建添加购物车的弹窗
    private void showAddCartDialog (String dialogImage, String dialogPrice, int dialogStock,
                                    List<GoodsDetailBean.DataBean.GoodsSpecBean> dialogSpec,
                                    List<GoodsDetailBean.DataBean.SpecGoodsPriceBean> specGoodsPrices) {
        // Replaces any earlier dialog. The fourth argument is 1 when stock is positive and 0
        // otherwise: stock 5 gives 1, stock 0 gives 0.
        addCartDialog = new AddShopCartDialog(mContext);
        addCartDialog.setGoodsInfo(dialogImage, dialogPrice, dialogStock, dialogStock > 0 ? 1 : 0);

        // A null or empty price list is replaced with a new empty list, so the dialog always
        // receives a list.
        if(specGoodsPrices != null && specGoodsPrices.size() > 0){
            addCartDialog.setSpecPrices(specGoodsPrices);//商品规格对应的价格信息
        }else {
            addCartDialog.setSpecPrices(new ArrayList<GoodsDetailBean.DataBean.SpecGoodsPriceBean>());//商品规格对应的价格信息
        }
        // Raw spec rows are grouped by convertSpecs before the dialog gets them.
        addCartDialog.addSpecGroups(GoodsDetailActivity.convertSpecs(dialogSpec));//添加组合数据
        addCartDialog.setCartListener(new AddShopCartDialog.OnCartConfirmListener() {
            @Override
            public void onConfirm(String skuId, int buyType) {

                // Login is checked at confirm time, not when the dialog opens. A guest is sent to
                // the login screen and nothing is added.
                if(!UserSession.isLogin()){
                    ActivityJumpUtils.startActivity(mContext, LoginActivity.class, null, true, true);
                    return;
                }

                // buyCount is parsed as an integer. A count of 0 shows the toast and stops before
                // any request.
                if(Integer.parseInt(addCartDialog.buyCount) == 0){//库存不足
                    ToastUtil.show(mContext, "库存不足哦！");
                    return;
                }

                // Codes 0 and 1 share the add-to-cart branch, 2 opens the order screen, and any
                // other value does nothing.
                switch (buyType) {//0、选择商品分类 1、加入购物车 2、立即购买
                    case 0:
                    case 1:
                        //加入购物车
                        presenter.addToCart(goodsId, addCartDialog.skuId,
                                addCartDialog.buyCount, addCartDialog.skuKeyName);
                        break;
                    case 2:
                        goToSubmitOrder();//进入填写订单界面
                        break;
                }
            }
        });
    }

    //进入填写订单界面
    private void goToSubmitOrder(){
        // Any exception thrown while parsing or calculating shows a toast, and then the order
        // screen simply does not open.
        try {
            // Goods total is count × unit price. The fee is goods total × serviceFeeRate / 100.
            // The order total is goods + fee + freight, each step done by DecimalCalculator with
            // the arguments 2 and true. Example: count 2, price 9.9, rate "5", freight "10" gives
            // 19.8, a rate of 0.05, a fee of 0.99 and a total of 30.79, before the helper's own
            // rounding.
            String buyCount = addCartDialog.buyCount;//购买数量
            String skuPrice = addCartDialog.skuPrice + "";//购买单价
            String goodsMoney = DecimalCalculator.multiply2(buyCount+"", addCartDialog.skuPrice+"", 2, true);//商品合计
            String productYunfeiMoney = freightFee;//货物运费
            //服务费=商品合计x配置的费率(百分比)
            String productFuwufeiMoney = DecimalCalculator.multiply2(goodsMoney, (Double.parseDouble(AppConfig.serviceFeeRate) * 0.01)+"", 2, true);//服务费
            // Adds goods and fee first, then adds freight to that sum.
            String orderAmount = DecimalCalculator.add2(DecimalCalculator.add2(goodsMoney, productFuwufeiMoney, 2, true), productYunfeiMoney+"", 2, true);//订单总额
            SubmitOrderActivity.startGoodsOrder(mContext, goodsLogo, goodsId+"", addCartDialog.skuId, buyCount, goodsTitle,
                    addCartDialog.skuKeyName, skuPrice+"", goodsMoney, productFuwufeiMoney, productYunfeiMoney, orderAmount);
        } catch (Exception e){
            ToastUtil.show(mContext, "订单金额计算出错，请稍后再试！");
        }
    }

    /**
     * 将gson描述的组合数据转为Bean组合
     * @param groups
     * @return
     */
    public static List<GoodsSpecBean.DataBean> convertSpecs(List<GoodsDetailBean.DataBean.GoodsSpecBean> groups) {
        // Builds one group per distinct spec_name, and each group holds every row whose spec_id
        // equals the group's ID. Null or empty input returns an empty list. Example: rows (color,
        // 1, red), (color, 1, blue) and (size, 2, S) give color [red, blue] and size [S].
        if (groups != null && groups.size() > 0) {
            //key1：组合类名称  value1：组合类
            Map<String, GoodsSpecBean.DataBean> dataMaps = new HashMap<>();

            //将服务器返回的data 数据转化为 key=组合类名称  value=组合类
            for (int i = 0; i < groups.size(); i++) {
                GoodsSpecBean.DataBean dataBean = new GoodsSpecBean.DataBean(
                        groups.get(i).spec_name, groups.get(i).spec_id);

                // A later row with the same name overwrites the earlier entry, so the group takes
                // the spec_id of the last row with that name.
                dataMaps.put(groups.get(i).spec_name, dataBean);
            }

            //将所有组合类存放到集合中
            List<GoodsSpecBean.DataBean> mDatas = new ArrayList<>();
            // HashMap iteration order is not insertion order, so the groups can come out in a
            // different order than the server sent them.
            for (GoodsSpecBean.DataBean dataBean : dataMaps.values()) {
                //组合类中包含子类型
                //获取子类型名称
                List<GoodsSpecBean.DataBean.GoodsSpecDataBean> mInnerDatas = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    // The inner loop scans every row for each group, so the work grows with groups
                    // × rows.
                    if (groups.get(i).spec_id == dataBean.spec_id) {//同一个类型进行嵌套
                        GoodsSpecBean.DataBean.GoodsSpecDataBean dataBean1 = new GoodsSpecBean.DataBean.GoodsSpecDataBean(
                                groups.get(i).id,
                                groups.get(i).spec_value,
                                groups.get(i).spec_value_img,
                                groups.get(i).goods_id);

                        mInnerDatas.add(dataBean1);
                    }
                }
                //将子类添加到组合中
                GoodsSpecBean.DataBean dataBean2 = new GoodsSpecBean.DataBean(
                        dataBean.spec_name, dataBean.spec_id, mInnerDatas);
                mDatas.add(dataBean2);
            }
            return mDatas;
        }
        return new ArrayList<>();
    }

    /**
     * 显示礼包商品详情
     * @param goodsDetailGiftBean
     */
    private void showGiftDetail(GoodsDetailGiftBean goodsDetailGiftBean){
        // The gift figures are kept in fields because the payment screen is launched later, from a
        // dialog or from the check response.
        userMoney = goodsDetailGiftBean.data.user_money;//用户余额
        giftMoney = goodsDetailGiftBean.data.money;//礼包金额
        contractCost = goodsDetailGiftBean.data.contract_cost;//合约费用
        defaultDeposit = goodsDetailGiftBean.data.default_deposit;//默认押金
        userLevel = goodsDetailGiftBean.data.user_level;//我的会员等级
        giftLevel = goodsDetailGiftBean.data.level;//升级礼包对应的等级
        // For example, level 2 gives "V2升级礼包".
        levelGiftName = "V" + giftLevel + "升级礼包";//礼包名称，例如：V4升级礼包

        CommonUtils.setTextSafely(goodsMoney2Tv, "￥"+giftMoney);
        CommonUtils.setTextSafely(title2Tv, goodsDetailGiftBean.data.name);
        // The level is used directly as an index into vipIconIds, so it must be between 0 and 8.
        CommonUtils.setLeftDrawable(mContext, vipIconIds[goodsDetailGiftBean.data.level], title2Tv);

        List<String> imageList = new ArrayList<>();
        // Unlike the goods path, the gift image and content lists are copied without dropping
        // empty strings.
        for (int i = 0; i < goodsDetailGiftBean.data.imgs.size(); i++){
            imageList.add(goodsDetailGiftBean.data.imgs.get(i));
        }
        initBanner(banner2, imageList);//轮播图片地址

        List<String> picList = new ArrayList<>();
        for (int i = 0; i < goodsDetailGiftBean.data.content.size(); i++){
            picList.add(goodsDetailGiftBean.data.content.get(i));
        }
        //显示详情图片
        if(picList.size() == 0){
            lookPicText2Tv.setVisibility(View.GONE);//是否显示【商品介绍】
        }else {
            lookPicText2Tv.setVisibility(View.VISIBLE);//是否显示【商品介绍】
        }
        initPicDetails(picList, picTextDetail2Ll);
    }

    //购买升级礼包
    private void showUpgradeGiftDialog(){
        // The confirm button launches payment with an empty guide number. The cancel button only
        // closes the dialog.
        final TipsDialog tipsDialog = new TipsDialog(mContext);
        tipsDialog.showTipsSection(1);//固定值
        tipsDialog.setContentText("升级礼包，你的创业之路由此开启！");//内容

        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the branch runs, so either button closes it.
                tipsDialog.dismiss();
                switch (view.getId()){
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        PayActivity.launchContractPayment(mContext, getIntent().getIntExtra("giftId", 0) + "",
                                giftMoney, levelGiftName, userMoney, contractCost, defaultDeposit, "");
                        break;
                }
            }
        });

        tipsDialog.show();
    }

    //填写指导员编号弹窗
    private void showGuideCodeDialog(){
        // The cancel button, labelled "不填了", pays with no guide number. The confirm button needs
        // text and runs the instructor check.
        final TipsDialog tipsDialog = new TipsDialog(mContext);
        tipsDialog.showTipsSection(2);//固定值
        tipsDialog.setSureText("确认");
        tipsDialog.setCancelText("不填了");

        tipsDialog.setClickListeners(new int[]{R.id.cancel2_tv, R.id.sure2_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes first, so the dialog is already closed when empty input shows
                // the toast and returns. The user has to tap buy again to re-enter a number.
                tipsDialog.dismiss();
                switch (view.getId()){
                    case R.id.cancel2_tv:
                        PayActivity.launchContractPayment(mContext, getIntent().getIntExtra("giftId", 0) + "",
                                giftMoney, levelGiftName, userMoney, contractCost, defaultDeposit, "");
                        break;
                    case R.id.sure2_tv:
                        if(tipsDialog.getInputText().isEmpty()){
                            ToastUtil.show(mContext, "请输入指导员编号哦！");
                            return;
                        }

                        // The number is stored before the request, and the checkVZeroZdy case
                        // later reads this stored value.
                        guideNumber = tipsDialog.getInputText();
                        //检验一件零售校验自定义码
                        presenter.checkInstructor(guideNumber);
                        break;
                }
            }
        });

        tipsDialog.show();
    }

    /**
     * Fills section 3 from the extras. Name and attribute are set directly, while freight goes
     * through setTextSafely with the "快递：￥" prefix.
     */
    private void showSimpleGoods(){
        goodsTitle3Tv.setText(goodsName);//商品名称
        goodsSpec3Tv.setText(goodsAttr);//商品属性
        CommonUtils.setTextSafely(kuaidi3Tv, "快递：￥"+yunfeiMoney);
        List<String> imageList = new ArrayList<>();
        // Copies bannerList without dropping empty strings, unlike the goods path.
        for (int i = 0; i < bannerList.size(); i++){
            imageList.add(bannerList.get(i));
        }
        initBanner(banner3, imageList);//轮播图片地址
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    public Object getEmptyMessage() {
        return "没有找到该商品哟！";
    }

}
