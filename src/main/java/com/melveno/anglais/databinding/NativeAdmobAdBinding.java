/*
 * Binds the native_admob_ad layout, whose root is a NativeAdView from the Google Mobile Ads
 * library. Its seven child views are an advertiser text, an app icon, a call-to-action button, a
 * headline, a price, a star RatingBar and a store text. inflate builds the tree and passes it to
 * bind. bind looks up all seven children in a fixed order and throws a NullPointerException naming
 * the first absent ID. The binding exists only when every child is present, so each public field
 * can be used without a null check.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melveno.anglais.R;

public final class NativeAdmobAdBinding implements ViewBinding {
  /**
   * Root typed as NativeAdView; getRoot returns it with that type, so its ad-specific methods are
   * reachable without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView admobNativeAdAdvertiser;

  /**
   * Must be an AppCompatImageView in the layout, or the generic lookup returns a view of another
   * class and assigning it here fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView admobNativeAdAppIcon;

  @NonNull
  public final Button admobNativeAdCallToAction;

  @NonNull
  public final TextView admobNativeAdHeadline;

  @NonNull
  public final TextView admobNativeAdPrice;

  /**
   * RatingBar rather than TextView, so the stars are set as a numeric rating, not as text.
   */
  @NonNull
  public final RatingBar admobNativeAdStars;

  @NonNull
  public final TextView admobNativeAdStore;

  /**
   * Private constructor with eight arguments, in the same order as the lookups in bind; only bind
   * calls it.
   */
  private NativeAdmobAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView admobNativeAdAdvertiser, @NonNull AppCompatImageView admobNativeAdAppIcon,
      @NonNull Button admobNativeAdCallToAction, @NonNull TextView admobNativeAdHeadline,
      @NonNull TextView admobNativeAdPrice, @NonNull RatingBar admobNativeAdStars,
      @NonNull TextView admobNativeAdStore) {
    this.rootView = rootView;
    this.admobNativeAdAdvertiser = admobNativeAdAdvertiser;
    this.admobNativeAdAppIcon = admobNativeAdAppIcon;
    this.admobNativeAdCallToAction = admobNativeAdCallToAction;
    this.admobNativeAdHeadline = admobNativeAdHeadline;
    this.admobNativeAdPrice = admobNativeAdPrice;
    this.admobNativeAdStars = admobNativeAdStars;
    this.admobNativeAdStore = admobNativeAdStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument variant: null parent, no layout params from a parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the value handed to bind is the NativeAdView itself;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.native_admob_ad, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Worked case: if both admob_native_ad_price and admob_native_ad_store are missing, the
      // lookup breaks at price, the fifth check, and store is never looked up.
      id = R.id.admob_native_ad_advertiser;
      TextView admobNativeAdAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdAdvertiser == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_app_icon;
      AppCompatImageView admobNativeAdAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdAppIcon == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_call_to_action;
      Button admobNativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_headline;
      TextView admobNativeAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdHeadline == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_price;
      TextView admobNativeAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdPrice == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_stars;
      RatingBar admobNativeAdStars = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdStars == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_store;
      TextView admobNativeAdStore = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdStore == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NativeAdView, otherwise
      // ClassCastException is thrown.
      return new NativeAdmobAdBinding((NativeAdView) rootView, admobNativeAdAdvertiser,
          admobNativeAdAppIcon, admobNativeAdCallToAction, admobNativeAdHeadline,
          admobNativeAdPrice, admobNativeAdStars, admobNativeAdStore);
    }
    // getResourceName gives the package:type/entry name of id, for example the
    // admob_native_ad_price entry in the worked case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
