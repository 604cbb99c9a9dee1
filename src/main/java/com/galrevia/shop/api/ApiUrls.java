/*
 * Endpoint addresses for the server, each built by string concatenation on a base URL read from
 * AppConfig.current when the class first initializes. Server endpoints sit under one of two
 * prefixes, baseUrl plus api/ or baseUrl plus business/. The nested classes group them, and each
 * reads the outer class's private prefixes. The agreement pages in AgreementUrls use a fixed host
 * instead. Those that carry the session token are methods, built again on every call, while the
 * rest are constants.
 */
package com.galrevia.shop.api;

import com.frame.util.UserSession;
import com.galrevia.swql.config.AppConfig;

public class ApiUrls {

    /**
     * Read once, during class initialization, and every URL below copies the resulting string, so
     * setting AppConfig.current later changes none of them. Because the value is not a
     * compile-time constant, nothing is inlined into other classes. The read happens when ApiUrls,
     * or a nested class that reads the prefixes, is first used.
     */
    private static final String baseUrl = AppConfig.current.url;

    /**
     * Plain concatenation with no separator check, so baseUrl must end with a slash. A base of X/
     * gives X/api/common/sendSms for sendSmsUrl, while a base without the slash glues api onto its
     * last path segment. Static fields initialize in source order, and baseUrl has to stay above
     * this line, because a forward reference to it would not compile.
     */
    private static final String apiUrl = baseUrl + "api/";

    /**
     * Second prefix, built the same way; merchantQqUrl and the other business/ paths hang off it.
     * Each endpoint picks one of the two prefixes, so moving a path between them sends requests to
     * a different server route.
     */
    private static final String businessUrl = baseUrl + "business/";

    // 发送短信
    public static final String sendSmsUrl = apiUrl + "common/sendSms";

    // 获取地区信息
    public static final String regionUrl = apiUrl + "address/get_region";

    // 商户QQ
    public static final String merchantQqUrl = businessUrl + "merchant/getQQ";

    /**
     * Its goodsDetail is api/index/goodsDetail, a different path from MerchantApi.goodsDetail
     * under business/goods/detail, so the two constants are not interchangeable. cartNum and
     * addCart here use api/goods/ paths, like the entries in CartApi.
     */
    public static final class IndexApi {
        //获取商品详情(公共)
        public static final String goodsDetail = apiUrl + "index/goodsDetail";

        //获取分类
        public static final String catNav = apiUrl + "index/catNav";

        //获取指定所属分类商品
        public static final String goodsCat = apiUrl + "index/goodsCat";

        //获取购物车商品总个数
        public static final String cartNum = apiUrl + "goods/cartNum";

        //添加商品到购物车
        public static final String addCart = apiUrl + "goods/addCart";

        //热搜商品列表
        public static final String searchGoods = apiUrl + "index/search_goods";

        /**
         * Nested inside IndexApi, so callers write ApiUrls.IndexApi.MessageApi. Its constants use
         * both prefixes: the five message paths are under business/, and the two deposit paths are
         * under api/user/.
         */
        public static final class MessageApi {

            // 消息统计
            public static final String messageCount = businessUrl + "message/getCount";

            // 消息中心
            public static final String messageCenter = businessUrl + "message/message_center";

            // 系统消息
            public static final String systemMessages = businessUrl + "message/getSystem";

            // 删除消息
            public static final String deleteMessage = businessUrl + "message/del";

            // 阅读消息
            public static final String readMessage = businessUrl + "message/up_read";

            //提取保证金
            public static final String obtainDeposit = apiUrl + "user/obtain_deposit";

            //支付提取保证金
            public static final String payObtainDeposit = apiUrl + "user/pay_obtain_deposit";
        }
    }

    /**
     * Mostly business/ paths; categoryNav alone is built on apiUrl. placeOrder here is the same
     * string as UserApi.OrderApi.placeOrder, so either constant reaches the same endpoint.
     */
    public static final class MerchantApi {

        //分类商品导航
        public static final String categoryNav = apiUrl + "index/catSNav";

        //更新商家业务描述
        public static final String updateDesc = businessUrl + "merchant/update_desc";

        //商品分类
        public static final String goodsCategory = businessUrl + "goods/leibie";

