/*
 * Holds the state of the places home card. This is a module model created once at construction
 * from the injected factory and optional home-state listener, plus a title updated from PlaceInfo2
 * responses. applyResponse stores the response label as the title only when the module model's
 * filter accepts the response's geo detail. getCardStyle then turns that title into the card's UE3
 * logging params.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.PlaceInfo2;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LayoutGroup;

/**
 * Implementation of {@link PlacesCardViewModel}.
 */
public final class PlacesCardViewModelImpl extends CardModel implements PlacesCardViewModel {
   /**
    * Created once in the constructor and returned as is by getState, so the layout binds to this
    * same instance for the whole life of the object.
    */
   public final ExploreLibraryModuleModel uiState;
    @f.a.a_2
    private String title;

    @f.b.a_2
    public PlacesCardViewModelImpl(ExploreLibraryModuleModelFactory uiStateFactory, Optional<HomeStateListener> homeState) {
        // An absent listener reaches the factory as null.
        this.uiState = uiStateFactory.createModule(homeState.orNull());
    }

    public final void applyResponse(@f.a.a_2 PlaceInfo2 response) {
        ExploreLibraryModuleModel state = this.uiState;
        // geoDetail stays null unless the response exists and its kind has the 4 bit set. A set
        // bit with a null field falls back to the default instance, so the filter then sees a
        // non-null value.
        LayoutGroup geoDetail = null;
        if (response != null && (response.kind & 4) == 4) {
            geoDetail = response.geoDetail;
            if (geoDetail == null) {
                geoDetail = LayoutGroup.defaultInstance;
            }
        }
        // When the filter rejects, the previous title is kept unchanged.
        if (state.matchesFilter(geoDetail)) {
            // On acceptance, the title becomes the label only if kind has the 1 bit set. A null
            // response or a clear bit resets it to null.
            this.title = (response == null || (response.kind & 1) == 0) ? null : response.label;
        }
    }

    @Override
    public final ExploreLibraryModuleModel getState() {
        return this.uiState;
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        EventCode logCode = EventCode.HOME_PLACES_CARD;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // The title becomes the server ved; with a null title the params carry only the
        // HOME_PLACES_CARD leaf event code.
        builder.serverVed = this.title;
        builder.clientLeafVe = logCode;
        Ue3LoggingParams ue3Params = builder.build();
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return ue3Params;
    }
}
