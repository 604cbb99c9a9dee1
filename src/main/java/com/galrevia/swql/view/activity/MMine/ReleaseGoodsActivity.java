/*
 * Screen for publishing a new goods listing or editing an existing one. launch packs an edit flag
 * and the item bean into a Bundle, and init reads them back, prefilling every field in edit mode.
 * Pictures live in two lists, newly picked files and already uploaded URLs, capped at five
 * together; the counter label is rebuilt after each add or delete. Categories are fetched from the
 * presenter only on first use and arrive through handleResponse, which also closes the screen
 * after a successful release. submitGoods checks the fields in a fixed order and hands a parameter
 * map plus a file list to the presenter.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.FileInfoBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.CategoryBean;
import com.galrevia.swql.bean.GoodsManageBean;
import com.galrevia.swql.bean.ReleaseGoodsSpecBean;
import com.galrevia.swql.presenter2.ReleaseGoodsPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DecimalInputFilter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.callback.PhotoCallback;
import com.galrevia.swql.view.activity.ShowPreviewImageActivity;
import com.galrevia.swql.view.dialog.OptionsPickerDialog;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布或编辑商品
 */
public class ReleaseGoodsActivity extends BaseRequestActivity {
    @Bind(R.id.goodsPicList_ll)
    LinearLayout goodsPicListLl;
    @Bind(R.id.uploadGoodsPic_ll)
    LinearLayout uploadGoodsPicLl;
    @Bind(R.id.picTips_tv)
    TextView picTipsTv;
    @Bind(R.id.title_et)
    EditText titleEt;
    @Bind(R.id.spec_etv)
    EditTextView specEtv;
    @Bind(R.id.category_itv)
    IconTextView categoryItv;
    @Bind(R.id.stock_etv)
    EditTextView stockEtv;
    @Bind(R.id.price_etv)
    EditTextView priceEtv;
    @Bind(R.id.changeType_itv)
    IconTextView changeTypeItv;
    @Bind(R.id.freight_etv)
    EditTextView freightEtv;
    @Bind(R.id.sureFaBu_tv)
    TextView sureFaBuTv;

