package com.google.android.apps.gmm.explore.visual.gallery.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.visual.intents.api.IntentListViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.c.en;

/** View model for a gallery. */
public interface GalleryViewModel extends ViewModel {

  /** Returns the gallery items. */
  en<GalleryItemViewModel> getItems();

  /** Returns the layout manager. */
  BindingItemAnimator getLayoutManager();

  /** Returns whether or not the gallery should be scrollable. */
  Boolean isScrollable();

  /** Returns whether or not a header should be visible. */
  Boolean isHeaderVisible();

  /** Returns whether or not a footer should be visible. */
  Boolean isFooterVisible();

  /** Returns whether or not the gallery content is still loading. */
  Boolean isLoading();

  /** Returns the header title. */
  String getHeaderTitle();

  /** Returns the layout for the header title. */
  DefaultInstanceHolder getTitleLayout();

  /** Returns the layout for the header subtitle. */
  DefaultInstanceHolder getSubtitleLayout();

  /** Returns the header subtitle. */
  String getSubtitle();

  /** Returns the header text. */
  String getHeaderText();

  /** Returns the footer text. */
  String getFooterText();

  /** Returns the action chip text. */
  String getActionText();

  /** Returns the action chip URL. */
  String getActionUrl();

  /** Returns the empty container text. */
  String getEmptyText();

  /** Returns whether or not the gallery is empty. */
  Boolean isEmpty();

  /** Returns the UE3 logging params to apply to the gallery chip impression event. */
  Ue3LoggingParams getImpressionParams();

  /** Returns the UE3 logging params to apply to the gallery chip click event. */
  Ue3LoggingParams getClickParams();

  /** Returns the UE3 logging params to apply to the gallery chip loaded event. */
  Ue3LoggingParams getLoadParams();

  /** Returns the intent handler. */
  IntentListViewModel getIntentHandler();

  /** Returns whether or not the gallery should be visible. */
  Boolean isVisible();

  /** Returns the carousel background view model. */
  CarouselBackgroundViewModel getBackgroundViewModel();
}
