/*
 * Takes one day's locally merged timeline out of the pending map, checks it against the server's
 * result for the same day, and records each kind of difference as a count on an analytics counter.
 * mergeDay parses both payloads into RequestEnvelope messages and sanitizes them. If they differ,
 * it compares them from the outside in: day-level fields, then the ordered list of actions, then
 * each paired action's parts, routes and summary. Each part is cleared on both sides once
 * compared, so the broader comparisons that follow report only what is left. A second pass over
 * the two action lists decides whether the day counts toward the identical or the not-identical
 * counter. When mergeDay or discardDay takes the last pending day out of the map, localDayMap and
 * mergeMetrics go back to absent and mergeInProgress is cleared.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableThree;
import com.google.android.apps.gmm.util.logging.metrics.MergeMetric;
import com.google.common.a.ba;
import com.google.common.base.Optional;
import com.google.common.a.bi;
import com.google.common.c.en;
import com.google.common.c.hh;
import com.google.common.c.qm;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.Variant;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.Interval;
import com.google.maps.entity.LaneOption;
import com.google.maps.entity.ModeOption;
import com.google.au.proto.ActionResponse;
import com.google.userdata.timeline.proto.ActionResponseBuilder;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivitySegmentBuilder;
import com.google.au.proto.ActivitySummary;
import com.google.au.proto.ActivityType;
import com.google.au.proto.ItemList6;
import com.google.au.proto.PlaceVisit;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RequestEnvelopeBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.a.a.messages.ClientEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Compares the locally merged location history of a day with the one retrieved from the server
 * and logs how the two differ.
 */
public class LocationHistoryMerger {

	public static final com.google.common.h.c_2 logger =
			com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/instant/r");

	/**
	 * Its bucket is the counter index used for MERGE_IDENTICAL and MERGE_NOT_IDENTICAL. mergeDay
	 * does nothing while it is absent, and it is set back to absent once localDayMap has no days
	 * left.
	 */
	public Optional<MergeMetric> mergeMetrics;

	/**
	 * Local LH.
	 */
	public Optional<? extends Map<CivilDate, ActivityHistoryData>> localDayMap;
	/**
	 * Only its presence is tested here: it is one of the four conditions mergeDay requires before
	 * it compares anything, and none of its content is read.
	 */
	public Optional<Variant> localTimeline;

	/**
	 * Source of every counter this class increments, both directly and through the
	 * TimelineSegmentEditor, which reaches it as comparator.merger.eventLogger because mergeDay
	 * passes this to it.
	 */
	public final AnalyticsLogger eventLogger;

	/**
	 * Set to false whenever localDayMap empties, by mergeDay or by discardDay.
	 */
	public boolean mergeInProgress;

	/**
	 * One static instance, handed to hh together with each action iterator in the identical-check
	 * pass of mergeDay.
	 */
	private static final bi<ActionResponse> segmentKeyFunction = new SegmentKeyFunction();

	/**
	 * Every field starts at Optional.absent(), the same value it returns to when the
	 * pending days run out. mergeDay therefore does nothing until the public fields are assigned.
	 */
	@f.b.a_2
	public LocationHistoryMerger(AnalyticsLogger eventLogger, MergeDependencies dependencies) {
		this.eventLogger = eventLogger;
		this.localDayMap = Optional.absent();
		this.mergeMetrics = (Optional<MergeMetric>) (Optional) Optional.absent();
		this.localTimeline = (Optional<Variant>) (Optional) Optional.absent();
		this.mergeInProgress = false;
	}

