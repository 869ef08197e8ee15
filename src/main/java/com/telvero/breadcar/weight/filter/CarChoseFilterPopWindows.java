/*
 * Shows strings as a vertical list in a full-width popup below an anchor view. The constructor
 * stores the caller's list and listener, then initPopupWindow binds a CarChoseFilterTextAdapter to
 * that list. showPopupWindow opens the popup or dismisses it if it is already showing. Tapping a
 * row marks it as chosen in the adapter, reports its position and text, and closes the popup.
 */
package com.telvero.breadcar.weight.filter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvero.breadcar.R;
import com.telvero.breadcar.adapter.CarChoseFilterTextAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarChoseFilterPopWindows extends PopupWindow implements MultiItemTypeAdapter.OnItemClickListener{

	private Activity mActivity;
	
	private View mContentView;

	private RecyclerView mRecyclerView;

	private CarChoseFilterTextAdapter mAdapter;

	/**
	 * The constructor replaces this with the caller's list, and tap positions index into it.
	 */
	private List<String> mList = new ArrayList<String>();

	private PopListener mListener;
	
	public CarChoseFilterPopWindows(Activity context, PopListener listener,List<String> list) {
		super(context);
		this.mList = list;
		this.mActivity = context;
		this.mListener = listener;
		initPopupWindow(context);
	}
	
	private void initPopupWindow(Activity context) {

		mContentView = LayoutInflater.from(context).inflate(R.layout.common_recycle_view,  null);
		int width = context.getWindowManager().getDefaultDisplay().getWidth();

		setContentView(mContentView);
		setWidth(width);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(ContextCompat.getDrawable(context,R.color.colorWhite));

		mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.CommonRecyclerView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		mAdapter = new CarChoseFilterTextAdapter(context,mList);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		update();

	}
	
	public void showPopupWindow(View clickView) {
		if (!isShowing()) {
			// The offsets come from the anchor's layout params, so WRAP_CONTENT (-2) or
			// MATCH_PARENT (-1) shift the popup by a pixel or two rather than by the anchor's
			// size.
			showAsDropDown(clickView,clickView.getLayoutParams().width,clickView.getLayoutParams().height);
		} else {
			dismiss();
		}
	}

	@Override
	public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
		// The adapter is told which row was chosen before the listener runs and the popup closes.
		mAdapter.setChosePosition(position);
		mListener.onClickPosition(position,mList.get(position));
		dismiss();
	}

	@Override
	public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
		// Returning false leaves long presses unconsumed.
		return false;
	}

	public interface PopListener{
		void onClickPosition(int position,String title);
	}
	
	
}
