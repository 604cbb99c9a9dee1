// Stands in for the backend's database: all rows in memory, seeded from stub-seed.json on the class path.
package com.galrevia.stub;

import com.frame.config.AppConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.ToIntFunction;

/**
 * Field names of the rows follow the reply beans where the two meet. Times are seconds. Handlers
 * run synchronized on the State, so nothing here locks again.
 */
public class State {

    public static class User {
        public int id;
        public String mobile;
        public String password;
        /** Six-digit payment password; "" until set. */
        public String pay_password = "";
        public String nickname;
        public String real_name = "";
        public String avatar = "";
        public int gender;
        public String birthday = "";
        /** 0 partner, 1 merchant: the identity the user acts as. */
        public int exit_identity;
        public int level;
        public int is_activation;
        public long activation_time;
        public int upgrade_status;
        public String salesman = "0";
        public long salesman_time;
        public String is_salesman = "0";
        public int credit_value;
        public int user_credit_score;
        public String user_money = "0.00";
        public String month_money = "0.00";
        public String unlimited_money = "0.00";
        public String unlimit_amount = "0.00";
        public String share_money = "0.00";
        public String share_moisten_money = "0.00";
        public String bonus_money = "0.00";
        /** id of the user whose mobile was given as inviter at registration; 0 none. */
        public int inviter_id;
        public boolean frozen;
    }

    public static class Session {
        public String token;
        public int user_id;
        public long login_time;
        /** Set when a later login of the same user replaced this session. */
        public boolean kicked;
    }

    public static class SmsCode {
        public String mobile;
        public String work;
        public String code;
        public long sent_at;
        public boolean used;
    }

    public static class Category {
        public int id;
        /** 0 for a top category. */
        public int pid;
        public String cat_name;
        public String logo;
        public String image;
        public int sort;
    }

    public static class Goods {
        public int id;
        public int cat_id;
        /** 0 = platform goods, else the Merchant id selling it. */
        public int shop_id;
        public String goods_name;
        public String logo;
        public String shop_price;
        public String freight = "0.00";
        public int store_count;
        public int sale_num;
        public int sort;
        public int is_on_sale = 1;
        public long add_time;
        /** Banner and detail pictures of the goods page. */
        public List<String> goods_imgs = new ArrayList<>();
        public List<String> app_detail_imgs = new ArrayList<>();
        /** One row per spec value; none = a goods without specs. */
        public List<GoodsSpec> goods_spec = new ArrayList<>();
        /** The SKUs: each names the goods_spec ids it is made of, its price and stock. */
        public List<SpecGoodsPrice> spec_goods_price = new ArrayList<>();
        /** Shop goods: the spec text the merchant typed. */
        public String goods_attr = "";
        /** Shop goods: 1 pickup only, 2 delivery only, 3 either. */
        public int transaction_mode = 3;
        /** Shop goods review: 0 under review, 1 passed, 2 failed (reject_cause says why). */
        public int status = 1;
        public String reject_cause = "";
        /** Shop goods pictures ("/uploads/..."); null means the logo alone. */
        public List<String> imgs;

        /** The SKU of that id, or null (0 = none chosen). */
        public SpecGoodsPrice sku(int id) {
            for (SpecGoodsPrice p : spec_goods_price) {
                if (p.id == id) {
                    return p;
                }
            }
            return null;
        }

        /** The price of that SKU, or the goods' own price without one. */
        public String priceOf(int skuId) {
            SpecGoodsPrice p = sku(skuId);
            return p != null ? p.price : shop_price;
        }
    }

    /** A value of a goods' spec: spec_id/spec_name the spec (颜色), spec_value the value (白色). */
    public static class GoodsSpec {
        public int id;
        public int spec_id;
        public String spec_name;
        public String spec_value;
        public String spec_value_img = "";
    }

    /** A SKU of a goods; spec_goods_id is the csv of its GoodsSpec ids ("3,7"). */
    public static class SpecGoodsPrice {
        public int id;
        public String key_name;
        public String price;
        public int store_count;
        public String spec_goods_id;
    }

    /** An entry of a home or merchant-tab navigation list; place says which list. */
    public static class Nav {
        public static final String HOME_GRID = "nav";
        public static final String HOME_BANNER = "banner";
        public static final String HOME_PICTURES = "life";
        public static final String MERCHANT_GRID = "merchant_nav";

        public int id;
        public String place;
        public int sort;
        public String cat_id;
        public String cat_name;
        public String logo;
        public String image;
        public List<String> imgs;
    }

    public static class Merchant {
        public int id;
        /** Owner's user id; 0 when the owner has no account in the seed. */
        public int user_id;
        public String company_name;
        public String legal_person;
        public String b_code;
        public String avatar;
        public String describe;
        public String address_name;
        public String house_number;
        public String qq;
        public String city_id;
        public String city;
        public String longitude;
        public String latitude;
        public int entity_shop;
        /** 0 none, 1 verified, 2 reviewing, 3 awaiting entry fee, 4 failed. */
        public int merchant_auth;
        public String b_money = "0.00";
        public boolean banned;
    }

    public static class CartItem {
        public int id;
        public int user_id;
        public int goods_id;
        public int spec_goods_price_id;
        public String spec_name = "";
        public int goods_number;
        public long add_time;
    }

