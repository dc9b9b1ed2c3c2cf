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
 * A view binding for the <code>dialog_auto_connecting.xml</code> layout file.
 */
public final class DialogAutoConnectingBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind(). It is exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to a view with identifier <code>close</code>.
   */
  @NonNull
  public final ImageView close;

  /**
   * A reference to a view with identifier <code>sure</code>.
   */
  @NonNull
  public final TextView sure;

  /**
   * Private, so instances come only from bind() after every required child has been found.
   */
  private DialogAutoConnectingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.sure = sure;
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
  public static DialogAutoConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogAutoConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. It is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.dialog_auto_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoConnectingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. The error names the first
    // missing view in this order.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogAutoConnectingBinding((LinearLayout) rootView, close, sure);
    }
    // getResourceName turns the numeric id into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
