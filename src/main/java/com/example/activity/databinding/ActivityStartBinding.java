package com.example.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stablenet.net.R;

/**
 * A view binding for the <code>activity_start.xml</code> layout file.
 */
public final class ActivityStartBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind(). It is exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to a view with identifier <code>agree_container</code>.
   */
  @NonNull
  public final ConstraintLayout agreeContainer;

  /**
   * A reference to a view with identifier <code>checkbox</code>.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * A reference to a view with identifier <code>motion_layout</code>.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * A reference to a view with identifier <code>privacy_confirm</code>.
   */
  @NonNull
  public final TextView privacyConfirm;

  /**
   * A reference to a view with identifier <code>privacy_content</code>.
   */
  @NonNull
  public final TextView privacyContent;

  /**
   * Private, so instances come only from bind() after every required child has been found.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agreeContainer, @NonNull ImageView checkbox,
      @NonNull MotionLayout motionLayout, @NonNull TextView privacyConfirm,
      @NonNull TextView privacyContent) {
    this.rootView = rootView;
    this.agreeContainer = agreeContainer;
    this.checkbox = checkbox;
    this.motionLayout = motionLayout;
    this.privacyConfirm = privacyConfirm;
    this.privacyContent = privacyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are dropped by LayoutInflater.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. It is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. The error names the first
    // missing view in this order.
    missingId: {
      id = R.id.agree_container;
      ConstraintLayout agreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreeContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.privacy_confirm;
      TextView privacyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (privacyConfirm == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityStartBinding((ConstraintLayout) rootView, agreeContainer, checkbox,
          motionLayout, privacyConfirm, privacyContent);
    }
    // getResourceName turns the numeric id into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
