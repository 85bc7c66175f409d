/*
 * Defines what the summary headline layout reads from its model: quick facts by index, description
 * and sources text, link text, and editing strings. It also exposes flags for which action is
 * available, and performAction to run it. The presenter binds this model to the layout.
 */
package com.google.android.apps.gmm.place.summaryheadline.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

public interface SummaryHeadlineViewModel extends PlaceCardModel {
  Boolean hasQuickFact(int index);

  CharSequence getDescription();

  CharSequence getQuickFact(int index);

  Boolean isAttributeSummary();

  Ue3LoggingParams getDescriptionLoggingParams();

  CharSequence getContentDescription();

  CharSequence getSourcesText();

  Boolean hasSourcesText();

  DefaultInstanceHolder performAction();

  Boolean canExpandQuickFacts();

  Boolean isExpanded();

  Boolean isReadMoreVisible();

  CharSequence getLinkText();

  /**
   * Null when no read-more or expand action applies, including when editing is the action.
   */
  @Nullable
  Ue3LoggingParams getActionLoggingParams();

  Boolean isEditingEnabled();

  CharSequence getEditingHeader();

  CharSequence getEditingSubheading();
}
