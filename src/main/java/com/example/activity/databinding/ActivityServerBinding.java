/*
 * Binds the activity_server layout so callers get typed views instead of looking them up by id.
 * Either inflate builds the view tree and hands its root to bind, which finds the native-ad
 * FrameLayout, the ImageView and the RecyclerView beneath it and keeps them in final fields beside
 * the root. The one-argument inflate has the static signature that BaseActivity looks up by
 * reflection.
 */
package com.example.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stablenet.net.R;

/**
 * A view binding for the <code>activity_server.xml</code> layout file.
 */
public final class ActivityServerBinding implements ViewBinding {
  /**
   * The layout's top view, and every lookup in bind searches beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to a view with identifier <code>ads_native_container</code>.
   */
  @NonNull
  public final FrameLayout adsNativeContainer;

  /**
   * A reference to a view with identifier <code>imageView</code>.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * A reference to a view with identifier <code>recycleview</code>.
   */
  @NonNull
  public final RecyclerView recycleview;

  /**
   * Only bind calls this, and only after all three lookups have succeeded, so none of the fields
   * is ever null.
   */
  private ActivityServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull ImageView imageView,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.imageView = imageView;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies the root's layout params, and the add
    // happens below only when asked. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. The error names the first
    // missing view in this order.
    missingId: {
      id = R.id.ads_native_container;
      FrameLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityServerBinding((ConstraintLayout) rootView, adsNativeContainer, imageView,
          recycleview);
    }
    // Turns the int id into its resource name, in package:id/entry form, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
