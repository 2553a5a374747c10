/*
 * Shows a confirmation dialog from the set-template-success layout; initView only defers to
 * BaseDialogFragment and adds no behaviour of its own.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview.dialog

import android.os.Bundle

import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.DialogSetTemplateSuccessBinding
import pion.tech.callannouncer.framework.presentation.common.BaseDialogFragment

class SetTemplateSuccessDialog() : BaseDialogFragment<DialogSetTemplateSuccessBinding>(
    R.layout.dialog_set_template_success
) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
