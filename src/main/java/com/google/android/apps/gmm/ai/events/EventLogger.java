/*
 * Central logger interface. On top of the SubscriberChain context operations it offers listener
 * registration, a family of log methods (many of which return a String), id lookups, and the
 * lifecycle calls begin, finish, reset, start and stop. SubscriberTracker drives it by calling
 * begin, then logRawParams for a new payload, then replace to make that payload current.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.ParamsProvider;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.api.LogRecord;
import com.google.au.proto.api.PostalAddress;
import com.google.common.logging.CodedLevel;
import com.google.common.logging.proto.client.ExtraInfo;
import com.google.common.logging.proto.Kind;
import com.google.common.logging.proto.PhotoDetails;
import com.google.common.logging.proto.PhotoLogEvent;
import com.google.common.logging.proto.Preferences;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.LinkInfo;
import com.google.maps.proto.RequestSource;
import com.google.maps.entity.NewsFeed;
import com.google.maps.panorama.PanoramaInfo;

import java.util.List;

import javax.annotation.Nullable;

public interface EventLogger extends SubscriberChain {
    void addListener(ApplicationEventListener listener);

    void removeListener(ApplicationEventListener listener);

    /**
     * Returns the client id given to the logged params, or null when none was logged.
     */
    @Deprecated
    @Nullable
    String logParams(Ue3LoggingParams params);

    /** Logs that the element the params describe was shown. */
    void logImpression(Ue3LoggingParams params);

    /** Tells the logger that a dialog logging through it was hidden. */
    void onDialogHidden();

    void logProvider(ParamsProvider provider);

    List<String> logBuilders(ParamsBuilder... builders);

    @Nullable
    String logUserAction(UserActionEvent action, Ue3LoggingParams params);

    void logWithParent(String child, String event, @Nullable String param);

    /**
     * kind and tag may be null; ns, action and data carry no such annotation.
     */
    String logEntry(String ns, @Nullable Kind kind, EntryIntentType action, PostalAddress data, @Nullable String tag, boolean isVe);

    String logAddress(PostalAddress address);

    /**
     * Declared non-null, unlike idFor, whose result may be null.
     */
    String currentId();

    @Nullable
    String idFor(Ue3LoggingParams log);

    /**
     * Only the address is required; the other five arguments are nullable.
     */
    String logAddressDetails(PostalAddress log, @Nullable String origin, @Nullable String verboseDescription,
                             @Nullable Preferences categoryId, @Nullable PhotoDetails target, @Nullable ExtraInfo options);

    void logName(String event);

    String keyFor(ContextPayload payload);

    String logCodedEvent(CodedLevel level, @Nullable PhotoLogEvent log);

    void logMessage(g.a.a.a.a.c.e_2 log);

    void addParamsListener(LoggingParamsListener listener);

    void addCodedListener(CodedLevelListener listener);

    void logRecord(LogRecord message, String next, @Nullable RequestSource source);

    /**
     * The link list may be null; the segment, panorama, feed and request source are not marked
     * nullable.
     */
    void logPanorama(SegmentInfo centre, PanoramaInfo source, @Nullable List<LinkInfo> current,
                     NewsFeed width, RequestSource query);

    /**
     * SubscriberTracker.enter calls this once for each EventPayload it creates, before passing
     * that payload to replace.
     */
    void logRawParams(Ue3LoggingParams log);

    /**
     * SubscriberTracker.enter calls this first on every entry, whether the payload is new or
     * reused.
     */
    void begin();

    void finish();

    void reset();

    void logError(Throwable error);

    void start();

    void stop();
}
