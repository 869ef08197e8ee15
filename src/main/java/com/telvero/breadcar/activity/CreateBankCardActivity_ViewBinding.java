/*
 * Connects CreateBankCardActivity's four view fields and its create button to the inflated layout,
 * and undoes this in unbind. The one-argument constructor binds against the activity window's
 * decor view. The two-argument constructor looks up each id and fails if a required view is
 * missing or has the wrong type. Taps on the create button go through a debouncing listener to the
 * activity's no-argument onClick.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class CreateBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which is how a second unbind is detected.
   */
  private CreateBankCardActivity target;

  /**
   * Keeps the create button so unbind can detach its listener; the activity has no field for it.
   */
  private View view2131230750;

  @UiThread
  public CreateBankCardActivity_ViewBinding(CreateBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBankCardActivity_ViewBinding(final CreateBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.CreateBankCardName = Utils.findRequiredViewAsType(source, R.id.CreateBankCardName, "field 'CreateBankCardName'", TextView.class);
    target.CreateBankIDCardCode = Utils.findRequiredViewAsType(source, R.id.CreateBankIDCardCode, "field 'CreateBankIDCardCode'", TextView.class);
    target.CreateBankCardBankCode = Utils.findRequiredViewAsType(source, R.id.CreateBankCardBankCode, "field 'CreateBankCardBankCode'", EditText.class);
    target.CreateBankCardPhone = Utils.findRequiredViewAsType(source, R.id.CreateBankCardPhone, "field 'CreateBankCardPhone'", EditText.class);
    // The button is only looked up, never cast, because just its click listener is needed.
    view = Utils.findRequiredView(source, R.id.CreateBankCardCreate, "method 'onClick'");
    view2131230750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBankCardActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CreateBankCardName = null;
    target.CreateBankIDCardCode = null;
    target.CreateBankCardBankCode = null;
    target.CreateBankCardPhone = null;

    // Removing the listener stops a late tap from calling onClick on an activity whose view fields
    // are now null.
    view2131230750.setOnClickListener(null);
    view2131230750 = null;
  }
}
