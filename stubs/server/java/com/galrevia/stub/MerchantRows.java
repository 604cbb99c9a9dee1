// Stands in for the backend's table of merchant settle-in applications (the regions and the entry fee are MineRows').
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

/** Obtained with state.area(MerchantRows.class); empty in the seed. */
public class MerchantRows {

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

    public List<Application> applications = new ArrayList<>();
}
