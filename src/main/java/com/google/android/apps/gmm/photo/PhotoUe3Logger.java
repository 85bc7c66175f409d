/*
 * Builds UE3 logging params for one photo upload request. The constructor captures the request's
 * entry point, its logging id and whether the upload is deferred, and pairs the logging id with
 * two fixed event types as the primary and secondary event params. buildUe3Params then merges that
 * captured state with per-call values (VE type, request id, precheck status, retry flag, optional
 * failure reason) into a details message. It wraps that message once and returns it inside
 * Ue3LoggingParams.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.ParamsProvider;
import com.google.android.apps.gmm.ai.logging.UE3Event;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.media.PhotoUploadRequest;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.geophotouploader.PrecheckStatus;
import com.google.common.base.Optional;
import com.google.common.logging.ah;
import com.google.uploads.client.proto.logging.UploadEntryPoint;

class PhotoUe3Logger {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/n");
    public final AnalyticsLogger clock;
    public final EventLogger visualElementLogger;
    public final UploadEntryPoint photoInfo;
    /**
     * Fixed for the lifetime of this logger and copied into every details message that
     * buildUe3Params builds.
     */
    private final boolean isDeferred;
    public final ParamsProvider primaryEventParams;
    public final ParamsProvider secondaryEventParams;
    public int attemptCount = 0;
    public boolean finished = false;

    PhotoUe3Logger(AnalyticsLogger analyticsLogger, EventLogger eventLogger, PhotoUploadRequest photoUploadRequest, boolean isDeferred) {
        this.clock = analyticsLogger;
        this.visualElementLogger = eventLogger;
        this.photoInfo = photoUploadRequest.getEntryPoint();
        this.isDeferred = isDeferred;
        // The result of c() is cast to String, and that same id keys both event params, which ties
        // the primary and secondary events to one request.
        String loggingId = (String) photoUploadRequest.getLoggingId().c();
        com.google.common.logging.y primaryType = com.google.common.logging.y.bf;
        this.primaryEventParams = new UE3Event(primaryType, loggingId);
        com.google.common.logging.y secondaryType = com.google.common.logging.y.cN;
        this.secondaryEventParams = new UE3Event(secondaryType, loggingId);
    }

    /**
     * Fills one details message from the captured state and the arguments, then attaches it as the
     * only visual-element param. A null requestId, a null precheckStatus or a null captured entry
     * point throws NullPointerException before any params are returned.
     */
    final Ue3LoggingParams buildUe3Params(com.google.common.logging.v veType, String requestId, PrecheckStatus precheckStatus, boolean retried,
            Optional<com.google.common.logging.ai> failureReason) {
        ah detailsBuilder = (ah) (com.google.ag.bl) com.google.common.logging.ag.a.a(com.google.ag.br.e, null);
        UploadEntryPoint entryPoint = this.photoInfo;
        detailsBuilder.G();
        com.google.common.logging.ag details = (com.google.common.logging.ag) detailsBuilder.b_3;
        if (entryPoint == null) {
            throw new NullPointerException();
        }
        // Each field write is paired with its own bit OR-ed into details.b: entry point 0x10,
        // request id 4, precheck 8, failure reason 0x20, retried 0x40, deferred 0x80.
        details.b |= 0x10;
        details.c = entryPoint.number;
        detailsBuilder.G();
        details = (com.google.common.logging.ag) detailsBuilder.b_3;
        if (requestId == null) {
            throw new NullPointerException();
        }
        details.b |= 4;
        details.d = requestId;
        detailsBuilder.G();
        details = (com.google.common.logging.ag) detailsBuilder.b_3;
        if (precheckStatus == null) {
            throw new NullPointerException();
        }
        details.b |= 8;
        details.f = precheckStatus.number;
        detailsBuilder.G();
        details = (com.google.common.logging.ag) detailsBuilder.b_3;
        details.b |= 0x40;
        details.e = retried;
        // Deferred comes from the constructor rather than an argument, so every call on one logger
        // reports the same value.
        boolean deferred = this.isDeferred;
        detailsBuilder.G();
        details = (com.google.common.logging.ag) detailsBuilder.b_3;
        details.b |= 0x80;
        details.h = deferred;
        // An absent reason leaves both the value and bit 0x20 unset instead of writing a default.
        if (failureReason.isPresent()) {
            com.google.common.logging.ai reason = failureReason.get();
            detailsBuilder.G();
            details = (com.google.common.logging.ag) detailsBuilder.b_3;
            if (reason == null) {
                throw new NullPointerException();
            }
            details.b |= 0x20;
            details.g = reason.f;
        }
        // veType goes in as clientLeafVe, and the details message is placed in one outer message
        // under its bit 1, which becomes the single visual-element param.
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder2();
        builder2.clientLeafVe = veType;
        com.google.common.logging.ad wrapperBuilder = (com.google.common.logging.ad) (com.google.ag.bl) com.google.common.logging.ac.a.a(com.google.ag.br.e,
                null);
        com.google.common.logging.ag detailsMessage = (com.google.common.logging.ag) (com.google.ag.bk) detailsBuilder.L();
        wrapperBuilder.G();
        com.google.common.logging.ac wrapper = (com.google.common.logging.ac) wrapperBuilder.b_3;
        if (detailsMessage == null) {
            throw new NullPointerException();
        }
        wrapper.e = detailsMessage;
        wrapper.b |= 1;
        com.google.common.logging.ac wrapperMessage = (com.google.common.logging.ac) (com.google.ag.bk) wrapperBuilder.L();
        builder2.visualElementParams.add(wrapperMessage != null ? new SerializableProto(wrapperMessage) : null);
        Ue3LoggingParams build2 = builder2.build2();
        // This check only logs, and build2 is returned whether or not it fires.
        if (com.google.common.a.bf.a(build2.serverEi) && com.google.common.a.bf.a(build2.serverVed) && build2.clientLeafVe == null) {
            Logs.logMessage("Attempted to build invalid UE3 params.");
        }
        return build2;
    }
}
