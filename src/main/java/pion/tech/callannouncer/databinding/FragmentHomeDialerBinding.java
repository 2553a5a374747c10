/*
 * Gives typed, non-null references to the 15 id'd views of fragment_home_dialer, an EditText, two
 * ImageViews and twelve TextViews, plus its root. inflate inflates without attaching, adds the
 * root to parent when asked and passes it to bind. bind finds each child by id in a fixed order
 * and builds the binding only if all are present; the first absent id is thrown, by resource name,
 * in a NullPointerException.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for fragment_home_dialer, in the shape the ViewBinding generator gives it.
 */
public final class FragmentHomeDialerBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnSao;

  @NonNull
  public final TextView btnThang;

  @NonNull
  public final EditText edtCallNumber;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelNumber;

  /**
   * Parameters run in alphabetical field order, which differs from the lookup order in bind, so
   * the call in bind must pass each view to its matching parameter.
   */
  private FragmentHomeDialerBinding(@NonNull LinearLayout rootView, @NonNull TextView btn0, @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6, @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9, @NonNull TextView btnSao, @NonNull TextView btnThang, @NonNull EditText edtCallNumber, @NonNull ImageView ivCall, @NonNull ImageView ivDelNumber) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnSao = btnSao;
    this.btnThang = btnThang;
    this.edtCallNumber = edtCallNumber;
    this.ivCall = ivCall;
    this.ivDelNumber = ivDelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the real parent only to get layout params; attaching, if asked for, happens
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_home_dialer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDialerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view, so the code
    // after the block can report it; reaching the return means all 15 were found.
    missingId: {
      id = R.id.edtCallNumber;
      // The lookups run in this order, so the first missing one wins: if btn0 and ivCall were both
      // absent, the message names btn0, since btn0 is looked up before ivCall.
      EditText edtCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCallNumber == null) {
        break missingId;
      }

      id = R.id.ivDelNumber;
      ImageView ivDelNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivDelNumber == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnSao;
      TextView btnSao = ViewBindings.findChildViewById(rootView, id);
      if (btnSao == null) {
        break missingId;
      }

      id = R.id.btn0;
      TextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btnThang;
      TextView btnThang = ViewBindings.findChildViewById(rootView, id);
      if (btnThang == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException; the views
      // are reordered here into the constructor's alphabetical order.
      return new FragmentHomeDialerBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnSao, btnThang, edtCallNumber, ivCall, ivDelNumber);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
