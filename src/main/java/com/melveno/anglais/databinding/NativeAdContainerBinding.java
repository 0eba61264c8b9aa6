/*
 * Binds the native_ad_container layout: a RelativeLayout root holding a LinearLayout and a
 * NativeAdLayout from the com.facebook.ads library. inflate creates the tree and passes it to
 * bind. bind requires both containers to exist, checking admob_ad_container first and then
 * fan_ad_container. It throws a NullPointerException naming the first absent ID. A binding
 * therefore always exposes both containers, whichever one a caller ends up filling.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.melveno.anglais.R;

public final class NativeAdContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout admobAdContainer;

  /**
   * Declared as the library's NativeAdLayout type, so the view with fan_ad_container must be that
   * class or a subclass.
   */
  @NonNull
  public final NativeAdLayout fanAdContainer;

  /**
   * Reached only from bind, after both containers have been found.
   */
  private NativeAdContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout admobAdContainer, @NonNull NativeAdLayout fanAdContainer) {
    this.rootView = rootView;
    this.admobAdContainer = admobAdContainer;
    this.fanAdContainer = fanAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the container with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.native_ad_container, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // admob_ad_container is checked first; if both containers are absent, only it is reported.
      id = R.id.admob_ad_container;
      LinearLayout admobAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobAdContainer == null) {
        break missingId;
      }

      id = R.id.fan_ad_container;
      NativeAdLayout fanAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fanAdContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NativeAdContainerBinding((RelativeLayout) rootView, admobAdContainer,
          fanAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
