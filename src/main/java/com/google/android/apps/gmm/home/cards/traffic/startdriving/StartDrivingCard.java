/*
 * Supplies the home-screen start-driving card and also acts as the card's own view data. The
 * constructor builds two UE3 logging parameter sets once, and the compact-mode experiment flag
 * decides which of two layouts getCards binds to this object. Driving navigation is started
 * through a lazily obtained controller whenever getActionHandler is called.
 */
package com.google.android.apps.gmm.home.cards.traffic.startdriving;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationRequestBuilder;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.entity.directions.travel.TravelMode;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Start driving card on the home screen.
 */
public final class StartDrivingCard extends CardModel implements CardProvider<StartDrivingCardData>, StartDrivingCardData {
  /**
   * Logging params tagged with the startDrivingCard event code and handed out by getCardStyle.
   */
  private final Ue3LoggingParams primaryParams;

  /**
   * Logging params tagged with the videoControllerLock event code and handed out by
   * getChipUe3Params.
   */
  private final Ue3LoggingParams secondaryParams;

  /**
   * Copied as a primitive at construction, so a later change to compactModeEnabled does not reach
   * this instance.
   */
  private final boolean useLayoutVariant;

  /**
   * Held as a dagger Lazy, so the controller is only obtained when getActionHandler first calls
   * get().
   */
  private final dagger.Lazy<NavigationUiController> navigationProvider;

  @Inject
  public StartDrivingCard(dagger.Lazy<NavigationUiController> navigationProvider, ModExperiments modExperiments) {
    this.navigationProvider = navigationProvider;
    EventCode code = EventCode.startDrivingCard;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = code;
    Ue3LoggingParams ue3LoggingParams3 = builder.build();
    // The message is logged only when all three checks hold, one of them being a null
    // clientLeafVe, and the builder was given a code just above; nothing is thrown, and the params
    // are stored either way.
    if ((bf.a(ue3LoggingParams3.serverEi)) && ((bf.a(ue3LoggingParams3.serverVed))) && (ue3LoggingParams3.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    this.primaryParams = ue3LoggingParams3;
    EventCode code2 = EventCode.videoControllerLock;
    ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
    builder2.clientLeafVe = code2;
    Ue3LoggingParams ue3LoggingParams2 = builder2.build();
    if ((bf.a(ue3LoggingParams2.serverEi)) && ((bf.a(ue3LoggingParams2.serverVed))) && (ue3LoggingParams2.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    this.secondaryParams = ue3LoggingParams2;
    this.useLayoutVariant = modExperiments.compactModeEnabled;
  }

  /**
   * Each of these five overrides returns a constant false, so none of these card behaviours are
   * enabled for this card.
   */
  @Override
  public final boolean blocksNextCard() {
    return false;
  }

  @Override
  public final boolean allowsOverlap() {
    return false;
  }

  @Override
  public final boolean isPreWrapped() {
    return false;
  }

  @Override
  public final boolean isLoadable() {
    return false;
  }

  @Override
  public final boolean supportsSurveys() {
    return false;
  }

  /**
   * Builds one binding whose data object is this card itself and passes it to en.a for the result;
   * the flag only chooses the layout, with true picking StartDrivingExpandedLayout and false
   * picking StartDrivingCompactLayout.
   */
  @Override
  public final List<BindingSpec<StartDrivingCardData>> getCards(List<BindingSpec<?>> list) {
    BindingSpec<StartDrivingCardData> binding;
    if (this.useLayoutVariant) {
      binding = LayoutFactory.viewBinding(new StartDrivingExpandedLayout(), this);
    } else {
      binding = LayoutFactory.viewBinding(new StartDrivingCompactLayout(), this);
    }

    return en.a(binding);
  }

  /**
   * Every call sends a fresh request to start driving navigation, with an empty destination list
   * and resumed set to false, and then returns the shared DefaultInstanceHolder.INSTANCE; the
   * navigation start is a side effect of calling this method itself.
   */
  @Override
  public final DefaultInstanceHolder getActionHandler() {
    this.navigationProvider.get().startNavigation(new NavigationRequestBuilder().setDestinations(Collections.emptyList()).setResumed(false).setTravelMode(TravelMode.DRIVE).build());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getChipUe3Params() {
    return this.secondaryParams;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return this.primaryParams;
  }
}
