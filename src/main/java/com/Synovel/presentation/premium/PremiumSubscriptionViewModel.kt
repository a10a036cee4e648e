/*
 * Verifies a subscription purchase remotely, then records the resulting premium flag in the shared
 * User object and in the data store before navigating to InitialActivity. A reported error becomes
 * a Failure state, while thrown exceptions go to the base class's exceptionHandler.
 */
package com.Synovel.presentation.premium

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.isSuccess
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.use_case.remote.post.VerifySubscriptionUseCase
import com.Synovel.presentation.initial.InitialActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumSubscriptionViewModel @Inject constructor(
    private val verifySubscriptionUseCase: VerifySubscriptionUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {
    /**
     * The use case takes subscriptionId first and purchaseToken second, the reverse of this
     * method's parameter order.
     */
    fun verifySubscription(purchaseToken: String, subscriptionId: String) {
        viewModelScope.launch(exceptionHandler) {
            val verifySubscriptionResponse = verifySubscriptionUseCase.invoke(subscriptionId, purchaseToken)
            verifySubscriptionResponse.onSuccess {
                User.isPremium = it.isUserVerified
            }
            verifySubscriptionResponse.onError { _, _ ->
                setState(Failure("Aboneliğiniz onaylanırken bir sorun oluştu"))
            }
            // Persisting runs after onSuccess has set User.isPremium, so the stored value matches
            // the verified result, and navigation happens only on success.
            if (verifySubscriptionResponse.isSuccess) {
                saveUserPremiumInfo()
                sendOneTimeEvent(LaunchTo(InitialActivity::class.java))
            }
        }
    }

    private suspend fun saveUserPremiumInfo() {
        dataStoreManager.saveBoolean("synovel.premium.user.is.premium", User.isPremium)
    }
}
