// Stands in for the backend's shipping-address table: each user's addresses, region names with their ids.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

public class AddressRows {

    public static class Address {
        public int address_id;
        public int user_id;
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String twon = "";
        public String address;
        public String province_id;
        public String city_id;
        public String district_id;
        /** 1 for the user's default address. */
        public int is_default;
    }

    public List<Address> addresses = new ArrayList<>();

    /** The user's address of that id, or null. */
    public Address of(State.User user, int addressId) {
        for (Address a : addresses) {
            if (a.user_id == user.id && a.address_id == addressId) {
                return a;
            }
        }
        return null;
    }
}
