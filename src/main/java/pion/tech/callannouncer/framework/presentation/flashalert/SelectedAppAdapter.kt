/*
 * Lists the apps already chosen for notification flash, each row showing the app's icon and name.
 * A tap hands that app to the onUnselectApp callback, and the caller decides how the lists change.
 * Rows are diffed with AppNotificationDiffUtils, and the icon is looked up live from the
 * PackageManager on each bind.
 */
package pion.tech.callannouncer.framework.presentation.flashalert

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemDeviceSelectedAppBinding
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.util.setPreventDoubleClick

/**
 * onUnselectApp receives the tapped AppNotification, and this adapter never changes its own list.
 */
class SelectedAppAdapter(
    val packageManager: PackageManager,
    val onUnselectApp: (AppNotification) -> Unit,
) :
    ListAdapter<AppNotification, SelectedAppAdapter.SelectAppViewHolder>(AppNotificationDiffUtils()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAppViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_device_selected_app, parent, false)
        val binding = ItemDeviceSelectedAppBinding.bind(itemView)
        return SelectAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectAppViewHolder, position: Int) {
        // currentList is the list last submitted, so position indexes the same list that the diff
        // produced.
        holder.bind(currentList[position])
    }

    /**
     * The inner modifier lets bind reach the adapter's packageManager and onUnselectApp.
     */
    inner class SelectAppViewHolder(val binding: ItemDeviceSelectedAppBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(otherApp: AppNotification) {
            // Falls back to the default icon if the stored package has been
            // uninstalled since it was saved.
            val icon = try {
                packageManager.getApplicationIcon(otherApp.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                packageManager.defaultActivityIcon
            }
            binding.imvAppIcon.setImageDrawable(icon)
            binding.txvAppName.text = otherApp.appName
            // Each tap passes the app from the latest bind of this holder.
            binding.mView.setPreventDoubleClick {
                onUnselectApp.invoke(otherApp)
            }
        }
    }
}
