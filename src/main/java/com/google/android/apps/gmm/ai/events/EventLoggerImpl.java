/*
 * Builds log records from logging params, protos and plain text, tags each one with a base-36 id
 * drawn from one shared counter, and passes the bytes to the analytics logger's logRaw;
 * logBuilders alone goes through logAsync. logParams, logImpression and logUserAction first notify
 * the registered listeners, then write a serialized record, while text and proto calls write
 * tab-separated bytes, and a call with several parts sends each part under the same id. Every
 * record carries the names of the root and of the context chain that push, end and replace edit.
 * The chain, the id maps and the counter are guarded by the object's lock, and after stop records
 * are dropped although listeners still hear of events.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.android.apps.gmm.ai.logging.BaseContextEntry;
import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.ParamsProvider;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * The app's event logger. It keeps the context chain and the listeners, gives every logged
 * element an id, and sends each record it builds through the analytics (clearcut) logger.
 * Records are dropped while the logger is stopped.
 */
public class EventLoggerImpl implements EventLogger {
    private final AnalyticsLogger analyticsLogger;
    /**
     * Copy-on-write lists let listeners be added or removed while an event is being delivered, and
     * no lock is needed to iterate them.
     */
    private final List<ApplicationEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<LoggingParamsListener> paramsListeners = new CopyOnWriteArrayList<>();
    private final List<CodedLevelListener> codedListeners = new CopyOnWriteArrayList<>();
    /**
     * Stands below the chain, so current and top return it when nothing has been entered and its
     * name opens every record's context names.
     */
    private final ContextEntry root = new BaseContextEntry("root");
    /** The context chain, outermost first; the root entry stands below it. */
    private final List<ContextEntry> chain = new ArrayList<>();
    /**
     * Keyed by the params' equals, so logging equal params again replaces the earlier id with the
     * newer one.
     */
    private final Map<Ue3LoggingParams, String> ids = new HashMap<>();
    /**
     * Keyed by identity, so two distinct payload objects get distinct keys even when they are
     * equal, and the same object keeps one key until reset.
     */
    private final Map<ContextPayload, String> keys = new IdentityHashMap<>();
    /**
     * Only ever grows; reset leaves it alone, so ids given after a reset never repeat earlier
     * ones.
     */
    private int nextId;
    private String currentId = "";
    /**
     * Raised by begin and lowered by finish, never below zero.
     */
    private int batchDepth;
    /**
     * True from construction; while false, every send path returns without calling the analytics
     * logger.
     */
    private boolean started = true;

