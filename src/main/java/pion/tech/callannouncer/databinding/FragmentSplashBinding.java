/*
 * Gives typed references to the two id'd views of fragment_splash, an ImageView and a LoadingView,
 * under a FrameLayout root. inflate builds the view without attaching, adds it to parent when
 * asked and calls bind, which throws a NullPointerException naming the first id it cannot find.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pion.tech.callannouncer.customview.LoadingView;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for fragment_splash, in the shape the ViewBinding generator gives it.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final LoadingView loadingView;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconApp, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.iconApp = iconApp;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent without
    // adding it; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconApp;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The generic lookup is assigned to LoadingView, so a view with this id of another class
      // throws ClassCastException here rather than returning null.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentSplashBinding((FrameLayout) rootView, iconApp, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
