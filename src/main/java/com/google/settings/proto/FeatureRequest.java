/*
 * A message type with a name, a Timing source, a ce of String features and an int version. Its
 * defaultInstance is put into bk.ag_2 when the class initializes. Method a serves the same seven
 * selectors as the other message classes here and builds its parser lazily under a class lock.
 */
package com.google.settings.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ah.search.result.Timing;

public final class FeatureRequest extends bk<FeatureRequest, FeatureRequestBuilder>
    implements dh {

  public static final FeatureRequest defaultInstance = new FeatureRequest();
  private static volatile dp<FeatureRequest> $PARSER;
  /**
   * Starts non-null, while source starts null, so only source needs a null check before use.
   */
  public String name = "";
  public Timing source;
  /**
   * Begins as the static dt.b object, the same reference in every new instance.
   */
  public ce<String> features = (ce<String>) (ce) dt.b;
  public int version;

  private FeatureRequest() {}

  static {
    bk.ag_2.put(FeatureRequest.class, defaultInstance);
  }

  // Generated dispatch: the selector picks the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Selector 3 reaches case 2 and returns a new du built from defaultInstance and a four-element
    // array.
    int ordinal = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (ordinal) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(
            defaultInstance,
            "",
            new Object[] {
                "",
                "",
                "",
                "",
            });
      case 3:
        return new FeatureRequest();
      case 4:
        return new FeatureRequestBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<FeatureRequest> parser = $PARSER;
        if (parser == null) {
          synchronized (FeatureRequest.class) {
            parser = $PARSER;
            if (parser == null) {
              // The parser receives defaultInstance, the same object stored in bk.ag_2.
              parser = new bm<>(defaultInstance);
              $PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
