/*
 * Converts server transit notices into TransitAlert protos, appends them to a TransitRouteInfo
 * builder, and reads an optional title text from TileDetails. addAlerts passes each notice to
 * toAlertProto in list order and appends each result, while extractOptionalText works on its own.
 * Every field write follows the same pattern: call builder.G(), fetch builder.b_3, set the field,
 * then OR its presence bit into flags. The constructor stores the logger, server parameters and
 * preferences, but none of the static methods shown read them.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.transit.proto.AlertSeverity;
import com.google.android.apps.gmm.transit.proto.TransitAlert;
import com.google.android.apps.gmm.transit.proto.TransitAlertBuilder;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfoBuilder;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.common.base.Optional;
import com.google.maps.entity.NewsSource;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileRequest;
import com.google.maps.proto.TransitInfo;
import com.google.maps.routing2.Coordinates;
import com.google.maps.proto.routing.NoticeSeverity;
import com.google.maps.routing2.TimeInfo;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.storage.Preferences;

import java.util.Iterator;
import java.util.List;

/**
 * Utility to convert server transit alerts into transit alert protos.
 */
public final class TransitAlertsHelper {
    /**
     * Injected collaborators are kept as final public fields; no method in this class reads them.
     */
    public final TransitLogger logger;
    public final ServerParameters networkManager;
    public final Preferences preferences;

    @f.b.a_2
    public TransitAlertsHelper(TransitLogger logger, ServerParameters networkManager,
                               Preferences preferences) {
        this.logger = logger;
        this.networkManager = networkManager;
        this.preferences = preferences;
    }

    static TransitAlert toAlertProto(Coordinates nowAlert) {
        // Starts from a builder derived from the default TransitAlert instance via a(br.e, null),
        // so any field not set below keeps its default value.
        TransitAlertBuilder builder = (TransitAlertBuilder) TransitAlert.DEFAULT_INSTANCE.a(br.e, null);
        String header = nowAlert.header;
        builder.G();
        TransitAlert value = (TransitAlert) builder.b_3;
        // A null header throws before the header presence bit (4) is set, so no alert comes back
        // without header text.
        if (header == null)
            throw new NullPointerException();
        value.flags = 4 | value.flags;
        value.headerText = header;
        String description = nowAlert.description;
        builder.G();
        value = (TransitAlert) builder.b_3;
        // The description is also required; null throws NullPointerException and bit 8 records
        // that it is present.
        if (description == null)
            throw new NullPointerException();
        value.flags = 8 | value.flags;
        value.description = description;
        // Source bit 0x80 gates the updated time and maps to target bit 1. A set bit with a null
        // TimeInfo falls back to the default instance's timestamp.
        if ((nowAlert.flags & 0x80) == 128) {
            TimeInfo updatedTimeInfo = nowAlert.updatedTime;
            if (updatedTimeInfo == null)
                updatedTimeInfo = TimeInfo.DEFAULT_INSTANCE;
            long updated = updatedTimeInfo.timestamp;
            builder.G();
            value = (TransitAlert) builder.b_3;
            value.flags = 1 | value.flags;
            value.updatedTime = updated;
        }
        // Source bit 0x100 gates the scheduled time and maps to target bit 2, using the same
        // default-instance fallback.
        if ((nowAlert.flags & 0x100) == 256) {
            TimeInfo scheduledTimeInfo = nowAlert.scheduledTime;
            if (scheduledTimeInfo == null)
                scheduledTimeInfo = TimeInfo.DEFAULT_INSTANCE;
            long scheduledTime = scheduledTimeInfo.timestamp;
            builder.G();
            value = (TransitAlert) builder.b_3;
            value.flags = 2 | value.flags;
            value.scheduledTime = scheduledTime;
        }
        NoticeSeverity severity;
        // forNumber returns null for a number it does not know, and that case becomes INFORMATION
        // rather than UNKNOWN.
        NoticeSeverity severity2 = NoticeSeverity.forNumber(nowAlert.severity);
        if (severity2 != null)
            severity = severity2;
        else
            severity = NoticeSeverity.INFORMATION;
        // Maps by ordinal: 0 becomes ALERT, 1 WARNING, 2 INFORMATION, and any other ordinal
        // UNKNOWN. Each branch stores the AlertSeverity's number, not its ordinal, and sets bit
        // 16.
        switch (severity.ordinal()) {
            case 0:
                // ALERT
                AlertSeverity alertSeverity = AlertSeverity.ALERT;
                builder.G();
                value = (TransitAlert) builder.b_3;
                if (alertSeverity == null)
                    throw new NullPointerException();
                value.flags = 16 | value.flags;
                value.severityNumber = alertSeverity.number;
                break;
            case 1:
                alertSeverity = AlertSeverity.WARNING;
                builder.G();
                value = (TransitAlert) builder.b_3;
                if (alertSeverity == null)
                    throw new NullPointerException();
                value.flags = 16 | value.flags;
                value.severityNumber = alertSeverity.number;
                break;
            case 2:
                alertSeverity = AlertSeverity.INFORMATION;
                builder.G();
                value = (TransitAlert) builder.b_3;
                if (alertSeverity == null)
                    throw new NullPointerException();
                value.flags = 16 | value.flags;
                value.severityNumber = alertSeverity.number;
                break;
            default:
                alertSeverity = AlertSeverity.UNKNOWN;
                builder.G();
                value = (TransitAlert) builder.b_3;
                if (alertSeverity == null)
                    throw new NullPointerException();
                value.flags = 16 | value.flags;
                value.severityNumber = alertSeverity.number;
                break;
        }
        // L() builds the message once all present fields and their bits are set.
        return (TransitAlert) builder.L();
    }

    static Optional<String> extractOptionalText(TileDetails tileDetails) {
        // Returns text only when bit 0x8000 is set and every layer of every card of every metadata
        // entry has bit 2. Empty lists pass the check, so zero metadata entries still yield the
        // title.
        if ((tileDetails.flags & 0x8000) == 32768) {
            // Absent as soon as any layer lacks bit 2.
            for (TransitInfo metadata : tileDetails.metadataList)
                for (TileRequest card : metadata.cards)
                    for (ItineraryGroup layer : card.layers)
                        if ((layer.bits & 2) != 2) {
                            return (Optional<String>) (Optional) Optional.absent();
                        }
            String alertText;
            NewsSource geometry = tileDetails.geometry;
            // A missing geometry falls back to the default instance; a null title then throws
            // rather than returning absent.
            if (geometry == null)
                geometry = NewsSource.DEFAULT_INSTANCE;
            alertText = geometry.title;
            if (alertText == null)
                throw new NullPointerException();
            return Optional.of(alertText);
        }

        // Without bit 0x8000 the result is absent, whatever the layers and geometry hold.
        return (Optional<String>) (Optional) Optional.absent();
    }

    /**
     * Appends one alert per input in input order, duplicates included; an empty list leaves the
     * builder unchanged.
     */
    static void addAlerts(TransitRouteInfoBuilder builder, List<Coordinates> coordinates) {
        for (Coordinates alert : coordinates) {
            TransitAlert alertProto = toAlertProto(alert);
            builder.G();
            TransitRouteInfo value = (TransitRouteInfo) builder.b_3;
            if (alertProto == null)
                throw new NullPointerException();
            // When value.alerts.a() reports false, the list is replaced by bk.a(value.alerts)
            // before the add, which carries over the alerts already present.
            if (!value.alerts.a())
                value.alerts = bk.a(value.alerts);
            value.alerts.add(alertProto);
        }
    }
}
