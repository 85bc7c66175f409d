/*
 * Holds an EntityRef vehicle, a list of Provenance stops and an int index, behind the package's
 * dispatch method a. Its case 2 table passes the Provenance class to du among the strings. Case 0
 * always answers 1 because nothing is cached, and the static block registers the single default
 * instance under TransitLeg2.class.
 */
package com.google.maps.fuel;

import com.google.maps.entity.Provenance;

public final class TransitLeg2 extends com.google.ag.bk<TransitLeg2, TransitLegBuilder2>
  implements com.google.ag.dh
{
  public static final TransitLeg2 DEFAULT_INSTANCE;
  public com.google.maps.model.entity.EntityRef vehicle;
  /**
   * Starts as the shared dt.b value, cast to ce<Provenance> through the raw ce type.
   */
  public com.google.ag.ce<Provenance> stops = (com.google.ag.ce<Provenance>) (com.google.ag.ce) com.google.ag.dt.b;
  public int index;
  private static volatile com.google.ag.dp<TransitLeg2> PARSER;

  private TransitLeg2()
  {
  }

  @Override
  protected final Object a(int methodId, Object arg)
  {
    // 0 stands for a missing method id
    if (methodId == 0)
      throw new NullPointerException();
    // Id minus one picks the case. For example, id 4 gives case 3, a fresh TransitLeg2 with the
    // list still at dt.b.
    switch (methodId - 1)
    {
    case 0:
      return Byte.valueOf((byte)1);
    case 1:
      return null;
    case 2:
      Object objects = new Object[] { "", "", Provenance.class, "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new TransitLeg2();
    case 4:
      return new TransitLegBuilder2();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Unlocked volatile read first; the locked re-read means only one thread creates the bm.
      com.google.ag.dp<TransitLeg2> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (TransitLeg2.class)
      {
        parser = PARSER;
        if (parser == null)
        {
          parser = new com.google.ag.bm(DEFAULT_INSTANCE);
          PARSER = parser;
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static
  {
    TransitLeg2 defaultInstance = new TransitLeg2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(TransitLeg2.class, defaultInstance);
  }
}
