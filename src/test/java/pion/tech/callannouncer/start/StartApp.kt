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
        app.show(1)
        if (app.destination == "languageFragment") {
            app.tap(R.id.llMain)
            app.tap(R.id.ivDone)
            if (app.destination == "languageFragment") app.recreate()
            app.show(2)
            while (app.destination == "onboardingFragment" && app.texts().isNotEmpty()) {
                app.show(3)
                if (app.activity.findViewById<android.view.View>(R.id.tvUseAdsVersion)?.isShown == true) app.tap(R.id.tvUseAdsVersion)
                else app.tap(R.id.tvNext)
            }
        }
        app.show(4)
    }
}
