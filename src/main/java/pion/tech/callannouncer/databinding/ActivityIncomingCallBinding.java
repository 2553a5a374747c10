/*
 * Wraps the incoming-call screen's inflated view tree in one object that holds a typed reference
 * to each named view, so callers reach widgets without repeated lookups. Either inflate overload
 * loads R.layout.activity_incoming_call and hands the root to bind, or a caller passes an existing
 * root straight to bind. bind looks each id up once, in a fixed order, and turns the four
 * action-button includes and the numpad include into their own binding objects. The first id it
 * cannot find stops construction with a NullPointerException naming that id's resource entry, so
 * no binding is built with a view missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pion.tech.callannouncer.R;

public final class ActivityIncomingCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from its argument cast to ConstraintLayout, so it is the
   * same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView btnAcceptIncomingCall;

  @NonNull
  public final RoundedImageView btnDenyIncomingCall;

  /**
   * Each of the four in-call action buttons is held as an ItemActionInCallBinding rather than a
   * plain view, so its inner widgets are reached through that sub-binding.
   */
  @NonNull
  public final ItemActionInCallBinding btnHold;

  @NonNull
  public final ItemActionInCallBinding btnMute;

  @NonNull
  public final ItemActionInCallBinding btnNumber;

  @NonNull
  public final ItemActionInCallBinding btnSpeaker;

  @NonNull
  public final ConstraintLayout clActionIncomingCall;

  @NonNull
  public final ConstraintLayout clActionOnCall;

  @NonNull
  public final ImageView ivMain;

  /**
   * Sub-binding built by ItemLayoutNumberOnCallBinding.bind from the view found under
   * R.id.layout_numpad.
   */
  @NonNull
  public final ItemLayoutNumberOnCallBinding layoutNumpad;

  @NonNull
  public final LinearLayout llActionOnCall;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RoundedImageView tvEndOnCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references.
   */
  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView btnAcceptIncomingCall,
      @NonNull RoundedImageView btnDenyIncomingCall, @NonNull ItemActionInCallBinding btnHold,
      @NonNull ItemActionInCallBinding btnMute, @NonNull ItemActionInCallBinding btnNumber,
      @NonNull ItemActionInCallBinding btnSpeaker,
      @NonNull ConstraintLayout clActionIncomingCall,
      @NonNull ConstraintLayout clActionOnCall, @NonNull ImageView ivMain,
      @NonNull ItemLayoutNumberOnCallBinding layoutNumpad, @NonNull LinearLayout llActionOnCall,
      @NonNull ConstraintLayout main, @NonNull PlayerView playerView,
      @NonNull RoundedImageView tvEndOnCall, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnAcceptIncomingCall = btnAcceptIncomingCall;
    this.btnDenyIncomingCall = btnDenyIncomingCall;
    this.btnHold = btnHold;
    this.btnMute = btnMute;
    this.btnNumber = btnNumber;
    this.btnSpeaker = btnSpeaker;
    this.clActionIncomingCall = clActionIncomingCall;
    this.clActionOnCall = clActionOnCall;
    this.ivMain = ivMain;
    this.layoutNumpad = layoutNumpad;
    this.llActionOnCall = llActionOnCall;
    this.main = main;
    this.playerView = playerView;
    this.tvEndOnCall = tvEndOnCall;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies the root's layout params
   * and attaching is done by addView. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an activity_incoming_call layout. ViewBindings.findChildViewById searches
   * the root's descendants, not the root itself. Lookups run in the written order, so if both
   * tv_name and tv_phone_number are absent, only tv_name is reported.
   */
  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_accept_incoming_call;
      RoundedImageView btnAcceptIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptIncomingCall == null) {
        break missingId;
      }

      id = R.id.btn_deny_incoming_call;
      RoundedImageView btnDenyIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDenyIncomingCall == null) {
        break missingId;
      }

      id = R.id.btn_hold;
      View btnHold = ViewBindings.findChildViewById(rootView, id);
      if (btnHold == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so anything ItemActionInCallBinding.bind
      // throws surfaces before the remaining ids are looked up.
      ItemActionInCallBinding btnHoldBinding = ItemActionInCallBinding.bind(btnHold);

      id = R.id.btn_mute;
      View btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }
      ItemActionInCallBinding btnMuteBinding = ItemActionInCallBinding.bind(btnMute);

      id = R.id.btn_number;
      View btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }
      ItemActionInCallBinding btnNumberBinding = ItemActionInCallBinding.bind(btnNumber);

      id = R.id.btn_speaker;
      View btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }
      ItemActionInCallBinding btnSpeakerBinding = ItemActionInCallBinding.bind(btnSpeaker);

      id = R.id.cl_action_incoming_call;
      ConstraintLayout clActionIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (clActionIncomingCall == null) {
        break missingId;
      }

      id = R.id.cl_action_on_call;
      ConstraintLayout clActionOnCall = ViewBindings.findChildViewById(rootView, id);
      if (clActionOnCall == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.layout_numpad;
      View layoutNumpad = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumpad == null) {
        break missingId;
      }
      ItemLayoutNumberOnCallBinding layoutNumpadBinding = ItemLayoutNumberOnCallBinding.bind(layoutNumpad);

      id = R.id.ll_action_on_call;
      LinearLayout llActionOnCall = ViewBindings.findChildViewById(rootView, id);
      if (llActionOnCall == null) {
        break missingId;
      }

      // main is the root itself rather than a child, so it needs no lookup; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_end_on_call;
      RoundedImageView tvEndOnCall = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOnCall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, btnAcceptIncomingCall,
          btnDenyIncomingCall, btnHoldBinding, btnMuteBinding, btnNumberBinding, btnSpeakerBinding,
          clActionIncomingCall, clActionOnCall, ivMain, layoutNumpadBinding, llActionOnCall, main,
          playerView, tvEndOnCall, tvName, tvPhoneNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
