/*
 * Runs a dialer keypad over an EditText with the soft keyboard suppressed. Keypad buttons insert
 * or delete at the cursor by rebuilding the whole text and moving the selection. The call button
 * places a call through TelecomManager while the app is the default dialer, and otherwise asks for
 * that role through resultDefaultDial.
 */
package pion.tech.callannouncer.framework.presentation.homedialer

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import pion.tech.callannouncer.util.isDefaultDialer
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

fun HomeDialerFragment.initCallView() {
    // The system keyboard stays hidden so input comes only from the on-screen keypad, while the
    // cursor stays visible at the end of the text.
    binding.edtCallNumber.showSoftInputOnFocus = false

    val currentText = binding.edtCallNumber.text.toString()
    binding.edtCallNumber.setSelection(currentText.length)
    binding.edtCallNumber.isCursorVisible = true

    binding.btn1.setOnClickListener { addNumber("1") }
    binding.btn2.setOnClickListener { addNumber("2") }
    binding.btn3.setOnClickListener { addNumber("3") }
    binding.btn4.setOnClickListener { addNumber("4") }
    binding.btn5.setOnClickListener { addNumber("5") }
    binding.btn6.setOnClickListener { addNumber("6") }
    binding.btn7.setOnClickListener { addNumber("7") }
    binding.btn8.setOnClickListener { addNumber("8") }
    binding.btn9.setOnClickListener { addNumber("9") }
    binding.btnSao.setOnClickListener { addNumber("*") }
    binding.btn0.setOnClickListener { addNumber("0") }
    binding.btnThang.setOnClickListener { addNumber("#") }
    binding.ivDelNumber.setOnClickListener { delNumber() }
}

/**
 * Inserts addChar at the cursor. Example: text "123", cursor 1, char "9": after '1' the builder
 * length equals 1, so "9" follows, giving "1923" with the cursor moved to 2.
 */
fun HomeDialerFragment.addNumber(addChar: String) {
    val current = binding.edtCallNumber.selectionStart
    val str = binding.edtCallNumber.text.toString()
    val builder = StringBuilder()

    if (str.isEmpty()) {
        builder.append(addChar)
    } else if (current == 0) {
        builder.append(addChar)
        builder.append(str.toCharArray())
    } else {
        val arr = str.toCharArray()
        arr.forEach {
            builder.append(it)
            if (builder.length == current) builder.append(addChar)
        }
    }
    binding.edtCallNumber.setText(builder.toString())
    if (current + 1 <= builder.toString().length) {
        binding.edtCallNumber.setSelection(current + 1)
    } else binding.edtCallNumber.setSelection(current)
}

/**
 * Drops the character just before the cursor by copying every other index. Example: "1923" with
 * cursor 2 skips index 1, giving "123" with the cursor at 1.
 */
fun HomeDialerFragment.delNumber() {
    val current = binding.edtCallNumber.selectionStart
    val str = binding.edtCallNumber.text.toString()
    val builder = StringBuilder()

    if (str.isNotEmpty() && current != 0) {
        val arr = str.toCharArray()
        arr.forEachIndexed { index, c ->
            if (index != current - 1) builder.append(c)
        }
    }
    binding.edtCallNumber.setText(builder.toString())
    // Keeps the cursor at 0 when it was already at the start.
    if (current - 1 < 0) {
        binding.edtCallNumber.setSelection(0)
    } else binding.edtCallNumber.setSelection(current - 1)
}

fun HomeDialerFragment.callEvent() {
    // Empty input is ignored. A call is placed only while the app is the default dialer; otherwise
    // the role is requested and the number stays in the field.
    binding.ivCall.setPreventDoubleClickScaleView {
        val phoneNumber = binding.edtCallNumber.text.toString()
        if (phoneNumber.isNotEmpty()) {
            if (requireContext().isDefaultDialer()) {
                (requireContext().getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
                    .placeCall(Uri.fromParts(PhoneAccount.SCHEME_TEL, phoneNumber, null), null)
            } else requestDefaultDialer()
        }
    }

}

fun HomeDialerFragment.requestDefaultDialer() {
    try {
        // From Android 10 the RoleManager request intent is used; older versions use
        // ACTION_CHANGE_DEFAULT_DIALER with a package-name extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
            val callAppIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            resultDefaultDial.launch(callAppIntent)
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
            intent.putExtra(
                TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                "co.drasafen.callername.callannouncer"
            )
            resultDefaultDial.launch(intent)
        }
    } catch (e: Exception) {
        // Any failure while building or launching the request is only logged, so the tap has no
        // visible effect.
        e.printStackTrace()
    }
}
