/*
 * Binds the fragment_select_app_announce layout, resolving its ConstraintLayout root and nine
 * child views of ImageView, TextView, EditText, LinearLayout, EpoxyRecyclerView and
 * ConstraintLayout types. Callers either inflate through one of the two inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which looks the views up in a fixed order and
 * builds the binding only when every one is present. On the first missing view it throws a
 * NullPointerException naming that view's resource id.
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

public final class FragmentSelectAppAnnounceBinding implements ViewBinding {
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

  /**
   * The field is an EpoxyRecyclerView rather than a plain RecyclerView, so the layout must declare
   * that class under rcvApp.
   */
  @NonNull
  public final EpoxyRecyclerView rcvApp;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvTitle;

  private FragmentSelectAppAnnounceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSelectAppAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAppAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's own top view. With true
    // the inflater would return the parent instead, and bind would receive the parent rather than
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_select_app_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAppAnnounceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest one, btnBack before btnCancelSearch and so on.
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

      // Every local here has passed its null check, which matches the @NonNull promise on each
      // public field.
      return new FragmentSelectAppAnnounceBinding((ConstraintLayout) rootView, btnBack,
          btnCancelSearch, btnSearch, edtSearch, loadingView, rcvApp, searchContainer, toolsBar,
          txvTitle);
    }
    // id still holds the value assigned just before the failed lookup. If txvTitle alone is
    // missing, the message ends with its name, id/txvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
