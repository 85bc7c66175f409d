/*
 * Render request message whose public fields are a format number, two ScreenPoints, several nested
 * messages and unknownFields. At construction every nested message is null and unknownFields is
 * bs.b. Unlike the field-free types, it keeps a memoizedIsInitialized byte that a(1, …) returns
 * and a(2, …) overwrites. The schema case includes PixelSize's internal verifier among its
 * entries, and the static block builds and registers the default instance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.messages.ReportDetails;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.Segments;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.LayerConfig;

public final class RenderRequest extends bk<RenderRequest, RenderRequestBuilder>
    implements dh {
  public int format;
  public ScreenPoint centerPoint;
  public ScreenPoint anchorPoint;
  public RenderRequest2 overlay;
  public LayerConfig layerConfig;
  public ReportDetails locationInfo;
  public DisplayOptions tileSet;
  public Segments viewport;
  public UserActionEvent origin;
  public MapStyle style;
  public bz unknownFields;
  private byte memoizedIsInitialized;
  /**
   * Every reference field except unknownFields starts null, including centerPoint and anchorPoint,
   * so readers must check nested messages before use.
   */
  private RenderRequest() {
    overlay = null;
    layerConfig = null;
    locationInfo = null;
    tileSet = null;
    viewport = null;
    origin = null;
    style = null;
    unknownFields = bs.b;
    // 2 is neither value that case 1 stores, so on a fresh instance a(1, null) returns 2 until
    // a(2, …) is called.
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int method, Object object) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Any non-null argument stores 1 and null stores 0; for example, a(2, this) followed by
        // a(1, null) returns 1.
        memoizedIsInitialized = ((byte) (object != null ? 1 : 0));
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] { "", "", "", "", "", "", "", "",
            PixelSize.internalGetVerifier(), "", "", "" });

      case 3:
        return new RenderRequest();
      case 4:
        return new RenderRequestBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The lock is taken only while no parser exists, and the recheck inside it keeps a second
        // bm from replacing the first.
        dp<RenderRequest> localParser = parser;
        if (localParser == null) {
          synchronized (RenderRequest.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw new UnsupportedOperationException();
  }
  static {
    new PixelSizeMap();
    // defaultInstance is assigned before its declaration below, which the blank static final rule
    // permits. DEFAULT_INSTANCE must stay after this block to see the built instance.
    defaultInstance = new RenderRequest();
    bk.ag_2.put(RenderRequest.class,
        RenderRequest.defaultInstance);
  }
  private static volatile dp<RenderRequest> parser;
  public static final RenderRequest defaultInstance;

    /** The default instance under the other name that callers use. */
    public static final RenderRequest DEFAULT_INSTANCE = defaultInstance;
}
