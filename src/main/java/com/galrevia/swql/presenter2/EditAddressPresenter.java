/*
 * Adds or edits a delivery address for EditAddressActivity. Both methods pass the caller's
 * parameter map as the request parameters and differ only in endpoint and tag.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.view.activity.MMine.EditAddressActivity;

import java.util.Map;

public class EditAddressPresenter extends BasePresenter<EditAddressActivity> {

    public EditAddressPresenter(EditAddressActivity view) {
        super(view);
    }

    /**
     * 添加收货地址
     */
    public void addAddress(Map<String, Object> params) {
        // The map's keys must already be the field names the endpoint reads, because nothing here
        // adds or renames a key. The reply is read only as BaseBean.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("addAddressData")
                .addParams(params)
                .build()
                .post(ApiUrls.UserApi.addAddress, BaseBean.class);
    }

    /**
     * 修改收货地址
     */
    public void editAddress(Map<String, Object> params) {
        // Same map handling as addAddress, posted to the edit endpoint under the tag
        // editAddressData.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("editAddressData")
                .addParams(params)
                .build()
                .post(ApiUrls.UserApi.editAddress, BaseBean.class);
    }

}
