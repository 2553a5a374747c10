/*
 * Holds typed references to the views of the dialog_input_text layout: a ConstraintLayout root
 * with an edit field, two text-view buttons, a counter text and a title. Both inflate methods end
 * in bind, and callers can also pass an already inflated root to bind directly. bind builds the
 * binding only when all five children are found; otherwise it throws and names the first one
 * missing.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText edtInputText;

  @NonNull
  public final TextView txvCountNumber;

  @NonNull
  public final TextView txvTittle;

  private DialogInputTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel, @NonNull EditText edtInputText,
      @NonNull TextView txvCountNumber, @NonNull TextView txvTittle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.edtInputText = edtInputText;
    this.txvCountNumber = txvCountNumber;
    this.txvTittle = txvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachment is always false here, so the parent can shape the
    // root's layout parameters; attaching happens separately below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edtInputText;
      EditText edtInputText = ViewBindings.findChildViewById(rootView, id);
      if (edtInputText == null) {
        break missingId;
      }

      id = R.id.txvCountNumber;
      TextView txvCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvCountNumber == null) {
        break missingId;
      }

      id = R.id.txvTittle;
      TextView txvTittle = ViewBindings.findChildViewById(rootView, id);
      if (txvTittle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogInputTextBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          edtInputText, txvCountNumber, txvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
