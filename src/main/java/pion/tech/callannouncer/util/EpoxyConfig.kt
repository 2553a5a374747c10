package pion.tech.callannouncer.util

/**
 * Declares no members, so implementing it requires no methods.
 */
interface EpoxyConfig
