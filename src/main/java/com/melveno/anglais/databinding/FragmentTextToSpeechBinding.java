/*
 * Binds the fragment_text_to_speech layout, whose root is a NestedScrollView holding an image
 * button and an edit text. inflate creates the tree from the layout resource and passes its root
 * to bind. bind looks up btn_speech and then edt_text under that root. It builds the binding only
 * if both are found; otherwise it throws a NullPointerException carrying the missing ID's resource
 * name.
 */
package com.melveno.anglais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveno.anglais.R;

public final class FragmentTextToSpeechBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnSpeech;

  @NonNull
  public final AppCompatEditText edtText;

  /**
   * Only bind calls this, after confirming that both children exist.
   */
  private FragmentTextToSpeechBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnSpeech, @NonNull AppCompatEditText edtText) {
    this.rootView = rootView;
    this.btnSpeech = btnSpeech;
    this.edtText = edtText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the scroll view itself, which bind casts
    // below.
    View root = inflater.inflate(R.layout.fragment_text_to_speech, parent, false);
    // parent must not be null when this flag is true, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextToSpeechBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // btn_speech is checked first, so if both IDs are missing the error reports btn_speech.
      id = R.id.btn_speech;
      AppCompatImageButton btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.edt_text;
      AppCompatEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      // If the root view of the layout is not a NestedScrollView, this cast throws
      // ClassCastException.
      return new FragmentTextToSpeechBinding((NestedScrollView) rootView, btnSpeech, edtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
