/*
 * Binds the dialog_reward_video_template layout: a ConstraintLayout root with a close image and
 * three LinearLayouts, llBuyVip, llContent and llWatchVideoAds. inflate and bind form one chain,
 * so every binding obtained here has passed the same four-view check. The fields are final and set
 * once in the private constructor, so a binding always refers to the views of the single root it
 * was built from.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class DialogRewardVideoTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWatchVideoAds;

  private DialogRewardVideoTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBuyVip, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWatchVideoAds) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBuyVip = llBuyVip;
    this.llContent = llContent;
    this.llWatchVideoAds = llWatchVideoAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout parameters generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardVideoTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first, counting
    // from ivClose, is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBuyVip;
      LinearLayout llBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (llBuyVip == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llWatchVideoAds;
      LinearLayout llWatchVideoAds = ViewBindings.findChildViewById(rootView, id);
      if (llWatchVideoAds == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogRewardVideoTemplateBinding((ConstraintLayout) rootView, ivClose, llBuyVip,
          llContent, llWatchVideoAds);
    }
    // Here id holds the failed lookup's id, which getResourceName expands for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
