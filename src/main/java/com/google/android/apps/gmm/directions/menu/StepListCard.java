/*
 * Adds spoken hints about opening or closing the step list to the summary text of a route card
 * view model. appendSummary lets the superclass write its text first, then appends one of two
 * accessibility strings chosen by the current cardStyle and sets useLongPause on the builder.
 * setCardStyle clears the inherited cachedText whenever the style changes.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.routing.DirectionsEventSink;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

public final class StepListCard extends RouteCardViewModel {
    private final Context context;

    /**
     * Every argument goes to the superclass unchanged; the context is also kept here because
     * appendSummary needs it for getString.
     */
    public StepListCard(ServerParameters serverParameters, OverlayManager overlayManager, com.google.android.libraries.d.a_2 clock, Context context, Route2 route, int selectedRouteStep, Waypoint summary,
                 StepInfoModel distanceEta, DirectionsSummaryModel showInTwoColumns, boolean selected, @Nullable DirectionsEventSink sink, long startPadding,
                 @Nullable DetailsModel model, @Nullable com.google.maps.k.a.d_2 steps) {
        super(serverParameters, overlayManager, clock, context, route, selectedRouteStep, summary, distanceEta, showInTwoColumns, selected, sink, startPadding, model, steps);
        this.context = context;
    }

    @Override
    public final void setCardStyle(InfoSheetState style) {
        super.setCardStyle(style);
        // appendSummary depends on cardStyle, so clearing cachedText after the style changes keeps
        // text built for the old style from being reused.
        this.cachedText = null;
    }

    @Override
    protected final void appendSummary(AccessibleTextBuilder builder) {
        super.appendSummary(builder);
        InfoSheetState cardStyle = this.cardStyle;
        if (cardStyle != null) {
            CharSequence text = null;

            // Ordinal 1 adds the open-step-list hint, and ordinals 2 and 3 add the close hint; any
            // other ordinal, or a null style, adds nothing after the superclass text.
            switch (cardStyle.ordinal()) {
                case 1:
                    text = this.context.getString(R.string.ACCESSIBILITY_ACTIVATE_TO_OPEN_STEP_LIST);
                    // An empty string is skipped, so useLongPause is set only when text was
                    // actually appended.
                    if (text != null && text.length() != 0) {
                        builder.append(text);
                        builder.useLongPause = true;
                    }
                    break;
                case 2:
                case 3:
                    text = this.context.getString(R.string.ACCESSIBILITY_ACTIVATE_TO_CLOSE_STEP_LIST);
                    if (text != null && text.length() != 0) {
                        builder.append(text);
                        builder.useLongPause = true;
                    }
                    break;
            }
        }
    }
}
