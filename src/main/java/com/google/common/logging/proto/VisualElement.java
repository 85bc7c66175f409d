/*
 * Declares a message with id, x and y ints and a content slot typed Object next to an int
 * contentCase. Its descriptor for code 3 follows six string entries with many message classes,
 * among them DeviceInfo, Metrics2 and ElementMetadata, plus verifiers from Mode2, TravelMode and
 * Stage. Other codes give the constant initialization flag 1, new objects, the default instance or
 * the lazily created parser.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.geo.directions.TravelMode;

public final class VisualElement extends bk<VisualElement, VisualElementBuilder> implements dh {
  private static volatile dp<VisualElement> PARSER;

  public static final VisualElement DEFAULT_INSTANCE = new VisualElement();

  public int bitField0_;
  /**
   * Null on a new instance, while contentCase is 0.
   */
  public Object content;
  public int id;
  public int y;
  public int x;
  public int contentCase;

  static {
    bk.ag_2.put(VisualElement.class, DEFAULT_INSTANCE);
  }

  private VisualElement() {
    // Sets contentCase to 0 explicitly, the same value Java already gives an int field.
    contentCase = 0;
  }

  // Message runtime hooks, selected by a one-based operation code.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{
          "",
          "",
          "",
          "",
          "",
          "",
          DeviceInfo.class,
          FeatureFlags.class,
          SearchParams.class,
          Mode2.getVerifier(),
          Status3.class,
          TravelMode.internalGetVerifier(),
          ViewConfig.class,
          Span2.class,
          Stage.getVerifier(),
          Metrics2.class,
          ScoreSeries.class,
          ElementMetadata.class
        });
      case 3:
        return new VisualElement();
      case 4:
        return new VisualElementBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<VisualElement> parser = PARSER;
        if (parser == null) {
          synchronized (VisualElement.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<VisualElement>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // After the first call, later calls skip the lock because the local read is non-null.
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
