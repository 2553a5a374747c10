/*
 * Adds initAnnouncer as an extension on TestAnnouncerFragment, and its body is empty.
 */
package pion.tech.callannouncer.framework.presentation.testannouncer

fun TestAnnouncerFragment.initAnnouncer() {

}
