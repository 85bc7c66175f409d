/*
 * Recomputes the ongoing checkin place whenever the location history cache changes, and publishes
 * it through the provider's checkin state. onCacheChanged walks the provider's dates in order and
 * looks up each date's ActivityHistoryData. It stops at the first date whose record sources are
 * non-empty. Both the record sources and the resolved place are derived lazily and cached on the
 * ActivityHistoryData object, so later calls reuse them for that object. The chosen place, or
 * absent when no date qualifies, is wrapped in a PlacemarkSegmentResult and handed on only when it
 * differs from the current value.
 */
package com.google.android.apps.gmm.mapsactivity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryListener;
import com.google.android.apps.gmm.mapsactivity.api.PlacemarkSegmentResult;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryEvent;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivitySummary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.RecordSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SingleRecordSource;
import com.google.android.apps.gmm.shared.inject.api.ComponentRegistry;
import com.google.au.proto.ActionResponse;
import com.google.apps.proto.messages.ActivityDetails;
import com.google.au.proto.ActivityType;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.SegmentDetail;
import com.google.au.proto.SpanMessage;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;

import java.util.Iterator;

/**
 * Keeps no state of its own besides the provider; both caches it fills live on the
 * ActivityHistoryData objects it reads.
 */
final class CheckinStateUpdater implements LocationHistoryListener {
    // Publishes the place of the first day that has records, resolved from its last action.
    @Override
    public final void onCacheChanged() {
        OngoingCheckinProvider provider = this.provider;
        com.google.android.libraries.i.b.e_2 checkinState = provider.checkinState;
        // Iteration order decides the result: the first date with non-empty record sources wins,
        // and later dates are not read.
        Iterator dates = provider.getMonthsOfDays().iterator();
        Optional place;
        while (true) {
            if (!dates.hasNext()) {
                // No date qualified, including when the date list is empty, so the place to
                // publish becomes absent.
                place = Optional.absent();
                break;
            }
            CivilDate date = (CivilDate) dates.next();
            // build() runs for every date on every call; only the data objects carry cached
            // results between calls.
            HistorySource<ActivityHistoryData> history = provider.checkinDeleter.lookup(date).build();
            // A date without loaded data is skipped rather than ending the scan.
            if (!history.getData().isPresent()) {
                continue;
            }
            ActivityHistoryData valid = (ActivityHistoryData) history.getData().get();
            // Null means the record sources were never derived for this data object; once a list
            // is stored here, this block is skipped on later calls.
            if (valid.recordSources == null) {
                // Injection happens before the payload is parsed, and only on the first
                // derivation.
                ComponentRegistry.INSTANCE.forClass(ActivityHistoryEvent.class).inject(valid);
                eh<RecordSource> ehVar = en.g();
                // The stored payload is parsed as a RequestEnvelope, and each of its actions is
                // classified below.
                Iterator actionResponses = en.a(valid.payload.parseValue(
                        (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).actions)
                        .iterator();
                while (actionResponses.hasNext()) {
                    ActionResponse actionResponse = (ActionResponse) actionResponses.next();
                    // A priority number with no matching ActivityType becomes UNKNOWN, so the
                    // switch never dereferences null.
                    ActivityType fromNumber = ActivityType.fromNumber(actionResponse.priority);
                    if (fromNumber == null) {
                        fromNumber = ActivityType.UNKNOWN;
                    }
                    // The cases match enum ordinals, so they depend on the declaration order of
                    // the ActivityType constants; reordering them changes which actions are kept.
                    switch (fromNumber.ordinal()) {
                        case 2:
                            {
                                // Ordinal 2: the action alone becomes one record source.
                                ehVar.b(new SingleRecordSource(actionResponse));
                                continue;
                            }
                        case 4:
                            {
                                SegmentFactory segmentFactory = valid.segmentFactory;
                                // Ordinal 4: pairs the segment created from
                                // segmentFactory.previous with one created from this action into
                                // an ActivitySummary, so this case needs previous to yield a
                                // value.
                                ehVar.b(new ActivitySummary(SegmentFactory.create(segmentFactory.previous.get(), 1),
                                        SegmentFactory.create(actionResponse, 2)));
                                continue;
                            }
                        default:
                            // Any other type adds nothing, so a day made only of such actions ends
                            // with an empty list.
                            continue;
                    }
                }
                // Stored even when empty, so an empty day is skipped on later calls without
                // parsing the payload again.
                valid.recordSources = ehVar.a();
            }
            en<RecordSource> consumer = valid.recordSources;
            if (consumer == null) {
                throw new NullPointerException();
            }
            // A day with no record sources does not end the scan; the next date is tried.
            if (consumer.isEmpty()) {
                continue;
            }
            ActivityHistoryData current = (ActivityHistoryData) history.getData().get();
            // Null means unresolved; once resolved, even to absent, the value is stored and this
            // resolution is not repeated for the object.
            if (current.cachedPlace == null) {
                // The place comes only from the last action in this list, not from the record
                // sources derived above.
                en<ActionResponse> supplier = current.getActions();
                Optional resolved;
                resolvePlace: {
                    if (!supplier.isEmpty()) {
                        ActionResponse last = gu.a(supplier);
                        int detailsCase = last.detailsCase;
                        // The last action must have details case 7 and be enabled; otherwise the
                        // result is absent and its children are not examined.
                        if (detailsCase != 7 || !last.enabled) {
                            resolved = Optional.absent();
                        } else {
                            ActivityDetails activityDetails;
                            if (detailsCase == 7) {
                                activityDetails = (ActivityDetails) last.details;
                            } else {
                                activityDetails = ActivityDetails.DEFAULT_INSTANCE;
                            }
                            SpanMessage activity = activityDetails.activity;
                            // Bit 1 of the activity count selects the first details entry as the
                            // place; without it, the children are searched instead. A null
                            // activity reads as the default instance.
                            if (((activity == null ? SpanMessage.DEFAULT_INSTANCE : activity).count & 1) != 0) {
                                // Needs at least one details entry whenever that bit is set.
                                SegmentDetail detail = activityDetails.details.get(0);
                                bk location = detail.location;
                                if (location == null) {
                                    location = RouteDetails.DEFAULT_INSTANCE;
                                }
                                // From here a RouteDetails is built from the segment's location,
                                // or from the RouteDetails default instance when location is null,
                                // and it takes the segment's name.
                                bl locationBuilder = (bl) location.a(br.e, null);
                                locationBuilder.G();
                                bk instance = locationBuilder.b_3;
                                ds.a.a(instance.getClass()).b(instance, location);
                                RouteDetailsBuilder placeBuilder = (RouteDetailsBuilder) locationBuilder;
                                String name = detail.name;
                                placeBuilder.G();
                                RouteDetails placeInstance = (RouteDetails) placeBuilder.b_3;
                                // A null name throws rather than producing an unnamed place.
                                if (name == null) {
                                    throw new NullPointerException();
                                }
                                // Bit 8 of bitField is set together with name; the two must change
                                // together.
                                placeInstance.bitField |= 8;
                                placeInstance.name = name;
                                RouteDetails placeProto = (RouteDetails) placeBuilder.L();
                                if (placeProto == null) {
                                    throw new NullPointerException();
                                }
                                resolved = Optional.of(placeProto);
                            } else {
                                // Children are checked in order. The first one with details case 7
                                // and bit 1 set supplies the place, built as above; enabled is not
                                // checked for children.
                                for (ActionResponse child : last.children) {
                                    int childDetailsCase = child.detailsCase;
                                    if (childDetailsCase == 7) {
                                        ActivityDetails childDetails;
                                        if (childDetailsCase == 7) {
                                            childDetails = (ActivityDetails) child.details;
                                        } else {
                                            childDetails = ActivityDetails.DEFAULT_INSTANCE;
                                        }
                                        SpanMessage childActivity = childDetails.activity;
                                        if (childActivity == null) {
                                            childActivity = SpanMessage.DEFAULT_INSTANCE;
                                        }
                                        if ((childActivity.count & 1) != 0) {
                                            // As on the parent path, this needs a non-empty
                                            // details list on that child.
                                            SegmentDetail childDetail = childDetails.details.get(0);
                                            bk childLocation = childDetail.location;
                                            if (childLocation == null) {
                                                childLocation = RouteDetails.DEFAULT_INSTANCE;
                                            }
                                            bl childLocationBuilder = (bl) childLocation.a(br.e, null);
                                            childLocationBuilder.G();
                                            bk childInstance = childLocationBuilder.b_3;
                                            ds.a.a(childInstance.getClass()).b(childInstance, childLocation);
                                            RouteDetailsBuilder childPlaceBuilder = (RouteDetailsBuilder) childLocationBuilder;
                                            String childName = childDetail.name;
                                            childPlaceBuilder.G();
                                            RouteDetails childPlaceInstance = (RouteDetails) childPlaceBuilder.b_3;
                                            if (childName == null) {
                                                throw new NullPointerException();
                                            }
                                            childPlaceInstance.bitField |= 8;
                                            childPlaceInstance.name = childName;
                                            RouteDetails childPlaceProto = (RouteDetails) childPlaceBuilder.L();
                                            if (childPlaceProto == null) {
                                                throw new NullPointerException();
                                            }
                                            resolved = Optional.of(childPlaceProto);
                                            // Leaves the labelled block, so the absent assignment
                                            // after the loop is skipped.
                                            break resolvePlace;
                                        }
                                    }
                                }
                                // No child qualified, including when there are no children.
                                resolved = Optional.absent();
                            }
                        }
                    } else {
                        // A day whose action list is empty resolves to absent.
                        resolved = Optional.absent();
                    }
                }
                // Absent is cached too, so a day without a place is not resolved again.
                current.cachedPlace = resolved;
            }
            place = current.cachedPlace;
            if (place == null) {
                throw new NullPointerException();
            }
            // The first qualifying date ends the scan even when its place is absent; later dates
            // are not searched for a place.
            break;
        }
        PlacemarkSegmentResult result = new PlacemarkSegmentResult(place);
        com.google.android.libraries.i.b.b_2 republicState = checkinState.a;
        // Passed on only when unequal to what republicState.b() returns, so an unchanged place
        // causes no call to republicState.a.
        if (!result.equals(republicState.b())) {
            republicState.a(result);
        }
    }

    /**
     * Takes the provider whose dates, lookup and checkin state onCacheChanged reads.
     */
    CheckinStateUpdater(OngoingCheckinProvider provider) {
        this.provider = provider;
    }

    private final OngoingCheckinProvider provider;
}
