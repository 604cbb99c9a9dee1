/*
 * Connects ClassPeActivity's view fields and its click handler to the inflated layout. bind looks
 * up 25 view ids in source, casts each view to its field's type and stores it in the activity.
 * Seven of those views also get a debouncing listener that forwards to onViewClicked. unbind
 * clears the same 25 fields. bind must run after the layout exists, since every lookup is required
 * and fails when an id is absent.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * Generic over T so one binder serves ClassPeActivity and its subclasses; every field it writes
 * must be non-private in the activity, because it assigns them directly from this class.
 */
public class ClassPeActivity$$ViewBinder<T extends ClassPeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each description string passed to findRequiredView only appears in the error raised for a
     * missing id, so a layout lacking any of these ids fails here instead of leaving a null field
     * behind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView returns the plain View and castView converts it to the field's declared
        // type, so a view of a different class at this id fails at this call.
        target.userIconIv = finder.castView(finder.findRequiredView(source, R.id.userIcon_iv, "field 'userIconIv'"), R.id.userIcon_iv, "field 'userIconIv'");
        target.userNameTv = finder.castView(finder.findRequiredView(source, R.id.userName_tv, "field 'userNameTv'"), R.id.userName_tv, "field 'userNameTv'");
        // view is reused for each clickable id so the same reference can be stored in the field
        // and then given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.selectTime_tv, "field 'selectTimeTv' and method 'onViewClicked'");
        target.selectTimeTv = finder.castView(view, R.id.selectTime_tv, "field 'selectTimeTv'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures target, so the view keeps a reference to the activity for
                // as long as this listener stays attached.
                target.onViewClicked(p0);
            }
        });
        target.djPeLl = finder.castView(finder.findRequiredView(source, R.id.djPe_ll, "field 'djPeLl'"), R.id.djPe_ll, "field 'djPeLl'");
        target.tjCountTv = finder.castView(finder.findRequiredView(source, R.id.tjCount_tv, "field 'tjCountTv'"), R.id.tjCount_tv, "field 'tjCountTv'");
        // Same pattern as selectTime_tv: tjPeople_tv, look_tv, renwuRzTips_iv, v1TjPeople_tv,
        // v1Look_tv and v0TjPeople_tv all route to the one onViewClicked, which tells them apart
        // by view id.
        view = finder.findRequiredView(source, R.id.tjPeople_tv, "field 'tjPeopleTv' and method 'onViewClicked'");
        target.tjPeopleTv = finder.castView(view, R.id.tjPeople_tv, "field 'tjPeopleTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.djPeTv = finder.castView(finder.findRequiredView(source, R.id.djPe_tv, "field 'djPeTv'"), R.id.djPe_tv, "field 'djPeTv'");
        target.monthEduTv = finder.castView(finder.findRequiredView(source, R.id.monthEdu_tv, "field 'monthEduTv'"), R.id.monthEdu_tv, "field 'monthEduTv'");
        view = finder.findRequiredView(source, R.id.look_tv, "field 'lookTv' and method 'onViewClicked'");
        target.lookTv = finder.castView(view, R.id.look_tv, "field 'lookTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dayEduTv = finder.castView(finder.findRequiredView(source, R.id.dayEdu_tv, "field 'dayEduTv'"), R.id.dayEdu_tv, "field 'dayEduTv'");
        target.renwuRzLl = finder.castView(finder.findRequiredView(source, R.id.renwuRz_ll, "field 'renwuRzLl'"), R.id.renwuRz_ll, "field 'renwuRzLl'");
        view = finder.findRequiredView(source, R.id.renwuRzTips_iv, "field 'renwuRzTipsIv' and method 'onViewClicked'");
        target.renwuRzTipsIv = finder.castView(view, R.id.renwuRzTips_iv, "field 'renwuRzTipsIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.renwuRzListLl = finder.castView(finder.findRequiredView(source, R.id.renwuRzList_ll, "field 'renwuRzListLl'"), R.id.renwuRzList_ll, "field 'renwuRzListLl'");
        target.v1TjCountTv = finder.castView(finder.findRequiredView(source, R.id.v1TjCount_tv, "field 'v1TjCountTv'"), R.id.v1TjCount_tv, "field 'v1TjCountTv'");
        view = finder.findRequiredView(source, R.id.v1TjPeople_tv, "field 'v1TjPeopleTv' and method 'onViewClicked'");
        target.v1TjPeopleTv = finder.castView(view, R.id.v1TjPeople_tv, "field 'v1TjPeopleTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v1DjPeTv = finder.castView(finder.findRequiredView(source, R.id.v1DjPe_tv, "field 'v1DjPeTv'"), R.id.v1DjPe_tv, "field 'v1DjPeTv'");
        target.v1MonthEduTv = finder.castView(finder.findRequiredView(source, R.id.v1MonthEdu_tv, "field 'v1MonthEduTv'"), R.id.v1MonthEdu_tv, "field 'v1MonthEduTv'");
        view = finder.findRequiredView(source, R.id.v1Look_tv, "field 'v1LookTv' and method 'onViewClicked'");
        target.v1LookTv = finder.castView(view, R.id.v1Look_tv, "field 'v1LookTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v1DayEduTv = finder.castView(finder.findRequiredView(source, R.id.v1DayEdu_tv, "field 'v1DayEduTv'"), R.id.v1DayEdu_tv, "field 'v1DayEduTv'");
        target.v1IconIv = finder.castView(finder.findRequiredView(source, R.id.v1Icon_iv, "field 'v1IconIv'"), R.id.v1Icon_iv, "field 'v1IconIv'");
        target.v1DjPeLl = finder.castView(finder.findRequiredView(source, R.id.v1DjPe_ll, "field 'v1DjPeLl'"), R.id.v1DjPe_ll, "field 'v1DjPeLl'");
        view = finder.findRequiredView(source, R.id.v0TjPeople_tv, "field 'v0TjPeopleTv' and method 'onViewClicked'");
        target.v0TjPeopleTv = finder.castView(view, R.id.v0TjPeople_tv, "field 'v0TjPeopleTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v0TjCountTv = finder.castView(finder.findRequiredView(source, R.id.v0TjCount_tv, "field 'v0TjCountTv'"), R.id.v0TjCount_tv, "field 'v0TjCountTv'");
        target.v0TjTipsTv = finder.castView(finder.findRequiredView(source, R.id.v0TjTips_tv, "field 'v0TjTipsTv'"), R.id.v0TjTips_tv, "field 'v0TjTipsTv'");
        // A missing id anywhere above stops bind partway, leaving earlier fields set and later
        // ones still null.
        target.v0RenwuLl = finder.castView(finder.findRequiredView(source, R.id.v0Renwu_ll, "field 'v0RenwuLl'"), R.id.v0Renwu_ll, "field 'v0RenwuLl'");
    }

    /**
     * unbind nulls exactly the fields bind set but leaves the click listeners on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        // Activity code that uses these fields after unbind sees null, so such code must only run
        // while the activity is bound.
        target.userIconIv = null;
        target.userNameTv = null;
        target.selectTimeTv = null;
        target.djPeLl = null;
        target.tjCountTv = null;
        target.tjPeopleTv = null;
        target.djPeTv = null;
        target.monthEduTv = null;
        target.lookTv = null;
        target.dayEduTv = null;
        target.renwuRzLl = null;
        target.renwuRzTipsIv = null;
        target.renwuRzListLl = null;
        target.v1TjCountTv = null;
        target.v1TjPeopleTv = null;
        target.v1DjPeTv = null;
        target.v1MonthEduTv = null;
        target.v1LookTv = null;
        target.v1DayEduTv = null;
        target.v1IconIv = null;
        target.v1DjPeLl = null;
        target.v0TjPeopleTv = null;
        target.v0TjCountTv = null;
        target.v0TjTipsTv = null;
        target.v0RenwuLl = null;
    }
}
