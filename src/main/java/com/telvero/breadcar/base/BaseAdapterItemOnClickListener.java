/*
 * Callback interface receiving a clicked item's view and its position.
 */
package com.telvero.breadcar.base;

import android.view.View;

public interface BaseAdapterItemOnClickListener {
    void ItemClickListener(View view, int position);
}
