/*
 * Drives the sort radio group by keeping the sort choices allowed for this request and the view id
 * of the checked button. The constructor filters the shared sortOptionsByMode map by the allowed
 * set. It then checks the option whose sort value matches the value read from the trip options.
 * Index-based getters give the view the button id and label resource for each slot. Radio changes
 * and clicks both update selectedId, which the controller later reads to write the chosen sort
 * back into the request.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import android.widget.RadioGroup;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsCountModel;
import com.google.android.apps.gmm.directions.model.RoutePreference;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.TripOptions;
import com.google.common.a.bf;
import com.google.common.logging.UiElementValue;
import com.google.maps.model.transit.type.RouteSortingType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class SortOptionSelector implements DirectionsCountModel, RadioGroup.OnCheckedChangeListener, Serializable {
    private final TransitOptionsController controller;
    public final List<SortOption> options;
    /**
     * View id of the checked button; it stays 0 when no option matched in the constructor.
     */
    public int selectedId;

    public SortOptionSelector(TransitOptionsController controller, Set sortOp, TripOptions pref) {
        this.controller = controller;
        this.options = new ArrayList<SortOption>();
        RoutePreference[] prefArray = RoutePreference.values();
        // Walking RoutePreference.values() keeps the options in enum declaration order. A
        // preference is kept only if it is both in the allowed set and present in the shared map.
        for (RoutePreference value : prefArray) {
            if (sortOp.contains(value) && TransitOptionsController.sortOptionsByMode
                    .containsKey(value)) {
                this.options.add(TransitOptionsController.sortOptionsByMode.get(value));
            }
        }

        for (SortOption option : this.options) {
            int optionVal = option.sortValue;
            // The sort value is read from bikeSpeed, the same field saveOptions writes, and a
            // result of 0 counts as BEST_ROUTE. For example, a stored 0 checks the best-route
            // button when that option is offered.
            int tmp = RouteSortingType.forNumber(pref.bikeSpeed);
            if (tmp == 0) {
                tmp = RouteSortingType.BEST_ROUTE;
            }
            if (optionVal == tmp) {
                this.selectedId = option.viewId;
                break;
            }
        }
    }

    @Override
    public final Boolean isVisibleAt(int index) {
        // An out-of-range index gives id 0, which matches only when no button is checked.
        return this.getButtonIdFor(index) == this.selectedId;
    }

    @Override
    public final Integer getCountAt(int index) {
        // Returns the label string resource, or 0 for an index outside the list.
        return index >= 0 && this.options.size() > index ?
                this.options.get(index).textResId :
                0;
    }

    @Override
    public final Boolean isVisibleAt2(int index) {
        // True for any index below the option count.
        return index < this.options.size();
    }

    @Override
    public final Integer getButtonIdFor(int index) {
        return index >= 0 && this.options.size() > index ?
                this.options.get(index).viewId :
                0;
    }

    @Override
    public final void onCheckedChanged(RadioGroup view, int id) {
        // Keeps selectedId in step with the radio group when the user checks a button.
        this.selectedId = id;
    }

    @Override
    public final CharSequence getTitleAt(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final DefaultInstanceHolder getColorAt(int index) {
        // A click selects the button at index, or id 0 when the index is out of range, and passes
        // the controller to CurvularViews.unbind. The result is always the shared INSTANCE.
        this.selectedId = this.getButtonIdFor(index);
        CurvularViews.unbind(this.controller);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getActionAt(int index) {
        // Out-of-range indexes yield null. Otherwise the option's logging element becomes the
        // client leaf element. A null element only triggers a logged message, and the params are
        // still returned.
        if (index >= 0 && this.options.size() > index) {
            UiElementValue loggingV = this.options.get(index).loggingElement;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = loggingV;
            Ue3LoggingParams parameters = builder.build();
            if (bf.a(parameters.serverEi) &&
                    bf.a(parameters.serverVed) &&
                    parameters.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            return parameters;
        }
        return null;
    }

    @Override
    public final RadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
        return this;
    }
}
