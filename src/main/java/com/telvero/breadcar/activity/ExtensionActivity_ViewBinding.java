/*
 * Binds ExtensionActivity's six view fields to its layout, routes taps on the agreement text and
 * the confirm button to onClick(View), and reverses this in unbind. Both listeners debounce taps
 * and pass the tapped view, so the activity's switch tells them apart by id. The agreement text is
 * both the extensionHt field and a click target, so it is looked up once and then cast. After
 * unbind, target is null and calling unbind again throws IllegalStateException.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

public class ExtensionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared by unbind.
   */
  private ExtensionActivity target;

  /**
   * Agreement text view, kept so unbind can remove its listener.
   */
  private View view2131230967;

  /**
   * Confirm button, which the activity has no field for; this reference is the only way to detach
   * it.
   */
  private View view2131230969;

  @UiThread
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    View view;
    target.extensionHint = Utils.findRequiredViewAsType(source, R.id.extension_hint, "field 'extensionHint'", TextView.class);
    target.extensionDate = Utils.findRequiredViewAsType(source, R.id.extension_date, "field 'extensionDate'", TextView.class);
    target.extensionDay = Utils.findRequiredViewAsType(source, R.id.extension_day, "field 'extensionDay'", TextView.class);
    target.extensionMoney = Utils.findRequiredViewAsType(source, R.id.extension_money, "field 'extensionMoney'", TextView.class);
    target.extensionCb = Utils.findRequiredViewAsType(source, R.id.extension_cb, "field 'extensionCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.extension_ht, "field 'extensionHt' and method 'onClick'");
    // castView checks the view already found is a TextView, avoiding a second lookup of the same
    // id.
    target.extensionHt = Utils.castView(view, R.id.extension_ht, "field 'extensionHt'", TextView.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is needed here, so the button is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.extension_ok, "method 'onClick'");
    view2131230969 = view;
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
    ExtensionActivity target = this.target;
    // Guards against a double unbind, which would otherwise clear fields and listeners a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extensionHint = null;
    target.extensionDate = null;
    target.extensionDay = null;
    target.extensionMoney = null;
    target.extensionCb = null;
    target.extensionHt = null;

    // Both listeners are removed so taps after unbind cannot reach onClick while the fields are
    // null.
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
  }
}
