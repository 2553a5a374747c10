/*
 * Shows a dialog with two contact choices and a close icon, and passes each tap to an optional
 * Listener that the host supplies through setListener. Each click goes through
 * setPreventDoubleClick and uses a safe call, so a tap before any listener is set does nothing.
 * The close icon only notifies the listener; nothing in this class dismisses the dialog.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview.dialog

import android.os.Bundle

import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.DialogOptionContactTemplateBinding
import pion.tech.callannouncer.framework.presentation.common.BaseDialogFragment
import pion.tech.callannouncer.util.setPreventDoubleClick

class OptionContactTemplateDialog(

) : BaseDialogFragment<DialogOptionContactTemplateBinding>(R.layout.dialog_option_contact_template) {

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            btnAllContact.setPreventDoubleClick {
                listener?.onAllContactClick()
            }
            btnSpecialContact.setPreventDoubleClick {
                listener?.onSpecialContactClick()
            }
            ivClose.setPreventDoubleClick {
                listener?.onCloseDialog()
            }
        }
    }

    interface Listener {
        fun onCloseDialog()
        fun onAllContactClick()
        fun onSpecialContactClick()
    }

}
