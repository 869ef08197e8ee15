/*
 * Exercises the car details screen and the screens around it against the test backend. The details
 * screen is reached from a home list row or from the car-choice tab, and it shows prices, colour
 * chips, a banner and three tabs. The tests cover favouriting, reserving with a chosen colour,
 * store and purchase type, and the favourites and reservation lists reached from the 我的 tab.
 * Without login, favourite and reserve lead to the login screen; the backend is shared across the
 * class, so favourites and reservations made in one test stay for the rest.
 */
package com.telvero.breadcar.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CarDetailsActivityTest extends AppTest {

    /**
     * The car's title as the details screen shows it.
     */
    static final String CAR = "宝马 3系 2019款 320Li";

    static HomeActivity home(int tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches the tab directly, without waiting for replies; row waits for the rows instead.
        home.homeTabLayout.setCurrentTab(tab);
        return home;
    }

    static List<String> laid(View v) {
        // Measures at an exact 1080 x 40000 px so a RecyclerView lays out all its rows, not just a
        // screenful.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 40000);
        return texts(v);
    }

    /** The row of the list, laid out in full, that shows the text. */
    static View row(View list, String text) {
        // A one-element array lets the lambda set the result; if several rows match, the last one
        // wins.
        View[] found = new View[1];
        waitFor(() -> {
            // Layout is redone on each try, so rows show up as replies arrive.
            laid(list);
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                if (texts(((ViewGroup) list).getChildAt(i)).contains(text)) found[0] = ((ViewGroup) list).getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static CarDetailsActivity details() {
        HomeActivity home = home(0);
        // Opens details from home tab 0's row for CAR.
        tap(row(home.findViewById(R.id.home_RecyclerView), CAR));
        return next(home);
    }

    static CollectionListActivity list(int item) {
        HomeActivity home = myTab().get();
        // The item (favourites or reservations) opens a CollectionListActivity.
        tap(home.findViewById(item));
        return next(home);
    }

    static ReserveActivity reserve(CarDetailsActivity a) {
        // Picks colour chip 1, the second of the three colours.
        tap(((ViewGroup) a.findViewById(R.id.car_details_flow_layout)).getChildAt(1));
        tap(a.findViewById(R.id.car_details_shop));
        // The store dialog lists two stores; pick(1) chooses the second and returns both names.
        assertEquals(Arrays.asList("北京朝阳面包汽车体验店", "北京海淀面包汽车体验店"), pick(1));
        tap(a.findViewById(R.id.car_details_reserve));
        return next(a);
    }

    @Test
    public void showsCar() {
        CarDetailsActivity a = details();
        // Lays out the whole window to collect every shown text.
        List<String> shown = laid(a.findViewById(R.id.car_details_title).getRootView());
        assertTrue(shown.containsAll(Arrays.asList(CAR, "厂商指导价:31.39万", "首付\n3.14万", "月付\n12710元", "期限\n36月",
                "星光白", "曜石黑", "极地银", "收藏", "车辆介绍", "规格参数", "常见问题")));
        // The banner's first child is a ViewPager with three pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) a.findViewById(R.id.car_details_banner)).getChildAt(0)).getAdapter().getCount());
        String[] tabs = {"一成首付即可开回家", "自动挡，五座", "身份证、驾驶证"};
        int[] images = {2, 1, 1};
        // Paging two tabs away drops a tab's view; coming back builds it again with the same images.
        for (int i : new int[]{0, 1, 2, 0, 2}) {
            tap(((ViewGroup) a.findViewById(R.id.car_details_tab_layout)).getChildAt(i));
            // Each tab fragment's first child is a RecyclerView; its first text names the tab's
            // topic, and images gives its row count.
            RecyclerView tab = (RecyclerView) ((ViewGroup) a.mFragments.get(i).getView()).getChildAt(0);
            assertTrue(laid(tab).get(0).contains(tabs[i]));
            assertEquals(images[i], tab.getAdapter().getItemCount());
        }
        HomeActivity home = home(1);
        // The car-choice tab shows brand and model on two lines, and tapping opens the same car.
        tap(row(home.findViewById(R.id.car_chose_RecyclerView), "宝马\n3系 2019款 320Li"));
        assertEquals(CAR, text(next(home), R.id.car_details_title));
    }

    @Test
    public void togglesFavourite() {
        login();
        CarDetailsActivity a = details();
        TextView favourite = a.findViewById(R.id.car_details_collection);
        // The first tap adds the favourite and the second removes it, each with its own toast and
        // label.
        tap(favourite);
        toast("收藏成功");
        assertEquals("已收藏", favourite.getText().toString());
        // The car now appears in the favourites list.
        assertTrue(row(list(R.id.my_service_phone).findViewById(R.id.CollectionListRecyclerView), CAR) != null);
        tap(favourite);
        toast("取消收藏成功");
        assertEquals("收藏", favourite.getText().toString());
    }

    @Test
    public void reservesCar() {
        login();
        List<String> shown = laid(reserve(details()).findViewById(R.id.reserve_RecyclerView));
        // Order number: "BC" followed by word characters.
        assertTrue(shown.get(0).matches("预订单号：BC\\w+"));
        assertTrue(shown.get(1).startsWith("下单时间 ：20"));
        // Rows 2 to 7 reflect the choices: the ID keeps its first six and last four digits with
        // eight masked, the colour is chip 1 (曜石黑) and the store is the second one picked.
        assertEquals(Arrays.asList("购车信息：张三  13800000000\n110101********1234", CAR, "指导价:31.39万-40.99万", "曜石黑", "首付：3.14万36期", "提车地：北京海淀面包汽车体验店"), shown.subList(2, 8));
        assertTrue(shown.containsAll(Arrays.asList("首年商业保险", "价值3000元", "行车记录仪", "全车贴膜")));
    }

    @Test
    public void confirmsReservation() {
        login();
        ReserveActivity r = reserve(details());
        // The purchase type selector sits inside the list; pick(1) chooses the second of its two
        // options.
        View type = r.findViewById(R.id.reserve_RecyclerView).findViewById(R.id.item_reserve_top_type);
        tap(type);
        assertEquals(Arrays.asList("支付2000定金,抵5000购车券", "支付5000定金,抵12000购车券"), pick(1));
        tap(r.findViewById(R.id.reserve_confirm));
        toast("预定提交成功");
        assertTrue(r.isFinishing());
        // The confirmed reservation shows in the reservations list.
        assertTrue(row(list(R.id.my_subscribe).findViewById(R.id.CollectionListRecyclerView), CAR) != null);
    }

    @Test
    public void listsFavourites() {
        login();
        CollectionListActivity list = list(R.id.my_service_phone);
        RecyclerView rows = list.findViewById(R.id.CollectionListRecyclerView);
        // The first four texts of the row: title, price range, down payment and monthly payment.
        assertEquals(Arrays.asList("奥迪 A4L 2019款 40TFSI", "指导价:30.58万-39.68万", "首付:3.06万起", "月付:8560元起"),
                texts(row(rows, "奥迪 A4L 2019款 40TFSI")).subList(0, 4));
        // Tapping the row's inner item opens its details.
        tap(row(rows, "奥迪 A4L 2019款 40TFSI").findViewById(R.id.item_car_chose));
        CarDetailsActivity a = next(list);
        assertEquals("奥迪 A4L 2019款 40TFSI", text(a, R.id.car_details_title));
        tap(a.findViewById(R.id.car_details_collection));
        toast("取消收藏成功");
        // Pulling reloads the list; the unfavourited car drops out.
        pull(list.findViewById(R.id.CollectionListSmartRefreshLayout));
        waitFor(() -> !laid(rows).contains("奥迪 A4L 2019款 40TFSI"));
    }

    @Test
    public void removesFavourite() {
        login();
        RecyclerView rows = list(R.id.my_service_phone).findViewById(R.id.CollectionListRecyclerView);
        // The row's delete button removes it from favourites.
        tap(row(rows, "宝马 X1 2019款 sDrive20Li").findViewById(R.id.btnDelete));
        waitFor(() -> !laid(rows).contains("宝马 X1 2019款 sDrive20Li"));
    }

    @Test
    public void checksAndBranches() {
        // Not logged in: both favourite and reserve open the login screen.
        CarDetailsActivity a = details();
        tap(a.findViewById(R.id.car_details_collection));
        assertTrue(next(a) instanceof LoginActivity);
        tap(a.findViewById(R.id.car_details_reserve));
        assertTrue(next(a) instanceof LoginActivity);
        // Logging in through its own LoginActivity leaves this details screen open for reuse.
        login();
        tap(a.findViewById(R.id.car_details_reserve));
        // Validation runs on the tap, so the latest toast can be read at once: colour first, then
        // store after chip 0 is picked.
        assertEquals("请选择汽车颜色", ShadowToast.getTextOfLatestToast());
        tap(((ViewGroup) a.findViewById(R.id.car_details_flow_layout)).getChildAt(0));
        tap(a.findViewById(R.id.car_details_reserve));
        assertEquals("请选择汽车门店", ShadowToast.getTextOfLatestToast());
        // reserve picks chip 1 and a store; confirming without a purchase type fails.
        ReserveActivity r = reserve(a);
        tap(r.findViewById(R.id.reserve_confirm));
        assertEquals("请选择购买方式", ShadowToast.getTextOfLatestToast());
    }
}
