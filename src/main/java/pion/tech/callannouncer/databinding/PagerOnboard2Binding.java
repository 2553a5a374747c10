/*
 * Gives typed access to the views of pager_onboard_2: a LinearLayout root holding an image, a
 * ProgressView, a text view and the FrameLayouts layoutAds and adViewGroup. inflate creates the
 * layout and hands it to bind. bind searches for the five children in a fixed order and builds the
 * holder only when every one is found; otherwise the first missing id ends the lookup with a
 * NullPointerException naming it.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pion.tech.callannouncer.customview.ProgressView;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for pager_onboard_2, in the shape the ViewBinding generator gives it.
 */
public final class PagerOnboard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView tvNext;

  private PagerOnboard2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewGroup, @NonNull ImageView ivMain, @NonNull FrameLayout layoutAds, @NonNull ProgressView progressView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.ivMain = ivMain;
    this.layoutAds = layoutAds;
    this.progressView = progressView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOnboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller adds getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOnboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added, so the parent's layout params still apply
    // and the inflated root, not the parent, is returned; a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pager_onboard_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOnboard2Binding bind(@NonNull View rootView) {
    // The id last searched; after a break it identifies the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the error path, so the return inside runs only
    // when all five views are present.
    missingId: {
      id = R.id.ivMain;
      // Searches the root's descendants for the id, giving null when none matches.
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.adViewGroup;
      FrameLayout adViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (adViewGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PagerOnboard2Binding((LinearLayout) rootView, adViewGroup, ivMain, layoutAds, progressView, tvNext);
    }
    // Example: with layoutAds absent, id is R.id.layoutAds and the exception message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
