/*
 * Declares the read side shared by PassiveAssistProfile and PassiveAssistProfileBuilder: for each
 * of 31 lists, a count method and a method that returns the element at a given index. This lets
 * callers read either object through one type. Both implementations send each pair to the same
 * underlying list field, one directly and the other through b_3.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.dh;

public interface PassiveAssistProfileOrBuilder extends dh {
    /**
     * i is a zero-based index into the list whose size getPathCount reports; both implementations
     * pass it unchanged to that list's get.
     */
    BoundsEntry getPath(int i);

    int getPathCount();

    AssistLocationProto getStatus(int i);

    int getStatusCount();

    ProfileEntry getLog(int i);

    int getLogCount();

    ProfileEntry getTrace(int i);

    int getTraceCount();

    SignalRecord getEvent(int i);

    int getEventCount();

    TriggerEvent getTrigger(int i);

    int getTriggerCount();

    EventDetail getRule(int i);

    int getRuleCount();

    AssistCheckProto getCondition(int i);

    int getConditionCount();

    EventSummary getAction(int i);

    int getActionCount();

    EventTimeline getSource(int i);

    int getSourceCount();

    TypedEntryA getFilter(int i);

    int getFilterCount();

    AreaEntry getSchedule(int i);

    int getScheduleCount();

    PlaceListEntry getFence(int i);

    int getFenceCount();

    PlaceHint getHint(int i);

    int getHintCount();

    ModelEntry getVenue(int i);

    int getVenueCount();

    TimingEntry getTask(int i);

    int getTaskCount();

    AssistSnapshotProto getAlert(int i);

    int getAlertCount();

    AssistTriggerProto getSensor(int i);

    int getSensorCount();

    AssistTriggerProto getCooldown(int i);

    int getCooldownCount();

    AssistTriggerProto getInterval(int i);

    int getIntervalCount();

    AssistTriggerProto getRetry(int i);

    int getRetryCount();

    AssistTriggerProto getDeadline(int i);

    int getDeadlineCount();

    SharingDetails getWindow(int i);

    int getWindowCount();

    SignalRecord getProbe(int i);

    int getProbeCount();

    SignalRecord getToken(int i);

    int getTokenCount();

    SignalRecord getPing(int i);

    int getPingCount();

    AssistPlaceProto getHistory(int i);

    int getHistoryCount();

    AssistEventProto getSegment(int i);

    int getSegmentCount();

    TypedEntryB getNote(int i);

    int getNoteCount();

    BoundsEntry getPlace(int i);

    int getPlaceCount();

    BoundsEntry getRoute(int i);

    int getRouteCount();
}
