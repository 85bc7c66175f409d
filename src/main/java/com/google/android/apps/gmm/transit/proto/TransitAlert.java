/*
 * Holds one alert's values: an int flags_, an int severity number, two longs and two strings, all
 * starting at zero or empty. The static block creates the single shared default instance and
 * passes it to ag_2. All behaviour is reached through a(int, Object), which maps an operation code
 * to a fixed answer: a constant byte, a du built with AlertSeverity.getVerifier(), a fresh
 * instance or TransitAlertBuilder, the default instance, or the lazily built parser.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitAlert extends bk<TransitAlert, TransitAlertBuilder> implements dh {
  private static volatile dp<TransitAlert> PARSER;

  public static final TransitAlert DEFAULT_INSTANCE;
  static {
    TransitAlert transitalert = new TransitAlert();
    DEFAULT_INSTANCE = transitalert;
    ag_2.put(TransitAlert.class, transitalert);
  }

  public int flags_;
  /**
   * Kept as a raw int, not an AlertSeverity, so any number can be stored; AlertSeverity.valueOf
   * turns 4 into null.
   */
  public int severityNumber_;
  public long scheduledTime_;
  public long updatedTime;
  public String headerText_ = "";
  public String description = "";

  private TransitAlert() {}
 
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Codes are shifted down by one, so a(1, x) reaches case 0 and returns 1, a(7, x) returns the
    // parser, a(8, x) throws UnsupportedOperationException, and a(0, x) throws a
    // NullPointerException from throw null.
    int operation = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }

    switch (operation) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", AlertSeverity.getVerifier()});
      case 3:
        return new TransitAlert();
      case 4:
        return new TransitAlertBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The shared parser is created lazily on first use.
        Object parser = PARSER;
        if (parser == null) {
          synchronized (TransitAlert.class) {
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = created;
              PARSER = created;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
  
}
