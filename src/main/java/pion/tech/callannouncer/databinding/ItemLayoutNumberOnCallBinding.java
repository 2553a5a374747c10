/*
 * Binds the keypad layout R.layout.item_layout_number_on_call to typed fields, either by inflating
 * it or by wrapping a root that already exists. Both inflate overloads lead into bind, which looks
 * up each required child by id in a fixed order. Each of the twelve key views is wrapped in an
 * ItemNumberOnCallBinding, so each key's own text view is checked too. The first id that is not
 * found stops the lookup with a NullPointerException naming that resource, so a partly filled
 * binding is never returned. The root is exposed through getRoot and also as mView, because bind
 * passes the same cast root for both.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

/**
 * Holds one final reference per required view; the constructor is private, so instances come only
 * from bind.
 */
public final class ItemLayoutNumberOnCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each key field wraps the child found by its R.id.btn_* id, and ItemNumberOnCallBinding.bind
   * has already checked that it contains tv_number_value.
   */
  @NonNull
  public final ItemNumberOnCallBinding btn0;

  @NonNull
  public final ItemNumberOnCallBinding btn1;

  @NonNull
  public final ItemNumberOnCallBinding btn2;

  @NonNull
  public final ItemNumberOnCallBinding btn3;

  @NonNull
  public final ItemNumberOnCallBinding btn4;

  @NonNull
  public final ItemNumberOnCallBinding btn5;

  @NonNull
  public final ItemNumberOnCallBinding btn6;

  @NonNull
  public final ItemNumberOnCallBinding btn7;

  @NonNull
  public final ItemNumberOnCallBinding btn8;

  @NonNull
  public final ItemNumberOnCallBinding btn9;

  @NonNull
  public final ItemNumberOnCallBinding btnSao;

  @NonNull
  public final ItemNumberOnCallBinding btnThang;

  @NonNull
  public final ImageView ivCloseNumpad;

  @NonNull
  public final ImageView ivCopyNumpad;

  @NonNull
  public final ConstraintLayout llEditNumber;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout mView;

  @NonNull
  public final TextView tvCurrentInputNumber;

  private ItemLayoutNumberOnCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNumberOnCallBinding btn0, @NonNull ItemNumberOnCallBinding btn1,
      @NonNull ItemNumberOnCallBinding btn2, @NonNull ItemNumberOnCallBinding btn3,
      @NonNull ItemNumberOnCallBinding btn4, @NonNull ItemNumberOnCallBinding btn5,
      @NonNull ItemNumberOnCallBinding btn6, @NonNull ItemNumberOnCallBinding btn7,
      @NonNull ItemNumberOnCallBinding btn8, @NonNull ItemNumberOnCallBinding btn9,
      @NonNull ItemNumberOnCallBinding btnSao, @NonNull ItemNumberOnCallBinding btnThang,
      @NonNull ImageView ivCloseNumpad, @NonNull ImageView ivCopyNumpad,
      @NonNull ConstraintLayout llEditNumber, @NonNull ConstraintLayout mView,
      @NonNull TextView tvCurrentInputNumber) {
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
    this.ivCloseNumpad = ivCloseNumpad;
    this.ivCopyNumpad = ivCopyNumpad;
    this.llEditNumber = llEditNumber;
    this.mView = mView;
    this.tvCurrentInputNumber = tvCurrentInputNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNumberOnCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNumberOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root rather than the
    // parent; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_number_on_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: if btn_3 is absent, btn_0 to btn_2 are found and dropped, and the
   * exception carries btn_3's full name from getResourceName.
   */
  @NonNull
  public static ItemLayoutNumberOnCallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_0;
      View btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }
      // The key is wrapped at once, so a key that lacks its own tv_number_value throws from
      // ItemNumberOnCallBinding.bind with that inner id before any later key is checked.
      ItemNumberOnCallBinding binding_btn0 = ItemNumberOnCallBinding.bind(btn0);

      id = R.id.btn_1;
      View btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn1 = ItemNumberOnCallBinding.bind(btn1);

      id = R.id.btn_2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn2 = ItemNumberOnCallBinding.bind(btn2);

      id = R.id.btn_3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn3 = ItemNumberOnCallBinding.bind(btn3);

      id = R.id.btn_4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn4 = ItemNumberOnCallBinding.bind(btn4);

      id = R.id.btn_5;
      View btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn5 = ItemNumberOnCallBinding.bind(btn5);

      id = R.id.btn_6;
      View btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn6 = ItemNumberOnCallBinding.bind(btn6);

      id = R.id.btn_7;
      View btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn7 = ItemNumberOnCallBinding.bind(btn7);

      id = R.id.btn_8;
      View btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn8 = ItemNumberOnCallBinding.bind(btn8);

      id = R.id.btn_9;
      View btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btn9 = ItemNumberOnCallBinding.bind(btn9);

      id = R.id.btn_sao;
      View btnSao = ViewBindings.findChildViewById(rootView, id);
      if (btnSao == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btnSao = ItemNumberOnCallBinding.bind(btnSao);

      id = R.id.btn_thang;
      View btnThang = ViewBindings.findChildViewById(rootView, id);
      if (btnThang == null) {
        break missingId;
      }
      ItemNumberOnCallBinding binding_btnThang = ItemNumberOnCallBinding.bind(btnThang);

      id = R.id.iv_close_numpad;
      ImageView ivCloseNumpad = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNumpad == null) {
        break missingId;
      }

      id = R.id.iv_copy_numpad;
      ImageView ivCopyNumpad = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyNumpad == null) {
        break missingId;
      }

      id = R.id.ll_edit_number;
      ConstraintLayout llEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (llEditNumber == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly and reused as mView.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.tv_current_input_number;
      TextView tvCurrentInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentInputNumber == null) {
        break missingId;
      }

      return new ItemLayoutNumberOnCallBinding((ConstraintLayout) rootView, binding_btn0,
          binding_btn1, binding_btn2, binding_btn3, binding_btn4, binding_btn5, binding_btn6,
          binding_btn7, binding_btn8, binding_btn9, binding_btnSao, binding_btnThang, ivCloseNumpad,
          ivCopyNumpad, llEditNumber, view, tvCurrentInputNumber);
    }
    // Reached only through break, when id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
