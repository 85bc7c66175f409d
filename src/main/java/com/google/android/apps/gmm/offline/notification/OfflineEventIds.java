/*
 * Holds five int constants, ID_1 to ID_5, with the values 1 to 5 in matching order.
 */
package com.google.android.apps.gmm.offline.notification;

final class OfflineEventIds {

  public static final int ID_1 = 1;

  public static final int ID_2 = 2;

  public static final int ID_3 = 3;

  public static final int ID_4 = 4;

  public static final int ID_5 = 5;

}
