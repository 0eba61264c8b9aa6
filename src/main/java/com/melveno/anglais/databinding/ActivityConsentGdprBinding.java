/*
 * Holds typed references to the consent screen's root LinearLayout and its three required
 * children, so callers do not repeat findViewById lookups. Both inflate overloads load
 * activity_consent_gdpr and hand the root to bind. bind looks up each child by ID and builds the
 * binding only when all three are found. A root that is not a LinearLayout fails the cast in bind,
 * and a missing child throws with that child's resource name.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveno.anglais.R;

/**
 * Binding for activity_consent_gdpr: the privacy text and its two buttons.
 */
public final class ActivityConsentGdprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button AgreeBtn;

  @NonNull
  public final Button PPBtn;

  @NonNull
  public final TextView sumPrivacy;

  private ActivityConsentGdprBinding(@NonNull LinearLayout rootView, @NonNull Button AgreeBtn,
      @NonNull Button PPBtn, @NonNull TextView sumPrivacy) {
    this.rootView = rootView;
    this.AgreeBtn = AgreeBtn;
    this.PPBtn = PPBtn;
    this.sumPrivacy = sumPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view; parent only supplies
    // layout params, and attachToParent alone decides whether the view is added below.
    View root = inflater.inflate(R.layout.activity_consent_gdpr, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentGdprBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.AgreeBtn;
      Button AgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (AgreeBtn == null) {
        break missingId;
      }

      id = R.id.PPBtn;
      Button PPBtn = ViewBindings.findChildViewById(rootView, id);
      if (PPBtn == null) {
        break missingId;
      }

      id = R.id.sumPrivacy;
      TextView sumPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (sumPrivacy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityConsentGdprBinding((LinearLayout) rootView, AgreeBtn, PPBtn, sumPrivacy);
    }
    // getResourceName turns the int ID back into a name of the form package:id/entry for the
    // message, so bind either returns a full binding or throws, never null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
