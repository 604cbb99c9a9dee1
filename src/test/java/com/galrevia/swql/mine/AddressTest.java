/*
 * Drives user 1's address list from the account settings and checks it against the address rows in
 * the server state. save submits the edit screen, waits for it to finish, hands its result back to
 * the list and waits for the expected row count. That way each later check sees the reloaded list.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.stub.MineRows;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;
import com.galrevia.swql.view.activity.MMine.EditAddressActivity;
import com.galrevia.swql.view.activity.MMine.SettingAddressActivity;

import org.junit.Test;

/** Shipping addresses from the account settings: list, add with the region picker, edit, default, delete. */
public class AddressTest extends MineTest {

    private SettingAddressActivity openList() {
        AccountSettingActivity settings = open(openMine("13800000001"), R.id.setting_iv);
        return open(settings, R.id.shAddress_itv);
    }

    private static void save(SettingAddressActivity list, EditAddressActivity edit, RecyclerView rows, int expectedRows) {
        click(edit, R.id.save_tv);
        idleUntil(edit::isFinishing);
        // The list refreshes only when the edit screen's result is handed back to it.
        returnResult(list, edit);
        idleUntil(() -> rows.getAdapter().getItemCount() == expectedRows);
    }

    @Test
    public void addressesAreListedAddedEditedMadeDefaultAndDeleted() {
        SettingAddressActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.frame_recycleView);
        assertEquals("张丽 138****0001", rowText(rows, 0, R.id.itemNamePhone_tv));
        assertEquals("上海市上海市黄浦区南京东路300号", rowText(rows, 1, R.id.itemAddress_tv));

        EditAddressActivity add = open(list, R.id.addAddress_tv);
        ((EditText) add.findViewById(R.id.shouhuoren_et)).setText("王五");
        ((EditText) add.findViewById(R.id.phone_et)).setText("13700000005");
        click(add, R.id.area_et);
        // This overload takes wheel indices, not labels; these three give the region asserted
        // below.
        pick(0, 1, 1);
        assertEquals("浙江省宁波市鄞州区", text(add, R.id.area_et));
        ((EditText) add.findViewById(R.id.address_et)).setText("天童南路1号");
        save(list, add, rows, 3);
        // The store already holds three addresses, so the new one is at index 3, while the list
        // showed two rows before.
        MineRows.Address added = rows().addresses.get(3);
        assertEquals("330212", added.district_id);
        // 13700000005 shows as 137****0005 with the middle four digits masked. The new address
        // lists after the default at row 0.
        assertEquals("王五 137****0005", rowText(rows, 1, R.id.itemNamePhone_tv));

        clickRow(rows, 1, R.id.itemEdit_tv);
        EditAddressActivity edit = (EditAddressActivity) follow(list);
        ((EditText) edit.findViewById(R.id.address_et)).setText("天童南路2号");
        save(list, edit, rows, 3);
        // Editing changes the same stored row instead of adding one, so the count stays at 3.
        assertEquals("天童南路2号", added.address);

        clickRow(rows, 1, R.id.itemDefault_ll);
        // Made default, the address moves up to row 0.
        idleUntil(() -> added.is_default == 1 && rowText(rows, 0, R.id.itemNamePhone_tv).startsWith("王五"));

        assertEquals("张小丽 139****0011", rowText(rows, 1, R.id.itemNamePhone_tv));
        clickRow(rows, 1, R.id.itemDelete_tv);
        // Deleting takes a confirm dialog, after which two rows are left.
        clickInDialog(R.id.sure_tv);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The address with id 2 is gone from user 1's stored addresses.
        assertNull(rows().address(server.getState().userById(1), 2));
    }

    @Test
    public void theDefaultAddressStaysAndANewOneNeedsAConsignee() {
        SettingAddressActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.frame_recycleView);
        clickRow(rows, 0, R.id.itemDelete_tv);
        // The default address at row 0 cannot be deleted.
        awaitToast("请不要删除默认地址哦！");

        EditAddressActivity add = open(list, R.id.addAddress_tv);
        click(add, R.id.save_tv);
        awaitToast("请输入收货人");
        // Neither refusal reaches the store, which still holds three addresses.
        assertEquals(3, rows().addresses.size());
    }
}
