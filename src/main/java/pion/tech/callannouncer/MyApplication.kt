/*
 * Hilt-injected application class that turns night mode off app-wide at startup.
 */
package pion.tech.callannouncer

import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import pion.tech.callannouncer.util.PrefUtil

@HiltAndroidApp
class MyApplication: Hilt_MyApplication() {

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate() {
        // Hilt injects prefUtil during this call, so the field is set only after it.
        super.onCreate()
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
