/*
 * Binds the fragment_main layout: a LinearLayout root holding a ViewPager and a TabLayout. inflate
 * builds the tree and passes it to bind. bind finds both children by ID and throws a
 * NullPointerException naming the first absent one. Otherwise bind builds the binding through the
 * private constructor. Both public fields are final and non-null once a binding exists, so callers
 * need no null checks before using them.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melveno.anglais.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mainFragmentsPager;

  @NonNull
  public final TabLayout mainTabLayout;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager mainFragmentsPager, @NonNull TabLayout mainTabLayout) {
    this.rootView = rootView;
    this.mainFragmentsPager = mainFragmentsPager;
    this.mainTabLayout = mainTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, and nothing is attached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so root is the layout's own top view and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both views are absent, only
      // mainFragmentsPager appears in the message.
      id = R.id.mainFragmentsPager;
      ViewPager mainFragmentsPager = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentsPager == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_main is not a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, mainFragmentsPager, mainTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
