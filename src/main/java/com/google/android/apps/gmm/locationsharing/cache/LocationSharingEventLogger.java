/*
 * Turns location-sharing actions into UE3 logging events sent through the injected EventLogger.
 * logSharingEvent logs a parent event first, then logs child events that copy the parent's
 * serverEi and serverVed from its params at index 0. logAudienceEvents brackets per-target events
 * between AUDIENCE_START and AUDIENCE_END, picking a code from each target's type and, for
 * contacts, from the parsed person id's type. Every params object is built through buildParams,
 * which logs an error for params it considers invalid but still returns them.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.ParamsProvider;
import com.google.android.apps.gmm.ai.logging.UE3Event;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.locationsharing.target.AudienceMemberData;
import com.google.android.apps.gmm.locationsharing.target.ParcelableUtil;
import com.google.android.apps.gmm.locationsharing.target.ShareTarget;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.gms.common.people.data.AudienceMember;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.EventDetails;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

import java.util.List;

/**
 * Logs UE3 events for location sharing interactions.
 */
public class LocationSharingEventLogger {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/h/c");
    /**
     * Receives every event this class produces; assigned once in the constructor.
     */
    public final EventLogger ueLogger;

    @f.b.a_2
    public LocationSharingEventLogger(EventLogger ueLogger) {
        this.ueLogger = ueLogger;
    }

    /**
     * Returns without logging when neither people nor groups are involved. Example:
     * withPeople=true, withGroups=false, expired=true logs the parent, then PEOPLE_ONLY_SHARE,
     * SHARE, PEOPLE_SHARE, EXPIRING_SHARE and PERSISTENT_SHARE as detailed impressions, and
     * finally EXPIRING_SHARE through logParams.
     */
    public final void logSharingEvent(boolean withPeople, boolean withGroups, boolean expired, LogEventType eventType,
            EventDetails details) {
        if (!withPeople && !withGroups) {
            return;
        }

        // Parent event log.
        ParamsProvider parentEvent = new UE3Event(LogLevel.LOCATION_SHARING, null);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventType;
        // The parent's params are added and the parent is logged before any child is built,
        // because each child reads the parent's params at index 0 for its server identifiers.
        parentEvent.entries.add(buildParams(builder));
        parentEvent.entries.size();
        ueLogger.logProvider(parentEvent);

        // Child event logs, attached to parent event.
        if (withPeople && withGroups) {
            // The early return rules out the case with neither flag, so the final else branch
            // means groups only and exactly one combination code is logged.
            logEventWithDetails(EventCode.PEOPLE_AND_GROUPS_SHARE, parentEvent, details);
        } else if (withPeople) {
            logEventWithDetails(EventCode.PEOPLE_ONLY_SHARE, parentEvent, details);
        } else {
            logEventWithDetails(EventCode.GROUPS_ONLY_SHARE, parentEvent, details);
        }
        logEventWithDetails(EventCode.SHARE, parentEvent, details);
        if (withPeople) {
            logEventWithDetails(EventCode.PEOPLE_SHARE, parentEvent, details);
        }
        if (withGroups) {
            logEventWithDetails(EventCode.GROUPS_SHARE, parentEvent, details);
        }
        logEventWithDetails(EventCode.EXPIRING_SHARE, parentEvent, details);
        logEventWithDetails(EventCode.PERSISTENT_SHARE, parentEvent, details);
        // The expired flag picks which of the two codes is also sent through logParams, without
        // details.
        if (expired) {
            logEventFromTemplate(EventCode.EXPIRING_SHARE, parentEvent);
        } else {
            logEventFromTemplate(EventCode.PERSISTENT_SHARE, parentEvent);
        }
    }

