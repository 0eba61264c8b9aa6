/*
 * Binds the total_result_item layout, a LinearLayout root holding a CardView and two TextViews
 * named for correct and incorrect answer counts. inflate builds the tree and passes its root to
 * bind. bind checks card_view, correctAnswerNum and incorrectAnswerNum in that order and throws a
 * NullPointerException naming the first one absent. Only when all three are found does bind call
 * the private constructor.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveno.anglais.R;

public final class TotalResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by card_view, the same ID used in incorrect_answer_item; lookups stay within this item's
   * own root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView correctAnswerNum;

  @NonNull
  public final TextView incorrectAnswerNum;

  /**
   * Only bind creates instances, after all three lookups have returned non-null views.
   */
  private TotalResultItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView correctAnswerNum, @NonNull TextView incorrectAnswerNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.correctAnswerNum = correctAnswerNum;
    this.incorrectAnswerNum = incorrectAnswerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is inflated unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so root is this item's LinearLayout even when a parent is passed; the
    // parent then supplies layout params only.
    View root = inflater.inflate(R.layout.total_result_item, parent, false);
    // With this flag true, a null parent causes addView to throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalResultItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // If card_view is absent, the two text lookups are skipped and card_view alone is reported.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.correctAnswerNum;
      TextView correctAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerNum == null) {
        break missingId;
      }

      id = R.id.incorrectAnswerNum;
      TextView incorrectAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (incorrectAnswerNum == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a LinearLayout.
      return new TotalResultItemBinding((LinearLayout) rootView, cardView, correctAnswerNum,
          incorrectAnswerNum);
    }
    // Runs only after a break; id then holds the last ID assigned, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
