/*
 * Registers binding specs for a PlaceActionCards view model in a BindingContext2. addLayouts
 * always binds an ActionButtonContainerSpec to the whole view model. It then adds a
 * PlaceActionListLayout bound to actionContext when that list reports entries, and a
 * PlaceActionSaveLayout bound to cardState when that state is checked. Specs are appended in that
 * order: container, list, save.
 */
package com.google.android.apps.gmm.place.action;

import com.google.android.apps.gmm.base.layouts.actionbar.ActionButtonContainerSpec;
import com.google.android.apps.gmm.base.viewmodel.api.CardViewModel;
import com.google.android.apps.gmm.place.action.impl.PlaceActionCards;
import com.google.android.apps.gmm.place.action.impl.PlaceActionList;
import com.google.android.apps.gmm.place.action.impl.SavedFromAction;
import com.google.android.apps.gmm.place.action.layout.PlaceActionListLayout;
import com.google.android.apps.gmm.place.action.layout.PlaceActionSaveLayout;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

/**
 * Presenter that binds the layouts for {@link
 * com.google.android.apps.gmm.place.action.impl.PlaceActionCards}.
 */
public final class PlaceActionsPresenter extends ComponentPresenter<PlaceActionCards> {
  @f.b.a_2
  public PlaceActionsPresenter(PlaceActionCards placeAction) {
    super(placeAction, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    ActionButtonContainerSpec containerLayout = new ActionButtonContainerSpec();
    // viewModel is the inherited field; when it is null, a NullPointerException is thrown before
    // any spec is added.
    CardViewModel cardViewModel = viewModel;
    if (cardViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec containerSpec = LayoutFactory.create(containerLayout, cardViewModel);
    bindingContext.bindings.add(containerSpec);

    // A count of zero leaves the list layout out; a count of 3, for example, adds it right after
    // the container spec.
    if (((PlaceActionCards) viewModel).actionContext.getCount().intValue() > 0) {
      PlaceActionListLayout listLayout = new PlaceActionListLayout();
      PlaceActionList actionList = ((PlaceActionCards) viewModel).actionContext;
      if (actionList == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec listSpec = LayoutFactory.create(listLayout, actionList);
      bindingContext.bindings.add(listSpec);
    }

    // The save layout is added only while cardState reports checked, so an unchecked state yields
    // at most two specs.
    if (((PlaceActionCards) viewModel).cardState.isChecked()) {
      PlaceActionSaveLayout saveLayout = new PlaceActionSaveLayout();
      SavedFromAction cardState = ((PlaceActionCards) viewModel).cardState;
      if (cardState == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec saveSpec = LayoutFactory.create(saveLayout, cardState);
      bindingContext.bindings.add(saveSpec);
    }
  }
}
