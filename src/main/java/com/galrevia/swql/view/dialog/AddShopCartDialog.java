/*
 * Bottom sheet for putting a goods item into the cart. The caller fills it with setGoodsInfo,
 * setSpecPrices and addSpecGroups; the user picks one label per spec group and a quantity, and the
 * confirm button passes a summary string and the stored position to OnCartConfirmListener. Label
 * choices accumulate in mData, and after each change the chosen spec ids are matched against the
 * SKU list to show that SKU's price and stock, or to undo a combination no SKU holds. The quantity
 * in inputNumEt is capped by the total stock until every group has a choice, and by the matched
 * SKU's stock after that.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.GoodsDetailBean;
import com.galrevia.swql.bean.GoodsSpecBean;
import com.galrevia.swql.bean.LabelsDto;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.widget.tagview.LabelsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AddShopCartDialog extends BaseDialog {
    @Bind(R.id.pic_iv)
    ImageView picIv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.kucun_tv)
    TextView kucunTv;
    @Bind(R.id.alSelectPz_tv)
    TextView alSelectPzTv;
    @Bind(R.id.close_iv)
    ImageView closeIv;
    @Bind(R.id.goodsSpec_ll)
    LinearLayout goodsSpecLl;
    @Bind(R.id.minus_iv)
    ImageView minusIv;
    @Bind(R.id.inputNum_et)
    EditText inputNumEt;
    @Bind(R.id.add_iv)
    ImageView addIv;
    @Bind(R.id.sure_tv)
    TextView sureTv;
    @Bind(R.id.addShopCart_ll)
    LinearLayout addShopCartLl;
    @Bind(R.id.itemFuwufeiLv_tv)
    TextView itemFuwufeiLvTv;

    /**
     * Total stock for the goods, used as the quantity cap while some spec group still has no
     * selection.
     */
    private int stock = 0;
    private int initialNum = 1;
    /**
     * Number of spec groups, set by addSpecGroups; confirm requires exactly this many entries in
     * mData.
     */
    private int specCount = 0;
    private OnCartConfirmListener cartListener;
    /**
     * Not used for display; it is handed back unchanged as the second argument of onConfirm.
     */
    private int position = 0;

    private Context context;
    private String price;
    /**
     * SKU rows from setSpecPrices. Selection handling reads it right away, so it must be set
     * before addSpecGroups, which can auto-select a label in a single-label group.
     */
    private List<GoodsDetailBean.DataBean.SpecGoodsPriceBean> beanList;

    public void setCartListener(OnCartConfirmListener cartListener){
        this.cartListener = cartListener;
    }


    /**
     * Loads the image as a 110 by 110 webp and shows the price, stock and starting quantity. The
     * bound views must already exist when this is called.
     */
    public void setGoodsInfo(String imgUrl,String price,int stock,int initialNum){
        this.imgUrl = imgUrl;
        this.price = price;
        this.stock = stock;
        this.initialNum = initialNum;
        ImageLoadUtils.loadImage(context, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_,  110f, 110f,imgUrl),picIv);
        CommonUtils.setTextSafely(moneyTv,"￥"+price);
        CommonUtils.setTextSafely(kucunTv,"库存："+stock);
        CommonUtils.setEditTextSafely(inputNumEt,initialNum);
        // A starting quantity of 0 freezes the quantity controls: minus, add and the quantity
        // field are all disabled, and minus shows its disabled image.
        if (initialNum == 0){
            minusIv.setEnabled(false);
            minusIv.setImageResource(R.mipmap.mine_img109);
            addIv.setEnabled(false);
            inputNumEt.setEnabled(false);
        }
    }

    public void setPosition(int position){
        this.position = position;
    }

    /**
     * Rebuilds the spec area from scratch: one inflated item_goods_spec view per group, titled
     * with spec_name and filled by initSpecLabels. Removing the old views first keeps a second
     * call from stacking groups.
     */
    public void addSpecGroups(List<GoodsSpecBean.DataBean> beans){
        specCount = beans.size();
        setImage();
        goodsSpecLl.removeAllViews();
        for (int i=0;i<beans.size();i++){
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_spec,null);
            TextView itemSpecTitle = view.findViewById(R.id.itemSpecTitle_tv);

            LabelsView labels = view.findViewById(R.id.labelsView);
            itemSpecTitle.setText(beans.get(i).spec_name);
            initSpecLabels(labels,beans.get(i));
            goodsSpecLl.addView(view);
        }
    }

    public void setSpecPrices(List<GoodsDetailBean.DataBean.SpecGoodsPriceBean> beanList){
        this.beanList = beanList;
    }
    /**
     * -1 means no SKU is matched yet. While every group has a selection, increments are checked
     * against it, so at -1 none is allowed.
     */
    private int skuStock = -1;
    /**
     * Like skuId and skuKeyName below, public and refreshed whenever a selection matches a SKU, so
     * the caller can read the chosen SKU after confirm.
     */
    public String skuPrice = "";
    public String skuId ="";
    public String skuKeyName="";
    private String imgUrl;

    /**
     * Set only on a successful confirm, to the trimmed quantity text.
     */
    public String buyCount = "";
    /**
     * Chosen labels as "value#id#img" strings. Insertion order is kept, and adding the same label
     * twice leaves a single entry.
     */
    private Set<String> mData = new LinkedHashSet<>();
    private String selectSpec = "";
    private String selectSpecIds = "";
    //加载动态view
    private void initSpecLabels(LabelsView labelsView,GoodsSpecBean.DataBean bean) {
        // Each label's id is the spec id and its image joined with '#', so a label string can be
        // split back into value, id and image.
        final List<LabelsDto> labelsList = new ArrayList<>();
        for (int i=0;i<bean.goodsSpec.size();i++){
            labelsList.add(new LabelsDto(bean.goodsSpec.get(i).spec_value,bean.goodsSpec.get(i).id+"#"+bean.goodsSpec.get(i).spec_value_img));
        }
        labelsView.setLabels(labelsList, (label, position, data) -> {
            //呈现给每个位置的文本
            return data.getLabelTitle();
        });

        labelsView.setOnLabelClickListener((label, data, position) -> {
            //label点击事件监听器
        });

        // Runs on every select or deselect: updates mData, rebuilds the chosen text and id list,
        // swaps the image, then matches the ids against beanList to decide between keeping the
        // selection, showing a SKU, or rejecting the combination.
        labelsView.setOnLabelSelectChangeListener((label, data, select, position) -> {

            if (select){
                mData.add(labelsList.get(position).getLabelTitle()+"#"+ labelsList.get(position).getLabelId());
            }else {
                mData.remove(labelsList.get(position).getLabelTitle()+"#"+ labelsList.get(position).getLabelId());
            }
            // While some group has no selection, the stock text returns to the total stock. A SKU
            // match below can still replace it.
            if (mData.size() < specCount){//则可以加，但是会超过库存
                kucunTv.setText("库存："+stock);
            }
            Iterator<String> it = mData.iterator();
            AddShopCartDialog.this.selectSpecIds = "";
            AddShopCartDialog.this.selectSpec = "";
            String sIds = "";
            String selectSpec = "";
            while (it.hasNext()){
                String str = it.next();
                // Each entry is put in front of the last, so both strings come out in reverse
                // order. Selecting A then B gives "“B” “A” " and ids "idB,idA".
                selectSpec = "“"+str.split("#")[0]+"” "+selectSpec;
                if (sIds.isEmpty()){
                    sIds = str.split("#")[1];
                }else {
                    sIds = str.split("#")[1]+","+sIds;
                }
            }
            // The image part is non-empty only when split yields a second element. "12#" splits to
            // just ["12"], so a label without an image leaves the picture as it was.
            if ((labelsList.get(position).getLabelId().split("#")).length > 1){//选规格的时候替换图片
                ImageLoadUtils.loadImage(context,ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_,  110f, 110f,labelsList.get(position).getLabelId().split("#")[1]),picIv);
            }
            // Stays 0 when nothing matches and at most one label is chosen, which includes an
            // empty beanList.
            int status = 0;//0规格不用动，1规格可以选，2规格不能选择
            int specGoodsPriceIndex = 0;
            String[] sIdsInfo = sIds.split(",");
            for (int i=0;i<beanList.size();i++){
                String[] backSpceIds = beanList.get(i).spec_goods_id.split(",");
                // Both arrays are sorted, but the match below counts membership, so id order never
                // affects the result.
                Arrays.sort(sIdsInfo);
                Arrays.sort(backSpceIds);
                List<String> backlist = Arrays.asList(backSpceIds);
                List<String> datalist = Arrays.asList(sIdsInfo);
                int equalStatus = 0;
                for (int j=0;j<datalist.size();j++){
                    if (backlist.contains(datalist.get(j))){
                        equalStatus++;
                    }
                }
                // A SKU matches when it contains every chosen id, even if some groups are still
                // empty. Chosen {3,7} against "7,3,9" counts 2 of 2, so that SKU is taken and the
                // loop stops at the first such row.
                if (equalStatus == datalist.size()){
                    status = 1;
                    specGoodsPriceIndex = i;
                    break;
                }else {
                    // With two or more labels chosen, a non-matching SKU marks the combination
                    // invalid, but a later matching row still overrides that through status 1.
                    if (mData.size()>1){
                        status = 2;
                    }
                }

            }
            switch (status){
                case 0:
                    AddShopCartDialog.this.selectSpecIds = sIds;
                    AddShopCartDialog.this.selectSpec = selectSpec;
                    // Nothing matched, so any SKU values from an earlier match are cleared and
                    // increments fall back to the -1 rule.
                    skuStock = -1;
                    skuPrice = "";
                    skuId = "";
                    skuKeyName = "";
                    CommonUtils.setTextSafely(alSelectPzTv,"已选："+selectSpec);
                    break;
                case 1:
                    AddShopCartDialog.this.selectSpecIds = sIds;
                    AddShopCartDialog.this.selectSpec = selectSpec;
                    // Price, stock, id and key name all come from the first SKU containing the
                    // chosen ids.
                    skuStock = beanList.get(specGoodsPriceIndex).store_count;
                    skuPrice = beanList.get(specGoodsPriceIndex).price;
                    skuId = beanList.get(specGoodsPriceIndex).id+"";
                    skuKeyName = beanList.get(specGoodsPriceIndex).key_name+"";
                    CommonUtils.setTextSafely(moneyTv,"￥"+skuPrice);
                    CommonUtils.setTextSafely(kucunTv,"库存："+skuStock);
                    CommonUtils.setTextSafely(alSelectPzTv,"已选："+selectSpec);
                    //数量超限则修改
                    if (skuStock < Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt))){
                        CommonUtils.setEditTextSafely(inputNumEt,skuStock);
                    }
                    break;
                case 2:
                    // Undoes the toggle that caused the mismatch, so mData goes back to its
                    // previous labels and the label shows as unselected.
                    mData.remove(labelsList.get(position).getLabelTitle()+"#"+ labelsList.get(position).getLabelId());
                    label.setSelected(false);
                    ToastUtil.show(context,"没有当前规格搭配哦！");
                    break;
            }
        });
        //默认选中第一个，为单规格的情况
        if (labelsList.size() == 1){
            labelsView.setSelects(new int[]{0});
            TextView label = (TextView) labelsView.getChildAt(0);
            selectNeedSpec(label,labelsList,true,0);
        }

    }
    /**
     * Same steps as the select listener for a label chosen in code, with one difference: when
     * nothing matches, the SKU fields keep their previous values instead of being cleared.
     */
    private void selectNeedSpec(TextView label,List<LabelsDto> labelsDtos,boolean select,int position){
        if (select){
            mData.add(labelsDtos.get(position).getLabelTitle()+"#"+ labelsDtos.get(position).getLabelId());
        }else {
            mData.remove(labelsDtos.get(position).getLabelTitle()+"#"+ labelsDtos.get(position).getLabelId());
        }
        if (mData.size() < specCount){//则可以加，但是会超过库存
            kucunTv.setText("库存："+stock);
        }
        Iterator<String> it = mData.iterator();
        AddShopCartDialog.this.selectSpecIds = "";
        AddShopCartDialog.this.selectSpec = "";
        String sIds = "";
        String selectSpec = "";
        while (it.hasNext()){
            String str = it.next();
            // Like the listener, this prepends, giving reversed order in both the text and the
            // ids.
            selectSpec = "“"+str.split("#")[0]+"” "+selectSpec;
            if (sIds.isEmpty()){
                sIds = str.split("#")[1];
            }else {
                sIds = str.split("#")[1]+","+sIds;
            }
        }
        if ((labelsDtos.get(position).getLabelId().split("#")).length > 1){//选规格的时候替换图片
            ImageLoadUtils.loadImage(context, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_,  110f, 110f,labelsDtos.get(position).getLabelId().split("#")[1]),picIv);
        }
        int status = 0;//0规格不用动，1规格可以选，2规格不能选择
        int specGoodsPriceIndex = 0;
        String[] sIdsInfo = sIds.split(",");
        for (int i=0;i<beanList.size();i++){
            String[] backSpceIds = beanList.get(i).spec_goods_id.split(",");
            Arrays.sort(sIdsInfo);
            Arrays.sort(backSpceIds);
            List<String> backlist = Arrays.asList(backSpceIds);
            List<String> datalist = Arrays.asList(sIdsInfo);
            int equalStatus = 0;
            for (int j=0;j<datalist.size();j++){
                if (backlist.contains(datalist.get(j))){
                    equalStatus++;
                }
            }
            // Needs beanList to be set already; it is reached during addSpecGroups for
            // single-label groups.
            if (equalStatus == datalist.size()){
                status = 1;
                specGoodsPriceIndex = i;
                break;
            }else {
                if (mData.size()>1){
                    status = 2;
                }
            }
        }
        switch (status){
            case 0:
                AddShopCartDialog.this.selectSpecIds = sIds;
                AddShopCartDialog.this.selectSpec = selectSpec;
                CommonUtils.setTextSafely(alSelectPzTv,"已选："+selectSpec);
                break;
            case 1:
                AddShopCartDialog.this.selectSpecIds = sIds;
                AddShopCartDialog.this.selectSpec = selectSpec;
                skuStock = beanList.get(specGoodsPriceIndex).store_count;
                skuPrice = beanList.get(specGoodsPriceIndex).price;
                skuId = beanList.get(specGoodsPriceIndex).id+"";
                skuKeyName = beanList.get(specGoodsPriceIndex).key_name+"";
                CommonUtils.setTextSafely(moneyTv,"￥"+skuPrice);
                CommonUtils.setTextSafely(kucunTv,"库存："+skuStock);
                CommonUtils.setTextSafely(alSelectPzTv,"已选："+selectSpec);
                //数量超限则修改
                if (skuStock < Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt))){
                    CommonUtils.setEditTextSafely(inputNumEt,skuStock);
                }
                break;
            case 2:
                mData.remove(labelsDtos.get(position).getLabelTitle()+"#"+ labelsDtos.get(position).getLabelId());
                label.setSelected(false);
                ToastUtil.show(context,"没有当前规格搭配哦！");
                break;
        }


    }
    /**
     * Fixes the sheet height at half of ScreenUtils.getScreenHeight(). For example, 1920 gives 960,
     * and integer division drops any odd remainder.
     */
    private void setImage(){
        int screenHeight = ScreenUtils.getScreenHeight();
        ViewGroup.LayoutParams params = addShopCartLl.getLayoutParams();
        params.height = screenHeight / 2;
        addShopCartLl.setLayoutParams(params);
    }



    /**
     * Shown at the bottom with ActionSheetDialogStyle. The context is kept for inflating spec
     * views, loading images and showing toasts.
     */
    public AddShopCartDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle,Gravity.BOTTOM,true,true);
        this.context = context;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_shop_cart;
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @OnClick({R.id.close_iv, R.id.minus_iv, R.id.add_iv, R.id.sure_tv,R.id.inputNum_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.minus_iv:
                decreaseCount();
                break;
            case R.id.add_iv:
                increaseCount();
                break;
            case R.id.sure_tv:
                // Confirm needs one selection per spec group and at least one group; a goods item
                // with no spec groups always shows the toast instead.
                if (specCount == mData.size() && specCount > 0){
                    // The summary is rebuilt from the shown "已选：" text rather than from the
                    // fields, then has "数量x" and the quantity appended.
                    String selectStr = CommonUtils.getTextTrimmed(alSelectPzTv).replace("已选：","");
                    if (selectStr.isEmpty()){
                        cartListener.onConfirm("",position);
                    }else {
                        selectSpec = selectStr + "数量x"+CommonUtils.getEditTextTrimmed(inputNumEt);
                        buyCount = CommonUtils.getEditTextTrimmed(inputNumEt);
                        cartListener.onConfirm(selectSpec,position);
                    }
                    // Cleared after the listener runs, so the summary lives only for this confirm.
                    selectSpec = "";
                    dismiss();
                }else {
                    ToastUtil.show(context,"请选择商品规格");
                }
                break;
            case R.id.inputNum_et:
                inputNumChose();
                break;
        }
    }

    /**
     * Picks the cap by progress: total stock while a group is unselected, skuStock once all are
     * chosen. With stock 5 and quantity 5 the count stays and a toast shows.
     */
    private void increaseCount() {
        if (mData.size() < specCount){//则可以加，但是会超过库存
            if (Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) < stock) {//但是不能超过库存
                int count = Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) + 1;
                CommonUtils.setEditTextSafely(inputNumEt,count);
            } else {
                ToastUtil.show(context, "不能再加啦！");
            }
        }else {
            if (Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) < skuStock) {//但是不能超过当前选择的规格库存
                int count = Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) + 1;
                CommonUtils.setEditTextSafely(inputNumEt,count);
            } else {
                ToastUtil.show(context, "不能再加啦！");
            }
        }

        // Minus is enabled for any quantity except 1, and its image is switched to match.
        if (Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) == 1){
            minusIv.setEnabled(false);
            minusIv.setImageResource(R.mipmap.mine_img109);
        }else {
            minusIv.setEnabled(true);
            minusIv.setImageResource(R.mipmap.mine_img108);
        }
    }

    /**
     * At 1 or below nothing changes except minus being disabled, so the quantity never drops below
     * 1 from this button.
     */
    private void decreaseCount() {
        if (Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) <= 1){
            minusIv.setEnabled(false);
            minusIv.setImageResource(R.mipmap.mine_img109);
        }else {
            int count = Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) - 1;
            CommonUtils.setEditTextSafely(inputNumEt,count);
            if (Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) == 1){
                minusIv.setEnabled(false);
                minusIv.setImageResource(R.mipmap.mine_img109);
            }else {
                minusIv.setEnabled(true);
                minusIv.setImageResource(R.mipmap.mine_img108);
            }
        }
    }


    /**
     * Opens a separate count editor seeded with the current quantity. Its buttons keep the same
     * limits as increaseCount and decreaseCount, and only its confirm writes back to inputNumEt.
     */
    private void inputNumChose(){
        InputGoosBuyCountDialog dialog = new InputGoosBuyCountDialog(context);
        dialog.setInputNum(Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)));
        dialog.setClickListeners(new int[]{R.id.minus_iv,R.id.add_iv,R.id.cancel_tv,R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.minus_iv:
                        if (dialog.getInputNum().isEmpty()){
                            ToastUtil.show(context,"请输入数量哦！");
                        }else if (Integer.parseInt(dialog.getInputNum())<=1){
                            ToastUtil.show(context,"不能再减啦！");
                        }else {
                            dialog.setInputNum(Integer.parseInt(dialog.getInputNum()) - 1);
                        }
                        break;
                    case R.id.add_iv:
                        if (dialog.getInputNum().isEmpty()){
                            ToastUtil.show(context,"请输入数量哦！");
                        }else if (mData.size() < specCount){//则可以加，但是会超过库存
                            // The same cap as increaseCount: while a group is unselected, the
                            // count cannot go past the total stock.
                            if (Integer.parseInt(dialog.getInputNum()) >= stock){
                                ToastUtil.show(context, "不能再加啦！");
                            }else {
                                dialog.setInputNum(Integer.parseInt(dialog.getInputNum()) + 1);
                            }
                        }else {
                            if (Integer.parseInt(dialog.getInputNum()) >= skuStock){
                                ToastUtil.show(context, "不能再加啦！");
                            }else {
                                dialog.setInputNum(Integer.parseInt(dialog.getInputNum()) + 1);
                            }

                        }

                        break;
                    case R.id.cancel_tv:
                        dialog.dismiss();
                        break;
                    case R.id.sure_tv:
                        // The editor is dismissed before validation, so a rejected value shows a
                        // toast and is dropped rather than left for editing.
                        dialog.dismiss();
                        if (dialog.getInputNum().isEmpty()){
                            ToastUtil.show(context,"请输入数量哦！");
                        }else if (Integer.parseInt(dialog.getInputNum()) > 0){
                            if (mData.size() < specCount){//则可以加，但是会超过库存
                                // A typed value equal to the cap is accepted; only values above it
                                // are rejected.
                                if (Integer.parseInt(dialog.getInputNum()) > stock){
                                    ToastUtil.show(context,"购买数量超限哦！");
                                }else {
                                    CommonUtils.setEditTextSafely(inputNumEt,dialog.getInputNum());
                                    if (Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) == 1){
                                        minusIv.setEnabled(false);
                                        minusIv.setImageResource(R.mipmap.mine_img109);
                                    }else {
                                        minusIv.setEnabled(true);
                                        minusIv.setImageResource(R.mipmap.mine_img108);
                                    }
                                }
                            }else {
                                if (Integer.parseInt(dialog.getInputNum()) > skuStock){
                                    ToastUtil.show(context,"购买数量超限哦！");
                                }else {
                                    CommonUtils.setEditTextSafely(inputNumEt,dialog.getInputNum());
                                    if (Integer.parseInt(CommonUtils.getEditTextTrimmed(inputNumEt)) == 1){
                                        minusIv.setEnabled(false);
                                        minusIv.setImageResource(R.mipmap.mine_img109);
                                    }else {
                                        minusIv.setEnabled(true);
                                        minusIv.setImageResource(R.mipmap.mine_img108);
                                    }
                                }
                            }

                        }else {
                            // Reached for 0 and for negative values.
                            ToastUtil.show(context,"购买数量不能为0哦！");
                        }
                        break;
                }
            }
        });
        dialog.show();
    }
    /**
     * Receives the summary string, which is empty when no spec text was shown, along with the
     * position given to setPosition.
     */
    public interface OnCartConfirmListener {
        void onConfirm(String selectSpec,int position);
    }
}
