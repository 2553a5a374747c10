package pion.tech.callannouncer.framework.presentation.common

/**
 * Both ids default to -1, which is not a valid resource id.
 */
data class NavView (
    val idFragment: Int = -1, // ID Fragment to Navigation
    val idFile: Int = -1,
)
