/*
 * Declares a message type grouping view flags, a user action event, a style hint, segment info, a
 * render request, a list entry and an address with three int fields. Its method a answers numbered
 * operations and remembers an initialization result in memoizedIsInitialized between calls.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RenderRequest2;
import com.google.maps.entity.ListEntry;
import com.google.maps.entity.RouteKind;
import com.google.maps.entity.StopKind;
import com.google.maps.entity.ViewFlags;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.Address2;
import com.google.maps.proto.UserActionEvent;

public final class NavigationSession extends bk<NavigationSession, NavigationSessionBuilder>
  implements dh {
  public ViewFlags origin;
  public UserActionEvent vehicle;
  public StyleHint route;
  public SegmentInfo destination;
  public RenderRequest2 schedule;
  public ListEntry stop;
  public Address2 waypoint;
  public int sequence;
  public int flags;
  public int duration;
  /**
   * 2 means not yet decided; op 2 overwrites it with 0 or 1, and op 1 reports whatever is stored.
   */
  private byte memoizedIsInitialized = 2;

  private NavigationSession() {}

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Example: a null argument stores 0, after which op 1 returns Byte 0; any non-null
        // argument stores 1.
        memoizedIsInitialized = (byte) (schema == null ? 0 : 1);
        return null;
      case 2:
        // Rebuilt on each op-3 call; alongside its other entries it carries the verifiers from
        // RouteKind and StopKind.
        Object[] schema2 = {"", "", "", "", "", RouteKind.getVerifier(), "", "", "", StopKind.getVerifier(), "", ""};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new NavigationSession();
      case 4:
        return new NavigationSessionBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<NavigationSession> type = PARSER;
        if (type == null) {
          synchronized (NavigationSession.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<NavigationSession>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<NavigationSession> PARSER;
  public static final NavigationSession DEFAULT_INSTANCE;
  static {
    NavigationSession instance = new NavigationSession();
    DEFAULT_INSTANCE = instance;
    ag_2.put(NavigationSession.class, instance);
  }
}
