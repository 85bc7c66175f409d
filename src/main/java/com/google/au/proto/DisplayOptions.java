/*
 * Holds display settings as public fields; the private constructor sets the starting values that
 * defaultInstance carries, such as 20 for maxItems, 5 for retryCount and true for animated. The
 * single dispatch method a picks its action from an integer code. It can report the initialization
 * state, build a du over defaultInstance that carries the OptionKind and LabelMode verifiers, or
 * make new instances and builders. It can also return defaultInstance or hand out a parser that it
 * builds on first request. The static block registers defaultInstance in bk.ag_2 when the class
 * loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class DisplayOptions extends
    bk<DisplayOptions, DisplayOptionsBuilder> implements dh {

  /**
   * Fields not set here, such as historyLength, labelMode and the nested message fields, keep the
   * Java defaults of 0, false or null.
   */
  private DisplayOptions() {
    level = 0;
    maxItems = 20;
    animated = true;
    showLabels = false;
    showIcons = false;
    pageSize = 1;
    retryCount = 5;
    version = 1;
  }

  public int level;

  public int maxItems;

  public boolean animated;

  public boolean showLabels;

  public boolean showIcons;

  public int pageSize;

  public int retryCount;

  public int version;

  public TileOptions tileOptions;

  public RenderHints renderHints;

  public ZoomSettings zoomSettings;

  /** How many task requests the UGC task history keeps. */
  public int historyLength;

  public int maxVisibleTasks;

  public int labelMode;

  public int optionKind;

  public boolean fieldRequired;

  public com.google.client.proto.params.UgcNearbyNeedSettings nearbyNeed;

  public com.google.protos.maps.tasks.NearbyNeedParameters nearbyNeedParameters;

  public com.google.protos.gmm.client.UgcTasksNearbyParameters nearbyParameters;

  // Generated dispatch: initialization state, message info, new instance,
  // new builder, default instance and parser.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Codes shift down by one, so a(7, null) lands on case 6 and returns the parser. Case 1
    // ignores arg, because this message reports state 1 on every call.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The LabelMode verifier accepts wire values 0 to 2 and the OptionKind verifier accepts 0
        // to 3, because their forNumber methods return 0 for any other value.
        return new du(defaultInstance, "",
                new Object[] { "", "", "", "", "", "", OptionKind.getVerifier(),
                                "", "", "", "", LabelMode.getVerifier(), "" });
      case 3:
        return new DisplayOptions();
      case 4:
        return new DisplayOptionsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<DisplayOptions> tp = parser;
        if (tp == null) {
          // The second read under the lock stops two racing threads from each building a bm.
          // Because the field is volatile, readers that skip the lock still see the assignment.
          synchronized (DisplayOptions.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<DisplayOptions>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final DisplayOptions defaultInstance =
      new DisplayOptions();
  private static volatile dp<DisplayOptions> parser;

  static {
    bk.ag_2.put(DisplayOptions.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final DisplayOptions DEFAULT_INSTANCE = defaultInstance;
}
