/*
 * Board action offered when there is no commute route. It is always enabled, is labelled with the
 * no-route string and drawn with a directions icon, and on click starts directions with the
 * model's route spec. Its logging parameters carry a fixed client visual element code.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

final class NoRouteAction extends BoardAction {
    private final CommuteBoardModel model;

    NoRouteAction(CommuteBoardModel model, Context context, ActionConfig actionConfig) {
        super(context, actionConfig);
        this.model = model;
    }

    /**
     * Always enabled, whatever the model's state.
     */
    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.BoardAction
    public final Boolean isEnabled() {
        return true;
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.BoardAction
    public final DefaultInstanceHolder onClick() {
        CommuteBoardModel model = this.model;
        model.directionsService.startDirections(model.routeSpec);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.BoardAction
    @Nullable
    public final CharSequence getLabel() {
        return this.model.context.getString(R.string.COMMUTE_NO_ROUTE_ACTION);
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.BoardAction
    @Nullable
    public final DrawableValue getIcon() {
        DefaultOptions options = DefaultOptions.DEFAULT;
        return AndroidResource.tintedDrawable(
                new IconDrawable(
                        new Object[]{Integer.valueOf(R.raw.ic_mod_directions), options},
                        R.raw.ic_mod_directions, options),
                AndroidResource.cachedColor(R.color.google_blue600));
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.BoardAction
    public final Ue3LoggingParams getLoggingParams() {
        aq eventCode;
        eventCode = aq.ahh;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }
}
