/*
 * Holds one profile record: a few scalar fields, two message-typed fields (settings and
 * profileInfo), and 31 list fields, each exposed to readers through a count method and an indexed
 * get required by PassiveAssistProfileOrBuilder. A single DEFAULT_INSTANCE is built while the
 * class loads and is then stored in bk.ag_2. The private constructor is run only by that
 * initializer and by case 3 of a. The a dispatcher does one of several things: returns or records
 * the initialization byte, builds a du from DEFAULT_INSTANCE and an array of list element classes,
 * creates a fresh instance or a PassiveAssistProfileBuilder, or returns one shared bm parser
 * created on first request. The getters read fields without locking, and only parser creation is
 * synchronized.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.au.proto.RouteGuidance;
import com.google.au.proto.MetricsRecord;

/**
 * Implements the same PassiveAssistProfileOrBuilder interface as PassiveAssistProfileBuilder, so
 * callers can read the lists without knowing which of the two they hold.
 */
public final class PassiveAssistProfile extends bk<PassiveAssistProfile, PassiveAssistProfileBuilder> implements PassiveAssistProfileOrBuilder {
    public int revision;
    public RouteGuidance settings;
    public int version;
    /**
     * name and label start as "" so they are non-null on a fresh instance, while settings and
     * profileInfo start null and the three ints start at 0.
     */
    public String name = "";
    public String label = "";
    /**
     * Every list field starts as the same shared dt.b object, cast through the raw ce type to its
     * element type; the raw cast is unchecked, so no element type is verified when the field is
     * set.
     */
    public ce<TriggerEvent> triggers = (ce<TriggerEvent>) (ce) dt.b;
    public ce<EventDetail> rules = (ce<EventDetail>) (ce) dt.b;
    public ce<AssistCheckProto> conditions = (ce<AssistCheckProto>) (ce) dt.b;
    public ce<EventSummary> actions = (ce<EventSummary>) (ce) dt.b;
    public ce<EventTimeline> sources = (ce<EventTimeline>) (ce) dt.b;
    public ce<TypedEntryA> filters = (ce<TypedEntryA>) (ce) dt.b;
    public ce<AreaEntry> schedules = (ce<AreaEntry>) (ce) dt.b;
    public ce<PlaceListEntry> fences = (ce<PlaceListEntry>) (ce) dt.b;
    public ce<PlaceHint> hints = (ce<PlaceHint>) (ce) dt.b;
    public ce<ModelEntry> venues = (ce<ModelEntry>) (ce) dt.b;
    public ce<TimingEntry> tasks = (ce<TimingEntry>) (ce) dt.b;
    public ce<AssistSnapshotProto> alerts = (ce<AssistSnapshotProto>) (ce) dt.b;
    public ce<AssistTriggerProto> sensors = (ce<AssistTriggerProto>) (ce) dt.b;
    /**
     * cooldowns, intervals, retries and deadlines share AssistTriggerProto with sensors but are
     * separate fields, so an index taken from one of their counts says nothing about the others.
     */
    public ce<AssistTriggerProto> cooldowns = (ce<AssistTriggerProto>) (ce) dt.b;
    public ce<AssistTriggerProto> intervals = (ce<AssistTriggerProto>) (ce) dt.b;
    public ce<AssistTriggerProto> retries = (ce<AssistTriggerProto>) (ce) dt.b;
    public ce<AssistTriggerProto> deadlines = (ce<AssistTriggerProto>) (ce) dt.b;
    public ce<SharingDetails> windows = (ce<SharingDetails>) (ce) dt.b;
    /**
     * probes, tokens, pings and events all hold SignalRecord, and traces shares ProfileEntry with
     * logs; each pair of count and get below reads only its own field.
     */
    public ce<SignalRecord> probes = (ce<SignalRecord>) (ce) dt.b;
    public ce<SignalRecord> tokens = (ce<SignalRecord>) (ce) dt.b;
    public ce<SignalRecord> pings = (ce<SignalRecord>) (ce) dt.b;
    public ce<AssistPlaceProto> history = (ce<AssistPlaceProto>) (ce) dt.b;
    public ce<AssistEventProto> segments = (ce<AssistEventProto>) (ce) dt.b;
    public ce<TypedEntryB> notes = (ce<TypedEntryB>) (ce) dt.b;
    /**
     * places, routes and paths are three independent lists of BoundsEntry.
     */
    public ce<BoundsEntry> places = (ce<BoundsEntry>) (ce) dt.b;
    public ce<BoundsEntry> routes = (ce<BoundsEntry>) (ce) dt.b;
    public ce<BoundsEntry> paths = (ce<BoundsEntry>) (ce) dt.b;
    public ce<AssistLocationProto> statuses = (ce<AssistLocationProto>) (ce) dt.b;
    public ce<ProfileEntry> logs = (ce<ProfileEntry>) (ce) dt.b;
    public ce<ProfileEntry> traces = (ce<ProfileEntry>) (ce) dt.b;
    public ce<SignalRecord> events = (ce<SignalRecord>) (ce) dt.b;
    public MetricsRecord profileInfo;
    /**
     * Starts at 2, a value case 1 of a never writes because it stores only 0 or 1, so reading 2 in
     * case 0 means nothing has been recorded yet on this instance.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * volatile so that a parser stored by one thread inside the lock in case 6 is seen fully built
     * by threads that read PARSER without taking the lock.
     */
    private static volatile dp<PassiveAssistProfile> PARSER = null;
    /**
     * Static initializers run in text order, so this instance exists before the static block
     * further down stores it in bk.ag_2; the block would store null if it came first.
     */
    public static final PassiveAssistProfile DEFAULT_INSTANCE = new PassiveAssistProfile();

