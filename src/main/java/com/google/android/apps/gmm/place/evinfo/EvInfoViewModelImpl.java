/*
 * Turns a place's fuel data into EV charging port cards and their UE3 logging params. update
 * clears earlier state, then accepts only an item container whose phase type is MODE_TWO and that
 * holds exactly one item. A server flag then decides the outcome: if it is off, the card is marked
 * repressed for counterfactual logging and gets no ports; if it is on, one EvPortViewModelImpl is
 * built per port. The layout and presenter read the resulting state through isVisible,
 * isRepressed, getCount, getCard and getUe3Params.
 */
package com.google.android.apps.gmm.place.evinfo;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.android.apps.gmm.place.evinfo.evport.EvPortViewModel;
import com.google.android.apps.gmm.place.evinfo.evport.EvPortViewModelImpl;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.VeVisibility;
import com.google.maps.fuel.EvPort;
import com.google.maps.fuel.ItemContainer;
import com.google.maps.fuel.PhaseType;
import com.google.protos.gmm.data.PlaceSheetParameters;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EvInfoViewModelImpl implements EvInfoViewModel {

    /**
     * Whether the EV section should be shown
     */
    private boolean visible;

    /**
     * Whether the EV section is repressed for counterfactual logging
     */
    public boolean repressed;

    private final Provider<RequestFactoryHolder> sheetProvider;

    private final Activity activity;

    private final List<EvPortViewModelImpl> cards = new ArrayList<>();

    /**
     * One builder lives for the object's lifetime; neither update nor reset rebuilds it. An update
     * that returns early keeps serverVed, serverEi and visibility from the last place that had EV
     * data.
     */
    private final ParamsBuilder2 ue3Builder;

    @Inject
    public EvInfoViewModelImpl(Provider<RequestFactoryHolder> sheetProvider,
                               Activity activity) {
        // The leaf visual element is fixed to the EV charging card once, here.
        ue3Builder = Ue3LoggingParams.builder();
        ue3Builder.clientLeafVe = EventCode.EV_CHARGING_CARD;

        this.sheetProvider = sheetProvider;
        this.activity = activity;
    }

    @Override
    public final void update(ResultCallback<Place> async) {
        // State is cleared first, so a null place or non-EV data leaves the card invisible, not
        // repressed, and without ports.
        visible = false;
        repressed = false;
        cards.clear();
        ItemContainer evChargingItems;
        evChargingItems = null;
        Place place = async.get();
        if (place != null) {
            ItemContainer fuelContainer = place.getItemContainer();
            // Verify the fuel data type is ev charging
            if (fuelContainer != null) {
                int level = PhaseType.forNumber(fuelContainer.level);
                // A level of 0 is treated as MODE_ONE, so it never passes. For example, MODE_TWO
                // with two items is also rejected, leaving evChargingItems null.
                if ((level == 0 ? PhaseType.MODE_ONE : level) == PhaseType.MODE_TWO
                        && fuelContainer.items.size() == 1) {
                    evChargingItems = fuelContainer;
                }
            }
        }
        if (evChargingItems == null) {
            return;
        }

        // serverVed takes the container's description and serverEi its title.
        ue3Builder.serverVed = evChargingItems.description;
        ue3Builder.serverEi = evChargingItems.title;

        // A null config or PlaceSheetParameters counts as evInfoEnabled being false, which takes
        // the repressed path.
        ServerParameters config = (ServerParameters) sheetProvider.get().requestFactory.get().getParameters();
        PlaceSheetParameters placeSheetParameters =
                config != null ? config.getPlaceSheetParameters() : null;
        boolean hasEvRawContainer =
                placeSheetParameters != null &&
                        placeSheetParameters.evInfoEnabled;

        // In the repressed path, visible stays false and cards stays empty.
        if (!hasEvRawContainer) {
            repressed = true;
            ue3Builder.visualElementParams.setVisibility(VeVisibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
        } else {
            ue3Builder.visualElementParams.setVisibility(VeVisibility.VISIBILITY_VISIBLE);

            // Ports come only from the container's first item, which the check above makes the
            // only one.
            List subItems = evChargingItems.items.get(0).ports;
            for (int i = 0; i < subItems.size(); i++) {
                cards.add(
                        new EvPortViewModelImpl((EvPort) subItems.get(i), activity, sheetProvider.get()));
            }
            // Visible only when at least one port produced a card; for example, an item with zero
            // ports leaves the section hidden.
            visible = !cards.isEmpty();
        }

    }

    /**
     * Clears the same three fields as update but leaves the UE3 builder as it is.
     */
    @Override
    public final void reset() {
        visible = false;
        cards.clear();
        repressed = false;
    }

    @Override
    public final Boolean isVisible() {
        return visible;
    }

    @Override
    public final Boolean isRepressed() {
        return repressed;
    }

    /**
     * Valid indices run from 0 to getCount() - 1; any other index makes the list throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final EvPortViewModel getCard(int n) {
        return cards.get(n);
    }

    @Override
    public final int getCount() {
        return cards.size();
    }

    /**
     * Builds a new params object on every call from the builder's current fields. The validation
     * only logs and still returns the params.
     */
    @Override
    public final Ue3LoggingParams getUe3Params() {
        Ue3LoggingParams ue3Params = ue3Builder.build();
        // Basic validation
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
                && (ue3Params.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return ue3Params;

    }

    @Override
    public final DefaultInstanceHolder getLoggingInfo() {
        return DefaultInstanceHolder.INSTANCE;
    }
}
