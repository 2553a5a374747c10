package pion.tech.callannouncer.util

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Utility for formatting phone numbers.
 *
 * Uses libphonenumber NATIONAL format with "US" as the default region
 * and removes all whitespace from the result.
 * Falls back to the original number if parsing fails.
 */
object PhoneNumberFormatUtil {

    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    fun formatNumber(phoneNumber: String): String {
        return try {
            // "US" applies only when the number lacks a leading "+" country code.
            val parsedNumber = phoneUtil.parse(phoneNumber, "US")
            // For example, "6502530000" formats as "(650) 253-0000" and is returned as
            // "(650)253-0000".
            phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                .replace("\\s+".toRegex(), "") // Strip whitespace
        } catch (_: Exception) {
            // Parse failures, such as an empty string, return the input unchanged.
            phoneNumber // Fallback to original if parsing fails
        }
    }
}
