/*
 * Extension functions that drive the contact list screen. They read the template and button call
 * passed in the arguments, then wire up back, search, selection and apply. On apply, the chosen
 * contacts are saved with the template through the shared view model. initView must run before
 * applyEvent, because applyEvent reads the templateWithButtonCall that initView sets. After a
 * successful save, a confirmation dialog shows, and once the 5000 ms delay ends it is dismissed
 * and the screen pops.
 */
package pion.tech.callannouncer.framework.presentation.contactList

import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentContactListBinding
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.presentation.common.CommonViewModel
import pion.tech.callannouncer.framework.presentation.contactList.adapter.ContactAdapter
import pion.tech.callannouncer.framework.presentation.templatePreview.dialog.SetTemplateSuccessDialog
import pion.tech.callannouncer.util.displayToast
import pion.tech.callannouncer.util.safeDelay
import pion.tech.callannouncer.util.setPreventDoubleClick

/**
 * The toolbar icon and system back both call backEvent, so they behave the same.
 */
fun ContactListFragment.onBackEvent() {
    binding.ivBack.setOnClickListener {
        backEvent()
    }
    onSystemBack {
        backEvent()
    }
}

fun ContactListFragment.backEvent() {
    findNavController().navigateUp()
}

fun ContactListFragment.initView() {

    // Bundle
    templateWithButtonCall =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above uses the typed lookup. Older versions read the untyped value and
            // cast it safely, so a wrong type gives null.
            arguments?.getParcelable(
                "KEY_TEMPLATE_UI_MODEL_TO_LIST_CONTACT",
                TemplateWithButtonCall::class.java
            )
        } else {
            arguments?.getParcelable<Parcelable>("KEY_TEMPLATE_UI_MODEL_TO_LIST_CONTACT") as? TemplateWithButtonCall
        }

    // Handle case error
    if (templateWithButtonCall == null) {
        // A missing model, template or button call pops the screen and shows an error toast. The
        // function still goes on and sets up the adapter below.
        findNavController().navigateUp()
        displayToast(R.string.something_error)
    } else {
        templateWithButtonCall?.let {
            if (it.template == null) {
                findNavController().navigateUp()
                displayToast(R.string.something_error)
            } else if (it.buttonCall == null) {
                findNavController().navigateUp()
                displayToast(R.string.something_error)
            }
        }
    }

    // RecyclerView
    adapter.setListener(this)
    // The fragment is set as the adapter's listener for item events.
    binding.rvMain.adapter = adapter
}

fun ContactListFragment.searchEvent() {
    binding.edtSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Searches on each change with the whole current field text, not just the part that
            // changed.
            viewModel.searchContact(text.toString())
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}

fun ContactListFragment.setUpListContactSelectedUi(listContact: List<ContactUIModel>) {
    // Apply is visible only while at least one contact is selected. For example, 0 selected hides
    // it and 2 selected shows it.
    val listSelected = listContact.filter { it.isSelected }
    binding.tvApply.visibility = if (listSelected.isNotEmpty()) View.VISIBLE else View.GONE
}

fun ContactListFragment.applyEvent() {
    binding.tvApply.setPreventDoubleClick {
        // List Contact Selected Filter
        val listContactSelected = viewModel.listContact.value.filter { it.isSelected }

        // Template & Button Call
        if (templateWithButtonCall != null) {
            // Each missing piece gives the same error toast: the model, the template, the button
            // call, or an empty selection. The config is inserted only when all four are present.
            templateWithButtonCall?.let { temp ->
                if (temp.template != null) {
                    temp.template?.let { template ->
                        if (temp.buttonCall != null) {
                            temp.buttonCall?.let { buttonCall ->
                                if (listContactSelected.isNotEmpty()) {
                                    // Insert DB
                                    commonViewModel.handlerLogicInsertConfig(
                                        template = template,
                                        buttonCall = buttonCall,
                                        listContact = listContactSelected,
                                        onSuccess = {
                                            showSetTemplateSuccessDialog()
                                        },
                                        onError = {
                                            displayToast(R.string.something_error)
                                        }
                                    )
                                } else {
                                    displayToast(R.string.something_error)
                                }
                            }
                        } else {
                            displayToast(R.string.something_error)
                        }
                    }
                } else {
                    displayToast(R.string.something_error)
                }
            }
        } else {
            displayToast(R.string.something_error)
        }

    }
}

fun ContactListFragment.showSetTemplateSuccessDialog() {
    // The dialog lives in the child manager. The block passed to safeDelay with 5000 dismisses it
    // and then leaves the screen.
    val dialogSetTemplateSuccess = SetTemplateSuccessDialog()
    dialogSetTemplateSuccess.show(childFragmentManager)
    safeDelay(5000) {
        dialogSetTemplateSuccess.dismiss()
        findNavController().navigateUp()
    }
}
