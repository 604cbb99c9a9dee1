// Stands in for the backend's message endpoints (business/message/getCount): unread counts per message box.
package com.galrevia.stub;

import java.util.LinkedHashMap;
import java.util.Map;

public class MessageApi {

    static void register(StubServer server) {
        State state = server.getState();
        server.route("business/message/getCount", req -> count(state, req));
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
}
