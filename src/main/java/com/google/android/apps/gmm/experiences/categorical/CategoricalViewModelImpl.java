/*
 * Connects the categorical results list, the refinements controls and the error card to the latest
 * ExperiencesResponse. The constructor builds the results model from eight dependencies, each
 * checked for null with indexes 1 to 8. It then links the controller to its listener, pivots
 * manager, pivots and date picker, and seeds the refinements from an empty response. setState
 * replaces the response, refills the list and, when the response or an error is present, rebuilds
 * refinements, the date label and the pivots. It sets the error flag and rebinds. The getters
 * derive visibility and enablement from the stored response and the flags setState maintains.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.support.v7.widget.el;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.hotels.datepicker.dialog.DatePickerController;
import com.google.android.apps.gmm.search.refinements.RefinementsController;
import com.google.android.apps.gmm.search.refinements.RefinementsListener;
import com.google.android.apps.gmm.search.refinements.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsData;
import com.google.android.apps.gmm.search.refinements.pivots.PivotRefinementsManager;
import com.google.android.apps.gmm.search.refinements.pivots.RefinementPivotViewModel;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.maps.fuel.ExperiencesResponseProto;
import com.google.maps.proto.TypedLabel;

import java.util.Iterator;

/** Concrete {@link CategoricalViewModel}. */
public final class CategoricalViewModelImpl implements CategoricalViewModel {
  /** Whether the current refinements have selections. */
  public boolean hasSelection;

  /** Whether the current refinements are available. */
  private boolean loaded;

  /** Latest experiences response. */
  private ExperiencesResponse state = new ExperiencesResponse();

  /**
   * Serves as the results list returned by getRefinements. setState empties and refills it.
   */
  public final CategoricalResultsModel pivotsAdapter;
  public final RefinementsController refinementsController;
  public final ErrorCardModel errorModel;

  public CategoricalViewModelImpl(
      DefaultBase context,
      CategoricalDependencies state,
      RefinementsController refinements,
      ErrorCardModel errorModel,
      RefinementsPresenter currentRequestPresenter,
      RefinementsListener callback) {
    // Each provider value goes through checkNotNull, so a missing dependency fails here with its
    // argument index, 1 to 8.
    this.pivotsAdapter =
        new CategoricalResultsModel(
            CategoricalDependencies.checkNotNull(state.settingsProvider.a(), 1),
            CategoricalDependencies.checkNotNull(state.majorEventsCardProvider.a(), 2),
            CategoricalDependencies.checkNotNull(state.presenterProvider.a(), 3),
            CategoricalDependencies.checkNotNull(state.ugcEventsProvider.a(), 4),
            CategoricalDependencies.checkNotNull(state.ugcEventsCacheProvider.a(), 5),
            CategoricalDependencies.checkNotNull(state.listenerProvider.a(), 6),
            CategoricalDependencies.checkNotNull(state.searchSetsProvider.a(), 7),
            CategoricalDependencies.checkNotNull(currentRequestPresenter, 8));
    this.refinementsController = refinements;
    refinementsController.listener = callback;
    PivotRefinementsManager pivotsManager = refinementsController.pivotsManager;
    pivotsManager.controller = refinementsController;
    Iterator<RefinementPivotViewModel> iterator = pivotsManager.pivots.iterator();
    while (iterator.hasNext()) {
      iterator.next().controller = refinementsController;
    }
    refinementsController.datePicker.controller = refinementsController;
    // Builds refinements from the default empty ExperiencesResponse, so the controller, date
    // picker and pivots have data before any response arrives.
    RefinementsData refinementsModel = RefinementsBuilder.buildRefinements(this.state);
    refinementsController.refinements = refinementsModel;
    DatePickerController datePicker = refinementsController.datePicker;
    SerializableProto serializedLabel = refinementsModel.serializedLabel;
    dp defaultLabel = (dp) TypedLabel.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    // A refinements model without a serialized label updates the date picker with null.
    datePicker.update(
        (TypedLabel)
            (serializedLabel != null
                ? serializedLabel.getMessage(defaultLabel, TypedLabel.DEFAULT_INSTANCE)
                : null));
    PivotRefinementsManager refinementPivots = refinementsController.pivotsManager;
    refinementPivots.refinements = refinementsModel;
    // The pivots list is replaced with one built from the new refinements.
    refinementPivots.pivots = refinementPivots.buildPivots(refinementsModel);
    CurvularViews.bind(refinementPivots);
    this.errorModel = errorModel;
  }

  /** Update {@link #state} with a new value. */
  final void setState(final ExperiencesResponse newState) {
    // Replaced first, because isVisible and isEnabled read this field when the view rebinds at the
    // end.
    state = newState;
    CategoricalResultsModel adapter = pivotsAdapter;
    el layoutManager = adapter.listState.layoutManager;
    // Skipped when no layout manager is attached yet.
    if (layoutManager != null) {
      layoutManager.e(0);
    }
    // Emptied before onSearchResults runs, so anything it adds starts from empty lists.
    adapter.items.clear();
    adapter.itemViewModels.clear();
    adapter.cardGroup.cards.clear();
    adapter.onSearchResults(newState);
    // A state with neither a response nor an error leaves the refinements, hasSelection and loaded
    // at their previous values. hasError is still set below.
    if (newState.response.isPresent() || newState.error.isPresent()) {
      RefinementsData refinements = RefinementsBuilder.buildRefinements(newState);
      refinementsController.refinements = refinements;
      DatePickerController datePicker = refinementsController.datePicker;
      SerializableProto serializedLabel = refinements.serializedLabel;
      dp defaultLabel = (dp) TypedLabel.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      datePicker.update(
          (TypedLabel)
              (serializedLabel != null
                  ? serializedLabel.getMessage(defaultLabel, TypedLabel.DEFAULT_INSTANCE)
                  : null));
      PivotRefinementsManager pivotsManager = refinementsController.pivotsManager;
      pivotsManager.refinements = refinements;
      // Here the existing pivots are refreshed in place, unlike the constructor, which builds a
      // new list with buildPivots.
      pivotsManager.refreshPivots();
      CurvularViews.bind(pivotsManager);
      pivotsAdapter.ugcState.hasSelections = refinements.hasSelections();
      hasSelection = refinements.hasSelections();
      loaded = refinements.hasRefinements();
    }
    // Set on every call, so a later state without an error clears a previous error.
    errorModel.hasError = newState.error.isPresent();
    CurvularViews.bind(this);
  }

  @Override
  public CategoricalListModel getRefinements() {
    return pivotsAdapter;
  }

  @Override
  public TwoLineItem getCardModel() {
    return errorModel;
  }

  @Override
  public Boolean isVisible() {
    // True only when the state wraps a response, so an error-only state hides the view.
    return state.unwrapResponse().isPresent();
  }

  @Override
  public Boolean isEnabled() {
    // Enabled needs loaded plus either a selection or a non-empty refinements list in the
    // response. For example, loaded with no selection and 0 refinements gives false, while 3
    // refinements gives true. When loaded is false the result is always false.
    boolean hasRefinements =
        state.unwrapResponse().isPresent()
            && ((ExperiencesResponseProto) state.unwrapResponse().get()).refinements.size() > 0;
    return loaded && (hasSelection || hasRefinements);
  }

  @Override
  public RefinementsModel getRefinementsModel() {
    return refinementsController;
  }
}
