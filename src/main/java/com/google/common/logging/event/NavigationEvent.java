/*
 * Describes a navigation state record of thirty-six fields, twenty-three ints and thirteen
 * booleans, and answers the coded requests of a(int, Object). The object array it passes to du
 * lists thirty-eight entries, with NavigationType's verifier at position thirty-one and
 * TravelMode's verifier at position thirty-three. Parser creation and the static put into bk.ag_2
 * follow the same lazy and load-time steps as the other event records.
 */
package com.google.common.logging.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.model.entity.detail.TravelMode;

public final class NavigationEvent extends bk<NavigationEvent, NavigationEventBuilder> implements dh {
  public static final NavigationEvent DEFAULT_INSTANCE = new NavigationEvent();
  private static volatile dp<NavigationEvent> PARSER;
  public int columnCount_;
  public int count_;
  public int depth_;
  public int elapsedMillis_;
  public int height_;
  public boolean hasRetried_;
  public boolean isActive_;
  public boolean isCached_;
  public boolean isClosed_;
  public boolean isDefault_;
  public boolean isEnabled_;
  public boolean isFocused_;
  public boolean isHidden_;
  public boolean isLoaded_;
  public boolean isPaused_;
  public boolean isPending_;
  public boolean isPrimary_;
  public boolean isVisible_;
  public int kind_;
  public int level_;
  public int mode_;
  public int offset_;
  public int pageCount_;
  public int pageIndex_;
  public int priority_;
  public int retryCount_;
  public int rowCount_;
  public int scrollOffset_;
  public int selectedIndex_;
  public int sourceType_;
  public int state_;
  public int totalCount_;
  public int width_;
  public int x_;
  public int y_;
  public int z_;

  /**
   * Private, so further instances come from a(4, obj).
   */
  private NavigationEvent() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // Code 7, the parser request, is the only branch that may take a lock. Codes 1 to 6 return at
    // once, and a code outside 1 to 7 throws UnsupportedOperationException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            NavigationType.valueVerifier(), "",
            TravelMode.valueVerifier(), "", "", "", "", ""});
      case 3:
        return new NavigationEvent();
      case 4:
        return new NavigationEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<NavigationEvent> parser = PARSER;
        if (parser == null) {
          synchronized (NavigationEvent.class) {
            parser = PARSER;
            if (parser == null) {
              // Built from DEFAULT_INSTANCE and written to the volatile field only after
              // construction, so threads on the unlocked path see a complete object.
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
    bk.ag_2.put(NavigationEvent.class, DEFAULT_INSTANCE);
  }

}
