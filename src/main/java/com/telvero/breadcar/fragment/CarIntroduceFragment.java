/*
 * Shows a car's introduction text together with the URLs of its images whose type is 2, in a
 * vertical RecyclerView list. The CarDetailsBean travels through the fragment arguments:
 * newInstance stores it, onCreate reads it back into bean, and initViewsAndEvents filters the
 * images and hands text and URLs to a CarIntroduceAdapter. initViewsAndEvents reads bean directly,
 * so the fragment must have been made with newInstance and a non-null bean.
 */
package com.telvero.breadcar.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.CarIntroduceAdapter;
import com.telvero.breadcar.base.BaseFragment;
import com.telvero.breadcar.bean.CarDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class CarIntroduceFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the bean and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Read from the arguments in onCreate; stays null when the fragment has no arguments.
     */
    private CarDetailsBean bean;

    private CarIntroduceAdapter mAdapter;
    /**
     * Type-2 image URLs for the adapter. They are rebuilt on every initViewsAndEvents call.
     */
    private List<String> mList = new ArrayList<>();

    @BindView(R.id.CarIntroduceRecyclerView)
    RecyclerView mRecyclerView;

    public CarIntroduceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param bean
     * @return A new instance of fragment CarIntroduceFragment.
     */
    public static CarIntroduceFragment newInstance(CarDetailsBean bean) {
        CarIntroduceFragment fragment = new CarIntroduceFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation by the system, so the bean comes back in onCreate
        // even when no factory call is made.
        args.putSerializable(ARG_PARAM1, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (CarDetailsBean) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_car_introduce;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Clearing first keeps a second view creation from adding every URL twice.
        mList.clear();
        // Keeps only type-2 images, in list order; for example, types [1, 2, 2, 3] give the second
        // and third URLs.
        for (CarDetailsBean.CarDetailImageListBean carDetailImageListBean : bean.getCarDetailImageList()) {
            if (carDetailImageListBean.getImage_type() == 2) {
                mList.add(carDetailImageListBean.getImage_url());
            }
        }

        mAdapter = new CarIntroduceAdapter(mContext, bean.getCarDetailInfoList().getIntro_info(), mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Nothing happens on visibility changes or teardown; the list is built only in
     * initViewsAndEvents.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }
}
