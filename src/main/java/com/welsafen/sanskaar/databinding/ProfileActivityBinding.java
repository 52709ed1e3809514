/*
 * Binds a layout whose only bound view is its RelativeLayout root, so bind does no child lookups.
 * It rejects a null root, then stores the cast root as both rootView and profileActivity.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsafen.sanskaar.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout profileActivity;

  private ProfileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileActivity) {
    this.rootView = rootView;
    this.profileActivity = profileActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added by hand, so the parent must then be non-null.
   */
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-RelativeLayout root fails this cast with a ClassCastException.
    RelativeLayout profileActivity = (RelativeLayout) rootView;

    return new ProfileActivityBinding((RelativeLayout) rootView, profileActivity);
  }
}
