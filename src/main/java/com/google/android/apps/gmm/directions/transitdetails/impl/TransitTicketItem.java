/*
 * Provides the view model for a ticket row. It returns a header, a my-location flag and a label,
 * all fixed at construction. Each read of getOnTicketTap runs the runnable stored in tripLeg.
 * isEnabled reflects the RouteState stored in onTap and is evaluated on every call. Logging params
 * are derived per event from the params given at construction.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.routes.state.RouteState;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepHeaderViewModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitTicketViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public final class TransitTicketItem implements TransitTicketViewModel {
    private final StepHeaderViewModel stepLabel;
    /**
     * Boxed from a primitive constructor argument, so it is never null.
     */
    private final Boolean isMyLocation;
    private final CharSequence label;
    private final Ue3LoggingParams ue3Params;
    private final Runnable tripLeg;
    private final RouteState onTap;

    TransitTicketItem(
            StepHeaderViewModel stepLabel,
            boolean isMyLocation,
            CharSequence label,
            Ue3LoggingParams clock,
            Runnable tripLeg,
            RouteState onTap) {
        this.stepLabel = stepLabel;
        this.isMyLocation = isMyLocation;
        this.label = label;
        ue3Params = clock;
        this.tripLeg = tripLeg;
        this.onTap = onTap;
    }

    @Override
    public StepHeaderViewModel getHeaderModel() {
        return stepLabel;
    }

    @Override
    public Boolean isMyLocation() {
        return isMyLocation;
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }

    @Override
    public DefaultInstanceHolder getOnTicketTap() {
        // Runs the stored runnable on every read, then returns the shared sentinel.
        tripLeg.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Ue3LoggingParams buildLoggingParams(EventCode clientVisualElement) {
        // Copies the construction-time params into a builder and sets the event code; an invalid
        // result is only logged, and the params are returned anyway.
        ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(ue3Params);
        builder.clientVisualElement = clientVisualElement;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Boolean isEnabled() {
        // True while the status is not updated, which is the inverse of what
        // TransitLegItem.isExpanded reports for the same route state.
        return !onTap.status.isUpdated();
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public boolean isExpandable() {
        // Always false, so these items never make AnyLegVisibleSupplier report true.
        return false;
    }
}
