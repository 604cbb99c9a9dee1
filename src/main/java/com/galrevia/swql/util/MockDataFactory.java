/*
 * Builds fixed, in-memory lists of bean objects with hard-coded text and numbers in place of
 * server data. Each method makes a new ArrayList on every call, and the only variation within a
 * list comes from the loop index.
 */
package com.galrevia.swql.util;

import com.galrevia.swql.bean.AiKaInviteCodeBean;
import com.galrevia.swql.bean.BillGoodsDetailBean;
import com.galrevia.swql.bean.FundProjectBean;
import com.galrevia.swql.bean.IRDetailBean;
import com.galrevia.swql.bean.YYSShareJiangBean;

import java.util.ArrayList;
import java.util.List;

public class MockDataFactory {

    /******
     * 分享有奖
     */
    public static List<YYSShareJiangBean.DataBeanX> getShareRewardList() {
        List<YYSShareJiangBean.DataBeanX> list = new ArrayList<>();
        for(int i=0; i<10; i++) {
            list.add(new YYSShareJiangBean.DataBeanX("V4等级","2018-08-22 09:14:30","13800000000","张三","123",0));
        }
        return list;
    }

    /*****
     * 账单分期-相关商品
     */
    public static List<BillGoodsDetailBean.DataBean> getBillGoodsList() {
        List<BillGoodsDetailBean.DataBean> list = new ArrayList<>();
        for(int i=0; i<2; i++) {
            if(i == 0) {
                list.add(new BillGoodsDetailBean.DataBean("VIOMI/云米 家用顶级抽油烟机VIOMI/云米 家用顶级抽油烟机 ","2018-08-22 09:14:30","301"));
            } else {
                list.add(new BillGoodsDetailBean.DataBean("第1/3期 2018年07月分期","2018-08-22 09:14:30","301"));
            }
        }
        return list;
    }

    /*****
     * 邀请码
     */
    public static List<AiKaInviteCodeBean.DataBean> getInviteCodeList() {
        List<AiKaInviteCodeBean.DataBean> list = new ArrayList<>();
        // 9999 entries labelled NO.1 to NO.9999; the third value is 1 only for the first entry and
        // 0 for the rest.
        for(int i=0; i<9999; i++) {
            list.add(new AiKaInviteCodeBean.DataBean("NO."+ (i+1),"scy2a2gg", i==0?"1":"0"));
        }
        return list;
    }

    /*****
     * 投资列表-昨日收益
     */
    public static List<FundProjectBean.DataBean> getLockedFundProjects() {
        List<FundProjectBean.DataBean> list = new ArrayList<>();
        for(int i=0; i<3; i++) {
            // Only the first of the three entries gets status true; its rate is 2.8‰, its cycle
            // 2个月 and its total 0.56, and later entries add the index to each number.
            boolean status = i==0?true:false;
            String rate = (2.8 + i) +"‰";
            String cycle = (2+i)+"个月";
            // 0.56 + i is added as numbers before the empty string turns it into text, because
            // evaluation runs left to right.
            String total = 0.56 + i + "";
            String shareNum = "已投 " + (1000 + i) + " 份";
            list.add(new FundProjectBean.DataBean(i,1,status,rate, cycle, total, shareNum,"锁股期 | 持满可转","昨日收益(份)"));
        }
        return list;
    }

    /*****
     * 投资列表-总收益
     */
    public static List<FundProjectBean.DataBean> getTotalFundProjects() {
        List<FundProjectBean.DataBean> list = new ArrayList<>();
        // Five entries for indexes 3 to 7, all with status true and 2 as the second constructor
        // argument where getLockedFundProjects passes 1.
        for(int i=3; i<8; i++) {
            boolean status = true;
            String rate = (0.8 + i) +"‰";
            String cycle = (4+i) +"个月";
            String total = 0.7 + i + "";
            String shareNum = "已投 " + (2000 + i) + " 份";
            list.add(new FundProjectBean.DataBean(i,2,status,rate, cycle, total, shareNum,"锁股期 | 持满可转","总收益(份)"));
        }
        return list;
    }

    /*****
     * 投资记录
     */
    public static List<IRDetailBean.DataBean> getInvestRecords() {
        List<IRDetailBean.DataBean> list = new ArrayList<>();
        for(int i=3; i<8; i++) {
            // Five records, with cycles of 3 to 7 months and amounts 3003 to 3007.
            list.add(new IRDetailBean.DataBean("投资 周期"+ i +"个月","" + (i+3000),"2018-12-27 15:53:16","交易成功"));
        }
        return list;
    }
}
