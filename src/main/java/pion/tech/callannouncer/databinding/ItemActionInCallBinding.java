/*
 * Wraps item_action_in_call, a LinearLayout root holding an ImageView and a TextView. bind looks
 * up both children by id and fails on the first one that is absent. The inflate overloads produce
 * the root view and then delegate to bind.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for item_action_in_call, in the shape the ViewBinding generator gives it.
 */
public final class ItemActionInCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvAction;

  private ItemActionInCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionInCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens on the next lines, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_in_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionInCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ItemActionInCallBinding((LinearLayout) rootView, ivAction, tvAction);
    }
    // Turns the missing id into its resource name, for example a package-qualified id/tv_action,
    // so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
