/*
 * Lists nearby merchants. Each row shows a resized avatar, name, description, address, a badge
 * driven by entity_shop, a formatted distance and a strip of goods thumbnails. Taps on the whole
 * row, the detail area and the goods strip all go through onShopClick. onShopClick sends
 * logged-out users to the login screen and opens the merchant chooser only for users whose
 * activation state is 3. Other logged-in users get a toast.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.UserInfoBean;
import com.frame.util.UserSession;
import com.frame.util.ToastUtil;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.ComMechatBean;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MCommechat.MechatChooseActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;

public class ComMechatAdapter extends BaseQuickAdapter<ComMechatBean.DataBean, BaseQuickHolder> {
    /**
     * Kept from the constructor because image loading, inflating goods views and starting
     * activities all need it.
     */
    private Context context;

    public ComMechatAdapter(Context context) {
        super(R.layout.item_com_mechat);
        this.context = context;
    }

    @Override
    protected void convert(BaseQuickHolder holder, final ComMechatBean.DataBean bean) {
        holder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 70.0F, 70.0F, bean.avatar), context);  //图片
        holder.setText(R.id.itemName_tv, bean.company_name);   //商家
        holder.setText(R.id.itemContent_tv, bean.describe);     //描述
        holder.setText(R.id.itemAddress_tv, bean.house_number);   //地址
        // entity_shop 0 passes false to setGone for the badge, and any other value passes true.
        if (bean.entity_shop == 0) {
            holder.setGone(R.id.itemXinYon_iv, false);
        } else {
            holder.setGone(R.id.itemXinYon_iv, true);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击商家
                onShopClick(bean);
            }
        });


        // The distance is treated as metres. Zero or below clears the text, and 1000 and above
        // switches to kilometres. Both units are rounded to one decimal.
        float distance = bean.distance;
        if (distance <= 0) {
            holder.setText(R.id.itemDistance_tv, "");
        } else if (distance >= 1000) {//超过1000m
            // Divides by 1000, scales by 10, rounds, then scales back. For example 1234 becomes
            // 1.234, then 12.34, then 12, then "1.2km".
            float km = (float) (Math.round(distance / 1000.0f * 10.0f)) / 10.0f;
            holder.setText(R.id.itemDistance_tv, km + "km");//保留一位小数
        } else {
            // Uses the same rounding in metres, for example 356.78 becomes 3567.8, then 3568, then
            // "356.8m".
            float m = (float) (Math.round(distance * 10.0f)) / 10.0f;
            holder.setText(R.id.itemDistance_tv, m + "m");//保留一位小数
        }

        holder.setOnClickListener(R.id.itemMechatDetail_ll, new View.OnClickListener() {//点击商家
            @Override
            public void onClick(View v) {
                onShopClick(bean);
            }
        });

        //商品列表
        LinearLayout itemList_ll = (LinearLayout) holder.getView(R.id.goodsDetailList_ll);
        itemList_ll.setOnClickListener(new View.OnClickListener() {//点击商家
            @Override
            public void onClick(View v) {
                onShopClick(bean);
            }
        });
        // Recycled rows still hold their earlier thumbnails, so the strip is emptied before one
        // view per goods item is added.
        itemList_ll.removeAllViews();
        for (int i = 0; i < bean.goods.size(); i++) {
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied. addView gives it default ones.
            LinearLayout itemPic_ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_commechat_goods, null);
            ImageView mImageView = (ImageView) itemPic_ll.findViewById(R.id.itemPic_iv);
            String picUrls = ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 45.0F, 45.0F, bean.goods.get(i).logo);

            ImageLoadUtils.loadImage(context, picUrls, mImageView);
            itemList_ll.addView(itemPic_ll);
        }


    }

    private void onShopClick(ComMechatBean.DataBean bean) {
        //点击商家
        if (UserSession.isLogin()) {
            UserInfoBean userInfoBean = UserSession.getUserInfo();
            if (userInfoBean != null) {
                if (userInfoBean.data != null) {
                    if (userInfoBean.data.is_activation == 3) {
                        MechatChooseActivity.start(context, bean.id);
                    } else {
                        ToastUtil.show(context, "实名认证成功后才可以购买社区商家商品哦！");
                    }
                }
            }
        } else {
            AppContext.isLoginResult = true;
            ActivityJumpUtils.startActivity(context, LoginActivity.class, null, true, true);
        }

    }
}
