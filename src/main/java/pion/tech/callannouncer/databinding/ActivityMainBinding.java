/*
 * Binds the main activity's FrameLayout root to typed references for six children: two
 * FrameLayouts, an ImageView, a FragmentContainerView, a CardView and a TextView. inflate loads
 * R.layout.activity_main and delegates to bind. bind finds each child once and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final ImageView btnCloseNativeFull;

  @NonNull
  public final FragmentContainerView fragmentContainerMain;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final CardView toastView;

  @NonNull
  public final TextView viewShowOpenApp;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adViewGroup,
      @NonNull ImageView btnCloseNativeFull, @NonNull FragmentContainerView fragmentContainerMain,
      @NonNull FrameLayout layoutAds, @NonNull CardView toastView,
      @NonNull TextView viewShowOpenApp) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.btnCloseNativeFull = btnCloseNativeFull;
    this.fragmentContainerMain = fragmentContainerMain;
    this.layoutAds = layoutAds;
    this.toastView = toastView;
    this.viewShowOpenApp = viewShowOpenApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation;
   * the inflater itself never attaches.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the root's descendants and run in the written order, so the first missing
   * id in that order is the one reported. No child here is wrapped in a sub-binding; each is
   * stored as the found view.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adViewGroup;
      FrameLayout adViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.btnCloseNativeFull;
      ImageView btnCloseNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNativeFull == null) {
        break missingId;
      }

      id = R.id.fragmentContainerMain;
      FragmentContainerView fragmentContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMain == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.toastView;
      CardView toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.viewShowOpenApp;
      TextView viewShowOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (viewShowOpenApp == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ActivityMainBinding((FrameLayout) rootView, adViewGroup, btnCloseNativeFull,
          fragmentContainerMain, layoutAds, toastView, viewShowOpenApp);
    }
    // id still holds the failing lookup's id, because each step assigns it before searching;
    // getResourceName gives its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
