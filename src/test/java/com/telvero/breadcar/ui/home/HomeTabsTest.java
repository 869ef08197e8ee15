/*
 * Drives HomeActivity under Robolectric against the backend's seed data: tab switching and
 * recreation, the home tab's list, banner and shortcuts, the car tab's popup filters, labels,
 * search and city, and the find tab's paging, plus one direct check of CarChoseAdapter. start
 * builds the activity and hands it to loaded, which waits until both lists hold their first reply,
 * so tests that count rows begin through one of them. Popup filters go through popupPick, which
 * finds the popup through the application rather than through the view that opened it.
 */
package com.telvero.breadcar.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.CarDetailsActivity;
import com.telvero.breadcar.activity.WebActivity;
import com.telvero.breadcar.adapter.CarChoseAdapter;
import com.telvero.breadcar.bean.CarChoseListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabsTest extends AppTest {

    /** The first text of the row. */
    static String row(RecyclerView rv, int i) {
        List<String> t = texts(item(rv, i));
        // An item with no text gives an empty string instead of failing, and newlines become
        // spaces so a two-line title compares as one string.
        return t.isEmpty() ? "" : t.get(0).replace('\n', ' ');
    }

    /**
     * Taps the opener, waits until a popup is showing, then taps the zero-based row which of that
     * popup's list.
     */
    static void popupPick(View opener, int which) {
        tap(opener);
        waitFor(() -> popup() != null && popup().isShowing());
        tap(item(popup().getContentView().findViewById(R.id.CommonRecyclerView), which));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The class is compared exactly, so a tap that opened some other screen fails here rather than
     * at a later lookup.
     */
    static <T extends Activity> T opened(Activity a, Class<T> type) {
        T next = next(a);
        assertEquals(type, next.getClass());
        return next;
    }

    static HomeActivity start() {
        return loaded(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    /** Waits for the home and car tabs' first replies. */
    static HomeActivity loaded(HomeActivity a) {
        RecyclerView home = a.findViewById(R.id.home_RecyclerView);
        RecyclerView cars = a.findViewById(R.id.car_chose_RecyclerView);
        // Waits on both lists because each fills from its own reply; a count read before that
        // reply would be zero.
        waitFor(() -> home.getAdapter().getItemCount() > 0 && cars.getAdapter().getItemCount() > 0);
        return a;
    }

    @Test
    public void tabsSwitchWithIconsSurviveRecreateAndBackGoesHome() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        loaded(c.get());
        tap(c.get().homeTabLayout.getChildAt(2));
        ImageView icon = (ImageView) ((ViewGroup) c.get().homeTabLayout.getChildAt(2)).getChildAt(0);
        // The third tab's icon is checked by the resource it was created from, which after the tap
        // must be the selected drawable.
        assertEquals(R.drawable.find_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(c.get().getSupportFragmentManager().getFragments().get(2).isVisible());
        // The recreated instance loads again, and the selected tab and the visible fragment must
        // still be the third.
        loaded(c.recreate().get());
        assertEquals(2, c.get().homeTabLayout.getCurrentTab());
        assertTrue(c.get().getSupportFragmentManager().getFragments().get(2).isVisible());
        // Back on this screen starts the launcher's home intent and leaves the activity running
        // instead of finishing it.
        c.get().onBackPressed();
        assertTrue(shadowOf(c.get()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void homeTab() {
        HomeActivity a = start();
        RecyclerView rv = a.findViewById(R.id.home_RecyclerView);
        TextView city = a.findViewById(R.id.home_position);
        assertEquals("北京", city.getText().toString());
        // The seven rows compared sit at positions 1, 9, 10, 14, 15, 19 and 20 of the 26 built for
        // the default city.
        assertEquals(26, rv.getAdapter().getItemCount());
        assertEquals(asList("宝马", "查看详情", "宝马 3系 2019款 320Li", "精选好车", "宝马 X1 2019款 sDrive20Li", "车主晒单",
                "张先生提车宝马 3系 2019款 320Li，首付轻松"), asList(row(rv, 1), row(rv, 9), row(rv, 10), row(rv, 14),
                row(rv, 15), row(rv, 19), row(rv, 20)));
        // The banner's ViewPager is the first child of the banner view inside row 0.
        ViewPager banner = (ViewPager) ((ViewGroup) item(rv, 0).findViewById(R.id.item_home_top_banner)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        // A banner page opens WebActivity with its link as the url extra; row 20 opens WebActivity
        // with a title, and row 15 the car's detail screen.
        tap(banner.getChildAt(0));
        assertEquals("http://m.carshop.example/mianbao/lanmei/activity.do?id=1",
                opened(a, WebActivity.class).getIntent().getStringExtra("url"));
        tap(item(rv, 20));
        assertEquals("晒单详情", opened(a, WebActivity.class).getIntent().getStringExtra("title"));
        tap(item(rv, 15));
        assertTrue(texts(opened(a, CarDetailsActivity.class)).contains("宝马 X1 2019款 sDrive20Li"));

        // Tapping row 1 picks its brand on the car tab: the tab switches, the list narrows to two
        // cars, and the label bar shows the brand with its remove mark and the reset label.
        tap(item(rv, 1));
        assertEquals(1, a.homeTabLayout.getCurrentTab());
        RecyclerView cars = a.findViewById(R.id.car_chose_RecyclerView);
        waitFor(() -> cars.getAdapter().getItemCount() == 2);
        assertEquals(asList("宝马 X1 2019款 sDrive20Li", "宝马 3系 2019款 320Li"), asList(row(cars, 0), row(cars, 1)));
        assertEquals(asList("宝马×", "重置"), texts(a.findViewById(R.id.car_chose_label_layout)));

        a.homeTabLayout.setCurrentTab(0);
        refresh(a.findViewById(R.id.home_SmartRefreshLayout));
        tap(a.findViewById(R.id.home_phone));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        // The home search box does not search in place; it switches to the car tab, so the test
        // returns to tab 0 before tapping the city.
        tap(a.findViewById(R.id.home_search));
        assertEquals(1, a.homeTabLayout.getCurrentTab());
        a.homeTabLayout.setCurrentTab(0);
        tap(city);
        // Choosing the second city reloads the home list to 27 rows and changes the city label.
        pick(1);
        waitFor(() -> rv.getAdapter().getItemCount() == 27);
        assertEquals("上海", city.getText().toString());
    }

    @Test
    public void carTab() {
        HomeActivity a = start();
        tap(a.homeTabLayout.getChildAt(1));
        RecyclerView rv = a.findViewById(R.id.car_chose_RecyclerView);
        assertEquals("北京", text(a, R.id.car_chose_position));
        assertEquals(12, rv.getAdapter().getItemCount());
        View labels = a.findViewById(R.id.car_chose_label_layout);
        assertEquals(View.GONE, labels.getVisibility());
        // Filters stack: the condition popup's second row reorders the list, the payments popup's
        // second row cuts it to 4, and the brand popup's third row to 1.
        popupPick(a.findViewById(R.id.car_chose_condition_layout), 1);
        waitFor(() -> row(rv, 0).equals("奔驰 C级 2019款 C200L"));
        popupPick(a.findViewById(R.id.car_chose_payments_layout), 1);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("宝马 X1 2019款 sDrive20Li", row(rv, 0));
        popupPick(a.findViewById(R.id.car_chose_brand_layout), 2);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Each active filter shows as a label ending in ×, then the reset label; tapping the brand
        // label drops only that filter (back to 4), and reset drops all (12) and hides the bar.
        assertEquals(asList("奥迪×", "价格最高×", "首付二成×", "重置"), texts(labels));
        tap(a.findViewById(R.id.car_chose_brand_label));
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(asList("价格最高×", "首付二成×", "重置"), texts(labels));
        tap(a.findViewById(R.id.car_chose_restart_label));
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, labels.getVisibility());

        EditText search = a.findViewById(R.id.car_chose_search);
        search.setText("奥迪");
        // The search runs on the keyboard's search action, not on each change of text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The search word stays in force across the refresh and the city change, which together
        // leave one car.
        refresh(a.findViewById(R.id.car_chose_SmartRefreshLayout));
        tap(a.findViewById(R.id.car_chose_position));
        pick(2);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("奥迪 A4L 2019款 40TFSI", row(rv, 0));
        tap(item(rv, 0));
        assertTrue(texts(opened(a, CarDetailsActivity.class)).contains("奥迪 A4L 2019款 40TFSI"));
    }

    @Test
    public void carNameWithoutASpaceShowsWhole() {
        // The adapter gets one hand-made car on a bare Activity, with no request, so only its own
        // text handling is checked; trim allows for padding around the name.
        CarChoseListBean.CarChoseBean car = new CarChoseListBean.CarChoseBean();
        car.setGoods_name("五菱宏光");
        car.setDown_payment("0.5");
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new CarChoseAdapter(a, asList(car)));
        a.setContentView(rv);
        assertEquals("五菱宏光", row(rv, 0).trim());
    }

    @Test
    public void findTabListsRefreshesAndPagesUntilTheLast() {
        HomeActivity a = start();
        tap(a.homeTabLayout.getChildAt(2));
        RecyclerView rv = a.findViewById(R.id.find_RecyclerView);
        // The find list pages by 10: each scroll to the end loads the next page, 10 to 20, then
        // the last 5 make 25.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);
        // With the last page in, one more scroll must show no new dialog, so the latest dialog
        // stays the same object.
        Dialog last = ShadowDialog.getLatestDialog();
        rv.scrollBy(0, 100000);
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals("新车上市：第1期", row(rv, 0));
        // A refresh reloads from the first page, dropping the count back to 10.
        refresh(a.findViewById(R.id.find_SmartRefreshLayout));
        assertEquals(10, rv.getAdapter().getItemCount());
    }
}
