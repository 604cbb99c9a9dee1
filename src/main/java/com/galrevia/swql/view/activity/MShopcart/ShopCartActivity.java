/*
 * Screen that hosts a ShopCartFragment in the R.id.content container and gives it an integer
 * argument under "fragment_tag". The fragment is added only on a fresh start; after recreation the
 * FragmentManager restores the one added before.
 */
package com.galrevia.swql.view.activity.MShopcart;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.view.fragment.ShopCartFragment;

public class ShopCartActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ShopCartFragment fragment = new ShopCartFragment();
        Bundle args = new Bundle();
        // Argument 5 under "fragment_tag" is read by ShopCartFragment, not here.
        args.putInt("fragment_tag", 5);
        fragment.setArguments(args);
        // Adding again when state is restored would put a second fragment on top of the restored
        // one.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.content, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int initStatusBarColorType() {
        return 1;
    }


}
