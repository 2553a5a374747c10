// Stand-in for pion.datlt.libads.databinding.DialogNativeAfterInterBinding (private ads library, not
// served): the ViewBinding of stubs/libads-res/res/layout/dialog_native_after_inter.xml, written by hand.
package pion.datlt.libads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.datlt.libads.R;

public final class DialogNativeAfterInterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewGroup;

  @NonNull
  public final ImageView btnCloseNativeFull;

  private DialogNativeAfterInterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewGroup, @NonNull ImageView btnCloseNativeFull) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.btnCloseNativeFull = btnCloseNativeFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeAfterInterBinding bind(@NonNull View rootView) {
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

      return new DialogNativeAfterInterBinding((FrameLayout) rootView, adViewGroup,
          btnCloseNativeFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
