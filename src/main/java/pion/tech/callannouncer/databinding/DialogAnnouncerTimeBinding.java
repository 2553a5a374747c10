/*
 * Gives typed access to the views of the dialog_announcer_time layout: two seek bars, two text
 * labels, and apply and cancel text buttons under a ConstraintLayout root. A caller can inflate
 * the layout through one of the inflate overloads, or pass an already inflated view to bind. Both
 * routes end in bind, which looks up each child by id and only then builds the holder through the
 * private constructor. The holder keeps no state beyond its final view references.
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

public final class DialogAnnouncerTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final SeekBar sbAnnouncerRepeatTime;

  @NonNull
  public final SeekBar sbTimeBetweenAnnouncer;

  @NonNull
  public final TextView txvAnnouncerRepeatTime;

  @NonNull
  public final TextView txvTimeBetweenAnnouncer;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the six
   * child views is null.
   */
  private DialogAnnouncerTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel, @NonNull SeekBar sbAnnouncerRepeatTime,
      @NonNull SeekBar sbTimeBetweenAnnouncer, @NonNull TextView txvAnnouncerRepeatTime,
      @NonNull TextView txvTimeBetweenAnnouncer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.sbAnnouncerRepeatTime = sbAnnouncerRepeatTime;
    this.sbTimeBetweenAnnouncer = sbTimeBetweenAnnouncer;
    this.txvAnnouncerRepeatTime = txvAnnouncerRepeatTime;
    this.txvTimeBetweenAnnouncer = txvTimeBetweenAnnouncer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, which is what a caller adds or shows to display the whole
    // layout.
    return rootView;
  }

  @NonNull
  public static DialogAnnouncerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_announcer_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncerTimeBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // and landing on the throw below; the block returns only when all six views are found.
    // Example: if sbAnnouncerRepeatTime is absent, id still holds R.id.sbAnnouncerRepeatTime at
    // the break, and that name is the one reported.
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

      id = R.id.sbAnnouncerRepeatTime;
      SeekBar sbAnnouncerRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (sbAnnouncerRepeatTime == null) {
        break missingId;
      }

      id = R.id.sbTimeBetweenAnnouncer;
      SeekBar sbTimeBetweenAnnouncer = ViewBindings.findChildViewById(rootView, id);
      if (sbTimeBetweenAnnouncer == null) {
        break missingId;
      }

      id = R.id.txvAnnouncerRepeatTime;
      TextView txvAnnouncerRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (txvAnnouncerRepeatTime == null) {
        break missingId;
      }

      id = R.id.txvTimeBetweenAnnouncer;
      TextView txvTimeBetweenAnnouncer = ViewBindings.findChildViewById(rootView, id);
      if (txvTimeBetweenAnnouncer == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new DialogAnnouncerTimeBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          sbAnnouncerRepeatTime, sbTimeBetweenAnnouncer, txvAnnouncerRepeatTime,
          txvTimeBetweenAnnouncer);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
