package com.example.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stablenet.net.R;

/**
 * A view binding for the <code>activity_settings.xml</code> layout file.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind(). It is exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to a view with identifier <code>about</code>.
   */
  @NonNull
  public final TextView about;

  /**
   * A reference to a view with identifier <code>back</code>.
   */
  @NonNull
  public final ImageView back;

  /**
   * A reference to a view with identifier <code>feedback</code>.
   */
  @NonNull
  public final TextView feedback;

  /**
   * A reference to a view with identifier <code>privacy</code>.
   */
  @NonNull
  public final TextView privacy;

  /**
   * A reference to a view with identifier <code>share</code>.
   */
  @NonNull
  public final TextView share;

  /**
   * Private, so instances come only from bind() after every required child has been found.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull ImageView back, @NonNull TextView feedback, @NonNull TextView privacy,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.about = about;
    this.back = back;
    this.feedback = feedback;
    this.privacy = privacy;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are dropped by LayoutInflater.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. It is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. The error names the first
    // missing view in this order.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, about, back, feedback, privacy,
          share);
    }
    // getResourceName turns the numeric id into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
