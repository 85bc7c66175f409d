/*
 * One option in a reported event's options menu, exposing enabled, visible, required and checked
 * states, a label, a click action and logging parameters.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Represents an options menu bundle for a reported event. */
public interface EventOptionsModel extends di {

  Boolean isEnabled();

  Boolean isVisible();

  String getLabel();

  Boolean isRequired();

  dk onClick();

  Ue3LoggingParams getVisualElement();

  Boolean isChecked();

}
