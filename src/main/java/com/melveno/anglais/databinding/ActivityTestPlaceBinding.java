/*
 * Gives typed access to the placement test screen: a FrameLayout root with three cards, three
 * option texts, the question and its number text, and the next button. The inflate overloads load
 * activity_test_place and pass the root to bind, which looks up all nine children in a fixed
 * order. The binding is built only when every lookup succeeds. The first failure stops the search
 * and throws naming that ID, so later children are never looked up. Every field is final and set
 * once in the private constructor.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveno.anglais.R;

/**
 * Binding for activity_test_place: the question, its three option cards and the next button.
 */
public final class ActivityTestPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cards and the option texts are separate fields; bind finds each by its own ID and does not
   * check how they are nested.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView mQuestionNumber;

  @NonNull
  public final Button nextBut;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView question;

  /**
   * Private, so instances come only from bind, after each of the nine views has been checked
   * non-null.
   */
  private ActivityTestPlaceBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull TextView mQuestionNumber,
      @NonNull Button nextBut, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull TextView question) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.mQuestionNumber = mQuestionNumber;
    this.nextBut = nextBut;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.question = question;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies the root's layout params; passing false keeps the inflater
    // from attaching the view, so attachToParent alone decides.
    View root = inflater.inflate(R.layout.activity_test_place, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both cardView1 and question are missing,
      // the message names cardView1.
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.mQuestionNumber;
      TextView mQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionNumber == null) {
        break missingId;
      }

      id = R.id.nextBut;
      Button nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // all nine children were found.
      return new ActivityTestPlaceBinding((FrameLayout) rootView, cardView1, cardView2, cardView3,
          mQuestionNumber, nextBut, option1, option2, option3, question);
    }
    // Turns the int ID of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
