/*
 * Searches bill records page by page and loads the list of bill types the search can filter on. A
 * search filters either by a text key or by a type id, never both. The choice depends on whether
 * type_id is empty, and both forms post to the same bill endpoint with the same tag and result
 * class.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.BillBean;
import com.galrevia.swql.bean.BillTypeBean;
import com.galrevia.swql.view.activity.MMine.BillSearchActivity;

public class BillSearchPresenter extends BasePresenter<BillSearchActivity> {

    public BillSearchPresenter(BillSearchActivity view) {
        super(view);
    }

    //搜索账单
    public void searchBill (int page,String time,String key,String type_id){
        int limit = 15;
        // type_id must be non-null because isEmpty is called on it; an empty value sends key and
        // leaves out type_id.
        if (type_id.isEmpty()){
            request()
                    .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .setTag("getBillData")
                    .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                    .setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                    .addParam("page",page)
                    .addParam("limit",limit)
                    .addParam("time",time)
                    .addParam("key",key)
                    .build()
                    .post(UserApi.bill, BillBean.class);
        }else {
            // With a type id set, key is dropped, so for type_id 3 on page 1 the fields are page
            // 1, limit 15, time and type_id 3.
            request()
                    .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .setTag("getBillData")
                    .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                    .setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                    .addParam("page",page)
                    .addParam("limit",limit)
                    .addParam("time",time)
                    .addParam("type_id",type_id)
                    .build()
                    .post(UserApi.bill, BillBean.class);
        }
    }

    //加载交易类型数据
    public void loadBillTypeData (){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getBillTypeData")
                .build()
                .post(UserApi.billType, BillTypeBean.class);
    }
}
