// Stands in for the backend's bill and instalment endpoints (api/user/bill, get_bill_type, api/stages/*):
// the balance ledger, monthly credit statements, instalment plans and their repayment.
package com.galrevia.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class BillApi {

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/user/bill", req -> bills(state, req));
        server.route("api/user/get_bill_type", req -> billTypes(state, req));
        server.route("api/stages/stages_all", req -> statements(state, req));
        server.route("api/stages/repay_money", req -> repayQuote(state, req));
        server.route("api/stages/payment_money", req -> repay(state, req));
        server.route("api/stages/stages_details", req -> statementDetail(state, req));
        server.route("api/stages/bill_staging", req -> period(state, req));
        server.route("api/stages/stages_info", req -> planOverview(state, req));
        server.route("api/stages/consumption_details", req -> planPurchases(state, req));
        server.route("api/stages/stages_confirm", req -> planChoices(state, req));
        server.route("api/stages/pay_stages_init", req -> makePlan(state, req));
    }

    // ---- balance ledger ---------------------------------------------------------------------

    /** Writes a bill of the user's balance: amount signed (spent negative), fee signed likewise. */
    static BillRows.Bill addBill(State state, State.User user, int type, String desc, BigDecimal amount, BigDecimal fee) {
        BillRows rows = BillRows.of(state);
        BillRows.Bill b = new BillRows.Bill();
        b.id = State.nextId(rows.bills, x -> x.id);
        b.user_id = user.id;
        b.type = type;
        b.desc = desc;
        b.pay_points = WalletRows.fmt(amount);
        b.sx_money = WalletRows.fmt(fee);
        b.change_time = State.now();
        rows.bills.add(b);
        return b;
    }

    static BigDecimal total(BillRows.Bill b) {
        return WalletRows.dec(b.pay_points).add(WalletRows.dec(b.sx_money));
    }

    /** The amount of the user's latest completed payment, "0.00" when none. */
    static String latestPayment(State state, State.User user) {
        BillRows.Bill latest = null;
        for (BillRows.Bill b : BillRows.of(state).bills) {
            if (b.user_id == user.id && b.type == 0 && b.status == 1
                    && (latest == null || b.change_time > latest.change_time || b.change_time == latest.change_time && b.id > latest.id)) {
                latest = b;
            }
        }
        return latest == null ? "0.00" : WalletRows.fmt(total(latest).abs());
    }

    /**
     * One group of the user's bills: of the month time ("yyyy-MM"), of all months when searching by
     * key or type_id, else of this month. Its sums cover every bill found but failed payments and
     * withdrawals, its list one page.
     */
    static StubServer.Reply bills(State state, Request req) {
        State.User user = req.user();
        String time = req.param("time");
        String key = req.param("key");
        boolean byType = req.params.containsKey("type_id");
        String typeId = req.param("type_id");
        long[] range = !time.isEmpty() || key.isEmpty() && !byType ? WalletApi.month(time) : new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        List<BillRows.Bill> found = new ArrayList<>();
        for (BillRows.Bill b : BillRows.of(state).bills) {
            if (b.user_id == user.id && b.change_time >= range[0] && b.change_time < range[1]
                    && b.desc.contains(key) && (!byType || String.valueOf(b.type).equals(typeId))) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparingLong((BillRows.Bill b) -> -b.change_time).thenComparingInt(b -> -b.id));
        BigDecimal pay = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (BillRows.Bill b : found) {
            if (b.type == 0 && b.status == 0 || b.type == 2 && b.tx_status == 2) {
                continue;
            }
            if (total(b).signum() < 0) {
                pay = pay.add(total(b));
            } else {
                income = income.add(total(b));
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (BillRows.Bill b : State.page(found, req.page(), req.pageSize("limit"))) {
            list.add(WalletApi.map("status", b.status, "desc", b.desc, "type", b.type, "change_time", b.change_time,
                    "logo", req.url("/uploads/bill/type" + b.type + ".png"), "order_id", b.order_id, "tx_status", b.tx_status,
                    "pay_points", b.pay_points, "sx_money", b.sx_money));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(WalletApi.map("time", range[0] == Long.MIN_VALUE ? "" : WalletApi.month(range[0]),
                "money_sum", WalletApi.map("pay_money", WalletRows.fmt(pay), "income_money", WalletRows.fmt(income)), "list", list));
        return StubServer.ok(WalletApi.map("list", groups));
    }

    static StubServer.Reply billTypes(State state, Request req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (BillRows.BillType t : BillRows.of(state).types) {
            list.add(WalletApi.map("type_id", t.type_id, "name", t.name));
        }
        return StubServer.ok(list);
    }

    // ---- statements and periods -------------------------------------------------------------

    static List<BillRows.Purchase> purchases(State state, State.User user, long start, long end) {
        List<BillRows.Purchase> found = new ArrayList<>();
        for (BillRows.Purchase p : BillRows.of(state).purchases) {
            if (p.user_id == user.id && p.add_time >= start && p.add_time < end) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingLong((BillRows.Purchase p) -> -p.add_time).thenComparingInt(p -> -p.id));
        return found;
    }

    static List<BillRows.Purchase> purchasesOf(BillRows rows, BillRows.Statement s) {
        List<BillRows.Purchase> found = new ArrayList<>();
        for (BillRows.Purchase p : rows.purchases) {
            if (p.statement_id == s.id) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingLong((BillRows.Purchase p) -> -p.add_time).thenComparingInt(p -> -p.id));
        return found;
    }

    static BigDecimal amount(BillRows rows, BillRows.Statement s) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BillRows.Purchase p : purchasesOf(rows, s)) {
            sum = sum.add(WalletRows.dec(p.total_goods_price));
        }
        return sum;
    }

    /** The plan's periods by number. */
    static List<BillRows.Period> periods(BillRows rows, int planId) {
        List<BillRows.Period> found = new ArrayList<>();
        for (BillRows.Period p : rows.periods) {
            if (p.plan_id == planId) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingInt(p -> p.number_periods));
        return found;
    }

    static List<BillRows.Period> unpaid(BillRows rows, int planId) {
        List<BillRows.Period> found = new ArrayList<>();
        for (BillRows.Period p : periods(rows, planId)) {
            if (!p.paid) {
                found.add(p);
            }
        }
        return found;
    }

    /** 0 not billed yet, 1 billed, 2 paid, 3 past its due date. */
    static int state(long billed, long due, boolean paid) {
        long now = State.now();
        return paid ? 2 : billed > now ? 0 : due < now ? 3 : 1;
    }

    static int state(BillRows.Period p) {
        return state(p.add_time, p.repayment_date, p.paid);
    }

    /** A statement made into a plan takes the state of its first unpaid period. */
    static int state(BillRows rows, BillRows.Statement s) {
        if (s.plan_id != 0) {
            List<BillRows.Period> open = unpaid(rows, s.plan_id);
            return open.isEmpty() ? 2 : state(open.get(0));
        }
        return state(s.add_time, s.repayment_date, s.paid);
    }

    static BigDecimal remaining(BillRows rows, BillRows.Statement s) {
        if (s.plan_id != 0) {
            BigDecimal sum = BigDecimal.ZERO;
            for (BillRows.Period p : unpaid(rows, s.plan_id)) {
                sum = sum.add(WalletRows.dec(p.money));
            }
            return sum;
        }
        return s.paid ? BigDecimal.ZERO : amount(rows, s);
    }

    static List<BillRows.Statement> statementsOf(BillRows rows, State.User user) {
        List<BillRows.Statement> found = new ArrayList<>();
        for (BillRows.Statement s : rows.statements) {
            if (s.user_id == user.id) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingLong((BillRows.Statement s) -> -s.month_time));
        return found;
    }

    /** What is billed and unpaid now: billed statements and billed periods. */
    static BigDecimal dueNow(State state, State.User user) {
        BillRows rows = BillRows.of(state);
        BigDecimal sum = BigDecimal.ZERO;
        for (BillRows.Statement s : statementsOf(rows, user)) {
            if (s.plan_id == 0) {
                int st = state(rows, s);
                if (st == 1 || st == 3) {
                    sum = sum.add(remaining(rows, s));
                }
            } else {
                for (BillRows.Period p : unpaid(rows, s.plan_id)) {
                    if (state(p) == 1 || state(p) == 3) {
                        sum = sum.add(WalletRows.dec(p.money));
                    }
                }
            }
        }
        return sum;
    }

    static int overdueCount(State state, State.User user) {
        BillRows rows = BillRows.of(state);
        int count = 0;
        for (BillRows.Statement s : statementsOf(rows, user)) {
            if (s.plan_id == 0) {
                count += state(rows, s) == 3 ? 1 : 0;
            } else {
                for (BillRows.Period p : unpaid(rows, s.plan_id)) {
                    count += state(p) == 3 ? 1 : 0;
                }
            }
        }
        return count;
    }

    static String yearMonth(long time, String pattern) {
        LocalDate d = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
        return String.format(pattern, d.getYear(), d.getMonthValue());
    }

    /** The user's statement id, else a failure. */
    static BillRows.Statement statement(BillRows rows, State.User user, int id) {
        for (BillRows.Statement s : rows.statements) {
            if (s.id == id && s.user_id == user.id) {
                return s;
            }
        }
        throw new StubServer.Fail("账单不存在");
    }

    static BillRows.Plan plan(BillRows rows, State.User user, int id) {
        for (BillRows.Plan p : rows.plans) {
            if (p.id == id) {
                statement(rows, user, p.statement_id);
                return p;
            }
        }
        throw new StubServer.Fail("分期不存在");
    }

    static BillRows.Period periodOf(BillRows rows, State.User user, int id) {
        for (BillRows.Period p : rows.periods) {
            if (p.id == id) {
                plan(rows, user, p.plan_id);
                return p;
            }
        }
        throw new StubServer.Fail("分期账单不存在");
    }

    /** The newest billed, unpaid statement not yet made into a plan; 0 when none. */
    static int planable(BillRows rows, State.User user) {
        for (BillRows.Statement s : statementsOf(rows, user)) {
            int st = state(rows, s);
            if (s.plan_id == 0 && (st == 1 || st == 3)) {
                return s.id;
            }
        }
        return 0;
    }

    /** The user's statements (date "yyyy": of that year, "" all), what is still owed in all, and the statement that may become a plan. */
    static StubServer.Reply statements(State state, Request req) {
        State.User user = req.user();
        BillRows rows = BillRows.of(state);
        String year = req.param("date");
        BigDecimal owed = BigDecimal.ZERO;
        List<Map<String, Object>> list = new ArrayList<>();
        for (BillRows.Statement s : statementsOf(rows, user)) {
            BigDecimal left = remaining(rows, s);
            owed = owed.add(left);
            if (!year.isEmpty() && !yearMonth(s.month_time, "%d").equals(year)) {
                continue;
            }
            int st = state(rows, s);
            list.add(WalletApi.map("id", s.id, "add_time", s.month_time, "name", yearMonth(s.month_time, "%d年%02d月账单"),
                    "state", st, "stages_state", st, "is_end", st == 2 ? 1 : 0, "returned_money", WalletRows.fmt(left),
                    "still_money", WalletRows.fmt(left), "total_money", WalletRows.fmt(amount(rows, s)),
                    "number_periods", 0, "total_number_periods", s.plan_id == 0 ? 0 : periods(rows, s.plan_id).size() - 1));
        }
        return StubServer.ok(WalletApi.map("id", planable(rows, user), "total_amount", WalletRows.fmt(owed), "list", list));
    }

    /** What a repayment pays: type 1 everything, 2 one statement (bid), 0 the next unpaid period of bid's plan. */
    static class Repayment {
        final List<BillRows.Statement> statements = new ArrayList<>();
        final List<BillRows.Period> periods = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        String title;
        int id;
        int bid;

        void add(BillRows rows, BillRows.Statement s) {
            if (s.plan_id != 0) {
                for (BillRows.Period p : unpaid(rows, s.plan_id)) {
                    add(p);
                }
            } else if (!s.paid) {
                statements.add(s);
                amount = amount.add(amount(rows, s));
            }
        }

        void add(BillRows.Period p) {
            periods.add(p);
            amount = amount.add(WalletRows.dec(p.money));
        }
    }

    static Repayment repayment(BillRows rows, State.User user, String type, int bid, boolean nextOfPlan) {
        Repayment r = new Repayment();
        switch (type) {
            case "1":
                for (BillRows.Statement s : statementsOf(rows, user)) {
                    r.add(rows, s);
                }
                r.title = "全部账单提前还款";
                break;
            case "2":
                BillRows.Statement s = statement(rows, user, bid);
                r.add(rows, s);
                r.id = s.id;
                r.title = yearMonth(s.month_time, "%d年%02d月账单还款");
                break;
            case "0":
                BillRows.Period p = periodOf(rows, user, bid);
                if (nextOfPlan) {
                    List<BillRows.Period> open = unpaid(rows, p.plan_id);
                    p = open.isEmpty() ? p : open.get(0);
                }
                if (!p.paid) {
                    r.add(p);
                }
                r.bid = p.id;
                r.id = plan(rows, user, p.plan_id).statement_id;
                r.title = p.number_periods == 0 ? "初始还款" : "第" + p.number_periods + "/" + (periods(rows, p.plan_id).size() - 1) + "期还款";
                break;
            default:
                throw new StubServer.Fail("还款类型错误");
        }
        if (r.amount.signum() <= 0) {
            throw new StubServer.Fail("暂无待还账单");
        }
        return r;
    }

    static StubServer.Reply repayQuote(State state, Request req) {
        State.User user = req.user();
        Repayment r = repayment(BillRows.of(state), user, req.param("type"), req.intParam("bid", 0), true);
        return StubServer.ok(WalletApi.map("id", r.id, "bid", String.valueOf(r.bid), "title", r.title,
                "money", WalletRows.fmt(r.amount), "user_money", user.user_money));
    }

    /** Pays what repayment names (balance, or pending through Alipay / WeChat) and marks it paid. */
    static StubServer.Reply repay(State state, Request req) {
        State.User user = req.user();
        Repayment r = repayment(BillRows.of(state), user, req.param("type"), req.intParam("bid", 0), false);
        StubServer.Reply third = WalletApi.pay(state, req, user, r.amount, r.title);
        if (third != null) {
            return third;
        }
        for (BillRows.Statement s : r.statements) {
            s.paid = true;
        }
        for (BillRows.Period p : r.periods) {
            p.paid = true;
        }
        return StubServer.ok("还款成功", null);
    }

    /** A statement: its purchases (paged), what is left, its state and due date, and its plan's periods. */
    static StubServer.Reply statementDetail(State state, Request req) {
        State.User user = req.user();
        BillRows rows = BillRows.of(state);
        BillRows.Statement s = statement(rows, user, req.intParam("stages_id", 0));
        List<BillRows.Purchase> bought = purchasesOf(rows, s);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (BillRows.Purchase p : State.page(bought, req.page(), req.pageSize("limit"))) {
            goods.add(WalletApi.map("logo", req.url(p.logo), "goods_name", p.goods_name, "add_time", p.add_time,
                    "total_goods_price", p.total_goods_price));
        }
        long due = s.repayment_date;
        List<Map<String, Object>> bill = new ArrayList<>();
        if (s.plan_id != 0) {
            BillRows.Plan plan = plan(rows, user, s.plan_id);
            List<BillRows.Period> all = periods(rows, plan.id);
            for (BillRows.Period p : all) {
                bill.add(WalletApi.map("b_add_time", plan.add_time, "add_time", p.add_time, "money", p.money,
                        "by_stages_list_id", p.id, "number_periods", p.number_periods, "total_number_periods", all.size() - 1));
            }
            List<BillRows.Period> open = unpaid(rows, plan.id);
            due = open.isEmpty() ? all.get(all.size() - 1).repayment_date : open.get(0).repayment_date;
        }
        BigDecimal amount = amount(rows, s);
        BigDecimal left = remaining(rows, s);
        return StubServer.ok(WalletApi.map("total_num", bought.size(), "total_money", amount.doubleValue(),
                "goods_money", WalletRows.fmt(amount),
                "stages", WalletApi.map("id", s.id, "money", WalletRows.fmt(left), "repayment_date", due,
                        "is_end", left.signum() == 0 ? 1 : 0, "stages_state", state(rows, s)),
                "order_goods", goods, "bill", bill));
    }

    static Map<String, Object> neighbour(BillRows.Period p) {
        return p == null ? null : WalletApi.map("add_time", p.add_time, "by_stages_list_id", p.id);
    }

    /** One period (bid), or with time the period of bid's plan billed in that month, with its neighbours. */
    static StubServer.Reply period(State state, Request req) {
        State.User user = req.user();
        BillRows rows = BillRows.of(state);
        BillRows.Period p = periodOf(rows, user, req.intParam("bid", 0));
        BillRows.Plan plan = plan(rows, user, p.plan_id);
        List<BillRows.Period> all = periods(rows, plan.id);
        if (!req.param("time").isEmpty()) {
            long[] range = WalletApi.month(req.param("time"));
            p = null;
            for (BillRows.Period q : all) {
                if (q.add_time >= range[0] && q.add_time < range[1]) {
                    p = q;
                }
            }
            if (p == null) {
                throw new StubServer.Fail("该月没有分期账单");
            }
        }
        int at = all.indexOf(p);
        return StubServer.ok(WalletApi.map(
                "list", WalletApi.map("state", state(p), "add_time", p.add_time, "by_stages_id", plan.id,
                        "by_stages_list_id", p.id, "money", p.money, "manage_money", p.manage_money,
                        "by_stages_money", p.by_stages_money, "repayment_date", p.repayment_date, "number_periods", p.number_periods),
                "procedures", plan.procedures, "left", neighbour(at > 0 ? all.get(at - 1) : null),
                "right", neighbour(at < all.size() - 1 ? all.get(at + 1) : null),
                "total_number_periods", plan.total_number_periods, "number_periods", p.number_periods,
                "start_time", plan.add_time, "last_time", all.get(all.size() - 1).repayment_date));
    }

    /** A plan: the amount spread, what is left, and every period with its state. */
    static StubServer.Reply planOverview(State state, Request req) {
        State.User user = req.user();
        BillRows rows = BillRows.of(state);
        BillRows.Plan plan = plan(rows, user, req.intParam("id", 0));
        BigDecimal left = BigDecimal.ZERO;
        int paid = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (BillRows.Period p : periods(rows, plan.id)) {
            list.add(WalletApi.map("state", state(p), "by_stages_list_id", p.id, "money", p.money, "number_periods", p.number_periods));
            if (p.paid) {
                paid++;
            } else {
                left = left.add(WalletRows.dec(p.money));
            }
        }
        return StubServer.ok(WalletApi.map("id", plan.id, "add_time", plan.add_time, "total_money", plan.total_money,
                "money", WalletRows.fmt(left), "total_number_periods", plan.total_number_periods, "number_periods", paid, "list", list));
    }

    /** The purchases of the plan's statement. */
    static StubServer.Reply planPurchases(State state, Request req) {
        State.User user = req.user();
        BillRows rows = BillRows.of(state);
        BillRows.Plan plan = plan(rows, user, req.intParam("id", 0));
        List<Map<String, Object>> list = new ArrayList<>();
        for (BillRows.Purchase p : purchasesOf(rows, statement(rows, user, plan.statement_id))) {
            list.add(WalletApi.map("goods_id", p.goods_id, "order_id", p.order_id, "logo", req.url(p.logo),
                    "add_time", p.add_time, "goods_name", p.goods_name));
        }
        return StubServer.ok(list);
    }

    /** A billed, unpaid statement that is not a plan yet. */
    static BillRows.Statement planableStatement(BillRows rows, State.User user, int id) {
        BillRows.Statement s = statement(rows, user, id);
        int st = state(rows, s);
        if (s.plan_id != 0 || st != 1 && st != 3) {
            throw new StubServer.Fail("该账单不可分期");
        }
        return s;
    }

    static BigDecimal percent(BigDecimal money, String rate) {
        return money.multiply(WalletRows.dec(rate)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    /** The plans a statement may become: initial repayment, then per plan type the amount per period and the fees. */
    static StubServer.Reply planChoices(State state, Request req) {
        State.User user = req.user();
        BillRows rows = BillRows.of(state);
        BillRows.Statement s = planableStatement(rows, user, req.intParam("id", 0));
        BigDecimal amount = amount(rows, s);
        BigDecimal init = percent(amount, rows.settings.per);
        BigDecimal rest = amount.subtract(init);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BillRows.PlanType t : rows.plan_types) {
            list.add(WalletApi.map("stages_type_id", t.stages_type_id, "number_periods", t.number_periods,
                    "by_stages_rate", t.by_stages_rate, "rate_money", WalletRows.fmt(percent(rest, t.by_stages_rate)),
                    "installation_service_fee", WalletRows.fmt(percent(rest, rows.settings.install_fee_rate)),
                    "m_moeny", WalletRows.fmt(rest.divide(new BigDecimal(t.number_periods), 2, RoundingMode.HALF_UP))));
        }
        return StubServer.ok(WalletApi.map("id", s.id, "title", yearMonth(s.month_time, "%d年%02d月账单分期"),
                "total_money", WalletRows.fmt(amount), "per", rows.settings.per, "init_money", WalletRows.fmt(init),
                "user_money", user.user_money, "list", list));
    }

    /** Pays the initial repayment and the service fee of plan type sid ("3,"), then makes the plan and its periods. */
    static StubServer.Reply makePlan(State state, Request req) {
        State.User user = req.user();
        BillRows rows = BillRows.of(state);
        BillRows.Statement s = planableStatement(rows, user, req.intParam("id", 0));
        BillRows.PlanType type = null;
        for (BillRows.PlanType t : rows.plan_types) {
            if ((t.stages_type_id + ",").equals(req.param("sid"))) {
                type = t;
            }
        }
        if (type == null) {
            throw new StubServer.Fail("请选择分期数！");
        }
        BigDecimal amount = amount(rows, s);
        BigDecimal init = percent(amount, rows.settings.per);
        BigDecimal rest = amount.subtract(init);
        BigDecimal fee = percent(rest, rows.settings.install_fee_rate);
        StubServer.Reply third = WalletApi.pay(state, req, user, init.add(fee), yearMonth(s.month_time, "%d年%02d月账单分期初始还款及服务费"));
        if (third != null) {
            return third;
        }
        long now = State.now();
        BillRows.Plan plan = new BillRows.Plan();
        plan.id = State.nextId(rows.plans, x -> x.id);
        plan.statement_id = s.id;
        plan.total_number_periods = type.number_periods;
        plan.total_money = WalletRows.fmt(amount);
        plan.procedures = type.by_stages_rate;
        plan.add_time = now;
        rows.plans.add(plan);
        addPeriod(rows, plan, 0, init, BigDecimal.ZERO, now, now).paid = true;
        BigDecimal each = rest.divide(new BigDecimal(type.number_periods), 2, RoundingMode.HALF_UP);
        for (int n = 1; n <= type.number_periods; n++) {
            BigDecimal principal = n < type.number_periods ? each : rest.subtract(each.multiply(new BigDecimal(n - 1)));
            long billed = WalletRows.monthStart(-n);
            addPeriod(rows, plan, n, principal, percent(rest, type.by_stages_rate), billed, billed + 10 * 86400L - 1);
        }
        s.plan_id = plan.id;
        return StubServer.ok("分期成功", null);
    }

    static BillRows.Period addPeriod(BillRows rows, BillRows.Plan plan, int number, BigDecimal principal, BigDecimal fee,
                                     long billed, long due) {
        BillRows.Period p = new BillRows.Period();
        p.id = State.nextId(rows.periods, x -> x.id);
        p.plan_id = plan.id;
        p.number_periods = number;
        p.by_stages_money = WalletRows.fmt(principal);
        p.manage_money = WalletRows.fmt(fee);
        p.money = WalletRows.fmt(principal.add(fee));
        p.add_time = billed;
        p.repayment_date = due;
        rows.periods.add(p);
        return p;
    }
}
