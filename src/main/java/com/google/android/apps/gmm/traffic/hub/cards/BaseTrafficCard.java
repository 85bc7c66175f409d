/*
 * Builds the header of a traffic notice card from a Coordinates record: title, subtitle, label
 * icon and logging parameters, all computed once in the constructor. The icon can change later.
 * CardIconListener, handed to IconLoader.loadLabelIcon, stores a delivered drawable in the public
 * icon field and unbinds the card. The logging parameters carry the ei and ved values from the
 * incident's details, chosen by incident type.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.loader.IconLoader;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.be;
import com.google.maps.routing2.Coordinates;
import com.google.maps.proto.routing.EventDetails;
import com.google.maps.proto.routing.IncidentType;
import com.google.maps.proto.routing.TrafficProblemDetails;
import com.google.maps.routing2.TripInfo;

import javax.annotation.Nullable;

public class BaseTrafficCard implements NoticeHeaderModel {
    /**
     * Callback given to the icon loader. It is created first because the loader call needs it.
     */
    private final ViewCallback card;
    /**
     * Public so CardIconListener can replace it. It may be null if no icon is available.
     */
    @Nullable
    public DrawableValue icon;
    private final String subtitle;
    private final String title;
    private final Ue3LoggingParams viewModel;

    public BaseTrafficCard(OverlayManager overlayManager, Coordinates coordinates) {
        EventDetails eventDetails;
        TrafficProblemDetails trafficProblemDetails;
        card = new CardIconListener(this);
        title = DrivingSideResolver.join((Iterable<?>) coordinates.titleParts);
        // Non-breaking hyphens keep the subtitle from wrapping at a dash.
        this.subtitle = com.google.common.a.r.a.g(DrivingSideResolver.join((Iterable<?>) coordinates.subtitleParts)).replace('-', '\u2011');
        // A missing tripInfo falls back to TripInfo.DEFAULT_INSTANCE, so the resolver never
        // receives null.
        be resolveTripLabels = DrivingSideResolver.resolveTripLabels(coordinates.tripInfo == null ? TripInfo.DEFAULT_INSTANCE : coordinates.tripInfo);
        this.icon = IconLoader.loadLabelIcon((String) resolveTripLabels.a, (String) resolveTripLabels.b, overlayManager, this.card);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // Type numbers that forNumber doesn't recognise become UNKNOWN. That takes neither branch,
        // so ei and ved stay unset.
        IncidentType forNumber = IncidentType.forNumber(coordinates.type);
        if ((forNumber == null ? IncidentType.UNKNOWN : forNumber) != IncidentType.TRAFFIC_PROBLEM) {
            IncidentType forNumber2 = IncidentType.forNumber(coordinates.type);
            if ((forNumber2 == null ? IncidentType.UNKNOWN : forNumber2) == IncidentType.EVENT) {
                // The details field holds EventDetails only when detailsCase is 27. Otherwise the
                // default instance is read, so the cast is never applied to the wrong type.
                if (coordinates.detailsCase == 27) {
                    eventDetails = (EventDetails) coordinates.details;
                } else {
                    eventDetails = EventDetails.DEFAULT_INSTANCE;
                }
                int i = eventDetails.flags;
                // Bit 1 of flags marks ei as present and bit 2 marks ved. An absent value is
                // logged as null. Example: flags 3 sets both, flags 2 sets only ved.
                builder.serverEi = (i & 1) != 0 ? eventDetails.ei : null;
                builder.serverVed = (i & 2) == 2 ? eventDetails.ved : null;
            }
        } else {
            // Same pattern for traffic problems, whose details sit under detailsCase 22.
            if (coordinates.detailsCase == 22) {
                trafficProblemDetails = (TrafficProblemDetails) coordinates.details;
            } else {
                trafficProblemDetails = TrafficProblemDetails.DEFAULT_INSTANCE;
            }
            int i2 = trafficProblemDetails.flags;
            builder.serverEi = (i2 & 1) != 0 ? trafficProblemDetails.ei : null;
            builder.serverVed = (i2 & 2) == 2 ? trafficProblemDetails.ved : null;
        }
        // Built once here; getLoggingParams always returns this same object.
        viewModel = builder.build();
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel
    public final CharSequence getTitle() {
        return title;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel
    public final CharSequence getSubtitle() {
        return subtitle;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel
    @Nullable
    public final DrawableValue getIcon() {
        return icon;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel
    public final Ue3LoggingParams getLoggingParams() {
        return viewModel;
    }
}
