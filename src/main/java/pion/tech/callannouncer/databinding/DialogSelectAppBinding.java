/*
 * Gives direct access to the views of the dialog_select_app layout: a close image, a container
 * LinearLayout, a search field, a LinearLayout named pgLoadIcon, and the two RecyclerViews
 * rcvAppSelected and rcvUnselectedApp. Both inflate methods end in bind, which resolves all six
 * children from the ConstraintLayout root before it constructs the binding. If any child is
 * missing, no binding is created and bind throws with that view's resource name. The references
 * are final, so one binding stays tied to one inflated root.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class DialogSelectAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout pgLoadIcon;

  @NonNull
  public final RecyclerView rcvAppSelected;

  @NonNull
  public final RecyclerView rcvUnselectedApp;

  private DialogSelectAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout dialogContainer, @NonNull EditText edtSearch,
      @NonNull LinearLayout pgLoadIcon, @NonNull RecyclerView rcvAppSelected,
      @NonNull RecyclerView rcvUnselectedApp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogContainer = dialogContainer;
    this.edtSearch = edtSearch;
    this.pgLoadIcon = pgLoadIcon;
    this.rcvAppSelected = rcvAppSelected;
    this.rcvUnselectedApp = rcvUnselectedApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so
    // bind always receives the layout's own root and not the parent; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in field order. For example, if only rcvUnselectedApp is absent, the
    // first five succeed, id ends as R.id.rcvUnselectedApp, and that name is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.pgLoadIcon;
      LinearLayout pgLoadIcon = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadIcon == null) {
        break missingId;
      }

      id = R.id.rcvAppSelected;
      RecyclerView rcvAppSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcvAppSelected == null) {
        break missingId;
      }

      id = R.id.rcvUnselectedApp;
      RecyclerView rcvUnselectedApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvUnselectedApp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogSelectAppBinding((ConstraintLayout) rootView, btnClose, dialogContainer,
          edtSearch, pgLoadIcon, rcvAppSelected, rcvUnselectedApp);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
