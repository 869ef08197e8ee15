/*
 * Shows a car's specification text together with the URLs of its images whose type is 3, in a
 * vertical RecyclerView list. The bean is stored in the arguments by newInstance and read back in
 * onCreate. initViewsAndEvents then filters the images and builds the adapter. Its layout must
 * contain a RecyclerView with the id CarIntroduceRecyclerView, because the binding looks up that
 * id.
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
public class CarParameterFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Null until onCreate finds arguments; initViewsAndEvents reads it without a null check.
     */
    private CarDetailsBean bean;
    private CarIntroduceAdapter mAdapter;
    /**
     * Type-3 image URLs, refilled from scratch on each view creation.
     */
    private List<String> mList = new ArrayList<>();


    @BindView(R.id.CarIntroduceRecyclerView)
    RecyclerView mRecyclerView;

    public CarParameterFragment() {
    }

    public static CarParameterFragment newInstance(CarDetailsBean bean) {
        CarParameterFragment fragment = new CarParameterFragment();
        Bundle args = new Bundle();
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
        return R.layout.fragment_car_parameter;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mList.clear();
        // Only type-3 entries are kept; for example, types [3, 1, 3] give the first and third URLs
        // in that order.
        for (CarDetailsBean.CarDetailImageListBean carDetailImageListBean : bean.getCarDetailImageList()) {
            if (carDetailImageListBean.getImage_type() == 3) {
                mList.add(carDetailImageListBean.getImage_url());
            }
        }

        // Uses spec_info as the text, with the same adapter class as the introduction page.
        mAdapter = new CarIntroduceAdapter(mContext, bean.getCarDetailInfoList().getSpec_info(), mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Visibility and teardown hooks do nothing here.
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
