/*
 * Binds the fragment_words layout, a NestedScrollView root with a single RecyclerView inside.
 * inflate creates the tree and passes it to bind. bind checks for wordsListView and returns a
 * binding holding it and the root. If that view is absent, bind throws a NullPointerException
 * naming its ID.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveno.anglais.R;

public final class FragmentWordsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView wordsListView;

  /**
   * Called only from bind once wordsListView is known to be non-null.
   */
  private FragmentWordsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView wordsListView) {
    this.rootView = rootView;
    this.wordsListView = wordsListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the scroll view, never parent.
    View root = inflater.inflate(R.layout.fragment_words, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // With one required child, this is the only ID the error message can ever name.
      id = R.id.wordsListView;
      RecyclerView wordsListView = ViewBindings.findChildViewById(rootView, id);
      if (wordsListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentWordsBinding((NestedScrollView) rootView, wordsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
