/*
 * A companion object holds app-wide keys and mutable flags: purchase product ids, premium and
 * remote-config status set at runtime, content-spacing counts, the notification channel identity
 * read by createNotificationChannel, and a default config number.
 */
package pion.tech.callannouncer.util

class Constant {
    companion object {
        const val idIapRemove = "iapremove"
        const val idIapYearly = "iapyearly"
        const val idIapMonthly = "iapmonthly"
        const val idIapYearlyGiagach = "iapyearlygiagach"
        const val idIapMonthlyGiagach = "iapmonthlygiagach"
        const val idIapGiaGach = "iapgiagach"

        var isPremium: Boolean = false
        var isGetDataRemoteConfigSuccess: Boolean = false

        var numberOfContentBetweenTemplateList: Int = 3
        var numberOfContentBetweenTemplatePreview: Int = 2

        const val channelID = "pion.tech.callannouncer"
        const val channelName = "Call Announcer Channel"
        const val channelDescription = "This notification to listen incoming call"

        const val DEFAULT_NUMBER_CONFIG = "123123"
    }
}