    /**
     * Target type 1 is handled as a contact, type 2 logs OTHER_TARGET, and larger types log
     * nothing. A target of type 0, or a contact target without audience data, throws
     * NullPointerException, and AUDIENCE_END is then never logged.
     */
    public final void logAudienceEvents(List<ShareTarget> targets, boolean isBusDriving) {
        // Opening wrapper event.
        ueLogger.logImpression(paramsFor(EventCode.AUDIENCE_START));

        // One event pair per share target.
        boolean contactLoggedOwner = false;
        // contactLoggedOwner limits FIRST_CONTACT to the first contact target, and only when
        // isBusDriving is true; three contact targets with isBusDriving true log FIRST_CONTACT
        // once.
        for (ShareTarget target : targets) {
            int targetType = target.type;
            if (targetType == 0) {
                throw new NullPointerException();
            }
            switch (targetType - 1) {
                case 0:
                    if (!contactLoggedOwner && isBusDriving) {
                        ueLogger.logImpression(paramsFor(EventCode.FIRST_CONTACT));
                        ueLogger.logParams(paramsFor(EventCode.FIRST_CONTACT));
                        contactLoggedOwner = true;
                    }
                    // The target's serialized member bytes are unmarshalled with
                    // AudienceMember.CREATOR before the member is inspected.
                    AudienceMemberData audienceData = target.audienceData;
                    if (audienceData == null) {
                        throw new NullPointerException();
                    }
                    AudienceMember audienceMember =
                            ParcelableUtil.unmarshall(audienceData.memberBytes, AudienceMember.CREATOR);
                    // Any other value logs an error instead of a contact event, and the loop moves
                    // on to the next target.
                    if (audienceMember.a == 2) {
                        PersonId personId = PersonId.parse(audienceMember.c);
                        // A null parse result logs an error and breaks out of the target switch,
                        // so this target produces no contact event.
                        if (personId == null) {
                            Logger.logError("Should never happen.");
                            break;
                        }
                        // Ordinal of the person id's type.
                        switch (personId.type.ordinal()) {
                            // Ordinals 0, 1 and 2 select the profile, email and phone codes; any
                            // other ordinal logs an error and no event.
                            case 0:
                                ueLogger.logImpression(paramsFor(EventCode.PROFILE_CONTACT));
                                ueLogger.logParams(paramsFor(EventCode.PROFILE_CONTACT));
                                break;
                            case 1:
                                ueLogger.logImpression(paramsFor(EventCode.EMAIL_CONTACT));
                                ueLogger.logParams(paramsFor(EventCode.EMAIL_CONTACT));
                                break;
                            case 2:
                                ueLogger.logImpression(paramsFor(EventCode.PHONE_CONTACT));
                                ueLogger.logParams(paramsFor(EventCode.PHONE_CONTACT));
                                break;
                            default:
                                Logger.logError("Should never happen.");
                                break;
                        }
                    } else {
                        Logger.logError("Audience member is not a person.");
                    }
                    break;
                case 1:
                    ueLogger.logImpression(paramsFor(EventCode.OTHER_TARGET));
                    ueLogger.logParams(paramsFor(EventCode.OTHER_TARGET));
                    break;
                // Target types above 2 reach this branch and produce no events.
                default:
                    break;
            }
        }
        // Final wrapper events closing out parents.
        ueLogger.logImpression(paramsFor(EventCode.AUDIENCE_END));
        ueLogger.logParams(paramsFor(EventCode.AUDIENCE_END));
    }

    /**
     * Builds a child impression under the parent: server identifiers are copied only when the
     * parent yields params at index 0, and the given details are added to the visual element
     * params.
     */
    private final void logEventWithDetails(EventCode eventCode, ParamsProvider parentEvent, EventDetails details) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams parentEventParams = parentEvent.buildParamsAt(0);
        if (parentEventParams != null) {
            builder.serverEi = parentEventParams.serverEi;
            builder.serverVed = parentEventParams.serverVed;
        }
        builder.visualElementParams.a(details);
        ueLogger.logImpression(buildParams(builder));
    }

    /**
     * Works like logEventWithDetails but adds no details and sends the result through logParams
     * instead of logImpression.
     */
    private final void logEventFromTemplate(EventCode eventCode, ParamsProvider parentEvent) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams parentEventParams = parentEvent.buildParamsAt(0);
        if (parentEventParams != null) {
            builder.serverEi = parentEventParams.serverEi;
            builder.serverVed = parentEventParams.serverVed;
        }
        ueLogger.logParams(buildParams(builder));
    }

    /**
     * Produces params carrying only the client leaf code, with no server identifiers from a
     * parent; logAudienceEvents uses it for all of its events.
     */
    private static Ue3LoggingParams paramsFor(EventCode eventCode) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        return buildParams(builder);
    }

    // Params without server ei, server ved and visual element params are reported as invalid.
    private static Ue3LoggingParams buildParams(ParamsBuilder2 builder) {
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // The params are returned even after the error is logged, so callers still send them.
        return params;
    }
}
