/*
 * Extension functions on IncomingCallActivity that drive the call screen. initData reads the
 * caller name, the number and a PhoneTemplateConfig from the launching intent. It then registers
 * the call receiver and tells the view model whether the call is outgoing or incoming. initView
 * and the loaders it calls skin the screen from that config, each preferring a local file and
 * falling back to a URL, so numberConfig must be set first. The event functions forward button
 * presses to the view model, while updateControlsUI redraws icons from CallState.CallControls. The
 * video player that showTemplateVideo creates is freed by releasePlayer.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig
import pion.tech.callannouncer.util.FileUtil
import pion.tech.callannouncer.util.loadImage
import pion.tech.callannouncer.util.setPreventDoubleClick
import java.io.File

fun IncomingCallActivity.initData() {
    contactName = intent.getStringExtra("KEY_CALLER_NAME")
    numberContact = intent.getStringExtra("KEY_NUMBER_CONTACT")
    // The config comes wrapped in a Bundle whose inner entry uses the same key. A missing bundle,
    // a missing entry or a parcelable of another type all leave numberConfig null.
    numberConfig =
        intent.getBundleExtra("KEY_PHONE_CONFIG_TO_IN_CALL")?.let {
            // API 33 and up use the typed getParcelable overload. Older versions use the
            // deprecated untyped call followed by a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "KEY_PHONE_CONFIG_TO_IN_CALL",
                    PhoneTemplateConfig::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_PHONE_CONFIG_TO_IN_CALL") as? PhoneTemplateConfig
            }
        }

    viewModel.registerCallReceiver(this)
    // Any other action, including a null one, is treated as incoming. A null name or number
    // reaches the view model as the text "null", because toString is called on the nullable value.
    if (intent.action == "ACTION_OUT_COMING_CALL") {
        viewModel.setOutCallInfo(contactName.toString(), numberContact.toString())
    } else {
        viewModel.setInCallInfo(contactName.toString(), numberContact.toString())
    }
}

fun IncomingCallActivity.initView() = with(binding) {
    btnNumber.ivAction.setImageResource(R.drawable.ic_number_on_call)
    btnNumber.tvAction.text = getString(R.string.number)

    btnSpeaker.tvAction.text = getString(R.string.speaker)

    btnMute.tvAction.text = getString(R.string.mute)

    btnHold.tvAction.text = getString(R.string.hold)

    layoutNumpad.btn0.tvNumberValue.text = "0"
    layoutNumpad.btn1.tvNumberValue.text = "1"
    layoutNumpad.btn2.tvNumberValue.text = "2"
    layoutNumpad.btn3.tvNumberValue.text = "3"
    layoutNumpad.btn4.tvNumberValue.text = "4"
    layoutNumpad.btn5.tvNumberValue.text = "5"
    layoutNumpad.btn6.tvNumberValue.text = "6"
    layoutNumpad.btn7.tvNumberValue.text = "7"
    layoutNumpad.btn8.tvNumberValue.text = "8"
    layoutNumpad.btn9.tvNumberValue.text = "9"
    layoutNumpad.btnSao.tvNumberValue.text = "*"
    layoutNumpad.btnThang.tvNumberValue.text = "#"

    loadDenyImage()
    loadAcceptImage()

    // A null config or template path becomes "" here. The two checks are independent, so if
    // neither matches, both ivMain and playerView keep their layout visibility.
    if (FileUtil.isImageFile(numberConfig?.templateFile ?: "")) {
        showTemplateImage()
    }

    if (FileUtil.isVideoFile(numberConfig?.templateFile ?: "")) {
        showTemplateVideo()
    }
}

fun IncomingCallActivity.loadAcceptImage() {
    // With no config the path is "", and File("") does not exist, so loadImage receives acceptUrl,
    // which may itself be null.
    val file = File(numberConfig?.acceptFile ?: "")
    if (file.exists()) {
        binding.btnAcceptIncomingCall.loadImage(file)
    } else {
        binding.btnAcceptIncomingCall.loadImage(numberConfig?.acceptUrl)
    }
}

fun IncomingCallActivity.loadDenyImage() {
    // The same decline artwork is applied to the incoming deny button and to the in-call end
    // button, so both stay visually consistent.
    val file = File(numberConfig?.declineFile ?: "")
    if (file.exists()) {
        binding.btnDenyIncomingCall.loadImage(file)
        binding.tvEndOnCall.loadImage(file)
    } else {
        binding.btnDenyIncomingCall.loadImage(numberConfig?.declineUrl)
        binding.tvEndOnCall.loadImage(numberConfig?.declineUrl)
    }
}

fun IncomingCallActivity.setupBackPressHandler() {
    // The callback is enabled from construction and kept on the activity, so back presses are
    // swallowed for as long as it stays registered.
    onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do nothing - prevent back navigation
        }
    }
    // Passing the activity as lifecycle owner ties the callback to its lifecycle. The !! cannot
    // fail because the field was assigned just above.
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback!!)
}

@OptIn(UnstableApi::class)
fun IncomingCallActivity.releasePlayer() {
    // Any exception from release is swallowed, and in that case player is not set to null.
    runCatching {
        player?.release()
        player = null
    }
}

@OptIn(UnstableApi::class)
fun IncomingCallActivity.showTemplateImage() = with(binding) {
    ivMain.visibility = View.VISIBLE
    playerView.visibility = View.GONE
    val file = File(numberConfig?.templateFile ?: "")
    if (file.exists()) {
        ivMain.loadImage(file)
    } else {
        ivMain.loadImage(numberConfig?.templateUrl)
    }
}

@OptIn(UnstableApi::class)
fun IncomingCallActivity.showTemplateVideo() {
    val file = File(numberConfig?.templateFile ?: "")

    binding.ivMain.visibility = View.GONE
    binding.playerView.visibility = View.VISIBLE

    // A local template file wins. Otherwise templateUrl is used, and an absent URL gives "", which
    // is still handed to MediaItem.fromUri.
    var path = ""

    if (file.exists()) {
        path = file.absolutePath
    } else {
        path = numberConfig?.templateUrl ?: ""
    }

    // Volume 0 keeps the background video silent during the call, and REPEAT_MODE_ONE loops the
    // single item endlessly.
    player = ExoPlayer.Builder(this).build().apply {
        volume = 0f
        repeatMode = Player.REPEAT_MODE_ONE
    }
    binding.playerView.player = player
    // Hiding the controller leaves the video as pure decoration with no seek or pause UI.
    binding.playerView.useController = false
    val mediaItem = MediaItem.fromUri(path)
    player?.setMediaItem(mediaItem)
    player?.prepare()
    // playWhenReady starts playback as soon as prepare finishes buffering.
    player?.playWhenReady = true
}

fun IncomingCallActivity.copyEvent() = binding.layoutNumpad.ivCopyNumpad.setPreventDoubleClick {
    // An empty display skips both the copy and the toast. runCatching drops any failure from the
    // clipboard service.
    runCatching {
        val text = binding.layoutNumpad.tvCurrentInputNumber.text.toString()
        if (text.isNotEmpty()) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("phone_number", text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Each flag on CallControls selects one of two drawables for its button. The button text was
 * already set in initView, so only the icons change here.
 */