    public static class Message {
        public int id;
        public int user_id;
        /** 1 = in the merchant-identity box, 0 = in the partner box. */
        public int is_merchant;
        /** 0 system, 1 and 2 order. */
        public int category;
        public int type;
        public String message;
        public String desc;
        public String add_time;
        public boolean read;
        /** Order messages: the order, its number and delivery (0 logistics, 1 pickup), the buyer, the quantity. */
        public int order_id;
        public String order_sn = "";
        public int ship_type;
        public String u_name = "";
        public int goods_num;
    }

    public static class AppVersion {
        public int id;
        /** 0 Android. */
        public int type;
        public int v_code;
        public String new_v;
        public String old_v;
        public String desc;
        public int is_force;
        public int is_online = 1;
        public String path;
        public String upload_time;
    }

    public static class Settings {
        public String app_download_url;
        public String goods_fuwu_bili;
    }

    /** An SMS code stays valid this long after it was sent. */
    public static final long SMS_VALID_SECONDS = 600;

    public List<User> users = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Nav> navs = new ArrayList<>();
    public List<Merchant> merchants = new ArrayList<>();
    public List<CartItem> carts = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<AppVersion> versions = new ArrayList<>();
    public Settings settings = new Settings();
    /** token -> session; an ended session is removed. */
    public transient Map<String, Session> sessions = new HashMap<>();
    /** mobile + "#" + work -> the last code sent. */
    public transient Map<String, SmsCode> smsCodes = new HashMap<>();
    private transient Random random = new Random();

    /** The seed as read, for the areas' own rows (see area). */
    private transient JsonObject seed;
    /** Each area's rows, by the class that holds them. */
    private transient Map<Class<?>, Object> areas = new HashMap<>();

    public static State load() {
        try (Reader reader = new InputStreamReader(
                State.class.getResourceAsStream("/stub-seed.json"), StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            JsonObject seed = gson.fromJson(reader, JsonObject.class);
            State state = gson.fromJson(seed, State.class);
            state.seed = seed;
            return state;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stub-seed.json from the class path", e);
        }
    }

    /**
     * An area's rows: one object of its holder class, filled from the seed's key of the class's
     * simple name (or empty when the seed has none), kept until the state is reset.
     */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        Object rows = areas.get(type);
        if (rows == null) {
            JsonElement json = seed.get(type.getSimpleName());
            try {
                rows = json != null ? new Gson().fromJson(json, type) : type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type, e);
            }
            areas.put(type, rows);
        }
        return (T) rows;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static <T> int nextId(List<T> rows, ToIntFunction<T> id) {
        int max = 0;
        for (T row : rows) {
            max = Math.max(max, id.applyAsInt(row));
        }
        return max + 1;
    }

    /** Rows of page (from 1) with size rows a page. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** True when category catId is the goods' category or one of its ancestors. */
    public boolean inCategory(Goods g, int catId) {
        Category c = category(g.cat_id);
        while (c != null) {
            if (c.id == catId) {
                return true;
            }
            c = c.pid == 0 ? null : category(c.pid);
        }
        return false;
    }

    public Goods goodsById(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** The merchant profile the user owns, or null. */
    public Merchant merchantOf(User user) {
        for (Merchant m : merchants) {
            if (m.user_id == user.id) {
                return m;
            }
        }
        return null;
    }

    /** Fails for a frozen user, or for a user acting as merchant whose shop is banned. */
    public void checkAccount(User user) {
        if (user.frozen) {
            throw new StubServer.Fail(AppConfig.ResponseCode.ACCOUNT_FROZEN, "您的账号已被冻结！");
        }
        Merchant merchant = merchantOf(user);
        if (user.exit_identity == 1 && merchant != null && merchant.banned) {
            throw new StubServer.Fail(AppConfig.ResponseCode.MERCHANT_BANNED, "您的商家身份已被封禁哟！");
        }
    }

    /** Opens a session; the user's earlier sessions answer KICKED_OUT from now on. */
    public Session login(User user) {
        for (Session s : sessions.values()) {
            if (s.user_id == user.id) {
                s.kicked = true;
            }
        }
        Session session = new Session();
        session.token = UUID.randomUUID().toString().replace("-", "");
        session.user_id = user.id;
        session.login_time = now();
        sessions.put(session.token, session);
        return session;
    }

    /** Sends (records) a new random 6-digit code for mobile and work, replacing the last one. */
    public String issueSms(String mobile, String work) {
        SmsCode sms = new SmsCode();
        sms.mobile = mobile;
        sms.work = work;
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.sent_at = now();
        smsCodes.put(mobile + "#" + work, sms);
        return sms.code;
    }

    /** The last code sent to mobile for work, or null; tests read codes here. */
    public String smsCode(String mobile, String work) {
        SmsCode sms = smsCodes.get(mobile + "#" + work);
        return sms == null ? null : sms.code;
    }

    /** Fails unless code is the unused, unexpired last code sent to mobile for work. */
    public void checkSms(String mobile, String work, String code) {
        SmsCode sms = smsCodes.get(mobile + "#" + work);
        if (sms == null || sms.used || !sms.code.equals(code)) {
            throw new StubServer.Fail("验证码错误");
        }
        if (now() - sms.sent_at > SMS_VALID_SECONDS) {
            throw new StubServer.Fail("验证码已过期，请重新获取");
        }
    }

    public void useSms(String mobile, String work) {
        smsCodes.get(mobile + "#" + work).used = true;
    }
}
