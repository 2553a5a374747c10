/*
 * Loads contacts from the repository into a state flow, derives a name-filtered view from a
 * debounced search query, and tracks per-contact selection and a list of call-button models.
 * Construction starts the loading collector and the filter collector, each on an IO coroutine.
 * Each write to the contact list, whether from loading or from a selection toggle, is re-filtered
 * with the current query, so the filtered flow reflects both.
 */
package pion.tech.callannouncer.framework.presentation.contactList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.network.model.contact.toPresentation
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel
import pion.tech.callannouncer.framework.presentation.common.launchIO
import pion.tech.callannouncer.util.Result

/**
 * ViewModel for managing and displaying the list of contacts.
 *
 * This ViewModel fetches contacts from a [ContactRepository], handles search functionality,
 * manages contact selection, and maintains a list of button call configurations.
 *
 * @property repository The repository used to access contact data.
 * @property phoneTemplateConfigDAO DAO for accessing phone template configurations.
 */
@HiltViewModel
class ContactListViewModel @Inject constructor (
    private val repository: ContactRepository,
    private val phoneTemplateConfigDAO: PhoneTemplateConfigDAO
) : BaseViewModel() {

    /**
     * Replaced with a new list on each change rather than edited in place, which is what makes the
     * combine in initSearchFlow re-emit.
     */
    private val _listContact : MutableStateFlow<List<ContactUIModel>> = MutableStateFlow(listOf())
    val listContact: StateFlow<List<ContactUIModel>> = _listContact.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    /**
     * Written only by the collector in initSearchFlow, so it stays empty until the first combined
     * emission.
     */
    private val _filteredContacts = MutableStateFlow<List<ContactUIModel>>(emptyList())
    val filteredContacts = _filteredContacts.asStateFlow()


    private val _listButtonCall : MutableStateFlow<List<ButtonCallUIModel>> = MutableStateFlow(listOf())
    val listButtonCall: StateFlow<List<ButtonCallUIModel>> = _listButtonCall.asStateFlow()

    init {
        getContact()
        initSearchFlow()
    }

    fun getContact(){
        launchIO {
            // Only Success results replace the list; any other result is ignored, leaving the
            // previous contacts in place.
            repository.getAllContacts().collect{
                when(it) {
                    is Result.Success ->  {
                        val list = it.data.map { entity -> entity.toPresentation() }
                        _listContact.value = list
                    }
                    else -> {}

                }
            }
        }
    }
    @OptIn(FlowPreview::class)
    private fun initSearchFlow() {
        launchIO {
            // Only query changes are debounced, so list changes such as selection toggles pass
            // through at once. An empty query keeps the full list; otherwise names match by
            // case-insensitive substring, e.g. "an" keeps "Anna" and "Ryan".
            _listContact.combine(_searchQuery.debounce(300)) { list, query ->

                if (query.isEmpty()) list
                else list.filter { it.name.contains(query, ignoreCase = true) }
            }.collect {
                _filteredContacts.value = it
            }
        }
    }

    /**
     * Rapid calls collapse: only the value still set 300 ms after the last call is used for
     * filtering.
     */
    fun searchContact(query: String){
        _searchQuery.value = query
    }

    /**
     * Matches by phone number, so every contact sharing that number toggles together, and a second
     * call restores the previous state.
     */
    fun selectContact(contact: ContactUIModel) {
        _listContact.value  = _listContact.value.map { item ->
            if (item.phoneNumber == contact.phoneNumber) {
                item.copy(isSelected = !item.isSelected)
            } else {
                item
            }
        }
    }

    /**
     * Replaces the whole list, so passing an empty list clears it.
     */
    fun setListButtonCall(list: List<ButtonCallUIModel>){
        this._listButtonCall.value = list

    }
}
