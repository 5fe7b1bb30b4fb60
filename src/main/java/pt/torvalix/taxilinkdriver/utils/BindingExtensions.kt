/*
 * Binding adapters that turn protocol values, such as taxi state, stops, offers, invoices and
 * payment results, into text, visibility and tint on views. The data binding library calls each
 * function statically whenever a bound layout attribute's expression changes. No state is shared
 * between them, and several hand formatting to Global helpers. An adapter with several attributes
 * runs only when all of them are set in the layout, because requireAll defaults to true.
 */
package pt.torvalix.taxilinkdriver.utils

import android.location.Location
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.protocol.Billing.InvoicePaymentTypes
import pt.torvalix.taxilinkdriver.protocol.Services.Offer
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.screens.main.scheduled.SchedulesFilters
import pt.torvalix.taxilinkdriver.screens.main.stops.StopFilters

object BindingExtensions {

    @BindingAdapter("errorText")
    @JvmStatic
    fun TextInputLayout.setErrorMessage(errorMessage: String?) {
        // A null or empty message turns error mode off, so clearing the bound value also removes
        // the space reserved for the error line.
        isErrorEnabled = !errorMessage.isNullOrEmpty()
        error = errorMessage ?: ""
    }

    @BindingAdapter("stateText")
    @JvmStatic
    fun TextView.setStateText(state: TaxiAndDriver.TaxiStatusType) {
        text = Global.getStateString(state)
    }

    @BindingAdapter("positionText")
    @JvmStatic
    fun TextView.setStateText(position: Int) {
        // Position 0 gets a fixed out-of-zone label; any other value is formatted by Global.
        text = if(position == 0) "Fora de Zona" else Global.getPositionText(position)
    }

    @BindingAdapter("itemCoords", "taxiLocation")
    @JvmStatic
    fun TextView.setDistanceText(item: Stops.StopData?, taxiLoc: Location?) {
        // A null stop gives empty text, and a missing taxi location falls back to 0.0/0.0. The
        // distance is truncated, not rounded, so 152.9 becomes "a 152 metros".
        text = if(item == null) "" else "a ${Global.getDistanceFromCoordinates(item.coordinates.lat, item.coordinates.lng, taxiLoc?.latitude ?: 0.0, taxiLoc?.longitude ?: 0.0).toInt()} metros"
    }


    @BindingAdapter("hideIfZero")
    @JvmStatic
    fun hideIfZero(view: View, number: Int) {
        view.visibility = if (number == 0) View.GONE else View.VISIBLE
    }

    @BindingAdapter("showIfZero")
    @JvmStatic
    fun showIfZero(view: View, number: Int) {
        view.visibility = if (number == 0) View.VISIBLE else View.GONE
    }

    @BindingAdapter("showTwoDigitsWithEuro")
    @JvmStatic
    fun showTwoDigitsWithEuro(view: TextView, value: Float) {
        // For example, 3.5 becomes "3.50€"; format uses the default locale, so the decimal
        // separator may be a comma.
        view.text = "%.2f".format(value) + "€"
    }

    @BindingAdapter("lastPaymentDate")
    @JvmStatic
    fun lastPaymentDate(view: TextView, dateString: String) {

        view.text = if (dateString.isEmpty()) "Ainda não efetuou um carregamento" else {
            // The date is taken as the text between the first two double quotes, so for ["d1",
            // 1250 ] d is d1.
            val d = dateString.substringAfter('"').substringBefore('"')
            // The amount is read in cents from after the first comma up to ']', with one trailing
            // space removed, so 1250 gives "12.50€". A non-numeric amount makes toFloat throw.
            val v = "%.2f".format(dateString.substringAfter(',').substringBefore(']').removeSuffix(" ").toFloat() / 100) + "€"
            "Último carregamento efetuado a $d com $v"
        }
    }

