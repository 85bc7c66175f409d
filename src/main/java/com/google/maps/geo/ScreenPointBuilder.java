/*
 * Builds ScreenPoint values, seeding the bl base with ScreenPoint.DEFAULT_INSTANCE as the starting
 * message.
 */
package com.google.maps.geo;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScreenPointBuilder extends bl<ScreenPoint, ScreenPointBuilder> implements dh {
    ScreenPointBuilder() {
        super(ScreenPoint.DEFAULT_INSTANCE);
    }
}
