/*
 * Describes a list of ad cards with a heading, an optional footer and flags for collapsing,
 * dismissing and loading. buildAction accepts a null label and may return null. The three UE3
 * logging getters may each return null, so binders must handle absent params.
 */
package com.google.android.apps.gmm.place.searchbox;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.cards.DetailsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/** A model containing a collection of UI models for rendering a list of ads. */
public interface AdListModel extends ViewModel {
  String getHeading();

  List<DetailsModel> getCards();

  @Nullable
  DefaultInstanceHolder buildAction(@Nullable String label);

  Boolean isCollapsible();

  Boolean isDismissible();

  Boolean isLoading();

  @Nullable
  String getFooterText();

  @Nullable
  Ue3LoggingParams getLoggingParams();

  @Nullable
  Ue3LoggingParams getImpressionParams();

  @Nullable
  Ue3LoggingParams getClickParams();
}