    @BindingAdapter("messageDate")
    @JvmStatic
    fun messageDate(view: TextView, date: Int) {
        val c = Calendar.getInstance()
        // The value is in epoch seconds. Converting to Long before multiplying keeps the
        // millisecond value from overflowing Int.
        c.timeInMillis = date.toLong() * 1000

        // The month name and the pattern's output follow the device locale.
        view.text = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).format(c.time)
    }


    @BindingAdapter("stopsListFilter")
    @JvmStatic
    fun stopsListFilter(view: TextView, filter: StopFilters) {
        // Turns the active sort option into its label; any other StopFilters value gets the
        // no-filter text.
        view.text = when (filter) {
            StopFilters.NAME_ASC -> "Nome (asc.)"
            StopFilters.NAME_DESC -> "Nome (desc.)"
            StopFilters.DISTANCE_ASC -> "Distância (asc.)"
            StopFilters.DISTANCE_DESC -> "Distância (desc.)"
            StopFilters.BUSY_LAST15 -> "Serviços"
            else -> "Sem filtro"
        }
    }

    @BindingAdapter("schedulesListFilter")
    @JvmStatic
    fun schedulesListFilter(view: TextView, filter: SchedulesFilters) {
        // Same mapping as stopsListFilter, but for the schedule sort options.
        view.text = when (filter) {
            SchedulesFilters.CLOSER_ASC -> "Próximo (asc.)"
            SchedulesFilters.DISTANCE_ASC -> "Distância (asc.)"
            SchedulesFilters.TODAY -> "Hoje"
            SchedulesFilters.TOMORROW -> "Amanhã"
            else -> "Sem filtro"
        }
    }


    @BindingAdapter("showObservations")
    @JvmStatic
    fun showObservations(view: View, observations: String?) {
        // The view is hidden for null, empty or a lone newline; any other text, including plain
        // spaces, shows it.
        view.visibility = if (observations == null) View.GONE else if (observations.isNullOrEmpty() || observations == "\n") View.GONE else View.VISIBLE
    }

    @BindingAdapter("invoicePaymentType")
    @JvmStatic
    fun showObservations(view: TextView, index: InvoicePaymentTypes?) {
        view.text = when (index) {
            InvoicePaymentTypes.MONEY -> "Dinheiro"
            InvoicePaymentTypes.CARD -> "Cartão"
            InvoicePaymentTypes.CREDIT -> "Crédito"
            else -> "Clique para selecionar..."
        }
    }

    @BindingAdapter("costFromIntToCostStr")
    @JvmStatic
    fun costFromIntToCostStr(view: TextView, cost: Int?) {
        // A null cost leaves the current text untouched.
        if (cost != null) view.text = Global.costFromIntToStr(cost)
    }

    @BindingAdapter("shiftStartToNowStart", "shiftStartToNowNow")
    @JvmStatic
    fun shiftStartToNow(view: TextView, startTs: Long?, nowTs: Long?) {
        // Both timestamps are needed; if either is null, a placeholder is shown instead.
        view.text = if (startTs != null && nowTs != null) "de ${Global.getFormattedDateAndTime(startTs)} até ${Global.getFormattedDateAndTime(nowTs)}" else "a calcular datas"
    }

    @BindingAdapter("serviceDescription")
    @JvmStatic
    fun serviceDescription(view: TextView, description: String?) {
        // A null description shows the no-addresses label.
        if(description == null) view.text = "Sem moradas"
        else {
            // Only the first two newline-separated parts are used, as departure and destination.
            // Without a newline the text is left as it was.
            if(description.contains("\n")) description.split("\n").also { view.text = "Partida: ${it[0]}\nDestino: ${it[1]}" }
        }
    }

    @BindingAdapter("billPayment")
    @JvmStatic
    fun billPayment(view: TextView, paymentType: Int) {
        view.text = Global.getBillPaymentTypeString(paymentType)
    }

    @BindingAdapter("callValue")
    @JvmStatic
    fun TextView.setStateText(value: Float) {
        // A zero value is replaced by the fixed default 0.8 in the label; 2.5 gives the label
        // followed by "(2.50€)".
        text = if(value == 0f) "%s (%.2f€)".format(context.getString(R.string.call_with_value), 0.8) else "%s (%.2f€)".format(context.getString(R.string.call_with_value), value)
    }

    @BindingAdapter("baggageValue")
    @JvmStatic
    fun TextView.setBaggageText(value: Float) {
        // Same pattern as callValue, with 1.6 as the value shown for zero.
        text = if(value == 0f) "%s (%.2f€)".format(context.getString(R.string.baggage_with_value), 1.6) else "%s (%.2f€)".format(context.getString(R.string.baggage_with_value), value)
    }

    @BindingAdapter("animalsValue")
    @JvmStatic
    fun TextView.setPetText(value: Float) {
        // Same as baggageValue, using the pets label.
        text = if(value == 0f) "%s (%.2f€)".format(context.getString(R.string.pets_with_value), 1.6) else "%s (%.2f€)".format(context.getString(R.string.pets_with_value), value)
    }

    @BindingAdapter("badNif", "paymentType", "isPTNif", "nif")
    @JvmStatic
    fun TextView.setNifError(badNif: Boolean, paymentType: InvoicePaymentTypes?, isPTNif: Boolean, nif: String) {
        // With no payment type chosen, the view keeps its current text and visibility.
        if(paymentType == null) return
        val isCredit = paymentType == InvoicePaymentTypes.CREDIT
        // The error is hidden when the NIF is not flagged bad and either the invoice is not
        // credit, or the NIF is non-empty and not the literal 999999990.
        if (!badNif && (!isCredit || (nif.isNotEmpty() && nif != "999999990")))
            visibility = View.GONE
        else {
            //bad NIF
            if (badNif) text = if (isPTNif) "NIF Português inválido" else "Mínimo de 5 caracteres"

            //test credit
            if ((badNif || nif.isEmpty() || nif == "999999990") && isCredit) text = "Para fatura a crédito é necessário inserir um NIF válido"

            // Reached when the NIF is bad, or when a credit invoice has an empty NIF or 999999990.
            // The credit message is written after the bad-NIF message, so a bad NIF on credit
            // shows the credit text.
            visibility = View.VISIBLE
        }
    }

    @BindingAdapter("historyBillNif")
    @JvmStatic
    fun TextView.showNif(nif: String) {
        // An empty NIF is shown as 999999990, the same literal setNifError treats as no usable
        // NIF.
        text = nif.ifEmpty { "999999990" }
    }

    @BindingAdapter("billingTextField")
    @JvmStatic
    fun TextView.billingTextField(textValue: String?) {
        // An empty value or a lone newline shows the placeholder in gray. A null value goes to the
        // else branch.
        if(textValue == "" || textValue == "\n") {
            setTextColor(resources.getColor(R.color.colorGray))
            text = "Não existe"
        } else {
            // Only the text is set here; the text color stays as it currently is.
            text = textValue
        }
    }

    @BindingAdapter("showVariable")
    @JvmStatic
    fun View.showIfTrue(showVariable: Boolean) {
        // GONE frees the layout space, unlike INVISIBLE.
        visibility = if(showVariable) View.VISIBLE else View.GONE
    }

    @BindingAdapter("offerToApply")
    @JvmStatic
    fun View.showApplyOfferButton(offer: Offer?) {
        if(offer == null) return
        // An applied offer keeps its space but hides the button, while showAppliedButton shows its
        // view in that case. A null offer leaves visibility unchanged.
        visibility = if(offer.applied) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("expiredOffer")
    @JvmStatic
    fun View.showAppliedButton(offer: Offer?) {
        if(offer == null) return
        visibility = if(offer.applied) View.VISIBLE else View.GONE
    }

    @BindingAdapter("countdownText")
    @JvmStatic
    fun TextView.setCountDownText(time:Int) {
        text = "A expirar em $time segs"
    }

    @BindingAdapter("offerForDate")
    @JvmStatic
    fun TextView.setOfferDate(offer: Offer?) {
        if (offer == null) return
        val dateStr = Global.getFormattedDateAndTime(offer.scheduledTs.seconds)

        // The scheduled date is shown only when scheduledTs is later than dispatchTs in whole
        // seconds; equal or earlier times hide the view and clear its text.
        if(offer.scheduledTs.seconds > offer.dispatchTs.seconds) {
            text = context.getString(R.string.service_scheduled_for, dateStr)
            visibility = View.VISIBLE
        } else {
            text = ""
            visibility = View.GONE

        }
    }

    @BindingAdapter("sumUpErrorCode")
    @JvmStatic
    fun TextView.sumUpErrorByCode(code: Int?) {
        if(code == null) text = context.getString(R.string.sumup_error_info_1)
        // Code 1 is success, 2 is a failed transaction and 4 is an invalid parameter. Any other
        // code, including null, falls back to the general info text.
        text = when(code) {
            1 -> context.getString(R.string.operation_success)
            2 -> context.getString(R.string.sumup_error_transaction_failed)
            4 -> context.getString(R.string.sumup_error_invaild_param)
            else -> context.getString(R.string.sumup_error_info_1)
        }
    }

    @BindingAdapter("appPaymentCancelReason")
    @JvmStatic
    fun TextView.setAppPaymentCancelMessage(reason: Int) {
        // Any reason not listed gets the same text as TRANSACTION_FAILED.
        text = when (reason) {
            SumUpEComMessages.TRANSACTION_CANCELED -> context.getString(R.string.payment_canceled)
            SumUpEComMessages.TRANSACTION_FAILED -> context.getString(R.string.payment_failed)
            SumUpEComMessages.TRANSACTION_TIMEOUT -> context.getString(R.string.payment_expired)
            else -> context.getString(R.string.payment_failed)
        }
    }

    @BindingAdapter("flagVisibleServiceFlags", "flagVisibleViewFlag", "flagColor")
    @JvmStatic
    fun flagVisible(view: ImageView, serviceFlags: Long?, viewFlag: Long?, color: Int?) {
        if (serviceFlags == null || viewFlag == null)
            view.visibility = View.GONE
        else {
            if (serviceFlags == 0L) view.visibility = View.GONE
            // The infix and binds tighter than ==, so the view shows only when every bit of
            // viewFlag is set. For example, 0b0110 with viewFlag 0b0100 shows it, and with 0b1000
            // hides it.
            view.visibility = if (serviceFlags and viewFlag == viewFlag) View.VISIBLE else View.GONE
            // A null color leaves any existing color filter in place.
            if (color != null) view.setColorFilter(color)
        }
    }

}
