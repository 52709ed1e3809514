/*
 * Wraps the feedback screen's view tree in one object with typed final fields for its back icon,
 * subject and contents edit fields, submit button and photo-related views. Both inflate overloads
 * end in bind, and bind can also be called on a tree the caller already has. bind looks up every
 * required child by id in a fixed order and either builds the object with all of them or throws,
 * so a finished instance holds no null view.
 */
package com.welsafen.sanskaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackBack;

  @NonNull
  public final EditText feedbackContents;

  @NonNull
  public final EditText feedbackSubject;

  @NonNull
  public final Button feedbackSubmit;

  @NonNull
  public final TextView profileEditDone;

  @NonNull
  public final LinearLayout profileEditRecord;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final ImageView profileImageBtn;

  @NonNull
  public final RelativeLayout profileTakePhoto;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackBack,
      @NonNull EditText feedbackContents, @NonNull EditText feedbackSubject,
      @NonNull Button feedbackSubmit, @NonNull TextView profileEditDone,
      @NonNull LinearLayout profileEditRecord, @NonNull CircularImageView profileImage,
      @NonNull ImageView profileImageBtn, @NonNull RelativeLayout profileTakePhoto) {
    this.rootView = rootView;
    this.feedbackBack = feedbackBack;
    this.feedbackContents = feedbackContents;
    this.feedbackSubject = feedbackSubject;
    this.feedbackSubmit = feedbackSubmit;
    this.profileEditDone = profileEditDone;
    this.profileEditRecord = profileEditRecord;
    this.profileImage = profileImage;
    this.profileImageBtn = profileImageBtn;
    this.profileTakePhoto = profileTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so parent only supplies layout parameters; the
   * view is added by hand afterwards. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the throw below with id still set, while success
    // returns from inside the block.
    missingId: {
      // Each id is stored before its lookup, so the error names the first missing view in this
      // order; if feedbackBack exists but feedbackContents does not, the message carries
      // R.id.feedbackContents and later views are never searched.
      id = R.id.feedbackBack;
      ImageView feedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.feedbackContents;
      EditText feedbackContents = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContents == null) {
        break missingId;
      }

      id = R.id.feedbackSubject;
      EditText feedbackSubject = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubject == null) {
        break missingId;
      }

      id = R.id.feedbackSubmit;
      Button feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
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

      id = R.id.profileTakePhoto;
      RelativeLayout profileTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileTakePhoto == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackBack, feedbackContents,
          feedbackSubject, feedbackSubmit, profileEditDone, profileEditRecord, profileImage,
          profileImageBtn, profileTakePhoto);
    }
    // Turns the numeric id into its resource name, such as package:id/feedbackSubject, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
