/*
 * Builds the data binding object for each of this app's 32 binding layouts and answers the lookups
 * the data binding library makes about them. getDataBinder turns a layout resource id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string against that
 * layout, and constructs the matching binding class. getLayoutId runs the other way, from tag
 * string to layout id, through InnerLayoutIdLookup, while convertBrIdToString turns a numeric
 * binding variable id into its name through InnerBrLookup. The three tables are static, filled
 * once in static initializers and only read afterwards. A layout or tag this mapper does not list
 * yields null or 0, and collectDependencies names two library mappers that handle the rest.
 */
package pion.tech.callannouncer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pion.tech.callannouncer.databinding.DialogAnnouncerInModeBindingImpl;
import pion.tech.callannouncer.databinding.DialogAnnouncerLanguageSelectBindingImpl;
import pion.tech.callannouncer.databinding.DialogAnnouncerSpeedBindingImpl;
import pion.tech.callannouncer.databinding.DialogAnnouncerUnknownNumberBindingImpl;
import pion.tech.callannouncer.databinding.DialogAnnouncerWayToStopBindingImpl;
import pion.tech.callannouncer.databinding.DialogComingSoonBindingImpl;
import pion.tech.callannouncer.databinding.DialogLoadingApiBindingImpl;
import pion.tech.callannouncer.databinding.DialogOptionContactTemplateBindingImpl;
import pion.tech.callannouncer.databinding.DialogSetTemplateSuccessBindingImpl;
import pion.tech.callannouncer.databinding.EpoxySelectAppAppItemBindingImpl;
import pion.tech.callannouncer.databinding.EpoxySelectAppHeaderBindingImpl;
import pion.tech.callannouncer.databinding.EpoxySelectAppNotificationItemBindingImpl;
import pion.tech.callannouncer.databinding.FragmentAppAnnouncerBindingImpl;
import pion.tech.callannouncer.databinding.FragmentBatteryAnnouncerBindingImpl;
import pion.tech.callannouncer.databinding.FragmentCallAnnouncerBindingImpl;
import pion.tech.callannouncer.databinding.FragmentFlashAlertSettingBindingImpl;
import pion.tech.callannouncer.databinding.FragmentFlashOnAppBindingImpl;
import pion.tech.callannouncer.databinding.FragmentFlashOnCallBindingImpl;
import pion.tech.callannouncer.databinding.FragmentGeneralSettingBindingImpl;
import pion.tech.callannouncer.databinding.FragmentHome1BindingImpl;
import pion.tech.callannouncer.databinding.FragmentSettingBindingImpl;
import pion.tech.callannouncer.databinding.FragmentSmsAnnouncerBindingImpl;
import pion.tech.callannouncer.databinding.FragmentTemplateBindingImpl;
import pion.tech.callannouncer.databinding.FragmentTemplatePreviewBindingImpl;
import pion.tech.callannouncer.databinding.FragmentTemplatePreviewContainerBindingImpl;
import pion.tech.callannouncer.databinding.ItemContactBindingImpl;
import pion.tech.callannouncer.databinding.ItemLanguageLayoutBindingImpl;
import pion.tech.callannouncer.databinding.ItemLanguageTextToSpeechBindingImpl;
import pion.tech.callannouncer.databinding.ItemTemplateBindingImpl;
import pion.tech.callannouncer.databinding.ItemTemplateCategoryBindingImpl;
import pion.tech.callannouncer.databinding.PagerSettingAnnouncerBindingImpl;
import pion.tech.callannouncer.databinding.ViewItemNativeTemplateBindingImpl;

