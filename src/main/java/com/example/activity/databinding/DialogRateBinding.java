package com.example.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stablenet.net.R;

/**
 * A view binding for the <code>dialog_rate.xml</code> layout file.
 */
public final class DialogRateBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind(). It is exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to a view with identifier <code>rateContainer</code>.
   */
  @NonNull
  public final LinearLayout rateContainer;

  /**
   * Private, so instances come only from bind() after every required child has been found.
   */
  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rateContainer) {
    this.rootView = rootView;
    this.rateContainer = rateContainer;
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
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. It is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. The error names the first
    // missing view in this order.
    missingId: {
      id = R.id.rateContainer;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogRateBinding((LinearLayout) rootView, rateContainer);
    }
    // getResourceName turns the numeric id into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
