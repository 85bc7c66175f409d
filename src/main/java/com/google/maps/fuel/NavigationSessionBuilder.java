/*
 * Builder for NavigationSession; reading its DEFAULT_INSTANCE triggers that class's static
 * initialization.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NavigationSessionBuilder extends bl<NavigationSession, NavigationSessionBuilder>
  implements dh {
  NavigationSessionBuilder() {
    super(NavigationSession.DEFAULT_INSTANCE);
  }
}
