/*
 * Gives typed access to the views of the dialog_announcer_volume layout: three seek bars, plus
 * apply and cancel text buttons under a ConstraintLayout root. The inflate overloads inflate that
 * layout and then, like a caller that already has the view, finish in bind. bind looks up each
 * child by id and only then calls the private constructor. Nothing is cached or observed, and the
 * fields are fixed once the holder exists.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class DialogAnnouncerVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final SeekBar sbAnnouncerVolumeCall;

  @NonNull
  public final SeekBar sbAnnouncerVolumeNotification;

  @NonNull
  public final SeekBar sbAnnouncerVolumeSmS;

  /**
   * Reached only from bind, after all five child views have been found non-null.
   */
  private DialogAnnouncerVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnCancel,
      @NonNull SeekBar sbAnnouncerVolumeCall, @NonNull SeekBar sbAnnouncerVolumeNotification,
      @NonNull SeekBar sbAnnouncerVolumeSmS) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.sbAnnouncerVolumeCall = sbAnnouncerVolumeCall;
    this.sbAnnouncerVolumeNotification = sbAnnouncerVolumeNotification;
    this.sbAnnouncerVolumeSmS = sbAnnouncerVolumeSmS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, the one to add or show when displaying it.
    return rootView;
  }

  @NonNull
  public static DialogAnnouncerVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_announcer_volume, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncerVolumeBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // The first null lookup exits the block with id still naming that view, and the constructor
    // runs only if all five lookups succeed. Example: a layout lacking sbAnnouncerVolumeSmS fails
    // after four successful finds and reports that id.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.sbAnnouncerVolumeCall;
      SeekBar sbAnnouncerVolumeCall = ViewBindings.findChildViewById(rootView, id);
      if (sbAnnouncerVolumeCall == null) {
        break missingId;
      }

      id = R.id.sbAnnouncerVolumeNotification;
      SeekBar sbAnnouncerVolumeNotification = ViewBindings.findChildViewById(rootView, id);
      if (sbAnnouncerVolumeNotification == null) {
        break missingId;
      }

      id = R.id.sbAnnouncerVolumeSmS;
      SeekBar sbAnnouncerVolumeSmS = ViewBindings.findChildViewById(rootView, id);
      if (sbAnnouncerVolumeSmS == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogAnnouncerVolumeBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          sbAnnouncerVolumeCall, sbAnnouncerVolumeNotification, sbAnnouncerVolumeSmS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure surfaces as NullPointerException carrying the resource name in
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
