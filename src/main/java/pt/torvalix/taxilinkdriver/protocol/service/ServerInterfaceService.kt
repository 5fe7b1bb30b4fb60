/*
 * Declares the calls bound through @RPCService to the Protocol.ServerInterface contract. Every
 * method is a suspend function, so it can only be called from a coroutine or another suspend
 * function. A method either returns a message, such as Protocol.Result, a reply type or an updated
 * TaxiAndDriver.TaxiStatus, or returns Unit. For many of the Unit methods, the matching reply type
 * is the parameter of a ClientInterfaceService method. Each method declares RPCException through
 * @Throws, so Java callers see a checked exception.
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

@RPCService(contract = Protocol.ServerInterface::class)
interface ServerInterfaceService {
    /**
     * updateLocation sends a whole Location.LocationList in one call rather than a single
     * position.
     */
    @Throws(RPCException::class)
    suspend fun updateLocation(locationList: Location.LocationList)

    /**
     * heartbeat carries no payload and returns Unit, so success shows only as the call returning
     * without an RPCException.
     */
    @Throws(RPCException::class)
    suspend fun heartbeat()

    @Throws(RPCException::class)
    suspend fun taxiStatus(taxiStatusInfo: General.TaxiStatusInfo)

    @Throws(RPCException::class)
    suspend fun requestContactFromCentral(): Protocol.Result

    @Throws(RPCException::class)
    suspend fun enteredZone(zone: Zones.Zone)

    @Throws(RPCException::class)
    suspend fun serviceSpecialReport(serviceReport: Services.ServiceSpecialReportReq): Protocol.Result

    @Throws(RPCException::class)
    suspend fun serviceTaxilinkReport(serviceReport: Services.ServiceTaxilinkReportReq): Protocol.Result

    @Throws(RPCException::class)
    suspend fun getVoiceComms(voicecommRequest: General.VoiceCommRequest): General.VoiceCommResult

    @Throws(RPCException::class)
    suspend fun giveUpStopPlace(): Protocol.Result

    @Throws(RPCException::class)
    suspend fun getStopsListInfo(): Stops.StopsList

    @Throws(RPCException::class)
    suspend fun getTaxiStatus(): TaxiAndDriver.TaxiStatus

    /**
     * setTaxiStatus returns a TaxiAndDriver.TaxiStatus instead of Unit, so callers should use the
     * returned value rather than assume the one they passed came back unchanged.
     */
    @Throws(RPCException::class)
    suspend fun setTaxiStatus(status: TaxiAndDriver.TaxiStatus): TaxiAndDriver.TaxiStatus

    @Throws(RPCException::class)
    suspend fun getStopByTaxiId(): Stops.StopData

    @Throws(RPCException::class)
    suspend fun offerGetCurrentOffers(): Services.Offers

    @Throws(RPCException::class)
    suspend fun offerApplication(offerApplication: Services.OfferApplication): Services.OfferApplicationResponse
    @Throws(RPCException::class)
    suspend fun sendMTInfo(info: General.Info)

    /**
     * driverLogin returns its outcome, TaxiAndDriver.DriverLoginResult, directly.
     */
    @Throws(RPCException::class)
    suspend fun driverLogin(driver_login: TaxiAndDriver.DriverLogin): TaxiAndDriver.DriverLoginResult

    /**
     * serviceAccept and serviceBusy take the full Services.Service, while serviceReject takes the
     * separate Services.ServiceReject. All three return Protocol.Result.
     */
    @Throws(RPCException::class)
    suspend fun serviceAccept(service: Services.Service): Protocol.Result

    @Throws(RPCException::class)
    suspend fun serviceBusy(service: Services.Service): Protocol.Result

    @Throws(RPCException::class)
    suspend fun serviceReject(service_reject: Services.ServiceReject): Protocol.Result
    @Throws(RPCException::class)
    suspend fun bookingServiceResponse(bookingResponse: Services.BookingResponse)

    @Throws(RPCException::class)
    suspend fun updateTaxiStopStatus(statusUpdate: Stops.UpdateTaxiStopStatusReq)
    @Throws(RPCException::class)
    suspend fun changePin(changePinReq: TaxiAndDriver.ChangePinReq): Protocol.Result

    @Throws(RPCException::class)
    suspend fun scheduleServices(): Services.ScheduleServices

    @Throws(RPCException::class)
    suspend fun dayServiceCount(): General.InfoReply

    @Throws(RPCException::class)
    suspend fun getImage(msg: Billing.ImageRequest)

    /**
     * serviceGetAddresses, billingGetCompany, clientGetName, onlineBillsSinceTimestamp and
     * getOnlineBill return Unit. Their reply types are the parameters of the
     * ClientInterfaceService methods whose names end in Reply.
     */
    @Throws(RPCException::class)
    suspend fun serviceGetAddresses()

    @Throws(RPCException::class)
    suspend fun billingGetCompany(msg: Billing.BillingCompanyRequest)

    @Throws(RPCException::class)
    suspend fun clientGetName(msg: Billing.ClientNameRequest)

    @Throws(RPCException::class)
    suspend fun onlineBillsSinceTimestamp(msg: Billing.OnlineBillsSinceObsRequest)

    @Throws(RPCException::class)
    suspend fun getOnlineBill(msg: Billing.OnlineBillObsRequest)

    @Throws(RPCException::class)
    suspend fun getVoiceComm(voicecommInfo: General.VoiceCommInfo): General.VoiceComm

    @Throws(RPCException::class)
    suspend fun taxiPaymentsEnabled(): General.TaxiPaymentsEnabled

    @Throws(RPCException::class)
    suspend fun taxiPaymentsPhrases(): General.TaxiPaymentsPhrases

    @Throws(RPCException::class)
    suspend fun taxiPaymentsPaymentReference(): General.TaxiPaymentsPaymentReference

    @Throws(RPCException::class)
    suspend fun taxiPaymentsStateRequest(taxiPaymentsStateRequest: General.TaxiPaymentsStateRequest): General.TaxiPaymentsStateReply

    /**
     * sendDocByEmail is the only method here taking a Billing message that returns its reply,
     * Billing.SendByEmailReply, directly.
     */
    @Throws(RPCException::class)
    suspend fun sendDocByEmail(msg: Billing.SendByEmail): Billing.SendByEmailReply

    @Throws(RPCException::class)
    suspend fun mbWayAvailableMethods(): Ecom.MbWayAvailable
    @Throws(RPCException::class)
    suspend fun mbWayHistoryRequest(mbWayHistoryRequest: Ecom.MbWayHistoryRequest): Ecom.MbWayHistoryReply

    /**
     * billingGetReceiptConfig, registerOnlineBill and cancelInvoice return Unit. Their reply types
     * are the parameters of ClientInterfaceService.billingReceiptConfigReply,
     * onlineBillRegisterReply and cancelInvoiceReply.
     */
    @Throws(RPCException::class)
    suspend fun billingGetReceiptConfig(msg: Billing.ReceiptConfigRequest)

    @Throws(RPCException::class)
    suspend fun registerOnlineBill(msg: Billing.RegisterOnlineBillRequest)

    /**
     * mbWayClientInfoRequest takes and returns the same Ecom.MbWayClientInfo type.
     */
    @Throws(RPCException::class)
    suspend fun mbWayClientInfoRequest(mbWayClientInfo: Ecom.MbWayClientInfo): Ecom.MbWayClientInfo

    @Throws(RPCException::class)
    suspend fun cancelInvoice(msg: Billing.CancelInvoiceRequest)

    /**
     * mbWayPaymentRequest, mbWayCancelPaymentRequest and mbWayChargeRequest return Unit. The same
     * Ecom types are the parameters of the matching ClientInterfaceService Reply methods.
     */
    @Throws(RPCException::class)
    suspend fun mbWayPaymentRequest(mbWayPayment: Ecom.MbWayPayment)

    @Throws(RPCException::class)
    suspend fun mbWayCancelPaymentRequest(mbWayCancelPayment: Ecom.MbWayCancelPayment)

    @Throws(RPCException::class)
    suspend fun mbWayChargeRequest(mbWayPayment: Ecom.MbWayCharge)

    @Throws(RPCException::class)
    suspend fun mbWayConfirmResultReceived(mbWayResultReceived: Ecom.MbWayResultReceived)

    @Throws(RPCException::class)
    suspend fun addVoiceComm(voicecomm: General.VoiceComm)

    /**
     * sumUpAvailableMethods takes nothing and returns Unit. Ecom.SumUpAvailableMethods appears
     * only as the parameter of ClientInterfaceService.sumUpAvailableMethodsReply.
     */
    @Throws(RPCException::class)
    suspend fun sumUpAvailableMethods()
    /**
     * sumUpHistoryRequest and sumUpEComCardHistoryRequest take the same
     * Ecom.SumUpEComCardHistoryRequest. The first returns Ecom.SumUpEComHistoryReply directly,
     * while the second returns Unit, and that reply type is the parameter of
     * ClientInterfaceService.sumUpEComHistoryReply.
     */
    @Throws(RPCException::class)
    suspend fun sumUpHistoryRequest(historyReq: Ecom.SumUpEComCardHistoryRequest): Ecom.SumUpEComHistoryReply

    @Throws(RPCException::class)
    suspend fun sumUpEComCardHistoryRequest(sumUpEComCardHistoryRequest: Ecom.SumUpEComCardHistoryRequest)

    /**
     * sumUpEComCheckoutRequest and sumUpEComCheckoutCancelRequest return Unit.
     * ClientInterfaceService declares separate Processing and Reply methods for checkout and for
     * checkout cancel.
     */
    @Throws(RPCException::class)
    suspend fun sumUpEComCheckoutRequest(sumUpEComCheckoutRequest: Ecom.SumUpEComCheckoutRequest)

    @Throws(RPCException::class)
    suspend fun sumUpEComCheckoutCancelRequest(sumUpEComCheckoutCancelRequest: Ecom.SumUpEComCheckoutCancelRequest)

    @Throws(RPCException::class)
    suspend fun sumUpEComInfoReceived(sumUpEComInfoReceived: Ecom.SumUpEComInfoReceived)
    @Throws(RPCException::class)
    suspend fun sumUpSavePayment(payment: Ecom.CardSavePayment)
}
