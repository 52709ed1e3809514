/*
 * Binds the map screen's layout: a RelativeLayout root holding a tab container and a horizontal
 * scroller. bind looks up mapViewTabs, then routeBtnHS, and builds an instance only when both
 * exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container is bound. Any views placed inside it are reached through this field rather
   * than bound one by one.
   */
  @NonNull
  public final LinearLayout mapViewTabs;

  @NonNull
  public final HorizontalScrollView routeBtnHS;

  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mapViewTabs,
      @NonNull HorizontalScrollView routeBtnHS) {
    this.rootView = rootView;
    this.mapViewTabs = mapViewTabs;
    this.routeBtnHS = routeBtnHS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters only. The root is added by hand when attachToParent is
   * true, so a null parent with true throws a NullPointerException.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mapViewTabs;
      LinearLayout mapViewTabs = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTabs == null) {
        break missingId;
      }

      // Checked second. If mapViewTabs is missing, this lookup never runs, and the error names
      // mapViewTabs even when routeBtnHS is absent too.
      id = R.id.routeBtnHS;
      HorizontalScrollView routeBtnHS = ViewBindings.findChildViewById(rootView, id);
      if (routeBtnHS == null) {
        break missingId;
      }

      // Casts the root only after both children are found. A non-RelativeLayout root throws a
      // ClassCastException.
      return new FragmentMapBinding((RelativeLayout) rootView, mapViewTabs, routeBtnHS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
