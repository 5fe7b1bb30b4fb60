/*
 * Maps Android layout resource ids and root-view tags to binding objects for the data binding
 * library, as a subclass of its DataBinderMapper. A static table first turns each R.layout id into
 * a dense local number from 1 to 66, where 0 means the layout is not known here. getDataBinder
 * reads the root view's tag and passes the number and tag to one of two helpers, chosen by which
 * block of 50 numbers the local id falls in. Each helper picks the default-folder or
 * landscape-folder binding class by exact string match on the tag, and throws when a known layout
 * carries a tag it does not expect. Two nested tables answer the reverse questions, tag string to
 * layout id and binding-variable id to variable name. Every table is filled in a static
 * initialiser and nothing in the class writes to it afterwards.
 */
package pt.torvalix.taxilinkdriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pt.torvalix.taxilinkdriver.databinding.AccountFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.AccountFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ActivityMainBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ActivityMainBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.AdvancedFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.AppPaymentFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.AppPaymentFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.AuthFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.AuthFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.BillingFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.BillingFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.BillingHistoryDetailFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.BillingHistoryDetailFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.BillingHistoryFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ChangePinFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ChangePinFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ClientInfoBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.CodeFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.CollectFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.CollectFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.CommunicationFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.CommunicationFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ConfigurationFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ConfigurationFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.DailyBillingHistoryFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.DailyReportFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.DailyReportFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ExtrasFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ExtrasFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.TorvalixSecondToolbarButtonBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.TorvalixSubmenuButtonBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.LandingFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.LoginFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.LoginFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.MainFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.MainFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.MbWayChargeFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.MbWayChargeFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.MbWayPaymentFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.MbWayPaymentFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.MbwayHistoryFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.NewInvoiceFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.NewInvoiceFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.NewInvoiceReplyFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.NewInvoiceReplyFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.OfferReceivedFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.OfferReceivedFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.OffersFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.PrintFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.PrintFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.RegisterFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RegisterFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.RowBillingHistoryBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowBluetoothDeviceBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowDailyBillingHistoryBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowMainStandBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowOfferBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowScheduledBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowServiceHistoryBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowShiftBillingHistoryBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowStopBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowSumupHistoryBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowTextMsgBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowVoiceHistoryBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.RowZoneDetailBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ScheduledDetailFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ScheduledDetailFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ScheduledFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceAttributionFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceAttributionFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceBookingFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceBookingFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceCancelFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceDismissMenuFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceFlagsBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceManualFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceManualFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceOngoingFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceOngoingFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ServicePickupFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServicePickupFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceRejectFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceReportFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ServiceReportFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ShiftBillingHistoryFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ShiftReportFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ShiftReportFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.StopDetailFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.StopDetailFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.StopsFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.SumUpHistoryFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.SumupPaymentFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.SumupPaymentFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.TextMsgsDetailFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.TextMsgsListFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.VoiceFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.VoiceFragmentBindingLandImpl;
import pt.torvalix.taxilinkdriver.databinding.ZoneDetailFragmentBindingImpl;
import pt.torvalix.taxilinkdriver.databinding.ZoneDetailFragmentBindingLandImpl;

