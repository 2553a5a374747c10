/*
 * Supplies default values for remote config, two of them read as text from raw resources.
 */
package pion.tech.callannouncer.util

import android.content.Context
import pion.tech.callannouncer.R

fun readRawTextFile(context: Context, resId: Int): String {
    // Reads the whole resource as UTF-8; use closes the stream even if reading throws.
    return context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
}


fun getRemoteConfigDefaults(context: Context): Map<String, Any> {
    // The two raw-file entries are read on every call.
    return mapOf(
        "config_show_ads" to readRawTextFile(context, R.raw.config_show_ads),
        "admob_id" to readRawTextFile(context, R.raw.admob_id),
        "is_gdpr_on" to true,
        "numberOfContentBetweenTemplateList" to 5,
        "numberOfContentBetweenTemplatePreview" to 3
    )
}
