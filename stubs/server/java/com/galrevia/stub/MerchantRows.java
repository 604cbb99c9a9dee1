// Stands in for the backend's merchant tables that no shared row holds: the entry fee, the regions and the settle-in applications.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

/** Seeded under "MerchantRows"; obtained with state.area(MerchantRows.class). */
public class MerchantRows {

    /**
     * A province, city, district or street. Ids are the administrative codes the app's bundled
     * province/city/district list uses; streets hang under their district by pid.
     */
    public static class Region {
        public String id;
        public String pid;
        public String name;
    }

    /** One settle-in form as sent: area is "provinceId,cityId,districtId,streetId". */
    public static class Application {
        public int id;
        public int user_id;
        public int merchant_id;
        public int entity_shop;
        public String area;
        public String z_img = "";
        public String z_hand_img = "";
        public long add_time;
    }

    /** What a new merchant pays to settle in. */
    public String entry_fee = "0.00";
    public List<Region> regions = new ArrayList<>();
    public List<Application> applications = new ArrayList<>();

    public Region region(String id) {
        for (Region r : regions) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }
}
