/*
 * Screen with two tabs, investment records and income records, each shown by its own fragment in
 * the shared fd_fragment container. The radio group's checked id selects the tab, and showTab
 * hides the other fragment and shows or creates the chosen one, so each fragment is created once
 * and reused while it stays added. After the activity is recreated, init first recovers both
 * fragments by their class-name tags, so showTab reuses them instead of stacking duplicates, and
 * then opens the investment tab.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.view_yys.fragment.IncomeRecordFragment;
import com.galrevia.swql.view_yys.fragment.InvestmentRecordFragment;

public class FundDetailedActivity extends BaseActivity {


    @Bind(R.id.fd_rb1)
    RadioButton fdRb1;
    @Bind(R.id.fd_rb2)
    RadioButton fdRb2;
    @Bind(R.id.fd_rg)
    RadioGroup fdRg;
    /**
     * Null until its tab is first opened, or until it is found again by tag after the activity is
     * recreated.
     */
    private InvestmentRecordFragment investmentFragment;
    private IncomeRecordFragment incomeFragment;


    @Override
    protected int getLayoutID() {
        return R.layout.layout_fund_detailed;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The fragment manager restores added fragments by itself, so without this lookup the
        // fields would be null and showTab would add a second copy of each.
        if (savedInstanceState != null) {
            investmentFragment = (InvestmentRecordFragment) getSupportFragmentManager()
                    .findFragmentByTag(InvestmentRecordFragment.class.getName());
            incomeFragment = (IncomeRecordFragment) getSupportFragmentManager()
                    .findFragmentByTag(IncomeRecordFragment.class.getName());
        }
        showTab(1);
    }

    @Override
    protected void initData() {
        fdRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.fd_rb1:
                        showTab(1);
                        break;
                    case R.id.fd_rb2:
                        showTab(2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Index 1 selects the investment fragment and 2 the income fragment; any other value builds an
     * empty transaction and never commits it. Each of the two cases commits exactly once.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 1:
                if (incomeFragment != null) {
                    transaction.hide(incomeFragment);
                }
                if (investmentFragment != null) {
                    // A fragment that exists but is no longer added is discarded and replaced by a
                    // new instance under the same tag. For example, opening tab 1 the first time
                    // creates and adds the fragment, and later switches back to it only show it.
                    if (investmentFragment.isAdded()) {
                        // commitAllowingStateLoss lets the tab switch go ahead even after the
                        // activity state has been saved, but that change is then lost if the saved
                        // state is restored.
                        transaction.show(investmentFragment).commitAllowingStateLoss();
                    } else {
                        transaction.remove(investmentFragment);
                        investmentFragment = new InvestmentRecordFragment();
                        transaction.add(R.id.fd_fragment, investmentFragment,
                                InvestmentRecordFragment.class.getName()).commitAllowingStateLoss();
                    }
                } else {
                    investmentFragment = new InvestmentRecordFragment();
                    transaction.add(R.id.fd_fragment, investmentFragment,
                            InvestmentRecordFragment.class.getName()).commitAllowingStateLoss();
                }

                break;
            case 2:
                if (investmentFragment != null) {
                    transaction.hide(investmentFragment);
                }
                if (incomeFragment != null) {
                    if (incomeFragment.isAdded()) {
                        transaction.show(incomeFragment).commitAllowingStateLoss();
                    } else {
                        transaction.remove(incomeFragment);
                        incomeFragment = new IncomeRecordFragment();
                        transaction.add(R.id.fd_fragment, incomeFragment,
                                IncomeRecordFragment.class.getName()).commitAllowingStateLoss();
                    }
                } else {
                    incomeFragment = new IncomeRecordFragment();
                    transaction.add(R.id.fd_fragment, incomeFragment,
                            IncomeRecordFragment.class.getName()).commitAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
