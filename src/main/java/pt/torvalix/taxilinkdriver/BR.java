package pt.torvalix.taxilinkdriver;

/**
 * Binding ids of the layout variables. The binding classes hard-code these numbers in setVariable
 * and notifyPropertyChanged, so they must not change.
 */
public class BR {
  /**
   * Id 0 is the wildcard: a change notified with it tells listeners that every bindable property
   * changed. The other ids are hard-coded in binding classes, so renumbering breaks them.
   */
  public static final int _all = 0;

  public static final int MBWayCheckoutCache = 1;

  public static final int bill = 2;

  public static final int clickListener = 3;

  public static final int clientName = 4;

  public static final int clientPhone = 5;

  public static final int device = 6;

  public static final int extrasViewModel = 7;

  public static final int flagColor = 8;

  public static final int iconSrc = 9;

  public static final int iconText = 10;

  public static final int login = 11;

  public static final int mainViewModel = 12;

  public static final int message = 13;

  public static final int offer = 14;

  public static final int scheduleServiceCache = 15;

  public static final int serviceFlags = 16;

  public static final int stop = 17;

  public static final int taxiLoc = 18;

  public static final int textColor = 19;

  public static final int viewModel = 20;
}
