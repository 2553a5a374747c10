/*
 * RecyclerView adapter for installed apps that are not yet chosen, showing each app's icon and
 * name. Tapping a row passes that OtherApp to onSelectApp, and the caller then submits updated
 * lists so the app can move to the selected side. Rows are diffed with OtherAppDiffUtils, the same
 * as the selected list.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemDeviceAppBinding
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.util.setPreventDoubleClick

class UnselectedAppAdapter(
    val packageManager: PackageManager,
    val onSelectApp: (OtherApp) -> Unit
) : ListAdapter<OtherApp, UnselectedAppAdapter.UnselectAppViewHolder>(OtherAppDiffUtils()) {
    /**
     * Inner, so bind reads the adapter's packageManager and onSelectApp directly.
     */
    inner class UnselectAppViewHolder(val binding: ItemDeviceAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(otherApp: OtherApp) {
            // The icon is looked up by package name on every bind, so a rebinding row fetches it
            // again.
            val appIcon = packageManager.getApplicationIcon(otherApp.packageName)

            with(binding) {
                imvAppIcon.setImageDrawable(appIcon)
                txvAppName.text = otherApp.appName

                // Registered through setPreventDoubleClick on the row view, so the whole row
                // selects the app.
                mView.setPreventDoubleClick {
                    onSelectApp(otherApp)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnselectAppViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_app, parent, false)
        val binding = ItemDeviceAppBinding.bind(itemView)
        return UnselectAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnselectAppViewHolder, position: Int) {
        // Reads from currentList, which is the list last submitted to this adapter.
        val otherApp = currentList[position]
        holder.bind(otherApp)
    }
}
