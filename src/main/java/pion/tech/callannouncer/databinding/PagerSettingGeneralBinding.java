/*
 * Binds the pager_setting_general layout, which has a ConstraintLayout root, to five LinearLayout
 * rows and a version TextView. inflate builds the view tree and passes it to bind. bind checks for
 * each child before creating the binding, so a returned instance always holds non-null references
 * to all six.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class PagerSettingGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGDPR;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnOpenInspector;

  @NonNull
  public final LinearLayout btnPolicy;

  @NonNull
  public final LinearLayout btnResetGDPR;

  @NonNull
  public final TextView txvVersion;

  private PagerSettingGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGDPR, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnOpenInspector, @NonNull LinearLayout btnPolicy,
      @NonNull LinearLayout btnResetGDPR, @NonNull TextView txvVersion) {
    this.rootView = rootView;
    this.btnGDPR = btnGDPR;
    this.btnLanguage = btnLanguage;
    this.btnOpenInspector = btnOpenInspector;
    this.btnPolicy = btnPolicy;
    this.btnResetGDPR = btnResetGDPR;
    this.txvVersion = txvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerSettingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerSettingGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by the addView call below.
    View root = inflater.inflate(R.layout.pager_setting_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerSettingGeneralBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Children are looked up in a fixed order, and the first absent one ends the block with id
    // still holding its ID. For example, a root missing both btnPolicy and txvVersion reports
    // btnPolicy, because btnPolicy is checked first.
    missingId: {
      id = R.id.btnGDPR;
      LinearLayout btnGDPR = ViewBindings.findChildViewById(rootView, id);
      if (btnGDPR == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnOpenInspector;
      LinearLayout btnOpenInspector = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInspector == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      LinearLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnResetGDPR;
      LinearLayout btnResetGDPR = ViewBindings.findChildViewById(rootView, id);
      if (btnResetGDPR == null) {
        break missingId;
      }

      id = R.id.txvVersion;
      TextView txvVersion = ViewBindings.findChildViewById(rootView, id);
      if (txvVersion == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException
      // before any binding exists.
      return new PagerSettingGeneralBinding((ConstraintLayout) rootView, btnGDPR, btnLanguage,
          btnOpenInspector, btnPolicy, btnResetGDPR, txvVersion);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