        //发布商品
        public static final String publish = businessUrl + "goods/fabu";

        //申请自营
        public static final String online = businessUrl + "goods/online";

        //申请审核自营
        public static final String audit = businessUrl + "goods/shenhe";

        //出自营状态
        public static final String unonline = businessUrl + "goods/unonline";

        //下架商品
        public static final String toUnonline = businessUrl + "goods/to_unonline";

        //上架
        public static final String toOnline = businessUrl + "goods/to_online";

        //删除商品
        public static final String deleteGoods = businessUrl + "goods/goods_del";

        //商户入驻
        public static final String settle = businessUrl + "merchant/ruzhu";

        //商家商品搜索
        public static final String businessSearch = businessUrl + "shouye/business_search";

        //获取申请自营
        public static final String getOnline = businessUrl + "goods/get_online";

        //商户入驻协议
        public static final String agreement = businessUrl + "merchant/agreetment";

        //商品详情
        public static final String goodsDetail = businessUrl + "goods/detail";

        //下单
        public static final String placeOrder = businessUrl + "order/place_an_order";

    }

    /**
     * All three paths share the api/goods/ prefix with IndexApi.cartNum and IndexApi.addCart,
     * which sit in a different class.
     */
    public static final class CartApi {

        // 购物车商品列表
        public static final String cartList = apiUrl + "goods/cartList";

        // 修改购物车
        public static final String saveGoodsNum = apiUrl + "goods/save_goods_num";

        // 移除购物车
        public static final String cartDel = apiUrl + "goods/cartDel";
    }

    /**
     * The largest group, mixing both prefixes. merchantUserInfo, buyRuzhu, merchantTixian,
     * recharge, recharge2, tixianList and version use businessUrl, and the rest use apiUrl.
     * recharge and recharge2 are separate paths despite sharing a comment. OrderApi and LoginApi
     * are nested inside and are reached as ApiUrls.UserApi.OrderApi and ApiUrls.UserApi.LoginApi.
     */
    public static final class UserApi {

        // 获取用户等级列表
        public static final String userLevel = apiUrl + "user/user_level";

        //申请升级
        public static final String gradeUpgrade = apiUrl + "user/grade_upgrade";

        // 升级页面信息
        public static final String levelUpInfo = apiUrl + "user/level_up_info";

        //申请省级代理
        public static final String applicationUpgrade = apiUrl + "user/application_upgrade";

        //根据用户等级获取升级礼包
        public static final String userLevelPackage = apiUrl + "user/user_level_package";

        //促销升级
        public static final String upgradePromotion = apiUrl + "upgrade/promotion";

        //促销升级支付
        public static final String payPromotion = apiUrl + "upgrade/pay_promotion";

        //用户(商户)信息
        public static final String merchantUserInfo = businessUrl + "merchant/user_info";

        //我的团队
        public static final String myTeam = apiUrl + "team/my_team";

        //入驻购买
        public static final String buyRuzhu = businessUrl + "payment/buy_ruzhu";

        // 商家提现申请
        public static final String merchantTixian = businessUrl + "merchant/merchant_tixian";

        // 余额提现申请
        public static final String withdrawal = apiUrl + "user/withdrawal";

        // 提现页面信息
        public static final String tiXianInfo = apiUrl + "user/tixian_info";

        //用户余额充值
        public static final String recharge = businessUrl + "payment/recharge";

        //用户余额充值
        public static final String recharge2 = businessUrl + "payment/recharge2";

        // 用户地址
        public static final String userAddress = apiUrl + "address/user_address";

        // 新增用户地址
        public static final String addAddress = apiUrl + "address/user_add_address";

        // 编辑用户地址
        public static final String editAddress = apiUrl + "address/user_edit_address";

        // 删除用户地址
        public static final String deleteAddress = apiUrl + "address/user_delete_address";

        // 设置默认用户地址
        public static final String setDefaultAddress = apiUrl + "address/user_set_default";

        // 每日付款
        public static final String dayEstimate = apiUrl + "estimate/day_estimate";

        // 每月赠送
        public static final String monthEstimate = apiUrl + "estimate/month_estimate";

        // 上个月赠送额度订单
        public static final String lastMonthEstimate = apiUrl + "estimate/last_month_estimate";

