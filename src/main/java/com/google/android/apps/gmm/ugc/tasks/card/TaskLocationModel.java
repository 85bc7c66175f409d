/*
 * Bindable location part of a task card. As a TaskBinder it has a name, a label, a validity flag,
 * a category and a logging parameter, plus a visibility setter.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.maps.entity.lz;

/**
 * Base interface for task card locations.
 */
public abstract interface TaskLocationModel extends TaskBinder {

  String getName();

  void setVisible(boolean visible);

  dk getLabel();

  Boolean isValid();

  lz getCategory();

  Ue3LoggingParams getLocation();
}
