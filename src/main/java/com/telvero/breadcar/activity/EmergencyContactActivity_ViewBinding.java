/*
 * Gives EmergencyContactActivity its six text fields, one name and one phone field for each of
 * three contacts. Taps on four views go to a single onClick(View): the three per-contact phone
 * icons and the view with id work_info_ok. The activity tells these apart only by the id of the
 * view it receives. Each clickable view is also kept in a field of this binding, so unbind() can
 * detach its listener later.
 */
package com.telvero.breadcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.breadcar.R;

/**
 * Binds the three name and phone fields, and sends taps on the three contact pickers and on
 * work_info_ok to onClick(View).
 */
public class EmergencyContactActivity_ViewBinding implements Unbinder {
  private EmergencyContactActivity target;

  /**
   * This field and the three after it exist only so that unbind() can remove each listener.
   */
  private View viewEmergencyContactPhoneIvOne;

  private View viewEmergencyContactPhoneIvTwo;

  private View viewEmergencyContactPhoneIvThree;

  private View viewWorkInfoOk;

  @UiThread
  public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
    this.target = target;

    View view;
    // Fields are assigned in pairs, name then phone, for contacts one, two and three. A missing id
    // or a view that is not an EditText throws at this point.
    target.EmergencyContactNameOne = Utils.findRequiredViewAsType(source, R.id.EmergencyContact_name_one, "field 'EmergencyContactNameOne'", EditText.class);
    target.EmergencyContactPhoneOne = Utils.findRequiredViewAsType(source, R.id.EmergencyContact_phone_one, "field 'EmergencyContactPhoneOne'", EditText.class);
    target.EmergencyContactNameTwo = Utils.findRequiredViewAsType(source, R.id.EmergencyContact_name_two, "field 'EmergencyContactNameTwo'", EditText.class);
    target.EmergencyContactPhoneTwo = Utils.findRequiredViewAsType(source, R.id.EmergencyContact_phone_two, "field 'EmergencyContactPhoneTwo'", EditText.class);
    target.EmergencyContactNameThree = Utils.findRequiredViewAsType(source, R.id.EmergencyContact_name_three, "field 'EmergencyContactNameThree'", EditText.class);
    target.EmergencyContactPhoneThree = Utils.findRequiredViewAsType(source, R.id.EmergencyContact_phone_three, "field 'EmergencyContactPhoneThree'", EditText.class);
    // The icon views are fetched as plain View, since only their clicks are used.
    view = Utils.findRequiredView(source, R.id.EmergencyContact_phoneIv_one, "method 'onClick'");
    viewEmergencyContactPhoneIvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass on the tapped view, so EmergencyContactActivity.onClick(View)
        // must use its id to know which contact's icon, or work_info_ok, was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.EmergencyContact_phoneIv_two, "method 'onClick'");
    viewEmergencyContactPhoneIvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.EmergencyContact_phoneIv_three, "method 'onClick'");
    viewEmergencyContactPhoneIvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id work_info_ok must exist in this activity's layout, or binding throws here.
    view = Utils.findRequiredView(source, R.id.work_info_ok, "method 'onClick'");
    viewWorkInfoOk = view;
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
    EmergencyContactActivity target = this.target;
    // A second unbind() throws instead of reaching the already nulled icon fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EmergencyContactNameOne = null;
    target.EmergencyContactPhoneOne = null;
    target.EmergencyContactNameTwo = null;
    target.EmergencyContactPhoneTwo = null;
    target.EmergencyContactNameThree = null;
    target.EmergencyContactPhoneThree = null;

    // Each listener is removed through this binding's own reference, so the order of the two
    // groups of clearing steps does not matter.
    viewEmergencyContactPhoneIvOne.setOnClickListener(null);
    viewEmergencyContactPhoneIvOne = null;
    viewEmergencyContactPhoneIvTwo.setOnClickListener(null);
    viewEmergencyContactPhoneIvTwo = null;
    viewEmergencyContactPhoneIvThree.setOnClickListener(null);
    viewEmergencyContactPhoneIvThree = null;
    viewWorkInfoOk.setOnClickListener(null);
    viewWorkInfoOk = null;
  }
}
