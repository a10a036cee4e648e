/*
 * Drives the calculations screen end to end under Robolectric against the backend that
 * BackendServer.start brings up. Each test builds the activity on its credit tab, fills form views
 * reached through the list's view holders, and uses await to let asynchronous replies land before
 * asserting. The credit test follows an offer's click into the recorded CreditDetailActivity
 * intent and builds that activity from it. The vehicle-tax test switches tabs and answers
 * dropdowns through pick. The refusal test watches the content view for an added snackbar.
 */
package com.Synovel.presentation.calculations

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.databinding.LayoutCalculationsCreditBankValuesBinding
import com.Synovel.databinding.LayoutCalculationsCreditBinding
import com.Synovel.databinding.LayoutCalculationsMtvBinding
import com.Synovel.databinding.LayoutItemCreditPaymentTableBinding
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.tap
import com.Synovel.presentation.calculations.credit.viewHolders.CreditCalculationBankValuesViewHolder
import com.Synovel.presentation.calculations.model.CreditType
import com.Synovel.presentation.credit_detail.CreditDetailActivity
import com.Synovel.presentation.credit_detail.CreditDetailPaymentTableViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import java.text.DecimalFormat
import java.time.Duration
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class CalculationsScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The screen as the menu opens it: on the credit tab, named by this extra. */
    private fun creditScreen(): CalculationsActivity {
        // The server is started before setup so that requests the activity makes while being
        // created reach it.
        BackendServer.start()
        // setup() runs create, start and resume, but replies still arrive later, so callers await
        // view holders rather than reading them at once.
        return Robolectric.buildActivity(CalculationsActivity::class.java, Intent(context, CalculationsActivity::class.java)
            .putExtra("title", context.getString(R.string.txt_title_credit_calculation))).setup().get()
    }

    @Test
    fun aCreditCalculatedOnTheScreenListsOffersAndAnOfferOpensItsPaymentTable() {
        val screen = creditScreen()
        val list = screen.binding.rvCalculations
        // Position 0 is the type selector and position 1 the credit form; a view holder exists
        // only after layout, so the test waits for it.
        await { list.findViewHolderForAdapterPosition(1) != null }

        val form = LayoutCalculationsCreditBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView)
        form.editTextCreditAmount.setText("100000")
        // Set directly rather than picked from the dropdown; the intent later carries this term as
        // the Int 12.
        form.editTextCreditTerm.setText("12 Ay")
        form.buttonCalculate.performClick()
        // The type selector and the form, then a header and one row per offer.
        await { list.adapter!!.itemCount > 3 }
        // Position 2 is the header, so 3 is the first offer; rows off screen get no view holder
        // until scrolled to.
        list.scrollToPosition(3)
        await { list.findViewHolderForAdapterPosition(3) is CreditCalculationBankValuesViewHolder }
        val offer = LayoutCalculationsCreditBankValuesBinding.bind(list.findViewHolderForAdapterPosition(3)!!.itemView)

        offer.root.performClick()
        // Robolectric records the started intent instead of launching it; each extra is read with
        // 0 as the default, so a missing key fails the equality checks.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CreditDetailActivity::class.java.name, opened.component?.className)
        assertEquals(offer.textViewCreditName.text.toString(), opened.getStringExtra("creditName"))
        assertEquals(12, opened.getIntExtra("creditTerm", 0))
        assertEquals(100_000, opened.getIntExtra("creditAmount", 0))
        // The detail screen shows the credit's summary, then one payment row a month; the last is the 12th.
        val detail = Robolectric.buildActivity(CreditDetailActivity::class.java, opened).setup().get()
        val table = detail.binding.rvCreditDetail
        // For a 12-month term the count is 13: one summary item plus 12 monthly rows.
        await { table.findViewHolderForAdapterPosition(0) != null && table.adapter!!.itemCount == 13 }
        table.scrollToPosition(12)
        await { table.findViewHolderForAdapterPosition(12) is CreditDetailPaymentTableViewHolder }
        val last = LayoutItemCreditPaymentTableBinding.bind(table.findViewHolderForAdapterPosition(12)!!.itemView)
        assertEquals("12", last.paymentMonthValue.text.toString())
        // The toolbar title comes from the offer name passed in the intent.
        assertEquals(offer.textViewCreditName.text.toString(), detail.binding.toolbar.title.toString())
    }

    /** Opens the field's dropdown as a tap does and taps the row showing [text]. */
    private fun AutoCompleteTextView.pick(text: String) {
        // A click opens the field's dropdown; idling the main looper lets the popup show before it
        // is looked up as the latest one.
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // first throws if no row's item equals text, so a mistyped label fails the test here.
        val n = (0 until rows.adapter.count).first { rows.adapter.getItem(it) == text }
        // The row view, position and id go to the list's item click handling, so the field
        // receives the selection as if tapped.
        rows.performItemClick(rows.getChildAt(n), n, n.toLong())
    }

    @Test
    fun theVehicleTaxFormCalculatesForACarAndForAMotorcycle() {
        val screen = creditScreen()
        // The start's own tab folds the method list away; the header opens it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.textViewCalculationMethodTitle.tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.textViewTitleMTVCalculation.tap()
        val list = screen.binding.rvCalculations
        // Looked up afresh on each call because rebinding can change the view at position 0; null
        // until that view holds the vehicle type field.
        fun form() = list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.editTextVehicleType) != null }
            ?.let(LayoutCalculationsMtvBinding::bind)
        // A non-empty vehicle type list shows that the form's options have loaded.
        await { (form()?.editTextVehicleType?.adapter?.count ?: 0) > 0 }
        form()!!.apply {
            // Fields are answered top to bottom, since answering the first field resets the
            // others.
            editTextIsVehicleHybrid.pick(context.getString(R.string.txt_no))
            editTextVehicleType.pick("Otomobil, Kaptıkaçtı, Arazi Taşıtı")
            editTextVehicleAge.pick("4-6 yaş")
            editTextEngineCapacity.pick("1301-1600 cm³")
            editTextRegistryDate.pick("01.01.2018 ve sonrası")
            editTextVehicleValue.pick("1. değer aralığı")
            buttonCalculate.performClick()
        }
        // Only a shown amount counts, so a hidden or leftover result does not match.
        val amount = { form()?.textViewAmount?.takeIf { it.isShown }?.text?.toString() }
        // The seed's tax of that age and engine size, times the value bracket's factor.
        await { amount() == DecimalFormat("###,###,###.####").format(7510 * 1.1) }

        // Answering the first field again clears the form.
        form()!!.apply {
            editTextIsVehicleHybrid.pick(context.getString(R.string.txt_no))
            editTextIsVehicleHybrid.pick(context.getString(R.string.txt_no))
            // No registry date or value bracket is picked for this vehicle, and the expected 3990
            // has no bracket factor applied.
            editTextVehicleType.pick("Motosiklet")
            editTextVehicleAge.pick("1-3 yaş")
            editTextEngineCapacity.pick("251 cm³ ve üzeri")
            buttonCalculate.performClick()
        }
        await { amount() == DecimalFormat("###,###,###.####").format(3990) }
    }

    @Test
    fun aCreditTypePickedByItsLabelAndRefusedByTheServerShowsTheServersMessage() {
        val screen = creditScreen()
        val list = screen.binding.rvCalculations
        await { list.findViewHolderForAdapterPosition(1) != null }
        val types = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // single fails unless exactly one child of the type selector shows this label; every child
        // is cast to TextView.
        types.children.single { (it as TextView).text == "Vehicle credit" }.performClick()
        // ViewModelProvider(screen) returns the activity's existing instance, so this reads the
        // type that the click set.
        assertEquals(CreditType.VEHICLE, ViewModelProvider(screen)[CalculationsViewModel::class.java].creditType)

        // The server refuses an amount of 0; its message shows in a snackbar.
        await { list.findViewHolderForAdapterPosition(1) != null }
        val form = LayoutCalculationsCreditBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView)
        form.editTextCreditAmount.setText("0")
        form.editTextCreditTerm.setText("12 Ay")
        // Seen as it is added to the screen: its display can start and end within one run of the main looper.
        val shown = mutableListOf<String>()
        // A listener on the content view sees the snackbar when it is attached, and the text is
        // read from its snackbar_text view.
        screen.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                child.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { shown += it.text.toString() }
            }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        form.buttonCalculate.performClick()
        await { shown.isNotEmpty() }
        // Exactly one snackbar was shown, with the server's message as given.
        assertEquals(listOf("Vade ve tutar pozitif olmalı"), shown)
    }
}
