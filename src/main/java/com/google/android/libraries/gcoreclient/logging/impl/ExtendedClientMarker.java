/*
 * Public, final ClientMarker with a public no-argument constructor over ClientMarkerImpl.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.logging.ClientMarker;

public final class ExtendedClientMarker extends ClientMarkerImpl implements ClientMarker {

  public ExtendedClientMarker() {
    super();
  }

}
