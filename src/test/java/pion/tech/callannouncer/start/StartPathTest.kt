/*
 * Four first-run checks, each on a fresh AppDriver that launches the app from its launcher intent.
 * Splash leads an unpaid user to the language screen. A chosen language becomes the app locale and
 * leads to onboarding once the activity is recreated. The three onboarding pages and the
 * ads-version choice lead to home. Home loads its templates, switches pager pages and answers back
 * with a dialog.
 */
package pion.tech.callannouncer.start

import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.presentation.common.GetTemplateUiState
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.PrefUtil

/** The first-run path, from the launcher: splash, language, onboarding, home. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * Same first two steps as toHome, stopping on onboarding.
     */
    private fun AppDriver.toOnboarding() {
        tapText("English")
        tap(R.id.ivDone)
    }

    @Test
    fun splashSendsAnUnpaidUserToTheLanguageScreen() = AppDriver().use { app ->
        assertEquals("languageFragment", app.destination)
        assertFalse(PrefUtil.isPremium)
        assertTrue(app.texts().containsAll(listOf("Deutsch", "Français", "English")))
    }

    @Test
    fun pickingAnotherLanguageStoresItAndOpensOnboarding() = AppDriver().use { app ->
        app.tapText("Français")
        app.tap(R.id.ivDone)
        // The choice is stored as AppCompat's application locale; the new screen only shows after
        // recreate, as Android recreates the activity for it.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        app.recreate()
        assertEquals("onboardingFragment", app.destination)
    }

    @Test
    fun onboardingPagesLeadToHome() = AppDriver().use { app ->
        app.toOnboarding()
        assertEquals("onboardingFragment", app.destination)
        repeat(3) { app.tap(R.id.tvNext) }
        // Compared through the string resource, so the check follows the app's locale rather than
        // a fixed English text.
        assertTrue(app.texts().contains(app.context.getString(R.string.use_ads_version)))
        app.tap(R.id.tvUseAdsVersion)
        assertEquals("homeFragment", app.destination)
    }

    @Test
    fun homeLoadsTemplatesSwitchesPagesAndBackAsksToExit() = AppDriver().use { app ->
        app.toHome()
        // Home loads the templates; the default one becomes the default call screen.
        assertTrue(app.activity.commonViewModel.getTemplateUiState.value is GetTemplateUiState.Success)
        // The stored default config, read inside runBlocking; !! fails the test if home stored
        // none.
        val default = runBlocking { app.activity.viewModel.getDefaultTemplateConfig() }!!
        assertEquals(Constant.DEFAULT_NUMBER_CONFIG, default.phoneNumber)
        assertTrue(File(default.templateFile).exists())
        val pager = app.activity.findViewById<ViewPager2>(R.id.vpMain)
        assertEquals(0, pager.currentItem)
        assertTrue(app.texts().contains(app.context.getString(R.string.call_announcer)))
        app.tap(R.id.llHomeDialer)
        assertEquals(1, pager.currentItem)
        // texts() counts only views inside the window, so the keypad digits show that the dialer
        // page is on screen.
        assertTrue(app.texts().containsAll(listOf("1", "0", "#")))
        app.tap(R.id.llHomeFeature)
        assertEquals(0, pager.currentItem)

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        // Back on home opens a dialog and leaves the destination unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("homeFragment", app.destination)
    }
}
