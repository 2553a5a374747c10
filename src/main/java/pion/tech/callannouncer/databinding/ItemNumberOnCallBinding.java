/*
 * Binds a single keypad key layout, R.layout.item_number_on_call, whose FrameLayout root must hold
 * a TextView with id tv_number_value. Inflation leads into bind, which casts the root, looks up
 * that text view and throws a NullPointerException naming the id if it is absent.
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

public final class ItemNumberOnCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mView;

  @NonNull
  public final TextView tvNumberValue;

  private ItemNumberOnCallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mView,
      @NonNull TextView tvNumberValue) {
    this.rootView = rootView;
    this.mView = mView;
    this.tvNumberValue = tvNumberValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberOnCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the key's own root; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_number_on_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberOnCallBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even if tv_number_value exists; the same object becomes both rootView and
    // mView.
    FrameLayout view = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      return new ItemNumberOnCallBinding((FrameLayout) rootView, view, tvNumberValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
