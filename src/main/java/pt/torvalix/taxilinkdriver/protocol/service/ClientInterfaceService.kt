/*
 * Declares the calls bound through @RPCService to the Protocol.ClientInterface contract. Each call
 * takes one protocol message or none and returns nothing. Unlike ServerInterfaceService, none of
 * these methods suspend, so an implementation that needs coroutine work must start it itself. Many
 * of them take the reply type that matches a ServerInterfaceService request returning Unit, for
 * example clientGetName and clientNameReply.
 */
package pt.torvalix.taxilinkdriver.protocol.service

import pt.torvalix.taxilinkdriver.protocol.Billing
import pt.torvalix.taxilinkdriver.protocol.Ecom
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.protocol.Location
import pt.torvalix.taxilinkdriver.protocol.Protocol
import pt.torvalix.taxilinkdriver.protocol.RPCException
import pt.torvalix.taxilinkdriver.protocol.RPCService
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.protocol.TaxiAndDriver
import pt.torvalix.taxilinkdriver.protocol.Zones

@RPCService(contract = Protocol.ClientInterface::class)
interface ClientInterfaceService {
    @Throws(RPCException::class)
    fun zoneDataUpdated(zoneQueueData: Zones.ZoneQueueData)

    /**
     * onScheduleService and onScheduleServiceRemoved take the same Services.ScheduleService type,
     * so only the method called separates an addition from a removal.
     */
    @Throws(RPCException::class)
    fun onScheduleService(scheduleService: Services.ScheduleService)

    @Throws(RPCException::class)
    fun heartbeat()

    @Throws(RPCException::class)
    fun updateLocationInterval(tsc: Location.UpdateLocationIntervalReq)

    @Suppress("unused")
    @Throws(RPCException::class)
    fun taxiStatusReq()

    @Throws(RPCException::class)
    fun serviceAssignment(service: Services.Service)

    @Throws(RPCException::class)
    fun onServiceBooking(booking: Services.Booking)

    @Throws(RPCException::class)
    fun updateStops(stopsQueue: Stops.StopsQueue)

    @Throws(RPCException::class)
    fun taxiStatusChanged(tsc: Protocol.TaxiStatusChange)

    @Throws(RPCException::class)
    fun onScheduleServiceRemoved(scheduleService: Services.ScheduleService)

    @Throws(RPCException::class)
    fun parkedStopData(stopData: Stops.StopData)

    /**
     * Stops.UpdateTaxiStopStatusReq is also the parameter of
     * ServerInterfaceService.updateTaxiStopStatus, so the same message type is declared under the
     * same name in both directions.
     */
    @Throws(RPCException::class)
    fun updateTaxiStopStatus(statusUpdate: Stops.UpdateTaxiStopStatusReq)

    @Suppress("unused")
    @Throws(RPCException::class)
    fun voiceRequest()

    @Throws(RPCException::class)
    fun serverTextMessage(message: General.TextMessage)

    @Throws(RPCException::class)
    fun serviceCanceled(message: Services.ServiceCanceledMessage)

    @Throws(RPCException::class)
    fun updateZone(zone: Zones.Zone)

    @Throws(RPCException::class)
    fun sendOffer(offer: Services.Offer)

    @Throws(RPCException::class)
    fun voiceCommsUpdated()
    @Throws(RPCException::class)
    fun updateZoneQueueData(zoneQueueData: Zones.ZoneQueueData)

    @Throws(RPCException::class)
    fun onBanChanged(bannedMsg: TaxiAndDriver.Banned)

    @Suppress("unused")
    @Throws(RPCException::class)
    fun serviceAddressesReply(addresses: Billing.ServiceAddressesReply)

    @Suppress("unused")
    @Throws(RPCException::class)
    fun onInvoiceError(invoiceError: Billing.InvoiceError)

    /**
     * These billing replies are separate calls, not return values. For example,
     * ServerInterfaceService.clientGetName returns Unit, and the Billing.ClientNameReply type
     * appears only as the parameter here.
     */
    @Throws(RPCException::class)
    fun clientNameReply(client: Billing.ClientNameReply)

    @Throws(RPCException::class)
    fun onlineBillsSinceTimestampReply(bills: Billing.OnlineBillsSinceObsReply)

    @Throws(RPCException::class)
    fun getOnlineBillReply(bill: Billing.OnlineBillObsReply)

    @Throws(RPCException::class)
    fun cancelInvoiceReply(cancelReply: Billing.CancelInvoiceReply)

    @Throws(RPCException::class)
    fun billingReceiptConfigReply(receiptConfig: Billing.ReceiptConfigReply)

    @Throws(RPCException::class)
    fun billingCompanyReply(company: Billing.BillingCompanyReply)

    @Throws(RPCException::class)
    fun onlineBillRegisterReply(billReply: Billing.RegisterOnlineBillReply)

    @Throws(RPCException::class)
    fun mbWayPaymentResult(mbWayPaymentResult: Ecom.MbWayPaymentResult)
    @Throws(RPCException::class)
    fun sumUpAvailableMethodsReply(availableMethods: Ecom.SumUpAvailableMethods)
    @Throws(RPCException::class)
    fun sumUpEComHistoryReply(historyReply: Ecom.SumUpEComHistoryReply)

    /**
     * Checkout and checkout-cancel each have two callbacks with distinct types, a Processing one
     * and a Reply one.
     */
    @Throws(RPCException::class)
    fun sumUpEComCheckoutProcessing(checkoutProcessing: Ecom.SumUpEComCheckoutProcessing)
    @Throws(RPCException::class)
    fun sumUpEComCheckoutCancelProcessing(checkoutCancelProcessing: Ecom.SumUpEComCheckoutCancelProcessing)

    @Throws(RPCException::class)
    fun sumUpEComCheckoutReply(checkoutReply: Ecom.SumUpEComCheckoutReply)

    @Throws(RPCException::class)
    fun sumUpEComCheckoutCancelReply(checkoutCancelReply: Ecom.SumUpEComCheckoutCancelReply)

    /**
     * mbWayPaymentReply, mbWayCancelPaymentReply and mbWayChargeReply take the same Ecom types
     * that ServerInterfaceService sends through mbWayPaymentRequest, mbWayCancelPaymentRequest and
     * mbWayChargeRequest.
     */
    @Throws(RPCException::class)
    fun mbWayPaymentReply(mbWayPayment: Ecom.MbWayPayment)
    @Throws(RPCException::class)
    fun mbWayCancelPaymentReply(mbWayCancelPayment: Ecom.MbWayCancelPayment)

    @Throws(RPCException::class)
    fun mbWayChargeReply(mbWayCharge: Ecom.MbWayCharge)
    @Throws(RPCException::class)
    fun mbWayChargeResult(mbWayChargeResult: Ecom.MbWayChargeResult)

    @Throws(RPCException::class)
    fun mbWayCancelResult(mbWayCancelResult: Ecom.MbWayCancelResult)
}
