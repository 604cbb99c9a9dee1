/*
 * Binds the views of MineFragment's layout to the fragment's fields and routes their taps to one
 * handler, following ButterKnife's ViewBinder contract. bind looks up each view by resource id in
 * source through the supplied Finder and casts it to the type of the matching field on target.
 * Views that take taps get a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind resets the same fields to null, so it belongs after bind for the same target. Failed
 * lookups and casts throw exceptions whose messages carry the description strings passed here.
 */
package com.galrevia.swql.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.CircleImageView;

/**
 * Writes target's fields directly by name, so those fields must be visible from this package,
 * which is why the binder sits in MineFragment's package. The type bound lets a subclass of
 * MineFragment be passed as target.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups strictly from top to bottom. findRequiredView throws when an id is absent
     * from source, and castView throws when the view found can't be assigned to the field's type.
     * So one missing or mistyped view stops binding partway: fields and listeners before it are
     * already set, and those after it are untouched. For example, if R.id.notice_fl were absent,
     * scrollView, statusBarTitle, settingIv and noticeMsgCountTv would be assigned and settingIv
     * would have its listener, while noticeFl and every later field would stay as they were.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The view with id frame_root_view is stored in the field scrollView. The id and the field
        // name differ, so searching for either name alone misses the other. The description string
        // appears only in the exception message when the lookup or cast fails.
        target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.frame_root_view, "field 'scrollView'"), R.id.frame_root_view, "field 'scrollView'");
        // A display-only view is bound with one nested call, find then cast, and gets no listener.
        // Taps on it reach no handler set in this method.
        target.statusBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.statusBarTitle, "field 'statusBarTitle'"), R.id.statusBarTitle, "field 'statusBarTitle'");
        // The result is kept in the local view because this id serves both a field and a click
        // target. A description containing "and method 'onViewClicked'" marks exactly the bindings
        // that also get a listener, so a failure message names both uses.
        View view = (View) finder.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'onViewClicked'");
        // castView gets the same View instance that the listener is attached to below, so the
        // field and the click source are one object.
        target.settingIv = finder.castView(view, R.id.setting_iv, "field 'settingIv'");
        // ButterKnife's DebouncingOnClickListener keeps a single enabled flag shared by all its
        // instances. A click turns the flag off and posts a re-enable to the main thread, so a
        // second tap on any debounced view before that post runs is dropped. Two fast taps, even
        // on different rows, therefore trigger onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // doClick is the hook the debouncer calls in place of onClick, and only for clicks
            // that pass the debounce check.
            @Override
            public void doClick(View clickedView) {
                // The clicked view itself is passed on, not a field. Every listener in this method
                // forwards to this same method, so onViewClicked must tell the sources apart from
                // the argument, for example by getId().
                target.onViewClicked(clickedView);
            }
        });
        // noticeMsgCountTv is display-only; the next binding, noticeFl, is the one that takes
        // taps.
        target.noticeMsgCountTv = finder.castView((View) finder.findRequiredView(source, R.id.noticeMsgCount_tv, "field 'noticeMsgCountTv'"), R.id.noticeMsgCount_tv, "field 'noticeMsgCountTv'");
        // The local view is reassigned for each clickable id. This doesn't disturb earlier
        // listeners, because each anonymous listener reads clickedView and never captures the
        // variable view.
        view = (View) finder.findRequiredView(source, R.id.notice_fl, "field 'noticeFl' and method 'onViewClicked'");
        target.noticeFl = finder.castView(view, R.id.notice_fl, "field 'noticeFl'");
        // target is declared final in bind's parameters so these anonymous listeners can capture
        // it. Each listener holds a reference to the fragment for as long as its view keeps the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.inviteQrCode_iv, "field 'inviteQrCodeIv' and method 'onViewClicked'");
        target.inviteQrCodeIv = finder.castView(view, R.id.inviteQrCode_iv, "field 'inviteQrCodeIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // userIconIv and the next binding, userNameTv, both forward to the same handler. Whether
        // they lead to the same action is decided in onViewClicked, not here.
        view = (View) finder.findRequiredView(source, R.id.userIcon_iv, "field 'userIconIv' and method 'onViewClicked'");
        target.userIconIv = finder.castView(view, R.id.userIcon_iv, "field 'userIconIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.userName_tv, "field 'userNameTv' and method 'onViewClicked'");
        target.userNameTv = finder.castView(view, R.id.userName_tv, "field 'userNameTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // xinyonLl takes taps, while the two bindings after it, xinyonValuesTv and xinyonSjIv, are
        // display-only.
        view = (View) finder.findRequiredView(source, R.id.xinyon_ll, "field 'xinyonLl' and method 'onViewClicked'");
        target.xinyonLl = finder.castView(view, R.id.xinyon_ll, "field 'xinyonLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.xinyonValuesTv = finder.castView((View) finder.findRequiredView(source, R.id.xinyonValues_tv, "field 'xinyonValuesTv'"), R.id.xinyonValues_tv, "field 'xinyonValuesTv'");
        target.xinyonSjIv = finder.castView((View) finder.findRequiredView(source, R.id.xinyonSj_iv, "field 'xinyonSjIv'"), R.id.xinyonSj_iv, "field 'xinyonSjIv'");
        // yueMoneyTv and djMoneyTv are each bound as a field and a click target, in that order.
        // Swapping the two steps would still attach the listener to the same instance.
        view = (View) finder.findRequiredView(source, R.id.yueMoney_tv, "field 'yueMoneyTv' and method 'onViewClicked'");
        target.yueMoneyTv = finder.castView(view, R.id.yueMoney_tv, "field 'yueMoneyTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.djMoney_tv, "field 'djMoneyTv' and method 'onViewClicked'");
        target.djMoneyTv = finder.castView(view, R.id.djMoney_tv, "field 'djMoneyTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // peiELl, sjAddressTv and addressLl get no listener here. If one of them has to respond to
        // taps, a listener must be added in this method or set elsewhere, because onViewClicked
        // never sees them otherwise.
        target.peiELl = finder.castView((View) finder.findRequiredView(source, R.id.peiE_ll, "field 'peiELl'"), R.id.peiE_ll, "field 'peiELl'");
        target.sjAddressTv = finder.castView((View) finder.findRequiredView(source, R.id.sjAddress_tv, "field 'sjAddressTv'"), R.id.sjAddress_tv, "field 'sjAddressTv'");
        target.addressLl = finder.castView((View) finder.findRequiredView(source, R.id.address_ll, "field 'addressLl'"), R.id.address_ll, "field 'addressLl'");
        // Display field and clickable container pairs follow: todayYuguTv with todayYuguLl, then
        // the monthYugu and beforeMonthJs pairs in the same shape. Each container's listener
        // forwards to onViewClicked like the rest.
        target.todayYuguTv = finder.castView((View) finder.findRequiredView(source, R.id.todayYugu_tv, "field 'todayYuguTv'"), R.id.todayYugu_tv, "field 'todayYuguTv'");
        view = (View) finder.findRequiredView(source, R.id.todayYugu_ll, "field 'todayYuguLl' and method 'onViewClicked'");
        target.todayYuguLl = finder.castView(view, R.id.todayYugu_ll, "field 'todayYuguLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.monthYuguTv = finder.castView((View) finder.findRequiredView(source, R.id.monthYugu_tv, "field 'monthYuguTv'"), R.id.monthYugu_tv, "field 'monthYuguTv'");
        view = (View) finder.findRequiredView(source, R.id.monthYugu_ll, "field 'monthYuguLl' and method 'onViewClicked'");
        target.monthYuguLl = finder.castView(view, R.id.monthYugu_ll, "field 'monthYuguLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.beforeMonthJsTv = finder.castView((View) finder.findRequiredView(source, R.id.beforeMonthJs_tv, "field 'beforeMonthJsTv'"), R.id.beforeMonthJs_tv, "field 'beforeMonthJsTv'");
        view = (View) finder.findRequiredView(source, R.id.beforeMonthJs_ll, "field 'beforeMonthJsLl' and method 'onViewClicked'");
        target.beforeMonthJsLl = finder.castView(view, R.id.beforeMonthJs_ll, "field 'beforeMonthJsLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three title fields are display-only and bound apart from the value fields above.
        // They are still required, so removing any of these ids from the layout makes binding
        // throw at this point.
        target.todayYuguTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.todayYuguTitle_tv, "field 'todayYuguTitleTv'"), R.id.todayYuguTitle_tv, "field 'todayYuguTitleTv'");
        target.monthYuguTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.monthYuguTitle_tv, "field 'monthYuguTitleTv'"), R.id.monthYuguTitle_tv, "field 'monthYuguTitleTv'");
        target.beforeMonthTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.beforeMonthTitle_tv, "field 'beforeMonthTitleTv'"), R.id.beforeMonthTitle_tv, "field 'beforeMonthTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.djList_ll, "field 'djListLl' and method 'onViewClicked'");
        target.djListLl = finder.castView(view, R.id.djList_ll, "field 'djListLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.djListTv = finder.castView((View) finder.findRequiredView(source, R.id.djList_tv, "field 'djListTv'"), R.id.djList_tv, "field 'djListTv'");
        // eyesIv is clickable. yysEyesIv further down is a separate id with its own listener, and
        // both forward to the same handler, which distinguishes them by id.
        view = (View) finder.findRequiredView(source, R.id.eyes_iv, "field 'eyesIv' and method 'onViewClicked'");
        target.eyesIv = finder.castView(view, R.id.eyes_iv, "field 'eyesIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // shareJiangTv, fenrunJiangTv and fenhongJiangTv are bound display-only here. Their rows,
        // shareJiang_rl, fenrunJiang_rl and fenhongJiang_rl, are looked up only at the end of bind
        // and get a listener without a field.
        target.shareJiangTv = finder.castView((View) finder.findRequiredView(source, R.id.shareJiang_tv, "field 'shareJiangTv'"), R.id.shareJiang_tv, "field 'shareJiangTv'");
        target.fenrunJiangTv = finder.castView((View) finder.findRequiredView(source, R.id.fenrunJiang_tv, "field 'fenrunJiangTv'"), R.id.fenrunJiang_tv, "field 'fenrunJiangTv'");
        target.fenhongJiangTv = finder.castView((View) finder.findRequiredView(source, R.id.fenhongJiang_tv, "field 'fenhongJiangTv'"), R.id.fenhongJiang_tv, "field 'fenhongJiangTv'");
        // mineAccountRl starts a run of clickable rows that mostly pair with a count field. Each
        // row's listener is the only route by which taps in this run reach the fragment.
        view = (View) finder.findRequiredView(source, R.id.mineAccount_rl, "field 'mineAccountRl' and method 'onViewClicked'");
        target.mineAccountRl = finder.castView(view, R.id.mineAccount_rl, "field 'mineAccountRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The order rows bind a count and then a container for waitPay, waitFahuo and waitShouhuo.
        // waitShouhouRl and mineOrderRl below have no count field bound here.
        target.waitPayCountTv = finder.castView((View) finder.findRequiredView(source, R.id.waitPayCount_tv, "field 'waitPayCountTv'"), R.id.waitPayCount_tv, "field 'waitPayCountTv'");
        view = (View) finder.findRequiredView(source, R.id.waitPay_rl, "field 'waitPayRl' and method 'onViewClicked'");
        target.waitPayRl = finder.castView(view, R.id.waitPay_rl, "field 'waitPayRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.waitFahuoCountTv = finder.castView((View) finder.findRequiredView(source, R.id.waitFahuoCount_tv, "field 'waitFahuoCountTv'"), R.id.waitFahuoCount_tv, "field 'waitFahuoCountTv'");
        view = (View) finder.findRequiredView(source, R.id.waitFahuo_rl, "field 'waitFahuoRl' and method 'onViewClicked'");
        target.waitFahuoRl = finder.castView(view, R.id.waitFahuo_rl, "field 'waitFahuoRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.waitShouhuoCountTv = finder.castView((View) finder.findRequiredView(source, R.id.waitShouhuoCount_tv, "field 'waitShouhuoCountTv'"), R.id.waitShouhuoCount_tv, "field 'waitShouhuoCountTv'");
        view = (View) finder.findRequiredView(source, R.id.waitShouhuo_rl, "field 'waitShouhuoRl' and method 'onViewClicked'");
        target.waitShouhuoRl = finder.castView(view, R.id.waitShouhuo_rl, "field 'waitShouhuoRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.waitShouhou_rl, "field 'waitShouhouRl' and method 'onViewClicked'");
        target.waitShouhouRl = finder.castView(view, R.id.waitShouhou_rl, "field 'waitShouhouRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mineOrder_rl, "field 'mineOrderRl' and method 'onViewClicked'");
        target.mineOrderRl = finder.castView(view, R.id.mineOrder_rl, "field 'mineOrderRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // wpPicIv, wpStatusIv and wpDetailIv are display-only; hasWpInfoLl carries the listener
        // for that group.
        target.wpPicIv = finder.castView((View) finder.findRequiredView(source, R.id.wpPic_iv, "field 'wpPicIv'"), R.id.wpPic_iv, "field 'wpPicIv'");
        target.wpStatusIv = finder.castView((View) finder.findRequiredView(source, R.id.wpStatus_iv, "field 'wpStatusIv'"), R.id.wpStatus_iv, "field 'wpStatusIv'");
        target.wpDetailIv = finder.castView((View) finder.findRequiredView(source, R.id.wpDetail_iv, "field 'wpDetailIv'"), R.id.wpDetail_iv, "field 'wpDetailIv'");
        view = (View) finder.findRequiredView(source, R.id.hasWpInfo_ll, "field 'hasWpInfoLl' and method 'onViewClicked'");
        target.hasWpInfoLl = finder.castView(view, R.id.hasWpInfo_ll, "field 'hasWpInfoLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The zd group binds three display fields and then the clickable zdGoLookTv. The fq group
        // after it has the same shape, with fqGoHkTv as its clickable view.
        target.zdMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.zdMoney_tv, "field 'zdMoneyTv'"), R.id.zdMoney_tv, "field 'zdMoneyTv'");
        target.zdMoneyTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.zdMoneyTime_tv, "field 'zdMoneyTimeTv'"), R.id.zdMoneyTime_tv, "field 'zdMoneyTimeTv'");
        target.zdContentTv = finder.castView((View) finder.findRequiredView(source, R.id.zdContent_tv, "field 'zdContentTv'"), R.id.zdContent_tv, "field 'zdContentTv'");
        view = (View) finder.findRequiredView(source, R.id.zdGoLook_tv, "field 'zdGoLookTv' and method 'onViewClicked'");
        target.zdGoLookTv = finder.castView(view, R.id.zdGoLook_tv, "field 'zdGoLookTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.fqMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.fqMoney_tv, "field 'fqMoneyTv'"), R.id.fqMoney_tv, "field 'fqMoneyTv'");
        target.fqMoneyTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.fqMoneyTime_tv, "field 'fqMoneyTimeTv'"), R.id.fqMoneyTime_tv, "field 'fqMoneyTimeTv'");
        target.fqContentTv = finder.castView((View) finder.findRequiredView(source, R.id.fqContent_tv, "field 'fqContentTv'"), R.id.fqContent_tv, "field 'fqContentTv'");
        view = (View) finder.findRequiredView(source, R.id.fqGoHk_tv, "field 'fqGoHkTv' and method 'onViewClicked'");
        target.fqGoHkTv = finder.castView(view, R.id.fqGoHk_tv, "field 'fqGoHkTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // userOtherInfoLl is display-only although most rows after it are clickable. As a field,
        // it can still be read or changed by the fragment once binding finishes.
        target.userOtherInfoLl = finder.castView((View) finder.findRequiredView(source, R.id.userOtherInfo_ll, "field 'userOtherInfoLl'"), R.id.userOtherInfo_ll, "field 'userOtherInfoLl'");
        view = (View) finder.findRequiredView(source, R.id.heHuoRen_ll, "field 'heHuoRenLl' and method 'onViewClicked'");
        target.heHuoRenLl = finder.castView(view, R.id.heHuoRen_ll, "field 'heHuoRenLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mineAutho_ll, "field 'mineAuthoLl' and method 'onViewClicked'");
        target.mineAuthoLl = finder.castView(view, R.id.mineAutho_ll, "field 'mineAuthoLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // followLl, ticketsLl, rechargePhoneLl and bankCardLl are bound without listeners, placed
        // between clickable rows. Only the bindings whose description names the method receive
        // one.
        target.followLl = finder.castView((View) finder.findRequiredView(source, R.id.follow_ll, "field 'followLl'"), R.id.follow_ll, "field 'followLl'");
        view = (View) finder.findRequiredView(source, R.id.contactKefu_ll, "field 'contactKefuLl' and method 'onViewClicked'");
        target.contactKefuLl = finder.castView(view, R.id.contactKefu_ll, "field 'contactKefuLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ticketsLl = finder.castView((View) finder.findRequiredView(source, R.id.tickets_ll, "field 'ticketsLl'"), R.id.tickets_ll, "field 'ticketsLl'");
        target.rechargePhoneLl = finder.castView((View) finder.findRequiredView(source, R.id.rechargePhone_ll, "field 'rechargePhoneLl'"), R.id.rechargePhone_ll, "field 'rechargePhoneLl'");
        view = (View) finder.findRequiredView(source, R.id.ptAggrement_ll, "field 'ptAggrementLl' and method 'onViewClicked'");
        target.ptAggrementLl = finder.castView(view, R.id.ptAggrement_ll, "field 'ptAggrementLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fxBaoZheng_ll, "field 'fxBaoZhengLl' and method 'onViewClicked'");
        target.fxBaoZhengLl = finder.castView(view, R.id.fxBaoZheng_ll, "field 'fxBaoZhengLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bankCardLl = finder.castView((View) finder.findRequiredView(source, R.id.bankCard_ll, "field 'bankCardLl'"), R.id.bankCard_ll, "field 'bankCardLl'");
        // A second set of order rows with an M suffix follows, each with its own id and field,
        // bound in the same count-then-container order. Their clicks reach the same onViewClicked
        // as the rows above, so the handler must separate, for example, waitPay_rl from
        // waitPayM_rl by id.
        target.waitPayCountMTv = finder.castView((View) finder.findRequiredView(source, R.id.waitPayCountM_tv, "field 'waitPayCountMTv'"), R.id.waitPayCountM_tv, "field 'waitPayCountMTv'");
        view = (View) finder.findRequiredView(source, R.id.waitPayM_rl, "field 'waitPayMRl' and method 'onViewClicked'");
        target.waitPayMRl = finder.castView(view, R.id.waitPayM_rl, "field 'waitPayMRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.waitFahuoCountMTv = finder.castView((View) finder.findRequiredView(source, R.id.waitFahuoCountM_tv, "field 'waitFahuoCountMTv'"), R.id.waitFahuoCountM_tv, "field 'waitFahuoCountMTv'");
        view = (View) finder.findRequiredView(source, R.id.waitFahuoM_rl, "field 'waitFahuoMRl' and method 'onViewClicked'");
        target.waitFahuoMRl = finder.castView(view, R.id.waitFahuoM_rl, "field 'waitFahuoMRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.waitShouhuoCountMTv = finder.castView((View) finder.findRequiredView(source, R.id.waitShouhuoCountM_tv, "field 'waitShouhuoCountMTv'"), R.id.waitShouhuoCountM_tv, "field 'waitShouhuoCountMTv'");
        view = (View) finder.findRequiredView(source, R.id.waitShouhuoM_rl, "field 'waitShouhuoMRl' and method 'onViewClicked'");
        target.waitShouhuoMRl = finder.castView(view, R.id.waitShouhuoM_rl, "field 'waitShouhuoMRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.waitShouhouM_rl, "field 'waitShouhouMRl' and method 'onViewClicked'");
        target.waitShouhouMRl = finder.castView(view, R.id.waitShouhouM_rl, "field 'waitShouhouMRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mineOrderM_rl, "field 'mineOrderMRl' and method 'onViewClicked'");
        target.mineOrderMRl = finder.castView(view, R.id.mineOrderM_rl, "field 'mineOrderMRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The tx group binds three display fields and then the clickable txGoLookTv, the same
        // shape as the zd and fq groups.
        target.txMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.txMoney_tv, "field 'txMoneyTv'"), R.id.txMoney_tv, "field 'txMoneyTv'");
        target.txStatusTv = finder.castView((View) finder.findRequiredView(source, R.id.txStatus_tv, "field 'txStatusTv'"), R.id.txStatus_tv, "field 'txStatusTv'");
        target.txTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.txTime_tv, "field 'txTimeTv'"), R.id.txTime_tv, "field 'txTimeTv'");
        view = (View) finder.findRequiredView(source, R.id.txGoLook_tv, "field 'txGoLookTv' and method 'onViewClicked'");
        target.txGoLookTv = finder.castView(view, R.id.txGoLook_tv, "field 'txGoLookTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // mechatOtherInfoLl is display-only, like userOtherInfoLl and yysOtherInfoLl. Each of
        // these containers gets a field but no listener.
        target.mechatOtherInfoLl = finder.castView((View) finder.findRequiredView(source, R.id.mechatOtherInfo_ll, "field 'mechatOtherInfoLl'"), R.id.mechatOtherInfo_ll, "field 'mechatOtherInfoLl'");
        view = (View) finder.findRequiredView(source, R.id.yysEyes_iv, "field 'yysEyesIv' and method 'onViewClicked'");
        target.yysEyesIv = finder.castView(view, R.id.yysEyes_iv, "field 'yysEyesIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From serviceFh through ylFenhong, each display field is followed by its clickable
        // container. yysAccountRl is the exception, with no display field bound before it.
        target.serviceFhTv = finder.castView((View) finder.findRequiredView(source, R.id.serviceFh_tv, "field 'serviceFhTv'"), R.id.serviceFh_tv, "field 'serviceFhTv'");
        view = (View) finder.findRequiredView(source, R.id.serviceFh_rl, "field 'serviceFhRl' and method 'onViewClicked'");
        target.serviceFhRl = finder.castView(view, R.id.serviceFh_rl, "field 'serviceFhRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.quyuYjJiangTv = finder.castView((View) finder.findRequiredView(source, R.id.quyuYjJiang_tv, "field 'quyuYjJiangTv'"), R.id.quyuYjJiang_tv, "field 'quyuYjJiangTv'");
        view = (View) finder.findRequiredView(source, R.id.quyuYjJiang_rl, "field 'quyuYjJiangRl' and method 'onViewClicked'");
        target.quyuYjJiangRl = finder.castView(view, R.id.quyuYjJiang_rl, "field 'quyuYjJiangRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.quyuGjTv = finder.castView((View) finder.findRequiredView(source, R.id.quyuGj_tv, "field 'quyuGjTv'"), R.id.quyuGj_tv, "field 'quyuGjTv'");
        view = (View) finder.findRequiredView(source, R.id.quyuGj_rl, "field 'quyuGjRl' and method 'onViewClicked'");
        target.quyuGjRl = finder.castView(view, R.id.quyuGj_rl, "field 'quyuGjRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.yysAccount_rl, "field 'yysAccountRl' and method 'onViewClicked'");
        target.yysAccountRl = finder.castView(view, R.id.yysAccount_rl, "field 'yysAccountRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ylFenhongTv = finder.castView((View) finder.findRequiredView(source, R.id.ylFenhong_tv, "field 'ylFenhongTv'"), R.id.ylFenhong_tv, "field 'ylFenhongTv'");
        view = (View) finder.findRequiredView(source, R.id.ylFenhong_rl, "field 'ylFenhongRl' and method 'onViewClicked'");
        target.ylFenhongRl = finder.castView(view, R.id.ylFenhong_rl, "field 'ylFenhongRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The xyJin and slBao groups each bind two display fields before their clickable
        // container. A tap on the container reports the container as clickedView, not either text
        // field.
        target.xyJinTv = finder.castView((View) finder.findRequiredView(source, R.id.xyJin_tv, "field 'xyJinTv'"), R.id.xyJin_tv, "field 'xyJinTv'");
        target.xyJinAddTv = finder.castView((View) finder.findRequiredView(source, R.id.xyJinAdd_tv, "field 'xyJinAddTv'"), R.id.xyJinAdd_tv, "field 'xyJinAddTv'");
        view = (View) finder.findRequiredView(source, R.id.xyJin_rl, "field 'xyJinRl' and method 'onViewClicked'");
        target.xyJinRl = finder.castView(view, R.id.xyJin_rl, "field 'xyJinRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.slBaoTv = finder.castView((View) finder.findRequiredView(source, R.id.slBao_tv, "field 'slBaoTv'"), R.id.slBao_tv, "field 'slBaoTv'");
        target.slBaoAddTv = finder.castView((View) finder.findRequiredView(source, R.id.slBaoAdd_tv, "field 'slBaoAddTv'"), R.id.slBaoAdd_tv, "field 'slBaoAddTv'");
        view = (View) finder.findRequiredView(source, R.id.slBao_rl, "field 'slBaoRl' and method 'onViewClicked'");
        target.slBaoRl = finder.castView(view, R.id.slBao_rl, "field 'slBaoRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Four clickable rows come in a row with no display field between them: yysTeamLl,
        // changeDetailLl, yysFenqiLl and giftMallLl.
        view = (View) finder.findRequiredView(source, R.id.yysTeam_ll, "field 'yysTeamLl' and method 'onViewClicked'");
        target.yysTeamLl = finder.castView(view, R.id.yysTeam_ll, "field 'yysTeamLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.changeDetail_ll, "field 'changeDetailLl' and method 'onViewClicked'");
        target.changeDetailLl = finder.castView(view, R.id.changeDetail_ll, "field 'changeDetailLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.yysFenqi_ll, "field 'yysFenqiLl' and method 'onViewClicked'");
        target.yysFenqiLl = finder.castView(view, R.id.yysFenqi_ll, "field 'yysFenqiLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.giftMall_ll, "field 'giftMallLl' and method 'onViewClicked'");
        target.giftMallLl = finder.castView(view, R.id.giftMall_ll, "field 'giftMallLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The yysFq and yysDetail groups each bind a content field and a count field as
        // display-only, then a clickable view. yysToGoLookTv and yysDetailToGoLookTv are distinct
        // ids for the handler.
        target.yysFqContentTv = finder.castView((View) finder.findRequiredView(source, R.id.yysFqContent_tv, "field 'yysFqContentTv'"), R.id.yysFqContent_tv, "field 'yysFqContentTv'");
        target.yysFqCountTv = finder.castView((View) finder.findRequiredView(source, R.id.yysFqCount_tv, "field 'yysFqCountTv'"), R.id.yysFqCount_tv, "field 'yysFqCountTv'");
        view = (View) finder.findRequiredView(source, R.id.yysToGoLook_tv, "field 'yysToGoLookTv' and method 'onViewClicked'");
        target.yysToGoLookTv = finder.castView(view, R.id.yysToGoLook_tv, "field 'yysToGoLookTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.yysDetailContentTv = finder.castView((View) finder.findRequiredView(source, R.id.yysDetailContent_tv, "field 'yysDetailContentTv'"), R.id.yysDetailContent_tv, "field 'yysDetailContentTv'");
        target.yysDetailCountTv = finder.castView((View) finder.findRequiredView(source, R.id.yysDetailCount_tv, "field 'yysDetailCountTv'"), R.id.yysDetailCount_tv, "field 'yysDetailCountTv'");
        view = (View) finder.findRequiredView(source, R.id.yysDetailToGoLook_tv, "field 'yysDetailToGoLookTv' and method 'onViewClicked'");
        target.yysDetailToGoLookTv = finder.castView(view, R.id.yysDetailToGoLook_tv, "field 'yysDetailToGoLookTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The final four fields are containers with no listener. Nothing in this method changes
        // their state; they are only made reachable through fields.
        target.yysOtherInfoLl = finder.castView((View) finder.findRequiredView(source, R.id.yysOtherInfo_ll, "field 'yysOtherInfoLl'"), R.id.yysOtherInfo_ll, "field 'yysOtherInfoLl'");
        target.mineUserLl = finder.castView((View) finder.findRequiredView(source, R.id.mineUser_ll, "field 'mineUserLl'"), R.id.mineUser_ll, "field 'mineUserLl'");
        target.mineMechatLl = finder.castView((View) finder.findRequiredView(source, R.id.mineMechat_ll, "field 'mineMechatLl'"), R.id.mineMechat_ll, "field 'mineMechatLl'");
        target.mineYysLl = finder.castView((View) finder.findRequiredView(source, R.id.mineYys_ll, "field 'mineYysLl'"), R.id.mineYys_ll, "field 'mineYysLl'");
        ((View) finder.findRequiredView(source, R.id.shareJiang_rl, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // shareJiang_rl, fenrunJiang_rl and fenhongJiang_rl are looked up only to attach a
            // listener. With no field holding them, unbind has nothing to reset for them, and
            // their listeners stay on the views.
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View) finder.findRequiredView(source, R.id.fenrunJiang_rl, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // The lookup result is used at once and then discarded, so the fragment can't reach
            // fenrunJiang_rl through a field. It sees that view only as clickedView in
            // onViewClicked.
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View) finder.findRequiredView(source, R.id.fenhongJiang_rl, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // These three lookups skip castView because only a View is needed to set a listener.
            // Each is still required, so a missing fenhongJiang_rl throws even though nothing
            // stores it.
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Sets to null every field that bind assigned, in the same order, so the fragment stops
     * holding views from that layout. It doesn't detach any click listener and doesn't touch the
     * three listener-only rows. Until bind runs again, code that reads these fields gets null. It
     * takes no Finder or source because it looks nothing up.
     */
    @Override
    public void unbind(T target) {
        // Each line here is a plain assignment, so order has no effect. Keeping it matched to bind
        // makes a field left out on either side easy to spot.
        target.scrollView = null;
        target.statusBarTitle = null;
        target.settingIv = null;
        target.noticeMsgCountTv = null;
        target.noticeFl = null;
        target.inviteQrCodeIv = null;
        target.userIconIv = null;
        target.userNameTv = null;
        target.xinyonLl = null;
        target.xinyonValuesTv = null;
        target.xinyonSjIv = null;
        target.yueMoneyTv = null;
        target.djMoneyTv = null;
        target.peiELl = null;
        target.sjAddressTv = null;
        target.addressLl = null;
        target.todayYuguTv = null;
        target.todayYuguLl = null;
        target.monthYuguTv = null;
        target.monthYuguLl = null;
        target.beforeMonthJsTv = null;
        target.beforeMonthJsLl = null;
        target.todayYuguTitleTv = null;
        target.monthYuguTitleTv = null;
        target.beforeMonthTitleTv = null;
        target.djListLl = null;
        target.djListTv = null;
        target.eyesIv = null;
        target.shareJiangTv = null;
        target.fenrunJiangTv = null;
        target.fenhongJiangTv = null;
        // The order-row fields from mineAccountRl through mineOrderRl are reset together. A row
        // added to bind needs a matching null assignment here.
        target.mineAccountRl = null;
        target.waitPayCountTv = null;
        target.waitPayRl = null;
        target.waitFahuoCountTv = null;
        target.waitFahuoRl = null;
        target.waitShouhuoCountTv = null;
        target.waitShouhuoRl = null;
        target.waitShouhouRl = null;
        target.mineOrderRl = null;
        target.wpPicIv = null;
        target.wpStatusIv = null;
        target.wpDetailIv = null;
        target.hasWpInfoLl = null;
        target.zdMoneyTv = null;
        target.zdMoneyTimeTv = null;
        target.zdContentTv = null;
        target.zdGoLookTv = null;
        target.fqMoneyTv = null;
        target.fqMoneyTimeTv = null;
        target.fqContentTv = null;
        target.fqGoHkTv = null;
        target.userOtherInfoLl = null;
        target.heHuoRenLl = null;
        target.mineAuthoLl = null;
        target.followLl = null;
        target.contactKefuLl = null;
        target.ticketsLl = null;
        target.rechargePhoneLl = null;
        target.ptAggrementLl = null;
        target.fxBaoZhengLl = null;
        target.bankCardLl = null;
        // The M-suffixed order fields are reset in bind's order, right after bankCardLl, mirroring
        // where bind looks them up.
        target.waitPayCountMTv = null;
        target.waitPayMRl = null;
        target.waitFahuoCountMTv = null;
        target.waitFahuoMRl = null;
        target.waitShouhuoCountMTv = null;
        target.waitShouhuoMRl = null;
        target.waitShouhouMRl = null;
        target.mineOrderMRl = null;
        target.txMoneyTv = null;
        target.txStatusTv = null;
        target.txTimeTv = null;
        target.txGoLookTv = null;
        target.mechatOtherInfoLl = null;
        // Only the field is cleared here. The listener bind set on yysEyes_iv stays attached to
        // that view.
        target.yysEyesIv = null;
        target.serviceFhTv = null;
        target.serviceFhRl = null;
        target.quyuYjJiangTv = null;
        target.quyuYjJiangRl = null;
        target.quyuGjTv = null;
        target.quyuGjRl = null;
        target.yysAccountRl = null;
        target.ylFenhongTv = null;
        target.ylFenhongRl = null;
        target.xyJinTv = null;
        target.xyJinAddTv = null;
        target.xyJinRl = null;
        target.slBaoTv = null;
        target.slBaoAddTv = null;
        target.slBaoRl = null;
        target.yysTeamLl = null;
        target.changeDetailLl = null;
        target.yysFenqiLl = null;
        target.giftMallLl = null;
        target.yysFqContentTv = null;
        target.yysFqCountTv = null;
        target.yysToGoLookTv = null;
        target.yysDetailContentTv = null;
        target.yysDetailCountTv = null;
        target.yysDetailToGoLookTv = null;
        target.yysOtherInfoLl = null;
        // The section containers reset here and in the next two lines are the last three fields
        // bind assigns.
        target.mineUserLl = null;
        target.mineMechatLl = null;
        // After this line, no field of target that bind set still refers to a view. A field added
        // to bind after mineYysLl needs its reset after this line.
        target.mineYysLl = null;
    }
}
