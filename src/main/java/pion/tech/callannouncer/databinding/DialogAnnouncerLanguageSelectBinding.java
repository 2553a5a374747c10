/*
 * Declares the language-select dialog's title, language list and two buttons as final view fields,
 * plus a bindable nullable Boolean that subclasses must apply through setIsSpeakUnknown. The
 * inflate overloads that take no component fill in DataBindingUtil's default component, and every
 * overload ends in inflateInternal with the dialog_announcer_language_select layout, which builds
 * the concrete binding. bind wraps a view that already holds that layout.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pion.tech.callannouncer.R;

public abstract class DialogAnnouncerLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView txvTittle;

  /**
   * Returned as-is by getIsSpeakUnknown and stays null until a subclass setter stores a value.
   */
  @Bindable
  protected Boolean mIsSpeakUnknown;

  protected DialogAnnouncerLanguageSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, TextView btnCancel, RecyclerView rcvLanguage,
      TextView txvTittle) {
    // The views have already been located by the subclass; the local field count is passed on to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rcvLanguage = rcvLanguage;
    this.txvTittle = txvTittle;
  }

  public abstract void setIsSpeakUnknown(@Nullable Boolean isSpeakUnknown);

  @Nullable
  public Boolean getIsSpeakUnknown() {
    return mIsSpeakUnknown;
  }

  @NonNull
  public static DialogAnnouncerLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAnnouncerLanguageSelectBinding>inflateInternal(inflater, R.layout.dialog_announcer_language_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncerLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncerLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<DialogAnnouncerLanguageSelectBinding>inflateInternal(inflater, R.layout.dialog_announcer_language_select, null, false, component);
  }

  public static DialogAnnouncerLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnouncerLanguageSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of dialog_announcer_language_select, since bind
    // is asked for the binding of that layout id.
    return (DialogAnnouncerLanguageSelectBinding)bind(component, view, R.layout.dialog_announcer_language_select);
  }
}
