// Stands in for the backend's bill tables: the balance ledger, monthly credit statements with their
// purchases, and the instalment plans made from statements with their periods.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeded under "BillRows"; times as in WalletRows (month_ago, day), due dates as due_in_days from
 * now. A statement holds the credit purchases of one month, is billed on the 1st of the next month
 * and, once billed, may be turned into a plan: period 0 (the initial repayment, paid when the plan
 * is made) and periods 1..n billed on the 1st of the following months, each due on the 10th.
 */
public class BillRows {

    public static class Settings {
        /** Initial repayment in percent of the statement. */
        public String per;
        /** One-time service fee of a plan, in percent of the amount spread over the periods. */
        public String install_fee_rate;
    }

    /** type: 0 payment (status 0 failed, 1 done, 2 processing), 1 recharge, 2 withdrawal (tx_status), 3 reward transfer. */
    public static class Bill {
        public int id;
        public int user_id;
        public int type;
        public String desc;
        public String pay_points;
        public String sx_money = "0.00";
        public int status = 1;
        public int tx_status;
        public int order_id;
        public int month_ago;
        public int day;
        public long change_time;
    }

    public static class BillType {
        public String type_id;
        public String name;
    }

    public static class Statement {
        public int id;
        public int user_id;
        /** The month whose purchases it holds. */
        public int month_ago;
        public int due_in_days;
        public boolean paid;
        /** 0 until it is turned into a plan. */
        public int plan_id;
        public long month_time;
        public long add_time;
        public long repayment_date;
    }

    public static class Purchase {
        public int id;
        public int user_id;
        public int statement_id;
        public int goods_id;
        public int order_id;
        public String goods_name;
        public String logo;
        public String total_goods_price;
        public int month_ago;
        public int day;
        public long add_time;
    }

    public static class PlanType {
        public int stages_type_id;
        public int number_periods;
        /** Service fee per period, in percent of the amount spread. */
        public String by_stages_rate;
    }

    public static class Plan {
        public int id;
        public int statement_id;
        public int total_number_periods;
        public String total_money;
        public String procedures;
        public int month_ago;
        public int day;
        public long add_time;
    }

    public static class Period {
        public int id;
        public int plan_id;
        public int number_periods;
        public String money;
        public String by_stages_money;
        public String manage_money = "0.00";
        public boolean paid;
        public int month_ago;
        public int due_in_days;
        public long add_time;
        public long repayment_date;
    }

    public Settings settings = new Settings();
    public List<BillType> types = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<Statement> statements = new ArrayList<>();
    public List<Purchase> purchases = new ArrayList<>();
    public List<PlanType> plan_types = new ArrayList<>();
    public List<Plan> plans = new ArrayList<>();
    public List<Period> periods = new ArrayList<>();
    private transient boolean timed;

    public static BillRows of(State state) {
        BillRows rows = state.area(BillRows.class);
        if (!rows.timed) {
            long now = State.now();
            for (Bill b : rows.bills) {
                b.change_time = WalletRows.at(b.month_ago, b.day, b.id);
            }
            for (Statement s : rows.statements) {
                s.month_time = WalletRows.monthStart(s.month_ago);
                s.add_time = WalletRows.monthStart(s.month_ago - 1);
                s.repayment_date = now + s.due_in_days * 86400L;
            }
            for (Purchase p : rows.purchases) {
                p.add_time = WalletRows.at(p.month_ago, p.day, p.id);
            }
            for (Plan p : rows.plans) {
                p.add_time = WalletRows.at(p.month_ago, p.day, p.id);
            }
            for (Period p : rows.periods) {
                p.add_time = p.number_periods == 0 ? WalletRows.at(p.month_ago, 5, p.id) : WalletRows.monthStart(p.month_ago);
                p.repayment_date = now + p.due_in_days * 86400L;
            }
            rows.timed = true;
        }
        return rows;
    }
}
