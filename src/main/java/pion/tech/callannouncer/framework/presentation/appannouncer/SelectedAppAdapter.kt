/*
 * RecyclerView adapter for the apps already chosen for announcing, showing each app's icon and
 * name. Tapping a row hands that OtherApp to onUnselectApp, and the adapter itself never edits its
 * list. The caller changes the selection and submits a new list, which OtherAppDiffUtils compares
 * to update only the rows that changed. Icons are resolved through the given PackageManager at
 * bind time, so an app removed after selection still gets a row with the default activity icon.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemDeviceSelectedAppBinding
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.util.setPreventDoubleClick

class SelectedAppAdapter(
    val packageManager: PackageManager,
    val onUnselectApp: (OtherApp) -> Unit
) : ListAdapter<OtherApp, SelectedAppAdapter.SelectAppViewHolder>(OtherAppDiffUtils()) {
    /**
     * Inner, so bind can reach the adapter's packageManager and onUnselectApp.
     */
    inner class SelectAppViewHolder(val binding: ItemDeviceSelectedAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(otherApp: OtherApp) {
            // getApplicationIcon throws NameNotFoundException when the package is no longer
            // installed; the default icon is shown then.
            val appIcon = try {
                packageManager.getApplicationIcon(otherApp.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                packageManager.defaultActivityIcon
            }

            with(binding) {
                imvAppIcon.setImageDrawable(appIcon)
                txvAppName.text = otherApp.appName

                // The whole row is the tap target, with its click handler set through
                // setPreventDoubleClick.
                mView.setPreventDoubleClick {
                    onUnselectApp(otherApp)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAppViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_selected_app, parent, false)
        val binding = ItemDeviceSelectedAppBinding.bind(itemView)
        return SelectAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectAppViewHolder, position: Int) {
        // currentList is the list last submitted to the ListAdapter, so position indexes the list
        // the diff produced.
        val selectedApp = currentList[position]
        holder.bind(selectedApp)
    }
}
