/*
 * Serves two flows on one layout, picked by the "userType" extra that its two start methods write.
 * With "1" a buyer fills in a refund request: order and goods data come from the intent, and up to
 * six proof photos are collected in uploadPics and mirrored as rows in uploadPicListLl.
 * submitRefund then validates the form and hands the fields and photos to the presenter. Any other
 * value opens a merchant review: the inputs are disabled, the presenter loads the application by
 * applyId, and fillDetail renders it. Results return to handleResponse by tag; submit, reject and
 * confirm each post a sticky EventBean and close the screen.
 */
package com.galrevia.swql.view.activity.MMine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.FileInfoBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.ApplyAfterSaleBean;
import com.galrevia.swql.bean.OrderDetailBean;
import com.galrevia.swql.presenter2.ApplyAfterSalePresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.DecimalInputFilter;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.util.callback.PhotoCallback;
import com.galrevia.swql.view.activity.ShowPreviewImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyAfterSaleActivity extends BaseRequestActivity {

    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.pic_iv)
    ImageView picIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.tuikuanMoney_et)
    EditText tuikuanMoneyEt;
    @Bind(R.id.tuikuanDesc_et)
    EditText tuikuanDescEt;
    @Bind(R.id.uploadTips_tv)
    TextView uploadTipsTv;
    @Bind(R.id.uploadPic_ll)
    LinearLayout uploadPicLl;
    @Bind(R.id.uploadPicList_ll)
    LinearLayout uploadPicListLl;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    @Bind(R.id.tips1_tv)
    TextView tips1Tv;
    @Bind(R.id.tips2_tv)
    TextView tips2Tv;
    @Bind(R.id.tips3_tv)
    TextView tips3Tv;
    @Bind(R.id.userType_ll)
    LinearLayout userTypeLl;
    @Bind(R.id.jujueTk_tv)
    TextView jujueTkTv;
    @Bind(R.id.sureTk_tv)
    TextView sureTkTv;
    @Bind(R.id.mechatType_ll)
    LinearLayout mechatTypeLl;

    /**
     * Photos chosen for submission; its size enforces the six-picture limit, and the whole list is
     * passed to applyAfterSale.
     */
    private List<FileInfoBean> uploadPics = new ArrayList<>();
    private String orderNum = "";
    private String orderId = "";
    private String recId = "";
    private String goodsId = "";
    private String goodsName = "";
    private String payMoney = "";
    /**
     * Goods row passed by startWithOrder; loadIntentData dereferences it directly for logo, name,
     * spec and count, so the buyer flow must be started with a non-null bean.
     */
    private OrderDetailBean.DataBean.GoodsBean goodsBean = null;
    /**
     * Id of the application under review; it is set only in the merchant branch of initData and
     * sent with the load, reject and confirm requests.
     */
    private String applyId = "";

    /**
     * 订单申请售后
     */
    public static void startWithOrder(Context from, String orderNum, String orderId, String goodsID, String recId, String goodsName, String money, OrderDetailBean.DataBean.GoodsBean bean) {
        // These keys must match the ones read in initData and loadIntentData; "userType" set to
        // "1" selects the buyer flow.
        Bundle bundle = new Bundle();
        bundle.putString("userType", "1");
        bundle.putString("orderNum", orderNum);
        bundle.putString("order_id", orderId);
        bundle.putString("goods_id", goodsID);
        bundle.putString("rec_id", recId);
        bundle.putString("name", goodsName);
        bundle.putString("sfMoney", money);
        bundle.putSerializable("bean", bean);
        ActivityJumpUtils.startActivity(from, ApplyAfterSaleActivity.class, bundle, true, true);
    }

    /**
     * 售后申请审核
     */
    public static void startWithId(Activity from, String id) {
        Bundle bundle = new Bundle();
        // Any userType other than "1", here "2", sends initData into the review branch, where only
        // "id" is read.
        bundle.putString("userType", "2");
        bundle.putString("id", id);
        ActivityJumpUtils.startActivity(from, ApplyAfterSaleActivity.class, bundle, true, true);
    }


    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Only the exact string "1" picks the buyer flow; every other value falls through to the
        // merchant review branch.
        if (getIntent().getStringExtra("userType").equals("1")) {
            //用户售后申请
            initTitleBar("申请售后");
            CommonUtils.setTextSafely(uploadTipsTv, "上传凭证\n(最多6张)");
            // The decimal filter restricts what can be typed as a refund amount before
            // submitRefund parses it with Double.parseDouble.
            tuikuanMoneyEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
            CommonUtils.setTextSafely(tips1Tv, "原路退回至您的付款账户");
            CommonUtils.setTextSafely(tips2Tv, "退款前，请先向客服核实订单及金额具体情况再填写退款金额，以便您 的退款金额快速到账。");
            CommonUtils.setTextSafely(tips3Tv, "提交服务单后，售后人员可能与您电话沟通，请保持手机通畅");
            userTypeLl.setVisibility(View.VISIBLE);
            loadIntentData();
        } else {
            //商家售后审核
            initTitleBar("售后审核");
            // The review fields are read-only; fillDetail writes the submitted values into their
            // hints rather than their text.
            CommonUtils.disableEditText(tuikuanMoneyEt);
            CommonUtils.disableEditText(tuikuanDescEt);
            CommonUtils.disableEditText(phoneEt);
            uploadPicLl.setVisibility(View.GONE);
            CommonUtils.setTextSafely(tips1Tv, "原路退回至用户的付款账户");
            CommonUtils.setTextSafely(tips2Tv, "请核实订单及金额具体情况在操作退款细节");
            CommonUtils.setTextSafely(tips3Tv, "如有疑问，可与用户联系商定！");
            mechatTypeLl.setVisibility(View.VISIBLE);
            // The "applyAfterSaleShenhe" branch of handleResponse is the one that casts a result
            // to ApplyAfterSaleBean and renders it through fillDetail.
            applyId = getIntent().getStringExtra("id");
            ((ApplyAfterSalePresenter) presenter).loadApplyAfterSaleCheck(applyId + "");
        }
    }

    @OnClick({R.id.jujueTk_tv, R.id.submit_tv, R.id.uploadPic_ll, R.id.sureTk_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.uploadPic_ll:
                // The limit counts uploadPics, which deletions shrink: with six photos a tap shows
                // the limit toast, and after one is deleted the size is five, so the photo dialog
                // opens again.
                if (uploadPics.size() < 6) {
                    showTakePhotoDialog(false, new PhotoCallback() {
                        @Override
                        public void onPhotoResult(File file, String filePath) {
                            // addPicture wraps the File in a FileInfoBean and adds its preview
                            // row.
                            addPicture(file);
                        }
                    });
                } else {
                    ToastUtil.show(mContext, "最多上传6张");
                }
                break;
            case R.id.submit_tv:
                submitRefund();
                break;
            case R.id.jujueTk_tv:
                ((ApplyAfterSalePresenter) presenter).rejectReturn(applyId);
                break;
            case R.id.sureTk_tv:
                ((ApplyAfterSalePresenter) presenter).sureReturn(applyId);
                break;
        }
    }

    /**
     * 从订单中跳转过来的数据
     */
    private void loadIntentData() {
        orderNum = getIntent().getStringExtra("orderNum");
        orderId = getIntent().getStringExtra("order_id");
        goodsId = getIntent().getStringExtra("goods_id");
        recId = getIntent().getStringExtra("rec_id");
        goodsName = getIntent().getStringExtra("name");
        payMoney = getIntent().getStringExtra("sfMoney");
        goodsBean = (OrderDetailBean.DataBean.GoodsBean) getIntent().getSerializableExtra("bean");
        // A non-empty order number is shown as the header; otherwise the goods name is shown in
        // its place.
        if (!orderNum.isEmpty()) {
            CommonUtils.setTextSafely(nameTv, "订单编号 " + orderNum);
        } else {
            CommonUtils.setTextSafely(nameTv, goodsName);
        }

        // The logo is requested as a 63 by 63 fill-resized WebP URL, the same size fillDetail uses
        // for the review image.
        ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 63.0F, 63.0F, goodsBean.logo), picIv);
        CommonUtils.setTextSafely(titleTv, goodsBean.goods_name);
        CommonUtils.setTextSafely(contentTv, goodsBean.spec_key_name);
        CommonUtils.setTextSafely(moneyTv, "￥" + payMoney);
        CommonUtils.setTextSafely(numberTv, "x" + goodsBean.goods_num);
    }

    /**
     * 提交申请
     */
    private void submitRefund() {
        // The checks run in screen order and stop at the first failure, so each toast names one
        // missing or invalid field.
        if (CommonUtils.getEditTextTrimmed(tuikuanMoneyEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入退款金额");
            return;
        }
        // Both sides are parsed as doubles; with payMoney "99.50" an entry of 100 fails, and the
        // toast shows 99.5 because Double's string form drops the trailing zero.
        if (Double.parseDouble(CommonUtils.getEditTextTrimmed(tuikuanMoneyEt)) > Double.parseDouble(payMoney)) {
            ToastUtil.show(mContext, "可退款金额不能大于" + Double.parseDouble(payMoney));
            return;
        }
        if (CommonUtils.getEditTextTrimmed(tuikuanDescEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入退款说明");
            return;
        }
        if (CommonUtils.getEditTextTrimmed(phoneEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入手机号码");
            return;
        }
        // The form text is trimmed again here; the photos travel separately, so the presenter
        // receives the map and the FileInfoBean list side by side.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("reason", CommonUtils.getEditTextTrimmed(tuikuanDescEt));
        params.put("mobile", CommonUtils.getEditTextTrimmed(phoneEt));
        params.put("goods_id", goodsId);
        params.put("rec_id", recId);
        params.put("money", CommonUtils.getEditTextTrimmed(tuikuanMoneyEt));

        ((ApplyAfterSalePresenter) presenter).applyAfterSale(params, uploadPics);
    }

    /**
     * 添加一个凭证
     */
    private void addPicture(File file) {
        // The same bean object is also stored as the delete icon's tag, so deletion can find this
        // exact entry.
        FileInfoBean infoBean = new FileInfoBean("", file);
        uploadPics.add(infoBean);

        final LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_apply_after_sale_pic, null);
        ImageView itemPicView = (ImageView) itemLayout.findViewById(R.id.itemPic_iv);
        ImageView itemDeleteView = (ImageView) itemLayout.findViewById(R.id.itemDelete_iv);
        itemDeleteView.setTag(infoBean);
        itemDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemLayout.removeView((View) v.getParent());
                // The tag is typed Object, so this calls List.remove(Object) and drops the
                // matching bean rather than an index; the six-photo count and the submitted list
                // then shrink together.
                uploadPics.remove(v.getTag());
            }
        });

        // Inserting at index 0 puts the newest photo first in the strip.
        uploadPicListLl.addView(itemLayout, 0);
        Glide.with(mContext).load(file).into(itemPicView);
    }

    /**
     * Builds read-only thumbnails for the review flow: the delete action is hidden, and tapping
     * one opens the preview at its position in urls.
     */
    private void showGoodsImages(final List<String> urls) {
        for (int i = 0; i < urls.size(); i++) {
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_apply_after_sale_pic, null);
            final ImageView itemPicView = (ImageView) itemLayout.findViewById(R.id.itemPic_iv);
            ImageView itemDeleteView = (ImageView) itemLayout.findViewById(R.id.itemDelete_iv);
            // INVISIBLE rather than GONE keeps the icon's space in the row layout.
            itemDeleteView.setVisibility(View.INVISIBLE);
            // Copied to a final local so that each click listener keeps its own index.
            final int position = i;
            itemPicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is passed one-based: for urls [a, b, c], tapping c opens the
                    // preview at 3.
                    ShowPreviewImageActivity.start(mContext, urls, 2, position + 1);
                }
            });
            // Each row goes to index 0, so the strip shows urls in reverse: a, b, c are displayed
            // as c, b, a, while the preview index still follows the order in urls.
            uploadPicListLl.addView(itemLayout, 0);
            Glide.with(mContext).load(urls.get(i)).into(itemPicView);
        }
    }

    @Override
    protected ApplyAfterSalePresenter createPresenter() {
        return new ApplyAfterSalePresenter(this);
    }

    /**
     * Re-requests the application under review by applyId, the same call initData makes in the
     * merchant branch.
     */
    @Override
    protected void loadData() {
        ((ApplyAfterSalePresenter) presenter).loadApplyAfterSaleCheck(applyId + "");
    }

    @Override
    public void handleResponse(BaseBean bean, BaseContract.ResponseListener listener, Object tag) {
        // The tag selects how the result is handled; unmatched tags are ignored.
        switch (tag.toString()) {
            case "applyAfterSale":
                ToastUtil.show(mContext, bean.msg);
                // The event is posted sticky, so subscribers that register after this screen
                // finishes still receive it.
                EventBus.getDefault().postSticky(new EventBean(7));
                finish();
                break;
            case "applyAfterSaleShenhe":
                // Only this tag carries an ApplyAfterSaleBean; the cast relies on that pairing.
                ApplyAfterSaleBean applyAfterSaleBean = (ApplyAfterSaleBean) bean;
                fillDetail(applyAfterSaleBean);
                break;
            case "jujueTk":
            case "sureTk":
                ToastUtil.show(mContext, bean.msg);
                EventBus.getDefault().postSticky(new EventBean(7));
                finish();
                break;
        }
    }

    private void fillDetail(ApplyAfterSaleBean bean) {
        // With no data the screen keeps its empty layout.
        if (bean.data == null) {
            return;
        }
        // A store_id of 0 shows the order number; any other value shows the company name.
        if (bean.data.store_id == 0) {
            CommonUtils.setTextSafely(nameTv, "订单编号 " + bean.data.order_sn);
        } else {
            CommonUtils.setTextSafely(nameTv, bean.data.company_name);
        }

        if (bean.data.goods_info != null) {
            ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 63.0F, 63.0F,
                    bean.data.goods_info.goods_image), picIv);
            CommonUtils.setTextSafely(titleTv, bean.data.goods_info.goods_name);
            CommonUtils.setTextSafely(contentTv, bean.data.goods_info.spec_key_name);
            // The shown price is the service money plus the freight, summed by
            // DecimalCalculator.add2 with 2 passed as its third argument.
            String money = DecimalCalculator.add2(bean.data.goods_info.goods_service_money,
                    bean.data.goods_info.freight, 2, true);
            CommonUtils.setTextSafely(moneyTv, "￥" + money);
            CommonUtils.setTextSafely(numberTv, "x" + bean.data.goods_info.goods_num);
        }
        // The fields are disabled in this mode, so the submitted money, reason and phone appear as
        // hints; an empty reason shows a placeholder instead.
        tuikuanMoneyEt.setHint("￥" + bean.data.money);
        if (bean.data.reason.isEmpty()) {
            tuikuanDescEt.setHint("无说明");
        } else {
            tuikuanDescEt.setHint(bean.data.reason);
        }
        phoneEt.setHint(bean.data.mobile);
        // The images are copied into a fresh list, which showGoodsImages and its preview listeners
        // keep.
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < bean.data.goods_imgs.size(); i++) {
            list.add(bean.data.goods_imgs.get(i));
        }
        showGoodsImages(list);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }
}