fun IncomingCallActivity.updateControlsUI(controls: CallState.CallControls) = with(binding) {
    controls.run {
        btnSpeaker.ivAction.setImageResource(
            if (isSpeakerOn) R.drawable.ic_speaker_inactive_on_call
            else R.drawable.ic_speaker_active_on_call
        )

        btnMute.ivAction.setImageResource(
            if (isMuted) R.drawable.ic_mute_active_on_call
            else R.drawable.ic_mute_inactive_on_call
        )

        btnHold.ivAction.setImageResource(
            if (isOnHold) R.drawable.ic_hold_inactive_on_call
            else R.drawable.ic_hold_active_on_call
        )
    }
}

fun IncomingCallActivity.openCloseNumberEvent() {
    binding.btnNumber.root.setPreventDoubleClick {
        binding.layoutNumpad.root.visibility = View.VISIBLE
    }

    binding.layoutNumpad.ivCloseNumpad.setPreventDoubleClick {
        binding.layoutNumpad.root.visibility = View.GONE
    }
}

/**
 * The deny, accept and end handlers change no screen state themselves; they only call the view
 * model.
 */
fun IncomingCallActivity.deniedIncomingCall() = binding.btnDenyIncomingCall.setPreventDoubleClick {
    viewModel.denyIncomingCall()
}

fun IncomingCallActivity.acceptIncomingCall() = binding.btnAcceptIncomingCall.setPreventDoubleClick {
    viewModel.answerIncomingCall()
}

fun IncomingCallActivity.endOngoingCall() = binding.tvEndOnCall.setPreventDoubleClick {
    viewModel.endOngoingCall()
}

fun IncomingCallActivity.speakerEvent() = binding.btnSpeaker.root.setPreventDoubleClick {
    viewModel.toggleSpeaker()
}

fun IncomingCallActivity.holdEvent() = binding.btnHold.root.setPreventDoubleClick {
    viewModel.toggleHold()
}

fun IncomingCallActivity.muteEvent() = binding.btnMute.root.setPreventDoubleClick {
    viewModel.toggleMute()
}

/**
 * The new text is built from the current display text plus one character, for example "12" and '3'
 * give "123". Nothing limits its length.
 */
fun IncomingCallActivity.addTextCurrentNumber(digit: Char) {
    binding.layoutNumpad.tvCurrentInputNumber.text = binding.layoutNumpad.tvCurrentInputNumber.text.toString() + digit
}

/**
 * Each key sends its DTMF tone first and then echoes the same character into tvCurrentInputNumber,
 * which copyEvent later reads.
 */
fun IncomingCallActivity.inputNumberEvent() = with(binding.layoutNumpad) {
    btn0.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('0')
        addTextCurrentNumber('0')
    }

    btn1.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('1')
        addTextCurrentNumber('1')
    }

    btn2.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('2')
        addTextCurrentNumber('2')
    }

    btn3.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('3')
        addTextCurrentNumber('3')
    }

    btn4.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('4')
        addTextCurrentNumber('4')
    }

    btn5.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('5')
        addTextCurrentNumber('5')
    }

    btn6.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('6')
        addTextCurrentNumber('6')
    }

    btn7.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('7')
        addTextCurrentNumber('7')
    }

    btn8.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('8')
        addTextCurrentNumber('8')
    }

    btn9.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('9')
        addTextCurrentNumber('9')
    }

    btnSao.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('*')
        addTextCurrentNumber('*')
    }

    btnThang.root.setPreventDoubleClick {
        viewModel.sendDtmfTone('#')
        addTextCurrentNumber('#')
    }
}
