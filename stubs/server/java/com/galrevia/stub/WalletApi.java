// Stands in for the backend's wallet, reward, level and quota endpoints (my account, merchant ledger,
// recharge, withdrawal, reward pages and transfer, estimates, level table, upgrade gifts and paid
// upgrades, level quota) and the payment-password check.
package com.galrevia.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WalletApi {

    /** Code the pay screen answers with "set a payment password" (PayActivity checks it). */
    static final int NO_PAY_PASSWORD = 10001;
    static final BigDecimal WITHDRAW_UNIT = new BigDecimal(500);

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/user/my_account", req -> myAccount(state, req));
        server.route("business/merchant/get_tixian_list", req -> merchantLedger(state, req));
        server.route("business/payment/recharge", req -> recharge(state, req, 2));
        server.route("business/payment/recharge2", req -> recharge(state, req, 3));
        server.route("api/user/tixian_info", req -> withdrawInfo(state, req));
        server.route("api/user/withdrawal", req -> withdraw(state, req));
        server.route("api/user/transfer_to_money", req -> transfer(state, req));
        server.route("api/bonus/user_share", req -> shareRewards(state, req));
        server.route("api/bonus/user_share_moisten", req -> profitRewards(state, req));
        server.route("api/bonus/bonus_ranking", req -> dividendRewards(state, req));
        server.route("api/estimate/day_estimate", req -> estimate(state, req, WalletRows.dayStart(), WalletRows.dayStart() + 86400));
        server.route("api/estimate/month_estimate", req -> estimate(state, req, WalletRows.monthStart(0), WalletRows.monthStart(-1)));
        server.route("api/estimate/last_month_estimate", req -> estimate(state, req, WalletRows.monthStart(1), WalletRows.monthStart(0)));
        server.route("api/user/user_level", req -> levelTable(state, req));
        server.route("api/user/user_level_package", req -> gifts(state, req));
        server.route("api/user/level_package_info", req -> packageInfo(state, req));
        server.route("api/user/instructor", req -> instructor(state, req));
        server.route("api/upgrade/buy_upgrade", req -> buyGift(state, req));
        server.route("api/upgrade/pay_promotion", req -> payUpgrade(state, req));
        server.route("api/user/level_up_info", req -> levelUpInfo(state, req));
        server.route("api/user/grade_upgrade", req -> creditUpgrade(state, req));
        server.route("api/quota/level_quota", req -> levelQuota(state, req));
        server.route("api/quota/current_quota", req -> currentQuota(state, req));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** [start, end) in seconds of time "yyyy-M" or "yyyy-MM"; "" is this month. */
    static long[] month(String time) {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        if (!time.isEmpty()) {
            String[] parts = time.split("-");
            try {
                first = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), 1);
            } catch (RuntimeException e) {
                throw new StubServer.Fail("时间格式错误");
            }
        }
        ZoneId zone = ZoneId.systemDefault();
        return new long[]{first.atStartOfDay(zone).toEpochSecond(), first.plusMonths(1).atStartOfDay(zone).toEpochSecond()};
    }

    // ---- payments -------------------------------------------------------------------------

    static void checkPayPassword(State.User user, String pwd) {
        if (user.pay_password == null || user.pay_password.isEmpty()) {
            throw new StubServer.Fail(NO_PAY_PASSWORD, "您还未设置支付密码哦！");
        }
        if (!user.pay_password.equals(pwd)) {
            throw new StubServer.Fail("支付密码错误");
        }
    }

    /**
     * Pays amount for purpose by pay_id: 1 checks the payment password, takes the amount from the
     * balance, writes the payment bill and returns null (the caller then delivers what was
     * bought); 2 and 3 record a pending payment and return the Alipay order string or the WeChat
     * prepay order, which the pay stand-ins leave unpaid.
     */
    static StubServer.Reply pay(State state, Request req, State.User user, BigDecimal amount, String purpose) {
        switch (req.param("pay_id")) {
            case "1":
                checkPayPassword(user, req.param("pwd"));
                if (WalletRows.dec(user.user_money).compareTo(amount) < 0) {
                    throw new StubServer.Fail("账户余额不足");
                }
                user.user_money = WalletRows.fmt(WalletRows.dec(user.user_money).subtract(amount));
                BillApi.addBill(state, user, 0, purpose, amount.negate(), BigDecimal.ZERO);
                return null;
            case "2":
            case "3":
                return thirdParty(state, user, req.intParam("pay_id", 0), amount, purpose);
            default:
                throw new StubServer.Fail("请选择支付方式");
        }
    }

    static StubServer.Reply thirdParty(State state, State.User user, int payId, BigDecimal amount, String purpose) {
        WalletRows rows = WalletRows.of(state);
        WalletRows.Payment p = new WalletRows.Payment();
        p.id = State.nextId(rows.payments, x -> x.id);
        p.user_id = user.id;
        p.pay_id = payId;
        p.purpose = purpose;
        p.money = WalletRows.fmt(amount);
        p.add_time = State.now();
        rows.payments.add(p);
        String tradeNo = "P" + p.add_time + p.id;
        if (payId == 2) {
            // Unlike a real Alipay app-pay order string, this one has no sign or sign_type, has a
            // fixed app_id, and puts out_trade_no, total_amount and subject as plain, unencoded
            // parameters instead of inside biz_content. An Alipay SDK given it therefore cannot
            // start a real payment.
            return StubServer.ok("app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + tradeNo
                    + "&total_amount=" + p.money + "&subject=" + purpose);
        }
        // Unlike WeChat Pay, the sign here is the hex of a Java String hashCode over the trade
        // number and amount, not an MD5 or HMAC-SHA256 signature over the parameters. The appid
        // and mch_id are fixed, and no partnerid or package field is sent, so the WeChat SDK
        // cannot complete a payment with these fields.
        return StubServer.ok(map("return_code", "SUCCESS", "result_code", "SUCCESS", "appid", "stub",
                "mch_id", "stub", "prepay_id", "wx" + tradeNo, "nonce_str", UUID.randomUUID().toString().replace("-", ""),
                "timeStamp", String.valueOf(p.add_time), "sign", Integer.toHexString((tradeNo + p.money).hashCode())));
    }

    // ---- account, recharge, withdrawal ----------------------------------------------------

    /** The partner's balances, the latest payment, reward balances and the credit bill due now. */
    static StubServer.Reply myAccount(State state, Request req) {
        State.User user = req.user();
        WalletRows rows = WalletRows.of(state);
        BigDecimal frozen = BigDecimal.ZERO;
        for (WalletRows.Deposit d : rows.deposits) {
            if (d.user_id == user.id) {
                frozen = frozen.add(WalletRows.dec(d.money));
            }
        }
        long[] thisMonth = month("");
        return StubServer.ok(map("user_money", user.user_money, "frozen_money", WalletRows.fmt(frozen),
                "consumption", BillApi.latestPayment(state, user),
                "share_money", user.share_money, "profit_money", user.share_moisten_money, "bonus_money", user.bonus_money,
                "ranking", ranking(state, user.id, thisMonth[0], thisMonth[1]),
                "stages", map("money", WalletRows.fmt(BillApi.dueNow(state, user)), "overtime_num", BillApi.overdueCount(state, user))));
    }

    /** The merchant's balance, what it may still withdraw today, and its ledger (time "" = all months). */
    static StubServer.Reply merchantLedger(State state, Request req) {
        State.User user = req.user();
        State.Merchant merchant = state.merchantOf(user);
        if (merchant == null) {
            throw new StubServer.Fail("您还不是商家");
        }
        WalletRows rows = WalletRows.of(state);
        String time = req.param("time");
        long[] range = time.isEmpty() ? new long[]{Long.MIN_VALUE, Long.MAX_VALUE} : month(time);
        List<WalletRows.LedgerRow> found = new ArrayList<>();
        for (WalletRows.LedgerRow l : rows.ledger) {
            if (l.merchant_id == merchant.id && l.change_time >= range[0] && l.change_time < range[1]) {
                found.add(l);
            }
        }
        found.sort(Comparator.comparingLong((WalletRows.LedgerRow l) -> -l.change_time).thenComparingInt(l -> -l.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (WalletRows.LedgerRow l : State.page(found, req.page(), req.pageSize("num"))) {
            list.add(map("change_time", l.change_time, "desc", l.desc, "pay_points", l.pay_points, "sx_money", l.sx_money,
                    "type", l.type, "tx_status", l.tx_status, "status", 1));
        }
        return StubServer.ok(map("b_money", merchant.b_money, "ktx_money", WalletRows.fmt(withdrawableToday(rows, merchant)),
                "tixian_list", list));
    }

    static BigDecimal withdrawableToday(WalletRows rows, State.Merchant merchant) {
        BigDecimal left = WalletRows.dec(rows.settings.merchant_day_limit);
        for (WalletRows.LedgerRow l : rows.ledger) {
            if (l.merchant_id == merchant.id && l.type == 2 && l.tx_status != 2 && l.change_time >= WalletRows.dayStart()) {
                left = left.add(WalletRows.dec(l.pay_points));
            }
        }
        return left.max(BigDecimal.ZERO);
    }

    /** Starts a recharge through Alipay (2) or WeChat (3); the money arrives only when paid. */
    static StubServer.Reply recharge(State state, Request req, int payId) {
        State.User user = req.user();
        BigDecimal money;
        try {
            money = new BigDecimal(req.param("money"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("请输入充值金额");
        }
        if (money.compareTo(BigDecimal.ONE) < 0) {
            throw new StubServer.Fail("充值金额不小于1元");
        }
        if ("1".equals(req.param("is_merchant")) && state.merchantOf(user) == null) {
            throw new StubServer.Fail("您还不是商家");
        }
        return thirdParty(state, user, payId, money, "1".equals(req.param("is_merchant")) ? "商家余额充值" : "余额充值");
    }

    static WalletRows.Card card(WalletRows rows, State.User user) {
        for (WalletRows.Card c : rows.cards) {
            if (c.user_id == user.id) {
                return c;
            }
        }
        throw new StubServer.Fail("请先绑定银行卡");
    }

    /** The bank card, the balances that limit a withdrawal and the fee rate. */
    static StubServer.Reply withdrawInfo(State state, Request req) {
        State.User user = req.user();
        WalletRows rows = WalletRows.of(state);
        WalletRows.Card card = card(rows, user);
        State.Merchant merchant = state.merchantOf(user);
        return StubServer.ok(map("bank_icon", req.url(card.bank_icon), "bank_name", card.bank_name, "bankcard", card.bankcard,
                "user_money", user.user_money, "b_money", merchant == null ? "0.00" : merchant.b_money,
                "ktx_money", merchant == null ? "0.00" : WalletRows.fmt(withdrawableToday(rows, merchant)),
                "procedures", rows.settings.procedures, "day", "1-3", "bank_words", ""));
    }

    /**
     * money (a positive multiple of 500) goes to the bank card; amount = money + fee is taken from
     * the balance (is_merchant "1": the shop's, within today's limit) and the withdrawal waits as
     * processing.
     */
    static StubServer.Reply withdraw(State state, Request req) {
        State.User user = req.user();
        WalletRows rows = WalletRows.of(state);
        BigDecimal money;
        try {
            money = new BigDecimal(req.param("money"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("请输入提现金额");
        }
        if (money.signum() <= 0 || money.remainder(WITHDRAW_UNIT).signum() != 0) {
            throw new StubServer.Fail("请输入500的倍数金额");
        }
        BigDecimal fee = money.multiply(WalletRows.dec(rows.settings.procedures)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal amount = money.add(fee);
        if (WalletRows.dec(req.param("amount")).compareTo(amount) != 0) {
            throw new StubServer.Fail("手续费计算有误，请重新提交");
        }
        WalletRows.Card card = card(rows, user);
        String desc = "提现到" + card.bank_name + "(" + card.bankcard.substring(Math.max(0, card.bankcard.length() - 4)) + ")";
        if ("1".equals(req.param("is_merchant"))) {
            State.Merchant merchant = state.merchantOf(user);
            if (merchant == null) {
                throw new StubServer.Fail("您还不是商家");
            }
            BigDecimal limit = withdrawableToday(rows, merchant);
            if (money.compareTo(limit) > 0) {
                throw new StubServer.Fail("提现金额不大于" + WalletRows.fmt(limit) + "元");
            }
            if (amount.compareTo(WalletRows.dec(merchant.b_money)) > 0) {
                throw new StubServer.Fail("商家余额不足");
            }
            merchant.b_money = WalletRows.fmt(WalletRows.dec(merchant.b_money).subtract(amount));
            WalletRows.LedgerRow l = new WalletRows.LedgerRow();
            l.id = State.nextId(rows.ledger, x -> x.id);
            l.merchant_id = merchant.id;
            l.type = 2;
            l.desc = desc;
            l.pay_points = WalletRows.fmt(money.negate());
            l.sx_money = WalletRows.fmt(fee.negate());
            l.change_time = State.now();
            rows.ledger.add(l);
        } else {
            if (user.is_activation != 3) {
                throw new StubServer.Fail("实名认证成功后才可以提现哦！");
            }
            if (amount.compareTo(WalletRows.dec(user.user_money)) > 0) {
                throw new StubServer.Fail("账户余额不足");
            }
            user.user_money = WalletRows.fmt(WalletRows.dec(user.user_money).subtract(amount));
            BillRows.Bill b = BillApi.addBill(state, user, 2, desc, money.negate(), fee.negate());
            b.tx_status = 0;
        }
        return StubServer.ok("提现申请已提交", null);
    }

    // ---- rewards ----------------------------------------------------------------------------

    static final String[] REWARD_NAMES = {"分享奖", "分润奖", "分红奖"};

    /** Moves money (a positive multiple of 500) of a reward balance (type 0 share, 1 profit-share, 2 dividend) to the balance. */
    static StubServer.Reply transfer(State state, Request req) {
        State.User user = req.user();
        int type = req.intParam("type", -1);
        if (type < 0 || type > 2) {
            throw new StubServer.Fail("转出类型错误");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(req.param("money"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("请输入转出金额");
        }
        if (money.signum() <= 0 || money.remainder(WITHDRAW_UNIT).signum() != 0) {
            throw new StubServer.Fail("请输入500的倍数金额");
        }
        checkPayPassword(user, req.param("pwd"));
        String[] balances = {user.share_money, user.share_moisten_money, user.bonus_money};
        BigDecimal left = WalletRows.dec(balances[type]).subtract(money);
        if (left.signum() < 0) {
            throw new StubServer.Fail(REWARD_NAMES[type] + "可转出金额不足");
        }
        if (type == 0) {
            user.share_money = WalletRows.fmt(left);
        } else if (type == 1) {
            user.share_moisten_money = WalletRows.fmt(left);
        } else {
            user.bonus_money = WalletRows.fmt(left);
        }
        user.user_money = WalletRows.fmt(WalletRows.dec(user.user_money).add(money));
        BillApi.addBill(state, user, 3, REWARD_NAMES[type] + "转出至余额", money, BigDecimal.ZERO);
        return StubServer.ok("转出成功", null);
    }

    /** The user's reward records of the kinds in [start, end), newest first. */
    static List<WalletRows.Reward> rewards(State state, int userId, long start, long end, String... kinds) {
        List<WalletRows.Reward> found = new ArrayList<>();
        for (WalletRows.Reward r : WalletRows.of(state).rewards) {
            if (r.user_id == userId && r.add_time >= start && r.add_time < end && Arrays.asList(kinds).contains(r.kind)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong((WalletRows.Reward r) -> -r.add_time).thenComparingInt(r -> -r.id));
        return found;
    }

    static BigDecimal sum(List<WalletRows.Reward> rewards) {
        BigDecimal sum = BigDecimal.ZERO;
        for (WalletRows.Reward r : rewards) {
            sum = sum.add(WalletRows.dec(r.money));
        }
        return sum;
    }

    /** 1 + the users with more dividend in [start, end); 0 when the user has none. */
    static int ranking(State state, int userId, long start, long end) {
        BigDecimal mine = sum(rewards(state, userId, start, end, "fh"));
        if (mine.signum() == 0) {
            return 0;
        }
        int rank = 1;
        for (State.User other : state.users) {
            if (other.id != userId && sum(rewards(state, other.id, start, end, "fh")).compareTo(mine) > 0) {
                rank++;
            }
        }
        return rank;
    }

    static void checkActivated(State.User user) {
        if (user.is_activation != 3) {
            throw new StubServer.Fail("请先实名认证哦！");
        }
    }

    /** One page of reward rows with the earning user's mobile, names and level. */
    static Map<String, Object> bonusPage(State state, Request req, List<WalletRows.Reward> rewards) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (WalletRows.Reward r : State.page(rewards, req.page(), req.pageSize("limit"))) {
            State.User from = state.userById(r.from_user_id);
            Map<String, Object> row = map("money", r.money, "desc", r.desc, "add_time", r.add_time,
                    "mobile", from == null ? "" : from.mobile, "nickname", from == null ? "" : from.nickname,
                    "real_name", from == null ? "" : from.real_name, "sub_level", from == null ? 0 : from.level,
                    "order_sn", r.order_sn, "change_money", r.money, "type", 0);
            if ("fh".equals(r.kind)) {
                long[] range = month(month(r.add_time));
                row.put("ranking", ranking(state, r.user_id, range[0], range[1]));
            }
            rows.add(row);
        }
        return map("data", rows);
    }

    static String month(long time) {
        LocalDate date = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
        return date.getYear() + "-" + date.getMonthValue();
    }

    static int invitedCount(State state, State.User user) {
        int count = 0;
        for (State.User u : state.users) {
            if (u.inviter_id == user.id) {
                count++;
            }
        }
        return count;
    }

    /** Share rewards of a month: the reward balance, invited users against the level's target, the records. */
    static StubServer.Reply shareRewards(State state, Request req) {
        State.User user = req.user();
        checkActivated(user);
        long[] range = month(req.param("time"));
        List<WalletRows.Reward> found = rewards(state, user.id, range[0], range[1], "fx", "fx_b");
        WalletRows.Level level = WalletRows.of(state).level(user.level);
        return StubServer.ok(map("share_money", user.share_money, "money", WalletRows.fmt(sum(found)),
                "num", invitedCount(state, user), "unlimit_share_count", level == null ? 0 : level.unlimit_share_count,
                "bonus", bonusPage(state, req, found)));
    }

    /** Profit-share rewards of a month (V2 and up), with the consumption value against the next level's. */
    static StubServer.Reply profitRewards(State state, Request req) {
        State.User user = req.user();
        checkActivated(user);
        if (user.level < 2) {
            throw new StubServer.Fail("当前等级无权限，需V2及以上可享受");
        }
        long[] range = month(req.param("time"));
        List<WalletRows.Reward> found = rewards(state, user.id, range[0], range[1], "fr_h", "fr_x");
        WalletRows.Level next = WalletRows.of(state).level(user.level + 1);
        return StubServer.ok(map("share_moisten_money", user.share_moisten_money, "money", WalletRows.fmt(sum(found)),
                "credit_score", next == null ? user.user_credit_score : next.credit_score, "user_credit_score", user.user_credit_score,
                "bonus", bonusPage(state, req, found)));
    }

    /** Dividend rewards of a month (V4 and up) with the month's ranking. */
    static StubServer.Reply dividendRewards(State state, Request req) {
        State.User user = req.user();
        checkActivated(user);
        if (user.level < 4) {
            throw new StubServer.Fail("当前等级无权限，需V4及以上可享受");
        }
        long[] range = month(req.param("time"));
        List<WalletRows.Reward> found = rewards(state, user.id, range[0], range[1], "fh");
        return StubServer.ok(map("bonus_money", user.bonus_money, "money", WalletRows.fmt(sum(found)),
                "ranking", ranking(state, user.id, range[0], range[1]), "bonus", bonusPage(state, req, found)));
    }

    /** Rewards earned in [start, end) by kind: counts and sums, the dividend as a ranking, and the total. */
    static StubServer.Reply estimate(State state, Request req, long start, long end) {
        State.User user = req.user();
        Map<String, Object> day = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String kind : new String[]{"fx", "fx_b", "fr_h", "fr_x", "fh"}) {
            List<WalletRows.Reward> found = rewards(state, user.id, start, end, kind);
            BigDecimal money = sum(found);
            total = total.add(money);
            day.put(kind + "_num", String.valueOf("fh".equals(kind) ? ranking(state, user.id, start, end) : found.size()));
            day.put(kind + "_money", WalletRows.fmt(money));
        }
        return StubServer.ok(map("total", WalletRows.fmt(total), "day_estimate", day));
    }

    // ---- levels -----------------------------------------------------------------------------

    static Map<String, Object> levelRow(WalletRows.Level l) {
        return map("level", l.level, "name", l.name, "day_consume", l.day_consume, "month_consume", l.month_consume,
                "share_num", l.share_num, "day_amount", l.day_amount, "month_amount", l.month_amount,
                "unlimit_share_count", l.unlimit_share_count, "unlimit_amount", l.unlimit_amount,
                "contract_cost", l.contract_cost, "default_deposit", l.default_deposit,
                "upgrade_credit_score", l.credit_score, "upgrade_share_num", l.unlimit_share_count);
    }

    static StubServer.Reply levelTable(State state, Request req) {
        State.User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (WalletRows.Level l : WalletRows.of(state).levels) {
            list.add(levelRow(l));
        }
        return StubServer.ok(map("upgrade_status", user.upgrade_status, "list", list));
    }

    /** The gifts that raise the user's level. */
    static StubServer.Reply gifts(State state, Request req) {
        State.User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (WalletRows.Gift g : WalletRows.of(state).gifts) {
            if (g.level > user.level) {
                list.add(map("id", g.id, "name", g.name, "level", g.level, "money", g.money, "image", req.url(g.image)));
            }
        }
        return StubServer.ok(list);
    }

    static WalletRows.Gift gift(State state, int id) {
        for (WalletRows.Gift g : WalletRows.of(state).gifts) {
            if (g.id == id) {
                return g;
            }
        }
        throw new StubServer.Fail("礼包不存在");
    }

    /** The level the paid upgrade leads to (V1 to V2, V2 to V3). */
    static WalletRows.Level paidUpgrade(State state, State.User user) {
        WalletRows.Level next = WalletRows.of(state).level(user.level + 1);
        if (next == null || next.upgrade_money.isEmpty()) {
            throw new StubServer.Fail("当前等级不支持付费升级");
        }
        return next;
    }

    /** With id: the gift's detail; without: the paid upgrade to the next level. */
    static StubServer.Reply packageInfo(State state, Request req) {
        State.User user = req.user();
        WalletRows rows = WalletRows.of(state);
        Map<String, Object> data;
        if (!req.param("id").isEmpty()) {
            WalletRows.Gift g = gift(state, req.intParam("id", 0));
            WalletRows.Level level = rows.level(g.level);
            List<String> imgs = new ArrayList<>();
            for (String img : g.imgs) {
                imgs.add(req.url(img));
            }
            List<String> content = new ArrayList<>();
            for (String img : g.content) {
                content.add(req.url(img));
            }
            data = map("money", g.money, "name", g.name, "level", g.level, "imgs", imgs, "content", content,
                    "contract_cost", level.contract_cost, "default_deposit", level.default_deposit);
        } else {
            WalletRows.Level next = paidUpgrade(state, user);
            data = map("money", next.upgrade_money, "name", next.name, "level", next.level, "imgs", new ArrayList<>(),
                    "content", new ArrayList<>(), "contract_cost", next.contract_cost, "default_deposit", next.default_deposit);
        }
        data.put("user_money", user.user_money);
        data.put("user_level", user.level);
        return StubServer.ok(data);
    }

    /** A guide (instructor) code is the mobile of another activated user. */
    static void checkInstructor(State state, State.User user, String instructor) {
        State.User guide = state.userByMobile(instructor);
        if (guide == null || guide.id == user.id || guide.is_activation != 3) {
            throw new StubServer.Fail("指导员编号不存在");
        }
    }

    static StubServer.Reply instructor(State state, Request req) {
        State.User user = req.user();
        checkInstructor(state, user, req.param("instructor"));
        return StubServer.ok("指导员编号有效", null);
    }

    /** Raises the user to level: its deposit is frozen from now on. */
    static void raise(State state, State.User user, WalletRows.Level level) {
        user.level = level.level;
        WalletRows.Deposit d = new WalletRows.Deposit();
        d.user_id = user.id;
        d.money = level.default_deposit;
        d.add_time = State.now();
        WalletRows.of(state).deposits.add(d);
    }

    /** Buys a gift of a higher level: its price and the level's contract cost; the level follows payment. */
    static StubServer.Reply buyGift(State state, Request req) {
        State.User user = req.user();
        WalletRows.Gift g = gift(state, req.intParam("id", 0));
        if (g.level <= user.level) {
            throw new StubServer.Fail("您的等级已不低于该礼包等级");
        }
        if (!req.param("instructor").isEmpty()) {
            checkInstructor(state, user, req.param("instructor"));
        }
        WalletRows.Level level = WalletRows.of(state).level(g.level);
        StubServer.Reply third = pay(state, req, user, WalletRows.dec(g.money).add(WalletRows.dec(level.contract_cost)), g.name);
        if (third != null) {
            return third;
        }
        raise(state, user, level);
        return StubServer.ok("支付成功，已升级为" + level.name, null);
    }

    /** Pays the upgrade to the next level (V1 to V2, V2 to V3): its price and contract cost. */
    static StubServer.Reply payUpgrade(State state, Request req) {
        State.User user = req.user();
        WalletRows.Level next = paidUpgrade(state, user);
        StubServer.Reply third = pay(state, req, user, WalletRows.dec(next.upgrade_money).add(WalletRows.dec(next.contract_cost)),
                next.name + "升级费用");
        if (third != null) {
            return third;
        }
        raise(state, user, next);
        return StubServer.ok("支付成功，已升级为" + next.name, null);
    }

    /** The user's level and consumption value, the gap to the next level, and the level table's scores. */
    static StubServer.Reply levelUpInfo(State state, Request req) {
        State.User user = req.user();
        WalletRows rows = WalletRows.of(state);
        WalletRows.Level next = rows.level(user.level + 1);
        List<Map<String, Object>> levels = new ArrayList<>();
        for (WalletRows.Level l : rows.levels) {
            levels.add(map("level", l.level, "credit_score", l.credit_score, "name", l.name));
        }
        return StubServer.ok(map("user", map("level", user.level, "avatar", req.url(user.avatar),
                "user_credit_score", user.user_credit_score,
                "credit_score", next == null ? 0 : next.credit_score - user.user_credit_score), "level", levels));
    }

    /** V4 to V7 with enough consumption value: the upgrade application waits for review. */
    static StubServer.Reply creditUpgrade(State state, Request req) {
        State.User user = req.user();
        if (user.level < 4 || user.level > 7) {
            throw new StubServer.Fail("当前等级不支持消费值升级");
        }
        if (user.upgrade_status == 1) {
            throw new StubServer.Fail("等级升级申请中...");
        }
        int gap = WalletRows.of(state).level(user.level + 1).credit_score - user.user_credit_score;
        if (gap > 0) {
            throw new StubServer.Fail("还差" + gap + "消费值才可以进行升级哟！");
        }
        user.upgrade_status = 1;
        return StubServer.ok("升级申请已提交", null);
    }

    // ---- quotas -----------------------------------------------------------------------------

    /** The level's quota, the assessment log and the invited users (by activation month when time is sent). */
    static StubServer.Reply levelQuota(State state, Request req) {
        State.User user = req.user();
        WalletRows rows = WalletRows.of(state);
        WalletRows.Level level = rows.level(user.level);
        String time = req.param("time");
        long[] range = time.isEmpty() ? new long[]{Long.MIN_VALUE, Long.MAX_VALUE} : month(time);
        List<State.User> invited = new ArrayList<>();
        for (State.User u : state.users) {
            if (u.inviter_id == user.id && u.activation_time >= range[0] && u.activation_time < range[1]) {
                invited.add(u);
            }
        }
        invited.sort(Comparator.comparingLong((State.User u) -> -u.activation_time).thenComparingInt(u -> -u.id));
        List<Map<String, Object>> subordinate = new ArrayList<>();
        for (State.User u : State.page(invited, req.page(), req.pageSize("limit"))) {
            subordinate.add(map("level", u.level, "status", u.is_activation == 3 ? 1 : 0, "real_name", u.real_name,
                    "jointime", u.activation_time, "nickname", u.nickname, "mobile", u.mobile));
        }
        List<WalletRows.Assessment> log = new ArrayList<>();
        for (WalletRows.Assessment a : rows.assessments) {
            if (a.user_id == user.id) {
                log.add(a);
            }
        }
        log.sort(Comparator.comparingLong((WalletRows.Assessment a) -> -a.kh_time));
        List<Map<String, Object>> kaoHe = new ArrayList<>();
        for (WalletRows.Assessment a : log) {
            kaoHe.add(map("id", a.id, "kh_time", a.kh_time, "content", a.content));
        }
        return StubServer.ok(map("avatar", req.url(user.avatar), "nickname", user.nickname, "user_level", user.level,
                "subordinate_sum", invitedCount(state, user), "unlimit_share_count", level.unlimit_share_count,
                "unlimit_amount", user.unlimited_money, "month_consume", level.month_consume, "day_consume", level.day_consume,
                "kao_he", kaoHe, "subordinate", subordinate));
    }

    /** This month's credit purchases against the level's month and day quotas. */
    static StubServer.Reply currentQuota(State state, Request req) {
        State.User user = req.user();
        WalletRows.Level level = WalletRows.of(state).level(user.level);
        List<BillRows.Purchase> purchases = BillApi.purchases(state, user, WalletRows.monthStart(0), WalletRows.monthStart(-1));
        BigDecimal month = WalletRows.dec(level.month_consume);
        BigDecimal day = WalletRows.dec(level.day_consume);
        for (BillRows.Purchase p : purchases) {
            month = month.subtract(WalletRows.dec(p.total_goods_price));
            if (p.add_time >= WalletRows.dayStart()) {
                day = day.subtract(WalletRows.dec(p.total_goods_price));
            }
        }
        List<Map<String, Object>> order = new ArrayList<>();
        for (BillRows.Purchase p : State.page(purchases, req.page(), req.pageSize("limit"))) {
            order.add(map("goods_id", p.goods_id, "order_id", p.order_id, "add_time", p.add_time,
                    "goods_name", p.goods_name, "total_goods_price", p.total_goods_price));
        }
        return StubServer.ok(map("avatar", req.url(user.avatar), "nickname", user.nickname,
                "month_money", WalletRows.fmt(month.max(BigDecimal.ZERO)), "day_money", WalletRows.fmt(day.max(BigDecimal.ZERO)),
                "order", order));
    }
}