	/**
	 * Compares the pending local result for civilDate with the server's result. The day is
	 * consumed from localDayMap before anything is compared, so it is never compared twice. The
	 * detailed difference counters run first, then the identical/not-identical count in the bucket
	 * of mergeMetrics. Both steps need activityHistoryDataMaybe to be present; the day-level
	 * fields, actions, routes and summaries are each counted under their own CodeTableThree code.
	 */
	final void mergeDay(
			CivilDate civilDate,
			Optional<ActivityHistoryData> activityHistoryDataMaybe) {

		// All four conditions must hold, or the call returns without touching any state: the map
		// and metrics must be set, the timeline must be present, and the day must still be
		// pending.
		if (this.localDayMap.isPresent() &&
				this.localDayMap.get().containsKey(civilDate)
				&& this.mergeMetrics.isPresent() &&
				this.localTimeline.isPresent()) {

			ActivityHistoryData localMergeHistoryData = this.localDayMap.get().get(civilDate);
			// The entry is removed before any check that can throw. A null value or a failed parse
			// below therefore still leaves the day out of the map.
			this.localDayMap.get().remove(civilDate);

			// With no server result, nothing is counted or logged and the map is not checked for
			// emptiness; only the removal above takes effect.
			if (activityHistoryDataMaybe.isPresent()) {
				// The labels "client" and "server" become the comparator's sourceId and targetId.
				// Passing this lets the comparator count through this merger's eventLogger.
				TimelineSegmentEditor comparator = new TimelineSegmentEditor("client", "server", this);
				// A map entry whose value is null ends the call with NullPointerException, after
				// the day has already been removed.
				if (localMergeHistoryData == null) {
					throw new NullPointerException();
				}
				Optional<ActivityHistoryData> localMergeHistoryDataMaybe = Optional.of(localMergeHistoryData);

				if (!localMergeHistoryDataMaybe.isPresent()) {
					if (activityHistoryDataMaybe.isPresent()) {
						String clientId = comparator.sourceId;
						String serverId = comparator.targetId;
						String payload = activityHistoryDataMaybe.get().payload.parseValue(
								(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
								RequestEnvelope.DEFAULT_INSTANCE).toString();
						String message = "The " + clientId + " merger returned something when the " + serverId +
								" merger didn't:\n" + payload;
						comparator.logMismatch(CodeTableThree.CLIENT_MISSING_RESULT);
					}
				} else if (!activityHistoryDataMaybe.isPresent()) {
					String clientId = comparator.sourceId;
					String serverId = comparator.targetId;
					String payload = localMergeHistoryDataMaybe.get().payload.parseValue(
							(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
							RequestEnvelope.DEFAULT_INSTANCE).toString();
					String message = "The " + clientId + " merger returned something when the " + serverId +
							" merger didn't:\n" + payload;
					comparator.logMismatch(CodeTableThree.SERVER_MISSING_RESULT);
				} else {
					// Each payload is parsed into a RequestEnvelope and run through
					// sanitizeTimeline before any comparison, so every later check, including the
					// first ba.a test, sees only the sanitized forms.
					RequestEnvelope localSanitizedTimeline = TimelineSegmentEditor.sanitizeTimeline(
							localMergeHistoryDataMaybe.get().payload.parseValue(
									(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE));
					RequestEnvelope serverSanitizedTimeline = TimelineSegmentEditor.sanitizeTimeline(
							activityHistoryDataMaybe.get().payload.parseValue(
									(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE));

					// When ba.a holds for the two sanitized timelines, only the single count at
					// index 1 in the else branch is recorded. Otherwise the breakdown below runs
					// and ends with one DIFFERENT_RESULTS mismatch.
					if (!ba.a(localSanitizedTimeline, serverSanitizedTimeline)) {
						// Compare the day-level fields first, then strip them from both timelines.
						BoundsMessage clientLocationBounds = localSanitizedTimeline.location;
						BoundsMessage serverLocationBounds = serverSanitizedTimeline.location;
						// A missing submessage on either side is compared as its DEFAULT_INSTANCE,
						// so an absent field and a default-valued one are not reported as a
						// change. The same holds for the address and the item list below.
						comparator.logIfProtoChanged(clientLocationBounds == null ?
										BoundsMessage.DEFAULT_INSTANCE : clientLocationBounds,
								serverLocationBounds == null ?
										BoundsMessage.DEFAULT_INSTANCE : serverLocationBounds, CodeTableThree.DAY_BOUNDS);

						Interval clientBaseIntervalAddress = localSanitizedTimeline.address;
						Interval serverBaseIntervalAddress = serverSanitizedTimeline.address;
						comparator.logIfProtoChanged(clientBaseIntervalAddress == null ?
										Interval.DEFAULT_INSTANCE : clientBaseIntervalAddress,
								serverBaseIntervalAddress == null ?
										Interval.DEFAULT_INSTANCE : serverBaseIntervalAddress, CodeTableThree.DAY_INTERVAL);

						ItemList6 clientBaseItemList = localSanitizedTimeline.itemList;
						ItemList6 serverBaseItemList = serverSanitizedTimeline.itemList;
						comparator.logIfProtoChanged(clientBaseItemList == null ?
										ItemList6.DEFAULT_INSTANCE : clientBaseItemList,
								serverBaseItemList == null ?
										ItemList6.DEFAULT_INSTANCE : serverBaseItemList, CodeTableThree.DAY_ITEM_LIST);

						{
							// Copies the local timeline into a builder and clears the three
							// day-level fields just compared, then builds a new message. The
							// TIMELINE_REMAINDER comparison at the end then cannot report them a
							// second time.
							bl timelineBuilder = (bl) localSanitizedTimeline.a(br.e, null);
							timelineBuilder.G();
							bk timelineInstance = timelineBuilder.b_3;
							ds.a.a(timelineInstance.getClass()).b(timelineInstance, localSanitizedTimeline);
							RequestEnvelopeBuilder localSanitizedAndStrippedTimelineBuilder =
									(RequestEnvelopeBuilder) timelineBuilder;
							localSanitizedAndStrippedTimelineBuilder.G();
							RequestEnvelope strippedTimeline = (RequestEnvelope) localSanitizedAndStrippedTimelineBuilder.b_3;
							// Each field that is set to null also has its presence bit cleared in
							// flags: location bit 1, address bit 4, item list bit 2. For example,
							// flags 7 becomes 6, then 2, then 0.
							strippedTimeline.location = null;
							strippedTimeline.flags &= ~1;
							localSanitizedAndStrippedTimelineBuilder.G();
							strippedTimeline = (RequestEnvelope) localSanitizedAndStrippedTimelineBuilder.b_3;
							strippedTimeline.address = null;
							strippedTimeline.flags &= ~4;
							localSanitizedAndStrippedTimelineBuilder.G();
							strippedTimeline = (RequestEnvelope) localSanitizedAndStrippedTimelineBuilder.b_3;
							strippedTimeline.itemList = null;
							strippedTimeline.flags &= ~2;
							// The built message replaces localSanitizedTimeline for the rest of
							// the method; the actions it carries are unchanged.
							localSanitizedTimeline = (RequestEnvelope) localSanitizedAndStrippedTimelineBuilder.L();
						}

						{
							// The same stripping is applied to the server timeline. If only one
							// side were stripped, every later whole-message comparison would count
							// these fields as changed.
							bl timelineBuilder = (bl) serverSanitizedTimeline.a(br.e, null);
							timelineBuilder.G();
							bk timelineInstance = timelineBuilder.b_3;
							ds.a.a(timelineInstance.getClass()).b(timelineInstance, serverSanitizedTimeline);
							RequestEnvelopeBuilder serverSanitizedAndStrippedTimelineBuilder =
									(RequestEnvelopeBuilder) timelineBuilder;
							serverSanitizedAndStrippedTimelineBuilder.G();
							RequestEnvelope strippedTimeline = (RequestEnvelope) serverSanitizedAndStrippedTimelineBuilder.b_3;
							strippedTimeline.location = null;
							strippedTimeline.flags &= ~1;
							serverSanitizedAndStrippedTimelineBuilder.G();
							strippedTimeline = (RequestEnvelope) serverSanitizedAndStrippedTimelineBuilder.b_3;
							strippedTimeline.address = null;
							strippedTimeline.flags &= ~4;
							serverSanitizedAndStrippedTimelineBuilder.G();
							strippedTimeline = (RequestEnvelope) serverSanitizedAndStrippedTimelineBuilder.b_3;
							strippedTimeline.itemList = null;
							strippedTimeline.flags &= ~2;
							serverSanitizedTimeline = (RequestEnvelope) serverSanitizedAndStrippedTimelineBuilder.L();
						}
						{
							List<ActionResponse> localActions = localSanitizedTimeline.actions;
							List<ActionResponse> serverActions = serverSanitizedTimeline.actions;
							// One flag per action on each side, all false at first. A flag becomes
							// true when its action is paired with an action on the other side for
							// which ba.a holds.
							boolean[] clientActionMatched = new boolean[localActions.size()];
							boolean[] serverActionMatched = new boolean[serverActions.size()];
							boolean changed1 = false;

							// Pair up equal actions; a match that lies before an earlier match means the order changed.
							{
								// Holds the highest server index matched so far. It starts at -1,
								// so the first match is never seen as out of order.
								int lastServerPos = -1;
								for (int i = 0; i < localActions.size(); i++) {
									// Each client action, taken in order, pairs with the first
									// server action that is still unmatched and satisfies ba.a.
									// With client [A, A] and server [A], the second A stays
									// unmatched.
									for (int j = 0; j < serverActions.size(); j++) {
										if (!serverActionMatched[j] &&
												ba.a(localActions.get(i), serverActions.get(j))) {
											clientActionMatched[i] = true;
											serverActionMatched[j] = true;

											// Trace: client [A, B] and server [B, A]. A matches
											// j=1, so lastServerPos becomes 1. B then matches j=0,
											// which is below 1, so changed1 is set. A match
											// further along only moves lastServerPos forward.
											if (j < lastServerPos) {
												changed1 = true;
											} else {
												lastServerPos = j;
											}

											break;
										}
									}
								}
							}

							// The changed flag and the lists that partitionUnmarked builds from
							// each side's flags and actions go into one SplitResult. The walk
							// below reads its kept and removed lists.
							SplitResult<ActionResponse> actionSplit = new SplitResult<>(changed1,
									SplitResult.partitionUnmarked(clientActionMatched, localActions),
									SplitResult.partitionUnmarked(serverActionMatched, serverActions));

							if (actionSplit.changed) {
								// Matched actions appear in a different order.
								ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
										.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
								// Index 9 is counted at most once per day, however many matches
								// are out of order.
								int index = CodeTableThree.toIndex(9);
								if (metric.counter != null) {
									metric.counter.a(index, 1L);
								}
							}

							// The client side of the walk reads actionSplit.kept and the server
							// side reads actionSplit.removed.
							en<ActionResponse> clientKept = actionSplit.kept;
							en<ActionResponse> serverKept = actionSplit.removed;
							// Each side's list is checked separately, with its own label passed so
							// the two sides can be told apart.
							TimelineSegmentEditor.checkSegmentOrder(clientKept, comparator.sourceId);
							TimelineSegmentEditor.checkSegmentOrder(serverKept, comparator.targetId);

							// Two-pointer walk over both lists. Each step either pairs the current
							// actions for a full comparison or skips whichever one lies earlier.
							int i = 0, j = 0;
							while (i < clientKept.size() && j < serverKept.size()) {
								ActionResponse clientAction = clientKept.get(i);
								ActionResponse serverAction = serverKept.get(j);

								// Actions are treated as aligned only when their PlaceVisit n
								// values satisfy ba.a, with a missing visit taken as the default
								// instance on both sides.
								if (!ba.a(clientAction.n == null ?
												PlaceVisit.DEFAULT_INSTANCE : clientAction.n,
										serverAction.n == null ?
												PlaceVisit.DEFAULT_INSTANCE : serverAction.n)) {
									// The actions are not aligned: count the gap and move past the earlier one.
									long timeOfClientAction = (clientAction.n == null ?
											PlaceVisit.DEFAULT_INSTANCE : clientAction.n).d;
									long timeOfServerAction = (serverAction.n == null ?
											PlaceVisit.DEFAULT_INSTANCE : serverAction.n).d;
									// The side with the smaller d value is skipped and counted.
									// For example, client d=100 and server d=200 counts index 10
									// and advances only i, so the client's next action is tried
									// against the same server action.
									if (timeOfClientAction < timeOfServerAction) {
										ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
												.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
										int index = CodeTableThree.toIndex(10);
										if (metric.counter != null) {
											metric.counter.a(index, 1L);
										}
										++i;
										continue;
									} else if (timeOfClientAction > timeOfServerAction) {
										ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
												.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
										int index = CodeTableThree.toIndex(11);
										if (metric.counter != null) {
											metric.counter.a(index, 1L);
										}
										++j;
										continue;
									} else {
										ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
												.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
										int index = CodeTableThree.toIndex(12);
										if (metric.counter != null) {
											metric.counter.a(index, 1L);
										}
										++j;
										++i;
										continue;
									}
								}

								{
									// These locals are reassigned at every stripping step; the
									// entries in clientKept and serverKept themselves are not
									// modified.
									ActionResponse clientAction1 = clientAction;
									ActionResponse serverAction1 = serverAction;

									// The p and f submessages are compared first, each with a
									// missing value taken as ClientEvent.defaultInstance. The next
									// blocks then clear them, together with n.
									comparator.logIfProtoChanged(clientAction1.p == null ?
													ClientEvent.defaultInstance : clientAction1.p,
											serverAction1.p == null ?
													ClientEvent.defaultInstance : serverAction1.p, CodeTableThree.ACTION_ORIGIN);
									comparator.logIfProtoChanged(clientAction1.f == null ?
													ClientEvent.defaultInstance : clientAction1.f,
											serverAction1.f == null ?
													ClientEvent.defaultInstance : serverAction1.f,
											CodeTableThree.ACTION_REFERENCE);
									{
										// Clears n, p and f with their presence bits 2, 4 and 8 in
										// d. The final ACTION comparison then skips parts already
										// compared, and n, which was already found equal.
										bl actionBuilder = (bl) clientAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, clientAction1);
										ActionResponseBuilder clientSanitizedAndStrippedAction1Builder =
												(ActionResponseBuilder) actionBuilder;
										clientSanitizedAndStrippedAction1Builder.G();
										ActionResponse strippedAction = (ActionResponse) clientSanitizedAndStrippedAction1Builder.b_3;
										strippedAction.n = null;
										strippedAction.d &= ~2;
										clientSanitizedAndStrippedAction1Builder.G();
										strippedAction = (ActionResponse) clientSanitizedAndStrippedAction1Builder.b_3;
										strippedAction.p = null;
										strippedAction.d &= ~4;
										clientSanitizedAndStrippedAction1Builder.G();
										strippedAction = (ActionResponse) clientSanitizedAndStrippedAction1Builder.b_3;
										strippedAction.f = null;
										strippedAction.d &= ~8;
										clientAction1 = (ActionResponse) clientSanitizedAndStrippedAction1Builder.L();
									}
									{
										bl actionBuilder = (bl) serverAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, serverAction1);
										ActionResponseBuilder serverSanitizedAndStrippedAction2Builder =
												(ActionResponseBuilder) actionBuilder;
										serverSanitizedAndStrippedAction2Builder.G();
										ActionResponse strippedAction = (ActionResponse) serverSanitizedAndStrippedAction2Builder.b_3;
										strippedAction.n = null;
										strippedAction.d &= ~2;
										serverSanitizedAndStrippedAction2Builder.G();
										strippedAction = (ActionResponse) serverSanitizedAndStrippedAction2Builder.b_3;
										strippedAction.p = null;
										strippedAction.d &= ~4;
										serverSanitizedAndStrippedAction2Builder.G();
										strippedAction = (ActionResponse) serverSanitizedAndStrippedAction2Builder.b_3;
										strippedAction.f = null;
										strippedAction.d &= ~8;
										serverAction1 = (ActionResponse) serverSanitizedAndStrippedAction2Builder.L();
									}

									// A number that fromNumber does not recognise becomes UNKNOWN,
									// so two different unrecognised numbers compare as equal here.
									ActivityType clientPriority = ActivityType.fromNumber(clientAction1.s);
									if (clientPriority == null) {
										clientPriority = ActivityType.UNKNOWN;
									}
									ActivityType serverPriority = ActivityType.fromNumber(serverAction1.s);
									if (serverPriority == null) {
										serverPriority = ActivityType.UNKNOWN;
									}
									comparator.logIfObjectChanged(clientPriority,
											serverPriority, CodeTableThree.ACTION_PRIORITY);
									{
										// Clears s to 0 along with bit 0x40 of d on each side,
										// once the ActivityType comparison has been logged.
										bl actionBuilder = (bl) clientAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, clientAction1);
										ActionResponseBuilder clientSanitizedAndStrippedAction3Builder =
												(ActionResponseBuilder) actionBuilder;
										clientSanitizedAndStrippedAction3Builder.G();
										ActionResponse strippedAction = (ActionResponse) clientSanitizedAndStrippedAction3Builder.b_3;
										strippedAction.d &= ~0x40;
										strippedAction.s = 0;
										clientAction1 = (ActionResponse) clientSanitizedAndStrippedAction3Builder.L();
									}
									{
										bl actionBuilder = (bl) serverAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, serverAction1);
										ActionResponseBuilder serverSanitizedAndStrippedAction4Builder =
												(ActionResponseBuilder) actionBuilder;
										serverSanitizedAndStrippedAction4Builder.G();
										ActionResponse strippedAction = (ActionResponse) serverSanitizedAndStrippedAction4Builder.b_3;
										strippedAction.d &= ~0x40;
										strippedAction.s = 0;
										serverAction1 = (ActionResponse) serverSanitizedAndStrippedAction4Builder.L();
									}

									// g is boxed so that logIfObjectChanged can compare the two
									// flags as objects. Both are then reset to false with bit
									// 0x800 cleared.
									comparator.logIfObjectChanged(Boolean.valueOf(clientAction1.g),
											Boolean.valueOf(serverAction1.g), CodeTableThree.ACTION_ENABLED);
									{
										bl actionBuilder = (bl) clientAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, clientAction1);
										ActionResponseBuilder clientSanitizedAndStrippedAction5Builder =
												(ActionResponseBuilder) actionBuilder;
										clientSanitizedAndStrippedAction5Builder.G();
										ActionResponse strippedAction = (ActionResponse) clientSanitizedAndStrippedAction5Builder.b_3;
										strippedAction.d &= ~0x800;
										strippedAction.g = false;
										clientAction1 = (ActionResponse) clientSanitizedAndStrippedAction5Builder.L();
									}
									{
										bl actionBuilder = (bl) serverAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, serverAction1);
										ActionResponseBuilder serverSanitizedAndStrippedAction6Builder =
												(ActionResponseBuilder) actionBuilder;
										serverSanitizedAndStrippedAction6Builder.G();
										ActionResponse strippedAction = (ActionResponse) serverSanitizedAndStrippedAction6Builder.b_3;
										strippedAction.d &= ~0x800;
										strippedAction.g = false;
										serverAction1 = (ActionResponse) serverSanitizedAndStrippedAction6Builder.L();
									}

									// q is compared first, then reset to
									// ActionResponse.DEFAULT_INSTANCE.q with bit 0x10 cleared.
									// This keeps it out of the final ACTION comparison.
									comparator.logIfObjectChanged(clientAction1.q,
											serverAction1.q, CodeTableThree.ACTION_SUBTITLE);
									{
										bl actionBuilder = (bl) clientAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, clientAction1);
										ActionResponseBuilder clientSanitizedAndStrippedAction7Builder =
												(ActionResponseBuilder) actionBuilder;
										clientSanitizedAndStrippedAction7Builder.G();
										ActionResponse strippedAction = (ActionResponse) clientSanitizedAndStrippedAction7Builder.b_3;
										strippedAction.d &= ~0x10;
										strippedAction.q = ActionResponse.DEFAULT_INSTANCE.q;
										clientAction1 = (ActionResponse) clientSanitizedAndStrippedAction7Builder.L();
									}
									{
										bl actionBuilder = (bl) serverAction1.a(br.e, null);
										actionBuilder.G();
										bk actionInstance = actionBuilder.b_3;
										ds.a.a(actionInstance.getClass()).b(actionInstance, serverAction1);
										ActionResponseBuilder serverSanitizedAndStrippedAction8Builder =
												(ActionResponseBuilder) actionBuilder;
										serverSanitizedAndStrippedAction8Builder.G();
										ActionResponse strippedAction = (ActionResponse) serverSanitizedAndStrippedAction8Builder.b_3;
										strippedAction.d &= ~0x10;
										strippedAction.q = ActionResponse.DEFAULT_INSTANCE.q;
										serverAction1 = (ActionResponse) serverSanitizedAndStrippedAction8Builder.L();
									}

									// Details case 7 holds an ActivitySegment, case 9 an ActivitySummary.
									int clientDetailsCase = clientAction1.h;
									// The segment breakdown runs only when both actions carry an
									// ActivitySegment. If only one does, the difference shows up
									// only in the final ACTION comparison.
									if (clientDetailsCase == 7 && serverAction1.h == 7) {

										ActivitySegment clientSegment;
										if (clientDetailsCase == 7) {
											clientSegment = (ActivitySegment) clientAction1.i;
										} else {
											clientSegment = ActivitySegment.DEFAULT_INSTANCE;
										}

										ActivitySegment serverSegment;
										if (serverAction1.h == 7) {
											serverSegment = (ActivitySegment) serverAction1.i;
										} else {
											serverSegment = ActivitySegment.DEFAULT_INSTANCE;
										}

										{
											// Candidate lists c are paired with the same
											// first-unmatched-equal method used for actions, with
											// the order check included.
											List clientRoutes = clientSegment.c;
											List serverRoutes = serverSegment.c;

											boolean[] clientRouteMatched = new boolean[clientRoutes.size()];
											boolean[] serverRouteMatched = new boolean[serverRoutes.size()];
											boolean changed3 = false;

											{
												int lastServerPos = -1;

												for (int clientRoute = 0; clientRoute < clientRoutes.size(); clientRoute++) {
													for (int serverRoute = 0; serverRoute < serverRoutes.size(); serverRoute++) {
														if (!serverRouteMatched[serverRoute] &&
																ba.a(clientRoutes.get(clientRoute),
																		serverRoutes.get(serverRoute))) {
															clientRouteMatched[clientRoute] = true;
															serverRouteMatched[serverRoute] = true;
															if (serverRoute < lastServerPos) {
																changed3 = true;
															} else {
																lastServerPos = serverRoute;
															}
															break;
														}
													}
												}
											}

											SplitResult routeSplit =
													new SplitResult(changed3,
															SplitResult.partitionUnmarked(clientRouteMatched, clientRoutes),
															SplitResult.partitionUnmarked(serverRouteMatched, serverRoutes));

											// A fromIndex result of 0 is treated as LANE_ONE on
											// both sides, so 0 on one side and LANE_ONE on the
											// other do not count as a difference.
											int clientLane = LaneOption.fromIndex(clientSegment.g);
											if (clientLane == 0) {
												clientLane = LaneOption.LANE_ONE;
											}
											int serverLane = LaneOption.fromIndex(serverSegment.g);
											if (serverLane == 0) {
												serverLane = LaneOption.LANE_ONE;
											}
											// A lane difference is counted once (index 24) for
											// each pair of segments.
											if (clientLane != serverLane) {
												ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
														.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
												int index = CodeTableThree.toIndex(24);
												if (metric.counter != null) {
													metric.counter.a(index, 1L);
												}
											}
											// Index 20 is counted once when matched routes appear
											// in a different order.
											if (routeSplit.changed) {
												ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
														.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
												int index = CodeTableThree.toIndex(20);
												if (metric.counter != null) {
													metric.counter.a(index, 1L);
												}
											}

											// Index 21 is counted once for each client route left
											// unmatched, and index 22 below once for each
											// unmatched server route. Only the number of elements
											// matters; their values are not read.
											Iterator orphanedRoutes = routeSplit.kept.iterator();
											while (orphanedRoutes.hasNext()) {
												orphanedRoutes.next();
												ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
														.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
												int index = CodeTableThree.toIndex(21);
												if (metric.counter != null) {
													metric.counter.a(index, 1L);
												}
											}
											Iterator missedRoutes = routeSplit.removed.iterator();
											while (missedRoutes.hasNext()) {
												missedRoutes.next();
												ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
														.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
												int index = CodeTableThree.toIndex(22);
												if (metric.counter != null) {
													metric.counter.a(index, 1L);
												}
											}
										}
										{
											// Each segment's route list is replaced with
											// ActivitySegment.O() before the ACTIVITY_SEGMENT
											// comparison, because the routes have already been
											// counted above.
											bl segmentBuilder = (bl) clientSegment.a(br.e, null);
											segmentBuilder.G();
											bk segmentInstance = segmentBuilder.b_3;
											ds.a.a(segmentInstance.getClass()).b(segmentInstance, clientSegment);
											ActivitySegmentBuilder clientSanitizedAndStrippedSegmentBuilder =
													(ActivitySegmentBuilder) segmentBuilder;
											clientSanitizedAndStrippedSegmentBuilder.G();
											((ActivitySegment) clientSanitizedAndStrippedSegmentBuilder.b_3).c = ActivitySegment.O();
											clientSegment = (ActivitySegment) clientSanitizedAndStrippedSegmentBuilder.L();
										}
										{
											bl segmentBuilder = (bl) serverSegment.a(br.e, null);
											segmentBuilder.G();
											bk segmentInstance = segmentBuilder.b_3;
											ds.a.a(segmentInstance.getClass()).b(segmentInstance, serverSegment);
											ActivitySegmentBuilder serverSanitizedAndStrippedSegmentBuilder =
													(ActivitySegmentBuilder) segmentBuilder;
											serverSanitizedAndStrippedSegmentBuilder.G();
											((ActivitySegment) serverSanitizedAndStrippedSegmentBuilder.b_3).c = ActivitySegment.O();
											serverSegment = (ActivitySegment) serverSanitizedAndStrippedSegmentBuilder.L();
										}

										comparator.logIfProtoChanged(clientSegment, serverSegment, CodeTableThree.ACTIVITY_SEGMENT);
										{
											// Clears the details case on each side when it is 7,
											// setting h to 0 and i to null, so the segment is not
											// compared again under ACTION.
											bl actionBuilder = (bl) clientAction1.a(br.e, null);
											actionBuilder.G();
											bk actionInstance = actionBuilder.b_3;
											ds.a.a(actionInstance.getClass()).b(actionInstance, clientAction1);
											ActionResponseBuilder clientSanitizedAndStrippedAction9Builder =
													(ActionResponseBuilder) actionBuilder;
											clientSanitizedAndStrippedAction9Builder.G();
											ActionResponse strippedAction = (ActionResponse) clientSanitizedAndStrippedAction9Builder.b_3;
											if (strippedAction.h == 7) {
												strippedAction.h = 0;
												strippedAction.i = null;
											}
											clientAction1 = (ActionResponse) clientSanitizedAndStrippedAction9Builder.L();
										}
										{
											bl actionBuilder = (bl) serverAction1.a(br.e, null);
											actionBuilder.G();
											bk actionInstance = actionBuilder.b_3;
											ds.a.a(actionInstance.getClass()).b(actionInstance, serverAction1);
											ActionResponseBuilder serverSanitizedAndStrippedAction10Builder =
													(ActionResponseBuilder) actionBuilder;
											serverSanitizedAndStrippedAction10Builder.G();
											ActionResponse strippedAction = (ActionResponse) serverSanitizedAndStrippedAction10Builder.b_3;
											if (strippedAction.h == 7) {
												strippedAction.h = 0;
												strippedAction.i = null;
											}
											serverAction1 = (ActionResponse) serverSanitizedAndStrippedAction10Builder.L();
										}
									}

									int clientDetailsCase1 = clientAction1.h;
									// Runs after the segment block. An action that had case 7 now
									// has h=0, so it cannot enter here.
									if (clientDetailsCase1 == 9 && serverAction1.h == 9) {
										// A fromIndex result of 0 is treated as MODE_ONE, so 0 and
										// MODE_ONE compare equal; any remaining difference counts
										// index 25 once.
										int clientConfidence = ModeOption.fromIndex((clientDetailsCase1 == 9 ?
												(ActivitySummary) clientAction1.i : ActivitySummary.DEFAULT_INSTANCE).e);
										if (clientConfidence == 0) {
											clientConfidence = ModeOption.MODE_ONE;
										}
										int serverConfidence = ModeOption.fromIndex((serverAction1.h == 9 ?
												(ActivitySummary) serverAction1.i :
												ActivitySummary.DEFAULT_INSTANCE).e);
										if (serverConfidence == 0) {
											serverConfidence = ModeOption.MODE_ONE;
										}
										if (clientConfidence != serverConfidence) {
											ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
													.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
											int index = CodeTableThree.toIndex(25);
											if (metric.counter != null) {
												metric.counter.a(index, 1L);
											}
										}

										// The whole summary, including e, is then compared under
										// ACTIVITY_SUMMARY, so a difference in e can be counted
										// here as well as under index 25.
										comparator.logIfProtoChanged(clientAction1.h == 9 ?
														(ActivitySummary) clientAction1.i :
														ActivitySummary.DEFAULT_INSTANCE,
												serverAction1.h == 9 ?
														(ActivitySummary) serverAction1.i :
														ActivitySummary.DEFAULT_INSTANCE,
												CodeTableThree.ACTIVITY_SUMMARY);
										{
											// Clears the details case when it is 9, so the summary
											// is not compared again under ACTION.
											bl actionBuilder = (bl) clientAction1.a(br.e, null);
											actionBuilder.G();
											bk actionInstance = actionBuilder.b_3;
											ds.a.a(actionInstance.getClass()).b(actionInstance, clientAction1);
											ActionResponseBuilder clientSanitizedAndStrippedAction11Builder =
													(ActionResponseBuilder) actionBuilder;
											clientSanitizedAndStrippedAction11Builder.G();
											ActionResponse strippedAction = (ActionResponse) clientSanitizedAndStrippedAction11Builder.b_3;
											if (strippedAction.h == 9) {
												strippedAction.h = 0;
												strippedAction.i = null;
											}
											clientAction1 = (ActionResponse) clientSanitizedAndStrippedAction11Builder.L();
										}
										{
											bl actionBuilder = (bl) serverAction1.a(br.e, null);
											actionBuilder.G();
											bk actionInstance = actionBuilder.b_3;
											ds.a.a(actionInstance.getClass()).b(actionInstance, serverAction1);
											ActionResponseBuilder serverSanitizedAndStrippedAction12Builder =
													(ActionResponseBuilder) actionBuilder;
											serverSanitizedAndStrippedAction12Builder.G();
											ActionResponse strippedAction = (ActionResponse) serverSanitizedAndStrippedAction12Builder.b_3;
											if (strippedAction.h == 9) {
												strippedAction.h = 0;
												strippedAction.i = null;
											}
											serverAction1 = (ActionResponse) serverSanitizedAndStrippedAction12Builder.L();
										}
									}

									// Whatever is left of the two paired actions after all the
									// stripping above is compared in one step.
									comparator.logIfProtoChanged(clientAction1, serverAction1, CodeTableThree.ACTION);
								}
								// A fully compared pair moves both pointers forward.
								++j;
								++i;
							}
							// Actions left over after the walk are counted like the skipped ones:
							// client extras under 10, server extras under 11. For example,
							// clientKept of size 3 with i=1 at loop exit adds two counts at index
							// 10.
							for (; i < clientKept.size(); ++i) {
								ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
										.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
								int index = CodeTableThree.toIndex(10);
								if (metric.counter != null) {
									metric.counter.a(index, 1L);
								}
								ActionResponse orphanedAction = clientKept.get(i);
							}
							for (; j < serverKept.size(); j++) {
								ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
										.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
								int index = CodeTableThree.toIndex(11);
								if (metric.counter != null) {
									metric.counter.a(index, 1L);
								}
								ActionResponse missedAction = serverKept.get(j);
							}

							{
								// Both action lists are replaced with RequestEnvelope.O(), so the
								// TIMELINE_REMAINDER comparison covers only the fields not handled
								// above.
								bl timelineBuilder = (bl) localSanitizedTimeline.a(br.e, null);
								timelineBuilder.G();
								bk timelineInstance = timelineBuilder.b_3;
								ds.a.a(timelineInstance.getClass()).b(timelineInstance, localSanitizedTimeline);
								RequestEnvelopeBuilder clientSanitizedAndStrippedTimelineBuilder =
										(RequestEnvelopeBuilder) timelineBuilder;
								clientSanitizedAndStrippedTimelineBuilder.G();
								((RequestEnvelope) clientSanitizedAndStrippedTimelineBuilder.b_3).actions = RequestEnvelope.O();
								localSanitizedTimeline = (RequestEnvelope) clientSanitizedAndStrippedTimelineBuilder.L();
							}
							{
								bl timelineBuilder = (bl) serverSanitizedTimeline.a(br.e, null);
								timelineBuilder.G();
								bk timelineInstance = timelineBuilder.b_3;
								ds.a.a(timelineInstance.getClass()).b(timelineInstance, serverSanitizedTimeline);
								RequestEnvelopeBuilder serverSanitizedAndStrippedTimelineBuilder =
										(RequestEnvelopeBuilder) timelineBuilder;
								serverSanitizedAndStrippedTimelineBuilder.G();
								((RequestEnvelope) serverSanitizedAndStrippedTimelineBuilder.b_3).actions = RequestEnvelope.O();
								serverSanitizedTimeline = (RequestEnvelope) serverSanitizedAndStrippedTimelineBuilder.L();
							}
							comparator.logIfProtoChanged(localSanitizedTimeline, serverSanitizedTimeline,
									CodeTableThree.TIMELINE_REMAINDER);
						}

						String clientId = comparator.sourceId;
						String serverId = comparator.targetId;

						String message = "The " + clientId + " and " + serverId + " mergers returned different results.";
						// One DIFFERENT_RESULTS mismatch is logged for each differing day, after
						// all the part-by-part counts.
						comparator.logMismatch(CodeTableThree.DIFFERENT_RESULTS);
					} else {
						ClearcutCounter metric = (ClearcutCounter) comparator.merger.eventLogger
								.getMetric(ClearcutEventCode.MERGE_DIFFERENCE);
						// Index 1 is the only count recorded when the sanitized timelines satisfy
						// ba.a.
						int index = CodeTableThree.toIndex(1);
						if (metric.counter != null) {
							metric.counter.a(index, 1L);
						}
					}
				}