/**
 * The data binding library calls these overrides when it inflates or binds a layout. Each answer
 * is either a result for one of the layouts listed here, or a null or 0 meaning the layout or tag
 * is not one of them. A layout reaches a binding only if it has all four entries: a constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a key in InnerLayoutIdLookup; without the
 * first three, getDataBinder returns null or the switch finds no case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads only a value above 0 as a known layout; a constant of 0 would make its
   * layout look unknown. The values only need to be distinct and positive, and they serve as
   * switch labels, which must be compile-time constants.
   */
  private static final int LAYOUT_DIALOGANNOUNCERINMODE = 1;

  private static final int LAYOUT_DIALOGANNOUNCERLANGUAGESELECT = 2;

  private static final int LAYOUT_DIALOGANNOUNCERSPEED = 3;

  private static final int LAYOUT_DIALOGANNOUNCERUNKNOWNNUMBER = 4;

  private static final int LAYOUT_DIALOGANNOUNCERWAYTOSTOP = 5;

  private static final int LAYOUT_DIALOGCOMINGSOON = 6;

  private static final int LAYOUT_DIALOGLOADINGAPI = 7;

  private static final int LAYOUT_DIALOGOPTIONCONTACTTEMPLATE = 8;

  private static final int LAYOUT_DIALOGSETTEMPLATESUCCESS = 9;

  private static final int LAYOUT_EPOXYSELECTAPPAPPITEM = 10;

  private static final int LAYOUT_EPOXYSELECTAPPHEADER = 11;

  private static final int LAYOUT_EPOXYSELECTAPPNOTIFICATIONITEM = 12;

  private static final int LAYOUT_FRAGMENTAPPANNOUNCER = 13;

  private static final int LAYOUT_FRAGMENTBATTERYANNOUNCER = 14;

  private static final int LAYOUT_FRAGMENTCALLANNOUNCER = 15;

  private static final int LAYOUT_FRAGMENTFLASHALERTSETTING = 16;

  private static final int LAYOUT_FRAGMENTFLASHONAPP = 17;

  private static final int LAYOUT_FRAGMENTFLASHONCALL = 18;

  private static final int LAYOUT_FRAGMENTGENERALSETTING = 19;

  private static final int LAYOUT_FRAGMENTHOME1 = 20;

  private static final int LAYOUT_FRAGMENTSETTING = 21;

  private static final int LAYOUT_FRAGMENTSMSANNOUNCER = 22;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 23;

  private static final int LAYOUT_FRAGMENTTEMPLATEPREVIEW = 24;

  private static final int LAYOUT_FRAGMENTTEMPLATEPREVIEWCONTAINER = 25;

  private static final int LAYOUT_ITEMCONTACT = 26;

  private static final int LAYOUT_ITEMLANGUAGELAYOUT = 27;

  private static final int LAYOUT_ITEMLANGUAGETEXTTOSPEECH = 28;

  private static final int LAYOUT_ITEMTEMPLATE = 29;

  private static final int LAYOUT_ITEMTEMPLATECATEGORY = 30;

  private static final int LAYOUT_PAGERSETTINGANNOUNCER = 31;

  /**
   * 32 is both the highest local id and the number of layouts; the lookup tables below are each
   * created with room for 32 entries.
   */
  private static final int LAYOUT_VIEWITEMNATIVETEMPLATE = 32;

  /**
   * Maps each R.layout resource id to its local id above. SparseIntArray keeps its int keys
   * sorted, finds them by binary search and stores them without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // One put per layout, in alphabetical order of layout name; the order does not affect lookups,
    // since SparseIntArray sorts keys itself. A layout missing from this block maps to 0, and
    // getDataBinder returns null for it even when the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_announcer_in_mode, LAYOUT_DIALOGANNOUNCERINMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_announcer_language_select, LAYOUT_DIALOGANNOUNCERLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_announcer_speed, LAYOUT_DIALOGANNOUNCERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_announcer_unknown_number, LAYOUT_DIALOGANNOUNCERUNKNOWNNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_announcer_way_to_stop, LAYOUT_DIALOGANNOUNCERWAYTOSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_coming_soon, LAYOUT_DIALOGCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_loading_api, LAYOUT_DIALOGLOADINGAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_option_contact_template, LAYOUT_DIALOGOPTIONCONTACTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.dialog_set_template_success, LAYOUT_DIALOGSETTEMPLATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.epoxy_select_app_app_item, LAYOUT_EPOXYSELECTAPPAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.epoxy_select_app_header, LAYOUT_EPOXYSELECTAPPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.epoxy_select_app_notification_item, LAYOUT_EPOXYSELECTAPPNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_app_announcer, LAYOUT_FRAGMENTAPPANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_battery_announcer, LAYOUT_FRAGMENTBATTERYANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_call_announcer, LAYOUT_FRAGMENTCALLANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_flash_alert_setting, LAYOUT_FRAGMENTFLASHALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_flash_on_app, LAYOUT_FRAGMENTFLASHONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_flash_on_call, LAYOUT_FRAGMENTFLASHONCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_general_setting, LAYOUT_FRAGMENTGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_sms_announcer, LAYOUT_FRAGMENTSMSANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_template_preview, LAYOUT_FRAGMENTTEMPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.fragment_template_preview_container, LAYOUT_FRAGMENTTEMPLATEPREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.item_language_text_to_speech, LAYOUT_ITEMLANGUAGETEXTTOSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.item_template_category, LAYOUT_ITEMTEMPLATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.pager_setting_announcer, LAYOUT_PAGERSETTINGANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pion.tech.callannouncer.R.layout.view_item_native_template, LAYOUT_VIEWITEMNATIVETEMPLATE);
  }

  /**
   * Builds the binding for a layout whose inflated root is view. For example, layoutId
   * R.layout.fragment_sms_announcer looks up 22. The tag must then equal
   * "layout/fragment_sms_announcer_0", and a FragmentSmsAnnouncerBindingImpl is constructed from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, so the whole block is skipped and the method returns
    // null. That null tells the caller this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout identity as a string of the form "layout/<name>_0".
      // It is compared with equals, so it must match exactly, including case, prefix and suffix.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throw is reached only for a known layout. An untagged root for a layout id not in
        // the table still returns null instead of throwing.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next.
      // A tag belonging to another layout fails its case. For example, "layout/item_template_0"
      // arriving with the id of item_contact throws IllegalArgumentException, and the message
      // gives both the expected layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGANNOUNCERINMODE: {
          if ("layout/dialog_announcer_in_mode_0".equals(tag)) {
            return new DialogAnnouncerInModeBindingImpl(component, view);
          }
          // A String literal's equals returns false for any tag that is not a String, so a
          // non-String tag always ends at this throw. The concatenation calls toString on the tag,
          // so such a tag still shows up in the message.
          throw new IllegalArgumentException("The tag for dialog_announcer_in_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANNOUNCERLANGUAGESELECT: {
          if ("layout/dialog_announcer_language_select_0".equals(tag)) {
            return new DialogAnnouncerLanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announcer_language_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANNOUNCERSPEED: {
          if ("layout/dialog_announcer_speed_0".equals(tag)) {
            return new DialogAnnouncerSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announcer_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANNOUNCERUNKNOWNNUMBER: {
          if ("layout/dialog_announcer_unknown_number_0".equals(tag)) {
            return new DialogAnnouncerUnknownNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announcer_unknown_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANNOUNCERWAYTOSTOP: {
          if ("layout/dialog_announcer_way_to_stop_0".equals(tag)) {
            return new DialogAnnouncerWayToStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_announcer_way_to_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMINGSOON: {
          if ("layout/dialog_coming_soon_0".equals(tag)) {
            return new DialogComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGAPI: {
          if ("layout/dialog_loading_api_0".equals(tag)) {
            return new DialogLoadingApiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_api is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONCONTACTTEMPLATE: {
          if ("layout/dialog_option_contact_template_0".equals(tag)) {
            return new DialogOptionContactTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_contact_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTEMPLATESUCCESS: {
          if ("layout/dialog_set_template_success_0".equals(tag)) {
            return new DialogSetTemplateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_template_success is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSELECTAPPAPPITEM: {
          if ("layout/epoxy_select_app_app_item_0".equals(tag)) {
            return new EpoxySelectAppAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_select_app_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSELECTAPPHEADER: {
          if ("layout/epoxy_select_app_header_0".equals(tag)) {
            return new EpoxySelectAppHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_select_app_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSELECTAPPNOTIFICATIONITEM: {
          if ("layout/epoxy_select_app_notification_item_0".equals(tag)) {
            return new EpoxySelectAppNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_select_app_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPANNOUNCER: {
          if ("layout/fragment_app_announcer_0".equals(tag)) {
            return new FragmentAppAnnouncerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_announcer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYANNOUNCER: {
          if ("layout/fragment_battery_announcer_0".equals(tag)) {
            return new FragmentBatteryAnnouncerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_announcer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLANNOUNCER: {
          if ("layout/fragment_call_announcer_0".equals(tag)) {
            return new FragmentCallAnnouncerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_announcer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHALERTSETTING: {
          if ("layout/fragment_flash_alert_setting_0".equals(tag)) {
            return new FragmentFlashAlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHONAPP: {
          if ("layout/fragment_flash_on_app_0".equals(tag)) {
            return new FragmentFlashOnAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_on_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHONCALL: {
          if ("layout/fragment_flash_on_call_0".equals(tag)) {
            return new FragmentFlashOnCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_on_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSETTING: {
          if ("layout/fragment_general_setting_0".equals(tag)) {
            return new FragmentGeneralSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME1: {
          if ("layout/fragment_home1_0".equals(tag)) {
            return new FragmentHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSANNOUNCER: {
          if ("layout/fragment_sms_announcer_0".equals(tag)) {
            return new FragmentSmsAnnouncerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_announcer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        // fragment_template_preview and fragment_template_preview_container are separate layouts.
        // Because each tag is compared in full, one layout's tag never passes the other layout's
        // case, even though one name starts with the other.
        case  LAYOUT_FRAGMENTTEMPLATEPREVIEW: {
          if ("layout/fragment_template_preview_0".equals(tag)) {
            return new FragmentTemplatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATEPREVIEWCONTAINER: {
          if ("layout/fragment_template_preview_container_0".equals(tag)) {
            return new FragmentTemplatePreviewContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_preview_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGELAYOUT: {
          if ("layout/item_language_layout_0".equals(tag)) {
            return new ItemLanguageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGETEXTTOSPEECH: {
          if ("layout/item_language_text_to_speech_0".equals(tag)) {
            return new ItemLanguageTextToSpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_text_to_speech is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATECATEGORY: {
          if ("layout/item_template_category_0".equals(tag)) {
            return new ItemTemplateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_category is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERSETTINGANNOUNCER: {
          if ("layout/pager_setting_announcer_0".equals(tag)) {
            return new PagerSettingAnnouncerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_setting_announcer is invalid. Received: " + tag);
        }
        // Last case, for local id 32. Every value the lookup table can return, 1 through 32, has a
        // case, so a known id never leaves the switch without returning or throwing.
        case  LAYOUT_VIEWITEMNATIVETEMPLATE: {
          if ("layout/view_item_native_template_0".equals(tag)) {
            return new ViewItemNativeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_native_template is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id this mapper does not list.
    return null;
  }

  /**
   * Overload that takes several root views for one layout instead of a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and null-tag check as the single-view form, applied to the first view's tag. For
    // a known layout whose first view has no tag, this throws RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike, so this
    // overload returns null in all other cases.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into its R.layout id, with
   * 0 meaning not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value returned for any tag missing from the map, and
    // the map is not touched.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up as an exact HashMap key. For example, "layout/item_contact_0" yields
    // R.layout.item_contact, while "layout/item_contact_1" or a bare "item_contact" is absent,
    // gives null, and leads to 0. The Integer is unboxed only after the null check, so a missing
    // key cannot cause a NullPointerException here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name. For example, 12 gives "isChecked" and 0
   * gives "_all". An id outside 0 to 31 is absent from the SparseArray, whose get then returns
   * null, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers of the libraries these bindings depend on: the base adapters mapper in
   * androidx.databinding and the mapper in Epoxy's databinding package. Each call builds a new
   * list holding new instances, and the initial capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, and Java initializes a class on first use, so the table is
   * filled only on the first call to convertBrIdToString. Until then none of its entries exist.
   */
  private static class InnerBrLookup {
    /**
     * Created with room for its 32 entries, ids 0 through 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Ids run from 0 with no gaps and follow the alphabetical order of the names, with "_all"
      // first. "isTestTing" and "isTesting" are separate names with separate ids, 23 and 24.
      sKeys.put(0, "_all");
      sKeys.put(1, "appName");
      sKeys.put(2, "currentIndex");
      sKeys.put(3, "drawable");
      sKeys.put(4, "isActive");
      sKeys.put(5, "isAnnounceInNormal");
      sKeys.put(6, "isAnnounceInSilent");
      sKeys.put(7, "isAnnounceInVibrate");
      sKeys.put(8, "isAppAnnouncerOn");
      sKeys.put(9, "isBatteryAnnouncerOn");
      sKeys.put(10, "isCallAnnouncerOn");
      sKeys.put(11, "isChargeAnnounceSelected");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "isDisturbModeOn");
      sKeys.put(14, "isFLashOnCallActive");
      sKeys.put(15, "isFLashOnNotificationActive");
      sKeys.put(16, "isFullChargeAlarmSelected");
      sKeys.put(17, "isPressVolumeButtonSelect");
      sKeys.put(18, "isRepeat2TimeSelected");
      sKeys.put(19, "isSelect");
      sKeys.put(20, "isShakePhoneSelect");
      sKeys.put(21, "isSmsAnnouncerOn");
      sKeys.put(22, "isSpeakUnknown");
      sKeys.put(23, "isTestTing");
      sKeys.put(24, "isTesting");
      sKeys.put(25, "language");
      sKeys.put(26, "modeSetting");
      sKeys.put(27, "onClick");
      sKeys.put(28, "ringSelected");
      sKeys.put(29, "silentSelected");
      sKeys.put(30, "textHeader");
      sKeys.put(31, "vibratedSelected");
    }
  }

  /**
   * The keys here are exactly the tag strings tested in getDataBinder's cases, and each maps to
   * the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP sends to that same case. So calling
   * getDataBinder with the id that getLayoutId returns for a tag reaches the case whose check that
   * tag passes. Like InnerBrLookup, this table is filled on first use, which is the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, including the "layout/" prefix and the "_0" suffix, so a key
     * without either does not match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/dialog_announcer_in_mode_0", pion.tech.callannouncer.R.layout.dialog_announcer_in_mode);
      sKeys.put("layout/dialog_announcer_language_select_0", pion.tech.callannouncer.R.layout.dialog_announcer_language_select);
      sKeys.put("layout/dialog_announcer_speed_0", pion.tech.callannouncer.R.layout.dialog_announcer_speed);
      sKeys.put("layout/dialog_announcer_unknown_number_0", pion.tech.callannouncer.R.layout.dialog_announcer_unknown_number);
      sKeys.put("layout/dialog_announcer_way_to_stop_0", pion.tech.callannouncer.R.layout.dialog_announcer_way_to_stop);
      sKeys.put("layout/dialog_coming_soon_0", pion.tech.callannouncer.R.layout.dialog_coming_soon);
      sKeys.put("layout/dialog_loading_api_0", pion.tech.callannouncer.R.layout.dialog_loading_api);
      sKeys.put("layout/dialog_option_contact_template_0", pion.tech.callannouncer.R.layout.dialog_option_contact_template);
      sKeys.put("layout/dialog_set_template_success_0", pion.tech.callannouncer.R.layout.dialog_set_template_success);
      sKeys.put("layout/epoxy_select_app_app_item_0", pion.tech.callannouncer.R.layout.epoxy_select_app_app_item);
      sKeys.put("layout/epoxy_select_app_header_0", pion.tech.callannouncer.R.layout.epoxy_select_app_header);
      sKeys.put("layout/epoxy_select_app_notification_item_0", pion.tech.callannouncer.R.layout.epoxy_select_app_notification_item);
      sKeys.put("layout/fragment_app_announcer_0", pion.tech.callannouncer.R.layout.fragment_app_announcer);
      sKeys.put("layout/fragment_battery_announcer_0", pion.tech.callannouncer.R.layout.fragment_battery_announcer);
      sKeys.put("layout/fragment_call_announcer_0", pion.tech.callannouncer.R.layout.fragment_call_announcer);
      sKeys.put("layout/fragment_flash_alert_setting_0", pion.tech.callannouncer.R.layout.fragment_flash_alert_setting);
      sKeys.put("layout/fragment_flash_on_app_0", pion.tech.callannouncer.R.layout.fragment_flash_on_app);
      sKeys.put("layout/fragment_flash_on_call_0", pion.tech.callannouncer.R.layout.fragment_flash_on_call);
      sKeys.put("layout/fragment_general_setting_0", pion.tech.callannouncer.R.layout.fragment_general_setting);
      sKeys.put("layout/fragment_home1_0", pion.tech.callannouncer.R.layout.fragment_home1);
      sKeys.put("layout/fragment_setting_0", pion.tech.callannouncer.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sms_announcer_0", pion.tech.callannouncer.R.layout.fragment_sms_announcer);
      sKeys.put("layout/fragment_template_0", pion.tech.callannouncer.R.layout.fragment_template);
      sKeys.put("layout/fragment_template_preview_0", pion.tech.callannouncer.R.layout.fragment_template_preview);
      sKeys.put("layout/fragment_template_preview_container_0", pion.tech.callannouncer.R.layout.fragment_template_preview_container);
      sKeys.put("layout/item_contact_0", pion.tech.callannouncer.R.layout.item_contact);
      sKeys.put("layout/item_language_layout_0", pion.tech.callannouncer.R.layout.item_language_layout);
      sKeys.put("layout/item_language_text_to_speech_0", pion.tech.callannouncer.R.layout.item_language_text_to_speech);
      sKeys.put("layout/item_template_0", pion.tech.callannouncer.R.layout.item_template);
      sKeys.put("layout/item_template_category_0", pion.tech.callannouncer.R.layout.item_template_category);
      sKeys.put("layout/pager_setting_announcer_0", pion.tech.callannouncer.R.layout.pager_setting_announcer);
      // Last of 32 entries, one for each of the 32 layouts put into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_item_native_template_0", pion.tech.callannouncer.R.layout.view_item_native_template);
    }
  }
}
