/*
 * Binds category_item, whose root is the app's RoundedImageCardView holding one required title
 * TextView. inflate loads the layout and passes it to bind. bind checks that the title exists and
 * throws with its resource name if it does not.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveno.anglais.R;
import com.melveno.anglais.helpers.RoundedImageCardView;

/**
 * Binding for category_item: a rounded card holding the title of a category or a test.
 */
public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageCardView rootView;

  @NonNull
  public final TextView title;

  private CategoryItemBinding(@NonNull RoundedImageCardView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedImageCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params sized for that parent but
    // leaves it unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RoundedImageCardView; with any other root, the cast throws
      // ClassCastException before a binding exists.
      return new CategoryItemBinding((RoundedImageCardView) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
