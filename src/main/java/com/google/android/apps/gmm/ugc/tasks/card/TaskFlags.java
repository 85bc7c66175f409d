/*
 * Shared flags and labels mixed into task cards by TaskDetailModel, TaskInputModel and
 * TaskSuggestionModel. It covers the skippable, optional and busy states, skip, header and footer
 * labels, and three logging parameters.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Base interface for task card flag parameters.
 */
public abstract interface TaskFlags extends di {

  Boolean isSkippable();

  Boolean isOptional();

  dk getSkipLabel();

  Boolean isBusy();

  dk getHeaderLabel();

  dk getFooterLabel();

  Ue3LoggingParams getStartPoint();

  Ue3LoggingParams getEndPoint();

  Ue3LoggingParams getCenterPoint();
}
