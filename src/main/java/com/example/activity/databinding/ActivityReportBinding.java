/*
 * Typed holder for the five required views of a layout rooted at a ConstraintLayout. Callers
 * either inflate a new tree or call bind on a tree they already have, and both paths end in bind.
 * bind looks the views up in a fixed order and either returns a complete binding or throws before
 * any instance exists. So every field of a constructed binding is non-null.
 */
package com.example.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stablenet.net.R;

/**
 * A view binding for the <code>activity_report.xml</code> layout file.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to a view with identifier <code>adContainer</code>.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * A reference to a view with identifier <code>constraintLayout</code>.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A reference to a view with identifier <code>iconStatus</code>.
   */
  @NonNull
  public final ImageView iconStatus;

  /**
   * A reference to a view with identifier <code>imageView</code>.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * A reference to a view with identifier <code>textStatus</code>.
   */
  @NonNull
  public final TextView textStatus;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView iconStatus, @NonNull ImageView imageView, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.constraintLayout = constraintLayout;
    this.iconStatus = iconStatus;
    this.imageView = imageView;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the result is the layout's own top view; a supplied
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Updated before each lookup; its last value is what the error message reports.
    int id;
    missingId: {
      // Lookups run in this order, which decides which ID is reported when several are absent.
      // With adContainer and iconStatus both gone, adContainer is named.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException unless the view given to bind is a
      // ConstraintLayout.
      return new ActivityReportBinding((ConstraintLayout) rootView, adContainer, constraintLayout,
          iconStatus, imageView, textStatus);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
