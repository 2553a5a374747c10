/*
 * Gives typed, non-null references to the eleven id'd views of fragment_home plus its root.
 * inflate always inflates without attaching, adds the root to parent itself when asked, then
 * passes it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found; otherwise the first missing id is turned into its resource name and thrown
 * in a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for fragment_home, in the shape the ViewBinding generator gives it.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final ImageView ivDialer;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout llHomeDialer;

  @NonNull
  public final LinearLayout llHomeFeature;

  @NonNull
  public final TextView tvDialer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ViewPager2 vpMain;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewGroup, @NonNull ImageView ivDialer, @NonNull ImageView ivHome, @NonNull ImageView ivPremium, @NonNull ImageView ivSetting, @NonNull FrameLayout layoutAds, @NonNull LinearLayout llHomeDialer, @NonNull LinearLayout llHomeFeature, @NonNull TextView tvDialer, @NonNull TextView tvHome, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.ivDialer = ivDialer;
    this.ivHome = ivHome;
    this.ivPremium = ivPremium;
    this.ivSetting = ivSetting;
    this.layoutAds = layoutAds;
    this.llHomeDialer = llHomeDialer;
    this.llHomeFeature = llHomeFeature;
    this.tvDialer = tvDialer;
    this.tvHome = tvHome;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is still given so the inflater can build the root's layout params from it,
    // while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found; reaching the return means all eleven were present.
    missingId: {
      id = R.id.ivPremium;
      // findChildViewById searches the children of rootView; since lookups run in this order, when
      // several views are missing only the first of them, starting with ivPremium, is reported.
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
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

      id = R.id.llHomeFeature;
      LinearLayout llHomeFeature = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFeature == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.llHomeDialer;
      LinearLayout llHomeDialer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDialer == null) {
        break missingId;
      }

      id = R.id.ivDialer;
      ImageView ivDialer = ViewBindings.findChildViewById(rootView, id);
      if (ivDialer == null) {
        break missingId;
      }

      id = R.id.tvDialer;
      TextView tvDialer = ViewBindings.findChildViewById(rootView, id);
      if (tvDialer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, adViewGroup, ivDialer, ivHome, ivPremium, ivSetting, layoutAds, llHomeDialer, llHomeFeature, tvDialer, tvHome, vpMain);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/vpMain, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
