/*
 * Contract for timeline navigation and lifecycle. It covers opening days, segments, places and
 * history, editing modes, days and places, running an ActionRequest, and the start, resume, pause,
 * stop, refresh and reset calls.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.ActionResponse;
import com.google.au.proto.ModeSelection;
import com.google.au.proto.PlaceEntity2;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.common.c.en;

public interface TimelineActionListener {
    void openTimeline(TimelineEntry sender);

    /** Opens the timeline at its default entry. */
    void openTimeline();

    /** Opens the screen that manages the stops of the timeline. */
    void manageStops();

    /** Called once the user's purchases are removed from the timeline. */
    void onPurchasesRemoved();

    void openHistory(ActivityHistoryData sender);

    /**
     * Every argument except the date is optional, so callers pass absent for the parts they lack.
     */
    void openSegment(com.google.common.base.Optional<ActionResponse> segmentTitle, CivilDate sender,
            com.google.common.base.Optional<ActivitySegment> activityTitle, com.google.common.base.Optional<String> activityName,
            com.google.common.base.Optional<FragmentCallbacks> callback);

    boolean isActive();

    void refresh();

    void pause();

    void resume();

    void start();

    void stop();

    void openDay(DateKey sender);

    /**
     * showModes and editModes take the same mode list, date and title; only the method chosen
     * differs.
     */
    void showModes(en<ModeSelection> segmentTitle, CivilDate sender, String title);

    void openPlace(PlaceEntity2 place, FragmentCallbacks callback);

    /**
     * The ActionRequest supplies its ActionType and PlaceEntity2 payload.
     */
    void performAction(ActionRequest segmentTitle, String sender, FragmentCallbacks activityName);

    void editModes(en<ModeSelection> segmentTitle, CivilDate sender, String title);

    void editDay(DateKey sender);

    void editPlace(PlaceEntity2 place, FragmentCallbacks callback);

    void reset();
}
