/*
 * Binds the profile screen, whose layout gives each of first name, last name, email, phone and
 * address an EditText plus a separate TextView whose name ends in D. It also has display and edit
 * record containers, a back icon, a done text view and photo views. inflate builds the tree and
 * passes it to bind. bind resolves all seventeen children by id in a fixed order and either
 * returns an instance with every one of them or throws naming the first missing id.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.util.CircularImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText and its TextView counterpart ending in D come from different ids, so they are
   * distinct views.
   */
  @NonNull
  public final EditText profileAddress;

  @NonNull
  public final TextView profileAddressD;

  @NonNull
  public final ImageView profileBack;

  @NonNull
  public final LinearLayout profileDisplayRecord;

  @NonNull
  public final TextView profileEditDone;

  @NonNull
  public final LinearLayout profileEditRecord;

  @NonNull
  public final EditText profileEmail;

  @NonNull
  public final TextView profileEmailD;

  @NonNull
  public final EditText profileFirstname;

  @NonNull
  public final TextView profileFirstnameD;

  /**
   * Typed as the app's CircularImageView; if the view with this id in the layout has another type,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final ImageView profileImageBtn;

  @NonNull
  public final EditText profileLastname;

  @NonNull
  public final TextView profileLastnameD;

  @NonNull
  public final EditText profilePhone;

  @NonNull
  public final TextView profilePhoneD;

  @NonNull
  public final RelativeLayout profileTakePhoto;

  /**
   * Parameter order must match the call in bind. Same-typed neighbours such as EditText, TextView,
   * EditText would still compile if two were swapped, so a swap would silently bind the wrong
   * views.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText profileAddress,
      @NonNull TextView profileAddressD, @NonNull ImageView profileBack,
      @NonNull LinearLayout profileDisplayRecord, @NonNull TextView profileEditDone,
      @NonNull LinearLayout profileEditRecord, @NonNull EditText profileEmail,
      @NonNull TextView profileEmailD, @NonNull EditText profileFirstname,
      @NonNull TextView profileFirstnameD, @NonNull CircularImageView profileImage,
      @NonNull ImageView profileImageBtn, @NonNull EditText profileLastname,
      @NonNull TextView profileLastnameD, @NonNull EditText profilePhone,
      @NonNull TextView profilePhoneD, @NonNull RelativeLayout profileTakePhoto) {
    this.rootView = rootView;
    this.profileAddress = profileAddress;
    this.profileAddressD = profileAddressD;
    this.profileBack = profileBack;
    this.profileDisplayRecord = profileDisplayRecord;
    this.profileEditDone = profileEditDone;
    this.profileEditRecord = profileEditRecord;
    this.profileEmail = profileEmail;
    this.profileEmailD = profileEmailD;
    this.profileFirstname = profileFirstname;
    this.profileFirstnameD = profileFirstnameD;
    this.profileImage = profileImage;
    this.profileImageBtn = profileImageBtn;
    this.profileLastname = profileLastname;
    this.profileLastnameD = profileLastnameD;
    this.profilePhone = profilePhone;
    this.profilePhoneD = profilePhoneD;
    this.profileTakePhoto = profileTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; when attachToParent is true it must be non-null,
   * because the view is added to it by hand.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw below with id still set, while success
    // returns from inside the block.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first null one. If
      // profileEmail and profilePhone are both missing, only profileEmail is reported, because the
      // method stops before reaching profilePhone.
      id = R.id.profileAddress;
      EditText profileAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress == null) {
        break missingId;
      }

      id = R.id.profileAddressD;
      TextView profileAddressD = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressD == null) {
        break missingId;
      }

      id = R.id.profileBack;
      ImageView profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.profileDisplayRecord;
      LinearLayout profileDisplayRecord = ViewBindings.findChildViewById(rootView, id);
      if (profileDisplayRecord == null) {
        break missingId;
      }

      id = R.id.profileEditDone;
      TextView profileEditDone = ViewBindings.findChildViewById(rootView, id);
      if (profileEditDone == null) {
        break missingId;
      }

      id = R.id.profileEditRecord;
      LinearLayout profileEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (profileEditRecord == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      EditText profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileEmailD;
      TextView profileEmailD = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailD == null) {
        break missingId;
      }

      id = R.id.profileFirstname;
      EditText profileFirstname = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstname == null) {
        break missingId;
      }

      id = R.id.profileFirstnameD;
      TextView profileFirstnameD = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstnameD == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageBtn;
      ImageView profileImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileImageBtn == null) {
        break missingId;
      }

      id = R.id.profileLastname;
      EditText profileLastname = ViewBindings.findChildViewById(rootView, id);
      if (profileLastname == null) {
        break missingId;
      }

      id = R.id.profileLastnameD;
      TextView profileLastnameD = ViewBindings.findChildViewById(rootView, id);
      if (profileLastnameD == null) {
        break missingId;
      }

      id = R.id.profilePhone;
      EditText profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.profilePhoneD;
      TextView profilePhoneD = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneD == null) {
        break missingId;
      }

      id = R.id.profileTakePhoto;
      RelativeLayout profileTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileTakePhoto == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a wrong root type surfaces only once
      // every child has been found.
      return new ActivityProfileBinding((LinearLayout) rootView, profileAddress, profileAddressD,
          profileBack, profileDisplayRecord, profileEditDone, profileEditRecord, profileEmail,
          profileEmailD, profileFirstname, profileFirstnameD, profileImage, profileImageBtn,
          profileLastname, profileLastnameD, profilePhone, profilePhoneD, profileTakePhoto);
    }
    // Reached only through a break; id holds the first missing view, and getResourceName turns it
    // into a name such as package:id/profileEmail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
