/*
 * Holds typed references to the views of one inflated layout. inflate builds the view tree and
 * passes it to bind. bind looks up five required child views by ID and casts the root to
 * ConstraintLayout. All fields are final and set once by the private constructor, and callers show
 * the screen through getRoot.
 */
package com.example.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stablenet.net.R;

/**
 * A view binding for the <code>activity_about.xml</code> layout file.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to a view with identifier <code>constraintLayout</code>.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A reference to a view with identifier <code>imageView</code>.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * A reference to a view with identifier <code>imageView8</code>.
   */
  @NonNull
  public final ImageView imageView8;

  /**
   * A reference to a view with identifier <code>textView19</code>.
   */
  @NonNull
  public final TextView textView19;

  /**
   * A reference to a view with identifier <code>textView20</code>.
   */
  @NonNull
  public final TextView textView20;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView8, @NonNull TextView textView19, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root matching layout params. Attaching is left to the
    // next step, so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first view not found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, constraintLayout, imageView,
          imageView8, textView19, textView20);
    }
    // Turns the numeric ID into its resource name for the message. If both textView19 and
    // textView20 are absent, only textView19 is named, because the checks stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
