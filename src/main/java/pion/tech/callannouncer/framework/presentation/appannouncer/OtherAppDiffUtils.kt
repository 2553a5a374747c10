/*
 * DiffUtil callback for OtherApp rows: rows with the same packageName are one item, redrawn only
 * when equals finds a difference.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import androidx.recyclerview.widget.DiffUtil
import pion.tech.callannouncer.framework.database.entities.OtherApp

class OtherAppDiffUtils : DiffUtil.ItemCallback<OtherApp>() {
    override fun areItemsTheSame(oldItem: OtherApp, newItem: OtherApp) = oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(oldItem: OtherApp, newItem: OtherApp) = oldItem == newItem
}
