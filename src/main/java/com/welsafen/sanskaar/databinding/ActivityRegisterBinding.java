/*
 * Binds the registration screen's layout to typed fields so callers reach its form widgets without
 * repeated view lookups. Callers either use one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves fifteen widgets beneath a
 * ScrollView root in a fixed order. It builds an instance only when every widget is found, and
 * otherwise throws a NullPointerException naming the first absent id. All fields are final, so an
 * instance keeps the views found at bind time.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to ScrollView, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final EditText regParentAddress;

  @NonNull
  public final EditText regParentChildClass;

  @NonNull
  public final EditText regParentChildName;

  @NonNull
  public final EditText regParentChildSch;

  @NonNull
  public final EditText regParentDropRoute;

  @NonNull
  public final EditText regParentEmail;

  /**
   * The group and its two buttons are bound as separate fields. Callers can query the group's
   * checked state or work with either button directly.
   */
  @NonNull
  public final RadioGroup regParentGender;

  @NonNull
  public final RadioButton regParentGenderFemale;

  @NonNull
  public final RadioButton regParentGenderMale;

  @NonNull
  public final EditText regParentMobile;

  @NonNull
  public final EditText regParentName;

  @NonNull
  public final EditText regParentPickUpRoute;

  /**
   * The spinners are bound next to the pick-up and drop route text fields. The binding attaches no
   * adapters or listeners to them, so whoever holds it sets those up.
   */
  @NonNull
  public final Spinner spinDrop;

  @NonNull
  public final Spinner spinPickUp;

  /**
   * Private, so instances come only from bind, which has already found each argument beneath the
   * root before storing it.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Button btnCreateAccount,
      @NonNull EditText regParentAddress, @NonNull EditText regParentChildClass,
      @NonNull EditText regParentChildName, @NonNull EditText regParentChildSch,
      @NonNull EditText regParentDropRoute, @NonNull EditText regParentEmail,
      @NonNull RadioGroup regParentGender, @NonNull RadioButton regParentGenderFemale,
      @NonNull RadioButton regParentGenderMale, @NonNull EditText regParentMobile,
      @NonNull EditText regParentName, @NonNull EditText regParentPickUpRoute,
      @NonNull Spinner spinDrop, @NonNull Spinner spinPickUp) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.regParentAddress = regParentAddress;
    this.regParentChildClass = regParentChildClass;
    this.regParentChildName = regParentChildName;
    this.regParentChildSch = regParentChildSch;
    this.regParentDropRoute = regParentDropRoute;
    this.regParentEmail = regParentEmail;
    this.regParentGender = regParentGender;
    this.regParentGenderFemale = regParentGenderFemale;
    this.regParentGenderMale = regParentGenderMale;
    this.regParentMobile = regParentMobile;
    this.regParentName = regParentName;
    this.regParentPickUpRoute = regParentPickUpRoute;
    this.spinDrop = spinDrop;
    this.spinPickUp = spinPickUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so the parent only supplies layout parameters. The
   * root is then added by hand when attachToParent is true. Passing true with a null parent
   * reaches addView on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required id fails here
    // and not later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block. Any failed lookup jumps past the constructor call to the error code after
    // the block, so reaching the return means every lookup succeeded.
    missingId: {
      // Each lookup first stores its id in the shared local. For example, if the button is found
      // but regParentAddress is not, id holds R.id.regParentAddress when the break fires, and the
      // message names that resource.
      id = R.id.btn_createAccount;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.regParentAddress;
      EditText regParentAddress = ViewBindings.findChildViewById(rootView, id);
      if (regParentAddress == null) {
        break missingId;
      }

      id = R.id.regParentChildClass;
      EditText regParentChildClass = ViewBindings.findChildViewById(rootView, id);
      if (regParentChildClass == null) {
        break missingId;
      }

      id = R.id.regParentChildName;
      EditText regParentChildName = ViewBindings.findChildViewById(rootView, id);
      if (regParentChildName == null) {
        break missingId;
      }

      id = R.id.regParentChildSch;
      EditText regParentChildSch = ViewBindings.findChildViewById(rootView, id);
      if (regParentChildSch == null) {
        break missingId;
      }

      id = R.id.regParentDropRoute;
      EditText regParentDropRoute = ViewBindings.findChildViewById(rootView, id);
      if (regParentDropRoute == null) {
        break missingId;
      }

      id = R.id.regParentEmail;
      EditText regParentEmail = ViewBindings.findChildViewById(rootView, id);
      if (regParentEmail == null) {
        break missingId;
      }

      id = R.id.regParentGender;
      RadioGroup regParentGender = ViewBindings.findChildViewById(rootView, id);
      if (regParentGender == null) {
        break missingId;
      }

      id = R.id.regParentGenderFemale;
      RadioButton regParentGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (regParentGenderFemale == null) {
        break missingId;
      }

      id = R.id.regParentGenderMale;
      RadioButton regParentGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (regParentGenderMale == null) {
        break missingId;
      }

      id = R.id.regParentMobile;
      EditText regParentMobile = ViewBindings.findChildViewById(rootView, id);
      if (regParentMobile == null) {
        break missingId;
      }

      id = R.id.regParentName;
      EditText regParentName = ViewBindings.findChildViewById(rootView, id);
      if (regParentName == null) {
        break missingId;
      }

      id = R.id.regParentPickUpRoute;
      EditText regParentPickUpRoute = ViewBindings.findChildViewById(rootView, id);
      if (regParentPickUpRoute == null) {
        break missingId;
      }

      id = R.id.spinDrop;
      Spinner spinDrop = ViewBindings.findChildViewById(rootView, id);
      if (spinDrop == null) {
        break missingId;
      }

      id = R.id.spinPickUp;
      Spinner spinPickUp = ViewBindings.findChildViewById(rootView, id);
      if (spinPickUp == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all fifteen child lookups have passed.
      return new ActivityRegisterBinding((ScrollView) rootView, btnCreateAccount,
          regParentAddress, regParentChildClass, regParentChildName, regParentChildSch,
          regParentDropRoute, regParentEmail, regParentGender, regParentGenderFemale,
          regParentGenderMale, regParentMobile, regParentName, regParentPickUpRoute, spinDrop,
          spinPickUp);
    }
    // Turns the numeric id of the first absent view into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
