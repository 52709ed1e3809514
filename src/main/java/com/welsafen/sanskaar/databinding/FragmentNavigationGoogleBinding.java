/*
 * Binds a drawer layout: a RelativeLayout root holding a header with a circular profile image,
 * name and email text, plus a RecyclerView list. bind looks up the five child views in a fixed
 * order and throws a NullPointerException naming the first absent id. googleDrawer needs no lookup
 * because it is the root; it is assigned between lookups and never triggers the error path.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.util.CircularImageView;

public final class FragmentNavigationGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so an absent list is reported before any header view is checked.
   */
  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final RelativeLayout googleDrawer;

  /**
   * Typed to CircularImageView from the app's util package. A view with this id but of another
   * class makes the assignment in bind throw a ClassCastException rather than yield null.
   */
  @NonNull
  public final CircularImageView menuProfilePic;

  @NonNull
  public final TextView navEmail;

  @NonNull
  public final TextView navName;

  /**
   * The header container is bound separately from the views inside it, so callers can reach the
   * whole header or each profile field.
   */
  @NonNull
  public final RelativeLayout navigationHeader2;

  private FragmentNavigationGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView drawerList, @NonNull RelativeLayout googleDrawer,
      @NonNull CircularImageView menuProfilePic, @NonNull TextView navEmail,
      @NonNull TextView navName, @NonNull RelativeLayout navigationHeader2) {
    this.rootView = rootView;
    this.drawerList = drawerList;
    this.googleDrawer = googleDrawer;
    this.menuProfilePic = menuProfilePic;
    this.navEmail = navEmail;
    this.navName = navName;
    this.navigationHeader2 = navigationHeader2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters. When attachToParent is true the root is added by
   * hand and a non-null parent is required.
   */
  @NonNull
  public static FragmentNavigationGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationGoogleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      // Needs no null check because rootView was already searched. A root that is not a
      // RelativeLayout fails this cast with a ClassCastException.
      RelativeLayout googleDrawer = (RelativeLayout) rootView;

      id = R.id.menuProfilePic;
      CircularImageView menuProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (menuProfilePic == null) {
        break missingId;
      }

      id = R.id.navEmail;
      TextView navEmail = ViewBindings.findChildViewById(rootView, id);
      if (navEmail == null) {
        break missingId;
      }

      id = R.id.navName;
      TextView navName = ViewBindings.findChildViewById(rootView, id);
      if (navName == null) {
        break missingId;
      }

      // Last lookup. For example, if navName is present but navigationHeader2 is missing, id holds
      // R.id.navigationHeader2 at the break, and the message names it.
      id = R.id.navigationHeader2;
      RelativeLayout navigationHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeader2 == null) {
        break missingId;
      }

      return new FragmentNavigationGoogleBinding((RelativeLayout) rootView, drawerList,
          googleDrawer, menuProfilePic, navEmail, navName, navigationHeader2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
