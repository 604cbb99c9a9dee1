// Stands in for the backend's Mine endpoints: profile, passwords, identity, verification, team, referrer, customer service, uploaded files and the app package.
package com.galrevia.stub;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class MineApi {

    private static final Pattern PAY_PASSWORD = Pattern.compile("\\d{6}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern BANK_CARD = Pattern.compile("\\d{12,19}");

    static void register(StubServer server) {
        State state = server.getState();
        MineRows rows = state.area(MineRows.class);
        server.route("api/user/user_upload_avatar", req -> uploadAvatar(server, state, req));
        server.route("api/user/save_user_nickname", req -> saveNickname(req));
        server.route("api/user/save_user_sex", req -> saveSex(req));
        server.route("api/user/user_birthday", req -> saveBirthday(req));
        server.route("business/merchant/update_desc", req -> updateDesc(state, req));
        server.route("api/user/save_user_password", req -> savePassword(req));
        server.route("api/user/user_payment_password", req -> payPassword(state, req));
        server.route("api/user/exit_identity", req -> exitIdentity(state, req));
        server.route("api/user/certification", req -> certification(state, rows, req));
        server.route("api/person/certified", req -> realNameInfo(rows, req));
        server.route("api/person/authentication", req -> realNameSubmit(server, state, rows, req));
        server.route("api/authentication/authentication", req -> ascription(rows, req));
        server.route("api/team/my_team", req -> myTeam(state, rows, req));
        server.route("api/user/save_invite", req -> saveInvite(state, req));
        server.route("business/merchant/getQQ", req -> StubServer.ok(rows.kefu_qq));
        for (State.AppVersion v : state.versions) {
            server.route(v.path.substring(1), req -> new StubServer.Reply(200, "",
                    ("stand-in package " + v.new_v).getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Answers GET storedPath ("/uploads/...") with the bytes, as the backend serves its files. */
    static void serveFile(StubServer server, String storedPath, byte[] bytes) {
        server.route(storedPath.substring(1), req -> new StubServer.Reply(200, "", bytes));
    }

    /** Keeps the last file sent under "image" as the avatar (the shop's icon too when acting as merchant). */
    static StubServer.Reply uploadAvatar(StubServer server, State state, Request req) {
        State.User user = req.user();
        List<Request.Upload> images = req.files.get("image");
        if (images == null || images.isEmpty()) {
            throw new StubServer.Fail("请选择图片");
        }
        Request.Upload image = images.get(images.size() - 1);
        String path = "/uploads/avatar/" + user.id + "_" + System.nanoTime() + ".png";
        serveFile(server, path, image.bytes);
        user.avatar = path;
        State.Merchant merchant = state.merchantOf(user);
        if (user.exit_identity == 1 && merchant != null) {
            merchant.avatar = path;
        }
        return StubServer.ok("上传成功", req.url(path));
    }

    static StubServer.Reply saveNickname(Request req) {
        State.User user = req.user();
        String nickname = req.param("nickname");
        if (nickname.length() < 3 || nickname.length() > 12) {
            throw new StubServer.Fail("昵称长度为3-12个字符");
        }
        user.nickname = nickname;
        return StubServer.ok("修改成功", null);
    }

    /** gender 1 male, 2 female. */
    static StubServer.Reply saveSex(Request req) {
        State.User user = req.user();
        int gender = req.intParam("gender", 0);
        if (gender != 1 && gender != 2) {
            throw new StubServer.Fail("性别参数错误");
        }
        user.gender = gender;
        return StubServer.ok("修改成功", null);
    }

    /** birthday yyyy-MM-dd, not after today. */
    static StubServer.Reply saveBirthday(Request req) {
        State.User user = req.user();
        String birthday = req.param("birthday");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(birthday);
        } catch (ParseException e) {
            throw new StubServer.Fail("生日格式错误");
        }
        if (date.after(new Date())) {
            throw new StubServer.Fail("生日不能晚于今天");
        }
        user.birthday = birthday;
        return StubServer.ok("修改成功", null);
    }

    /** The shop's main business, 1 to 30 characters. */
    static StubServer.Reply updateDesc(State state, Request req) {
        State.Merchant merchant = state.merchantOf(req.user());
        if (merchant == null) {
            throw new StubServer.Fail("您还不是商家");
        }
        String desc = req.param("desc");
        if (desc.isEmpty() || desc.length() > 30) {
            throw new StubServer.Fail("主营特点为1-30个字");
        }
        merchant.describe = desc;
        return StubServer.ok("修改成功", null);
    }

    /** The old login password, then a new one under the registration rule. */
    static StubServer.Reply savePassword(Request req) {
        State.User user = req.user();
        if (!user.password.equals(req.param("old_password"))) {
            throw new StubServer.Fail("原密码错误");
        }
        String password = req.param("password");
        LoginApi.checkNewPassword(password, req.param("repassword"));
        user.password = password;
        return StubServer.ok("密码修改成功", null);
    }

    /** Six digits, confirmed by the SMS code (work 5) sent to the account's mobile. */
    static StubServer.Reply payPassword(State state, Request req) {
        State.User user = req.user();
        String password = req.param("payment_password");
        if (!PAY_PASSWORD.matcher(password).matches()) {
            throw new StubServer.Fail("支付密码为6位数字");
        }
        state.checkSms(user.mobile, "5", req.param("code"));
        user.pay_password = password;
        state.useSms(user.mobile, "5");
        return StubServer.ok("支付密码设置成功", null);
    }

    /** exit_identity "0" partner, "1" merchant (only for a user who owns a shop). */
    static StubServer.Reply exitIdentity(State state, Request req) {
        State.User user = req.user();
        String identity = req.param("exit_identity");
        if ("1".equals(identity)) {
            if (state.merchantOf(user) == null) {
                throw new StubServer.Fail("您还不是商家，请先完成商家认证");
            }
        } else if (!"0".equals(identity)) {
            throw new StubServer.Fail("身份参数错误");
        }
        user.exit_identity = Integer.parseInt(identity);
        return StubServer.ok("切换成功", null);
    }

    /** The user's verification states; is_save_ascription 1 while no ascription is recorded. */
    static StubServer.Reply certification(State state, MineRows rows, Request req) {
        State.User user = req.user();
        State.Merchant merchant = state.merchantOf(user);
        MineRows.Ascription ascription = rows.ascription(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_activation", user.is_activation);
        data.put("merchant_auth", merchant == null ? 0 : merchant.merchant_auth);
        data.put("mobile", user.mobile);
        data.put("user_money", user.user_money);
        data.put("merchant_money", rows.merchant_money);
        data.put("ascription_name", ascription == null ? "" : ascription.ascription_name);
        data.put("is_save_ascription", ascription == null ? 1 : 0);
        return StubServer.ok(data);
    }

    /** What the user sent for real-name verification; data null when nothing was sent. */
    static StubServer.Reply realNameInfo(MineRows rows, Request req) {
        MineRows.RealName r = rows.realName(req.user());
        if (r == null) {
            return StubServer.ok(null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card_id", r.card_id);
        data.put("real_name", r.real_name);
        data.put("bankcard", r.bankcard);
        data.put("mobile", r.mobile);
        data.put("true_sex", r.true_sex);
        return StubServer.ok(data);
    }

    /**
     * Name, sex, ID card, bank card, the mobile with its SMS code (work 6) and both ID-card photos;
     * the user's verification is then under review (is_activation 1).
     */
    static StubServer.Reply realNameSubmit(StubServer server, State state, MineRows rows, Request req) {
        State.User user = req.user();
        if (user.is_activation == 1 || user.is_activation == 2 || user.is_activation == 3) {
            throw new StubServer.Fail("您已提交过实名认证");
        }
        String name = req.param("real_name");
        int sex = req.intParam("true_sex", 0);
        String card = req.param("card_number");
        String bank = req.param("bank_account");
        String mobile = req.param("mobile");
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入真实姓名");
        }
        if (sex != 1 && sex != 2) {
            throw new StubServer.Fail("性别参数错误");
        }
        if (!ID_CARD.matcher(card).matches()) {
            throw new StubServer.Fail("身份证号码有误");
        }
        if (!BANK_CARD.matcher(bank).matches()) {
            throw new StubServer.Fail("银行卡号有误");
        }
        LoginApi.checkMobile(mobile);
        List<Request.Upload> front = req.files.get("card_img_front");
        List<Request.Upload> back = req.files.get("card_img_back");
        if (front == null || back == null) {
            throw new StubServer.Fail("请上传完整的身份证件照");
        }
        state.checkSms(mobile, "6", req.param("code"));
        MineRows.RealName r = rows.realName(user);
        if (r == null) {
            r = new MineRows.RealName();
            r.user_id = user.id;
            rows.realNames.add(r);
        }
        r.real_name = name;
        r.true_sex = sex;
        r.card_id = card;
        r.bankcard = bank;
        r.mobile = mobile;
        r.user_mail = req.param("user_mail");
        r.card_img_front = "/uploads/card/" + user.id + "_front.png";
        r.card_img_back = "/uploads/card/" + user.id + "_back.png";
        serveFile(server, r.card_img_front, front.get(0).bytes);
        serveFile(server, r.card_img_back, back.get(0).bytes);
        user.real_name = name;
        user.is_activation = 1;
        state.useSms(mobile, "6");
        return StubServer.ok("提交成功，请等待审核", null);
    }

    /** Records the ascription once, for a verified user, from a village and the regions above it. */
    static StubServer.Reply ascription(MineRows rows, Request req) {
        State.User user = req.user();
        if (user.is_activation != 3) {
            throw new StubServer.Fail("实名认证成功后才可以进行归属地认证哦！");
        }
        if (rows.ascription(user) != null) {
            throw new StubServer.Fail("归属地已认证");
        }
        List<MineRows.Region> path = rows.path(req.param("province"), req.param("city"), req.param("district"),
                req.param("twon"), req.param("cun"));
        if (path == null) {
            throw new StubServer.Fail("请选择完整的归属地");
        }
        MineRows.Ascription a = new MineRows.Ascription();
        a.user_id = user.id;
        a.province = path.get(0).id;
        a.city = path.get(1).id;
        a.district = path.get(2).id;
        a.twon = path.get(3).id;
        a.cun = path.get(4).id;
        StringBuilder name = new StringBuilder();
        for (MineRows.Region r : path) {
            name.append(r.name);
        }
        a.ascription_name = name.toString();
        rows.ascriptions.add(a);
        return StubServer.ok("归属地认证成功", null);
    }

    /**
     * The users the user invited: partners (level 1 and up) and consumers (level 0), each with
     * z_num all of them, xz_num those activated this month and fr_h_money today's profit share
     * from them.
     */
    static StubServer.Reply myTeam(State state, MineRows rows, Request req) {
        State.User user = req.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("partner", teamBlock(state, rows, user, true));
        data.put("consumer", teamBlock(state, rows, user, false));
        return StubServer.ok(data);
    }

    private static Map<String, Object> teamBlock(State state, MineRows rows, State.User user, boolean partners) {
        Calendar now = Calendar.getInstance();
        int all = 0;
        int thisMonth = 0;
        long cents = 0;
        for (State.User member : state.users) {
            if (member.inviter_id != user.id || (member.level > 0) != partners) {
                continue;
            }
            all++;
            if (member.activation_time > 0 && sameField(calendar(member.activation_time), now, Calendar.MONTH)) {
                thisMonth++;
            }
            for (MineRows.TeamIncome income : rows.teamIncome) {
                if (income.user_id == user.id && income.from_user_id == member.id
                        && sameField(calendar(income.add_time), now, Calendar.DAY_OF_YEAR)) {
                    cents += Math.round(Double.parseDouble(income.money) * 100);
                }
            }
        }
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("fr_h_money", String.format("%d.%02d", cents / 100, cents % 100));
        block.put("z_num", all);
        block.put("xz_num", thisMonth);
        return block;
    }

    private static Calendar calendar(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return calendar;
    }

    private static boolean sameField(Calendar a, Calendar b, int field) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(field) == b.get(field);
    }

    /** New referrer by mobile (invite_code), confirmed by the SMS code (work 7) sent to the user. */
    static StubServer.Reply saveInvite(State state, Request req) {
        State.User user = req.user();
        State.User inviter = state.userByMobile(req.param("invite_code"));
        if (inviter == null) {
            throw new StubServer.Fail("推荐人不存在");
        }
        if (inviter.id == user.id) {
            throw new StubServer.Fail("不能填写自己的邀请码");
        }
        state.checkSms(user.mobile, "7", req.param("code"));
        user.inviter_id = inviter.id;
        state.useSms(user.mobile, "7");
        return StubServer.ok("修改推荐人成功", null);
    }
}
