/*
 * Lists the installed apps that have a launcher entry, in two groups: apps saved through
 * appNotificationDAO (selected) and all the others (unselected). Both groups are sorted with a
 * Collator. getAllApp scans packages on an IO coroutine and getAppSelected fills listAppSelected
 * and listAppUnSelected; initRecyclerView then builds Epoxy rows on the main thread, filtered by
 * the search text. clickItem toggles one app, writes or deletes it through the DAO, moves it to
 * the other list, re-sorts both lists and rebuilds. The search functions swap the toolbar for a
 * search field, and back closes search before it leaves the screen.
 */
package pion.tech.callannouncer.framework.presentation.selectappnotification

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.callannouncer.EpoxySelectAppAppItemBindingModel_
import pion.tech.callannouncer.EpoxySelectAppHeaderBindingModel_
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.util.gone
import pion.tech.callannouncer.util.hideKeyboard
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView
import pion.tech.callannouncer.util.show
import pion.tech.callannouncer.util.showKeyboard

fun SelectAppNotificationFragment.backEvent() {
    activity?.let {
        it.onBackPressedDispatcher.apply {
            // Registered with the fragment as lifecycle owner, so the callback is removed with the
            // fragment. System back goes through onBackPressed like btnBack does.
            addCallback(this@backEvent, true) {
                this@backEvent.onBackPressed()
            }
        }
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun SelectAppNotificationFragment.onBackPressed() {
    // While search is open, back only hides the search and clears the query; a second back pops
    // the screen.
    if (binding.searchContainer.isVisible) {
        hideSearch()
    } else {
        findNavController().popBackStack()
    }
}

fun SelectAppNotificationFragment.getAllApp() {
    binding.loadingView.show()
    binding.rcvApp.gone()
    // getInstalledPackages and loadLabel run off the main thread; only the view setup switches
    // back to Main. If context is null, nothing else runs and loadingView stays visible.
    CoroutineScope(Dispatchers.IO).launch {
        context?.let {
            val pm = it.packageManager
            val packs: List<PackageInfo> = pm.getInstalledPackages(PackageManager.GET_META_DATA)
            for (i in packs.indices) {
                val p = packs[i]
                // Keeps only packages that have a launch intent, and every new entry starts with
                // isSelect false.
                if (pm.getLaunchIntentForPackage(p.packageName) != null) {
                    // A package whose label fails to load is skipped so the rest of the scan goes
                    // on.
                    try {
                        listAllApp.add(
                            AppNotification(p.packageName, p.applicationInfo.loadLabel(pm).toString(), false)
                        )
                    } catch (e : Exception) {
                        // ignore
                    }

                }
            }
            // Still on the IO thread, which the DAO query needs.
            getAppSelected()
            withContext(Dispatchers.Main) {
                initRecyclerView(pm)
            }
        }
    }
}

fun SelectAppNotificationFragment.getAppSelected() {
    appNotificationDAO.getAllApp()?.let {
        val collator = java.text.Collator.getInstance(Locale("lt_LT"))
        val list = it.sortedWith(Comparator { o1, o2 ->
            collator.compare(o1.appName, o2.appName)
        })
        listAppSelected.addAll(list)
    }
    // An app is unselected when its packageName matches no saved row. Example: scanned A, B, C
    // with B saved gives selected [B] and unselected [A, C].
    listAppUnSelected.addAll(
        listAllApp.filter {
            listAppSelected.none { item -> item.packageName == it.packageName }
        }.let {
            val collator = java.text.Collator.getInstance(Locale("lt_LT"))
            it.sortedWith(Comparator { o1, o2 ->
                collator.compare(o1.appName, o2.appName)
            })
        }
    )
}

fun SelectAppNotificationFragment.initRecyclerView(pm: PackageManager) {
    binding.rcvApp.layoutManager = LinearLayoutManager(context)
    binding.rcvApp.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
        override fun buildModels(controller: EpoxyController) {
            // Runs again on every requestModelBuild and reads the current query. The match ignores
            // case, and an empty query matches every name.
            val key = binding.edtSearch.text.toString()

            try {
                // The headers are added even when no item under them matches.
                controller.add(
                    EpoxySelectAppHeaderBindingModel_().id("Selected App").textHeader("Selected App")
                )
            } catch (e: Exception) {
                // ignore
            }

            listAppSelected.forEach { app ->
                try {
                    if (app.appName.lowercase().contains(key.lowercase())) {
                        // The packageName id lets Epoxy tell rows apart. If getApplicationIcon
                        // throws, for example for a saved package that is no longer installed, the
                        // catch drops only that row.
                        EpoxySelectAppAppItemBindingModel_().id(app.packageName)
                            .appName(app.appName)
                            .drawable(pm.getApplicationIcon(app.packageName))
                            .isChecked(app.isSelect)
                            .onClick { _ ->
                                clickItem(app)
                            }.addTo(controller)
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }

            try {
                controller.add(
                    EpoxySelectAppHeaderBindingModel_().id("Unselected App").textHeader("Unselected App")
                )
            } catch (e: Exception) {
                // ignore
            }

            listAppUnSelected.forEach { app ->
                if (app.appName.lowercase().contains(key.lowercase())) {
                    try {
                        EpoxySelectAppAppItemBindingModel_().id(app.packageName)
                            .appName(app.appName)
                            .drawable(pm.getApplicationIcon(app.packageName))
                            .isChecked(app.isSelect)
                            .onClick { _ ->
                                clickItem(app)
                            }.addTo(controller)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
        }
    })
    // First build; later rebuilds come from clickItem, text edits and hideSearch.
    binding.rcvApp.requestModelBuild()
    binding.loadingView.gone()
    binding.rcvApp.show()
}

fun SelectAppNotificationFragment.clickItem(app: AppNotification) {
    // The list object is flipped in place, and a fresh copy with the new flag goes into the other
    // list.
    app.isSelect = !app.isSelect
    val appItem = AppNotification(app.packageName, app.appName, app.isSelect)
    if (app.isSelect) {
        CoroutineScope(Dispatchers.IO).launch {
            appNotificationDAO.insert(appItem)
        }
        listAppSelected.add(appItem)
        // return@run stops the loop right after the first removal, so only one entry with this
        // packageName leaves the list.
        run {
            listAppUnSelected.forEachIndexed { index, item ->
                if (item.packageName == app.packageName) {
                    listAppUnSelected.removeAt(index)
                    return@run
                }
            }
        }
    } else {
        // Deletes using the passed object, whose isSelect is already false.
        CoroutineScope(Dispatchers.IO).launch {
            appNotificationDAO.delete(app)
        }
        run {
            listAppSelected.forEachIndexed { index, item ->
                if (item.packageName == app.packageName) {
                    listAppSelected.removeAt(index)
                    return@run
                }
            }
        }
        listAppUnSelected.add(appItem)
    }
    // Re-sorts both lists so the moved app lands in alphabetical place. Example: selected [Chat,
    // Mail] plus a tapped Bank becomes [Chat, Mail, Bank], then sorted [Bank, Chat, Mail].
    val collator = java.text.Collator.getInstance(Locale("lt_LT"))
    val list = listAppSelected.sortedWith(Comparator { o1, o2 ->
        collator.compare(o1.appName, o2.appName)
    })

    val collator2 = java.text.Collator.getInstance(Locale("lt_LT"))
    val listRest = listAppUnSelected.sortedWith(Comparator { o1, o2 ->
        collator2.compare(o1.appName, o2.appName)
    })

    // sortedWith returns new lists, so the lists are cleared and refilled with the sorted copies.
    listAppSelected.clear()
    listAppUnSelected.clear()

    listAppSelected.addAll(list)
    listAppUnSelected.addAll(listRest)
    binding.rcvApp.requestModelBuild()
}

fun SelectAppNotificationFragment.searchEvent() {
    binding.btnSearch.setPreventDoubleClickScaleView {
        showSearch()
    }

    binding.btnCancelSearch.setPreventDoubleClickScaleView {
        hideSearch()
    }

    binding.edtSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Each edit rebuilds the models, which filters both groups by the new text.
        override fun afterTextChanged(s: Editable?) {
            try {
                binding.rcvApp.requestModelBuild()
            } catch (e: Exception) {
                // ignore
            }
        }
    })
}

fun SelectAppNotificationFragment.showSearch() {
    binding.searchContainer.show()
    binding.btnSearch.gone()
    binding.txvTitle.gone()
    binding.btnBack.gone()
    // The search field takes focus before the keyboard opens, so typing goes into it.
    binding.edtSearch.requestFocus()
    binding.searchContainer.showKeyboard()
}

fun SelectAppNotificationFragment.hideSearch() {
    binding.searchContainer.gone()
    binding.btnSearch.show()
    binding.txvTitle.show()
    binding.btnBack.show()
    // Emptying the query removes the filter, so the rebuild shows every app again.
    binding.edtSearch.setText("")
    binding.searchContainer.hideKeyboard()
    binding.rcvApp.requestModelBuild()
}
