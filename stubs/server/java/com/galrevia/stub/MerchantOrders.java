// Stands in for the backend's table of the carriers a merchant ships by (orders and refunds are OrderRows).
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

/** Seeded under "MerchantOrders". */
public class MerchantOrders {

    public static class Shipper {
        public int shipping_id;
        public String shipping_code;
        public String shipping_name;
    }

    public List<Shipper> shippers = new ArrayList<>();
}