    /**
     * Private, so instances come from DEFAULT_INSTANCE or from case 3 of a.
     */
    private PassiveAssistProfile() {
    }

    /**
     * Each count and get pair below goes straight to its list field with no copy or lock;
     * getTrigger indexes the same triggers list this count sizes.
     */
    @Override
    public final int getTriggerCount() {
        return this.triggers.size();
    }

    @Override
    public final TriggerEvent getTrigger(int index) {
        return this.triggers.get(index);
    }

    @Override
    public final int getRuleCount() {
        return this.rules.size();
    }

    @Override
    public final EventDetail getRule(int index) {
        return this.rules.get(index);
    }

    @Override
    public final int getConditionCount() {
        return this.conditions.size();
    }

    @Override
    public final AssistCheckProto getCondition(int index) {
        return this.conditions.get(index);
    }

    @Override
    public final int getActionCount() {
        return this.actions.size();
    }

    @Override
    public final EventSummary getAction(int index) {
        return this.actions.get(index);
    }

    @Override
    public final int getSourceCount() {
        return this.sources.size();
    }

    @Override
    public final EventTimeline getSource(int index) {
        return this.sources.get(index);
    }

    @Override
    public final int getFilterCount() {
        return this.filters.size();
    }

    @Override
    public final TypedEntryA getFilter(int index) {
        return this.filters.get(index);
    }

    @Override
    public final int getScheduleCount() {
        return this.schedules.size();
    }

    @Override
    public final AreaEntry getSchedule(int index) {
        return this.schedules.get(index);
    }

    @Override
    public final int getFenceCount() {
        return this.fences.size();
    }

    @Override
    public final PlaceListEntry getFence(int index) {
        return this.fences.get(index);
    }

    @Override
    public final int getHintCount() {
        return this.hints.size();
    }

    @Override
    public final PlaceHint getHint(int index) {
        return this.hints.get(index);
    }

    @Override
    public final int getVenueCount() {
        return this.venues.size();
    }

    @Override
    public final ModelEntry getVenue(int index) {
        return this.venues.get(index);
    }

    @Override
    public final int getTaskCount() {
        return this.tasks.size();
    }

    @Override
    public final TimingEntry getTask(int index) {
        return this.tasks.get(index);
    }

    @Override
    public final int getAlertCount() {
        return this.alerts.size();
    }

    @Override
    public final AssistSnapshotProto getAlert(int index) {
        return this.alerts.get(index);
    }

    @Override
    public final int getSensorCount() {
        return this.sensors.size();
    }

    @Override
    public final AssistTriggerProto getSensor(int index) {
        return this.sensors.get(index);
    }

    @Override
    public final int getCooldownCount() {
        return this.cooldowns.size();
    }

    @Override
    public final AssistTriggerProto getCooldown(int index) {
        return this.cooldowns.get(index);
    }

    @Override
    public final int getIntervalCount() {
        return this.intervals.size();
    }

    @Override
    public final AssistTriggerProto getInterval(int index) {
        return this.intervals.get(index);
    }

    @Override
    public final int getRetryCount() {
        return this.retries.size();
    }

    @Override
    public final AssistTriggerProto getRetry(int index) {
        return this.retries.get(index);
    }

    @Override
    public final int getDeadlineCount() {
        return this.deadlines.size();
    }

    @Override
    public final AssistTriggerProto getDeadline(int index) {
        return this.deadlines.get(index);
    }

    @Override
    public final int getWindowCount() {
        return this.windows.size();
    }

    @Override
    public final SharingDetails getWindow(int index) {
        return this.windows.get(index);
    }

    @Override
    public final int getProbeCount() {
        return this.probes.size();
    }

    @Override
    public final SignalRecord getProbe(int index) {
        return this.probes.get(index);
    }

    @Override
    public final int getTokenCount() {
        return this.tokens.size();
    }

    @Override
    public final SignalRecord getToken(int index) {
        return this.tokens.get(index);
    }

    @Override
    public final int getPingCount() {
        return this.pings.size();
    }

    @Override
    public final SignalRecord getPing(int index) {
        return this.pings.get(index);
    }

