// Stands in for the backend's login and registration endpoints (api/index/login, register, resetPassword, sign_out).
package com.galrevia.stub;

import com.frame.config.AppConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LoginApi {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");
    private static final Pattern DIGITS = Pattern.compile("[0-9]*");

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/index/login", req -> login(state, req));
        server.route("api/index/register", req -> register(state, req));
        server.route("api/index/resetPassword", req -> resetPassword(state, req));
        server.route("api/index/sign_out", req -> signOut(state, req));
    }

    static void checkMobile(String mobile) {
        if (!MOBILE.matcher(mobile).matches()) {
            throw new StubServer.Fail("请输入正确的手机号码");
        }
    }

    /** The app's own rule: 8 to 20 characters, no Chinese, not digits only; both entries equal. */
    static void checkNewPassword(String password, String repassword) {
        if (password.length() < 8 || password.length() > 20) {
            throw new StubServer.Fail("密码长度为8-20位");
        }
        if (CHINESE.matcher(password).find()) {
            throw new StubServer.Fail("密码不能包含中文");
        }
        if (DIGITS.matcher(password).matches()) {
            throw new StubServer.Fail("密码不能为纯数字");
        }
        if (!password.equals(repassword)) {
            throw new StubServer.Fail("两次输入的密码不一致");
        }
    }

    /** Password login; dev_num is not kept (the operator login sends none). */
    static StubServer.Reply login(State state, Request req) {
        String mobile = req.param("mobile");
        String password = req.param("password");
        if (mobile.isEmpty()) {
            throw new StubServer.Fail("请输入手机号码");
        }
        if (password.isEmpty()) {
            throw new StubServer.Fail("请输入密码");
        }
        State.User user = state.userByMobile(mobile);
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        if (!user.password.equals(password)) {
            throw new StubServer.Fail("密码错误");
        }
        state.checkAccount(user);
        return StubServer.ok("登录成功", loginData(user, state.login(user)));
    }

    /**
     * step 1 checks mobile, SMS code (work 2) and passwords; step 2 checks them again plus the
     * inviter's mobile, creates the partner account and logs it in.
     */
    static StubServer.Reply register(State state, Request req) {
        String step = req.param("step");
        String mobile = req.param("mobile");
        checkMobile(mobile);
        if (state.userByMobile(mobile) != null) {
            throw new StubServer.Fail("该手机号已注册");
        }
        state.checkSms(mobile, "2", req.param("code"));
        String password = req.param("password");
        checkNewPassword(password, req.param("repassword"));
        if ("1".equals(step)) {
            return StubServer.ok("验证成功", null);
        }
        if (!"2".equals(step)) {
            throw new StubServer.Fail("参数错误");
        }
        String inviteMobile = req.param("invite_mobile");
        if (inviteMobile.isEmpty()) {
            throw new StubServer.Fail("请输入邀请人手机号码");
        }
        State.User inviter = state.userByMobile(inviteMobile);
        if (inviter == null) {
            throw new StubServer.Fail("邀请人不存在");
        }
        State.User user = new State.User();
        user.id = State.nextId(state.users, u -> u.id);
        user.mobile = mobile;
        user.password = password;
        user.nickname = "用户" + mobile.substring(7);
        user.inviter_id = inviter.id;
        state.users.add(user);
        state.useSms(mobile, "2");
        return StubServer.ok("注册成功", loginData(user, state.login(user)));
    }

    /** Sets a new login password after the SMS code (work 3). */
    static StubServer.Reply resetPassword(State state, Request req) {
        String mobile = req.param("mobile");
        checkMobile(mobile);
        State.User user = state.userByMobile(mobile);
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        state.checkSms(mobile, "3", req.param("code"));
        String password = req.param("password");
        checkNewPassword(password, req.param("repassword"));
        user.password = password;
        state.useSms(mobile, "3");
        return StubServer.ok("密码重置成功", null);
    }

    /** Ends the session of the token; it answers LOGIN_EXPIRED afterwards. */
    static StubServer.Reply signOut(State state, Request req) {
        if (state.sessions.remove(req.token) == null) {
            throw new StubServer.Fail(AppConfig.ResponseCode.LOGIN_EXPIRED, "登录已过期，请重新登录!");
        }
        return StubServer.ok("退出成功", null);
    }

    private static Map<String, Object> loginData(State.User user, State.Session session) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", session.token);
        data.put("exit_identity", user.exit_identity);
        data.put("time", session.login_time);
        data.put("id", user.id);
        return data;
    }
}
