/*
 * Shows a full-screen call screen whose layout follows the call state stream from
 * IncomingCallViewModel. onCreate sets up the layout, runs data and view setup, wires the button
 * and back-press handlers, and then starts observing. Each emitted state hides both action panels
 * and then shows the one that matches, or it closes the screen when the call is hung up, denied or
 * ended. onDestroy then releases the player, unregisters the view model's call receiver and
 * removes the back callback.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ActivityIncomingCallBinding
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig
import timber.log.Timber

@AndroidEntryPoint
class IncomingCallActivity : Hilt_IncomingCallActivity() {

    /**
     * Assigned in onCreate before anything else touches views, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityIncomingCallBinding
    val viewModel: IncomingCallViewModel by viewModels()
    var player: ExoPlayer? = null
    var numberContact: String? = null
    var contactName: String? = null
    var onBackPressedCallback: OnBackPressedCallback? = null
    var numberConfig: PhoneTemplateConfig? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIncomingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets; returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initData()
        initView()

        deniedIncomingCall()
        acceptIncomingCall()
        endOngoingCall()
        speakerEvent()
        holdEvent()
        muteEvent()
        inputNumberEvent()
        openCloseNumberEvent()
        copyEvent()
        setupBackPressHandler()
        // Called last; the collection it starts only runs once the activity reaches STARTED, which
        // is after all the setup above.
        subscribeObserver()
    }

    private fun subscribeObserver() {
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on each start, so states are not
            // applied while the screen is not visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.callState.collect { state ->
                    handleCallState(state)
                }
            }
        }
    }

    private fun handleCallState(state: CallState) {
        Timber.tag("CallState").d(state.toString())
        // Ẩn tất cả các action button
        binding.clActionIncomingCall.visibility = View.GONE
        binding.clActionOnCall.visibility = View.GONE
        when (state) {

            is CallState.Incoming -> {
                binding.tvName.text = state.callerName
                binding.tvPhoneNumber.text = state.phoneNumber
                // Hiển thị màn hình cuộc gọi đến
                when (state.isOutgoing) {
                    false -> binding.clActionIncomingCall.visibility = View.VISIBLE
                    true -> binding.clActionOnCall.visibility = View.VISIBLE
                }
                updateControlsUI(state.controls)

            }

            is CallState.CallActive -> {
                // Hiển thị màn hình cuộc gọi
                binding.clActionOnCall.visibility = View.VISIBLE
                updateControlsUI(state.controls)
            }

            // CallerHangup, CallDenied and CallEnded all finish the activity, and its cleanup then
            // runs in onDestroy.
            CallState.CallerHangup -> {
                Timber.tag("CallState").d("CallerHangup")
                finish()
            }
            CallState.CallDenied -> finish()
            is CallState.CallEnded -> finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This cleanup runs on every destruction, including after finish() from a terminal call
        // state.
        releasePlayer()
        viewModel.unregisterCallReceiver(this)
        onBackPressedCallback?.remove()

    }
}
