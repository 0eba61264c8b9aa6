/*
 * Binds the incorrect_answer_item layout, a LinearLayout root with a CardView and four TextViews.
 * Both inflate methods build the tree and pass its root to bind. bind resolves all five children
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a successful binding never holds a null
 * field.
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

public final class IncorrectAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.InmcorrectAnswer, an ID separate from the incorrectAnswer field below; both must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextView InmcorrectAnswer;

  /**
   * Uses the card_view ID, which total_result_item also uses; each binding searches only under its
   * own root, so the two do not collide.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView inQuestion;

  @NonNull
  public final TextView inQuestionNumber;

  @NonNull
  public final TextView incorrectAnswer;

  /**
   * Private; parameter order matches the lookup order in bind.
   */
  private IncorrectAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InmcorrectAnswer, @NonNull CardView cardView, @NonNull TextView inQuestion,
      @NonNull TextView inQuestionNumber, @NonNull TextView incorrectAnswer) {
    this.rootView = rootView;
    this.InmcorrectAnswer = InmcorrectAnswer;
    this.cardView = cardView;
    this.inQuestion = inQuestion;
    this.inQuestionNumber = inQuestionNumber;
    this.incorrectAnswer = incorrectAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned binding's root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this item's LinearLayout; when a parent is
    // given, it supplies layout params only.
    View root = inflater.inflate(R.layout.incorrect_answer_item, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncorrectAnswerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checks run InmcorrectAnswer, card_view, inQuestion, inQuestionNumber, incorrectAnswer; if
      // only the last two are missing, the error names inQuestionNumber.
      id = R.id.InmcorrectAnswer;
      TextView InmcorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (InmcorrectAnswer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.inQuestion;
      TextView inQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inQuestion == null) {
        break missingId;
      }

      id = R.id.inQuestionNumber;
      TextView inQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (inQuestionNumber == null) {
        break missingId;
      }

      id = R.id.incorrectAnswer;
      TextView incorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (incorrectAnswer == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout.
      return new IncorrectAnswerItemBinding((LinearLayout) rootView, InmcorrectAnswer, cardView,
          inQuestion, inQuestionNumber, incorrectAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
