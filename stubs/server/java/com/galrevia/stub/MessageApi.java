// Stands in for the backend's message endpoints (business/message/getCount, message_center, getSystem, up_read, del)
// and the penalty a system message tells of (api/user/obtain_deposit, pay_obtain_deposit).
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageApi {

    /** This area's own rows. */
    public static class MessageRows {
        public List<Penalty> penalties = new ArrayList<>();
    }

    /** A penalty the user owes, of a kind (type) that system messages of the same type tell of. */
    public static class Penalty {
        public int id;
        public int user_id;
        public int type;
        public String title;
        public String money;
        public boolean paid;
    }

    static void register(StubServer server) {
        State state = server.getState();
        server.route("business/message/getCount", req -> count(state, req));
        server.route("business/message/message_center", req -> messageCenter(state, req));
        server.route("business/message/getSystem", req -> systemMessages(state, req));
        server.route("business/message/up_read", req -> readType(state, req));
        server.route("business/message/del", req -> delete(state, req));
        server.route("api/user/obtain_deposit", req -> penalty(state, req));
        server.route("api/user/pay_obtain_deposit", req -> payPenalty(state, req));
    }

    /**
     * Unread messages of the user in the box is_merchant ("1" merchant, "0" partner; the user's
     * identity when not sent): allCount all of them, sys_count the system ones; user_count and
     * merchant_count the unread order messages of each box.
     */
    static StubServer.Reply count(State state, Request req) {
        State.User user = req.user();
        int box = req.intParam("is_merchant", user.exit_identity);
        int all = 0;
        int system = 0;
        int partnerOrders = 0;
        int merchantOrders = 0;
        for (State.Message m : state.messages) {
            if (m.user_id != user.id || m.read) {
                continue;
            }
            if (m.is_merchant == box) {
                all++;
                if (m.category == 0) {
                    system++;
                }
            }
            if (m.category != 0) {
                if (m.is_merchant == 1) {
                    merchantOrders++;
                } else {
                    partnerOrders++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allCount", all);
        data.put("sys_count", system);
        data.put("user_count", partnerOrders);
        data.put("merchant_count", merchantOrders);
        return StubServer.ok(data);
    }

    /** The box asked for: is_merchant ("1" merchant, "0" partner), the user's identity when not sent. */
    static int box(Request req, State.User user) {
        return req.intParam("is_merchant", user.exit_identity);
    }

    /** The user's messages in the box, of the category and type asked (-1 = any), newest first. */
    static List<State.Message> messages(State state, State.User user, int box, int category, int type) {
        List<State.Message> found = new ArrayList<>();
        for (State.Message m : state.messages) {
            if (m.user_id == user.id && m.is_merchant == box
                    && (category < 0 || m.category == category) && (type < 0 || m.type == type)) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparing((State.Message m) -> m.add_time).reversed().thenComparing(m -> -m.id));
        return found;
    }

    static List<Map<String, Object>> rows(List<State.Message> messages) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Message m : messages) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("category", m.category);
            row.put("type", m.type);
            row.put("message", m.message);
            row.put("desc", m.desc);
            row.put("add_time", m.add_time);
            row.put("image", "");
            row.put("status", m.read ? 1 : 0);
            row.put("order_id", m.order_id);
            row.put("goods_num", m.goods_num);
            row.put("u_name", m.u_name);
            if (m.order_id != 0) {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("order_sn", m.order_sn);
                order.put("ship_type", m.ship_type);
                row.put("order_info", order);
            }
            rows.add(row);
        }
        return rows;
    }

    /** All messages of the box, paged. */
    static StubServer.Reply messageCenter(State state, Request req) {
        State.User user = req.user();
        List<State.Message> found = messages(state, user, box(req, user), -1, -1);
        return StubServer.ok(rows(State.page(found, req.page(), req.pageSize("num"))));
    }

    /** The system messages of one type in the box, paged. */
    static StubServer.Reply systemMessages(State state, Request req) {
        State.User user = req.user();
        List<State.Message> found = messages(state, user, box(req, user), 0, req.intParam("type", 0));
        return StubServer.ok(rows(State.page(found, req.page(), req.pageSize("num"))));
    }

    /** Marks every system message of the type in the box read. */
    static StubServer.Reply readType(State state, Request req) {
        State.User user = req.user();
        for (State.Message m : messages(state, user, box(req, user), 0, req.intParam("type", 0))) {
            m.read = true;
        }
        return StubServer.ok("操作成功", null);
    }

    /** Removes one of the user's messages of the box. */
    static StubServer.Reply delete(State state, Request req) {
        State.User user = req.user();
        int id = req.intParam("id", 0);
        int box = box(req, user);
        if (!state.messages.removeIf(m -> m.id == id && m.user_id == user.id && m.is_merchant == box)) {
            throw new StubServer.Fail("该消息不存在");
        }
        return StubServer.ok("删除成功", null);
    }

    /** The user's unpaid penalty of the type, with the user's balance. */
    static StubServer.Reply penalty(State state, Request req) {
        State.User user = req.user();
        Penalty p = unpaid(state, user, req.intParam("type", 0));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", p.title);
        data.put("user_money", user.user_money);
        data.put("money", p.money);
        data.put("type", p.type);
        return StubServer.ok(data);
    }

    /** Pays the user's unpaid penalty of the type; once paid it is no longer asked for. */
    static StubServer.Reply payPenalty(State state, Request req) {
        State.User user = req.user();
        Penalty p = unpaid(state, user, req.intParam("type", 0));
        StubServer.Reply third = WalletApi.pay(state, req, user, WalletRows.dec(p.money), p.title);
        if (third != null) {
            return third;
        }
        p.paid = true;
        return StubServer.ok("支付成功", null);
    }

    static Penalty unpaid(State state, State.User user, int type) {
        for (Penalty p : state.area(MessageRows.class).penalties) {
            if (p.user_id == user.id && p.type == type && !p.paid) {
                return p;
            }
        }
        throw new StubServer.Fail("没有需要缴纳的违约金");
    }
}
