/*
 * Binds seven views of the profile-editing layout into fields of the target activity. Clicks on
 * the confirm text view and on the delete icon are sent to its onViewClicked. bind resolves each
 * id as a required view and casts it to its field type. Debouncing listeners are added only for
 * those two views, so a rapid double tap does not confirm or clear twice. unbind nulls all seven
 * fields, while the listeners stay attached.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class EditInfoActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.EditInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing id gives an error that
        // points at either binding.
        view = finder.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
        target.other = finder.castView(view, R.id.other, "field 'other'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tips_tv, "field 'tipsTv'");
        target.tipsTv = finder.castView(view, R.id.tips_tv, "field 'tipsTv'");
        view = finder.findRequiredView(source, R.id.nickname_iet, "field 'nicknameIet'");
        target.nicknameIet = finder.castView(view, R.id.nickname_iet, "field 'nicknameIet'");
        view = finder.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'onViewClicked'");
        target.deleteIv = finder.castView(view, R.id.delete_iv, "field 'deleteIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.editInfo1_ll, "field 'editInfo1Ll'");
        target.editInfo1Ll = finder.castView(view, R.id.editInfo1_ll, "field 'editInfo1Ll'");
        // The radio group is bound only as a field; its checked-change listener is set by the
        // activity in setSexListener, not here.
        view = finder.findRequiredView(source, R.id.sex_rg, "field 'sexRg'");
        target.sexRg = finder.castView(view, R.id.sex_rg, "field 'sexRg'");
        view = finder.findRequiredView(source, R.id.editInfo2_ll, "field 'editInfo2Ll'");
        target.editInfo2Ll = finder.castView(view, R.id.editInfo2_ll, "field 'editInfo2Ll'");
    }

    @Override public void unbind(T target) {
        target.other = null;
        target.tipsTv = null;
        target.nicknameIet = null;
        target.deleteIv = null;
        target.editInfo1Ll = null;
        target.sexRg = null;
        target.editInfo2Ll = null;
    }
}
