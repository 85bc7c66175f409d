/*
 * Defines a message holding departure, arrival and vehicle messages plus int totalDistance and
 * stepCount. It also holds the runtime hook that answers flag, schema, instance, builder, default
 * instance and parser requests; here case 0 boxes the flag with Byte.valueOf.
 */
package com.google.ah.messages;

public final class TripSummary extends com.google.ag.bk<TripSummary, TripSummaryBuilder> implements com.google.ag.dh {
  /**
   * Not initialized at its declaration; it is assigned in the static block below, just before it
   * is registered.
   */
  public static final TripSummary DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TripSummary> parser;

  private TripSummary() {
  }

  public com.google.protos.journey.proto.time.DepartureTime departure;

  public com.google.model.proto.transit.types.ArrivalTime arrival;

  public com.google.model.proto.transit.types.Vehicle vehicle;

  public int totalDistance;

  public int stepCount;

  // Answers the message runtime: initialization flag, schema, new instances, builder, default instance and parser.
  @Override
  protected final Object a(int aMethod, Object obj) {
    int aValue = aMethod - 1;
    if (aMethod == 0) {
      throw null;
    }
    Object localObject;
    switch (aValue)
    {
    case 0:
      return Byte.valueOf(initializedFlag);
    case 1:
      initializedFlag = ((byte)(null == obj ? 0 : 1));
      return null;
    case 2:
      Object[] arrayOfObject = { "", "", "", "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", arrayOfObject);
    case 3:
      return new TripSummary();
    case 4:
      return new TripSummaryBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Reads the volatile parser once without locking. Only when that read is null does the
      // thread lock the class and check again, so at most one parser is ever stored.
      localObject = parser;
      if (localObject == null) {
        synchronized (TripSummary.class)
        {
          localObject = parser;
          if (localObject == null)
          {
            localObject = new com.google.ag.bm(DEFAULT_INSTANCE);
            parser = (com.google.ag.dp)localObject;
          }
        }
      }
      break;
    default: throw new UnsupportedOperationException();
    }
    return localObject;
  }

  private byte initializedFlag = 2;

  static {
    // Must stay ahead of the put: swapping these two lines would register null under
    // TripSummary.class.
    DEFAULT_INSTANCE = new TripSummary();
    ag_2.put(TripSummary.class, DEFAULT_INSTANCE);
  }
}
