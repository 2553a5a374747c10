/*
 * Parcelable bundle of an optional template, button call and ads item; each defaults to null, so
 * readers must null-check every part.
 */
package pion.tech.callannouncer.framework.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel

@Parcelize
data class TemplateWithButtonCall(
    val template: TemplateUIModel? = null,
    val buttonCall: ButtonCallUIModel? = null,
    val adsItem: AdsTemplateItem? = null
) : Parcelable