/**
 * Holds no instance fields; every method reads only static tables and its own arguments, so the
 * result of a call depends on nothing but those arguments and one instance can serve any number of
 * calls in any order. The class has four entry points: getDataBinder for a single root view,
 * getDataBinder for an array of root views, getLayoutId for the reverse tag lookup, and
 * convertBrIdToString for variable names, plus collectDependencies, which names one further
 * mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps up to 66, in the same order as the switch
   * cases in the two helpers. Zero is left free because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats any number not above 0 as an unknown layout. Adding a layout
   * needs four matching edits: a new number here, a put in the static block, a case in the helper
   * that covers its block of 50, and its tag strings in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ADVANCEDFRAGMENT = 3;

  private static final int LAYOUT_APPPAYMENTFRAGMENT = 4;

  private static final int LAYOUT_AUTHFRAGMENT = 5;

  private static final int LAYOUT_BILLINGFRAGMENT = 6;

  private static final int LAYOUT_BILLINGHISTORYDETAILFRAGMENT = 7;

  private static final int LAYOUT_BILLINGHISTORYFRAGMENT = 8;

  private static final int LAYOUT_CHANGEPINFRAGMENT = 9;

  /**
   * Number 10 is a layout whose resource name does not end in fragment; it is registered and
   * dispatched exactly like the fragment layouts, since nothing in the lookup depends on the kind
   * of layout.
   */
  private static final int LAYOUT_CLIENTINFO = 10;

  private static final int LAYOUT_CODEFRAGMENT = 11;

  private static final int LAYOUT_COLLECTFRAGMENT = 12;

  private static final int LAYOUT_COMMUNICATIONFRAGMENT = 13;

  private static final int LAYOUT_CONFIGURATIONFRAGMENT = 14;

  private static final int LAYOUT_DAILYBILLINGHISTORYFRAGMENT = 15;

  private static final int LAYOUT_DAILYREPORTFRAGMENT = 16;

  private static final int LAYOUT_EXTRASFRAGMENT = 17;

  /**
   * The static block registers number 18 for R.layout.torvalix_second_toolbar_button and number
   * 19, on the next constant, for R.layout.torvalix_submenu_button; the constant names play no
   * part in any tag, so only the R.layout entries and the tag strings decide which binding is
   * built.
   */
  private static final int LAYOUT_GEOLINKSECONDTOOLBARBUTTON = 18;

  private static final int LAYOUT_GEOLINKSUBMENUBUTTON = 19;

  private static final int LAYOUT_LANDINGFRAGMENT = 20;

  private static final int LAYOUT_LOGINFRAGMENT = 21;

  private static final int LAYOUT_MAINFRAGMENT = 22;

  private static final int LAYOUT_MBWAYCHARGEFRAGMENT = 23;

  private static final int LAYOUT_MBWAYPAYMENTFRAGMENT = 24;

  private static final int LAYOUT_MBWAYHISTORYFRAGMENT = 25;

  private static final int LAYOUT_NEWINVOICEFRAGMENT = 26;

  private static final int LAYOUT_NEWINVOICEREPLYFRAGMENT = 27;

  private static final int LAYOUT_OFFERRECEIVEDFRAGMENT = 28;

  private static final int LAYOUT_OFFERSFRAGMENT = 29;

  private static final int LAYOUT_PRINTFRAGMENT = 30;

  private static final int LAYOUT_REGISTERFRAGMENT = 31;

  /**
   * Numbers 32 through 44 belong to the row layouts; each of them has a single default-folder
   * variant, so each of their cases accepts exactly one tag string.
   */
  private static final int LAYOUT_ROWBILLINGHISTORY = 32;

  private static final int LAYOUT_ROWBLUETOOTHDEVICE = 33;

  private static final int LAYOUT_ROWDAILYBILLINGHISTORY = 34;

  private static final int LAYOUT_ROWMAINSTAND = 35;

  private static final int LAYOUT_ROWOFFER = 36;

  private static final int LAYOUT_ROWSCHEDULED = 37;

  private static final int LAYOUT_ROWSERVICEHISTORY = 38;

  private static final int LAYOUT_ROWSHIFTBILLINGHISTORY = 39;

  private static final int LAYOUT_ROWSTOP = 40;

  private static final int LAYOUT_ROWSUMUPHISTORY = 41;

  private static final int LAYOUT_ROWTEXTMSG = 42;

  private static final int LAYOUT_ROWVOICEHISTORY = 43;

  private static final int LAYOUT_ROWZONEDETAIL = 44;

  private static final int LAYOUT_SCHEDULEDDETAILFRAGMENT = 45;

  private static final int LAYOUT_SCHEDULEDFRAGMENT = 46;

  private static final int LAYOUT_SERVICEATTRIBUTIONFRAGMENT = 47;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENT = 48;

  private static final int LAYOUT_SERVICECANCELFRAGMENT = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0, while 51
   * gives (51 - 1) / 50 = 1. Any layout numbered 50 or below must therefore have its case in the
   * first helper, or getDataBinder will reach a switch that has no case for it and return null.
   */
  private static final int LAYOUT_SERVICEDISMISSMENUFRAGMENT = 50;

  /**
   * First number of the second block. Its case lives in internalGetViewDataBinding1, and a case
   * for 51 placed in the first helper would never run, because the dispatch in getDataBinder
   * depends only on the number and always sends 51 to the second helper.
   */
  private static final int LAYOUT_SERVICEFLAGS = 51;

  private static final int LAYOUT_SERVICEMANUALFRAGMENT = 52;

  private static final int LAYOUT_SERVICEONGOINGFRAGMENT = 53;

  private static final int LAYOUT_SERVICEPICKUPFRAGMENT = 54;

  private static final int LAYOUT_SERVICEREJECTFRAGMENT = 55;

  private static final int LAYOUT_SERVICEREPORTFRAGMENT = 56;

  private static final int LAYOUT_SHIFTBILLINGHISTORYFRAGMENT = 57;

  private static final int LAYOUT_SHIFTREPORTFRAGMENT = 58;

  private static final int LAYOUT_STOPDETAILFRAGMENT = 59;

  private static final int LAYOUT_STOPSFRAGMENT = 60;

  private static final int LAYOUT_SUMUPHISTORYFRAGMENT = 61;

  private static final int LAYOUT_SUMUPPAYMENTFRAGMENT = 62;

  private static final int LAYOUT_TEXTMSGSDETAILFRAGMENT = 63;

  private static final int LAYOUT_TEXTMSGSLISTFRAGMENT = 64;

  private static final int LAYOUT_VOICEFRAGMENT = 65;

  /**
   * Highest number in use. With the current dispatch every number from 51 up to 100 lands in the
   * second helper, and a number from 101 on gives (n - 1) / 50 = 2 or more, which matches neither
   * switch branch in getDataBinder and yields null.
   */
  private static final int LAYOUT_ZONEDETAILFRAGMENT = 66;

  /**
   * Keyed by R.layout resource id and valued by the local number above. The initial capacity of 66
   * equals the number of put calls in the static block, so the 66 entries fit without the backing
   * arrays growing while the block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each R.layout
    // id appears exactly once, so the landscape and default variants of a layout share one local
    // number and only the tag tells them apart later. If two puts used the same resource id, the
    // later one would overwrite the earlier number and the first layout would become unreachable
    // through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advanced_fragment, LAYOUT_ADVANCEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_payment_fragment, LAYOUT_APPPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fragment, LAYOUT_AUTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_fragment, LAYOUT_BILLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_history_detail_fragment, LAYOUT_BILLINGHISTORYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_history_fragment, LAYOUT_BILLINGHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_pin_fragment, LAYOUT_CHANGEPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_info, LAYOUT_CLIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_fragment, LAYOUT_CODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_fragment, LAYOUT_COLLECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_fragment, LAYOUT_COMMUNICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configuration_fragment, LAYOUT_CONFIGURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_billing_history_fragment, LAYOUT_DAILYBILLINGHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_report_fragment, LAYOUT_DAILYREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extras_fragment, LAYOUT_EXTRASFRAGMENT);
    // This put and the next one give the torvalix layouts numbers 18 and 19, both below 51, so
    // their cases sit in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvalix_second_toolbar_button, LAYOUT_GEOLINKSECONDTOOLBARBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvalix_submenu_button, LAYOUT_GEOLINKSUBMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_fragment, LAYOUT_LANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_way_charge_fragment, LAYOUT_MBWAYCHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mb_way_payment_fragment, LAYOUT_MBWAYPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mbway_history_fragment, LAYOUT_MBWAYHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_invoice_fragment, LAYOUT_NEWINVOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_invoice_reply_fragment, LAYOUT_NEWINVOICEREPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_received_fragment, LAYOUT_OFFERRECEIVEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_fragment, LAYOUT_OFFERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_fragment, LAYOUT_PRINTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_billing_history, LAYOUT_ROWBILLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bluetooth_device, LAYOUT_ROWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_billing_history, LAYOUT_ROWDAILYBILLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_stand, LAYOUT_ROWMAINSTAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer, LAYOUT_ROWOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scheduled, LAYOUT_ROWSCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service_history, LAYOUT_ROWSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shift_billing_history, LAYOUT_ROWSHIFTBILLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stop, LAYOUT_ROWSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sumup_history, LAYOUT_ROWSUMUPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_text_msg, LAYOUT_ROWTEXTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_voice_history, LAYOUT_ROWVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_zone_detail, LAYOUT_ROWZONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduled_detail_fragment, LAYOUT_SCHEDULEDDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduled_fragment, LAYOUT_SCHEDULEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_attribution_fragment, LAYOUT_SERVICEATTRIBUTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_booking_fragment, LAYOUT_SERVICEBOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_cancel_fragment, LAYOUT_SERVICECANCELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dismiss_menu_fragment, LAYOUT_SERVICEDISMISSMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_flags, LAYOUT_SERVICEFLAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_manual_fragment, LAYOUT_SERVICEMANUALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_ongoing_fragment, LAYOUT_SERVICEONGOINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_pickup_fragment, LAYOUT_SERVICEPICKUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_reject_fragment, LAYOUT_SERVICEREJECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_report_fragment, LAYOUT_SERVICEREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_billing_history_fragment, LAYOUT_SHIFTBILLINGHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_report_fragment, LAYOUT_SHIFTREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_detail_fragment, LAYOUT_STOPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stops_fragment, LAYOUT_STOPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sum_up_history_fragment, LAYOUT_SUMUPHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sumup_payment_fragment, LAYOUT_SUMUPPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_msgs_detail_fragment, LAYOUT_TEXTMSGSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_msgs_list_fragment, LAYOUT_TEXTMSGSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_fragment, LAYOUT_VOICEFRAGMENT);
    // Last put; the table now holds 66 keys, one for each local number from 1 to 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_detail_fragment, LAYOUT_ZONEDETAILFRAGMENT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the tag with the exact
   * strings for that layout's folders and constructs the matching class from the given component
   * and view. A known layout whose tag matches none of its strings throws IllegalArgumentException
   * naming the layout and the tag received, and a number with no case returns null. The caller has
   * already rejected a null tag, and since equals is called on the string literal, a tag that is
   * not a String simply compares false.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a root view inflated from the landscape folder carries the tag
      // "layout-land/account_fragment_0" and gets AccountFragmentBindingLandImpl, while
      // "layout/account_fragment_0" gets AccountFragmentBindingImpl. Because each test is an exact
      // equality and the two strings differ, the order of the two checks does not change the
      // result, so cases that test the landscape tag first and cases that test it second behave
      // alike.
      case  LAYOUT_ACCOUNTFRAGMENT: {
        if ("layout-land/account_fragment_0".equals(tag)) {
          return new AccountFragmentBindingLandImpl(component, view);
        }
        if ("layout/account_fragment_0".equals(tag)) {
          return new AccountFragmentBindingImpl(component, view);
        }
        // Reached when the layout is known but the tag names neither of its folders, for example a
        // tag with a different layout name or a tag object that is not a String, for which
        // String.equals returns false.
        throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Only a default-folder tag is accepted for this layout; a view tagged
      // "layout-land/advanced_fragment_0" would fall through to the exception, and
      // InnerLayoutIdLookup has no landscape entry for it either, so getLayoutId would return 0
      // for that tag.
      case  LAYOUT_ADVANCEDFRAGMENT: {
        if ("layout/advanced_fragment_0".equals(tag)) {
          return new AdvancedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advanced_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPPAYMENTFRAGMENT: {
        if ("layout/app_payment_fragment_0".equals(tag)) {
          return new AppPaymentFragmentBindingImpl(component, view);
        }
        if ("layout-land/app_payment_fragment_0".equals(tag)) {
          return new AppPaymentFragmentBindingLandImpl(component, view);
        }
        // The message names the layout rather than its local number, and the tag is joined by
        // string concatenation, so a non-String tag appears through its toString in the text.
        throw new IllegalArgumentException("The tag for app_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHFRAGMENT: {
        if ("layout-land/auth_fragment_0".equals(tag)) {
          return new AuthFragmentBindingLandImpl(component, view);
        }
        if ("layout/auth_fragment_0".equals(tag)) {
          return new AuthFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGFRAGMENT: {
        if ("layout-land/billing_fragment_0".equals(tag)) {
          return new BillingFragmentBindingLandImpl(component, view);
        }
        if ("layout/billing_fragment_0".equals(tag)) {
          return new BillingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGHISTORYDETAILFRAGMENT: {
        // Here the default-folder tag is tested before the landscape one; as with every case,
        // exact matching makes the order irrelevant to which class is built.
        if ("layout/billing_history_detail_fragment_0".equals(tag)) {
          return new BillingHistoryDetailFragmentBindingImpl(component, view);
        }
        if ("layout-land/billing_history_detail_fragment_0".equals(tag)) {
          return new BillingHistoryDetailFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_history_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGHISTORYFRAGMENT: {
        if ("layout/billing_history_fragment_0".equals(tag)) {
          return new BillingHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPINFRAGMENT: {
        if ("layout/change_pin_fragment_0".equals(tag)) {
          return new ChangePinFragmentBindingImpl(component, view);
        }
        if ("layout-land/change_pin_fragment_0".equals(tag)) {
          return new ChangePinFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_pin_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTINFO: {
        if ("layout/client_info_0".equals(tag)) {
          return new ClientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CODEFRAGMENT: {
        if ("layout/code_fragment_0".equals(tag)) {
          return new CodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTFRAGMENT: {
        if ("layout/collect_fragment_0".equals(tag)) {
          return new CollectFragmentBindingImpl(component, view);
        }
        if ("layout-land/collect_fragment_0".equals(tag)) {
          return new CollectFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONFRAGMENT: {
        if ("layout/communication_fragment_0".equals(tag)) {
          return new CommunicationFragmentBindingImpl(component, view);
        }
        if ("layout-land/communication_fragment_0".equals(tag)) {
          return new CommunicationFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGURATIONFRAGMENT: {
        if ("layout-land/configuration_fragment_0".equals(tag)) {
          return new ConfigurationFragmentBindingLandImpl(component, view);
        }
        if ("layout/configuration_fragment_0".equals(tag)) {
          return new ConfigurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configuration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYBILLINGHISTORYFRAGMENT: {
        if ("layout/daily_billing_history_fragment_0".equals(tag)) {
          return new DailyBillingHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_billing_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREPORTFRAGMENT: {
        if ("layout/daily_report_fragment_0".equals(tag)) {
          return new DailyReportFragmentBindingImpl(component, view);
        }
        if ("layout-land/daily_report_fragment_0".equals(tag)) {
          return new DailyReportFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTRASFRAGMENT: {
        if ("layout/extras_fragment_0".equals(tag)) {
          return new ExtrasFragmentBindingImpl(component, view);
        }
        if ("layout-land/extras_fragment_0".equals(tag)) {
          return new ExtrasFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extras_fragment is invalid. Received: " + tag);
      }
      // The tag string and the binding class name follow the resource name of the layout, not the
      // name of the case constant, so renaming the constant alone changes nothing at runtime.
      case  LAYOUT_GEOLINKSECONDTOOLBARBUTTON: {
        if ("layout/torvalix_second_toolbar_button_0".equals(tag)) {
          return new TorvalixSecondToolbarButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for torvalix_second_toolbar_button is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOLINKSUBMENUBUTTON: {
        if ("layout/torvalix_submenu_button_0".equals(tag)) {
          return new TorvalixSubmenuButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for torvalix_submenu_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDINGFRAGMENT: {
        if ("layout/landing_fragment_0".equals(tag)) {
          return new LandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        if ("layout-land/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout-land/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingLandImpl(component, view);
        }
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MBWAYCHARGEFRAGMENT: {
        if ("layout-land/mb_way_charge_fragment_0".equals(tag)) {
          return new MbWayChargeFragmentBindingLandImpl(component, view);
        }
        if ("layout/mb_way_charge_fragment_0".equals(tag)) {
          return new MbWayChargeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mb_way_charge_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MBWAYPAYMENTFRAGMENT: {
        if ("layout/mb_way_payment_fragment_0".equals(tag)) {
          return new MbWayPaymentFragmentBindingImpl(component, view);
        }
        if ("layout-land/mb_way_payment_fragment_0".equals(tag)) {
          return new MbWayPaymentFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mb_way_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MBWAYHISTORYFRAGMENT: {
        if ("layout/mbway_history_fragment_0".equals(tag)) {
          return new MbwayHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mbway_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWINVOICEFRAGMENT: {
        if ("layout-land/new_invoice_fragment_0".equals(tag)) {
          return new NewInvoiceFragmentBindingLandImpl(component, view);
        }
        if ("layout/new_invoice_fragment_0".equals(tag)) {
          return new NewInvoiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_invoice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWINVOICEREPLYFRAGMENT: {
        if ("layout/new_invoice_reply_fragment_0".equals(tag)) {
          return new NewInvoiceReplyFragmentBindingImpl(component, view);
        }
        if ("layout-land/new_invoice_reply_fragment_0".equals(tag)) {
          return new NewInvoiceReplyFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_invoice_reply_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERRECEIVEDFRAGMENT: {
        if ("layout-land/offer_received_fragment_0".equals(tag)) {
          return new OfferReceivedFragmentBindingLandImpl(component, view);
        }
        if ("layout/offer_received_fragment_0".equals(tag)) {
          return new OfferReceivedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_received_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSFRAGMENT: {
        if ("layout/offers_fragment_0".equals(tag)) {
          return new OffersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTFRAGMENT: {
        if ("layout-land/print_fragment_0".equals(tag)) {
          return new PrintFragmentBindingLandImpl(component, view);
        }
        if ("layout/print_fragment_0".equals(tag)) {
          return new PrintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERFRAGMENT: {
        if ("layout/register_fragment_0".equals(tag)) {
          return new RegisterFragmentBindingImpl(component, view);
        }
        if ("layout-land/register_fragment_0".equals(tag)) {
          return new RegisterFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
      }
      // From here through number 44 each row layout accepts only a default-folder tag, matching
      // its single entry in InnerLayoutIdLookup.
      case  LAYOUT_ROWBILLINGHISTORY: {
        if ("layout/row_billing_history_0".equals(tag)) {
          return new RowBillingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_billing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBLUETOOTHDEVICE: {
        if ("layout/row_bluetooth_device_0".equals(tag)) {
          return new RowBluetoothDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bluetooth_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDAILYBILLINGHISTORY: {
        if ("layout/row_daily_billing_history_0".equals(tag)) {
          return new RowDailyBillingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_daily_billing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINSTAND: {
        if ("layout/row_main_stand_0".equals(tag)) {
          return new RowMainStandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_main_stand is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOFFER: {
        if ("layout/row_offer_0".equals(tag)) {
          return new RowOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHEDULED: {
        if ("layout/row_scheduled_0".equals(tag)) {
          return new RowScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_scheduled is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSERVICEHISTORY: {
        if ("layout/row_service_history_0".equals(tag)) {
          return new RowServiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIFTBILLINGHISTORY: {
        if ("layout/row_shift_billing_history_0".equals(tag)) {
          return new RowShiftBillingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shift_billing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTOP: {
        if ("layout/row_stop_0".equals(tag)) {
          return new RowStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUMUPHISTORY: {
        if ("layout/row_sumup_history_0".equals(tag)) {
          return new RowSumupHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sumup_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEXTMSG: {
        if ("layout/row_text_msg_0".equals(tag)) {
          return new RowTextMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_text_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVOICEHISTORY: {
        if ("layout/row_voice_history_0".equals(tag)) {
          return new RowVoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_voice_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWZONEDETAIL: {
        if ("layout/row_zone_detail_0".equals(tag)) {
          return new RowZoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_zone_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDDETAILFRAGMENT: {
        if ("layout/scheduled_detail_fragment_0".equals(tag)) {
          return new ScheduledDetailFragmentBindingImpl(component, view);
        }
        if ("layout-land/scheduled_detail_fragment_0".equals(tag)) {
          return new ScheduledDetailFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDFRAGMENT: {
        if ("layout/scheduled_fragment_0".equals(tag)) {
          return new ScheduledFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEATTRIBUTIONFRAGMENT: {
        if ("layout-land/service_attribution_fragment_0".equals(tag)) {
          return new ServiceAttributionFragmentBindingLandImpl(component, view);
        }
        if ("layout/service_attribution_fragment_0".equals(tag)) {
          return new ServiceAttributionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_attribution_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEBOOKINGFRAGMENT: {
        if ("layout-land/service_booking_fragment_0".equals(tag)) {
          return new ServiceBookingFragmentBindingLandImpl(component, view);
        }
        if ("layout/service_booking_fragment_0".equals(tag)) {
          return new ServiceBookingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_booking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICECANCELFRAGMENT: {
        if ("layout/service_cancel_fragment_0".equals(tag)) {
          return new ServiceCancelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_cancel_fragment is invalid. Received: " + tag);
      }
      // Number 50, the last case this helper handles; every higher number is routed to
      // internalGetViewDataBinding1 by the dispatch in getDataBinder.
      case  LAYOUT_SERVICEDISMISSMENUFRAGMENT: {
        if ("layout/service_dismiss_menu_fragment_0".equals(tag)) {
          return new ServiceDismissMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_dismiss_menu_fragment is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, and each case either returns or throws, so this
    // line runs only for a number outside that range; the caller then passes the null on
    // unchanged.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for local numbers 51 to 66: exact tag matching
   * picks the class, a known layout with an unexpected tag throws IllegalArgumentException, and a
   * number without a case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51; getDataBinder computes (51 - 1) / 50 = 1 and sends it here.
      case  LAYOUT_SERVICEFLAGS: {
        if ("layout/service_flags_0".equals(tag)) {
          return new ServiceFlagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_flags is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMANUALFRAGMENT: {
        if ("layout/service_manual_fragment_0".equals(tag)) {
          return new ServiceManualFragmentBindingImpl(component, view);
        }
        if ("layout-land/service_manual_fragment_0".equals(tag)) {
          return new ServiceManualFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manual_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEONGOINGFRAGMENT: {
        if ("layout/service_ongoing_fragment_0".equals(tag)) {
          return new ServiceOngoingFragmentBindingImpl(component, view);
        }
        if ("layout-land/service_ongoing_fragment_0".equals(tag)) {
          return new ServiceOngoingFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_ongoing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEPICKUPFRAGMENT: {
        if ("layout/service_pickup_fragment_0".equals(tag)) {
          return new ServicePickupFragmentBindingImpl(component, view);
        }
        if ("layout-land/service_pickup_fragment_0".equals(tag)) {
          return new ServicePickupFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_pickup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEREJECTFRAGMENT: {
        if ("layout/service_reject_fragment_0".equals(tag)) {
          return new ServiceRejectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_reject_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEREPORTFRAGMENT: {
        if ("layout-land/service_report_fragment_0".equals(tag)) {
          return new ServiceReportFragmentBindingLandImpl(component, view);
        }
        if ("layout/service_report_fragment_0".equals(tag)) {
          return new ServiceReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTBILLINGHISTORYFRAGMENT: {
        if ("layout/shift_billing_history_fragment_0".equals(tag)) {
          return new ShiftBillingHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_billing_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTREPORTFRAGMENT: {
        if ("layout-land/shift_report_fragment_0".equals(tag)) {
          return new ShiftReportFragmentBindingLandImpl(component, view);
        }
        if ("layout/shift_report_fragment_0".equals(tag)) {
          return new ShiftReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOPDETAILFRAGMENT: {
        if ("layout-land/stop_detail_fragment_0".equals(tag)) {
          return new StopDetailFragmentBindingLandImpl(component, view);
        }
        if ("layout/stop_detail_fragment_0".equals(tag)) {
          return new StopDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stop_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOPSFRAGMENT: {
        if ("layout/stops_fragment_0".equals(tag)) {
          return new StopsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stops_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMUPHISTORYFRAGMENT: {
        if ("layout/sum_up_history_fragment_0".equals(tag)) {
          return new SumUpHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sum_up_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMUPPAYMENTFRAGMENT: {
        if ("layout/sumup_payment_fragment_0".equals(tag)) {
          return new SumupPaymentFragmentBindingImpl(component, view);
        }
        if ("layout-land/sumup_payment_fragment_0".equals(tag)) {
          return new SumupPaymentFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sumup_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTMSGSDETAILFRAGMENT: {
        if ("layout/text_msgs_detail_fragment_0".equals(tag)) {
          return new TextMsgsDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_msgs_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTMSGSLISTFRAGMENT: {
        if ("layout/text_msgs_list_fragment_0".equals(tag)) {
          return new TextMsgsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_msgs_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEFRAGMENT: {
        if ("layout-land/voice_fragment_0".equals(tag)) {
          return new VoiceFragmentBindingLandImpl(component, view);
        }
        if ("layout/voice_fragment_0".equals(tag)) {
          return new VoiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_fragment is invalid. Received: " + tag);
      }
      // Number 66, the highest: (66 - 1) / 50 = 1, so it is handled here, and a tag of
      // "layout-land/zone_detail_fragment_0" yields ZoneDetailFragmentBindingLandImpl.
      case  LAYOUT_ZONEDETAILFRAGMENT: {
        if ("layout-land/zone_detail_fragment_0".equals(tag)) {
          return new ZoneDetailFragmentBindingLandImpl(component, view);
        }
        if ("layout/zone_detail_fragment_0".equals(tag)) {
          return new ZoneDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zone_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Numbers from 67 to 100 would reach this line without a matching case and produce null, as
    // would any other number this switch does not list.
    return null;
  }

  /**
   * Entry point for one inflated root view. It translates the resource id, insists on a tag only
   * for known layouts, and delegates to a helper. Unknown layout ids return null without touching
   * the view, while a known id with a null tag throws RuntimeException instead of choosing a
   * variant. Example: for R.layout.stops_fragment the lookup yields 60, (60 - 1) / 50 = 1, and
   * internalGetViewDataBinding1 builds StopsFragmentBindingImpl when the tag is
   * "layout/stops_fragment_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so any layout id not registered
    // in the static block comes out as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to belong to this table, so views of unknown
    // layouts are never required to carry a tag.
    if(localizedLayoutId > 0) {
      // View.getTag returns the object stored by the one-argument setTag; tags stored under a key
      // with setTag(int, Object) are not seen here.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be resolved to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in chunks of 50 ids per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Local numbers 1 to 50, all of which have cases in the first helper.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100, of which 51 to 66 have cases in the second helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from the table, and for local numbers whose block of 50 has
    // no branch in the switch above.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array;
   * for a known layout it reads the tag of the first view only and throws RuntimeException if that
   * tag is null; every path that does not throw ends by returning null, because no branch in this
   * method constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; unknown ids yield 0 and skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a non-null tag and an unknown layout end here with null.
    return null;
  }

  /**
   * Converts a tag string of the form used in the helpers back to an R.layout id. A null tag and a
   * tag not in the table both return 0. Example: "layout-land/voice_fragment_0" and
   * "layout/voice_fragment_0" both return R.layout.voice_fragment, which INTERNAL_LAYOUT_ID_LOOKUP
   * then maps to local number 65.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null for this table and lead to 0, so this test only
    // short-cuts the lookup and keeps the null case out of the nested class.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class, so its
    // 99-entry table is built on the first call to this method rather than when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id, or null for any id outside 0 to 20,
   * since SparseArray.get returns null for a missing key. Example: 12 gives "mainViewModel" and 21
   * gives null. As in getLayoutId, the first call is what initialises the nested table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a newly created mapper from
   * androidx.databinding.library.baseAdapters; the initial capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one, which would otherwise refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names by numeric id for convertBrIdToString. As a nested static
   * class it is initialised only when its field is first read, so the names cost nothing until
   * then.
   */
  private static class InnerBrLookup {
    /**
     * Twenty-one entries with ids 0 through 20 and no gaps; the initial capacity matches that
     * count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 1 is put before id 0; SparseArray keeps its keys sorted, so insertion order has no
      // effect on lookups.
      sKeys.put(1, "MBWayCheckoutCache");
      // Id 0 maps to "_all", while ids 1 to 20 map to the variable names in the ASCII order of
      // those names, an upper-case name sorting before the lower-case ones.
      sKeys.put(0, "_all");
      sKeys.put(2, "bill");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "clientName");
      sKeys.put(5, "clientPhone");
      sKeys.put(6, "device");
      sKeys.put(7, "extrasViewModel");
      sKeys.put(8, "flagColor");
      sKeys.put(9, "iconSrc");
      sKeys.put(10, "iconText");
      sKeys.put(11, "login");
      sKeys.put(12, "mainViewModel");
      sKeys.put(13, "message");
      sKeys.put(14, "offer");
      sKeys.put(15, "scheduleServiceCache");
      sKeys.put(16, "serviceFlags");
      sKeys.put(17, "stop");
      sKeys.put(18, "taxiLoc");
      sKeys.put(19, "textColor");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. A layout has one key of the form
   * "layout/<name>_0" for its default folder and, when it has a landscape variant, a second key
   * "layout-land/<name>_0"; both keys map to the same id, so this reverse lookup does not tell the
   * two variants apart.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 99 equals the number of puts below; HashMap rounds it up to a 128-slot
     * table, and under the default load factor of 0.75 that table is resized once as the count
     * passes 96.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Example: the landscape and default account_fragment tags both give
      // R.layout.account_fragment. Pairs like this exist for exactly the 33 layouts whose helper
      // case has a landscape branch, which with the 66 default keys makes the 99 entries.
      sKeys.put("layout-land/account_fragment_0", R.layout.account_fragment);
      sKeys.put("layout/account_fragment_0", R.layout.account_fragment);
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // Single-variant layouts have only the default-folder key, so getLayoutId returns 0 for a
      // landscape tag that names one of them.
      sKeys.put("layout/advanced_fragment_0", R.layout.advanced_fragment);
      sKeys.put("layout/app_payment_fragment_0", R.layout.app_payment_fragment);
      sKeys.put("layout-land/app_payment_fragment_0", R.layout.app_payment_fragment);
      sKeys.put("layout-land/auth_fragment_0", R.layout.auth_fragment);
      sKeys.put("layout/auth_fragment_0", R.layout.auth_fragment);
      sKeys.put("layout-land/billing_fragment_0", R.layout.billing_fragment);
      sKeys.put("layout/billing_fragment_0", R.layout.billing_fragment);
      sKeys.put("layout/billing_history_detail_fragment_0", R.layout.billing_history_detail_fragment);
      sKeys.put("layout-land/billing_history_detail_fragment_0", R.layout.billing_history_detail_fragment);
      sKeys.put("layout/billing_history_fragment_0", R.layout.billing_history_fragment);
      sKeys.put("layout/change_pin_fragment_0", R.layout.change_pin_fragment);
      sKeys.put("layout-land/change_pin_fragment_0", R.layout.change_pin_fragment);
      sKeys.put("layout/client_info_0", R.layout.client_info);
      sKeys.put("layout/code_fragment_0", R.layout.code_fragment);
      sKeys.put("layout/collect_fragment_0", R.layout.collect_fragment);
      sKeys.put("layout-land/collect_fragment_0", R.layout.collect_fragment);
      sKeys.put("layout/communication_fragment_0", R.layout.communication_fragment);
      sKeys.put("layout-land/communication_fragment_0", R.layout.communication_fragment);
      sKeys.put("layout-land/configuration_fragment_0", R.layout.configuration_fragment);
      sKeys.put("layout/configuration_fragment_0", R.layout.configuration_fragment);
      sKeys.put("layout/daily_billing_history_fragment_0", R.layout.daily_billing_history_fragment);
      sKeys.put("layout/daily_report_fragment_0", R.layout.daily_report_fragment);
      sKeys.put("layout-land/daily_report_fragment_0", R.layout.daily_report_fragment);
      sKeys.put("layout/extras_fragment_0", R.layout.extras_fragment);
      sKeys.put("layout-land/extras_fragment_0", R.layout.extras_fragment);
      // The torvalix layouts have only default-folder keys, matching the single tag each of their
      // helper cases accepts.
      sKeys.put("layout/torvalix_second_toolbar_button_0", R.layout.torvalix_second_toolbar_button);
      sKeys.put("layout/torvalix_submenu_button_0", R.layout.torvalix_submenu_button);
      sKeys.put("layout/landing_fragment_0", R.layout.landing_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout-land/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout-land/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout-land/mb_way_charge_fragment_0", R.layout.mb_way_charge_fragment);
      sKeys.put("layout/mb_way_charge_fragment_0", R.layout.mb_way_charge_fragment);
      sKeys.put("layout/mb_way_payment_fragment_0", R.layout.mb_way_payment_fragment);
      sKeys.put("layout-land/mb_way_payment_fragment_0", R.layout.mb_way_payment_fragment);
      sKeys.put("layout/mbway_history_fragment_0", R.layout.mbway_history_fragment);
      sKeys.put("layout-land/new_invoice_fragment_0", R.layout.new_invoice_fragment);
      sKeys.put("layout/new_invoice_fragment_0", R.layout.new_invoice_fragment);
      sKeys.put("layout/new_invoice_reply_fragment_0", R.layout.new_invoice_reply_fragment);
      sKeys.put("layout-land/new_invoice_reply_fragment_0", R.layout.new_invoice_reply_fragment);
      sKeys.put("layout-land/offer_received_fragment_0", R.layout.offer_received_fragment);
      sKeys.put("layout/offer_received_fragment_0", R.layout.offer_received_fragment);
      sKeys.put("layout/offers_fragment_0", R.layout.offers_fragment);
      sKeys.put("layout-land/print_fragment_0", R.layout.print_fragment);
      sKeys.put("layout/print_fragment_0", R.layout.print_fragment);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout-land/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/row_billing_history_0", R.layout.row_billing_history);
      sKeys.put("layout/row_bluetooth_device_0", R.layout.row_bluetooth_device);
      sKeys.put("layout/row_daily_billing_history_0", R.layout.row_daily_billing_history);
      sKeys.put("layout/row_main_stand_0", R.layout.row_main_stand);
      sKeys.put("layout/row_offer_0", R.layout.row_offer);
      sKeys.put("layout/row_scheduled_0", R.layout.row_scheduled);
      sKeys.put("layout/row_service_history_0", R.layout.row_service_history);
      sKeys.put("layout/row_shift_billing_history_0", R.layout.row_shift_billing_history);
      sKeys.put("layout/row_stop_0", R.layout.row_stop);
      sKeys.put("layout/row_sumup_history_0", R.layout.row_sumup_history);
      sKeys.put("layout/row_text_msg_0", R.layout.row_text_msg);
      sKeys.put("layout/row_voice_history_0", R.layout.row_voice_history);
      sKeys.put("layout/row_zone_detail_0", R.layout.row_zone_detail);
      sKeys.put("layout/scheduled_detail_fragment_0", R.layout.scheduled_detail_fragment);
      sKeys.put("layout-land/scheduled_detail_fragment_0", R.layout.scheduled_detail_fragment);
      sKeys.put("layout/scheduled_fragment_0", R.layout.scheduled_fragment);
      sKeys.put("layout-land/service_attribution_fragment_0", R.layout.service_attribution_fragment);
      sKeys.put("layout/service_attribution_fragment_0", R.layout.service_attribution_fragment);
      sKeys.put("layout-land/service_booking_fragment_0", R.layout.service_booking_fragment);
      sKeys.put("layout/service_booking_fragment_0", R.layout.service_booking_fragment);
      sKeys.put("layout/service_cancel_fragment_0", R.layout.service_cancel_fragment);
      sKeys.put("layout/service_dismiss_menu_fragment_0", R.layout.service_dismiss_menu_fragment);
      sKeys.put("layout/service_flags_0", R.layout.service_flags);
      sKeys.put("layout/service_manual_fragment_0", R.layout.service_manual_fragment);
      sKeys.put("layout-land/service_manual_fragment_0", R.layout.service_manual_fragment);
      sKeys.put("layout/service_ongoing_fragment_0", R.layout.service_ongoing_fragment);
      sKeys.put("layout-land/service_ongoing_fragment_0", R.layout.service_ongoing_fragment);
      sKeys.put("layout/service_pickup_fragment_0", R.layout.service_pickup_fragment);
      sKeys.put("layout-land/service_pickup_fragment_0", R.layout.service_pickup_fragment);
      sKeys.put("layout/service_reject_fragment_0", R.layout.service_reject_fragment);
      sKeys.put("layout-land/service_report_fragment_0", R.layout.service_report_fragment);
      sKeys.put("layout/service_report_fragment_0", R.layout.service_report_fragment);
      sKeys.put("layout/shift_billing_history_fragment_0", R.layout.shift_billing_history_fragment);
      sKeys.put("layout-land/shift_report_fragment_0", R.layout.shift_report_fragment);
      sKeys.put("layout/shift_report_fragment_0", R.layout.shift_report_fragment);
      sKeys.put("layout-land/stop_detail_fragment_0", R.layout.stop_detail_fragment);
      sKeys.put("layout/stop_detail_fragment_0", R.layout.stop_detail_fragment);
      sKeys.put("layout/stops_fragment_0", R.layout.stops_fragment);
      sKeys.put("layout/sum_up_history_fragment_0", R.layout.sum_up_history_fragment);
      sKeys.put("layout/sumup_payment_fragment_0", R.layout.sumup_payment_fragment);
      sKeys.put("layout-land/sumup_payment_fragment_0", R.layout.sumup_payment_fragment);
      sKeys.put("layout/text_msgs_detail_fragment_0", R.layout.text_msgs_detail_fragment);
      sKeys.put("layout/text_msgs_list_fragment_0", R.layout.text_msgs_list_fragment);
      sKeys.put("layout-land/voice_fragment_0", R.layout.voice_fragment);
      sKeys.put("layout/voice_fragment_0", R.layout.voice_fragment);
      sKeys.put("layout-land/zone_detail_fragment_0", R.layout.zone_detail_fragment);
      // Last of the 99 puts; nothing in the class writes to this map after the static block, so
      // every later access only reads it.
      sKeys.put("layout/zone_detail_fragment_0", R.layout.zone_detail_fragment);
    }
  }
}
