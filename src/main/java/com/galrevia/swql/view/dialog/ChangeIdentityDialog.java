/*
 * Bottom-sheet dialog built from dialog_change_identity whose code here only recolors three text
 * views. Each setter writes straight to a ButterKnife-bound field, so it works only after binding
 * has filled sf1Tv to sf3Tv.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;

public class ChangeIdentityDialog extends BaseDialog {
    @Bind(R.id.sf1_tv)
    TextView sf1Tv;
    @Bind(R.id.sf2_tv)
    TextView sf2Tv;
    @Bind(R.id.sf3_tv)
    TextView sf3Tv;

    /**
     * Takes a resolved color int, not a resource id, since it goes straight to setTextColor.
     */
    public void setSf1Color(int color){
        sf1Tv.setTextColor(color);
    }

    public void setSf2Color(int color){
        sf2Tv.setTextColor(color);
    }

    public void setSf3Color(int color){
        sf3Tv.setTextColor(color);
    }

    /**
     * Shown at the bottom with ActionSheetDialogStyle, the same setup as AddShopCartDialog.
     */
    public ChangeIdentityDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle,Gravity.BOTTOM,true,true );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_identity;
    }

    @Override
    public void initViews() {
        super.initViews();
    }
}
