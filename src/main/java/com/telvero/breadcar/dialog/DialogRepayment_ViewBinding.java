/*
 * Connects DialogRepayment to its inflated views with ButterKnife. The constructor looks up the
 * code input and the message text by id and stores them in the dialog's fields. It then routes
 * cancel and confirm taps to onClick through debouncing listeners. unbind reverses this and may
 * run only once per binding.
 */
package com.telvero.breadcar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;
import com.telvero.breadcar.weight.NumberInputView;

/**
 * Binds the code input and the message text from the dialog's view; taps on cancel and confirm
 * go to onClick(View).
 */
public class DialogRepayment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws.
   */
  private DialogRepayment target;

  /**
   * Kept so that unbind can detach the listener from this view; the dialog holds no field for it.
   */
  private View viewItemDialogPayCancel;

  private View viewItemDialogPayConfirm;

  @UiThread
  public DialogRepayment_ViewBinding(final DialogRepayment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout change fails here rather than later.
    target.itemDialogPayCode = Utils.findRequiredViewAsType(source, R.id.item_dialog_pay_code, "field 'itemDialogPayCode'", NumberInputView.class);
    target.itemDialogPayContent = Utils.findRequiredViewAsType(source, R.id.item_dialog_pay_content, "field 'itemDialogPayContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_dialog_pay_cancel, "method 'onClick'");
    viewItemDialogPayCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_dialog_pay_confirm, "method 'onClick'");
    viewItemDialogPayConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRepayment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDialogPayCode = null;
    target.itemDialogPayContent = null;

    // Clearing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer keep it reachable.
    viewItemDialogPayCancel.setOnClickListener(null);
    viewItemDialogPayCancel = null;
    viewItemDialogPayConfirm.setOnClickListener(null);
    viewItemDialogPayConfirm = null;
  }
}