				// update metrics.
				{
					// The day is derived from the parsed payload's location, with a missing
					// location taken as the default, and is cached in the day field. Later reads
					// here and in the identical pass use the cached value.
					if (localMergeHistoryData.day == null) {
						BoundsMessage baseItem = localMergeHistoryData.payload.parseValue(
								(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).location;
						localMergeHistoryData.day = CivilDate.fromProto(baseItem == null ? BoundsMessage.DEFAULT_INSTANCE : baseItem);
					}
					CivilDate activityHistoryDataCivilDate = localMergeHistoryData.day;
					if (activityHistoryDataCivilDate == null) {
						throw new NullPointerException();
					}

					// This block is reached only when activityHistoryDataMaybe is present, so
					// get() here has a value.
					ActivityHistoryData other = activityHistoryDataMaybe.get();
					if (other.day == null) {
						BoundsMessage otherBaseItem = other.payload.parseValue(
								(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).location;
						other.day = CivilDate.fromProto(otherBaseItem == null ? BoundsMessage.DEFAULT_INSTANCE : otherBaseItem);
					}
					CivilDate otherDay = other.day;
					if (otherDay == null) {
						throw new NullPointerException();
					}

					// When the two results cover different days, only a log message is written.
					// Neither the identical nor the not-identical counter is touched, and the
					// map's emptiness is not checked.
					if (!activityHistoryDataCivilDate.equals(otherDay)) {
						Object[] objArr = new Object[2];
						if (localMergeHistoryData.day == null) {
							BoundsMessage baseItem = localMergeHistoryData.payload.parseValue(
									(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).location;
							localMergeHistoryData.day = CivilDate.fromProto(baseItem == null ? BoundsMessage.DEFAULT_INSTANCE : baseItem);
						}
						CivilDate activityHistoryDataCivilDate2 = localMergeHistoryData.day;
						if (activityHistoryDataCivilDate2 == null) {
							throw new NullPointerException();
						}

						objArr[0] = activityHistoryDataCivilDate2;
						objArr[1] = activityHistoryDataMaybe;
						Logger.logMessage("Comparing local day %s with server day %s", objArr);
					} else {
						// Starts false. Only the loop below, after finding the local actions
						// exhausted together with the server's, can set it to true.
						boolean identical = false;
						{
							ActivityHistoryData serverData = activityHistoryDataMaybe.get();
							qm<ActionResponse> localDataIterator = en.a(localMergeHistoryData.payload.parseValue(
									(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).actions).iterator();
							bi<ActionResponse> segmentKeyFunction = LocationHistoryMerger.segmentKeyFunction;

							if (localDataIterator == null) {
								throw new NullPointerException();
							} else if (segmentKeyFunction == null) {
								throw new NullPointerException();
							}
							// The local actions are read through hh with the shared key function;
							// the server actions are wrapped the same way below.
							qm localSegmentsByKeyIterator = new hh(localDataIterator, segmentKeyFunction);

							qm<ActionResponse> dataIterator = en.a(serverData.payload.parseValue(
									(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).actions).iterator();
							bi<ActionResponse> segmentKeyFunction1 = LocationHistoryMerger.segmentKeyFunction;

							if (dataIterator == null) {
								throw new NullPointerException();
							} else if (segmentKeyFunction1 == null) {
								throw new NullPointerException();
							}
							qm segmentsByKeyIterator = new hh(dataIterator, segmentKeyFunction1);

							if (localMergeHistoryData.day == null) {
								BoundsMessage baseItem = localMergeHistoryData.payload.parseValue(
										(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).location;
								localMergeHistoryData.day = CivilDate.fromProto(baseItem == null ? BoundsMessage.DEFAULT_INSTANCE : baseItem);
							}
							CivilDate clientDay = localMergeHistoryData.day;
							if (clientDay == null) {
								throw new NullPointerException();
							}
							if (serverData.day == null) {
								BoundsMessage serverBaseItem = serverData.payload.parseValue(
										(dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).location;
								serverData.day = CivilDate.fromProto(serverBaseItem == null ? BoundsMessage.DEFAULT_INSTANCE : serverBaseItem);
							}
							CivilDate serverDay = serverData.day;
							if (serverDay == null) {
								throw new NullPointerException();
							}

							if (clientDay.equals(serverDay)) {
								// The loop stops at the first pair that differs in p, f,
								// first-candidate route fields or confidence, leaving identical
								// false.
								while (true) {
									if (localSegmentsByKeyIterator.hasNext()) {
										if (!segmentsByKeyIterator.hasNext()) {
											break;
										}

										ActionResponse actionFromClient = (ActionResponse) localSegmentsByKeyIterator.next();
										ActionResponse actionFromServer = (ActionResponse) segmentsByKeyIterator.next();
										if (!ba.a(
												actionFromClient.p == null ? ClientEvent.defaultInstance : actionFromClient.p,
												actionFromServer.p == null ? ClientEvent.defaultInstance : actionFromServer.p)) {
											break;
										}
										if (!ba.a(
												actionFromClient.f == null ? ClientEvent.defaultInstance : actionFromClient.f,
												actionFromServer.f == null ? ClientEvent.defaultInstance : actionFromServer.f)) {
											break;
										}

										// A missing segment counts as the default instance, whose
										// candidate list c is then checked for size.
										ActivitySegment clientSegment = actionFromClient.h == 7 ?
												(ActivitySegment) actionFromClient.i : ActivitySegment.DEFAULT_INSTANCE;
										// An empty local candidate list ends the pass with
										// identical false, even when the server's list is empty
										// too. Only the log message differs.
										if (clientSegment.c.size() == 0) {
											ActivitySegment serverSegment = actionFromServer.h == 7 ?
													(ActivitySegment) actionFromServer.i : ActivitySegment.DEFAULT_INSTANCE;
											if (serverSegment.c.size() != 0) {
												Logger.logMessage("Local segment does not contain any candidates");
											} else {
												Logger.logMessage("Local and server segments do not contain any candidates");
											}
											break;
										}

										ActivitySegment serverSegment = actionFromServer.h == 7 ?
												(ActivitySegment) actionFromServer.i : ActivitySegment.DEFAULT_INSTANCE;
										if (serverSegment.c.size() == 0) {
											Logger.logMessage("Server segment does not contain any candidates while local segment does");
											break;
										}

										{
											// Only the first candidate of each segment is
											// examined, and of its route details d only E and bc
											// are compared.
											RouteDetails clientRoute = clientSegment.c.get(0).d;
											if (clientRoute == null) {
												clientRoute = RouteDetails.DEFAULT_INSTANCE;
											}
											RouteDetails serverRoute = serverSegment.c.get(0).d;
											if (serverRoute == null) {
												serverRoute = RouteDetails.DEFAULT_INSTANCE;
											}

											if (!clientRoute.E.equals(serverRoute.E)) {
												break;
											}
											if (!clientRoute.bc.equals(serverRoute.bc)) {
												break;
											}
										}
										{
											// An unrecognised m becomes HIGH_CONFIDENCE, so an
											// unknown value and HIGH_CONFIDENCE compare equal.
											ConfidenceLevel clientConfidence = ConfidenceLevel.forNumber(actionFromClient.m);
											if (clientConfidence == null) {
												clientConfidence = ConfidenceLevel.HIGH_CONFIDENCE;
											}
											ConfidenceLevel serverConfidence = ConfidenceLevel.forNumber(actionFromServer.m);
											if (serverConfidence == null) {
												serverConfidence = ConfidenceLevel.HIGH_CONFIDENCE;
											}
											if (!clientConfidence.equals(serverConfidence)) {
												break;
											}
										}
									} else {
										// The local side ran out without a mismatch, so the day is
										// identical only if the server side ran out at the same
										// time. Lengths 3 and 4 give false.
										identical = !segmentsByKeyIterator.hasNext();
										break;
									}
								}
							}
						}

						// Exactly one of the two counters is incremented per compared day, at the
						// bucket taken from mergeMetrics.
						if (identical) {
							ClearcutCounter eq_counter = (ClearcutCounter) eventLogger.getMetric(ClearcutEventCode.MERGE_IDENTICAL);
							int eq_index = this.mergeMetrics.get().bucket;
							if (eq_counter.counter != null) {
								eq_counter.counter.a(eq_index, 1L);
							}
						} else {
							// inequal counter
							ClearcutCounter mergeFailureCounter =
									(ClearcutCounter) eventLogger.getMetric(ClearcutEventCode.MERGE_NOT_IDENTICAL);
							int mergeMetricsIndex = this.mergeMetrics.get().bucket;
							if (mergeFailureCounter.counter != null) {
								mergeFailureCounter.counter.a(mergeMetricsIndex, 1L);
							}
						}
						// Once the last pending day has been merged, localDayMap and mergeMetrics
						// return to absent, so further mergeDay calls do nothing until new values
						// are assigned.
						if (this.localDayMap.get().isEmpty()) {
							this.localDayMap = Optional.absent();
							this.mergeMetrics = (Optional<MergeMetric>) (Optional) Optional.absent();
							mergeInProgress = false;
						}
					}
				}
			}
		}
	}

	/**
	 * Drops a pending day without comparing it. If that leaves the map empty, the same reset as in
	 * mergeDay is applied.
	 */
	final void discardDay(CivilDate civilDate) {
		if (localDayMap.isPresent()) {
			// Removing a date that is not in the map leaves the map unchanged, but the emptiness
			// check below still runs.
			localDayMap.get().remove(civilDate);
			if (localDayMap.get().isEmpty()) {
				localDayMap = Optional.absent();
				mergeMetrics = (Optional<MergeMetric>) (Optional) Optional.absent();
				mergeInProgress = false;
			}
		}
	}
}
