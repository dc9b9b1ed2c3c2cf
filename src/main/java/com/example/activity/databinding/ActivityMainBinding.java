/*
 * Gives typed access to the views of a layout whose root is a ScrollView. inflate builds the tree
 * and passes it to bind. bind checks twelve child views in a fixed order, stops at the first
 * missing one, and calls the private constructor only when all are present. The root is stored
 * twice, privately for getRoot and publicly as draw, so both give the same object. A missing view
 * aborts with a NullPointerException naming it, and a non-ScrollView root makes the cast fail.
 */
package com.example.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.stablenet.net.R;

/**
 * A view binding for the <code>activity_main.xml</code> layout file.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as draw; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A reference to a view with identifier <code>ads_native_container</code>.
   */
  @NonNull
  public final FrameLayout adsNativeContainer;

  /**
   * A reference to a view with identifier <code>connect_time</code>.
   */
  @NonNull
  public final TextView connectTime;

  /**
   * A reference to the root view of the layout file.
   */
  @NonNull
  public final ScrollView draw;

  /**
   * A reference to a view with identifier <code>icon_normal</code>.
   */
  @NonNull
  public final ImageView iconNormal;

  /**
   * A reference to a view with identifier <code>icon_video</code>.
   */
  @NonNull
  public final ImageView iconVideo;

  /**
   * A reference to a view with identifier <code>image_connect</code>.
   */
  @NonNull
  public final ImageView imageConnect;

  /**
   * A reference to a view with identifier <code>lottie_connect</code>.
   */
  @NonNull
  public final LottieAnimationView lottieConnect;

  /**
   * A reference to a view with identifier <code>normal_server</code>.
   */
  @NonNull
  public final ConstraintLayout normalServer;

  /**
   * A reference to a view with identifier <code>oval</code>.
   */
  @NonNull
  public final ImageView oval;

  /**
   * A reference to a view with identifier <code>settings</code>.
   */
  @NonNull
  public final ImageView settings;

  /**
   * A reference to a view with identifier <code>status_connected</code>.
   */
  @NonNull
  public final TextView statusConnected;

  /**
   * A reference to a view with identifier <code>toolbar</code>.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * A reference to a view with identifier <code>video_server</code>.
   */
  @NonNull
  public final ConstraintLayout videoServer;

  /**
   * Private; bind is its only caller and passes the root for both rootView and draw.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull TextView connectTime, @NonNull ScrollView draw,
      @NonNull ImageView iconNormal, @NonNull ImageView iconVideo, @NonNull ImageView imageConnect,
      @NonNull LottieAnimationView lottieConnect, @NonNull ConstraintLayout normalServer,
      @NonNull ImageView oval, @NonNull ImageView settings, @NonNull TextView statusConnected,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout videoServer) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.connectTime = connectTime;
    this.draw = draw;
    this.iconNormal = iconNormal;
    this.iconVideo = iconVideo;
    this.imageConnect = imageConnect;
    this.lottieConnect = lottieConnect;
    this.normalServer = normalServer;
    this.oval = oval;
    this.settings = settings;
    this.statusConnected = statusConnected;
    this.toolbar = toolbar;
    this.videoServer = videoServer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when a parent is given; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens here instead; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID being checked; after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this block, past the return, into the exception below.
    missingId: {
      id = R.id.ads_native_container;
      FrameLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.connect_time;
      TextView connectTime = ViewBindings.findChildViewById(rootView, id);
      if (connectTime == null) {
        break missingId;
      }

      // draw is the root itself, so it needs no lookup and can never be the missing view. The cast
      // throws ClassCastException if the root is another view type.
      ScrollView draw = (ScrollView) rootView;

      id = R.id.icon_normal;
      ImageView iconNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconNormal == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.image_connect;
      ImageView imageConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageConnect == null) {
        break missingId;
      }

      id = R.id.lottie_connect;
      // The generic lookup is cast to the declared type at this assignment. A view with this ID
      // that is not a LottieAnimationView throws ClassCastException rather than returning null.
      LottieAnimationView lottieConnect = ViewBindings.findChildViewById(rootView, id);
      if (lottieConnect == null) {
        break missingId;
      }

      id = R.id.normal_server;
      ConstraintLayout normalServer = ViewBindings.findChildViewById(rootView, id);
      if (normalServer == null) {
        break missingId;
      }

      id = R.id.oval;
      ImageView oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.status_connected;
      TextView statusConnected = ViewBindings.findChildViewById(rootView, id);
      if (statusConnected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_server;
      ConstraintLayout videoServer = ViewBindings.findChildViewById(rootView, id);
      if (videoServer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the cast root and draw are the
      // same object.
      return new ActivityMainBinding((ScrollView) rootView, adsNativeContainer, connectTime, draw,
          iconNormal, iconVideo, imageConnect, lottieConnect, normalServer, oval, settings,
          statusConnected, toolbar, videoServer);
    }
    // Suppose ads_native_container and connect_time are found but icon_normal is not. Then id
    // still holds R.id.icon_normal, and the message ends with that view's resource name, whatever
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
