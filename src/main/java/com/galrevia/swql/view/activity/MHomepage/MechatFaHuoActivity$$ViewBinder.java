/*
 * Connects MechatFaHuoActivity to its layout through ButterKnife. bind looks up seven views by id,
 * casts them to their field types and stores them on the target; three of them, the ship-time row,
 * the courier row and the confirm button, also get a click listener that forwards to the target's
 * onViewClicked. unbind sets the same seven fields back to null so the activity no longer holds
 * its views.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;

public class MechatFaHuoActivity$$ViewBinder<T extends MechatFaHuoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, using the quoted description in its error, if the id is missing
        // from the layout, so every bound view must exist.
        view = (View) finder.findRequiredView(source, R.id.orderNum_etv, "field 'orderNumEtv'");
        target.orderNumEtv = (EditTextView) finder.castView(view, R.id.orderNum_etv, "field 'orderNumEtv'");
        view = (View) finder.findRequiredView(source, R.id.orderTime_etv, "field 'orderTimeEtv'");
        target.orderTimeEtv = (EditTextView) finder.castView(view, R.id.orderTime_etv, "field 'orderTimeEtv'");
        view = (View) finder.findRequiredView(source, R.id.payTime_etv, "field 'payTimeEtv'");
        target.payTimeEtv = (EditTextView) finder.castView(view, R.id.payTime_etv, "field 'payTimeEtv'");
        view = (View) finder.findRequiredView(source, R.id.fahuoTime_itv, "field 'fahuoTimeItv' and method 'onViewClicked'");
        target.fahuoTimeItv = (IconTextView) finder.castView(view, R.id.fahuoTime_itv, "field 'fahuoTimeItv'");
        // DebouncingOnClickListener drops further clicks that come in quick succession, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.expressName_itv, "field 'expressNameItv' and method 'onViewClicked'");
        target.expressNameItv = (IconTextView) finder.castView(view, R.id.expressName_itv, "field 'expressNameItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.expressNum_etv, "field 'expressNumEtv'");
        target.expressNumEtv = (EditTextView) finder.castView(view, R.id.expressNum_etv, "field 'expressNumEtv'");
        view = (View) finder.findRequiredView(source, R.id.sureFaHuo_tv, "field 'sureFaHuoTv' and method 'onViewClicked'");
        target.sureFaHuoTv = (TextView) finder.castView(view, R.id.sureFaHuo_tv, "field 'sureFaHuoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views.
        target.orderNumEtv = null;
        target.orderTimeEtv = null;
        target.payTimeEtv = null;
        target.fahuoTimeItv = null;
        target.expressNameItv = null;
        target.expressNumEtv = null;
        target.sureFaHuoTv = null;
    }
}
