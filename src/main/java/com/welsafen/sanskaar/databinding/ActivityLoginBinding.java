/*
 * Gives typed, null-checked access to the login screen's views: three text views named btnLogIn,
 * btnRegView and btnforgetPassword, and the user name and password edit fields. Both inflate
 * overloads inflate the login layout and pass it to bind, which finds each child by id and either
 * returns a complete instance or throws naming the first missing id.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so any other root type throws
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogIn;

  @NonNull
  public final TextView btnRegView;

  @NonNull
  public final TextView btnforgetPassword;

  @NonNull
  public final EditText txtPasswordLogin;

  @NonNull
  public final EditText txtUserNameLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogIn,
      @NonNull TextView btnRegView, @NonNull TextView btnforgetPassword,
      @NonNull EditText txtPasswordLogin, @NonNull EditText txtUserNameLogin) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.btnRegView = btnRegView;
    this.btnforgetPassword = btnforgetPassword;
    this.txtPasswordLogin = txtPasswordLogin;
    this.txtUserNameLogin = txtUserNameLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; a true attachToParent with a null
   * parent fails in addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is btn_LogIn while the field is btnLogIn, so renaming the id in the layout
      // means changing this line as well.
      id = R.id.btn_LogIn;
      TextView btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnRegView;
      TextView btnRegView = ViewBindings.findChildViewById(rootView, id);
      if (btnRegView == null) {
        break missingId;
      }

      id = R.id.btnforgetPassword;
      TextView btnforgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnforgetPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordLogin;
      EditText txtPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLogin == null) {
        break missingId;
      }

      id = R.id.txtUserNameLogin;
      EditText txtUserNameLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogIn, btnRegView,
          btnforgetPassword, txtPasswordLogin, txtUserNameLogin);
    }
    // Reached only through a break, so id holds the view that was not found, for example
    // R.id.txtPasswordLogin when the three text views were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
