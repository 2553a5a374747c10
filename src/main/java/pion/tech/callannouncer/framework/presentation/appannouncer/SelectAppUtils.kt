/*
 * Shows a full-screen dialog for picking apps: a horizontal row of apps stored through
 * OtherAppDAO, and a four-column grid of the other launchable apps filtered by a search box.
 * Tapping an app in either list inserts or deletes it through the DAO on an IO coroutine, then
 * calls updateAdapter. updateAdapter reloads both lists off the main thread and hands them to the
 * adapters on Main. A file-wide Mutex runs those reloads one at a time. The dialog closes on the
 * close button or when the given lifecycle pauses, and only the close button calls onClose.
 */
package pion.tech.callannouncer.framework.presentation.appannouncer

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.DialogSelectAppBinding
import pion.tech.callannouncer.framework.database.daointerface.OtherAppDAO
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.setPreventDoubleClick
import pion.tech.callannouncer.util.show

fun Context.showDialogSelectApp(
    lifecycle: Lifecycle,
    appDatabase: OtherAppDAO, onClose: () -> Unit
) {
    val packageManager = packageManager
    // Declared before assignment because each adapter's callback refers to both adapters; the
    // callbacks only run after both are set.
    lateinit var selectAdapter: SelectedAppAdapter
    lateinit var unselectAdapter: UnselectedAppAdapter
    val dialog = Dialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_app, null)
    dialog.setContentView(view)
    // Back presses and outside taps don't close the dialog, so only the close button or a pause
    // dismisses it.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    val binding = DialogSelectAppBinding.bind(view)
    // Dismisses the dialog when the host pauses; the observer is removed again on dismiss so the
    // lifecycle stops referencing the dialog.
    val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                dialog.dismiss()
            }

            else -> {}
        }
    }
    lifecycle.addObserver(observer)
    dialog.setOnDismissListener { lifecycle.removeObserver(observer) }
    // Deleting the app from the DAO by package name and then reloading moves the app back into the
    // grid.
    selectAdapter = SelectedAppAdapter(packageManager, onUnselectApp = { otherApp ->
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.deleteByPackageName(otherApp.packageName)
            updateAdapter(this@showDialogSelectApp, selectAdapter, unselectAdapter, appDatabase,binding.rcvAppSelected, binding.edtSearch)
        }
    })
    unselectAdapter = UnselectedAppAdapter(packageManager, onSelectApp = { otherApp ->
        CoroutineScope(Dispatchers.IO).launch {
            // If the insert throws, the exception is swallowed and the lists are not reloaded.
            try {
                appDatabase.insert(otherApp)
                updateAdapter(
                    this@showDialogSelectApp,
                    selectAdapter,
                    unselectAdapter,
                    appDatabase,
                    binding.rcvAppSelected,
                    binding.edtSearch
                )
            } catch (_: Exception) {
            }
        }


    })

    // onClose runs only here, not when a pause dismisses the dialog.
    binding.btnClose.setPreventDoubleClick {
        dialog.dismiss()
        onClose()
    }
    val linearLayoutManager = LinearLayoutManager(this)
    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
    binding.rcvAppSelected.adapter = selectAdapter
    binding.rcvAppSelected.layoutManager = linearLayoutManager

    val gridLayoutManager = GridLayoutManager(this, 4)
    gridLayoutManager.orientation = GridLayoutManager.VERTICAL
    binding.rcvUnselectedApp.adapter = unselectAdapter
    binding.rcvUnselectedApp.layoutManager = gridLayoutManager
    // Fills both lists for the first time; the call returns at once and the lists arrive later on
    // Main.
    updateAdapter(this, selectAdapter, unselectAdapter, appDatabase,binding.rcvAppSelected, binding.edtSearch)
    if (!dialog.isShowing) {
        dialog.show()
    }
}

/**
 * Collects only installed packages that have a launch intent, each marked unselected; an entry
 * whose construction throws is skipped.
 */
private fun Context.getAllApp(): List<OtherApp> {
    val list = arrayListOf<OtherApp>()
    val packageManager = packageManager
    val installedPackages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
    for (packageInfo in installedPackages) {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName)
        if (launchIntent != null) {
            try {
                val otherApp = OtherApp(
                    packageName = packageInfo.packageName,
                    appName = packageInfo.applicationInfo?.loadLabel(packageManager).toString(),
                    false
                )
                list.add(otherApp)
            } catch (_: Exception) {
            }
        }
    }
    return list
}
/**
 * Shared by every updateAdapter call in the process, not kept per dialog.
 */
private val updateMutex = Mutex()

/**
 * Each call builds fresh lists, so overlapping calls share no list state and queue on the mutex.
 */
fun updateAdapter(
    context: Context,
    selectedAdapter: SelectedAppAdapter,
    unselectAdapter: UnselectedAppAdapter,
    appDatabase: OtherAppDAO, selectedView: ViewGroup, search: EditText
) {
    val listSelectedApp: ArrayList<OtherApp> = arrayListOf()
    val listAllApp: ArrayList<OtherApp> = arrayListOf()
    // Database and package queries run on IO; the results are handed to the adapters on Main.
    // One refresh runs at a time, so an older one cannot hand its lists on after a newer one.
    CoroutineScope(Dispatchers.IO).launch { updateMutex.withLock {
        appDatabase.getAllApp()?.let { listSelectedApp.addAll(it) }
        listAllApp.addAll(context.getAllApp())
        // Leave already selected apps out of the list of apps to pick from
        listSelectedApp.forEach {
            // The labelled return ends the inner scan at the first package-name match, so
            // listAllApp is not iterated further once remove has changed it.
            run loop@{
                listAllApp.forEach { itApp ->
                    if (itApp.packageName == it.packageName) {
                        listAllApp.remove(it)
                        return@loop
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            // Hides the selected row when no app is stored.
            if (listSelectedApp.isEmpty()) selectedView.gone() else selectedView.show()
            selectedAdapter.submitList(listSelectedApp)
            search.submitSearched(unselectAdapter, listAllApp) { it.appName }
        }
    } }
}

/**
 * Lists in [adapter] the [apps] whose name holds the search box's text, and lists them again as
 * the user types; each call replaces the previous call's list.
 */
fun <T> EditText.submitSearched(adapter: ListAdapter<T, *>, apps: List<T>, name: (T) -> String) {
    // Reads the box's text each time it runs, so it filters by the current entry. An empty box
    // matches every app, and "ma" matches "Maps".
    val show = { adapter.submitList(apps.filter { name(it).contains(text, ignoreCase = true) }) }
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
    tag = doAfterTextChanged { show() }
    show()
}
