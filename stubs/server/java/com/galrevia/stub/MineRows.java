// Stands in for the backend's tables of the Mine area: regions, shipping addresses, real-name and ascription records, team income.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeded under "MineRows" in stub-seed.json. Region ids are those of the app's asset
 * json/ProvinceCity20181127.json (province, city, district) plus streets and villages below them.
 */
public class MineRows {

    public static class Region {
        public String id;
        public String name;
        /** "0" for a province. */
        public String pid;
    }

    public static class Address {
        public int address_id;
        public int user_id;
        public String consignee;
        public String mobile;
        public String province_id;
        public String city_id;
        public String district_id;
        public String address;
        public int is_default;
    }

    /** What a user sent for real-name verification. */
    public static class RealName {
        public int user_id;
        public String real_name;
        /** 1 male, 2 female. */
        public int true_sex;
        public String card_id;
        public String bankcard;
        public String mobile;
        public String user_mail = "";
        public String card_img_front = "";
        public String card_img_back = "";
    }

    /** A user's verified ascription: region ids down to the village, and the joined names. */
    public static class Ascription {
        public int user_id;
        public String province;
        public String city;
        public String district;
        public String twon;
        public String cun;
        public String ascription_name;
    }

    /** Profit share user_id earned from an order of from_user_id, one of the users they invited. */
    public static class TeamIncome {
        public int user_id;
        public int from_user_id;
        public String money;
        public long add_time;
    }

    public List<Region> regions = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<RealName> realNames = new ArrayList<>();
    public List<Ascription> ascriptions = new ArrayList<>();
    public List<TeamIncome> teamIncome = new ArrayList<>();
    /** Customer service QQ; "" when none. */
    public String kefu_qq = "";
    /** Fee a merchant pays once verified (merchant_auth 3). */
    public String merchant_money = "0.00";

    public Region region(String id) {
        for (Region r : regions) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** The regions of ids when each lies directly under the one before it (the first under "0"), else null. */
    public List<Region> path(String... ids) {
        List<Region> path = new ArrayList<>();
        String parent = "0";
        for (String id : ids) {
            Region r = region(id);
            if (r == null || !r.pid.equals(parent)) {
                return null;
            }
            path.add(r);
            parent = id;
        }
        return path;
    }

    /** The user's address of that id, or null. */
    public Address address(State.User user, int addressId) {
        for (Address a : addresses) {
            if (a.user_id == user.id && a.address_id == addressId) {
                return a;
            }
        }
        return null;
    }

    public RealName realName(State.User user) {
        for (RealName r : realNames) {
            if (r.user_id == user.id) {
                return r;
            }
        }
        return null;
    }

    public Ascription ascription(State.User user) {
        for (Ascription a : ascriptions) {
            if (a.user_id == user.id) {
                return a;
            }
        }
        return null;
    }
}
