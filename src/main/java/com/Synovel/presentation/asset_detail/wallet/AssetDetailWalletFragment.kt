/*
 * Shows the wallets that hold one asset on the asset detail screen, and offers a way to add a
 * wallet when none hold it. The fragment shares its ViewModel with the host activity and asks it
 * to reload wallets on every resume. It switches between the list and the empty layout from the
 * ViewModel's event flow, and shows snackbars from the one-time event flow. Add-wallet and
 * wallet-row clicks lead to login, to the security screen first when wallet security is on, or
 * straight to the wallet screens.
 */
package com.Synovel.presentation.asset_detail.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.Synovel.R
import com.Synovel.common.base.BaseFragment
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.base.WalletEvent
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.showCustomSnackbar
import com.Synovel.common.utils.extension.IntentNoOpActionB
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.databinding.FragmentAssetDetailWalletBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.security.SecurityActivity
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import com.Synovel.presentation.wallet.wallets.WalletActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetDetailWalletFragment :
    BaseFragment<FragmentAssetDetailWalletBinding>(FragmentAssetDetailWalletBinding::inflate) {

    /**
     * Scoped to the activity, so the same instance and its loaded items outlive this fragment's
     * view and are shared with the host.
     */
    private val viewModel: AssetDetailWalletViewModel by activityViewModels()

    private val walletAdapter: AssetDetailWalletAdapter by lazy { AssetDetailWalletAdapter() }

    /**
     * Assigned in initialize() from onViewCreated, so a click before the view exists would hit an
     * uninitialized lateinit.
     */
    private lateinit var securityActivityLauncher: ActivityResultLauncher<Intent>

    private fun handleClickEvents() {
        binding.addOperationButton.setOnClickListener(this::onAddWalletClick)
    }

    /**
     * Hides the list and shows the add-wallet prompt, which starts with the asset name, e.g. "Gold
     * " followed by the localized sentence.
     */
    private fun handleEmptyState() {
        ViewUtils.gone(binding.walletsList)
        ViewUtils.show(binding.addWalletOperationLayout)
        binding.addWalletOperationText.text = SpannableString(
            viewModel.getAssetName() + " " + getString(R.string.easily_follow_your_investment_with_wallet)
        )
    }

    /**
     * Shows the list and hides the prompt, the reverse of the empty case, so repeated reloads can
     * flip between the two.
     */
    private fun handleSuccessState(success: SuccessState) {
        ViewUtils.gone(binding.addWalletOperationLayout)
        ViewUtils.show(binding.walletsList)
        walletAdapter.setObjects(success.data)
    }

    /**
     * Registers the launcher in onViewCreated, which runs before the fragment is started, as
     * registerForActivityResult requires.
     */
    private fun initialize() {
        securityActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSecurityResult
        )
    }

    /**
     * Picks one of three paths. With no auth token it opens registration with a wallet login
     * message. With wallet security on it goes through SecurityActivity first. Otherwise it opens
     * WalletActivity directly. Each path logs its own analytics event.
     */
    private fun onAddWalletClick(view: View) {
        if (AppSessionState.authToken.isEmpty()) {
            startActivity(Intent(requireContext(), AuthenticationActivity::class.java).apply {
                putParcelableExtra("auth_via_mail_action_type", AuthActions.REGISTER)
                putExtra("special_message_to_user", getString(R.string.use_wallet_login_message))
            })
            AnalyticsHelper.logEvent("asset_detail_wallet_add_wallet_clicked_without_login")
        } else {
            if (AppSessionState.isWalletOpenSecurityEnabled
            ) {
                securityActivityLauncher.launch(
                    Intent(
                        requireContext(),
                        SecurityActivity::class.java
                    )
                )
                AnalyticsHelper.logEvent("asset_detail_wallet_add_wallet_clicked_with_security")
            } else {
                startActivity(
                    Intent(
                        requireContext(),
                        WalletActivity::class.java
                    ).apply { IntentNoOpActionB.INSTANCE.invoke(this) }
                )
                AnalyticsHelper.logEvent("asset_detail_wallet_add_wallet_clicked")
            }
        }
    }

    /**
     * Only a RESULT_OK from the security screen opens WalletActivity; a cancel or any other code
     * leaves the user here.
     */
    private fun onSecurityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            startActivity(
                Intent(
                    requireContext(),
                    WalletActivity::class.java
                ).apply { IntentNoOpActionB.INSTANCE.invoke(this) }
            )
        }
    }


    /**
     * The first flow drives the list or empty layout. The second handles one-shot messages; events
     * other than SnackbarEvent are ignored.
     */
    private fun observeUIState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> handleSuccessState(event)
                is WalletEvent.WalletEmpty -> handleEmptyState()
            }

        }
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            if (event is SnackbarEvent) {
                // The text falls back in order: the event's message, then its string resource,
                // then the generic unexpected-error string.
                showCustomSnackbar(
                    binding.root,
                    event.message ?: getString(
                        event.stringResId ?: R.string.an_unexpected_error_occurred
                    ),
                    null,
                    null,
                    event.snackbarType,
                    0
                )
            }
        }
    }

    private fun setupRecyclerView() {
        binding.walletsList.apply {
            adapter = walletAdapter
            setHasFixedSize(true)
        }
        // The adapter reports the wallet's id and name, and they are forwarded to onWalletClick.
        walletAdapter.itemClickListener = { walletId, walletName ->
            onWalletClick(walletId, walletName)
        }
    }

    /**
     * Writes the id and name onto the host activity before launching its walletLauncher, so they
     * are set before the security screen opens. If the host is not an AssetDetailActivity, the
     * security branch does nothing, while the direct branch still opens WalletDetailActivity with
     * both as extras.
     */
    private fun onWalletClick(walletId: Int, walletName: String) {
        val activity = (this@AssetDetailWalletFragment.requireActivity() as? AssetDetailActivity)
        activity?.walletId = walletId
        activity?.walletName = walletName
        if (AppSessionState.isWalletOpenSecurityEnabled) {
            activity?.walletLauncher?.launch(
                Intent(
                    requireContext(),
                    SecurityActivity::class.java
                )
            )
        } else {
            val intent = Intent(requireContext(), WalletDetailActivity::class.java)
            intent.putExtra("wallet_id", walletId)
            intent.putExtra("wallet_name", walletName)
            startActivity(intent)
        }
    }

    /**
     * Clears the adapter and unregisters the activity-owned walletLauncher when this view goes
     * away, before calling the base implementation.
     */
    override fun onDestroyView() {
        walletAdapter.clear()
        val activity = requireActivity() as? AssetDetailActivity
        activity?.walletLauncher?.unregister()
        super.onDestroyView()
    }

    /**
     * Reloads on every resume, so the list reflects wallets added or changed on screens opened
     * from here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWalletWith()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites the ViewModel's asset name with this fragment's argument; a missing argument
        // sets it to null.
        viewModel.setAssetName(arguments?.getString("assetDetailAssetNameParam"))
        initialize()
        setupRecyclerView()
        observeUIState()
        handleClickEvents()
    }

    companion object {

        @JvmStatic
        fun newInstance(assetKey: String, assetName: String): AssetDetailWalletFragment {
            val fragment = AssetDetailWalletFragment()
            Logger.log(assetKey)
            Logger.log(assetName)


            val args = Bundle()
            args.putString("assetDetailAssetKeyParam", assetKey)
            args.putString("assetDetailAssetNameParam", assetName)
            fragment.arguments = args

            AnalyticsHelper.logEvent("asset_detail_wallet_screen_opened")
            return fragment
        }
    }
}