    /**
     * Local files picked in this session. The list is parallel by index with previewPicPaths, so
     * both must be added to and removed from at the same position.
     */
    private List<File> selectedPicFiles = new ArrayList<>();
    /**
     * Full URLs of images already on the server. submitGoods needs each one to contain
     * "/uploads/".
     */
    private List<String> uploadedPicUrls = new ArrayList<>();
    private List<String> previewPicPaths = new ArrayList<>();
    private String[] goodsCategoryNames = new String[]{"美食", "电器城", "家居", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件"};
    private List<CategoryBean> categoryList = new ArrayList<>();
    /**
     * The order of these names matters: showTradeModePicker maps the choices, by string
     * comparison, to trade modes 1, 2 and 3.
     */
    private String[] tradeModeNames = new String[]{"上门自提", "物流配送", "上门自提/物流配送"};
    private List<String> tradeModeList = new ArrayList<>();
    /**
     * Stays 0 until the user picks a category or fillEditData copies one in. It is sent as cat_id.
     */
    private int categoryId = 0;
    /**
     * Mode 1, the first choice in tradeModeNames, needs no freight: submitGoods skips the freight
     * check and sends "0".
     */
    private int tradeMode = 1;
    private int goodsId = 0;
    private boolean isEdit = false;
    private GoodsManageBean.DataBean editGoods = null;

    /**
     * The Bundle keys "isEdit" and "bean" must match the ones read in init and fillEditData. The
     * bean travels as a Serializable extra.
     */
    public static void launch(Context context, boolean isEdit, GoodsManageBean.DataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putSerializable("bean", bean);
        ActivityJumpUtils.startActivity(context, ReleaseGoodsActivity.class, bundle, true, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through an overridable factory. The rest of the class casts presenter to
        // ReleaseGoodsPresenter, so the factory must return that type.
        return createReleasePresenter();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // An intent without the flag opens the screen in publish mode.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            initTitleBar("编辑商品");
            sureFaBuTv.setText("确认编辑");
            // Runs after the button text is set. It draws its own picture counter, which is why
            // only the publish branch writes the "0/5" label.
            fillEditData();
        } else {
            initTitleBar("发布商品");
            sureFaBuTv.setText("确认发布");
            String preParams = "<font color='#999999'>商品(</font>";
            String countColor = "<font color='#6DC281'>0</font>";
            String sufParams = "<font color='#999999'>/5)</font>";
            picTipsTv.setText(CommonUtils.fromHtml(preParams + countColor + sufParams));
        }
        priceEtv.setTitle2Filter(new InputFilter[]{new DecimalInputFilter()});
        freightEtv.setTitle2Filter(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_release_goods;
    }

    @Override
    protected void initData() {
        priceEtv.setTitle2Filter(new InputFilter[]{new DecimalInputFilter()});
        freightEtv.setTitle2Filter(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @OnClick({R.id.uploadGoodsPic_ll, R.id.category_itv, R.id.changeType_itv, R.id.sureFaBu_tv})
    public void onViewClicked(View view) {
        // Each branch hides the soft keyboard first so that it does not cover the dialog that
        // opens.
        switch (view.getId()) {
            case R.id.uploadGoodsPic_ll:
                KeyboardUtils.hideSoftInput(mContext);
                // Files and URLs count together. For example, 3 URLs plus 2 files makes 5, and the
                // tap then does nothing and shows no message.
                if (selectedPicFiles.size() + uploadedPicUrls.size() < 5) {
                    showTakePhotoDialog(false, new PhotoCallback() {
                        @Override
                        public void onPhotoResult(File file, String url) {
                            // The preview path is added before addPicFile adds the file, so both
                            // lists grow in step and keep matching indexes.
                            previewPicPaths.add(url);
                            addPicFile(file);
                        }
                    });
                }
                break;
            case R.id.category_itv:
                KeyboardUtils.hideSoftInput(mContext);
                // Categories are cached after the first fetch. If the list is empty, the tap only
                // requests the data, and the picker opens later from loadCategories.
                if (categoryList.size() > 0) {
                    showCategoryPicker();
                } else {
                    ((ReleaseGoodsPresenter) presenter).loadSpecData();
                }

                break;
            case R.id.changeType_itv:
                KeyboardUtils.hideSoftInput(mContext);
                showTradeModePicker();
                break;
            case R.id.sureFaBu_tv:
                submitGoods();
                break;
        }
    }


    /**
     * Checks run in a fixed order. The first empty or unselected field shows a toast and ends the
     * method, so at most one message appears per tap.
     */
    private void submitGoods() {
        if (CommonUtils.getEditTextTrimmed(titleEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入标题内容");
            return;
        }
        if (selectedPicFiles.size() == 0 && uploadedPicUrls.size() == 0) {
            ToastUtil.show(mContext, "请上传商品图片");
            return;
        }
        if (specEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入规格");
            return;
        }
        // Whether a category was chosen is judged by the placeholder text, not by categoryId. A
        // prefilled name in edit mode therefore passes.
        if (categoryItv.getTitle2Text().equals("请选择")) {
            ToastUtil.show(mContext, "请输入选择类别");
            return;
        }
        if (stockEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入库存");
            return;
        }
        if (priceEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入价格");
            return;
        }
        if (changeTypeItv.getTitle2Text().equals("请选择")) {
            ToastUtil.show(mContext, "请选择交易方式");
            return;
        }
        // Freight is required only for modes 2 and 3, when the freight field is visible.
        if (tradeMode != 1 && freightEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入运费");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("goods_name", CommonUtils.getEditTextTrimmed(titleEt));
        params.put("goods_attr", specEtv.getTitle2());
        params.put("cat_id", categoryId);
        params.put("goods_number", stockEtv.getTitle2());
        params.put("shop_price", priceEtv.getTitle2());
        params.put("transaction_mode", tradeMode);
        params.put("freight", (tradeMode == 1) ? "0" : freightEtv.getTitle2());
        // The goods id is sent only when editing. A new listing carries no id.
        if (isEdit) {
            params.put("id", goodsId);
        }
        // 已有图片只提交 /uploads/ 起的相对路径，以逗号分隔
        String uploadPicUrl = "";
        for (int i = 0; i < uploadedPicUrls.size(); i++) {
            // Keeps the text from the first "/uploads/" onward, so a URL ending in
            // ".../uploads/g/1.jpg" becomes "/uploads/g/1.jpg". A URL without the marker makes
            // index 1 throw ArrayIndexOutOfBoundsException.
            String uri = "/uploads/" + uploadedPicUrls.get(i).split("/uploads/")[1];
            // A comma goes after every entry except the last. Two URLs give
            // "/uploads/a.jpg,/uploads/b.jpg".
            if (i < uploadedPicUrls.size() - 1) {
                uploadPicUrl += uri + ",";
            } else {
                uploadPicUrl += uri;
            }
        }
        // goods_imgs is left out entirely when there are no existing images, for example in a new
        // listing.
        if (!uploadPicUrl.isEmpty()) {
            params.put("goods_imgs", uploadPicUrl);
        }

        List<FileInfoBean> fileSets = new ArrayList<>();
        // Only files picked in this session go up as files. Existing images are sent as paths
        // through goods_imgs.
        for (int i = 0; i < selectedPicFiles.size(); i++)
            fileSets.add(new FileInfoBean("", selectedPicFiles.get(i)));

        ((ReleaseGoodsPresenter) presenter)
                .releaseGoods(params, fileSets);

    }

    private void showCategoryPicker() {
        OptionsPickerDialog<CategoryBean> pickerDialog = new OptionsPickerDialog<>(mContext,
                new OptionsPickerDialog.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the row index in categoryList, so the id and name come from
                        // the same entry. The text colour then changes from the placeholder colour
                        // to the normal title colour.
                        categoryId = categoryList.get(options1).id;
                        categoryItv.setText2Color(getResInt(R.color.title_name));
                        categoryItv.setTitle2(categoryList.get(options1).name);

                    }
                });
        pickerDialog.show(categoryList, null, null);
    }

    private void showTradeModePicker() {
        // The list is cleared and refilled from tradeModeNames on every open, so repeated opens do
        // not pile up duplicate rows.
        tradeModeList.clear();
        for (int i = 0; i < tradeModeNames.length; i++) {
            tradeModeList.add(tradeModeNames[i]);
        }
        OptionsPickerDialog<String> pickerDialog = new OptionsPickerDialog<>(mContext,
                new OptionsPickerDialog.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The first two names map to modes 1 and 2. Any other choice becomes mode
                        // 3. Freight is hidden only for mode 1.
                        if (tradeModeList.get(options1).equals("上门自提")) {
                            tradeMode = 1;
                            freightEtv.setVisibility(View.GONE);
                        } else if (tradeModeList.get(options1).equals("物流配送")) {
                            tradeMode = 2;
                            freightEtv.setVisibility(View.VISIBLE);

                        } else {
                            tradeMode = 3;
                            freightEtv.setVisibility(View.VISIBLE);

                        }
                        changeTypeItv.setText2Color(getResInt(R.color.title_name));
                        changeTypeItv.setTitle2(tradeModeList.get(options1));

                    }
                });
        pickerDialog.show(tradeModeList, null, null);

    }

    /**
     * 添加图片到界面预览
     */
    private void addPicFile(final File file) {
        // The file is added before the counter is rebuilt at the end, so the count already
        // includes it.
        selectedPicFiles.add(file);
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_release_goods_pic, null);
        LinearLayout picParentLayout = (LinearLayout) itemView.findViewById(R.id.itemPic_ll);
        ImageView picIv = (ImageView) itemView.findViewById(R.id.itemPic_iv);
        ImageView deleteIv = (ImageView) itemView.findViewById(R.id.itemDelete_iv);

        picParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on any thumbnail opens the preview with the whole previewPicPaths list,
                // not just this picture.
                ShowPreviewImageActivity.start(mContext, previewPicPaths, 1, 1);
            }
        });

        // The tag holds the File so the delete handler can find this picture's position after
        // earlier items have been removed.
        deleteIv.setTag(file);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemView.removeView((View) v.getParent());
                // The index is found before the file is removed, so the preview path at the same
                // position can be removed too and the parallel lists stay aligned.
                int index = selectedPicFiles.indexOf(v.getTag());
                if (index >= 0) {
                    previewPicPaths.remove(index);
                }
                selectedPicFiles.remove(v.getTag());
                String preParams = "<font color='#999999'>商品(</font>";
                String countColor = "<font color='#6DC281'>" + (selectedPicFiles.size() + uploadedPicUrls.size()) + "</font>";
                String sufParams = "<font color='#999999'>/5)</font>";
                picTipsTv.setText(CommonUtils.fromHtml(preParams + countColor + sufParams));
            }
        });
        // Inserting at position 0 puts the newest picture first in the row.
        goodsPicListLl.addView(itemView, 0);

        // Glide loads the image asynchronously, so the thumbnail may appear after the counter has
        // updated.
        Glide.with(mContext).load(file).into(picIv);
        String preParams = "<font color='#999999'>商品(</font>";
        String countColor = "<font color='#6DC281'>" + (selectedPicFiles.size() + uploadedPicUrls.size()) + "</font>";
        String sufParams = "<font color='#999999'>/5)</font>";
        picTipsTv.setText(CommonUtils.fromHtml(preParams + countColor + sufParams));
    }

    /**
     * 添加图片到界面预览
     */
    private void addPicUrl(final String fileUrl) {
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_release_goods_pic, null);
        LinearLayout picParentLayout = (LinearLayout) itemView.findViewById(R.id.itemPic_ll);
        ImageView picIv = (ImageView) itemView.findViewById(R.id.itemPic_iv);
        ImageView deleteIv = (ImageView) itemView.findViewById(R.id.itemDelete_iv);

        picParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPreviewImageActivity.start(mContext, uploadedPicUrls, 2, 1);
            }
        });

        deleteIv.setTag(fileUrl);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemView.removeView((View) v.getParent());
                // Removes the first URL equal to the tag, which matches by string equality.
                uploadedPicUrls.remove(v.getTag());
                String preParams = "<font color='#999999'>商品(</font>";
                String countColor = "<font color='#6DC281'>" + (selectedPicFiles.size() + uploadedPicUrls.size()) + "</font>";
                String sufParams = "<font color='#999999'>/5)</font>";
                picTipsTv.setText(CommonUtils.fromHtml(preParams + countColor + sufParams));
            }
        });
        goodsPicListLl.addView(itemView, 0);

        Glide.with(mContext).load(fileUrl).into(picIv);
        String preParams = "<font color='#999999'>商品(</font>";
        // The count uses only uploadedPicUrls. The only caller is fillEditData, which runs before
        // any file can be picked.
        String countColor = "<font color='#6DC281'>" + uploadedPicUrls.size() + "</font>";
        String sufParams = "<font color='#999999'>/5)</font>";
        picTipsTv.setText(CommonUtils.fromHtml(preParams + countColor + sufParams));
    }

    protected ReleaseGoodsPresenter createReleasePresenter() {
        return new ReleaseGoodsPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean iBean, BaseContract.ResponseListener responseListener, Object object) {
        // Picks the action by the tag string that comes with the response. A tag that matches
        // neither case is ignored.
        switch (object.toString()) {
            case "releaseGoods":
                // Posts event code 4 on the default EventBus before closing, so that subscribers
                // elsewhere can react to the new or changed listing.
                EventBus.getDefault().post(new EventBean(4));
                finish();
                break;
            case "getSpecData":
                ReleaseGoodsSpecBean specBean = (ReleaseGoodsSpecBean) iBean;
                loadCategories(specBean);
                break;
        }
    }

    private void loadCategories(ReleaseGoodsSpecBean specBean) {
        // Clearing first means a repeated fetch replaces the list instead of adding to it.
        categoryList.clear();
        for (int i = 0; i < specBean.data.size(); i++) {
            CategoryBean bean = new CategoryBean(specBean.data.get(i).id, specBean.data.get(i).cat_name);
            categoryList.add(bean);
        }
        // With an empty result the picker stays closed and categoryList stays empty, so the next
        // tap on the category row fetches again.
        if (categoryList.size() > 0) {
            showCategoryPicker();
        } else {
            ToastUtil.show(mContext, "获取类别失败，请重新获取！");
        }

    }

    private void fillEditData() {
        editGoods = (GoodsManageBean.DataBean) getIntent().getSerializableExtra("bean");
        // Without a bean, the screen keeps its edit title and button text but leaves every field
        // empty.
        if (editGoods == null) return;
        goodsId = editGoods.id;
        // The server URLs are copied first. Both addPicUrl and submitGoods work on
        // uploadedPicUrls.
        for (int i = 0; i < editGoods.imgs.size(); i++) {
            uploadedPicUrls.add(editGoods.imgs.get(i));
        }
        String preParams = "<font color='#999999'>商品(</font>";
        String countColor = "<font color='#6DC281'>" + uploadedPicUrls.size() + "</font>";
        String sufParams = "<font color='#999999'>/5)</font>";
        picTipsTv.setText(CommonUtils.fromHtml(preParams + countColor + sufParams));

        for (String url : uploadedPicUrls) {
            addPicUrl(url);
        }
        // Concatenating with "" turns a non-String value into text. A null value would show as
        // "null".
        titleEt.setText(editGoods.goods_name + "");
        // Puts the cursor at the end of the trimmed title.
        titleEt.setSelection(CommonUtils.getEditTextTrimmed(titleEt).length());
        specEtv.setTitle2(editGoods.goods_attr + "");
        categoryId = editGoods.cat_id;
        categoryItv.setTitle2(editGoods.cat_name);
        categoryItv.setText2Color(getResInt(R.color.title_name));
        stockEtv.setTitle2(editGoods.goods_number + "");
        priceEtv.setTitle2(editGoods.shop_price + "");
        // The mode comes from the bean as it is. Only the value 1 hides the freight field; any
        // other value shows the stored freight.
        tradeMode = editGoods.transaction_mode;
        changeTypeItv.setTitle2(editGoods.transaction_mode_name);
        changeTypeItv.setText2Color(getResInt(R.color.title_name));
        if (tradeMode == 1) {
            freightEtv.setVisibility(View.GONE);
        } else {
            freightEtv.setTitle2(editGoods.freight + "");
        }

    }

    @Override
    public void IsFinsh(boolean isFinsh) {
        showExitDialog(mContext, "商品未发布，确认退出？");
        // Passes false to the base class whatever the argument is. Here the screen closes only
        // through the confirm button of the exit dialog.
        super.IsFinsh(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is not called, so the base class never runs its default back
        // handling. The dialog decides instead whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog(mContext, "商品未发布，确认退出？");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog(Context context, String title) {
        final TipsDialog dialog = new TipsDialog(context);
        dialog.showTipsSection(1);
        dialog.setContentText(title);
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on either button. Only the confirm button also finishes the
                // activity; cancel leaves the form as it was.
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        finish();
                        break;
                }
            }
        });
        dialog.show();
    }
}