        // 领取新用户中奖优惠券
        public static final String levelQuota = apiUrl + "quota/level_quota";

        // 优惠券列表
        public static final String currentQuota = apiUrl + "quota/current_quota";

        // 当前等级升级包所需金额
        public static final String levelPackageInfo = apiUrl + "user/level_package_info";

        // 导师详情
        public static final String instructor = apiUrl + "user/instructor";

        //升级礼包下单接口
        public static final String buyUpgrade = apiUrl + "upgrade/buy_upgrade";

        // 图片上传
        public static final String uploadAvatar = apiUrl + "user/user_upload_avatar";

        // 修改用户昵称
        public static final String saveNickname = apiUrl + "user/save_user_nickname";

        // 修改用户性别
        public static final String saveSex = apiUrl + "user/save_user_sex";

        // 修改用户生日
        public static final String userBirthday = apiUrl + "user/user_birthday";

        // 修改登录密码
        public static final String savePassword = apiUrl + "user/save_user_password";

        // 找回/重置支付密码
        public static final String paymentPassword = apiUrl + "user/user_payment_password";

        // 重置支付密码
        public static final String zfPassword = apiUrl + "user/zf_password";

        // 退出认证
        public static final String exitIdentity = apiUrl + "user/exit_identity";

        // 实名认证
        public static final String certification = apiUrl + "user/certification";

        // 我的账户
        public static final String myAccount = apiUrl + "user/my_account";

        // 提现列表
        public static final String tixianList = businessUrl + "merchant/get_tixian_list";

        //   用户加润列表
        public static final String userShare = apiUrl + "bonus/user_share";

        //   获取用户已加润的列表列表
        public static final String userShareMoisten = apiUrl + "bonus/user_share_moisten";

        //   加润排行榜
        public static final String bonusRanking = apiUrl + "bonus/bonus_ranking";

        //转到首次购买金额
        public static final String transferToMoney = apiUrl + "user/transfer_to_money";

       //握爪个人认证
        public static final String authentication = apiUrl + "authentication/authentication";
        //握爪个人认证判断是否认证
        public static final String personAuthentication = apiUrl + "person/authentication";
        //握爪商户认证判断是否认证
        public static final String certified = apiUrl + "person/certified";


        // 查看账单
        public static final String bill = apiUrl + "user/bill";

        // 账单类型
        public static final String billType = apiUrl + "user/get_bill_type";

        // 获取还款订单
        public static final String stagesAll = apiUrl + "stages/stages_all";

        // 赎回检查
        public static final String stagesConfirm = apiUrl + "stages/stages_confirm";

        // 赎回参数
        public static final String saveStagesConfirm = apiUrl + "stages/save_stages_confirm";

        // 赎回参数
        public static final String payStagesInit = apiUrl + "stages/pay_stages_init";

        // 查看账单
        public static final String billStaging = apiUrl + "stages/bill_staging";


        // 还款详情
        public static final String stagesDetails = apiUrl + "stages/stages_details";

        // 赎回详情信息
        public static final String stagesInfo = apiUrl + "stages/stages_info";

        // 消费详情
        public static final String consumptionDetails = apiUrl + "stages/consumption_details";

        // 还款
        public static final String paymentMoney = apiUrl + "stages/payment_money";

        // 重新还款
        public static final String repayMoney = apiUrl + "stages/repay_money";

        // 商家邀请码
        public static final String saveInvite = apiUrl + "user/save_invite";

        // 版本
        public static final String version = businessUrl + "version/get_version";

        /**
         * The prefix differs from entry to entry. For example, orderDetail is
         * business/order/detail while orderInfo is api/order/order_info, and placeOrder is
         * business/ while order and submitOrder are api/. Check the prefix when adding or moving
         * an entry here.
         */
        public static final class OrderApi {

            //我的订单
            public static final String orderList = businessUrl + "order/get_order_list";

            //搜索订单
            public static final String searchOrder = businessUrl + "order/search_order";

            //下单接口
            public static final String order = apiUrl + "order/order";

            //退换货订单
            public static final String orderReturn = businessUrl + "order/get_order_retrun";

            //申请退货列表
            public static final String returnList = apiUrl + "order/return_list";

