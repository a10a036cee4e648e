/*
 * Loads the detail of one credit once, when the view model is created, and publishes it as events
 * for the screen. The credit's type, id, term and amount come from the saved state and go to the
 * fetch use case. On success, the result is stored and turned into one list: the credit first,
 * then its payment table rows. That list is emitted as a SuccessState. On error, a Failure
 * carrying the error title is emitted.
 */
package com.Synovel.presentation.credit_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.Credit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.Synovel.domain.use_case.remote.get.FetchCreditDetailUseCase

@HiltViewModel
class CreditDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchCreditDetailUseCase: FetchCreditDetailUseCase
) : BaseViewModel() {

    /**
     * These values are read once, at construction. A missing "creditType" becomes an empty string.
     */
    private val creditType = savedStateHandle.get<String>("creditType").orEmpty()
    private val creditId = savedStateHandle.get<Int>("creditId").toIntOrZero()
    private val creditTerm = savedStateHandle.get<Int>("creditTerm").toIntOrZero()
    private val creditAmount = savedStateHandle.get<Int>("creditAmount").toIntOrZero()
    /**
     * creditInfo is only assigned in the success path, so buildPaymentItems must be called only
     * after that assignment.
     */
    private lateinit var creditInfo: Credit

    init {
        // Runs on the main dispatcher with the base class's exceptionHandler attached.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler){
            try {
                fetchCreditDetailUseCase.invoke(creditId, creditType, creditTerm, creditAmount).also { response ->
                        response.onSuccess { result ->
                            creditInfo = result
                            buildPaymentItems()
                        }
                        response.onError { title, _ ->
                            emitEvent(Failure(title))
                        }
                    }
            } catch (e: Exception) {
                // An exception caught here is only printed, so no event is emitted and the screen
                // gets neither a list nor an error.
                e.printStackTrace()

            }
        }
    }

    private fun buildPaymentItems() {
        // The list mixes two kinds of element. For example, a credit with three payment rows gives
        // four items, with the Credit at index 0.
        val items = buildList {
            // Credit info first, then the payment table rows
            add(creditInfo)

            addAll(creditInfo.paymentTable)
        }

        emitEvent(SuccessState(items))
    }
}