    @Override
    public final int getHistoryCount() {
        return this.history.size();
    }

    @Override
    public final AssistPlaceProto getHistory(int index) {
        return this.history.get(index);
    }

    @Override
    public final int getSegmentCount() {
        return this.segments.size();
    }

    @Override
    public final AssistEventProto getSegment(int index) {
        return this.segments.get(index);
    }

    @Override
    public final int getNoteCount() {
        return this.notes.size();
    }

    @Override
    public final TypedEntryB getNote(int index) {
        return this.notes.get(index);
    }

    @Override
    public final int getPlaceCount() {
        return this.places.size();
    }

    @Override
    public final BoundsEntry getPlace(int index) {
        return this.places.get(index);
    }

    @Override
    public final int getRouteCount() {
        return this.routes.size();
    }

    @Override
    public final BoundsEntry getRoute(int index) {
        return this.routes.get(index);
    }

    @Override
    public final int getPathCount() {
        return this.paths.size();
    }

    @Override
    public final BoundsEntry getPath(int index) {
        return this.paths.get(index);
    }

    @Override
    public final int getStatusCount() {
        return this.statuses.size();
    }

    @Override
    public final AssistLocationProto getStatus(int index) {
        return this.statuses.get(index);
    }

    @Override
    public final int getLogCount() {
        return this.logs.size();
    }

    @Override
    public final ProfileEntry getLog(int index) {
        return this.logs.get(index);
    }

    @Override
    public final int getTraceCount() {
        return this.traces.size();
    }

    @Override
    public final ProfileEntry getTrace(int index) {
        return this.traces.get(index);
    }

    @Override
    public final int getEventCount() {
        return this.events.size();
    }

    @Override
    public final SignalRecord getEvent(int index) {
        return this.events.get(index);
    }

    static {
        // Stores DEFAULT_INSTANCE in bk.ag_2 under this class object, once per class load.
        bk.ag_2.put(PassiveAssistProfile.class, DEFAULT_INSTANCE);
    }

    // Message runtime hook; the argument selects the operation to perform.
    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg1) {
        // Holds the byte case 1 stores; it stays 0 unless arg1 turns out non-null.
        int zero = 0;
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException, so an argument of 0 is rejected before the
            // switch.
            throw null;
        }
        // Cases are offset by one: methodToInvoke 1 selects case 0 and 7 selects case 6, while 8
        // and above or any negative value falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                // Returns the stored byte boxed, which is 2 until case 1 has run on this instance.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null arg1 records 1 and a null arg1 records 0; the case returns null
                // either way.
                if (arg1 != null) {
                    zero = 1;
                }
                this.memoizedIsInitialized = (byte) zero;
                return null;
            case 2:
                // The array carries 31 class objects, matching the 31 list fields by type:
                // AssistTriggerProto five times, SignalRecord four, BoundsEntry three,
                // ProfileEntry two, and every other element type once, though not in field
                // declaration order. Adding or retyping a list field leaves these counts out of
                // step unless this array changes with it.
                Object[] objects = {"", "", "", "", AssistCheckProto.class, "", EventSummary.class, "", AreaEntry.class, "", PlaceListEntry.class, "", EventTimeline.class, "", TypedEntryA.class, "", PlaceHint.class, "", ModelEntry.class, "", TimingEntry.class, "", "", TriggerEvent.class, "", EventDetail.class, "", AssistSnapshotProto.class, "", AssistTriggerProto.class, "", SharingDetails.class, "", AssistEventProto.class, "", SignalRecord.class, "", AssistPlaceProto.class, "", BoundsEntry.class, "", BoundsEntry.class, "", BoundsEntry.class, "", "", "", SignalRecord.class, "", SignalRecord.class, "", AssistLocationProto.class, "", TypedEntryB.class, "", AssistTriggerProto.class, "", AssistTriggerProto.class, "", AssistTriggerProto.class, "", AssistTriggerProto.class, "", ProfileEntry.class, "", ProfileEntry.class, "", SignalRecord.class};
                // A new du is built on every call; nothing in this class caches it.
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                // A new instance gets the same starting values as DEFAULT_INSTANCE: shared dt.b
                // lists, null message fields and "" strings.
                return new PassiveAssistProfile();
            case 4:
                // The builder's package-private constructor seeds it with DEFAULT_INSTANCE.
                return new PassiveAssistProfileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so once the parser exists the call
                // returns it without taking the lock.
                dp<PassiveAssistProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (PassiveAssistProfile.class) {
                        // Re-read under the class lock: a thread that waited here while another
                        // built the parser finds it set and does not build a second one.
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm(DEFAULT_INSTANCE);
                            parser = parser2;
                            // The local and the field get the same object, so the first caller
                            // returns exactly the parser later callers will see.
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                // Reached for methodToInvoke values of 8 and above and for negative values,
                // including the wrap-around of Integer.MIN_VALUE minus one.
                throw new UnsupportedOperationException();
        }
    }
}
