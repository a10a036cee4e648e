// Stand-in for Credential Manager's Google provider (androidx.credentials:credentials-play-services-auth), a sign-in
// service not rebuilt: Google Play services and a Google account can't be had here. CredentialManager finds it as it
// finds that library's provider where the system has no credential service: through the manifest's service whose
// androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data names this class. A request with a Google ID token option is
// answered, with no account picker, by a credential of the stand-in's own account; its ID token is an unsigned JWT
// that carries the account and the option's server client id. Any other request finds no credential.
package androidx.credentials.playservices

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.json.JSONObject

class CredentialProviderPlayServicesImpl(context: Context) : CredentialProvider {
    /**
     * Always true here, where the real provider checks that Google Play services can be used on
     * the device.
     */
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        executor.execute {
            if (cancellationSignal?.isCanceled == true) return@execute
            if (option == null) callback.onError(NoCredentialException("No Google ID token was asked for"))
            else callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(EMAIL).setDisplayName(NAME)
                .setIdToken(idToken(option.serverClientId)).build()))
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        // Every create request fails here, including the password and passkey requests that the
        // real provider hands to Play services.
        executor.execute { callback.onError(CreateCredentialUnsupportedException("The stand-in keeps no credentials")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        // Reports success with nothing cleared, where the real provider signs out through Play
        // services.
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(audience: String): String {
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", audience).put("sub", SUBJECT)
            .put("email", EMAIL).put("email_verified", true).put("name", NAME).put("iat", now).put("exp", now + 3600)
        return "${part(JSONObject().put("alg", "none").put("typ", "JWT"))}.${part(claims)}."
    }

    private fun part(json: JSONObject) =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    companion object {
        const val EMAIL = "standin.user@gmail.com"
        const val NAME = "Stand-in User"
        private const val SUBJECT = "100000000000000000001"
    }
}

/** The empty service whose manifest meta-data names the provider above. */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
