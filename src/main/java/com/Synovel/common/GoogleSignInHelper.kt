/*
 * Runs Google sign-in through the Credential Manager API for one activity and passes the outcome
 * to caller callbacks. The request is built once per helper from the app's web client ID. It
 * offers every Google account on the device, not only accounts that were authorized before, and
 * allows automatic selection. launchGoogleSignIn fetches the credential in the activity's
 * lifecycle scope, and handleSignIn pulls the ID token out of it, reporting either the token or an
 * exception.
 */
package com.Synovel.common

import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.launch

class GoogleSignInHelper(private val activity: AppCompatActivity) {

    private val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
        .setServerClientId(activity.getString(R.string.default_web_client_id))
        .setFilterByAuthorizedAccounts(false)
        .setAutoSelectEnabled(true)
        .build()

    private val getCredentialRequest: GetCredentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()

    fun launchGoogleSignIn(
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The coroutine is bound to the activity, so destroying the activity cancels the request;
        // cancellation is not a GetCredentialException, so no callback runs in that case.
        activity.lifecycleScope.launch {
            try {
                val credentialManager = CredentialManager.create(activity)
                val result = credentialManager.getCredential(
                    context = activity,
                    request = getCredentialRequest
                )
                handleSignIn(result, onSuccess, onError)
            } catch (e: GetCredentialException) {
                // User cancellation and the absence of a usable account both arrive here as
                // GetCredentialException subclasses.
                onError(e)
            }
        }
    }

    private fun handleSignIn(
        result: GetCredentialResponse,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // A Google ID token arrives as a CustomCredential of the Google ID token type. Any other
        // credential, such as a password, goes to onError with the same message.
        when (val credential = result.credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        val idToken = googleIdTokenCredential.idToken
                        
                        // An empty token is reported as an error, so onSuccess only receives a
                        // non-empty string.
                        if (idToken.isNotEmpty()) {
                            onSuccess(idToken)
                        } else {
                            onError(Exception("No ID token found!"))
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        onError(e)
                    }
                } else {
                    onError(Exception("Unexpected credential type"))
                }
            }
            else -> {
                onError(Exception("Unexpected credential type"))
            }
        }
    }
}
