/*
 * Models one destination row. The title is the stop's 1-based position, the subtitle is the place
 * title (or a loading label while that title is null), and the address is the route-stop text. A
 * tap reports the stop's 0-based index to the listener's onStopSelected, and only the last stop's
 * row reports its action as visible. getUe3Params builds logging params for the row, keyed by the
 * same index.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.model.SpannedTextModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class DestinationItem implements DestinationListViewModel {
    private final SpannedTextModel stop;
    private final PlaceListItem stopInfo;
    private final int index;
    /**
     * Unboxed from the Boolean argument, so a null lastStop throws NullPointerException in the
     * constructor.
     */
    private final boolean lastStop;
    private final dh environment;
    private final DestinationListListener listener;

    public DestinationItem(
            SpannedTextModel stop,
            PlaceListItem stopInfo,
            int index,
            Boolean lastStop,
            dh environment,
            DestinationListListener listener) {
        this.stop = stop;
        this.stopInfo = stopInfo;
        this.index = index;
        this.lastStop = lastStop;
        this.environment = environment;
        this.listener = listener;
    }

    @Override
    public final CharSequence getTitle() {
        // Converts the 0-based index to a 1-based label: index 0 shows as "1" and index 2 as "3".
        return String.valueOf(this.index + 1);
    }

    @Override
    public final CharSequence getSubtitle() {
        String str;
        str = this.stopInfo.title;
        // A null title is replaced by the LOADING_ADDRESS_CONTEXT_LABEL string, read from the
        // resources of environment.a.
        if (str == null) {
            Resources resources = this.environment.a.getResources();
            return resources.getString(R.string.LOADING_ADDRESS_CONTEXT_LABEL);
        } else {
            return str;
        }
    }

    @Override
    public final CharSequence getAddress() {
        return this.stop.getSpanned();
    }

    @Override
    public final Boolean isActionVisible() {
        return this.lastStop;
    }

    @Override
    public final dk onAction() {
        this.listener.onStopSelected(this.index);
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        Place placemark = this.stopInfo.placemark;
        ParamsBuilder2 fromVeType;
        // A missing placemark leaves the visual element type null. The leaf element and the index
        // are set in both cases, so rows stay distinguishable by position.
        fromVeType = Ue3LoggingParams.fromVeType(placemark != null ? placemark.getVeType() : null);
        fromVeType.clientLeafVe = aq.fv;
        fromVeType.visualElementParams.setIndex(this.index);
        Ue3LoggingParams fromParams = fromVeType.build();
        // A message is logged only when bf.a holds for both ei and ved and clientLeafVe is null.
        // The params are returned either way.
        if (bf.a(fromParams.ei)) {
            if (bf.a(fromParams.ved)) {
                if (fromParams.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
            }
        }
        return fromParams;
    }
}
