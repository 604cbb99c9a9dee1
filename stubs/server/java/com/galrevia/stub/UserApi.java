// Stands in for the backend's current-user endpoint (business/merchant/user_info), with the order and bill counts the Mine tab shows.
package com.galrevia.stub;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserApi {

    static void register(StubServer server) {
        State state = server.getState();
        server.route("business/merchant/user_info", req -> userInfo(state, req));
    }

    /** The logged-in user; b_info when the user owns a shop. invite_code is the inviter's mobile. */
    static StubServer.Reply userInfo(State state, Request req) {
        State.User u = req.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", u.id);
        data.put("mobile", u.mobile);
        data.put("nickname", u.nickname);
        data.put("real_name", u.real_name);
        data.put("avatar", req.url(u.avatar));
        data.put("gender", u.gender);
        data.put("birthday", u.birthday);
        data.put("exit_identity", u.exit_identity);
        data.put("level", u.level);
        data.put("is_activation", u.is_activation);
        data.put("activation_time", u.activation_time);
        data.put("upgrade_status", u.upgrade_status);
        data.put("salesman", u.salesman);
        data.put("salesman_time", u.salesman_time);
        data.put("is_salesman", u.is_salesman);
        data.put("credit_value", u.credit_value);
        data.put("user_credit_score", u.user_credit_score);
        data.put("user_money", u.user_money);
        data.put("month_money", u.month_money);
        data.put("unlimited_money", u.unlimited_money);
        data.put("unlimit_amount", u.unlimit_amount);
        data.put("share_money", u.share_money);
        data.put("share_moisten_money", u.share_moisten_money);
        data.put("bonus_money", u.bonus_money);
        data.put("forecast_today", estimate(state, u, WalletRows.dayStart(), WalletRows.dayStart() + 86400));
        data.put("forecast_month", estimate(state, u, WalletRows.monthStart(0), WalletRows.monthStart(-1)));
        data.put("last_month_settlement", estimate(state, u, WalletRows.monthStart(1), WalletRows.monthStart(0)));
        int invited = 0;
        for (State.User other : state.users) {
            if (other.inviter_id == u.id) {
                invited++;
            }
        }
        data.put("zt_num", invited);
        State.User inviter = state.userById(u.inviter_id);
        data.put("invite_code", inviter == null ? "" : inviter.mobile);
        data.put("app_download_url", req.url(state.settings.app_download_url));
        data.put("goods_fuwu_bili", state.settings.goods_fuwu_bili);
        int[] byStatus = new int[6];
        for (OrderRows.Order o : state.area(OrderRows.class).orders) {
            if (o.user_id == u.id && !o.deleted) {
                byStatus[o.order_status]++;
            }
        }
        data.put("pending_sum", byStatus[0]);
        data.put("shipped_sum", byStatus[1]);
        data.put("received_sum", byStatus[2]);
        java.math.BigDecimal due = BillApi.dueNow(state, u);
        if (due.signum() > 0) {
            Map<String, Object> stages = new LinkedHashMap<>();
            stages.put("total_money", due.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            stages.put("overtime_sum", BillApi.overdueCount(state, u));
            data.put("stages", stages);
        }
        State.Merchant m = state.merchantOf(u);
        data.put("b_info", m == null ? null : merchantInfo(state, req, m));
        return StubServer.ok(data);
    }

    static Map<String, Object> merchantInfo(State state, Request req, State.Merchant m) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("company_name", m.company_name);
        info.put("legal_person", m.legal_person);
        info.put("b_code", m.b_code);
        info.put("address_name", m.address_name);
        info.put("house_number", m.house_number);
        info.put("qq", m.qq);
        info.put("describe", m.describe);
        info.put("merchant_auth", m.merchant_auth);
        info.put("entity_shop", m.entity_shop);
        info.put("longitude", m.longitude);
        info.put("latitude", m.latitude);
        int goodsNumber = 0;
        int sells = 0;
        for (State.Goods g : state.goods) {
            if (g.shop_id == m.id) {
                goodsNumber += g.is_on_sale == 1 && g.status == 1 ? 1 : 0;
                sells += g.sale_num;
            }
        }
        info.put("goods_number", goodsNumber);
        int[] byStatus = new int[6];
        for (OrderRows.Order o : state.area(OrderRows.class).orders) {
            if (o.store_id == m.id) {
                byStatus[o.order_status]++;
            }
        }
        info.put("daifukuang", byStatus[0]);
        info.put("daifahuo", byStatus[1]);
        info.put("daishouhuo", byStatus[2]);
        info.put("sells", sells);
        info.put("b_money", m.b_money);
        return info;
    }

    /** The rewards of the window, as the overall estimates page sums them. */
    static String estimate(State state, State.User u, long start, long end) {
        return WalletRows.fmt(WalletApi.sum(WalletApi.rewards(state, u.id, start, end, "fx", "fx_b", "fr_h", "fr_x", "fh")));
    }
}
