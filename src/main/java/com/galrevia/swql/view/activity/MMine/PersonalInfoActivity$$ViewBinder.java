/*
 * Connects PersonalInfoActivity's annotated fields to the views of its inflated layout and sends
 * clicks on six of them to onViewClicked, following ButterKnife's ViewBinder contract. bind looks
 * up each view by resource id in the source through the Finder, casts it to the field's declared
 * type and stores it on the target. For clickable rows it also attaches a debouncing listener that
 * passes on the clicked View. unbind then nulls the same 21 fields, so the target cannot use its
 * views through them afterwards. The views form three groups, user rows, mechat rows and yys rows,
 * and each group has its own container layout.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.CircleImageView;
import com.galrevia.swql.widget.IconTextView;

/**
 * T is bounded by PersonalInfoActivity, so the binder can assign the activity's package-private
 * fields and call onViewClicked directly.
 */
public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView fails with the given description as soon as an id is absent from the
     * source, so a layout that lacks any of these ids stops binding at that view. castView
     * likewise fails when the view's class does not fit the field type, for example a plain
     * ImageView where a CircleImageView is declared.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.userIconCiv = finder.castView((View) finder.findRequiredView(source, R.id.userIcon_civ, "field 'userIconCiv'"), R.id.userIcon_civ, "field 'userIconCiv'");
        // The local view is kept so that the same found instance gets both the field assignment
        // and the click listener. It is reused for every clickable row below.
        View view = (View) finder.findRequiredView(source, R.id.userIcon_rl, "field 'userIconRl' and method 'onViewClicked'");
        target.userIconRl = finder.castView(view, R.id.userIcon_rl, "field 'userIconRl'");
        // DebouncingOnClickListener ignores further clicks until the one in progress has been
        // handled, so a quick double tap sends one click instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked View is passed through so onViewClicked can switch on its id. All
                // six listeners share that single handler.
                target.onViewClicked(v);
            }
        });
        // This row is bound with a single inline lookup and no listener, so it only displays text;
        // the same holds for every other row bound this way.
        target.userNameItv = finder.castView((View) finder.findRequiredView(source, R.id.userName_itv, "field 'userNameItv'"), R.id.userName_itv, "field 'userNameItv'");
        view = (View) finder.findRequiredView(source, R.id.nickName_itv, "field 'nickNameItv' and method 'onViewClicked'");
        target.nickNameItv = finder.castView(view, R.id.nickName_itv, "field 'nickNameItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sex_itv, "field 'sexItv' and method 'onViewClicked'");
        target.sexItv = finder.castView(view, R.id.sex_itv, "field 'sexItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.birthday_itv, "field 'birthdayItv' and method 'onViewClicked'");
        target.birthdayItv = finder.castView(view, R.id.birthday_itv, "field 'birthdayItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three container layouts are bound like ordinary fields. The activity toggles their
        // visibility by user type.
        target.userInfoLl = finder.castView((View) finder.findRequiredView(source, R.id.userInfo_ll, "field 'userInfoLl'"), R.id.userInfo_ll, "field 'userInfoLl'");
        target.mechatIconCiv = finder.castView((View) finder.findRequiredView(source, R.id.mechatIcon_civ, "field 'mechatIconCiv'"), R.id.mechatIcon_civ, "field 'mechatIconCiv'");
        view = (View) finder.findRequiredView(source, R.id.mechatIcon_rl, "field 'mechatIconRl' and method 'onViewClicked'");
        target.mechatIconRl = finder.castView(view, R.id.mechatIcon_rl, "field 'mechatIconRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mechatNameItv = finder.castView((View) finder.findRequiredView(source, R.id.mechatName_itv, "field 'mechatNameItv'"), R.id.mechatName_itv, "field 'mechatNameItv'");
        target.mechatFaRenItv = finder.castView((View) finder.findRequiredView(source, R.id.mechatFaRen_itv, "field 'mechatFaRenItv'"), R.id.mechatFaRen_itv, "field 'mechatFaRenItv'");
        target.mechatZhiZhaoItv = finder.castView((View) finder.findRequiredView(source, R.id.mechatZhiZhao_itv, "field 'mechatZhiZhaoItv'"), R.id.mechatZhiZhao_itv, "field 'mechatZhiZhaoItv'");
        target.mechatAddressItv = finder.castView((View) finder.findRequiredView(source, R.id.mechatAddress_itv, "field 'mechatAddressItv'"), R.id.mechatAddress_itv, "field 'mechatAddressItv'");
        target.mechatQQItv = finder.castView((View) finder.findRequiredView(source, R.id.mechatQQ_itv, "field 'mechatQQItv'"), R.id.mechatQQ_itv, "field 'mechatQQItv'");
        view = (View) finder.findRequiredView(source, R.id.mechatDesc_itv, "field 'mechatDescItv' and method 'onViewClicked'");
        target.mechatDescItv = finder.castView(view, R.id.mechatDesc_itv, "field 'mechatDescItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mechatInfoLl = finder.castView((View) finder.findRequiredView(source, R.id.mechatInfo_ll, "field 'mechatInfoLl'"), R.id.mechatInfo_ll, "field 'mechatInfoLl'");
        // The yys rows are required and type-checked like the others but get no click handling.
        target.yysIconCiv = finder.castView((View) finder.findRequiredView(source, R.id.yysIcon_civ, "field 'yysIconCiv'"), R.id.yysIcon_civ, "field 'yysIconCiv'");
        target.yysNameItv = finder.castView((View) finder.findRequiredView(source, R.id.yysName_itv, "field 'yysNameItv'"), R.id.yysName_itv, "field 'yysNameItv'");
        target.yysPhoneItv = finder.castView((View) finder.findRequiredView(source, R.id.yysPhone_itv, "field 'yysPhoneItv'"), R.id.yysPhone_itv, "field 'yysPhoneItv'");
        target.yysTimeItv = finder.castView((View) finder.findRequiredView(source, R.id.yysTime_itv, "field 'yysTimeItv'"), R.id.yysTime_itv, "field 'yysTimeItv'");
        target.yysInfoLl = finder.castView((View) finder.findRequiredView(source, R.id.yysInfo_ll, "field 'yysInfoLl'"), R.id.yysInfo_ll, "field 'yysInfoLl'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the target no longer holds the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.userIconCiv = null;
        target.userIconRl = null;
        target.userNameItv = null;
        target.nickNameItv = null;
        target.sexItv = null;
        target.birthdayItv = null;
        target.userInfoLl = null;
        target.mechatIconCiv = null;
        target.mechatIconRl = null;
        target.mechatNameItv = null;
        target.mechatFaRenItv = null;
        target.mechatZhiZhaoItv = null;
        target.mechatAddressItv = null;
        target.mechatQQItv = null;
        target.mechatDescItv = null;
        target.mechatInfoLl = null;
        target.yysIconCiv = null;
        target.yysNameItv = null;
        target.yysPhoneItv = null;
        target.yysTimeItv = null;
        target.yysInfoLl = null;
    }
}
