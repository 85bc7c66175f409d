/*
 * Presents one area's follow toggle as a LocalStreamBadge, reading every displayed value (icon,
 * tint, label, accessibility text, visibility) from the AreaModel on each call instead of keeping
 * its own copy. The constructor builds base logging params once and registers a
 * FollowAreaRefresher keyed on the model, which unbinds this button so its getters are read again.
 * A click goes to the model's toggleFollowing, and getClickLoggingParams extends the stored params
 * with the follow state read at the moment it is called.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.support.v4.app.s;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.localstream.library.area.follow.AreaModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;

public final class FollowAreaButton implements LocalStreamBadge {
    private final s activity;
    private final AreaModel areaModel;
    /**
     * Built once in the constructor; getClickLoggingParams starts from these on every click
     * instead of rebuilding them.
     */
    private final Ue3LoggingParams ue3Params;

    public FollowAreaButton(DefaultBase curvular, s activity, AreaModel areaModel, LogEventType logEventType) {
        this.activity = activity;
        this.areaModel = areaModel;

        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.LOCALSTREAM_FOLLOW_AREA;

        // The event type's number is the value stored in the step; a number of 0 skips building a
        // step and leaves the serialized element as an empty string.
        int durationSeconds = logEventType.number;
        String serializedVisualElement;
        if (durationSeconds == 0) {
            serializedVisualElement = "";
        } else {
            RouteStepBuilder stepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
            stepBuilder.G();
            RouteStep step = (RouteStep) stepBuilder.b_3;
            // Bit 8 is set in the step's bitField together with the value written on the next
            // line.
            step.bitField |= 8;
            step.durationSeconds = durationSeconds;
            serializedVisualElement = ImpressionProtoCodec.encodeVisualElement((RouteStep) stepBuilder.L());
        }
        builder.serializedVisualElement = serializedVisualElement;

        Ue3LoggingParams loggingParams = builder.build();
        // The check only logs; the params are stored and used even when it fires.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = loggingParams;

        // Refreshes this button whenever the area model changes.
        FollowAreaRefresher refresher = new FollowAreaRefresher(this, curvular);
        // The model, not this button, is the registration key, and the refresher holds this button
        // so it can unbind it.
        CurvularViews.cleanups.register(areaModel, refresher);
    }

    @Override
    public final Boolean getNotificationsBadged() {
        return this.areaModel.isFollowing();
    }

    @Override
    public final DrawableValue getIconDrawable() {
        // Not following shows the add icon and following shows the done icon; the tint is picked
        // separately from isFixed.
        int iconId = !this.areaModel.isFollowing() ? R.drawable.ic_qu_add :
                R.drawable.quantum_ic_done_white_24;
        int colorId = this.areaModel.isFixed() ? R.color.google_blue600 :
                R.color.google_grey400;

        return AndroidResource.tintedDrawable(iconId, AndroidResource.cachedColor(colorId));
    }

    @Override
    public final Boolean getVisible() {
        // Hidden exactly when the area is fixed, so a visible button always gets the grey400 tint
        // from getIconDrawable.
        return !this.areaModel.isFixed();
    }

    @Override
    public final CharSequence getContentDescription() {
        int textId = !this.areaModel.isFollowing() ? R.string.LOCALSTREAM_ACCESSIBILITY_FOLLOW_AREA_IN_LIST :
                R.string.LOCALSTREAM_ACCESSIBILITY_UNFOLLOW_AREA_IN_LIST;
        // The area name fills the format argument of whichever of the two follow or unfollow
        // strings was chosen.
        return this.activity.getString(textId, this.areaModel.getName());
    }

    @Override
    public final Boolean isFixed() {
        return this.areaModel.isFixed();
    }

    @Override
    public final CharSequence getLabel() {
        int textId = !this.areaModel.isFollowing() ? R.string.LOCALSTREAM_AREA_FOLLOW :
                R.string.LOCALSTREAM_AREA_FOLLOWING;
        return this.activity.getString(textId);
    }

    @Override
    public final DefaultInstanceHolder onFollowClicked() {
        CurvularViews.getFirstView(this);
        // The follow state flips inside the model; this button holds no copy of it, so its getters
        // show the new state once rebound.
        return this.areaModel.toggleFollowing();
    }

    @Override
    public final Ue3LoggingParams getClickLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builderFrom(this.ue3Params);
        RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        // Following maps to MODE_DRIVING and not following to MODE_TRANSIT; the state is read when
        // this method runs, so the result depends on whether it is called before or after the
        // toggle.
        int legMode = this.areaModel.isFollowing() ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT;

        // Records the current follow state on the click event.
        legBuilder.G();
        RouteLeg leg = (RouteLeg) legBuilder.b_3;
        // A constant of 0 throws here; otherwise the stored mode is one less than the constant, so
        // a constant of 1 would be stored as 0.
        if (legMode == 0) {
            throw new NullPointerException();
        }
        leg.bitField |= 1;
        leg.mode = legMode - 1;
        builder.routeLeg = (RouteLeg) legBuilder.L();

        Ue3LoggingParams loggingParams = builder.build();
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return loggingParams;
    }
}
