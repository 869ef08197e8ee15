/*
 * Shows BrandBean items as a four-column grid in a full-width popup below an anchor view. The
 * constructor stores the caller's list and listener, then initPopupWindow binds a
 * CarChoseFilterImageAdapter to that list. showPopupWindow opens or closes the popup, and tapping
 * a cell reports its position and item to the listener and then closes it.
 */
package com.telvero.breadcar.weight.filter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.CarChoseFilterImageAdapter;
import com.telvero.breadcar.bean.BrandBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarChoseFilterGridPopWindows extends PopupWindow implements MultiItemTypeAdapter.OnItemClickListener{

	private Activity mActivity;
	
	private View mContentView;

	private RecyclerView mRecyclerView;

	private CarChoseFilterImageAdapter mAdapter;

	/**
	 * The constructor replaces this empty list with the caller's own list, so adapter positions
	 * index that same list.
	 */
	private List<BrandBean> mList = new ArrayList<BrandBean>();

	private PopListener mListener;
	
	public CarChoseFilterGridPopWindows(Activity context, PopListener mListener,List<BrandBean> mList) {
		super(context);
		this.mList = mList;
		this.mActivity = context;
		this.mListener = mListener;
		initPopupWindow(context);
	}
	
	private void initPopupWindow(Activity context) {

		mContentView = LayoutInflater.from(context).inflate(R.layout.common_recycle_view,  null);
		int width = context.getWindowManager().getDefaultDisplay().getWidth();

		setContentView(mContentView);
		setWidth(width);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// Focusable plus a background drawable let taps outside the popup and the back key dismiss
		// it; older platform versions need the background for outside dismissal.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(ContextCompat.getDrawable(context,R.color.colorWhite));

		mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.CommonRecyclerView);
		mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
		mAdapter = new CarChoseFilterImageAdapter(context,mList);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		update();

	}
	
	public void showPopupWindow(View clickView) {
		if (!isShowing()) {
			// The offsets are the anchor's layout-param width and height, which are pixel sizes
			// only when set explicitly; WRAP_CONTENT, for example, gives -2.
			showAsDropDown(clickView,clickView.getLayoutParams().width,clickView.getLayoutParams().height);
		} else {
			dismiss();
		}
	}

	@Override
	public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
		// mListener is a raw PopListener, so the BrandBean passes as an unchecked T.
		mListener.onClickPosition(position,mList.get(position));
		dismiss();
	}

	@Override
	public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
		// Returning false leaves long presses unconsumed.
		return false;
	}

	public interface PopListener<T>{
		void onClickPosition(int position,T t);
	}


}
