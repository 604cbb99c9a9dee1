/*
 * Loads three kinds of YuGu figures for a fragment, from the dayEstimate, monthEstimate and
 * lastMonthEstimate endpoints. All three post with no fields, show DIALOG_VIEW and parse into the
 * same TodayYuGuBean, and they differ only in tag and endpoint.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.TodayYuGuBean;
import com.galrevia.swql.view.fragment.MMine.TodayYuguFragment;

public class TodayYuGuPresenter extends BasePresenter<TodayYuguFragment> {

    public TodayYuGuPresenter(TodayYuguFragment view) {
        super(view);
    }

    //加载本日预估收益
    public void loadTodayYuGuData (){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getTodayYuGuData")
                .build()
                .post(UserApi.dayEstimate,TodayYuGuBean.class);
    }

    //加载本月预估收益
    public void loadMonthYuGuData(){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getMonthYuGuData")
                .build()
                .post(UserApi.monthEstimate,TodayYuGuBean.class);
    }

    //加载前月结算收益
    public void loadBeforeMonthJsData(){
        // The bean type is shared, so a field added for one of these replies appears in all three.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getBeforeMonthJsData")
                .build()
                .post(UserApi.lastMonthEstimate,TodayYuGuBean.class);
    }
}
