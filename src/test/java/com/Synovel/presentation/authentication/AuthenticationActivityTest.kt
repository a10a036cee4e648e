package com.Synovel.presentation.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.initial.NavigationTab
import com.Synovel.presentation.menu.MenuFragment
import com.Synovel.presentation.user_settings.UserSettingsActivity
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.lordevan.mobile.ads.api.EMAManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** Mail sign-up, sign-in, Google sign-in, username change and sign-out through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {
    private val email = "ayse@example.com"
    private val password = "gizli123"

    @Before
    fun startTheApp() {
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("auth-device")
        // The token and survey are emptied so the `await` below passes only on values this start
        // fetched, not ones left by an earlier test.
        User.accessToken = ""
        AppSessionState.authToken = ""
        AppSessionState.survey = null
        // The app's first start registers the device, takes its guest token and fetches the guest user.
        Robolectric.buildActivity(InitialActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        // A token counts only if the server issued it; the survey shows the guest user was also
        // fetched.
        await { User.accessToken in BackendServer.state.tokens && AppSessionState.survey != null }
    }

    @After
    fun clearSession() {
        // The session is process-wide, so it is reset here to let the next test begin as a guest.
        AppSessionState.authToken = ""
        AppSessionState.username = ""
        // The start screen started the process-wide ads SDK.
        EMAManager.shutdown()
        // Lets tasks posted to the main looper run before the next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The action travels as a parcelable extra, and `setup()` takes the screen through create,
     * start and resume.
     */
    private fun open(action: AuthActions): AuthenticationActivity =
        Robolectric.buildActivity(AuthenticationActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), AuthenticationActivity::class.java)
            .apply { putParcelableExtra("auth_via_mail_action_type", action) }).setup().get()

    /** The next screen [activity] opens, waiting for it while requests run. */
    private fun next(activity: Activity): Intent {
        var started: Intent? = null
        // Each read of `nextStartedActivity` takes that intent off the shadow's queue, so a found
        // intent is returned once and not seen again.
        await { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    /**
     * Walks the view tree depth first and keeps the text of every visible `TextView`. An error
     * message is then found whichever view displays it.
     */
    private fun shownTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /**
     * All fields are filled before the click, so the screen reads the new values when it submits.
     */
    private fun AuthenticationActivity.submit(vararg fields: Pair<TextView, String>) {
        fields.forEach { (field, text) -> field.text = text }
        binding.btnAuthAction.performClick()
    }

    /** Registers with mail and types the code the stand-in mailed into the verification screen it leads to. */
    private fun signUp(): AuthenticationActivity {
        val register = open(AuthActions.REGISTER)
        // Each auth screen shows its own views only.
        with(register.binding) { assertFalse(inputLayoutVerificationCode.isShown || loginWithGoogleLoader.isShown || tvForgotPassword.isShown) }
        register.submit(register.binding.editTextEmailAddress to email, register.binding.editTextPassword to password)
        // The intent the register screen starts is launched as a new screen, which must be the
        // verification step.
        val verification = Robolectric.buildActivity(AuthenticationActivity::class.java, next(register)).setup().get()
        assertEquals(AuthActions.MEMBERSHIP_VERIFICATION, verification.authAction)
        // `single()` fails unless exactly one code was mailed to this address. Its first four
        // characters fill the four boxes, after which the button must be enabled.
        val code = BackendServer.sentCodes(email).single()
        with(verification.binding) {
            assertFalse(inputLayoutEmailAddress.isShown || inputLayoutUserPassword.isShown || registerWithGoogleLoader.isShown)
            listOf(editTextVerificationCode1, editTextVerificationCode2, editTextVerificationCode3, editTextVerificationCode4)
                .forEachIndexed { i, box -> box.setText(code[i].toString()) }
            assertTrue(btnAuthAction.isEnabled)
        }
        verification.binding.btnAuthAction.performClick()
        return verification
    }

    /** Signs out with the Menu tab's button of the start screen; returns the menu. */
    private fun signOut(): MenuFragment {
        // The start screen is switched to the Menu tab, and the test waits until that tab's
        // fragment has a view.
        val start = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        start.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = NavigationTab.MENU.menuItemId()
        await { (start.supportFragmentManager.findFragmentByTag(NavigationTab.MENU.tag()) as? MenuFragment)?.view != null }
        val menu = start.supportFragmentManager.findFragmentByTag(NavigationTab.MENU.tag()) as MenuFragment
        // The sign-out button is visible only for a signed-in user.
        assertEquals(View.VISIBLE, menu.binding.signOutButton.visibility)
        menu.binding.signOutButton.performClick()
        // The cleared auth token marks that sign-out has finished.
        await { AppSessionState.authToken.isEmpty() }
        return menu
    }

    @Test
    fun registeringWithMailAndTheMailedCodeSignsIn() {
        val verification = signUp()

        assertEquals(InitialActivity::class.java.name, next(verification).component?.className)
        await { AppSessionState.authToken == email }
        assertTrue(AppSessionState.loginMethod.standard)
        // The code is used up: the account is verified and the device's token is now the account's.
        val account = BackendServer.state.findUser(email)!!
        assertTrue(account.verified)
        assertEquals(account.id, BackendServer.state.devices[User.deviceId]?.userId)
    }

    @Test
    fun loggingInNeedsTheAccountsPassword() {
        // An account is needed first, and signing out makes the login screen start from a guest
        // session.
        signUp()
        await { AppSessionState.authToken == email }
        signOut()
        val login = open(AuthActions.LOGIN)

        login.submit(login.binding.editTextEmailAddress to email, login.binding.editTextPassword to "yanlis99")
        // The error message must appear while no token is set, the screen stays open and the
        // button is enabled again for a retry.
        await { "Kullanıcı adı/e-posta veya şifre hatalı" in shownTexts(login) }
        assertEquals("", AppSessionState.authToken)
        assertFalse(login.isFinishing)
        assertTrue(login.binding.btnAuthAction.isEnabled)

        // Only the password changes; the email field keeps what the first submit put there.
        login.submit(login.binding.editTextPassword to password)
        await { login.isFinishing }
        assertEquals(email, AppSessionState.authToken)
    }

    @Test
    fun loggingInWithGoogleSignsInTheGoogleAccount() {
        val login = open(AuthActions.LOGIN)

        login.binding.loginWithGoogleLoader.performClick()

        // Credential Manager's provider answers with its own account's ID token, which the server takes as that account.
        await { login.isFinishing }
        // The session's token becomes the provider's account email and the method is marked
        // Google. The server links the device to that account.
        assertEquals(CredentialProviderPlayServicesImpl.EMAIL, AppSessionState.authToken)
        assertTrue(AppSessionState.loginMethod.google)
        assertEquals(BackendServer.state.findUser(CredentialProviderPlayServicesImpl.EMAIL)?.id, BackendServer.state.devices[User.deviceId]?.userId)
    }

    @Test
    fun signingOutFromTheMenuClearsTheSession() {
        signUp()
        await { AppSessionState.authToken == email }
        // The account is taken before sign-out so the device's new owner can be compared with it.
        val account = BackendServer.state.findUser(email)!!

        val menu = signOut()

        assertFalse(AppSessionState.loginMethod.standard)
        // The device is back on a fresh guest account, and the menu offers sign-in again.
        assertNotEquals(account.id, BackendServer.state.devices[User.deviceId]?.userId)
        // The menu switches to its guest layout asynchronously, so it is awaited. The signed-in
        // views must then be gone.
        await { menu.binding.guestUserLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, menu.binding.signOutButton.visibility)
        assertEquals(View.GONE, menu.binding.userLayout.visibility)
        assertFalse(menu.binding.usernameText.isShown)
    }

    @Test
    fun theUsernameIsChangedFromUserSettings() {
        signUp()
        await { AppSessionState.authToken == email }
        // The controller is kept so the settings screen can later be paused and resumed.
        val settings = Robolectric.buildActivity(UserSettingsActivity::class.java).setup()
        // Clicking the username starts the username-change screen, which takes the new name in its
        // email field.
        settings.get().findViewById<View>(R.id.tvUsername).performClick()
        val change = Robolectric.buildActivity(AuthenticationActivity::class.java, next(settings.get())).setup().get()
        assertEquals(AuthActions.UPDATE_USERNAME, change.authAction)

        // The server's rule is shown and the screen stays.
        change.submit(change.binding.editTextEmailAddress to "a!")
        // "a!" is two characters and contains "!", so it falls outside the rule the message
        // states. The screen must stay open.
        await { "Kullanıcı adı 3-20 harf, rakam, _ ya da . olmalı" in shownTexts(change) }
        assertFalse(change.isFinishing)

        // "ayse_k" is six characters of letters and "_", so it is accepted. Both the session and
        // the server's record take it.
        change.submit(change.binding.editTextEmailAddress to "ayse_k")
        await { change.isFinishing }
        assertEquals("ayse_k", AppSessionState.username)
        assertEquals("ayse_k", BackendServer.state.findUser(email)?.username)
        // Pausing and resuming the settings screen makes it show the username again, which must
        // now be the new one.
        settings.pause().resume()
        assertEquals("ayse_k", settings.get().findViewById<TextView>(R.id.tvUsername).text.toString())
    }
}
