/*
 * Declares an event's headline block: headline and subheadline, an image typed as a color value,
 * availability and directions flags, and a primary action typed dk. It also supplies logging
 * params and the list of tags shown, each of which may be highlighted.
 */
package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import java.util.List;

/**
 * Headline, subheadline and tags of an event.
 */
public interface EventDetails extends ViewModel {
  String getHeadline();

  String getSubheadline();

  ColorValue2 getImage();

  Boolean isAvailable();

  Boolean isDirectionsEnabled();

  dk getPrimaryAction();

  Ue3LoggingParams getLoggingParams();

  List<EventTag> getTags();
}
