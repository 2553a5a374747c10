/*
 * The two media kinds a template can have, as returned by getTemplateTypeMedia.
 */
package pion.tech.callannouncer.framework.network.repository.template

enum class TypeTemplateMedia { IMAGE, VIDEO }
