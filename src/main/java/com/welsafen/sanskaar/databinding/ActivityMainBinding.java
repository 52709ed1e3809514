/*
 * Binds the main screen's layout: a drawer, a toolbar exposed as its own nested binding, a
 * horizontal scroll view, tab and collapse containers, and text views named dateCollapse,
 * poiCollapse and speed. inflate creates the view tree and delegates to bind. bind resolves every
 * child by id in order and either builds an instance holding all of them or throws naming the
 * first id it could not find.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateCollapse;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout linearCollapse;

  @NonNull
  public final LinearLayout mapViewTabs;

  @NonNull
  public final TextView poiCollapse;

  @NonNull
  public final HorizontalScrollView routeBtnHS;

  @NonNull
  public final TextView speed;

  /**
   * Not a view but a second binding object over the toolbar view, so the toolbar's children are
   * reached through this field's own fields.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateCollapse,
      @NonNull DrawerLayout drawer, @NonNull LinearLayout linearCollapse,
      @NonNull LinearLayout mapViewTabs, @NonNull TextView poiCollapse,
      @NonNull HorizontalScrollView routeBtnHS, @NonNull TextView speed,
      @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.dateCollapse = dateCollapse;
    this.drawer = drawer;
    this.linearCollapse = linearCollapse;
    this.mapViewTabs = mapViewTabs;
    this.poiCollapse = poiCollapse;
    this.routeBtnHS = routeBtnHS;
    this.speed = speed;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent only on request; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_collapse;
      TextView dateCollapse = ViewBindings.findChildViewById(rootView, id);
      if (dateCollapse == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.linear_collapse;
      LinearLayout linearCollapse = ViewBindings.findChildViewById(rootView, id);
      if (linearCollapse == null) {
        break missingId;
      }

      id = R.id.mapViewTabs;
      LinearLayout mapViewTabs = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTabs == null) {
        break missingId;
      }

      id = R.id.poi_collapse;
      TextView poiCollapse = ViewBindings.findChildViewById(rootView, id);
      if (poiCollapse == null) {
        break missingId;
      }

      id = R.id.routeBtnHS;
      HorizontalScrollView routeBtnHS = ViewBindings.findChildViewById(rootView, id);
      if (routeBtnHS == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and must be present before
      // ToolbarDefaultBinding.bind can wrap it.
      id = R.id.toolbar_actionbar;
      View toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Anything thrown by ToolbarDefaultBinding.bind leaves this method directly and bypasses the
      // missing-id message below.
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      return new ActivityMainBinding((RelativeLayout) rootView, dateCollapse, drawer,
          linearCollapse, mapViewTabs, poiCollapse, routeBtnHS, speed, binding_toolbarActionbar);
    }
    // Only reached through a break, with id naming the null view, for example R.id.speed when
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
