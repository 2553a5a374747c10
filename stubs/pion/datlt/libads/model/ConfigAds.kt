// Stand-in for pion.datlt.libads.model.ConfigAds (private ads library, not served): one entry of the
// config_show_ads JSON, parsed by Gson (every field has a default, so missing keys keep them).
package pion.datlt.libads.model

class ConfigAds(
    // A field without getter, so that callers can read both isOn and isOn().
    @JvmField val isOn: Boolean = false,
    val type: String = "",
    val isCloseWhenClick: Boolean = false,
    val isShowNativeAfterInter: Boolean = false,
    val backGroundColor: String? = null,
    val textContentColor: String? = null,
    val textCTAColor: String? = null,
    val ctaGradientListColor: List<String>? = null,
    val ctaConnerRadius: Float = 0f,
    val ctaRatio: String? = null
) {
    fun isOn() = isOn
}
