/*
 * Lists three data-binding layouts so Epoxy's annotation processor generates a model class for
 * each; the empty interface only carries the annotation.
 */
package pion.tech.callannouncer.util

import com.airbnb.epoxy.EpoxyDataBindingLayouts
import pion.tech.callannouncer.R

@EpoxyDataBindingLayouts(
    R.layout.epoxy_select_app_app_item,
    R.layout.epoxy_select_app_header,
    R.layout.epoxy_select_app_notification_item
)
interface EpoxyConfig
