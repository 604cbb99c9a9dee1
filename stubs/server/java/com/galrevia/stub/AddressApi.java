// Stands in for the backend's address endpoints (api/address/user_address, user_add_address, user_edit_address, user_set_default, user_delete_address, get_region).
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressApi {

    static void register(StubServer server) {
        State state = server.getState();
        MineRows rows = state.area(MineRows.class);
        server.route("api/address/user_address", req -> list(rows, req));
        server.route("api/address/user_add_address", req -> add(rows, req));
        server.route("api/address/user_edit_address", req -> edit(rows, req));
        server.route("api/address/user_set_default", req -> setDefault(rows, req));
        server.route("api/address/user_delete_address", req -> delete(rows, req));
        server.route("api/address/get_region", req -> regions(rows, req));
    }

    /** The user's addresses, the default first, then the newest; paged by page and limit. */
    static StubServer.Reply list(MineRows rows, Request req) {
        State.User user = req.user();
        List<MineRows.Address> mine = new ArrayList<>();
        for (MineRows.Address a : rows.addresses) {
            if (a.user_id == user.id) {
                mine.add(a);
            }
        }
        mine.sort(Comparator.comparingInt((MineRows.Address a) -> -a.is_default).thenComparingInt(a -> -a.address_id));
        List<Map<String, Object>> page = new ArrayList<>();
        for (MineRows.Address a : State.page(mine, req.page(), req.pageSize("limit"))) {
            page.add(row(rows, a));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", page);
        return StubServer.ok(data);
    }

    /** One address as SettingAddressBean reads it: region names beside their ids. */
    static Map<String, Object> row(MineRows rows, MineRows.Address a) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("address_id", a.address_id);
        row.put("consignee", a.consignee);
        row.put("mobile", a.mobile);
        row.put("province", rows.region(a.province_id).name);
        row.put("city", rows.region(a.city_id).name);
        row.put("district", rows.region(a.district_id).name);
        row.put("address", a.address);
        row.put("province_id", a.province_id);
        row.put("city_id", a.city_id);
        row.put("district_id", a.district_id);
        row.put("is_default", a.is_default);
        return row;
    }

    /** A new address; the user's first one, or one sent with is_default 1, becomes the default. */
    static StubServer.Reply add(MineRows rows, Request req) {
        State.User user = req.user();
        MineRows.Address a = new MineRows.Address();
        fill(rows, req, a);
        a.address_id = State.nextId(rows.addresses, x -> x.address_id);
        a.user_id = user.id;
        boolean first = true;
        for (MineRows.Address other : rows.addresses) {
            if (other.user_id == user.id) {
                first = false;
            }
        }
        rows.addresses.add(a);
        if (first || req.intParam("is_default", 0) == 1) {
            makeDefault(rows, user, a);
        }
        return StubServer.ok("添加成功", null);
    }

    /** Changes one of the user's addresses; the default one stays the default. */
    static StubServer.Reply edit(MineRows rows, Request req) {
        State.User user = req.user();
        MineRows.Address a = owned(rows, user, req);
        fill(rows, req, a);
        if (req.intParam("is_default", 0) == 1) {
            makeDefault(rows, user, a);
        }
        return StubServer.ok("修改成功", null);
    }

    static StubServer.Reply setDefault(MineRows rows, Request req) {
        State.User user = req.user();
        makeDefault(rows, user, owned(rows, user, req));
        return StubServer.ok("设置成功", null);
    }

    /** Removes one of the user's addresses other than the default one. */
    static StubServer.Reply delete(MineRows rows, Request req) {
        State.User user = req.user();
        MineRows.Address a = owned(rows, user, req);
        if (a.is_default == 1) {
            throw new StubServer.Fail("默认地址不能删除");
        }
        rows.addresses.remove(a);
        return StubServer.ok("删除成功", null);
    }

    /** The regions directly under pid ("0" for the provinces), as {id, name, pid}. */
    static StubServer.Reply regions(MineRows rows, Request req) {
        String pid = req.param("pid");
        if (pid.isEmpty()) {
            throw new StubServer.Fail("参数错误");
        }
        List<MineRows.Region> children = new ArrayList<>();
        for (MineRows.Region r : rows.regions) {
            if (r.pid.equals(pid)) {
                children.add(r);
            }
        }
        return StubServer.ok(children);
    }

    private static MineRows.Address owned(MineRows rows, State.User user, Request req) {
        MineRows.Address a = rows.address(user, req.intParam("address_id", 0));
        if (a == null) {
            throw new StubServer.Fail("地址不存在");
        }
        return a;
    }

    /** Checks and copies consignee, mobile, the province/city/district chain and the address. */
    private static void fill(MineRows rows, Request req, MineRows.Address a) {
        String consignee = req.param("consignee");
        String mobile = req.param("mobile");
        String address = req.param("address");
        if (consignee.isEmpty()) {
            throw new StubServer.Fail("请输入收货人");
        }
        LoginApi.checkMobile(mobile);
        if (rows.path(req.param("province"), req.param("city"), req.param("district")) == null) {
            throw new StubServer.Fail("请选择地区");
        }
        if (address.isEmpty()) {
            throw new StubServer.Fail("请输入详细地址");
        }
        a.consignee = consignee;
        a.mobile = mobile;
        a.province_id = req.param("province");
        a.city_id = req.param("city");
        a.district_id = req.param("district");
        a.address = address;
    }

    private static void makeDefault(MineRows rows, State.User user, MineRows.Address chosen) {
        for (MineRows.Address a : rows.addresses) {
            if (a.user_id == user.id) {
                a.is_default = a == chosen ? 1 : 0;
            }
        }
    }
}
