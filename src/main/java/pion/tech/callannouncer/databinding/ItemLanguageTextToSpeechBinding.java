/*
 * Abstract data binding for the item_language_text_to_speech layout: it keeps the root
 * LinearLayout and a bindable LanguageToSpeech variable whose setter the concrete subclass
 * supplies. All inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads build or look up the binding for a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pion.tech.callannouncer.framework.presentation.generalsetting.adapter.LanguageToSpeech;

import pion.tech.callannouncer.R;

/**
 * DataBinding base for item_language_text_to_speech, in the shape the data binding compiler gives it.
 */
public abstract class ItemLanguageTextToSpeechBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mView;

  /**
   * Written only by the subclass's setLanguage; getLanguage returns it as stored, null included.
   */
  @Bindable
  protected LanguageToSpeech mLanguage;

  /**
   * _localFieldCount tells the base class how many observable fields are tracked; the subclass
   * passes 0.
   */
  protected ItemLanguageTextToSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mView = mView;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies observers and schedules a rebind.
   */
  public abstract void setLanguage(@Nullable LanguageToSpeech language);

  @Nullable
  public LanguageToSpeech getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemLanguageTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with root null no parent layout params
    // are applied.
    return ViewDataBinding.<ItemLanguageTextToSpeechBinding>inflateInternal(inflater, R.layout.item_language_text_to_speech, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageTextToSpeechBinding>inflateInternal(inflater, R.layout.item_language_text_to_speech, null, false, component);
  }

  public static ItemLanguageTextToSpeechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageTextToSpeechBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from this layout id and casts it to this type.
    return (ItemLanguageTextToSpeechBinding)bind(component, view, R.layout.item_language_text_to_speech);
  }
}
