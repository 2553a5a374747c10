/*
 * Gives typed access to the views of layout_ads_native_flash_on_call: an app icon frame inside a
 * CardView container, body, call-to-action, headline, media frame and ad label. Inflation and
 * binding follow one path, because each inflate overload builds the view tree and then delegates
 * to bind. bind searches the root and its descendants for seven IDs in a fixed order and stops at
 * the first one absent, throwing with that ID's resource name. Only when all seven resolve does it
 * build the binding, so a held instance never has a null field.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.callannouncer.R;

public final class LayoutAdsNativeFlashOnCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final CardView iconAppContainer;

  @NonNull
  public final TextView txvAds;

  /**
   * Reachable only through bind, which guarantees each argument was found in the tree under
   * rootView.
   */
  private LayoutAdsNativeFlashOnCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adAppIcon, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull FrameLayout adMedia, @NonNull CardView iconAppContainer,
      @NonNull TextView txvAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.iconAppContainer = iconAppContainer;
    this.txvAds = txvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeFlashOnCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither attaches the result nor supplies a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeFlashOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params; attaching is done by addView
    // below so the flag is honoured exactly once, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_ads_native_flash_on_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeFlashOnCallBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id still holds
    // the ID that failed; with ad_app_icon present but iconAppContainer absent, the message names
    // iconAppContainer.
    missingId: {
      id = R.id.ad_app_icon;
      FrameLayout adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.iconAppContainer;
      CardView iconAppContainer = rootView.findViewById(id);
      if (iconAppContainer == null) {
        break missingId;
      }

      id = R.id.txv_ads;
      TextView txvAds = rootView.findViewById(id);
      if (txvAds == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type;
      // otherwise ClassCastException is thrown after all lookups succeed.
      return new LayoutAdsNativeFlashOnCallBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, iconAppContainer, txvAds);
    }
    // Resolving the ID through the view's resources yields the full name, so the error points at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
