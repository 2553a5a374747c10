/*
 * Declares the method through which Hilt injects fields into a ContactListFragment instance.
 */
package pion.tech.callannouncer.framework.presentation.contactList;

public interface ContactListFragment_GeneratedInjector {
  void injectContactListFragment(ContactListFragment contactListFragment);
}
