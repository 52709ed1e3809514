/*
 * Binds a small layout: one Button inside a RelativeLayout root. bind looks up routeTab beneath
 * the root and returns an instance holding both views, or throws a NullPointerException naming
 * routeTab when it is absent.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;

public final class TabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child bound. The binding sets no click handling, so the caller attaches any listener.
   */
  @NonNull
  public final Button routeTab;

  private TabsBinding(@NonNull RelativeLayout rootView, @NonNull Button routeTab) {
    this.rootView = rootView;
    this.routeTab = routeTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters without the inflater attaching the root. attachToParent
   * true then adds it by hand, which requires a non-null parent.
   */
  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.routeTab;
      Button routeTab = ViewBindings.findChildViewById(rootView, id);
      if (routeTab == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the button lookup. A root of another type throws a
      // ClassCastException.
      return new TabsBinding((RelativeLayout) rootView, routeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
