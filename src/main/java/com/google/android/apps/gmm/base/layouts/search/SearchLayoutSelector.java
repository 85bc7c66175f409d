/*
 * Chooses between the omnibox and the card search layout each time its layout is built, based on
 * the searchCardEnabled mod experiment.
 */
package com.google.android.apps.gmm.base.layouts.search;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperimentsProvider;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout that picks the omnibox or the card search layout depending on the mod experiments.
 */
public class SearchLayoutSelector extends ViewModelBinder<PlaceModel> {

  /**
   * Shared view keys; SearchMicButtonLayout tags its button with standardLayoutKey.
   */
  public static final Placeholder compactLayoutKey = new Placeholder();
  public static final Placeholder standardLayoutKey = new Placeholder();
  public static final Placeholder expandedLayoutKey = new Placeholder();
  public static final Placeholder wideLayoutKey = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // The experiment is fetched from the component factory on every call, so a changed flag
    // affects layouts built afterwards.
    if (!ComponentFactoryHolder.componentFactory.get(ModExperimentsProvider.class)
        .getModExperiments().searchCardEnabled) {
      SearchOmniboxLayout2 searchOmniboxLayout = new SearchOmniboxLayout2();
      // The chosen binder's getLayout is protected but still reachable, because both binders sit
      // in this package.
      return searchOmniboxLayout.getLayout();
    } else {
      SearchCardLayout searchCardLayout = new SearchCardLayout();
      return searchCardLayout.getLayout();
    }
  }
}
