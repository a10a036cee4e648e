package com.Synovel.presentation.wallet

import android.view.View
import android.widget.EditText
import com.Synovel.R
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import com.Synovel.presentation.wallet.wallets.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    @Test
    fun aWalletCreatedOnTheListScreenIsShownAndItsRowOpensItsDetail() {
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("wallet-screen")
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        await { screen.binding.llAddWallet.visibility == View.VISIBLE }

        screen.binding.btnCreateWallet.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etWalletName).setText("Birikim")
        dialog.findViewById<View>(R.id.btnCreateWallet).performClick()
        await { screen.binding.rvWallets.findViewHolderForAdapterPosition(0) != null }

        screen.binding.rvWallets.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WalletDetailActivity::class.java.name, opened.component?.className)
        assertEquals("Birikim", opened.getStringExtra("wallet_name"))
        assertTrue(opened.getIntExtra("wallet_id", -1) > 0)
        // The detail screen opens on that wallet, empty until an operation is added.
        val detail = Robolectric.buildActivity(WalletDetailActivity::class.java, opened).setup().get()
        assertEquals("Birikim", detail.binding.tvWalletTitle.text.toString())
        await { detail.binding.llEmptyWallet.visibility == View.VISIBLE }
    }
}
