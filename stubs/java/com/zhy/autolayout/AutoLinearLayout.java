package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AutoLinearLayout of AutoLayout (com.zhy.autolayout), which no registry serves: a
 * plain LinearLayout, without the library's screen-size scaling.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
