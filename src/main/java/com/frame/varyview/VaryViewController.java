/*
 * Swaps a content view for loading, empty or error layouts and back, leaving inflating and
 * replacing to a VaryViewProvider. Each show call inflates a new layout into the original view's
 * slot; restore puts the original back.
 */
package com.frame.varyview;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.frame.R;

public class VaryViewController {

    private VaryViewProvider viewProvider;
    private int emptyLayoutId;
    private int errorLayoutId;
    /**
     * Only this constructor sets the two layout ids; through the provider constructor both stay 0,
     * and the empty and error calls then inflate resource 0.
     */
    public VaryViewController(View view,int emptyLayoutId,int errorLayoutId) {
        this(new ViewWrapper(view));
        this.emptyLayoutId = emptyLayoutId;
        this.errorLayoutId = errorLayoutId;
    }

    public VaryViewController(VaryViewProvider viewProvider){
        this.viewProvider=viewProvider;
    }

    public void showNetworkError(View.OnClickListener onClickListener) {
        // The error layout must contain TextViews v_tips, tv_view_page_404_load and
        // tv_view_page_404_back, or the casts and setText calls fail.
        View layout = viewProvider.inflate2(errorLayoutId);
        ((TextView)layout.findViewById(R.id.v_tips)).setText(R.string.frame_view_404);
        TextView view = (TextView) layout.findViewById(R.id.tv_view_page_404_load);
        TextView back_txt = (TextView) layout.findViewById(R.id.tv_view_page_404_back);

        // One listener serves both buttons; with null neither gets a click handler.
        if(onClickListener!=null) {
            back_txt.setOnClickListener(onClickListener);
        }
        if(onClickListener!=null) {
            view.setOnClickListener(onClickListener);
        }
        viewProvider.setCurrentView(layout);
    }

    public void showTips(View.OnClickListener onClickListener,String str){
        View layout = viewProvider.inflate2(errorLayoutId);
        ((TextView)layout.findViewById(R.id.v_tips)).setText(str);
        Log.d("VaryViewHelperControlle",str);
        // Only the load button is wired; the back button keeps whatever the layout defines.
        TextView view = (TextView) layout.findViewById(R.id.tv_view_page_404_load);
        if(onClickListener!=null) {
            view.setOnClickListener(onClickListener);
        }
        viewProvider.setCurrentView(layout);

    }

    public void showEmpty(String str,int background) {
        View layout = viewProvider.inflate2(emptyLayoutId);

        if(!TextUtils.isEmpty(str)) {
            ((TextView) layout.findViewById(R.id.tv_view_pager_empty_content)).setText(str);
        }
        // background is a colour value, not a resource id; 0 means keep the layout's own
        // background.
        if(background!=0) {
            ((TextView) layout.findViewById(R.id.tv_view_pager_empty_content)).setBackgroundColor(background);
        }
        viewProvider.setCurrentView(layout);
    }
    public void showEmpty(String str) {
        showEmpty(str,0);
    }


    public void showLoading() {
        View layout = viewProvider.inflate2(R.layout.frame_view_page_loading);
        viewProvider.setCurrentView(layout);
    }

    public void restore() {
        viewProvider.restore();
    }
}
