/*
 * Builds the app-picker screen as extension functions on SelectAppAnnounceFragment. getAllApp
 * loads launchable installed apps on an IO coroutine, getAppSelected splits them into a stored
 * selected list and an unselected list, and initRecyclerView renders both lists through an Epoxy
 * model build filtered by the search text. clickItem moves an app between the two lists, persists
 * the change through otherAppDAO, re-sorts both lists and rebuilds the view. listAllApp,
 * listAppSelected and listAppUnSelected are shared state: they are filled on the IO coroutine and
 * later changed on the main thread by clicks.
 */
package pion.tech.callannouncer.framework.presentation.selectapp

import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.callannouncer.EpoxySelectAppAppItemBindingModel_
import pion.tech.callannouncer.EpoxySelectAppHeaderBindingModel_
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.hideKeyboard
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.show
import pion.tech.callannouncer.util.showKeyboard

/**
 * Routes both the system back dispatcher and the toolbar back button to onBackPressed, and passing
 * `this` ties the callback to the fragment's lifecycle.
 */
fun SelectAppAnnounceFragment.backEvent() {
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun SelectAppAnnounceFragment.onBackPressed() {
    // While search is open, a back press only closes search, so leaving the screen takes a second
    // press.
    if (binding.searchContainer.visibility == View.VISIBLE) {
        hideSearch()
    } else {
        findNavController().popBackStack()
    }
}

fun SelectAppAnnounceFragment.getAllApp() {
    binding.loadingView.show()
    binding.rcvApp.gone()
    // The scope is created here and is not tied to the fragment. If context is null, nothing runs,
    // and the loading view stays shown with the list hidden.
    CoroutineScope(Dispatchers.IO).launch {
        context?.let {
            val packageManager = it.packageManager
            val listInstalled =
                packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
            for (app in listInstalled) {
                // Only packages with a launch intent are kept. If loading a label throws, that one
                // app is dropped and the loop goes on.
                if (packageManager.getLaunchIntentForPackage(app.packageName) != null) {
                    try {
                        listAllApp.add(
                            OtherApp(
                                packageName = app.packageName,
                                appName = app.applicationInfo.loadLabel(
                                    packageManager
                                ).toString(),
                                isSelect = false
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            // This must run after listAllApp is filled, because the unselected list is computed
            // from it. Views are then touched only on Main.
            getAppSelected()
            withContext(Dispatchers.Main) {
                initRecyclerView(packageManager)
            }
        }
    }
}

fun SelectAppAnnounceFragment.getAppSelected() {
    // The stored selection is taken as is and is not checked against installed apps. For a stored
    // app that is no longer installed, getApplicationIcon throws in buildModels and the catch
    // leaves that row out.
    otherAppDAO.getAllApp()?.let {
        val collator = Collator.getInstance(Locale("lt_LT"))
        // Sorting uses a Collator, so names follow locale collation rather than raw character
        // codes.
        it.sortedWith { a: OtherApp, b: OtherApp ->
            collator.compare(a.appName, b.appName)
        }.let {
            listAppSelected.addAll(it)
        }
    }
    // The comparison is by packageName only. For example, installed A, B, C with B stored gives
    // selected [B] and unselected [A, C].
    val unselectedApp = listAllApp.filter { appUnSelected ->
        listAppSelected.none { appSelected ->
            appUnSelected.packageName == appSelected.packageName
        }
    }
    val collator = Collator.getInstance(Locale("lt_LT"))
    val sortedList = unselectedApp.sortedWith { a: OtherApp, b: OtherApp ->
        collator.compare(a.appName, b.appName)
    }
    listAppUnSelected.addAll(sortedList)
}

fun SelectAppAnnounceFragment.initRecyclerView(packageManager: PackageManager) {
    binding.apply {
        rcvApp.layoutManager = LinearLayoutManager(context)
        rcvApp.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // The search text is read on every build, so each requestModelBuild applies the
                // current filter again. Matching is a case-insensitive substring test, an empty
                // query matches every app, and both headers are added whatever the query.
                val query = binding.edtSearch.text.toString()
                try {
                    controller.add(
                        EpoxySelectAppHeaderBindingModel_()
                            .id("Selected App")
                            .textHeader("Selected App")
                    )
                } catch (e: Exception) {
                }
                for (app in listAppSelected) {
                    try {
                        if (app.appName.lowercase()
                                .contains(query.lowercase())
                        ) {
                            // Each row's id is its packageName, which lets Epoxy match rows across
                            // rebuilds. The click handler captures this app object, not its
                            // position.
                            EpoxySelectAppAppItemBindingModel_()
                                .id(app.packageName)
                                .appName(app.appName)
                                .drawable(packageManager.getApplicationIcon(app.packageName))
                                .isChecked(app.isSelect)
                                .onClick { _ ->
                                    clickItem(app)
                                }
                                .addTo(controller)
                        }
                    } catch (e: Exception) {
                    }
                }
                try {
                    controller.add(
                        EpoxySelectAppHeaderBindingModel_()
                            .id("Unselected App")
                            .textHeader("Unselected App")
                    )
                } catch (e: Exception) {
                }
                for (app in listAppUnSelected) {
                    if (app.appName.lowercase().contains(query.lowercase())) {
                        try {
                            EpoxySelectAppAppItemBindingModel_()
                                .id(app.packageName)
                                .appName(app.appName)
                                .drawable(packageManager.getApplicationIcon(app.packageName))
                                .isChecked(app.isSelect)
                                .onClick { _ ->
                                    clickItem(app)
                                }
                                .addTo(controller)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        })
    }
    // This triggers the callback above. The spinner is swapped for the list right after the build
    // is requested.
    binding.rcvApp.requestModelBuild()
    binding.loadingView.gone()
    binding.rcvApp.show()
}

fun SelectAppAnnounceFragment.clickItem(app: OtherApp) {
    // The clicked object is flipped in place. The copy made below is what goes into the
    // destination list; on deselect the original object is what is passed to delete.
    app.isSelect = !app.isSelect
    val appReplace = OtherApp(
        packageName = app.packageName,
        appName = app.appName,
        isSelect = app.isSelect
    )
    if (app.isSelect) {
        // The database write runs asynchronously, and the list change below goes ahead without
        // waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            otherAppDAO.insert(appReplace)
        }
        listAppSelected.add(appReplace)
        // Only the first entry with a matching packageName is removed. The break also stops the
        // loop before the shrunken list shifts indexes.
        for (i in 0 until listAppUnSelected.size) {
            if (listAppUnSelected[i].packageName == app.packageName) {
                listAppUnSelected.removeAt(i)
                break
            }
        }
    } else {
        CoroutineScope(Dispatchers.IO).launch {
            otherAppDAO.delete(app)
        }
        for (i in 0 until listAppSelected.size) {
            if (listAppSelected[i].packageName == app.packageName) {
                listAppSelected.removeAt(i)
                break
            }
        }
        listAppUnSelected.add(appReplace)
    }

    // Both lists are sorted again, so a moved app lands in collation order instead of at the end.
    // Sorted copies then replace the contents of the same list objects that buildModels reads.
    val collator = Collator.getInstance(Locale("lt_LT"))
    val sortedSelected = listAppSelected.sortedWith { o1: OtherApp, o2: OtherApp ->
        collator.compare(o1.appName, o2.appName)
    }
    val sortedUnselected = listAppUnSelected.sortedWith { o1: OtherApp, o2: OtherApp ->
        collator.compare(o1.appName, o2.appName)
    }
    listAppSelected.clear()
    listAppUnSelected.clear()
    listAppSelected.addAll(sortedSelected)
    listAppUnSelected.addAll(sortedUnselected)
    binding.rcvApp.requestModelBuild()
}

fun SelectAppAnnounceFragment.searchEvent() {
    binding.apply {
        btnSearch.setPreventDoubleClickScaleView {
            showSearch()
        }
        btnCancelSearch.setPreventDoubleClickScaleView {
            hideSearch()
        }
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each edit requests a rebuild, which filters the rows by the new text.
            override fun afterTextChanged(p0: Editable?) {
                try {
                    binding.rcvApp.requestModelBuild()
                } catch (e: Exception) {
                }
            }
        })
    }
}

/**
 * The title, back and search buttons hide while the search field is open, and focus plus the
 * keyboard go to the field.
 */
fun SelectAppAnnounceFragment.showSearch() {
    binding.apply {
        searchContainer.show()
        btnSearch.gone()
        txvTitle.gone()
        btnBack.gone()
        edtSearch.requestFocus()
        searchContainer.showKeyboard()
    }
}

fun SelectAppAnnounceFragment.hideSearch() {
    binding.apply {
        searchContainer.gone()
        btnSearch.show()
        txvTitle.show()
        btnBack.show()
        // Clearing the text removes the filter, so the rebuild below shows every app again.
        edtSearch.setText("")
        searchContainer.hideKeyboard()
        binding.rcvApp.requestModelBuild()
    }
}
