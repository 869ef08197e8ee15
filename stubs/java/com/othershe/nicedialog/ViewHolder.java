package com.othershe.nicedialog;

import android.view.View;

/**
 * Stand-in for the ViewHolder of NiceDialog (com.othershe.nicedialog), which no registry serves:
 * holds the dialog's inflated layout.
 */
public class ViewHolder {

    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
