/*
 * Binds a layout whose root is itself a RecyclerView, so bind performs no child lookups. It
 * rejects a null root, then casts it and stores the same object as both rootView and drawerList3.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welsafen.sanskaar.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView. No separate child carries this id.
   */
  @NonNull
  public final RecyclerView drawerList3;

  private FragmentNavigationDrawerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView drawerList3) {
    this.rootView = rootView;
    this.drawerList3 = drawerList3;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // A cast alone would let null through and build a binding that holds null, so the root is
    // checked explicitly first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView drawerList3 = (RecyclerView) rootView;

    return new FragmentNavigationDrawerBinding((RecyclerView) rootView, drawerList3);
  }
}