    public EventLoggerImpl(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void addListener(ApplicationEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ApplicationEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addParamsListener(LoggingParamsListener listener) {
        paramsListeners.add(listener);
    }

    @Override
    public void addCodedListener(CodedLevelListener listener) {
        codedListeners.add(listener);
    }

    /** Logs the params as they stand: an interaction with their element, unless they say otherwise. */
    @Override
    @Nullable
    public String logParams(Ue3LoggingParams params) {
        // The id is stored in ids before sending, so idFor finds it even when the record is
        // dropped and null is returned.
        String id = newId(params);
        return send(id, "params", null, params) ? id : null;
    }

    /** Logs the element the params describe as shown. */
    @Override
    public void logImpression(Ue3LoggingParams params) {
        send(newId(params), "impression", null, params);
    }

    /** A hidden dialog closes the batch of records it was shown in. */
    @Override
    public void onDialogHidden() {
        finish();
    }

    @Override
    public void logProvider(ParamsProvider provider) {
        // Three separate records, each with its own id: the params at index 0, the event name,
        // then the provider's log record as a coded event.
        logParams(provider.buildParamsAt(0));
        logName(provider.getEventName());
        logCodedEvent(provider.createLogRecord(), null);
    }

    /** Hands each builder to the analytics logger and returns the client id each one carries. */
    @Override
    public List<String> logBuilders(ParamsBuilder... builders) {
        List<String> clientIds = new ArrayList<>();
        for (ParamsBuilder builder : builders) {
            // A builder that already carries a client id keeps it; otherwise it takes the next id,
            // and that id is returned even while stopped.
            if (!builder.hasClientId()) {
                builder.setClientId(nextId());
            }
            if (started) {
                analyticsLogger.logAsync(null, builder, false);
            }
            clientIds.add(builder.getClientId());
        }
        return clientIds;
    }

    /** Logs the user's action on the element the params describe; null when nothing was sent. */
    @Override
    @Nullable
    public String logUserAction(UserActionEvent action, Ue3LoggingParams params) {
        String id = newId(params);
        // The action and its movement are joined with a slash into the record's action field.
        return send(id, "action", String.valueOf(action.action) + "/" + action.movement, params) ? id : null;
    }

    @Override
    public void logWithParent(String child, String event, @Nullable String param) {
        // The text reads child, then "<", then the event, with ":" and the param added only when
        // the param is not null.
        sendText(nextId(), "child", child + "<" + event + (param == null ? "" : ":" + param));
    }

    @Override
    public String logEntry(String ns, @Nullable Kind kind, EntryIntentType action, PostalAddress data,
                           @Nullable String tag, boolean isVe) {
        String id = nextId();
        sendText(id, "entry", ns + "/" + kind + "/" + action + "/" + tag + "/" + isVe);
        // The entry's text and the address bytes go out as two records that share one id, so they
        // can be matched.
        sendProto(id, data.toByteArray());
        return id;
    }

    @Override
    public String logAddress(PostalAddress address) {
        String id = nextId();
        sendProto(id, address.toByteArray());
        return id;
    }

    @Override
    public String logAddressDetails(PostalAddress log, @Nullable String origin, @Nullable String verboseDescription,
                                    @Nullable Preferences categoryId, @Nullable PhotoDetails target,
                                    @Nullable ExtraInfo options) {
        // The address record's id is reused for the text and for each optional proto that is not
        // null.
        String id = logAddress(log);
        sendText(id, "address", origin + "/" + verboseDescription);
        if (categoryId != null) {
            sendProto(id, categoryId.toByteArray());
        }
        if (target != null) {
            sendProto(id, target.toByteArray());
        }
        if (options != null) {
            sendProto(id, options.toByteArray());
        }
        return id;
    }

    @Override
    public synchronized String currentId() {
        return currentId;
    }

    @Override
    @Nullable
    public synchronized String idFor(Ue3LoggingParams log) {
        return ids.get(log);
    }

    @Override
    public void logName(String event) {
        sendText(nextId(), "name", event);
    }

    /** Logs the element the payload names as shown, and returns the key it keeps for it. */
    @Override
    public String keyFor(ContextPayload payload) {
        String key = keyOf(payload);
        sendText(key, "element", payload.getVeType() + "/" + payload.getVeId());
        return key;
    }

    @Override
    public String logCodedEvent(CodedLevel level, @Nullable PhotoLogEvent log) {
        String id = nextId();
        // Coded listeners are told of the level even while logging is stopped, before any record
        // is written.
        for (CodedLevelListener listener : codedListeners) {
            listener.onLevel(level);
        }
        sendText(id, "code", Integer.toString(level.getCode()));
        if (log != null) {
            sendProto(id, log.toByteArray());
        }
        return id;
    }

    @Override
    public void logMessage(g.a.a.a.a.c.e_2 log) {
        sendText(nextId(), "message", String.valueOf(log));
    }

    @Override
    public void logRecord(LogRecord message, String next, @Nullable RequestSource source) {
        String id = nextId();
        sendText(id, "record", next + "/" + source);
        sendProto(id, message.toByteArray());
    }

    @Override
    public void logPanorama(SegmentInfo centre, PanoramaInfo source, @Nullable List<LinkInfo> current,
                            NewsFeed width, RequestSource query) {
        String id = nextId();
        sendText(id, "panorama", String.valueOf(query));
        sendProto(id, centre.toByteArray());
        sendProto(id, source.toByteArray());
        if (current != null) {
            for (LinkInfo link : current) {
                sendProto(id, link.toByteArray());
            }
        }
        sendProto(id, width.toByteArray());
    }

    /** Logs the params once with a fresh id, without telling the listeners. */
    @Override
    public void logRawParams(Ue3LoggingParams log) {
        String id = nextId();
        // Stored like newId does, but send is skipped, so no listener hears of these params.
        synchronized (this) {
            ids.put(log, id);
        }
        sendRecord(id, "raw", null, log);
    }

    @Override
    public synchronized void begin() {
        batchDepth++;
    }

    @Override
    public synchronized void finish() {
        // An unmatched finish, such as one from onDialogHidden with no begin before it, leaves the
        // depth at zero.
        if (batchDepth > 0) {
            batchDepth--;
        }
    }

    /** Drops the context chain and the ids given so far. */
    @Override
    public synchronized void reset() {
        // Clears the chain, both id maps, the batch depth and the current id, but not the counter.
        chain.clear();
        ids.clear();
        keys.clear();
        batchDepth = 0;
        currentId = "";
    }

    @Override
    public void logError(Throwable error) {
        sendText(nextId(), "error", error.toString());
    }

    @Override
    public synchronized void start() {
        started = true;
    }

    @Override
    public synchronized void stop() {
        started = false;
    }

    @Override
    public synchronized ContextEntry current() {
        // The last entry entered is current; the first is top, as the next method shows.
        return chain.isEmpty() ? root : chain.get(chain.size() - 1);
    }

    @Override
    public synchronized ContextEntry top() {
        return chain.isEmpty() ? root : chain.get(0);
    }

    @Override
    public synchronized boolean contains(ContextEntry event) {
        // The root always counts as contained, even with an empty chain.
        return event.equals(root) || chain.contains(event);
    }

    @Override
    public synchronized boolean isActive(ContextEntry event) {
        return event.equals(current());
    }

    /** Enters the entry; returns the entry that was current before, or null when none was. */
    @Override
    @Nullable
    public synchronized ContextEntry push(ContextEntry payload) {
        // The root is never returned here; an empty chain gives null.
        ContextEntry previous = chain.isEmpty() ? null : chain.get(chain.size() - 1);
        chain.add(payload);
        return previous;
    }

    /** Leaves the child and every entry entered after it; a null child leaves the last one. */
    @Override
    public synchronized void end(@Nullable ContextEntry child) {
        // For example, with the chain A, B, C, end(B) finds index 1 and removes C, then B, leaving
        // A; a child that is not in the chain gives -1 and nothing is removed.
        int index = child == null ? chain.size() - 1 : chain.lastIndexOf(child);
        while (index >= 0 && chain.size() > index) {
            chain.remove(chain.size() - 1);
        }
    }

    /** Puts an entry for the payload in place of the current payload's entry, or enters it. */
    @Override
    public synchronized void replace(ContextPayload payload, @Nullable ContextPayload current) {
        // keyOf gives the same key whenever the same payload object is entered again, so its entry
        // keeps one name across replacements.
        ContextEntry entry = new BaseContextEntry(keyOf(payload), payload);
        ContextEntry old = current == null ? null : lookup(current);
        if (old == null) {
            chain.add(entry);
        } else {
            // The new entry takes the old one's place, so entries entered after it stay where they
            // are.
            chain.set(chain.indexOf(old), entry);
        }
    }

    @Override
    @Nullable
    public synchronized ContextEntry lookup(ContextPayload code) {
        for (int i = chain.size() - 1; i >= 0; i--) {
            // Compared by identity, searching from the newest entry down, so the most recent entry
            // for a payload wins.
            if (chain.get(i).getPayload() == code) {
                return chain.get(i);
            }
        }
        return null;
    }

    private synchronized String keyOf(ContextPayload payload) {
        String key = keys.get(payload);
        // The first request for a payload object uses up one id from the shared counter; later
        // requests return the stored key.
        if (key == null) {
            key = nextId();
            keys.put(payload, key);
        }
        return key;
    }

    private synchronized String nextId() {
        // Pre-increment makes the first id "1"; base 36 makes the 35th "z" and the 36th "10".
        currentId = Integer.toString(++nextId, 36);
        return currentId;
    }

    private String newId(Ue3LoggingParams params) {
        String id = nextId();
        synchronized (this) {
            ids.put(params, id);
        }
        return id;
    }

    /** Tells the listeners about the params, then sends their record. */
    private boolean send(String id, String kind, @Nullable String action, Ue3LoggingParams params) {
        // Listeners are notified before the started check in sendRecord, so they still receive
        // params while logging is stopped.
        for (ApplicationEventListener listener : listeners) {
            listener.onEvent(params);
        }
        for (LoggingParamsListener listener : paramsListeners) {
            listener.onParams(params);
        }
        return sendRecord(id, kind, action, params);
    }

    /** The record: id, kind, the action if any, the context chain's names, then the params. */
    private boolean sendRecord(String id, String kind, @Nullable String action, Ue3LoggingParams params) {
        // Returns false without writing anything, which makes logParams and logUserAction return
        // null.
        if (!started) {
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Four UTF strings (id, kind, action or empty, context names) followed by the serialized
        // params, in that order, so a reader must take them back in the same order.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeUTF(id);
            out.writeUTF(kind);
            out.writeUTF(action == null ? "" : action);
            out.writeUTF(contextNames());
            out.writeObject(params);
        } catch (IOException e) {
            // A failed write sends nothing and reports false, like a stopped logger.
            return false;
        }
        analyticsLogger.logRaw(bytes.toByteArray(), null);
        return true;
    }

    private void sendText(String id, String kind, String text) {
        if (started) {
            // Tab-separated fields in UTF-8: id, kind, context names, text.
            analyticsLogger.logRaw((id + "\t" + kind + "\t" + contextNames() + "\t" + text)
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
        }
    }

    private void sendProto(String id, byte[] message) {
        if (started) {
            // The id and a tab come first as UTF-8, followed by the proto's bytes unchanged.
            byte[] prefix = (id + "\t").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] record = new byte[prefix.length + message.length];
            System.arraycopy(prefix, 0, record, 0, prefix.length);
            System.arraycopy(message, 0, record, prefix.length, message.length);
            analyticsLogger.logRaw(record, null);
        }
    }

    private synchronized String contextNames() {
        // For example, with two entries named A and B, this gives the root's name, then "/A/B".
        StringBuilder names = new StringBuilder(root.getName());
        for (ContextEntry entry : chain) {
            names.append('/').append(entry.getName());
        }
        return names.toString();
    }
}
