/*
 * Binds one row of content_category_item: a LinearLayout root with two required TextViews, ARText
 * and FRText. Callers get the row from inflate, which loads the layout and delegates to bind. bind
 * checks ARText first and FRText second, and throws naming the first one that is absent.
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

import com.melveno.anglais.R;

/**
 * Binding for content_category_item: the Arabic text above its English translation.
 */
public final class ContentCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ARText;

  @NonNull
  public final TextView FRText;

  /**
   * Only bind calls this constructor, so both text fields are non-null once a binding exists.
   */
  private ContentCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ARText,
      @NonNull TextView FRText) {
    this.rootView = rootView;
    this.ARText = ARText;
    this.FRText = FRText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.content_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // If both views are missing, only ARText is named, because the search stops at the first
      // gap.
      id = R.id.ARText;
      TextView ARText = ViewBindings.findChildViewById(rootView, id);
      if (ARText == null) {
        break missingId;
      }

      id = R.id.FRText;
      TextView FRText = ViewBindings.findChildViewById(rootView, id);
      if (FRText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ContentCategoryItemBinding((LinearLayout) rootView, ARText, FRText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
