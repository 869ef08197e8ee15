package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for TagAdapter of flowlayout-lib (com.zhy.view.flowlayout), which no registry serves:
 * makes one tag view per item of the list.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
