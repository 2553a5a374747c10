/*
 * Contact picker screen whose base class joins it to Hilt. init sets up the view and the back,
 * search and apply handlers, then passes viewModel.getContact as the callback of
 * requestContactPermission. subscribeObserver feeds filtered contacts into the adapter and the
 * contact list into the selected-contacts UI. Taps on rows go to viewModel.selectContact.
 */
package pion.tech.callannouncer.framework.presentation.contactList

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.tech.callannouncer.databinding.FragmentContactListBinding
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.presentation.contactList.adapter.ContactAdapter
import pion.tech.callannouncer.util.requestContactPermission

@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment<FragmentContactListBinding>(FragmentContactListBinding::inflate),
    ContactAdapter.Listener {

    val viewModel: ContactListViewModel by viewModels()
    val adapter = ContactAdapter()
    var templateWithButtonCall: TemplateWithButtonCall? = null

    override fun init(view: View) {
        initView()
        onBackEvent()
        searchEvent()
        applyEvent()
        requestContactPermission { viewModel.getContact() }
    }

    override fun subscribeObserver(view: View) {
        // The view's lifecycle is used, so collection ends when the view is destroyed, even while
        // the fragment lives on.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends until its flow ends, so the first collector runs in its own
                // launch to let the second start alongside it. Both restart at every STARTED.
                launch { viewModel.filteredContacts.collect { adapter.submitList(it) } }
                viewModel.listContact.collect { setUpListContactSelectedUi(it) }
            }
        }
    }

    override fun onContactClick(item: ContactUIModel) {
        viewModel.selectContact(item)
    }
}
