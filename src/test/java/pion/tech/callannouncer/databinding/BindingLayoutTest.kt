package pion.tech.callannouncer.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.generalsetting.adapter.LanguageToSpeech

/**
 * The layouts behind the written binding classes inflate and bind. The DataBinding Impls are built
 * directly: the app mapper, which DataBindingUtil needs, joins the build with SettingFragment.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_BaseClean)
    )

    private fun <T> dataBinding(layout: Int, impl: (View) -> T): T {
        val view = inflater.inflate(layout, null)
        // the tag the mapper checks before it builds the Impl
        assertEquals("layout/${view.resources.getResourceEntryName(layout)}_0", view.tag)
        return impl(view)
    }

    @Test
    fun dataBindingLayoutsCarryTheMapperTagAndTheirViews() {
        dataBinding(R.layout.dialog_loading_api) { DialogLoadingApiBindingImpl(null, it) }
        dataBinding(R.layout.dialog_option_contact_template) { DialogOptionContactTemplateBindingImpl(null, it) }
        dataBinding(R.layout.item_template_category) { ItemTemplateCategoryBindingImpl(null, it) }
        dataBinding(R.layout.view_item_native_template) { ViewItemNativeTemplateBindingImpl(null, it) }
        dataBinding(R.layout.fragment_home1) { FragmentHome1BindingImpl(null, it) }
        dataBinding(R.layout.fragment_template) { FragmentTemplateBindingImpl(null, it) }
        dataBinding(R.layout.fragment_template_preview) { FragmentTemplatePreviewBindingImpl(null, it) }
        dataBinding(R.layout.fragment_template_preview_container) { FragmentTemplatePreviewContainerBindingImpl(null, it) }
        dataBinding(R.layout.item_contact) { ItemContactBindingImpl(null, it) }
        dataBinding(R.layout.item_language_layout) { ItemLanguageLayoutBindingImpl(null, it) }
        dataBinding(R.layout.dialog_coming_soon) { DialogComingSoonBindingImpl(null, it) }

        val language = dataBinding(R.layout.item_language_text_to_speech) { ItemLanguageTextToSpeechBindingImpl(null, it) }
        language.language = LanguageToSpeech("en", "English", true)
        language.executePendingBindings()
        assertEquals("English", (language.mView.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun viewBindingLayoutsHoldEveryView() {
        FragmentHomeBinding.inflate(inflater)
        FragmentHomeDialerBinding.inflate(inflater)
        FragmentSplashBinding.inflate(inflater).loadingView.startAnim(1000L)
        FragmentTestAnnouncerBinding.inflate(inflater)
        ItemDeviceAppBinding.inflate(inflater)
        ItemDeviceSelectedAppBinding.inflate(inflater)
        ItemActionInCallBinding.inflate(inflater)
        PagerOnboard1Binding.inflate(inflater).progressView.setProgress(0.3f)
        PagerOnboard2Binding.inflate(inflater)
        PagerOnboard3Binding.inflate(inflater)
        PagerOnboardFullBinding.inflate(inflater)
        PagerOnboardIapBinding.inflate(inflater)
    }
}
