/*
 * Wraps item_device_selected_app, a LinearLayout root with an ImageView and a TextView located by
 * the same ids used for item_device_app. mView and getRoot() return the same root object. inflate
 * creates the root view and then passes it to bind. bind either returns a binding holding every
 * child view or throws NullPointerException naming the first id it could not find.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for item_device_selected_app, in the shape the ViewBinding generator gives it.
 */
public final class ItemDeviceSelectedAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvAppIcon;

  @NonNull
  public final LinearLayout mView;

  @NonNull
  public final TextView txvAppName;

  private ItemDeviceSelectedAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvAppIcon, @NonNull LinearLayout mView, @NonNull TextView txvAppName) {
    this.rootView = rootView;
    this.imvAppIcon = imvAppIcon;
    this.mView = mView;
    this.txvAppName = txvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectedAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, and adds the view below. A
    // null parent with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.item_device_selected_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectedAppBinding bind(@NonNull View rootView) {
    // mView is the root itself. The cast happens before the lookups, so a root of the wrong type
    // throws ClassCastException before any missing-view error.
    LinearLayout mView = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it names the first missing child. For
    // example, if imvAppIcon is absent, the message names imvAppIcon and txvAppName is never
    // searched.
    missingId: {
      id = R.id.imvAppIcon;
      ImageView imvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAppIcon == null) {
        break missingId;
      }

      id = R.id.txvAppName;
      TextView txvAppName = ViewBindings.findChildViewById(rootView, id);
      if (txvAppName == null) {
        break missingId;
      }

      return new ItemDeviceSelectedAppBinding((LinearLayout) rootView, imvAppIcon, mView, txvAppName);
    }
    // Builds the message from the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
