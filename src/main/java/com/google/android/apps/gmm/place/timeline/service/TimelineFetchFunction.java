/*
 * Maps an account to an AccountStatus and starts a timeline request when the account is present.
 * It builds a RouteSegment3 carrying the request's time zone value, plus a RedeemResponse
 * assembled from the request's Itinerary: the session part becomes a Container of RepeatedRecords,
 * and the route part becomes a TutorialSequence of ReportHeaders. Both go to the task creator's
 * ActivityStore with a SurveyResponseListener that completes a future. Unless that future is
 * already done, it gets a timeout on the task creator's executor. The result wraps an EditStatus
 * for the account and that future, and a null account yields MISSING without sending anything.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.mapsactivity.api.ActivityStore;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.util.a.ax;
import com.google.common.util.a.cx;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.RouteSegmentBuilder2;
import com.google.maps.entity.Span;
import com.google.maps.entity.RedeemResponse;
import com.google.maps.entity.RedeemResponseBuilder;
import com.google.maps.entity.ReportHeader;
import com.google.maps.entity.ReportHeaderBuilder;
import com.google.maps.entity.TutorialSequence;
import com.google.maps.entity.ServiceInfoBuilder;
import com.google.maps.entity.SimpleRecord;
import com.google.maps.entity.SimpleRecordBuilder;
import com.google.maps.entity.NestedRecord;
import com.google.maps.entity.NestedRecordBuilder;
import com.google.maps.entity.RepeatedRecord;
import com.google.maps.entity.RepeatedRecordBuilder;
import com.google.maps.entity.Container;
import com.google.maps.entity.ContainerBuilder;
import com.google.maps.entity.Stamp;
import com.google.maps.entity.StampBuilder;
import com.google.maps.entity.ExtendedRecord;
import com.google.maps.entity.ExtendedRecordBuilder;
import com.google.maps.entity.Timing;
import com.google.maps.entity.TimingBuilder;
import com.google.ah.routing.Header;
import com.google.ah.routing.Itinerary;
import com.google.ah.routing.Leg;
import com.google.ah.routing.Request;
import com.google.ah.routing.Route;
import com.google.ah.routing.Segment;
import com.google.ah.routing.Session;
import com.google.ah.routing.Token;
import com.google.ah.routing.Trip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class TimelineFetchFunction
  implements ao
{
  private final TimelineRequest request;
  /**
   * Supplies the ActivityStore, the retry timeout in seconds and the executor that runs the
   * timeout.
   */
  private final TimelineTaskCreator taskCreator;
  
  TimelineFetchFunction(TimelineTaskCreator paramTimelineTaskCreator, TimelineRequest paramTimelineRequest)
  {
    this.taskCreator = paramTimelineTaskCreator;
    this.request = paramTimelineRequest;
  }
  
  @Override
  public final Object a(Object paramObject)
  {
    GmmAccount localAccount = (GmmAccount)paramObject;
    AccountStatus localStatus;
    // Every non-null account sends a request; only null takes the MISSING branch.
    if (localAccount != null)
    {
      cx localFuture = new cx<>();
      ActivityStore localActivityStore = this.taskCreator.activityStore;
      RouteSegmentBuilder2 localRouteSegmentBuilder = (RouteSegmentBuilder2)RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
      // The request's time zone value is the only field set on the RouteSegment3.
      long timeZoneValue = this.request.getTimeZone().value;
      localRouteSegmentBuilder.G();
      RouteSegment3 localRouteSegment3 = (RouteSegment3)localRouteSegmentBuilder.b_3;
      // The value goes into durationSeconds with a bit OR-ed into bitField beside it; every record
      // below follows the same value-plus-bit pattern.
      localRouteSegment3.bitField |= 0x4;
      localRouteSegment3.durationSeconds = timeZoneValue;
      RouteSegment3 localSegmentRequest = (RouteSegment3)localRouteSegmentBuilder.L();
      Itinerary localItinerary = this.request.getOptions();
      RedeemResponseBuilder localRedeemResponseBuilder = (RedeemResponseBuilder)RedeemResponse.DEFAULT_INSTANCE.a(br.e, null);
      Session localSession = localItinerary.session;
      if (localSession == null) {
        localSession = Session.DEFAULT_INSTANCE;
      }
      // The session part is built only when both tested bits are set; otherwise the RedeemResponse
      // carries no action.
      if (((localSession.bitField & 0x1) != 0) && ((localSession.bitField & 0x8) == 8))
      {
        Token localToken = localSession.token;
        if (localToken == null) {
          localToken = Token.DEFAULT_INSTANCE;
        }
        // Holds one record builder per token value, and a builder's position is the index that
        // request.path refers to below.
        en localRecordBuilders = en.a(ii.a(localToken.values, RepeatedRecordBuilderFunction.INSTANCE));
        Header localHeader = localSession.header;
        if (localHeader == null) {
          localHeader = Header.DEFAULT_INSTANCE;
        }
        int headerSize = localHeader.name.size();
        // Header names and entries are parallel lists and must match in length, else
        // IllegalArgumentException is thrown.
        if (headerSize != localHeader.entries.size()) {
          throw new IllegalArgumentException();
        }
        Request localRequest = localSession.request;
        if (localRequest == null) {
          localRequest = Request.DEFAULT_INSTANCE;
        }
        // Each span i reads host, body, headers and path at the same index, so these lists are
        // walked in step up to spanCount.
        int spanCount = TimelineRequest.checkTimeSpans(localRequest);
        for (int i = 0; i < spanCount; i++)
        {
          int j = localRequest.host.c(i);
          // host gives the header slot j for span i, and j must lie in 0 to headerSize - 1.
          // Example: with three headers, j = 3 or j = -1 throws IndexOutOfBoundsException.
          if ((j < 0) || (j >= headerSize))
          {
            String localMessage;
            if (j < 0) {
              localMessage = ct.a("%s (%s) must not be negative", new Object[] { "index", Integer.valueOf(j) });
            } else if (headerSize < 0) {
              throw new IllegalArgumentException("negative size: " + headerSize);
            } else {
              localMessage = ct.a("%s (%s) must be less than size (%s)", new Object[] { "index", Integer.valueOf(j), Integer.valueOf(headerSize) });
            }
            throw new IndexOutOfBoundsException(localMessage);
          }
          // The SimpleRecord takes the header name as minor and the header entry as timestamp,
          // both read at slot j.
          SimpleRecordBuilder localSimpleRecordBuilder = (SimpleRecordBuilder)SimpleRecord.DEFAULT_INSTANCE.a(br.e, null);
          int headerName = localHeader.name.c(j);
          localSimpleRecordBuilder.G();
          SimpleRecord localSimpleRecord = (SimpleRecord)localSimpleRecordBuilder.b_3;
          localSimpleRecord.count |= 0x2;
          localSimpleRecord.minor = headerName;
          long headerEntry = localHeader.entries.b(j);
          localSimpleRecordBuilder.G();
          localSimpleRecord = (SimpleRecord)localSimpleRecordBuilder.b_3;
          localSimpleRecord.count |= 0x1;
          localSimpleRecord.timestamp = headerEntry;
          // The Stamp takes the span's own body value as minor and its headers value as timestamp,
          // read at index i, not j.
          StampBuilder localStampBuilder = (StampBuilder)Stamp.DEFAULT_INSTANCE.a(br.e, null);
          int requestBody = localRequest.body.c(i);
          localStampBuilder.G();
          Stamp localStamp = (Stamp)localStampBuilder.b_3;
          localStamp.flags |= 0x2;
          localStamp.minor = requestBody;
          long requestHeader = localRequest.headers.b(i);
          localStampBuilder.G();
          localStamp = (Stamp)localStampBuilder.b_3;
          localStamp.flags |= 0x1;
          localStamp.timestamp = requestHeader;
          // origin holds the header-side record and bounds holds the span-side stamp.
          NestedRecordBuilder localNestedRecordBuilder = (NestedRecordBuilder)NestedRecord.DEFAULT_INSTANCE.a(br.e, null);
          localNestedRecordBuilder.G();
          NestedRecord localNestedRecord = (NestedRecord)localNestedRecordBuilder.b_3;
          localNestedRecord.origin = ((SimpleRecord)localSimpleRecordBuilder.L());
          localNestedRecord.count |= 0x1;
          localNestedRecordBuilder.G();
          localNestedRecord = (NestedRecord)localNestedRecordBuilder.b_3;
          localNestedRecord.bounds = ((Stamp)localStampBuilder.L());
          localNestedRecord.count |= 0x2;
          // path chooses which token's record receives this item, so several spans may append to
          // the same record, in span order.
          RepeatedRecordBuilder localRepeatedRecordBuilder = (RepeatedRecordBuilder)localRecordBuilders.get(localRequest.path.c(i));
          localRepeatedRecordBuilder.G();
          RepeatedRecord localRepeatedRecord = (RepeatedRecord)localRepeatedRecordBuilder.b_3;
          if (!localRepeatedRecord.items.a()) {
            localRepeatedRecord.items = bk.a(localRepeatedRecord.items);
          }
          localRepeatedRecord.items.add((NestedRecord)localNestedRecordBuilder.L());
        }
        ContainerBuilder localContainerBuilder = (ContainerBuilder)Container.DEFAULT_INSTANCE.a(br.e, null);
        // Records are produced from the builders in token order only after the loop, so they
        // include every item appended above.
        Iterable localRecords = ii.a(localRecordBuilders, builder -> ((bl)builder).L());
        localContainerBuilder.G();
        Container localContainer = (Container)localContainerBuilder.b_3;
        if (!localContainer.records.a()) {
          localContainer.records = bk.a(localContainer.records);
        }
        List localTarget = localContainer.records;
        bt.a(localRecords);
        // Appends all records; on a null element the elements added so far are removed again.
        if ((localRecords instanceof cn))
        {
          List localElements = ((cn)localRecords).c();
          cn localStringList = (cn)localTarget;
          int startSize = localTarget.size();
          for (Object localElement : localElements)
          {
            if (localElement == null)
            {
              String localMessage = "Element at index " + (localStringList.size() - startSize) + " is null.";
              for (int i = localStringList.size() - 1; i >= startSize; i--) {
                localStringList.remove(i);
              }
              throw new NullPointerException(localMessage);
            }
            if ((localElement instanceof com.google.ag.q)) {
              localStringList.a((com.google.ag.q)localElement);
            } else {
              localStringList.add((String)localElement);
            }
          }
        }
        else if ((localRecords instanceof dq))
        {
          // A dq-typed source is added in one addAll call, without the per-element null check used
          // below.
          localTarget.addAll((Collection)localRecords);
        }
        else
        {
          // Capacity is reserved up front when the target is an ArrayList, so appending does not
          // grow it repeatedly.
          if ((localTarget instanceof ArrayList)) {
            ((ArrayList)localTarget).ensureCapacity(((Collection)localRecords).size() + localTarget.size());
          }
          int startSize = localTarget.size();
          for (Object localElement : localRecords)
          {
            if (localElement == null)
            {
              // The reported index counts from where this call started appending. Example: the
              // target held 2 records, two more are added and the third is null, so the message
              // names index 2 and both additions are removed, leaving size 2.
              String localMessage = "Element at index " + (localTarget.size() - startSize) + " is null.";
              for (int i = localTarget.size() - 1; i >= startSize; i--) {
                localTarget.remove(i);
              }
              throw new NullPointerException(localMessage);
            }
            localTarget.add(localElement);
          }
        }
        Segment localSegment = localSession.segment;
        // A missing segment falls back to Segment.DEFAULT_INSTANCE before conversion, and a null
        // Span from toTimeRangeProto throws NullPointerException.
        Span localSpan = TimelineRequest.toTimeRangeProto(localSegment == null ? Segment.DEFAULT_INSTANCE : localSegment);
        localContainerBuilder.G();
        localContainer = (Container)localContainerBuilder.b_3;
        if (localSpan == null) {
          throw new NullPointerException();
        }
        localContainer.location = localSpan;
        localContainer.kind |= 0x1;
        localRedeemResponseBuilder.G();
        RedeemResponse localRedeemResponse = (RedeemResponse)localRedeemResponseBuilder.b_3;
        // The finished Container becomes the response's action.
        localRedeemResponse.action = ((Container)localContainerBuilder.L());
        localRedeemResponse.flags |= 0x2;
      }
      // The route part is independent of the session part, so the response may carry either, both
      // or neither.
      if ((localItinerary.version & 0x2) == 2)
      {
        Route localRoute = localItinerary.route;
        if (localRoute == null) {
          localRoute = Route.DEFAULT_INSTANCE;
        }
        ServiceInfoBuilder localServiceInfoBuilder = (ServiceInfoBuilder)TutorialSequence.DEFAULT_INSTANCE.a(br.e, null);
        Trip localTrip = localRoute.origin;
        if (localTrip == null) {
          localTrip = Trip.DEFAULT_INSTANCE;
        }
        // placeCount bounds the trip lists indexed by j (stops, durations, tags, times), and
        // visitCount bounds the leg lists indexed by i (names, values, flags).
        int placeCount = TimelineRequest.checkPlaceLists(localTrip);
        Leg localLeg = localRoute.visits;
        if (localLeg == null) {
          localLeg = Leg.DEFAULT_INSTANCE;
        }
        int visitCount = TimelineRequest.checkVisitLists(localLeg);
        for (int i = 0; i < visitCount; i++)
        {
          int j = localLeg.names.c(i);
          // Same bounds rule as the session loop: the place index j taken from names must lie in 0
          // to placeCount - 1.
          if ((j < 0) || (j >= placeCount))
          {
            String localMessage;
            if (j < 0) {
              localMessage = ct.a("%s (%s) must not be negative", new Object[] { "index", Integer.valueOf(j) });
            } else if (placeCount < 0) {
              throw new IllegalArgumentException("negative size: " + placeCount);
            } else {
              localMessage = ct.a("%s (%s) must be less than size (%s)", new Object[] { "index", Integer.valueOf(j), Integer.valueOf(placeCount) });
            }
            throw new IndexOutOfBoundsException(localMessage);
          }
          // The ExtendedRecord copies the trip place at j: stop as payload, duration as kind, tag
          // as timestamp and time as flags.
          ExtendedRecordBuilder localExtendedRecordBuilder = (ExtendedRecordBuilder)ExtendedRecord.DEFAULT_INSTANCE.a(br.e, null);
          com.google.ag.q localStop = localTrip.stops.get(j);
          localExtendedRecordBuilder.G();
          ExtendedRecord localExtendedRecord = (ExtendedRecord)localExtendedRecordBuilder.b_3;
          // A null stop throws NullPointerException before any bit is set on the record.
          if (localStop == null) {
            throw new NullPointerException();
          }
          localExtendedRecord.level |= 0x1;
          localExtendedRecord.payload = localStop;
          int duration = localTrip.durations.c(j);
          localExtendedRecordBuilder.G();
          localExtendedRecord = (ExtendedRecord)localExtendedRecordBuilder.b_3;
          localExtendedRecord.level |= 0x2;
          localExtendedRecord.kind = duration;
          long tag = localTrip.tags.b(j);
          localExtendedRecordBuilder.G();
          localExtendedRecord = (ExtendedRecord)localExtendedRecordBuilder.b_3;
          localExtendedRecord.level |= 0x4;
          localExtendedRecord.timestamp = tag;
          int time = localTrip.times.c(j);
          localExtendedRecordBuilder.G();
          localExtendedRecord = (ExtendedRecord)localExtendedRecordBuilder.b_3;
          localExtendedRecord.level |= 0x8;
          localExtendedRecord.flags = time;
          // The Timing takes the visit's own value as score and its flag as timestamp, both read
          // at i.
          TimingBuilder localTimingBuilder = (TimingBuilder)Timing.DEFAULT_INSTANCE.a(br.e, null);
          int legValue = localLeg.values.c(i);
          localTimingBuilder.G();
          Timing localTiming = (Timing)localTimingBuilder.b_3;
          localTiming.rank |= 0x2;
          localTiming.score = legValue;
          long legFlags = localLeg.flags.b(i);
          localTimingBuilder.G();
          localTiming = (Timing)localTimingBuilder.b_3;
          localTiming.rank |= 0x1;
          localTiming.timestamp = legFlags;
          ReportHeaderBuilder localReportHeaderBuilder = (ReportHeaderBuilder)ReportHeader.DEFAULT_INSTANCE.a(br.e, null);
          localReportHeaderBuilder.G();
          ReportHeader localReportHeader = (ReportHeader)localReportHeaderBuilder.b_3;
          localReportHeader.record = ((ExtendedRecord)localExtendedRecordBuilder.L());
          localReportHeader.bitField |= 0x1;
          localReportHeaderBuilder.G();
          localReportHeader = (ReportHeader)localReportHeaderBuilder.b_3;
          localReportHeader.timing = ((Timing)localTimingBuilder.L());
          localReportHeader.bitField |= 0x2;
          localServiceInfoBuilder.G();
          TutorialSequence localTutorialSequence = (TutorialSequence)localServiceInfoBuilder.b_3;
          if (!localTutorialSequence.steps.a()) {
            localTutorialSequence.steps = bk.a(localTutorialSequence.steps);
          }
          // Steps are appended in visit order, one ReportHeader per visit pairing its place record
          // with its timing.
          localTutorialSequence.steps.add((ReportHeader)localReportHeaderBuilder.L());
        }
        // The anchor span is set only when the route's own bit is set, whatever the trip and
        // visits hold.
        if ((localRoute.version & 0x4) == 4)
        {
          Segment localLegs = localRoute.legs;
          Span localSpan = TimelineRequest.toTimeRangeProto(localLegs == null ? Segment.DEFAULT_INSTANCE : localLegs);
          localServiceInfoBuilder.G();
          TutorialSequence localTutorialSequence = (TutorialSequence)localServiceInfoBuilder.b_3;
          if (localSpan == null) {
            throw new NullPointerException();
          }
          localTutorialSequence.anchor = localSpan;
          localTutorialSequence.flags |= 0x1;
        }
        localRedeemResponseBuilder.G();
        RedeemResponse localRedeemResponse = (RedeemResponse)localRedeemResponseBuilder.b_3;
        localRedeemResponse.place = ((TutorialSequence)localServiceInfoBuilder.L());
        localRedeemResponse.flags |= 0x4;
      }
      // The listener completes localFuture with an RpcOutcome when the store reports back, either
      // success or error.
      localActivityStore.sendRequest(localAccount, localSegmentRequest, (RedeemResponse)localRedeemResponseBuilder.L(), new SurveyResponseListener(localFuture));
      // The timeout length comes from the task creator's retryTimeoutSeconds and is read once per
      // call.
      long timeoutSeconds = this.taskCreator.retryTimeoutSeconds;
      TimeUnit localTimeUnit = TimeUnit.SECONDS;
      ScheduledExecutorService localScheduledExecutorService = this.taskCreator.executor;
      com.google.common.util.a.d_2 localResultFuture;
      // Fails the pending response after the configured timeout.
      if (!localFuture.isDone())
      {
        dm localTimeoutFuture = new dm<>(localFuture);
        localResultFuture = localTimeoutFuture;
        dn localFire = new dn<>(localTimeoutFuture);
        localTimeoutFuture.b = localScheduledExecutorService.schedule(localFire, timeoutSeconds, localTimeUnit);
        localFuture.a(localFire, ax.INSTANCE);
      }
      else
      {
        localResultFuture = localFuture;
      }
      // AccountStatus gets an absent first value and the EditStatus second; the null-account
      // branch uses the opposite order.
      EditStatus localEditStatus = new EditStatus(localAccount, localResultFuture);
      com.google.common.base.Optional localAbsent = Optional.absent();
      Optional localPresent = Optional.of(localEditStatus);
      localStatus = new AccountStatus(localAbsent, localPresent);
    }
    else
    {
      // No request is sent for a null account; MISSING fills the first slot instead.
      MissingState localMissingState = MissingState.MISSING;
      if (localMissingState == null) {
        throw new NullPointerException();
      }
      Optional localPresent = Optional.of(localMissingState);
      com.google.common.base.Optional localAbsent = Optional.absent();
      localStatus = new AccountStatus(localPresent, localAbsent);
    }
    // Index and length checks throw before sendRequest, so a rejected Itinerary sends nothing and
    // returns no status.
    return localStatus;
  }
}
