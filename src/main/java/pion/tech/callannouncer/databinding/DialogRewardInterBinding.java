/*
 * Exposes the cancel text button, the card view and the txvAdsShowAfter text of the
 * dialog_reward_inter layout as final fields. inflate loads the layout and delegates to bind. bind
 * resolves the three children in the order btnCancel, cardView, txvAdsShowAfter, and builds the
 * binding only if all of them exist.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class DialogRewardInterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txvAdsShowAfter;

  private DialogRewardInterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull CardView cardView, @NonNull TextView txvAdsShowAfter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cardView = cardView;
    this.txvAdsShowAfter = txvAdsShowAfter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardInterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardInterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_reward_inter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardInterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still set to that view's id. For example, if
    // cardView is absent, btnCancel succeeds, id becomes R.id.cardView, and the code below reports
    // cardView.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txvAdsShowAfter;
      TextView txvAdsShowAfter = ViewBindings.findChildViewById(rootView, id);
      if (txvAdsShowAfter == null) {
        break missingId;
      }

      return new DialogRewardInterBinding((ConstraintLayout) rootView, btnCancel, cardView,
          txvAdsShowAfter);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
