/*
 * Wraps the fragment_test_announcer layout, whose root is a FrameLayout with no child views looked
 * up by id. The inflate overloads inflate the layout, attach it only when asked, and then pass the
 * root to bind. bind wraps that root in a new binding after checking it is not null.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for fragment_test_announcer, in the shape the ViewBinding generator gives it.
 */
public final class FragmentTestAnnouncerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTestAnnouncerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually below. As a result, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_announcer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestAnnouncerBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new FragmentTestAnnouncerBinding((FrameLayout) rootView);
  }
}