            //订单详情
            public static final String orderDetail = businessUrl + "order/detail";

            //订单信息
            public static final String orderInfo = apiUrl + "order/order_info";

            //退货订单信息
            public static final String orderReturnInfo = businessUrl + "order/order_return_info";

            //同意退货
            public static final String agreeOrderReturn = businessUrl + "order/agree_order_return";

            //拒绝退货
            public static final String refuseOrderReturn = businessUrl + "order/refuse_order_return";

            //已收货申请退货
            public static final String returnSubmit = apiUrl + "order/return_submit";

            //删除订单
            public static final String delOrder = apiUrl + "order/del_order";

            //订单已完成
            public static final String completeOrder = apiUrl + "order/complete_order";

            //取消订单
            public static final String cancelOrder = apiUrl + "order/cancel_order";

            //订单支付
            public static final String orderPay = businessUrl + "order/order_pay";

            //申请发货
            public static final String isShipment = businessUrl + "order/is_shipment";

            //获取物流
            public static final String wuliuList = businessUrl + "order/get_wuliu_list";

            //下单
            public static final String placeOrder = businessUrl + "order/place_an_order";

            //提交购物车(下单接口)
            public static final String submitOrder = apiUrl + "goods/submitOrder";

            //订单付款
            public static final String orderPayment = businessUrl + "payment/order_payment";

            //组合支付购买商品
            public static final String payOrders = apiUrl + "goods/pay_orders";
        }

        /**
         * All four paths sit under api/index/. Unlike some agreement pages, none of them carries a
         * token in the URL string.
         */
        public static final class LoginApi {

            //登录接口
            public static final String login = apiUrl + "index/login";

            //退出
            public static final String signOut = apiUrl + "index/sign_out";

            //注册
            public static final String register = apiUrl + "index/register";

            //忘记密码请求
            public static final String resetPassword = apiUrl + "index/resetPassword";

        }

    }

    /**
     * Each string here writes its host and port directly instead of using baseUrl, so switching
     * AppConfig.current leaves these pages unchanged. The token-carrying pages are methods, and
     * the rest are string literals fixed at compile time.
     */
    public static final class AgreementUrls {

        /**
         * The token is read on each call, so the page carries the user logged in at that moment.
         */
        public static String iCardUrl() {
            // If getToken returns null, Java string concatenation puts the text null into the
            // query instead of throwing. The token is appended exactly as returned.
            return "https://portal.example:789/icard/?token=" + UserSession.getToken();
        }

        /**
         * A string-literal constant, so javac inlines its value into any class that reads it, and
         * those classes must be recompiled for a change to reach them. The same holds for
         * agreement3, 4, 5 and 9 and the three named pages at the end.
         */
        public static final String agreement1 = "https://portal.example:789/xy1.html";

        /**
         * Same current-token rule as iCardUrl applies to agreement2, agreement6, agreement7 and
         * agreement8.
         */
        public static String agreement2() {
            return "https://portal.example:789/xy2.html?token=" + UserSession.getToken();
        }

        public static final String agreement3 = "https://portal.example:789/xy3.html";

        public static final String agreement4 = "https://portal.example:789/xy4.html";

        public static final String agreement5 = "https://portal.example:789/xy5.html";

        /**
         * Built like agreement2. The only difference among agreement2, 6, 7 and 8 is the page
         * number in the path.
         */
        public static String agreement6() {
            return "https://portal.example:789/xy6.html?token=" + UserSession.getToken();
        }

        public static String agreement7() {
            return "https://portal.example:789/xy7.html?token=" + UserSession.getToken();
        }

        public static String agreement8() {
            return "https://portal.example:789/xy8.html?token=" + UserSession.getToken();
        }

        /**
         * A plain page with no token, like agreement1, 3, 4 and 5. The registration, privacy and
         * payment pages below follow the same constant form on the same host.
         */
        public static final String agreement9 = "https://portal.example:789/xy9.html";

        //用户服务协议
        public static final String registrationAgreement = "https://portal.example:789/registration_agreement.html";

        //隐私政策
        public static final String privacyPolicy = "https://portal.example:789/privacy_policy.html";

        //付款服务协议
        public static final String paymentAgreement = "https://portal.example:789/payment_agreement.html";
    }
}
