// Stand-in for pion.datlt.libads.callback.AdCallback (private ads library, not served).
package pion.datlt.libads.callback

interface AdCallback {
    fun onAdShow()
    fun onAdClose()
    fun onAdFailToLoad(messageError: String)
    fun onAdClick() {}
}
