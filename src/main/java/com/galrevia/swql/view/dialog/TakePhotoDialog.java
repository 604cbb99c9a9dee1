/*
 * Bottom-anchored sheet offering take-photo, pick-photo and cancel entries from
 * dialog_take_photo2. Its setters let a caller retitle or recolour the first two entries. The
 * setters write straight to the bound fields, so they work only once the views have been bound. No
 * click handling is defined in this class.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.util.CommonUtils;

public class TakePhotoDialog extends BaseDialog {


    @Bind(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @Bind(R.id.tv_pick_photo)
    TextView tvPickPhoto;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;

    public TakePhotoDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, Gravity.BOTTOM,true,true);
    }

    /**
     * 设置拍照按钮文本
     */
    public void setTakePhotoText(String takePhotoText) {
        CommonUtils.setTextSafely(tvTakePhoto, takePhotoText);
    }

    /**
     * 设置拍照按钮文本颜色
     */
    public void setTakePhotoColor(int takePhotoColor) {
        // Takes a resolved colour value, not a colour resource id; a resource id passed here would
        // be drawn as an arbitrary colour.
        tvTakePhoto.setTextColor(takePhotoColor);
    }

    /**
     * 设置选择照片按钮文本
     */
    public void setPickPhotoText(String pickPhotoText) {
        CommonUtils.setTextSafely(tvPickPhoto, pickPhotoText);
    }

    /**
     * 设置选择照片按钮文本颜色
     */
    public void setPickPhotoColor(int pickPhotoColor) {
        tvPickPhoto.setTextColor(pickPhotoColor);
    }

    @Override
    public void initViews() {
        super.initViews();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_take_photo2;
    }

}
