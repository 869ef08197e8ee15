/*
 * Shows a car's common-problem text together with the URLs of its images whose type is 4, in a
 * vertical RecyclerView list. newInstance puts the bean into the arguments, and onCreate takes it
 * back out. initViewsAndEvents filters the images and gives the text and URLs to a
 * CarIntroduceAdapter. initViewsAndEvents reads bean without a null check, so the fragment must
 * come from newInstance with a non-null bean. The layout must contain a RecyclerView with id
 * CarIntroduceRecyclerView.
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
 * Use the {@link CarProblemFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CarProblemFragment extends BaseFragment {

    /**
     * Key for the serialized bean in the arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Set in onCreate from the arguments; left null when there are none.
     */
    private CarDetailsBean bean;

    private CarIntroduceAdapter mAdapter;
    /**
     * Type-4 image URLs passed to the adapter.
     */
    private List<String> mList = new ArrayList<>();


    @BindView(R.id.CarIntroduceRecyclerView)
    RecyclerView mRecyclerView;

    public CarProblemFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CarProblemFragment.
     */
    public static CarProblemFragment newInstance(CarDetailsBean bean) {
        CarProblemFragment fragment = new CarProblemFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast relies on newInstance having stored a CarDetailsBean under this key.
            bean = (CarDetailsBean) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_car_problem;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Clearing before refilling stops URLs from adding up when the view is created again.
        mList.clear();
        for (CarDetailsBean.CarDetailImageListBean carDetailImageListBean : bean.getCarDetailImageList()) {
            // Only type-4 images are kept; for example, types [4, 2, 4] give two URLs in list
            // order.
            if (carDetailImageListBean.getImage_type() == 4) {
                mList.add(carDetailImageListBean.getImage_url());
            }
        }

        // Uses common_problem as the text, with the adapter also used by the other car-detail
        // pages.
        mAdapter = new CarIntroduceAdapter(mContext, bean.getCarDetailInfoList().getCommon_problem(), mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * No work on visibility changes or teardown.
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
