/*
 * Fixed constants: defaultZoom is 15 when modeCode equals PRIMARY, otherwise 45.
 */
package com.google.android.apps.gmm.place.details;

import com.google.maps.entity.types.ComponentModule;

public final class RequestTimings {

  public static final int modeCode = ComponentModule.SECONDARY;

  public static final int defaultZoom = (modeCode == ComponentModule.PRIMARY) ? 15 : 45;
}
