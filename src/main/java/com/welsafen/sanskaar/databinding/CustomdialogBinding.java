/*
 * Binds a dialog layout that has a LinearLayout root and a single email input. Callers inflate it,
 * or pass an existing root to bind. bind finds forgotEmail beneath the root or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;

public final class CustomdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound. The binding applies no checks to its text, so callers read the
   * entry as typed.
   */
  @NonNull
  public final EditText forgotEmail;

  private CustomdialogBinding(@NonNull LinearLayout rootView, @NonNull EditText forgotEmail) {
    this.rootView = rootView;
    this.forgotEmail = forgotEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters. When attachToParent is true the root is added by
   * hand, which requires a non-null parent.
   */
  @NonNull
  public static CustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.forgotEmail;
      EditText forgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmail == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup. A root of another type fails here with a
      // ClassCastException.
      return new CustomdialogBinding((LinearLayout) rootView, forgotEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
