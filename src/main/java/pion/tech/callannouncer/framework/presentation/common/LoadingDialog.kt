/*
 * Loading dialog on the dialog_loading_api layout, kept as one lazily created instance for the
 * whole process.
 */
package pion.tech.callannouncer.framework.presentation.common

import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.DialogLoadingApiBinding

class LoadingDialog: BaseDialogFragment<DialogLoadingApiBinding>(R.layout.dialog_loading_api) {

    companion object {

        @Volatile
        private var instance: LoadingDialog? = null


        /**
         * The volatile read skips the lock once the instance is set. The second check inside the
         * lock stops two threads from each making a dialog.
         */
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: LoadingDialog().also {
                    instance = it
                }
            }
    }
}
