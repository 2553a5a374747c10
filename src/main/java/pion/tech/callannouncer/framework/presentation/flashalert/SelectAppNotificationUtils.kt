/*
 * Shows a full-screen, bottom-aligned dialog for choosing which launchable installed apps are
 * stored in the app-notification table. A horizontal strip shows the stored apps, and a
 * four-column grid shows the others through the search field. Tapping an item in either list
 * deletes or inserts its row on an IO coroutine, then calls updateAdapter, which rebuilds both
 * lists from the database and the package manager. The dialog closes when the given lifecycle
 * pauses and drops its observer on dismiss. Every updateAdapter call takes the shared updateMutex,
 * so rebuilds run one at a time.
 */
package pion.tech.callannouncer.framework.presentation.flashalert

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.DialogSelectAppBinding
import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.framework.presentation.appannouncer.submitSearched
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.show

fun Context.showDialogSelectNotificationApp(
    lifecycle: Lifecycle,
    appDatabase: AppNotificationDAO,
    onClose: () -> Unit
) {
    val context = this
    val packageManager = packageManager
    // These are lateinit because each adapter's tap callback refers to both adapters, so both
    // names must exist before either adapter is built.
    lateinit var selectAdapter: SelectedAppAdapter
    lateinit var unselectAdapter: UnselectedAppAdapter
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_app, null)
    val dialogSelectApp = Dialog(context).apply {
        setContentView(dialogView)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    val binding = DialogSelectAppBinding.bind(dialogView)

    val observer = object : LifecycleEventObserver{
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // Any pause of the given lifecycle closes the dialog, and all other events are
                // ignored.
                Lifecycle.Event.ON_PAUSE -> {
                    dialogSelectApp.dismiss()
                }
                else -> {
                }
            }
        }
    }
    lifecycle.addObserver(observer)
    // Removing the observer on every dismiss, whether from a pause or the close button, stops a
    // dismissed dialog from still receiving lifecycle events.
    dialogSelectApp.setOnDismissListener { lifecycle.removeObserver(observer) }

    selectAdapter = SelectedAppAdapter(packageManager) {
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.deleteByPackageName(it.packageName)
            updateAdapter(context, selectAdapter, unselectAdapter, appDatabase, binding.rcvAppSelected, binding.edtSearch)
        }

    }
    unselectAdapter = UnselectedAppAdapter(packageManager) {
        CoroutineScope(Dispatchers.IO).launch {
            // If the insert throws, the error is dropped and no refresh runs, so both lists keep
            // their previous contents.
            try {
                appDatabase.insert(it)
                updateAdapter(
                    context,
                    selectAdapter,
                    unselectAdapter,
                    appDatabase,
                    binding.rcvAppSelected,
                    binding.edtSearch
                )
            } catch (e: Exception) {
            }
        }
    }


    binding.btnClose.setPreventDoubleClick {
        dialogSelectApp.dismiss()
        // onClose runs only for the close button, not when a pause dismisses the dialog.
        onClose.invoke()
    }

    binding.rcvAppSelected.apply {
        val linearLayoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        adapter = selectAdapter
        layoutManager = linearLayoutManager
    }

    binding.rcvUnselectedApp.apply {
        val gridLayoutManager = GridLayoutManager(context, 4).also { it.orientation = GridLayoutManager.VERTICAL }
        adapter = unselectAdapter
        layoutManager = gridLayoutManager
    }

    // The first fill runs asynchronously, so the dialog may appear before either list has items.
    updateAdapter(context, selectAdapter, unselectAdapter, appDatabase, binding.rcvAppSelected, binding.edtSearch)

    if (!dialogSelectApp.isShowing) dialogSelectApp.show()
}

/**
 * Builds a fresh list with isSelect false for each installed package that has a launch intent.
 * Packages whose entry throws while being built are skipped.
 */
private fun getAllApp(context: Context): List<AppNotification> {
    val listAllApp = mutableListOf<AppNotification>()
    val packageManager = context.packageManager
    val listAppInstalled = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
    listAppInstalled.forEach { pack ->
        // Only apps that can be launched are offered
        if (packageManager.getLaunchIntentForPackage(pack.packageName) != null) {
            try {
                val app = AppNotification(
                    packageName = pack.packageName,
                    appName = pack.applicationInfo?.loadLabel(packageManager).toString(),
                    isSelect = false
                )
                listAllApp.add(app)
            } catch (e: Exception) {

            }
        }
    }

    return listAllApp
}

private val updateMutex = Mutex()

private fun updateAdapter(
    context: Context,
    selectedAdapter: SelectedAppAdapter,
    unselectAdapter: UnselectedAppAdapter,
    appDatabase: AppNotificationDAO,
    selectedView: ViewGroup,
    search: EditText
) {
    val listSelectedApp = mutableListOf<AppNotification>()
    val listAllApp = mutableListOf<AppNotification>()

    // The lists are new on each call. The mutex keeps two rebuilds from interleaving their reads
    // and their submits.
    CoroutineScope(Dispatchers.IO).launch { updateMutex.withLock {
        listSelectedApp.addAll(appDatabase.getAllApp() ?: listOf())
        listAllApp.addAll(getAllApp(context))
        listSelectedApp.forEach { app ->
            if (listAllApp.any { it.packageName == app.packageName }) {
                listAllApp.remove(app)
            }
        }
        // Visibility changes and list submits touch views, so they run on the main dispatcher.
        withContext(Dispatchers.Main) {
            if (listSelectedApp.isEmpty()) {
                selectedView.gone()
            } else {
                selectedView.show()
            }
            selectedAdapter.submitList(listSelectedApp)
            // Passes the remaining apps to the search field helper, with appName as the text to
            // match against.
            search.submitSearched(unselectAdapter, listAllApp) { it.appName }
        }
    } }
}
