/*
 * Shows four bottom tabs, each backed by a fragment that initView builds and hands to the
 * CommonTabLayout, which swaps the selected one into home_FrameLayout. The selected tab index is
 * saved in onSaveInstanceState and restored when the activity is recreated. postBrandToCarChose
 * lets other screens push a brand filter into the car-choosing fragment, switch to its tab and
 * search. A back press opens the launcher instead of finishing the activity.
 */
package com.telvero.breadcar.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.telvero.breadcar.R;
import com.telvero.breadcar.base.BaseActivity;
import com.telvero.breadcar.bean.TabEntity;
import com.telvero.breadcar.ui.home.carchose.CarChoseFragment;
import com.telvero.breadcar.ui.home.find.FindFragment;
import com.telvero.breadcar.ui.home.home.HomeFragment;
import com.telvero.breadcar.ui.home.my.MyFragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {
    private static final String TAG = "HomeActivity";
    @BindView(R.id.home_FrameLayout)
    FrameLayout homeFrameLayout;
    @BindView(R.id.home_TabLayout)
    public CommonTabLayout homeTabLayout;
    /**
     * Titles, mIconSelect and mIconNormal are read with the same index in initView, so all three
     * must keep the same length and the same order as mFragments.
     */
    private String[] mTitles = {"首页", "选车", "发现", "我的"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //未选中图标
    private int[] mIconNormal = new int[]{
            R.drawable.home_normal,
            R.drawable.car_chose_normal,
            R.drawable.find_normal,
            R.drawable.my_normal};
    //选中图标
    private int[] mIconSelect = new int[]{
            R.drawable.home_select,
            R.drawable.car_chose_select,
            R.drawable.find_select,
            R.drawable.my_select};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Held apart from mFragments so postBrandToCarChose can reach its filter views directly; it is
     * element 1 of mFragments.
     */
    private CarChoseFragment carChoseFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColorInFragment();
        mFragments.add(HomeFragment.newInstance(""));
        carChoseFragment = CarChoseFragment.newInstance("");
        mFragments.add(carChoseFragment);
        mFragments.add(FindFragment.newInstance(""));
        mFragments.add(MyFragment.newInstance(""));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelect[i], mIconNormal[i]));
        }
        // Passing the activity and container id lets the tab layout show the fragment at the
        // selected index inside home_FrameLayout.
        homeTabLayout.setTabData(mTabEntities, this, R.id.home_FrameLayout, mFragments);
        // Restores the index written under "CurrentTab"; on a fresh launch the layout keeps its
        // default tab.
        if (savedInstanceState != null) {
            homeTabLayout.setCurrentTab(savedInstanceState.getInt("CurrentTab"));
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("CurrentTab", homeTabLayout.getCurrentTab());
    }

    @Override
    protected void initDate() {

    }

    /**
     * The brand id goes into the tag, where getSearchData reads it as brandId. setCurrentTab(1)
     * works because the car-choosing fragment was added second. setLabelStat itself ends by
     * calling getSearchData, so one call here issues two search requests.
     */
    public void postBrandToCarChose(int id, String brand) {
        carChoseFragment.carChoseBrandCondition.setTag(id);
        carChoseFragment.carChoseBrandCondition.setText(brand);
        homeTabLayout.setCurrentTab(1);
        carChoseFragment.setLabelStat();
        carChoseFragment.getSearchData();
    }

    /**
     * Starts the home-screen intent without calling super, so this activity stays alive behind the
     * launcher.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        this.startActivity(i);
    }
}
