// Stands in for the backend's wallet tables: bank cards, the level table, upgrade gifts, reward records,
// the merchants' ledger, frozen deposits, assessment logs and pending third-party payments.
package com.galrevia.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Seeded under "WalletRows". Seed rows give their time as month_ago (0 this month, 1 last month,
 * -1 next month) and day (day of that month; 0 = today); of() turns them into seconds once.
 */
public class WalletRows {

    public static class Settings {
        /** Withdrawal fee in percent of the amount. */
        public String procedures;
        /** A merchant's withdrawals per day, at most. */
        public String merchant_day_limit;
    }

    public static class Card {
        public int user_id;
        public String bank_name;
        public String bank_icon;
        public String bankcard;
    }

    public static class Level {
        public int level;
        public String name;
        public String day_consume;
        public String month_consume;
        public int share_num;
        public String day_amount;
        public String month_amount;
        public int unlimit_share_count;
        public String unlimit_amount;
        public String contract_cost;
        public String default_deposit;
        /** Consumption value needed to reach this level (V5 and up). */
        public int credit_score;
        /** Price of the paid upgrade to this level; "" when it can't be bought. */
        public String upgrade_money = "";
    }

    public static class Gift {
        public int id;
        public String name;
        public int level;
        public String money;
        public String image;
        public List<String> imgs = new ArrayList<>();
        public List<String> content = new ArrayList<>();
    }

    /** kind: fx share, fx_b merchant share, fr_h partner order, fr_x consumer order, fh dividend. */
    public static class Reward {
        public int id;
        public int user_id;
        public String kind;
        public String money;
        public String desc;
        /** The user whose registration or order earned it; 0 none. */
        public int from_user_id;
        public String order_sn = "";
        public int month_ago;
        public int day;
        public long add_time;
    }

    /** A merchant's ledger: type 2 withdrawal (tx_status 0 processing, 1 done, 2 failed), 12 order income, 13 refund. */
    public static class LedgerRow {
        public int id;
        public int merchant_id;
        public int type;
        public String desc;
        public String pay_points;
        public String sx_money = "0.00";
        public int tx_status;
        public int month_ago;
        public int day;
        public long change_time;
    }

    public static class Deposit {
        public int user_id;
        public String money;
        public long add_time;
    }

    public static class Assessment {
        public int id;
        public int user_id;
        public String content;
        public int month_ago;
        public int day;
        public long kh_time;
    }

    /** A payment handed to Alipay or WeChat; it stays unpaid (no notification reaches the stand-in). */
    public static class Payment {
        public int id;
        public int user_id;
        public int pay_id;
        public String purpose;
        public String money;
        public long add_time;
    }

    public Settings settings = new Settings();
    public List<Card> cards = new ArrayList<>();
    public List<Level> levels = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<Reward> rewards = new ArrayList<>();
    public List<LedgerRow> ledger = new ArrayList<>();
    public List<Deposit> deposits = new ArrayList<>();
    public List<Assessment> assessments = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    private transient boolean timed;

    public static WalletRows of(State state) {
        WalletRows rows = state.area(WalletRows.class);
        if (!rows.timed) {
            for (Reward r : rows.rewards) {
                r.add_time = at(r.month_ago, r.day, r.id);
            }
            for (LedgerRow l : rows.ledger) {
                l.change_time = at(l.month_ago, l.day, l.id);
            }
            for (Assessment a : rows.assessments) {
                a.kh_time = at(a.month_ago, a.day, a.id);
            }
            rows.timed = true;
        }
        return rows;
    }

    /** Seconds: day 0 = today at 00:00 plus n seconds, else that day of the month monthAgo back at 10:00 plus n. */
    public static long at(int monthAgo, int day, int n) {
        LocalDate date = day == 0 ? LocalDate.now() : LocalDate.now().withDayOfMonth(1).minusMonths(monthAgo).plusDays(day - 1);
        return date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + (day == 0 ? 0 : 36000) + n;
    }

    /** Start of the month monthAgo months back, in seconds. */
    public static long monthStart(int monthAgo) {
        return LocalDate.now().withDayOfMonth(1).minusMonths(monthAgo).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    public static long dayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    public static BigDecimal dec(String money) {
        return money == null || money.isEmpty() ? BigDecimal.ZERO : new BigDecimal(money);
    }

    public static String fmt(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public Level level(int level) {
        for (Level l : levels) {
            if (l.level == level) {
                return l;
            }
        }
        return null;
    }
}
