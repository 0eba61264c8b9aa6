/*
 * Binds fragment_category_content: a LinearLayout root holding a title TextView, a TabLayout and a
 * ViewPager. The inflate overloads load the layout and pass it to bind. bind looks up the pager,
 * the tabs and the title in that order and throws on the first one missing.
 * CategoryContentFragment inflates it without attaching, sets the title and links the tab layout
 * to the pager.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melveno.anglais.R;

/**
 * Binding for fragment_category_content: the category title over the words and examples pages.
 */
public final class FragmentCategoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager gets its adapter from the fragment; once setupWithViewPager links the two, the tab
   * layout builds its tabs from that adapter's page titles.
   */
  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final TabLayout contentTabLayout;

  @NonNull
  public final TextView title;

  private FragmentCategoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentPager, @NonNull TabLayout contentTabLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.contentTabLayout = contentTabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added to it below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // If both the pager and the title are missing, only contentPager is named in the exception.
      id = R.id.contentPager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.contentTabLayout;
      TabLayout contentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentCategoryContentBinding((LinearLayout) rootView, contentPager,
          contentTabLayout, title);
    }
    // Converts the int ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
