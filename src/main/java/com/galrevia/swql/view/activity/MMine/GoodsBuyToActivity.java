/*
 * Screen titled for sold goods that hosts a MechatOrderManageFragment in R.id.content and adds a
 * search icon to the title bar. init sets up the icon, which opens MechatOrderSearchActivity with
 * 3. initData then places the fragment.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.view.fragment.MMine.MechatOrderManageFragment;

public class GoodsBuyToActivity extends BaseActivity {
    @Bind(R.id.other3)
    ImageView other3;

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("卖出的商品");
        other3.setVisibility(View.VISIBLE);
        other3.setImageResource(R.mipmap.mine_img87);
        other3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen is opened with the fixed argument 3.
                MechatOrderSearchActivity.start(mContext, 3);
            }
        });
    }

    @Override
    protected void initData() {
        // Uses add rather than replace, so only adds when R.id.content is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            // After the activity is recreated, the fragment manager restores the earlier fragment
            // into R.id.content, so the null check keeps a second copy from being stacked on top.
            getSupportFragmentManager().beginTransaction().add(R.id.content, MechatOrderManageFragment.newInstance(4, 3)).commit();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_buy_to;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }
}
