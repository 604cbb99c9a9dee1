/*
 * Tests the community merchant tab and the screens it opens, with the device location set through
 * the amap.location system property as latitude, longitude and city. openTab, shops,
 * openCityPicker, startAsSalesman and returnResult are static helpers. returnResult hands a
 * finished activity's result to its caller by hand, which is how picked cities and places reach
 * the tab. Tests cover ordering by sales and by distance, paging past a full page, the empty view,
 * keyword search, and a salesman switching city or choosing a nearby place.
 */
package com.galrevia.swql.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.ComMechatBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.activity.MCommechat.MechatSearchActivity;
import com.galrevia.swql.view.activity.MCommechat.WherePositionActivity;
import com.galrevia.swql.view.activity.MHomepage.SearchListActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.fragment.ComMechatFragment;
import com.galrevia.swql.widget.CitySelect.CityPickerActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Community merchants near the user, merchant search, picking a city or a nearby place. */
public class ComMechatTest extends MerchantTest {

    /** The merchant tab, located; the partner is logged in. */
    static ComMechatFragment openTab(MainActivity main) {
        // Taps the bottom tab, then takes the fragment from the manager rather than a view id.
        click(main.findViewById(R.id.commechat));
        ComMechatFragment tab = null;
        // Keeps the last ComMechatFragment found; the result is null if the tab never added one.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComMechatFragment) {
                tab = (ComMechatFragment) f;
            }
        }
        return tab;
    }

    static List<String> shops(ComMechatFragment tab) {
        List<String> names = new ArrayList<>();
        // Rows are untyped in the adapter and are cast to DataBean to read the shop name.
        for (Object row : tab.adapter.getData()) {
            names.add(((ComMechatBean.DataBean) row).company_name);
        }
        return names;
    }

    @Test
    public void listsShopsOfTheCityBySalesThenByDistance() {
        // The location must be set before startApp so the first locate returns it.
        System.setProperty("amap.location", "30.2510,120.1990,杭州市");
        grantPermissions();
        logIn("13800000001");
        MainActivity main = startApp();
        ComMechatFragment tab = openTab(main);
        idleUntil(() -> tab.adapter.getData().size() == 3);
        // The default order is by sales.
        assertEquals(Arrays.asList("李记生鲜水果店", "云上数码", "邻家便利店"), shops(tab));
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.location_tv)).getText().toString());

        // Sorting by distance is polled on the first row, since the list reloads from the server.
        click(tab.getView().findViewById(R.id.distance_tv));
        idleUntil(() -> shops(tab).get(0).equals("邻家便利店"));
        assertEquals(Arrays.asList("邻家便利店", "李记生鲜水果店", "云上数码"), shops(tab));
        String rows = texts(tab.recyclerView).toString();
        // Each row shows its address and a distance in metres with one decimal, as in 146.9m.
        assertTrue(rows, rows.contains("解放路25号") && rows.contains("146.9m"));

        GridLayout grid = tab.getView().findViewById(R.id.category_gl);
        // Category 1 is not live yet and only toasts; category 3 opens the search list with cat_id
        // "1".
        click(grid.getChildAt(1).findViewById(R.id.category_ll));
        assertEquals("即将上线！", ShadowToast.getTextOfLatestToast());
        click(grid.getChildAt(3).findViewById(R.id.category_ll));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("cat_id"));
    }

    @Test
    public void aFullFirstPageKeepsItsShopsWhenTheNextPageIsEmpty() {
        System.setProperty("amap.location", "30.2510,120.1990,杭州市");
        grantPermissions();
        // Twelve copies of one shop are made through a Gson round trip, each given id 100 + i and
        // its own name, so the city holds 3 + 12 = 15 shops, a full first page.
        State.Merchant shop = server.getState().merchants.stream().filter(m -> "邻家便利店".equals(m.company_name)).findFirst().get();
        for (int i = 0; i < 12; i++) {
            State.Merchant branch = new Gson().fromJson(new Gson().toJson(shop), State.Merchant.class);
            branch.id = 100 + i;
            branch.company_name = "分店" + i;
            server.getState().merchants.add(branch);
        }
        logIn("13800000001");
        MainActivity main = startApp();
        ComMechatFragment tab = openTab(main);
        idleUntil(() -> tab.adapter.getData().size() == 15);
        // Scrolling to the last row asks for the next page, which comes back empty.
        tab.recyclerView.scrollToPosition(tab.adapter.getItemCount() - 1);
        idleUntil(() -> texts(tab.recyclerView).contains("没有更多数据了"));
        // The empty page must not clear the 15 shops already shown.
        assertEquals(15, tab.adapter.getData().size());
    }

    @Test
    public void cityWithoutShopsShowsTheEmptyView() {
        // No seeded shop is in this city, and nobody logs in for this test.
        System.setProperty("amap.location", "39.9042,116.4074,北京市");
        grantPermissions();
        MainActivity main = startApp();
        ComMechatFragment tab = openTab(main);
        View empty = main.findViewById(R.id.frameEmpty_ll);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(shown(main), shown(main).contains("附近暂无商家") && tab.adapter.getData().isEmpty());
    }

    @Test
    public void searchesShopsByKeyword() {
        grantPermissions();
        logIn("13800000001");
        MainActivity main = startApp();
        openTab(main);
        click(main.findViewById(R.id.searchMechat_ll));
        // The search screen starts only after its request settles, so the test waits for it before
        // following.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        MechatSearchActivity search = (MechatSearchActivity) follow(main);
        click(search.findViewById(R.id.search_tv));
        // An empty keyword is refused on the screen without a request.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // The keyword matches two of the three Hangzhou shops.
        type(search.findViewById(R.id.search_et), "送");
        click(search.findViewById(R.id.search_tv));
        idleUntil(() -> search.adapter.getData().size() == 2);
        String rows = texts(search.recyclerView).toString();
        assertTrue(rows, rows.contains("李记生鲜水果店") && rows.contains("云上数码"));
    }

    /** A salesman (who may pick any city) opens the city picker from the merchant tab. */
    static CityPickerActivity openCityPicker(MainActivity main) {
        ComMechatFragment tab = openTab(main);
        // Waits for the first Hangzhou load so the picker opens after locating has finished.
        idleUntil(() -> tab.adapter.getData().size() == 3);
        click(main.findViewById(R.id.selectCity_ll));
        CityPickerActivity picker = (CityPickerActivity) follow(main);
        TextView current = picker.findViewById(R.id.currentCity_tv);
        idleUntil(() -> current.getText().toString().equals("当前定位：杭州市"));
        return picker;
    }

    static MainActivity startAsSalesman() {
        grantPermissions();
        // The salesman flag is set on the server before login so the app reads it with the user
        // info.
        server.getState().userByMobile("13800000001").is_salesman = "1";
        logIn("13800000001");
        return startAppSeenMine();
    }

    @Test
    public void salesmanPicksACityOfTheList() {
        MainActivity main = startAsSalesman();
        CityPickerActivity picker = openCityPicker(main);
        ((ListView) picker.findViewById(R.id.city_lv)).performItemClick(null, 2, 2);
        // The picker finished with its result; delivering it by hand is what makes the tab reload.
        returnResult(picker, main);
        ComMechatFragment tab = openTab(main);
        idleUntil(() -> shops(tab).equals(Arrays.asList("沪上小馆")));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.location_tv)).getText().toString());

        tab.onActivityResult(1, Activity.RESULT_CANCELED, null); // back from the GPS settings: locates again
        idleUntil(() -> "杭州市".equals(((TextView) main.findViewById(R.id.location_tv)).getText().toString()));
        idleUntil(() -> shops(tab).size() == 3);
    }

    @Test
    public void salesmanPicksANearbyPlace() {
        MainActivity main = startAsSalesman();
        CityPickerActivity picker = openCityPicker(main);
        // The tab is taken before the nearby-place flow so its reload can be awaited at the end.
        ComMechatFragment tab = openTab(main);
        click(picker.findViewById(R.id.nearbyPosition_tv));
        BaseSwipeListActivity where = (WherePositionActivity) follow(picker);
        idleUntil(() -> where.adapter.getData().size() == 5);
        // Row 1 of the five places is the one shown afterwards as 地点2.
        click(row(where.recyclerView, 1));
        // The place screen's result goes to the picker, and the picker's result goes to main,
        // mirroring the order they were opened.
        Intent place = returnResult(where, picker);
        returnResult(picker, main);
        assertEquals("地点2", ((TextView) main.findViewById(R.id.location_tv)).getText().toString());
        String[] cached = CommonUtils.getSearchHistory(main);
        // After this flow the saved search history holds the city at index 3 and the place at
        // index 4.
        assertEquals(Arrays.asList("杭州市", "地点2"), Arrays.asList(cached[3], cached[4]));
        assertTrue(place.getSerializableExtra("bean") != null);
        idleUntil(() -> tab.adapter.getData().size() == 3);
    }

    /** Delivers what the finished activity set as its result to the activity that started it. */
    static Intent returnResult(Activity finished, Activity caller) {
        // Precondition: a result is delivered only from an activity that has finished.
        assertTrue(finished.isFinishing());
        Intent data = shadowOf(finished).getResultIntent();
        // The finished activity's own start intent is passed back so the caller can match the
        // result to its request.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), data);
        return data;
    }
}
