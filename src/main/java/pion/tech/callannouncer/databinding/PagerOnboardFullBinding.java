/*
 * Gives typed access to the views of pager_onboard_full, whose FrameLayout root holds the
 * FrameLayouts layoutAds and adViewGroup and the text view tvSwipe. inflate creates the layout and
 * hands it to bind. bind looks the three children up in that order and builds the holder only when
 * all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for pager_onboard_full, in the shape the ViewBinding generator gives it.
 */
public final class PagerOnboardFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tvSwipe;

  private PagerOnboardFullBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adViewGroup, @NonNull FrameLayout layoutAds, @NonNull TextView tvSwipe) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.layoutAds = layoutAds;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOnboardFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOnboardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so the parent's layout params apply and the root,
    // not the parent, is returned; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pager_onboard_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOnboardFullBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so after a break it names the missing view.
    int id;
    // Any failed lookup breaks to the error path below; the return runs only when all three views
    // were found.
    missingId: {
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

      id = R.id.tvSwipe;
      TextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PagerOnboardFullBinding((FrameLayout) rootView, adViewGroup, layoutAds, tvSwipe);
    }
    // Example: with tvSwipe absent, id is R.id.tvSwipe and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
