package com.google.android.apps.gmm.mylocation.marker;

import com.google.common.logging.EventCode;

/**
 * An {@link OverlayCallback} that also provides the visual element it is
 * logged under.
 */
public interface VisualOverlay extends OverlayCallback{

  EventCode getVisualElement();

}
