/*
 * Defines the Marker message: a kind number, a LatLngPoint location, three strings, and a Request
 * of options, with the shared dispatch method a. The static block also builds detailsExtension, a
 * bq made from SimpleMessage.DEFAULT_INSTANCE, the Marker default instance twice, and a bp holding
 * a fixed number and fq.MESSAGE.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.fq;
import com.google.d.b.records.SimpleMessage;

public final class Marker extends bk<Marker, MarkerBuilder> implements dh {
  private Marker() {}

  public int kind;

  /**
   * Null until set; unlike the string fields below, message fields get no starting value.
   */
  public LatLngPoint location;

  public String title = "";

  public String label = "";

  public String description = "";

  public Request options;

  public static final bq<SimpleMessage, Marker> detailsExtension;

  // Answers the generated-message operations, selected by their numeric code.
  @Override
  protected final Object a(int m, Object a) {
    switch (m) {
      case 1 :
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        {
          Object[] a2 = {
            "",
            "",
            "",
            "",
            "",
            "",
          };
          return new du(
              defaultInstance,
              "",
              a2);
        }
      case 4 :
        return new Marker();
      case 5 :
        return new MarkerBuilder();
      case 6 :
        return defaultInstance;
      case 7 :
        dp<Marker> localParser = parser;
        if (localParser == null) {
          synchronized (Marker.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
      default :
        throw new UnsupportedOperationException();
    }
  }

  public static final Marker defaultInstance;
  private static volatile dp<Marker> parser;

  static {
    // Also copied into DEFAULT_INSTANCE, whose declaration below this block runs after it.
    defaultInstance = new Marker();
    bk.ag_2.put(
        Marker.class, defaultInstance);
    // Built after defaultInstance is assigned; placed before that line, it would receive null for
    // both Marker arguments.
    detailsExtension =
        new bq<>(
            SimpleMessage.DEFAULT_INSTANCE,
            defaultInstance,
            defaultInstance,
            new bp(
              null,
              114233125,
              fq.MESSAGE));
  }

    /** The default instance under the other name that callers use. */
    public static final Marker DEFAULT_INSTANCE = defaultInstance;
}
