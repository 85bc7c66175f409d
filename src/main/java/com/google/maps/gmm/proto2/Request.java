/*
 * Defines the Request message: times, counts, flags, strings, a list of ListContent steps, and
 * nested Route, Label2, ProfileSettings and DataProvider messages, plus a payload held as Object
 * beside payloadCase_. Its dispatch method a follows the same codes 1 to 7 as the other messages,
 * and its code-3 table passes three verifiers, including VisibilityEnum's, which accepts 0 through
 * 2, along with several message classes.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Request extends bk<Request, RequestBuilder> implements dh {
  private Request() {}

  public long endTime_;

  public long startTime_;

  public com.google.maps.proto.DataProvider origin_;

  public int priority_;

  public int kind;

  public String name_ = "";
  public String notes_ = "";

  public int payloadCase_ = 0;
  public Object payload_;

  /**
   * Defaults to true, as does active_; every other boolean here starts false.
   */
  public boolean enabled_ = true;

  public ProfileSettings profile;

  /**
   * Starts at 1, the value ModeEnum.forNumber returns for 0, not at 0 like the other ints in this
   * class.
   */
  public int mode_ = 1;

  public String code_ = "";

  public boolean archived_;

  /**
   * route and alternate are both Route messages and, like the other message fields, stay null
   * until set.
   */
  public Route route;

  public Label2 label;

  public Route alternate;

  public String subtitle_ = "";
  /**
   * Shares the static dt.b object with every new Request, as Route.items_ does; the raw cast lets
   * it be typed as a ce of ListContent.
   */
  public ce<ListContent> steps_ = (ce<ListContent>) (ce) dt.b;

  public boolean hasShadow_;

  public long createdAt_;

  public long updatedAt_;

  public int version_;

  public String uuid_ = "";
  public String signature_ = "";
  public int width_;

  public int height_;

  public boolean active_ = true;

  public boolean visible_;

  public boolean dirty_;

  public boolean expanded_;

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
            ListFeature.getVerifier(),
            "",
            "",
            "",
            LevelEnum.getVerifier(),
            "",
            "",
            "",
            "",
            "",
            "",
            ListContent.class,
            "",
            "",
            "",
            "",
            RoutePreferences.class,
            "",
            Anchor.class,
            "",
            "",
            "",
            "",
            Geometry.class,
            Profile.class,
            "",
            VisibilityEnum.getVerifier(),
            ListItem.class,
            Itinerary.class,
            "",
            "",
            "",
            "",
            "",
            Feature.class,
            "",
            "",
          };
          return new du(
              defaultInstance,
              "",
              a2);
        }
      case 4 :
        return new Request();
      case 5 :
        return new RequestBuilder();
      case 6 :
        return defaultInstance;
      case 7 :
        dp<Request> localParser = parser;
        if (localParser == null) {
          synchronized (Request.class) {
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

  public static final Request defaultInstance;
  private static volatile dp<Request> parser;

  static {
    // DEFAULT_INSTANCE below copies this value because static initializers run in text order.
    defaultInstance = new Request();
    bk.ag_2.put(
        Request.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final Request DEFAULT_INSTANCE = defaultInstance;
}
