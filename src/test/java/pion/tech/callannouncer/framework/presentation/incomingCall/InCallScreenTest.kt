/*
 * Plays Telecom against CustomInCallService and IncomingCallActivity with Call objects whose
 * adapter is a proxy that logs every request into telecom. ringingCall builds such a call,
 * setState moves it to a new state and fires its callbacks, and ring hands the call to the service
 * and starts the activity the service asked for. A call from Alice, whose stored config the screen
 * must show, is answered and its buttons are worked until it ends. A call from Bob then gets the
 * default config, and a dialing call opens the outgoing screen.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallAdapter
import android.telecom.Phone
import android.view.View
import com.android.internal.telecom.IInCallAdapter
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import pion.tech.callannouncer.framework.receiver.CustomInCallService
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.CONTACTS
import pion.tech.callannouncer.start.configDao
import pion.tech.callannouncer.start.holdDialerRole
import pion.tech.callannouncer.start.idleUntil
import pion.tech.callannouncer.start.installContacts
import pion.tech.callannouncer.start.toHome
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.PhoneNumberFormatUtil

/** Job "in-call screen": Telecom hands CustomInCallService a call; IncomingCallActivity shows and drives it. */
@RunWith(RobolectricTestRunner::class)
class InCallScreenTest {
    /** What Telecom was asked to do with the calls, as "method digit". */
    private val telecom = mutableListOf<String>()

    private fun ringingCall(number: String): Call {
        val adapter = IInCallAdapter::class.java
        // Logs the method name plus the second argument when that is a Char, so playDtmfTone(id,
        // '5') becomes "playDtmfTone 5" and stopDtmfTone(id) just its name; every method returns
        // null.
        val proxy = Proxy.newProxyInstance(adapter.classLoader, arrayOf(adapter)) { _, method, args ->
            telecom += listOfNotNull(method.name, args?.getOrNull(1) as? Char).joinToString(" ")
            null
        }
        // Call has no public constructor, so one is made by reflection, with no Phone and the
        // proxy wrapped in an InCallAdapter.
        val call = ReflectionHelpers.callConstructor(Call::class.java,
            from(Phone::class.java, null), from(String::class.java, number),
            from(InCallAdapter::class.java, InCallAdapter(proxy as IInCallAdapter)),
            from(String::class.java, "com.android.dialer"), from(Int::class.javaPrimitiveType, 35))
        // The tel: handle carries the number the screen looks up and shows.
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null)).build())
        setState(call, Call.STATE_RINGING)
        return call
    }

    /** Telecom moves the call to [state]. */
    private fun setState(call: Call, state: Int) {
        // Details are rebuilt from the current ones so the handle survives; the shadow state is
        // set too, and the change is then fired to the call's callbacks.
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder(call.details).setState(state).build())
        shadowOf(call).setState(state)
        shadowOf(call).triggerStateChanged(state)
    }

    /** Telecom adds the call; the screen the service opens, started as Android starts it. */
    private fun AppDriver.ring(service: CustomInCallService, call: Call): IncomingCallActivity {
        service.onCallAdded(call)
        var intent: Intent? = null
        // Drains started activities each round until one targets IncomingCallActivity; others are
        // dropped, and generateSequence stops when the queue is empty.
        idleUntil {
            intent = generateSequence { shadowOf(context as Application).nextStartedActivity }
                .firstOrNull { it.component?.className == IncomingCallActivity::class.java.name }
            intent != null
        }
        // The service only asks for the activity, so the activity is built from that intent and
        // brought through setup.
        return Robolectric.buildActivity(IncomingCallActivity::class.java, intent!!).setup().get()
    }

    private fun AppDriver.tap(view: View) {
        view.performClick()
        // Runs the work the click posted before the next check.
        idle()
    }

    @Test
    fun aRingingCallShowsItsTemplateAndTheScreenDrivesTheCallUntilItEnds() = AppDriver().use { app ->
        installContacts()
        app.toHome()
        holdDialerRole(app.context)
        // Home stores the default call screen once its files are downloaded.
        val default = { runBlocking { configDao().getConfigForPhone(Constant.DEFAULT_NUMBER_CONFIG).first() } }
        idleUntil { default() != null }
        // A row for Alice's formatted number, copied from the default and marked not default, so
        // the screen must pick it over the default.
        val alice = default()!!.copy(phoneNumber = PhoneNumberFormatUtil.formatNumber(CONTACTS.getValue("Alice")), isDefaultConfig = false)
        runBlocking { configDao().insertOrUpdate(alice) }
        val service = Robolectric.buildService(CustomInCallService::class.java).create().get()

        val call = ringingCall(CONTACTS.getValue("Alice"))
        val screen = app.ring(service, call)
        // The screen found Alice's row by the ringing number.
        assertEquals(alice, screen.numberConfig)
        with(screen.binding) {
            assertEquals("Alice" to CONTACTS.getValue("Alice"), tvName.text.toString() to tvPhoneNumber.text.toString())
            assertEquals(View.VISIBLE, clActionIncomingCall.visibility)
            // Glide decodes the template and button images off the main thread.
            val images = listOf(ivMain, btnAcceptIncomingCall, btnDenyIncomingCall)
            idleUntil { images.all { it.drawable != null } }
            images.forEach { assertNotNull(it.drawable) }

            app.tap(btnAcceptIncomingCall)
            assertEquals(listOf("answerCall"), telecom)
            // Accepting only asks Telecom; the on-call actions appear once the call is set active.
            setState(call, Call.STATE_ACTIVE)
            app.idle()
            assertEquals(View.VISIBLE, clActionOnCall.visibility)
            app.tap(btnSpeaker.root)
            app.tap(btnMute.root)
            app.tap(btnHold.root)
            app.tap(btnNumber.root)
            app.tap(layoutNumpad.btn5.root)
            assertEquals("5", layoutNumpad.tvCurrentInputNumber.text.toString())
            app.tap(tvEndOnCall)
        }
        // Speaker and mute are not among the logged requests; they are checked on the service's
        // audio state below.
        assertEquals(listOf("answerCall", "holdCall", "playDtmfTone 5", "stopDtmfTone", "disconnectCall"), telecom)
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.callAudioState.route)
        assertTrue(service.callAudioState.isMuted)
        // Removing the call from the service must finish its screen.
        service.onCallRemoved(call)
        app.idle()
        assertTrue(screen.isFinishing)

        // A number without a config gets the default call screen; the held call before it leaves
        // hold off.
        telecom.clear()
        val next = ringingCall(CONTACTS.getValue("Bob"))
        val nextScreen = app.ring(service, next)
        // Bob has no row of his own, so the stored default is shown.
        assertEquals(default(), nextScreen.numberConfig)
        app.tap(nextScreen.binding.btnAcceptIncomingCall)
        setState(next, Call.STATE_ACTIVE)
        app.idle()
        app.tap(nextScreen.binding.btnHold.root)
        assertEquals(listOf("answerCall", "holdCall"), telecom)
        service.onCallRemoved(next)
        app.idle()
        assertTrue(nextScreen.isFinishing)

        // A call the user dials opens the screen of an outgoing call.
        val dialed = ringingCall(CONTACTS.getValue("Carol")).also { setState(it, Call.STATE_DIALING) }
        // ring still hands the call over through onCallAdded; only its state differs from the
        // calls above.
        assertEquals(CustomInCallService.ACTION_OUT_COMING_CALL, app.ring(service, dialed).intent.action)
    }
}
