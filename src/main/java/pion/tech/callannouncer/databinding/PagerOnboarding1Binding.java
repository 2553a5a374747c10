/*
 * Wraps the pager_onboarding_1 layout, which has a FrameLayout root, and keeps direct references
 * to its image and text views. Callers either inflate the layout through inflate, which then calls
 * bind, or pass an already inflated view straight to bind. On both paths an instance is returned
 * only after both child views are found.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class PagerOnboarding1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvPager1;

  @NonNull
  public final TextView txvPager1;

  private PagerOnboarding1Binding(@NonNull FrameLayout rootView, @NonNull ImageView imvPager1,
      @NonNull TextView txvPager1) {
    this.rootView = rootView;
    this.imvPager1 = imvPager1;
    this.txvPager1 = txvPager1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it build matching layout
    // params, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.pager_onboarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOnboarding1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Lookups run in field order. The first child not found breaks out with id still naming it, so
    // a root lacking both views reports imvPager1.
    missingId: {
      id = R.id.imvPager1;
      ImageView imvPager1 = ViewBindings.findChildViewById(rootView, id);
      if (imvPager1 == null) {
        break missingId;
      }

      id = R.id.txvPager1;
      TextView txvPager1 = ViewBindings.findChildViewById(rootView, id);
      if (txvPager1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PagerOnboarding1Binding((FrameLayout) rootView, imvPager1, txvPager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
