/*
 * Lists installed apps that are not yet chosen for notification flash, each row showing the app's
 * icon and name. A tap hands that app to onSelectApp. Rows are diffed with
 * AppNotificationDiffUtils, and each bind fetches the icon from the PackageManager by package
 * name.
 */
package pion.tech.callannouncer.framework.presentation.flashalert

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemDeviceAppBinding
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.util.setPreventDoubleClick

class UnselectedAppAdapter(
    val packageManager: PackageManager,
    val onSelectApp: (AppNotification) -> Unit,
) :
    ListAdapter<AppNotification, UnselectedAppAdapter.UnselectAppViewHolder>(AppNotificationDiffUtils()) {
    /**
     * The row layout is inflated without attaching, then bound with the generated
     * ItemDeviceAppBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnselectAppViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_device_app, parent, false)
        val binding = ItemDeviceAppBinding.bind(itemView)
        return UnselectAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnselectAppViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * The inner modifier gives bind access to the adapter's packageManager and onSelectApp.
     */
    inner class UnselectAppViewHolder(val binding: ItemDeviceAppBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(otherApp: AppNotification) {
            val icon = packageManager.getApplicationIcon(otherApp.packageName)
            binding.imvAppIcon.setImageDrawable(icon)
            binding.txvAppName.text = otherApp.appName
            // The tapped app is passed on unchanged, and moving it to the selected list is left to
            // the callback's owner.
            binding.mView.setPreventDoubleClick {
                onSelectApp.invoke(otherApp)
            }
        }
    }
}
