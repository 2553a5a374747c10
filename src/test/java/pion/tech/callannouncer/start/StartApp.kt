package pion.tech.callannouncer.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pion.tech.callannouncer.R

/**
 * The app's start command (README): launches the app from its launcher activity under Robolectric
 * and walks the first-run path, printing each screen (destination and texts) and saving a
 * screenshot under target/screens/. Not part of `mvn test` (surefire's default includes skip it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private fun AppDriver.show(step: Int) {
        println("== screen $step: $destination")
        texts().forEach { println("   $it") }
        screenshot(File("target/screens/$step-$destination.png"))
    }

    @Test
    fun start() = AppDriver().use { app ->
        var step = 1
        app.show(step++)
        if (app.destination == "languageFragment") {
            app.tapText("Français")
            app.show(step++)
            app.tap(R.id.ivDone)
            // Android recreates the activity for the new app locale.
            app.recreate()
            app.show(step++)
        }
        while (app.destination == "onboardingFragment") {
            if (app.texts().contains(app.context.getString(R.string.use_ads_version))) app.tap(R.id.tvUseAdsVersion)
            else app.tap(R.id.tvNext)
            app.show(step++)
        }
        app.tap(R.id.llHomeDialer)
        app.show(step++)
    }
}
