/*
 * Manages the user's address list: it loads addresses page by page and sets or deletes one address
 * by its id. The list loader follows the paging rule, with page 1 as a first load with DIALOG_VIEW
 * and later pages appended with no dialog, 15 rows each. The two edits show the DIALOG type and
 * expect the plain BaseBean reply.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.SettingAddressBean;
import com.galrevia.swql.view.activity.MMine.SettingAddressActivity;

public class SettingAddressPresenter extends BasePresenter<SettingAddressActivity>{

    public SettingAddressPresenter(SettingAddressActivity view) {
        super(view);
    }

    //加载地址数据
    public void loadAddressData (int page){
        int limit = 15;
        request()
                .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setLoadMode(page == 1 ?BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .setTag("getAddressData")
                .addParam("page", page)
                .addParam("limit",limit)
                .build()
                .post(UserApi.userAddress, SettingAddressBean.class);
    }

    //设定默认地址
    public void setDefaultAddress (String address_id){
        // address_id is a string here and is sent as given.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("setDefaultAddressData")
                .addParam("address_id",address_id)
                .build()
                .post(UserApi.setDefaultAddress, BaseBean.class);
    }

    //删除地址
    public void deleteAddress (String address_id){
        // Uses the same key as setDefaultAddress; only the tag and endpoint differ.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("deleteAddressData")
                .addParam("address_id",address_id)
                .build()
                .post(UserApi.deleteAddress, BaseBean.class);
    }
}
