/*
 * Builder-side reader for PassiveAssistProfile. It is created with
 * PassiveAssistProfile.DEFAULT_INSTANCE and answers each PassiveAssistProfileOrBuilder list query
 * by casting the inherited b_3 to PassiveAssistProfile and reading that object's list field. Each
 * getter reads the same field as the matching getter on the message, so the builder's counts and
 * elements agree with whatever PassiveAssistProfile b_3 holds at the time of the call. The getters
 * hold no state of their own, so two calls can disagree only if b_3 or its lists change between
 * them.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;

/**
 * Shares the OrBuilder interface with PassiveAssistProfile, so code written against that interface
 * works with either object.
 */
public final class PassiveAssistProfileBuilder extends bl<PassiveAssistProfile, PassiveAssistProfileBuilder> implements PassiveAssistProfileOrBuilder {
    /**
     * Package-private; PassiveAssistProfile creates one in case 4 of its a method.
     */
    PassiveAssistProfileBuilder() {
        // Passes the shared default message to bl; the getters below do not read DEFAULT_INSTANCE
        // directly but go through b_3.
        super(PassiveAssistProfile.DEFAULT_INSTANCE);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getTriggerCount() {
        // The cast throws ClassCastException if b_3 holds anything other than a
        // PassiveAssistProfile, and every getter in this class depends on the same cast.
        return ((PassiveAssistProfile) b_3).triggers.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final TriggerEvent getTrigger(int index) {
        // Indexes triggers, the list getTriggerCount sizes, so a caller looping from zero to that
        // count reads each TriggerEvent once, provided b_3 is not replaced during the loop.
        return ((PassiveAssistProfile) b_3).triggers.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getRuleCount() {
        // Sizes rules, the EventDetail list that getRule indexes.
        return ((PassiveAssistProfile) b_3).rules.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final EventDetail getRule(int index) {
        return ((PassiveAssistProfile) b_3).rules.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getConditionCount() {
        return ((PassiveAssistProfile) b_3).conditions.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistCheckProto getCondition(int index) {
        return ((PassiveAssistProfile) b_3).conditions.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getActionCount() {
        return ((PassiveAssistProfile) b_3).actions.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final EventSummary getAction(int index) {
        // Reads actions, whose elements are EventSummary; the list is independent of conditions
        // and rules.
        return ((PassiveAssistProfile) b_3).actions.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getSourceCount() {
        return ((PassiveAssistProfile) b_3).sources.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final EventTimeline getSource(int index) {
        // Reads sources, the only list here holding EventTimeline.
        return ((PassiveAssistProfile) b_3).sources.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getFilterCount() {
        return ((PassiveAssistProfile) b_3).filters.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final TypedEntryA getFilter(int index) {
        return ((PassiveAssistProfile) b_3).filters.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getScheduleCount() {
        return ((PassiveAssistProfile) b_3).schedules.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AreaEntry getSchedule(int index) {
        return ((PassiveAssistProfile) b_3).schedules.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getFenceCount() {
        return ((PassiveAssistProfile) b_3).fences.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final PlaceListEntry getFence(int index) {
        return ((PassiveAssistProfile) b_3).fences.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getHintCount() {
        return ((PassiveAssistProfile) b_3).hints.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final PlaceHint getHint(int index) {
        // Returns PlaceHint elements; PlaceHint's own a method answers the initialization query
        // with the constant 1.
        return ((PassiveAssistProfile) b_3).hints.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getVenueCount() {
        return ((PassiveAssistProfile) b_3).venues.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final ModelEntry getVenue(int index) {
        return ((PassiveAssistProfile) b_3).venues.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getTaskCount() {
        return ((PassiveAssistProfile) b_3).tasks.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final TimingEntry getTask(int index) {
        return ((PassiveAssistProfile) b_3).tasks.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getAlertCount() {
        return ((PassiveAssistProfile) b_3).alerts.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistSnapshotProto getAlert(int index) {
        return ((PassiveAssistProfile) b_3).alerts.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getSensorCount() {
        // sensors is one of five AssistTriggerProto lists; getSensor, getCooldown, getInterval,
        // getRetry and getDeadline each read a different field, so an index valid for one count
        // may be out of range for another.
        return ((PassiveAssistProfile) b_3).sensors.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistTriggerProto getSensor(int index) {
        return ((PassiveAssistProfile) b_3).sensors.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getCooldownCount() {
        return ((PassiveAssistProfile) b_3).cooldowns.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistTriggerProto getCooldown(int index) {
        return ((PassiveAssistProfile) b_3).cooldowns.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getIntervalCount() {
        return ((PassiveAssistProfile) b_3).intervals.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistTriggerProto getInterval(int index) {
        return ((PassiveAssistProfile) b_3).intervals.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getRetryCount() {
        return ((PassiveAssistProfile) b_3).retries.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistTriggerProto getRetry(int index) {
        return ((PassiveAssistProfile) b_3).retries.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getDeadlineCount() {
        return ((PassiveAssistProfile) b_3).deadlines.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistTriggerProto getDeadline(int index) {
        return ((PassiveAssistProfile) b_3).deadlines.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getWindowCount() {
        return ((PassiveAssistProfile) b_3).windows.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final SharingDetails getWindow(int index) {
        return ((PassiveAssistProfile) b_3).windows.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getProbeCount() {
        // probes is the first of four SignalRecord lists read through this builder, alongside
        // tokens, pings and events.
        return ((PassiveAssistProfile) b_3).probes.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final SignalRecord getProbe(int index) {
        return ((PassiveAssistProfile) b_3).probes.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getTokenCount() {
        return ((PassiveAssistProfile) b_3).tokens.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final SignalRecord getToken(int index) {
        return ((PassiveAssistProfile) b_3).tokens.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getPingCount() {
        return ((PassiveAssistProfile) b_3).pings.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final SignalRecord getPing(int index) {
        return ((PassiveAssistProfile) b_3).pings.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getHistoryCount() {
        // Reads history, which holds AssistPlaceProto elements, through the same cast of b_3 as
        // the other getters.
        return ((PassiveAssistProfile) b_3).history.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistPlaceProto getHistory(int index) {
        return ((PassiveAssistProfile) b_3).history.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getSegmentCount() {
        return ((PassiveAssistProfile) b_3).segments.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistEventProto getSegment(int index) {
        return ((PassiveAssistProfile) b_3).segments.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getNoteCount() {
        return ((PassiveAssistProfile) b_3).notes.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final TypedEntryB getNote(int index) {
        return ((PassiveAssistProfile) b_3).notes.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getPlaceCount() {
        // places, routes and paths all return BoundsEntry but are separate fields, so their counts
        // are independent of one another.
        return ((PassiveAssistProfile) b_3).places.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final BoundsEntry getPlace(int index) {
        return ((PassiveAssistProfile) b_3).places.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getRouteCount() {
        return ((PassiveAssistProfile) b_3).routes.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final BoundsEntry getRoute(int index) {
        return ((PassiveAssistProfile) b_3).routes.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getPathCount() {
        return ((PassiveAssistProfile) b_3).paths.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final BoundsEntry getPath(int index) {
        return ((PassiveAssistProfile) b_3).paths.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getStatusCount() {
        return ((PassiveAssistProfile) b_3).statuses.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final AssistLocationProto getStatus(int index) {
        return ((PassiveAssistProfile) b_3).statuses.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getLogCount() {
        // logs and traces both hold ProfileEntry; this reads logs only.
        return ((PassiveAssistProfile) b_3).logs.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final ProfileEntry getLog(int index) {
        return ((PassiveAssistProfile) b_3).logs.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getTraceCount() {
        return ((PassiveAssistProfile) b_3).traces.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final ProfileEntry getTrace(int index) {
        return ((PassiveAssistProfile) b_3).traces.get(index);
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final int getEventCount() {
        // Sizes events, the SignalRecord list that getEvent indexes; it is a separate field from
        // probes, tokens and pings.
        return ((PassiveAssistProfile) b_3).events.size();
    }

    @Override // com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder
    public final SignalRecord getEvent(int index) {
        return ((PassiveAssistProfile) b_3).events.get(index);
    }
}
