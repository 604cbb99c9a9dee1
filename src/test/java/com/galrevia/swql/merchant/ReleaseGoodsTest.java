/*
 * Drives the goods form from the goods-management screen, either empty through other_title or
 * prefilled through an off-shelf row's edit button. Each test then reads back the goods row the
 * server keeps after submit. Both paths leave status and is_on_sale at 0. Only the first picks
 * photos, so only it grants the permissions the photo dialog needs.
 */
package com.galrevia.swql.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MMine.GoodsManageActivity;
import com.galrevia.swql.view.activity.MMine.ReleaseGoodsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Publish goods with photos, or edit goods; either goes to review. */
@Config(qualifiers = "w480dp-h1600dp")
public class ReleaseGoodsTest extends MerchantTest {

    @Test
    public void publishesGoodsWithTwoPhotosForReview() {
        grantPermissions();
        GoodsManageActivity manage = GoodsManageTest.openGoodsManage();
        click(manage.findViewById(R.id.other_title));
        ReleaseGoodsActivity release = (ReleaseGoodsActivity) follow(manage);
        click(release.findViewById(R.id.sureFaBu_tv));
        // An empty form fails first on the title.
        assertEquals("请输入标题内容", ShadowToast.getTextOfLatestToast());

        type(release.findViewById(R.id.title_et), "东魁杨梅 2斤");
        // Each round opens the photo dialog and answers the gallery, so after two rounds the
        // counter reads 2 of 5.
        for (int i = 0; i < 2; i++) {
            click(release.findViewById(R.id.uploadGoodsPic_ll));
            pickPhoto(release);
        }
        assertEquals("商品(2/5)", ((TextView) release.findViewById(R.id.picTips_tv)).getText().toString());
        type(release.findViewById(R.id.spec_etv), "2斤装");
        click(release.findViewById(R.id.category_itv));
        pick("蔬菜");
        type(release.findViewById(R.id.stock_etv), "20");
        // The price is typed as 36.5 and the freight below as 6. Both are stored with two
        // decimals.
        type(release.findViewById(R.id.price_etv), "36.5");
        click(release.findViewById(R.id.changeType_itv));
        pick("物流配送");
        type(release.findViewById(R.id.freight_etv), "6");
        click(release.findViewById(R.id.sureFaBu_tv));
        idleUntil(release::isFinishing);

        State.Goods added = server.getState().goodsById(39);
        // The picked category 蔬菜 is stored as cat_id 12 and 物流配送 as transaction_mode 2. The goods
        // belongs to shop 1 and is not on sale yet.
        assertEquals(Arrays.asList("东魁杨梅 2斤", "2斤装", 12, 20, "36.50", 2, "6.00", 0, 0, 1),
                Arrays.asList(added.goods_name, added.goods_attr, added.cat_id, added.store_count, added.shop_price,
                        added.transaction_mode, added.freight, added.status, added.is_on_sale, added.shop_id));
        assertEquals(2, added.imgs.size());
    }

    @Test
    public void editsOffShelfGoodsKeepingItsPicture() {
        GoodsManageActivity manage = GoodsManageTest.openGoodsManage();
        // Tab index 2 is the off-shelf list, and its row 1 is goods 35.
        RecyclerView offShelf = GoodsManageTest.list(manage, 2);
        idleUntil(() -> offShelf.getAdapter().getItemCount() == 2);
        click(row(offShelf, 1).findViewById(R.id.itemEdit_tv));
        ReleaseGoodsActivity release = (ReleaseGoodsActivity) follow(manage);
        String form = texts(release.getWindow().getDecorView()).toString();
        // The form opens prefilled, with the existing picture counted as 1 of 5.
        assertTrue(form, form.contains("冬枣 2斤") && form.contains("水果") && form.contains("商品(1/5)"));
        type(release.findViewById(R.id.price_etv), "29.9");
        click(release.findViewById(R.id.sureFaBu_tv));
        idleUntil(release::isFinishing);

        State.Goods edited = server.getState().goodsById(35);
        // Only the price changes to 29.90. The stored picture path is kept, and the goods stays at
        // status 0 and off sale.
        assertEquals(Arrays.asList("29.90", 0, 0, Arrays.asList("/uploads/goods/35.png")),
                Arrays.asList(edited.shop_price, edited.status, edited.is_on_sale, edited.imgs));
    }
}
