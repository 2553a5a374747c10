/*
 * Holds the views of the fragment_select_app_notification layout, whose root is a ConstraintLayout
 * with nine required children of ImageView, TextView, EditText, LinearLayout, EpoxyRecyclerView
 * and ConstraintLayout types. Both inflate overloads inflate the layout without letting the
 * inflater attach it, add it to the parent on request, and then call bind. bind fetches the
 * children one by one and returns a binding only if none is absent. Otherwise it raises a
 * NullPointerException carrying the resource name of the first absent id.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pion.tech.callannouncer.R;

public final class FragmentSelectAppNotificationBinding implements ViewBinding {
  /**
   * Private and final. getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final EpoxyRecyclerView rcvApp;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvTitle;

  /**
   * Only bind calls this, after each argument has been found, so the final fields are never null.
   */
  private FragmentSelectAppNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnCancelSearch, @NonNull ImageView btnSearch,
      @NonNull EditText edtSearch, @NonNull LinearLayout loadingView,
      @NonNull EpoxyRecyclerView rcvApp, @NonNull LinearLayout searchContainer,
      @NonNull ConstraintLayout toolsBar, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelSearch = btnCancelSearch;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.loadingView = loadingView;
    this.rcvApp = rcvApp;
    this.searchContainer = searchContainer;
    this.toolsBar = toolsBar;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container, and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only. With attachToParent true, addView is
    // then called on it directly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAppNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, on the break, it names exactly the view that
      // failed.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelSearch;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvApp;
      EpoxyRecyclerView rcvApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvApp == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      ConstraintLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentSelectAppNotificationBinding((ConstraintLayout) rootView, btnBack,
          btnCancelSearch, btnSearch, edtSearch, loadingView, rcvApp, searchContainer, toolsBar,
          txvTitle);
    }
    // Example: if btnBack through rcvApp were found but searchContainer was not, id is
    // R.id.searchContainer and the message ends with id/searchContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
