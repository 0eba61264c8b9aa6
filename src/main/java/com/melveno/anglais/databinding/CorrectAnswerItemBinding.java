/*
 * Binds correct_answer_item, a LinearLayout row with three required TextViews: the correct answer,
 * the question and the question number. Either inflate overload loads the layout and calls bind.
 * bind finds the three views in that order and constructs the binding only if all are present. A
 * missing view ends the search at that point and throws a NullPointerException carrying its
 * resource name.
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
 * Binding for correct_answer_item: a question answered correctly, with its number and answer.
 */
public final class CorrectAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionNumber;

  /**
   * Private, so every binding comes from bind, with all three text views already found.
   */
  private CorrectAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView correctAnswer,
      @NonNull TextView question, @NonNull TextView questionNumber) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.question = question;
    this.questionNumber = questionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and the
    // view is added below only on request.
    View root = inflater.inflate(R.layout.correct_answer_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectAnswerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // If correctAnswer and questionNumber are both missing, only correctAnswer is reported,
      // since the search stops at the first missing view.
      id = R.id.correctAnswer;
      TextView correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionNumber;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here.
      return new CorrectAnswerItemBinding((LinearLayout) rootView, correctAnswer, question,
          questionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
