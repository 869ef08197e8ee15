/*
 * Shows a single-choice list dialog and reports the chosen row through a one-method callback.
 */
package com.telvero.breadcar.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 单选对话框
 */
public class DialogUtils {

    /**
     * Receives the index and the text of the picked row.
     */
    public interface DialogInterface {
        void backValue(int position, String value);
    }

    public static void showSingDialog(String title, String[] items, Context context, DialogInterface callBack) {
        // Opens with no row preselected.
        showSingDialog(title, items, -1, context, callBack);
    }

    /**
     * checkedItem -1 = none checked; a pick calls backValue(position, items[position]) and closes
     */
    public static void showSingDialog(String title, final String[] items, int checkedItem, Context context, final DialogInterface callBack) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // Dismissing first closes the dialog even if the callback throws. A null
                        // callback just closes it on a pick. which indexes the same items array
                        // that is shown, so items[which] is in range.
                        dialog.dismiss();
                        if (callBack != null) {
                            callBack.backValue(which, items[which]);
                        }
                    }
                })
                .show();
    }
}
