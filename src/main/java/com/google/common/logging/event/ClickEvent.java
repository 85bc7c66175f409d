/*
 * Describes a click record of five int fields. The record answers coded requests through a(int,
 * Object), such as building a du object with four value verifiers or returning one shared parser.
 * The static block puts DEFAULT_INSTANCE into bk.ag_2 after DEFAULT_INSTANCE is built.
 */
package com.google.common.logging.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.model.routing.OriginType;
import com.google.maps.model.routing.SurfaceType;
import com.google.maps.model.routing.TargetType;

public final class ClickEvent extends bk<ClickEvent, ClickEventBuilder> implements dh {
  public static final ClickEvent DEFAULT_INSTANCE = new ClickEvent();
  private static volatile dp<ClickEvent> PARSER;
  public int action_;
  public int origin_;
  public int target_;
  public int surface_;
  public int version_ = 1;

  private ClickEvent() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // Codes are shifted down by one, so a(7, obj) reaches case 6 and a(1, obj) reaches case 0. Any
    // code outside 1 to 7 throws UnsupportedOperationException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ClickEventType.valueVerifier(), "", OriginType.valueVerifier(), "", TargetType.valueVerifier(), "", SurfaceType.valueVerifier()});
      case 3:
        return new ClickEvent();
      case 4:
        return new ClickEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ClickEvent> parser = PARSER;
        // This is double-checked locking. The unlocked read of the volatile field is the fast
        // path. The second read under the class lock stops two racing threads from each creating a
        // parser.
        if (parser == null) {
          synchronized (ClickEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    bk.ag_2.put(ClickEvent.class, DEFAULT_INSTANCE);
  }

}
