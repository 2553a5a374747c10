package pion.tech.callannouncer.framework.presentation.flashalert

import androidx.recyclerview.widget.DiffUtil
import pion.tech.callannouncer.framework.database.entities.AppNotification

/**
 * DiffUtil callback for AppNotification rows: a row is identified by packageName and is redrawn
 * only when equals sees a change.
 */
class AppNotificationDiffUtils : DiffUtil.ItemCallback<AppNotification>() {
    override fun areItemsTheSame(oldItem: AppNotification, newItem: AppNotification) =
        oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(oldItem: AppNotification, newItem: AppNotification) = oldItem == newItem
}
