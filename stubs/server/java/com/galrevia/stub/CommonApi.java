// Stands in for the backend's common endpoints: SMS codes (api/common/sendSms) and the app version check.
package com.galrevia.stub;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommonApi {

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/common/sendSms", req -> sendSms(state, req));
        server.route("business/version/get_version", req -> version(state, req));
    }

    /**
     * work: 2 register (mobile must be new), 3 reset login password, 5 pay password, 6 real name /
     * operator, 7 change referrer (mobile must be registered). The code is random and printed.
     */
    static StubServer.Reply sendSms(State state, Request req) {
        String mobile = req.param("mobile");
        String work = req.param("work");
        LoginApi.checkMobile(mobile);
        boolean registered = state.userByMobile(mobile) != null;
        switch (work) {
            case "2":
                if (registered) {
                    throw new StubServer.Fail("该手机号已注册");
                }
                break;
            case "3":
            case "5":
            case "6":
            case "7":
                if (!registered) {
                    throw new StubServer.Fail("该手机号未注册");
                }
                break;
            default:
                throw new StubServer.Fail("短信类型错误");
        }
        String code = state.issueSms(mobile, work);
        System.out.println("[stub sms] mobile=" + mobile + " work=" + work + " code=" + code);
        return StubServer.ok("验证码已发送", null);
    }

    /** The online version with the highest v_code for type (0 Android); data null when none. */
    static StubServer.Reply version(State state, Request req) {
        int type = req.intParam("type", 0);
        State.AppVersion latest = null;
        for (State.AppVersion v : state.versions) {
            if (v.type == type && v.is_online == 1 && (latest == null || v.v_code > latest.v_code)) {
                latest = v;
            }
        }
        if (latest == null) {
            return StubServer.ok(null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", latest.id);
        data.put("v_code", latest.v_code);
        data.put("new_v", latest.new_v);
        data.put("old_v", latest.old_v);
        data.put("desc", latest.desc);
        data.put("is_force", latest.is_force);
        data.put("is_online", latest.is_online);
        data.put("path", req.url(latest.path));
        data.put("upload_time", latest.upload_time);
        return StubServer.ok(data);
    }
}
