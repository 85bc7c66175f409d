package com.google.android.apps.gmm.explore.visual.intents.api;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** View model for the intent list layout. */
public interface IntentListViewModel extends ViewModel {

  /** Returns the intent item models. */
  List<ExploreItemModel3> getItems();

  /** Returns the height of the carousel, or 0 when there are no items. */
  Integer getSpanCount();
}
