/*
 * Connects the order-detail screen's layout views to the fields of an OrderDetailActivity and
 * routes the screen's clickable views to one handler. bind runs once against a source view
 * hierarchy: each id is looked up, cast to the field's type and stored on the target, and seven of
 * those views also get a click listener. unbind later clears every field that bind filled. Because
 * bind fills the fields, it has to run before any code that reads them, and unbind has to run
 * after the last such use.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * Generic over T so a subclass of OrderDetailActivity can reuse this binder; only fields and the
 * onViewClicked method declared on OrderDetailActivity are touched.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached to this local right
        // after its lookup, so a listener always lands on the view just found.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the source
        // hierarchy; the quoted text names the field (and method, where present) in that failure
        // message, so a layout missing any of these ids stops binding at the first gap.
        view = finder.findRequiredView(source, R.id.shopDetail_ll, "field 'shopDetailLl'");
        // castView narrows the found View to the field's declared type, here LinearLayout; a
        // layout whose view has a different class fails here, with the same descriptive text.
        target.shopDetailLl = finder.castView(view, R.id.shopDetail_ll, "field 'shopDetailLl'");
        view = finder.findRequiredView(source, R.id.detailStatus_tv, "field 'detailStatusTv'");
        target.detailStatusTv = finder.castView(view, R.id.detailStatus_tv, "field 'detailStatusTv'");
        view = finder.findRequiredView(source, R.id.detailStatusTips_tv, "field 'detailStatusTipsTv'");
        target.detailStatusTipsTv = finder.castView(view, R.id.detailStatusTips_tv, "field 'detailStatusTipsTv'");
        // The description mentions both the field and onViewClicked because this view is stored
        // and also made clickable in the lines that follow.
        view = finder.findRequiredView(source, R.id.faHuoType_ll, "field 'faHuoTypeLl' and method 'onViewClicked'");
        target.faHuoTypeLl = finder.castView(view, R.id.faHuoType_ll, "field 'faHuoTypeLl'");
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself
        // after the previous one, so a fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click goes to the same target method, which tells the sources apart
                // by v.getId(); adding a clickable view means adding both a listener here and a
                // case there.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ziquTips_tv, "field 'ziquTipsTv'");
        target.ziquTipsTv = finder.castView(view, R.id.ziquTips_tv, "field 'ziquTipsTv'");
        view = finder.findRequiredView(source, R.id.ziquPhone_tv, "field 'ziquPhoneTv'");
        target.ziquPhoneTv = finder.castView(view, R.id.ziquPhone_tv, "field 'ziquPhoneTv'");
        view = finder.findRequiredView(source, R.id.ziQuHuoType_ll, "field 'ziQuHuoTypeLl'");
        target.ziQuHuoTypeLl = finder.castView(view, R.id.ziQuHuoType_ll, "field 'ziQuHuoTypeLl'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
        view = finder.findRequiredView(source, R.id.shouhuoPhone_tv, "field 'shouhuoPhoneTv'");
        target.shouhuoPhoneTv = finder.castView(view, R.id.shouhuoPhone_tv, "field 'shouhuoPhoneTv'");
        view = finder.findRequiredView(source, R.id.address_ll, "field 'addressLl'");
        target.addressLl = finder.castView(view, R.id.address_ll, "field 'addressLl'");
        view = finder.findRequiredView(source, R.id.shopName_tv, "field 'shopNameTv'");
        target.shopNameTv = finder.castView(view, R.id.shopName_tv, "field 'shopNameTv'");
        view = finder.findRequiredView(source, R.id.fuwufeiLv_tv, "field 'fuwufeiLvTv'");
        target.fuwufeiLvTv = finder.castView(view, R.id.fuwufeiLv_tv, "field 'fuwufeiLvTv'");
        view = finder.findRequiredView(source, R.id.fuwufeiMoney_tv, "field 'fuwufeiMoneyTv'");
        target.fuwufeiMoneyTv = finder.castView(view, R.id.fuwufeiMoney_tv, "field 'fuwufeiMoneyTv'");
        view = finder.findRequiredView(source, R.id.yunfeiMoney_tv, "field 'yunfeiMoneyTv'");
        target.yunfeiMoneyTv = finder.castView(view, R.id.yunfeiMoney_tv, "field 'yunfeiMoneyTv'");
        view = finder.findRequiredView(source, R.id.dikouMoney_tv, "field 'dikouMoneyTv'");
        target.dikouMoneyTv = finder.castView(view, R.id.dikouMoney_tv, "field 'dikouMoneyTv'");
        view = finder.findRequiredView(source, R.id.shifuMoney_tv, "field 'shifuMoneyTv'");
        target.shifuMoneyTv = finder.castView(view, R.id.shifuMoney_tv, "field 'shifuMoneyTv'");
        view = finder.findRequiredView(source, R.id.kuaiDiNum_tv, "field 'kuaiDiNumTv'");
        target.kuaiDiNumTv = finder.castView(view, R.id.kuaiDiNum_tv, "field 'kuaiDiNumTv'");
        // The copy control for the tracking number is bound with a listener; the copied text comes
        // from kuaiDiNumTv, which is bound just above.
        view = finder.findRequiredView(source, R.id.copyKuaiDi_tv, "field 'copyKuaiDiTv' and method 'onViewClicked'");
        target.copyKuaiDiTv = finder.castView(view, R.id.copyKuaiDi_tv, "field 'copyKuaiDiTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.orderNum_tv, "field 'orderNumTv'");
        target.orderNumTv = finder.castView(view, R.id.orderNum_tv, "field 'orderNumTv'");
        view = finder.findRequiredView(source, R.id.changeType_tv, "field 'changeTypeTv'");
        target.changeTypeTv = finder.castView(view, R.id.changeType_tv, "field 'changeTypeTv'");
        // Same pattern for the order-number copy control; its handler reads orderNumTv, bound on
        // the following lines.
        view = finder.findRequiredView(source, R.id.copy_tv, "field 'copyTv' and method 'onViewClicked'");
        target.copyTv = finder.castView(view, R.id.copy_tv, "field 'copyTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.createTime_tv, "field 'createTimeTv'");
        target.createTimeTv = finder.castView(view, R.id.createTime_tv, "field 'createTimeTv'");
        // The contact row is clickable; its handler opens a dialog with the contact value cached
        // from the last loaded order.
        view = finder.findRequiredView(source, R.id.contactSj_ll, "field 'contactSjLl' and method 'onViewClicked'");
        target.contactSjLl = finder.castView(view, R.id.contactSj_ll, "field 'contactSjLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.kuaiDiNum_ll, "field 'kuaiDiNumLl'");
        target.kuaiDiNumLl = finder.castView(view, R.id.kuaiDiNum_ll, "field 'kuaiDiNumLl'");
        // This view gets a listener, but its case in onViewClicked does nothing, and init hides
        // it.
        view = finder.findRequiredView(source, R.id.lookWuliu_tv, "field 'lookWuliuTv' and method 'onViewClicked'");
        target.lookWuliuTv = finder.castView(view, R.id.lookWuliu_tv, "field 'lookWuliuTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm-receipt button; its click sends the confirm request for the order id passed
        // in the intent.
        view = finder.findRequiredView(source, R.id.sureShouhuo_tv, "field 'sureShouhuoTv' and method 'onViewClicked'");
        target.sureShouhuoTv = finder.castView(view, R.id.sureShouhuo_tv, "field 'sureShouhuoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.userType1_ll, "field 'userType1Ll'");
        target.userType1Ll = finder.castView(view, R.id.userType1_ll, "field 'userType1Ll'");
        // The ship button; its click opens the shipping screen using values cached by the last
        // detail load.
        view = finder.findRequiredView(source, R.id.goFaHuo_tv, "field 'goFaHuoTv' and method 'onViewClicked'");
        target.goFaHuoTv = finder.castView(view, R.id.goFaHuo_tv, "field 'goFaHuoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.userType2_ll, "field 'userType2Ll'");
        target.userType2Ll = finder.castView(view, R.id.userType2_ll, "field 'userType2Ll'");
        view = finder.findRequiredView(source, R.id.beizhu_tv, "field 'beizhuTv'");
        target.beizhuTv = finder.castView(view, R.id.beizhu_tv, "field 'beizhuTv'");
        view = finder.findRequiredView(source, R.id.sureShouhuo_ll, "field 'sureShouhuoLl'");
        target.sureShouhuoLl = finder.castView(view, R.id.sureShouhuo_ll, "field 'sureShouhuoLl'");
        // The scroll container is bound last; showDetail makes it visible only once a response
        // with non-null data arrives.
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    /**
     * Clears every field bind assigned, in the same order, so the activity stops referencing the
     * view tree; any code that reads these fields after this call gets null.
     */
    @Override
    public void unbind(T target) {
        // Listeners set in bind stay on the views themselves; only the target's field references
        // are dropped here.
        target.shopDetailLl = null;
        target.detailStatusTv = null;
        target.detailStatusTipsTv = null;
        target.faHuoTypeLl = null;
        target.ziquTipsTv = null;
        target.ziquPhoneTv = null;
        target.ziQuHuoTypeLl = null;
        target.addressTv = null;
        target.shouhuoPhoneTv = null;
        target.addressLl = null;
        target.shopNameTv = null;
        target.fuwufeiLvTv = null;
        target.fuwufeiMoneyTv = null;
        target.yunfeiMoneyTv = null;
        target.dikouMoneyTv = null;
        target.shifuMoneyTv = null;
        target.kuaiDiNumTv = null;
        target.copyKuaiDiTv = null;
        target.orderNumTv = null;
        target.changeTypeTv = null;
        target.copyTv = null;
        target.createTimeTv = null;
        target.contactSjLl = null;
        target.kuaiDiNumLl = null;
        target.lookWuliuTv = null;
        target.sureShouhuoTv = null;
        target.userType1Ll = null;
        target.goFaHuoTv = null;
        target.userType2Ll = null;
        target.beizhuTv = null;
        target.sureShouhuoLl = null;
        target.scrollView = null;
    }
}
