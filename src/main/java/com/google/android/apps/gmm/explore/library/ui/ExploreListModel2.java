/*
 * Models one explore list: its ordered items, which ExploreCarouselLayout turns into cards and
 * dividers, plus the recycler's attach listener and logging parameters.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.fuel.LayoutGroup;

import java.util.List;

import javax.annotation.Nullable;

public interface ExploreListModel2 extends ViewModel {

  void setMetadata(@Nullable
          LayoutGroup layoutGroup);

  List<ExploreItemModel3> getItems();

  View.OnAttachStateChangeListener getAttachListener();

  Ue3LoggingParams getVisualElement();

}
