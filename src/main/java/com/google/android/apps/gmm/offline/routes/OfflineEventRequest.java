/*
 * Builds the log entry for an offline directions request. The constructor makes a reduced copy of
 * the DirectionsRecord by descending through result, response, trips, legs, steps and step
 * details. It edits each level through a builder obtained with a(br.e, null) after finishing that
 * level's children, and writes each edited child back into its parent's list at the same index.
 * Polylines at every level have their encoded points reset, bounds nulled and levels replaced, and
 * notices, summaries and several lists are nulled or replaced. populateLogEntry then places the
 * request and the reduced record into the entry's offline details.
 */
package com.google.android.apps.gmm.offline.routes;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.logs.ClientEventDetails;
import com.google.au.proto.logs.ClientEventDetailsBuilder;
import com.google.au.proto.logs.DirectionsRecord;
import com.google.au.proto.logs.DirectionsRecordBuilder;
import com.google.au.proto.logs.DirectionsRequest;
import com.google.au.proto.logs.DirectionsResponse;
import com.google.au.proto.logs.DirectionsResponseBuilder;
import com.google.au.proto.logs.DirectionsResult;
import com.google.au.proto.logs.DirectionsResultBuilder;
import com.google.au.proto.logs.LogEntry;
import com.google.au.proto.logs.LogEntryBuilder;
import com.google.au.proto.logs.OfflineRequestDetails;
import com.google.au.proto.logs.OfflineRequestDetailsBuilder;
import com.google.maps.proto.directions.Leg;
import com.google.maps.proto.directions.LegBuilder;
import com.google.maps.proto.directions.Polyline;
import com.google.maps.proto.directions.PolylineBuilder;
import com.google.maps.proto.directions.Step;
import com.google.maps.proto.directions.StepBuilder;
import com.google.maps.proto.directions.StepDetail;
import com.google.maps.proto.directions.StepDetailBuilder;
import com.google.maps.proto.directions.Trip;
import com.google.maps.proto.directions.TripBuilder;

/**
 * Holds the request as given and the reduced record; both are read only when populateLogEntry
 * runs.
 */
public final class OfflineEventRequest extends ParamsBuilder {

   private final DirectionsRequest requestConfig;

   private final DirectionsRecord eventParams;

   /**
    * The request is stored as passed, without a null check; a null request surfaces only later, as
    * a NullPointerException in populateLogEntry.
    */
   public OfflineEventRequest(Clock clock, DirectionsRequest requestConfig, DirectionsRecord params) {
      super(clock);
      this.requestConfig = requestConfig;

      // Keeps a copy of the record with polyline data and bulky per-trip details removed.
      bl recordBase = (bl) params.a(br.e, null);
      // Each copy below follows one pattern: take the builder from a(br.e, null), call G(), then
      // fill the builder's b_3 from the source message through ds.a before editing fields.
      recordBase.G();
      bk recordCopy = recordBase.b_3;
      ds.a.a(recordCopy.getClass()).b(recordCopy, params);
      DirectionsRecordBuilder recordBuilder = (DirectionsRecordBuilder) recordBase;

      // A record with no result, or a result with no response, falls back to the default
      // instances, so stripping runs on an empty response and still yields a result with a
      // response set.
      DirectionsResult result = params.result;
      bk transitDetails = (result == null ? DirectionsResult.DEFAULT_INSTANCE : result).response;
      if (transitDetails == null) {
         transitDetails = DirectionsResponse.DEFAULT_INSTANCE;
      }
      bl responseBase = (bl) transitDetails.a(br.e, null);
      responseBase.G();
      bk responseCopy = responseBase.b_3;
      ds.a.a(responseCopy.getClass()).b(responseCopy, transitDetails);
      DirectionsResponseBuilder transitBuilder = (DirectionsResponseBuilder) responseBase;

      // The loop bound is re-read from the builder's message on every pass; writing trips back
      // with set keeps the count unchanged, so each original trip is visited once.
      for (int i = 0; i < ((DirectionsResponse) transitBuilder.b_3).trips.size(); i++) {
         Trip trip = ((DirectionsResponse) transitBuilder.b_3).trips.get(i);
         // The trip copy is edited through tripBuilder while trip keeps the original values, which
         // the group lookup further down reads.
         bl tripBase = (bl) trip.a(br.e, null);
         tripBase.G();
         bk tripCopy = tripBase.b_3;
         ds.a.a(tripCopy.getClass()).b(tripCopy, trip);
         TripBuilder tripBuilder = (TripBuilder) tripBase;

         // Legs are handled inside each trip copy with the same pattern, and each reduced leg goes
         // back at its original index.
         for (int j = 0; j < ((Trip) tripBuilder.b_3).legs.size(); j++) {
            bk leg = (Leg) ((Trip) tripBuilder.b_3).legs.get(j);
            bl legBase = (bl) leg.a(br.e, null);
            legBase.G();
            bk legCopy = legBase.b_3;
            ds.a.a(legCopy.getClass()).b(legCopy, leg);
            LegBuilder legBuilder = (LegBuilder) legBase;

            for (int k = 0; k < ((Leg) legBuilder.b_3).steps.size(); k++) {
               bk step = (Step) ((Leg) legBuilder.b_3).steps.get(k);
               bl stepBase = (bl) step.a(br.e, null);
               stepBase.G();
               bk stepCopy = stepBase.b_3;
               ds.a.a(stepCopy.getClass()).b(stepCopy, step);
               StepBuilder stepBuilder = (StepBuilder) stepBase;

               // Details are the innermost level; each one loses its polyline data and most
               // descriptive fields, then replaces the original detail at index l in the step's
               // list.
               for (int l = 0; l < ((Step) stepBuilder.b_3).details.size(); l++) {
                  bk detail = (StepDetail) ((Step) stepBuilder.b_3).details.get(l);
                  bl detailBase = (bl) detail.a(br.e, null);
                  detailBase.G();
                  bk detailCopy = detailBase.b_3;
                  ds.a.a(detailCopy.getClass()).b(detailCopy, detail);
                  StepDetailBuilder detailBuilder = (StepDetailBuilder) detailBase;

                  // A detail without a polyline gets the default polyline, so after stripping
                  // every detail has a polyline set and bit 2 raised, whether or not it had one
                  // before.
                  bk polyline = ((StepDetail) detailBuilder.b_3).polyline;
                  if (polyline == null) {
                     polyline = Polyline.DEFAULT_INSTANCE;
                  }
                  bl polylineBase = (bl) polyline.a(br.e, null);
                  polylineBase.G();
                  bk polylineCopy = polylineBase.b_3;
                  ds.a.a(polylineCopy.getClass()).b(polylineCopy, polyline);
                  PolylineBuilder polylineBuilder = (PolylineBuilder) polylineBase;
                  polylineBuilder.G();
                  Polyline polylineMessage = (Polyline) polylineBuilder.b_3;
                  // Encoded points return to the default instance's value with bit 2 cleared,
                  // bounds are nulled with bit 0x400 cleared, and levels are replaced with
                  // Polyline.O(); the same three edits repeat for step, leg and trip polylines.
                  polylineMessage.bitField0 &= ~2;
                  polylineMessage.encodedPoints = Polyline.DEFAULT_INSTANCE.encodedPoints;
                  polylineBuilder.G();
                  polylineMessage = (Polyline) polylineBuilder.b_3;
                  polylineMessage.bounds = null;
                  polylineMessage.bitField0 &= ~0x400;
                  polylineBuilder.G();
                  ((Polyline) polylineBuilder.b_3).levels = Polyline.O();
                  Polyline strippedPolyline = (Polyline) polylineBuilder.L();

                  detailBuilder.G();
                  StepDetail detailMessage = (StepDetail) detailBuilder.b_3;
                  if (strippedPolyline == null) {
                     throw new NullPointerException();
                  }
                  detailMessage.polyline = strippedPolyline;
                  detailMessage.bitField0 |= 2;
                  detailBuilder.G();
                  detailMessage = (StepDetail) detailBuilder.b_3;
                  // Origin, notice, summary and extra are nulled with their paired bits cleared,
                  // and the alternatives, hints, labels and segments lists are replaced with
                  // StepDetail.O().
                  detailMessage.origin = null;
                  detailMessage.bitField0 &= ~4;
                  detailBuilder.G();
                  detailMessage = (StepDetail) detailBuilder.b_3;
                  detailMessage.notice = null;
                  detailMessage.bitField0 &= ~8;
                  detailBuilder.G();
                  detailMessage = (StepDetail) detailBuilder.b_3;
                  detailMessage.summary = null;
                  detailMessage.bitField0 &= ~0x10;
                  detailBuilder.G();
                  ((StepDetail) detailBuilder.b_3).alternatives = StepDetail.O();
                  detailBuilder.G();
                  ((StepDetail) detailBuilder.b_3).hints = StepDetail.O();
                  detailBuilder.G();
                  detailMessage = (StepDetail) detailBuilder.b_3;
                  detailMessage.extra = null;
                  detailMessage.bitField0 &= ~0x800;
                  detailBuilder.G();
                  ((StepDetail) detailBuilder.b_3).labels = StepDetail.O();
                  detailBuilder.G();
                  ((StepDetail) detailBuilder.b_3).segments = StepDetail.O();
                  StepDetail strippedDetail = (StepDetail) detailBuilder.L();

                  stepBuilder.G();
                  Step stepMessage = (Step) stepBuilder.b_3;
                  if (strippedDetail == null) {
                     throw new NullPointerException();
                  }
                  // When the step's details list fails its a() check, it is replaced by bk.a of
                  // itself before set is called; the same guard precedes every write-back below.
                  if (!stepMessage.details.a()) {
                     stepMessage.details = bk.a(stepMessage.details);
                  }
                  stepMessage.details.set(l, strippedDetail);
               }

               // After its details, the step's own polyline gets the same three edits, then notice
               // and summary are nulled before stepBuilder.L() is called.
               bk polyline = ((Step) stepBuilder.b_3).polyline;
               if (polyline == null) {
                  polyline = Polyline.DEFAULT_INSTANCE;
               }
               bl polylineBase = (bl) polyline.a(br.e, null);
               polylineBase.G();
               bk polylineCopy = polylineBase.b_3;
               ds.a.a(polylineCopy.getClass()).b(polylineCopy, polyline);
               PolylineBuilder polylineBuilder = (PolylineBuilder) polylineBase;
               polylineBuilder.G();
               Polyline polylineMessage = (Polyline) polylineBuilder.b_3;
               polylineMessage.bitField0 &= ~2;
               polylineMessage.encodedPoints = Polyline.DEFAULT_INSTANCE.encodedPoints;
               polylineBuilder.G();
               polylineMessage = (Polyline) polylineBuilder.b_3;
               polylineMessage.bounds = null;
               polylineMessage.bitField0 &= ~0x400;
               polylineBuilder.G();
               ((Polyline) polylineBuilder.b_3).levels = Polyline.O();
               Polyline strippedPolyline = (Polyline) polylineBuilder.L();

               stepBuilder.G();
               Step stepMessage = (Step) stepBuilder.b_3;
               if (strippedPolyline == null) {
                  throw new NullPointerException();
               }
               stepMessage.polyline = strippedPolyline;
               stepMessage.bitField0 |= 2;
               stepBuilder.G();
               stepMessage = (Step) stepBuilder.b_3;
               stepMessage.notice = null;
               stepMessage.bitField0 &= ~8;
               stepBuilder.G();
               stepMessage = (Step) stepBuilder.b_3;
               stepMessage.summary = null;
               stepMessage.bitField0 &= ~0x20;
               Step strippedStep = (Step) stepBuilder.L();

               legBuilder.G();
               Leg legMessage = (Leg) legBuilder.b_3;
               if (strippedStep == null) {
                  throw new NullPointerException();
               }
               if (!legMessage.steps.a()) {
                  legMessage.steps = bk.a(legMessage.steps);
               }
               // The reduced step replaces the original at index k in the leg's list, so step
               // order and count stay the same.
               legMessage.steps.set(k, strippedStep);
            }

            // A leg only has its polyline reduced, and its polyline bit is set even when the
            // original leg had no polyline.
            bk polyline = ((Leg) legBuilder.b_3).polyline;
            if (polyline == null) {
               polyline = Polyline.DEFAULT_INSTANCE;
            }
            bl polylineBase = (bl) polyline.a(br.e, null);
            polylineBase.G();
            bk polylineCopy = polylineBase.b_3;
            ds.a.a(polylineCopy.getClass()).b(polylineCopy, polyline);
            PolylineBuilder polylineBuilder = (PolylineBuilder) polylineBase;
            polylineBuilder.G();
            Polyline polylineMessage = (Polyline) polylineBuilder.b_3;
            polylineMessage.bitField0 &= ~2;
            polylineMessage.encodedPoints = Polyline.DEFAULT_INSTANCE.encodedPoints;
            polylineBuilder.G();
            polylineMessage = (Polyline) polylineBuilder.b_3;
            polylineMessage.bounds = null;
            polylineMessage.bitField0 &= ~0x400;
            polylineBuilder.G();
            ((Polyline) polylineBuilder.b_3).levels = Polyline.O();
            Polyline strippedPolyline = (Polyline) polylineBuilder.L();

            legBuilder.G();
            Leg legMessage = (Leg) legBuilder.b_3;
            if (strippedPolyline == null) {
               throw new NullPointerException();
            }
            legMessage.polyline = strippedPolyline;
            legMessage.bitField0 |= 1;
            Leg strippedLeg = (Leg) legBuilder.L();

            tripBuilder.G();
            Trip tripMessage = (Trip) tripBuilder.b_3;
            if (strippedLeg == null) {
               throw new NullPointerException();
            }
            if (!tripMessage.legs.a()) {
               tripMessage.legs = bk.a(tripMessage.legs);
            }
            tripMessage.legs.set(j, strippedLeg);
         }

         // After its legs, the trip's polyline is reduced; the overview, notice, token and label
         // are then cleared or reset.
         bk polyline = ((Trip) tripBuilder.b_3).polyline;
         if (polyline == null) {
            polyline = Polyline.DEFAULT_INSTANCE;
         }
         bl polylineBase = (bl) polyline.a(br.e, null);
         polylineBase.G();
         bk polylineCopy = polylineBase.b_3;
         ds.a.a(polylineCopy.getClass()).b(polylineCopy, polyline);
         PolylineBuilder polylineBuilder = (PolylineBuilder) polylineBase;
         polylineBuilder.G();
         Polyline polylineMessage = (Polyline) polylineBuilder.b_3;
         polylineMessage.bitField0 &= ~2;
         polylineMessage.encodedPoints = Polyline.DEFAULT_INSTANCE.encodedPoints;
         polylineBuilder.G();
         polylineMessage = (Polyline) polylineBuilder.b_3;
         polylineMessage.bounds = null;
         polylineMessage.bitField0 &= ~0x400;
         polylineBuilder.G();
         ((Polyline) polylineBuilder.b_3).levels = Polyline.O();
         Polyline strippedPolyline = (Polyline) polylineBuilder.L();

         tripBuilder.G();
         Trip tripMessage = (Trip) tripBuilder.b_3;
         if (strippedPolyline == null) {
            throw new NullPointerException();
         }
         tripMessage.polyline = strippedPolyline;
         tripMessage.bitField0 |= 4;
         tripBuilder.G();
         tripMessage = (Trip) tripBuilder.b_3;
         tripMessage.overview = null;
         tripMessage.bitField0 &= ~8;

         // The group index is replaced by the number of entries in that group.
         int groupIndex = trip.groupIndex;
         // For example, a trip with groupIndex 1 in a response whose tripGroups entry 1 has 3
         // entries ends with groupIndex 3. The lookup works because tripGroups is still intact
         // here, and a groupIndex outside that list throws IndexOutOfBoundsException.
         int groupSize = ((DirectionsResponse) transitBuilder.b_3).tripGroups.get(groupIndex).entries.size();
         tripBuilder.G();
         tripMessage = (Trip) tripBuilder.b_3;
         tripMessage.bitField0 |= 0x40;
         tripMessage.groupIndex = groupSize;
         tripBuilder.G();
         tripMessage = (Trip) tripBuilder.b_3;
         tripMessage.notice = null;
         tripMessage.bitField0 &= ~0x2000;
         tripBuilder.G();
         tripMessage = (Trip) tripBuilder.b_3;
         // Token and label go back to the default instance's values, with bits 0x100000 and
         // 0x200000 cleared.
         tripMessage.bitField0 &= ~0x100000;
         tripMessage.token = Trip.DEFAULT_INSTANCE.token;
         tripBuilder.G();
         tripMessage = (Trip) tripBuilder.b_3;
         tripMessage.bitField0 &= ~0x200000;
         tripMessage.label = Trip.DEFAULT_INSTANCE.label;
         Trip strippedTrip = (Trip) tripBuilder.L();

         transitBuilder.G();
         DirectionsResponse responseMessage = (DirectionsResponse) transitBuilder.b_3;
         if (strippedTrip == null) {
            throw new NullPointerException();
         }
         if (!responseMessage.trips.a()) {
            responseMessage.trips = bk.a(responseMessage.trips);
         }
         // The reduced trip replaces the original at index i in the response's trips list.
         responseMessage.trips.set(i, strippedTrip);
      }

      // Response-wide fields change only after the trip loop, because each trip's group lookup
      // reads tripGroups; the summary returns to its default value and annotations are replaced
      // with DirectionsResponse.O().
      transitBuilder.G();
      ((DirectionsResponse) transitBuilder.b_3).tripGroups = DirectionsResponse.O();
      transitBuilder.G();
      DirectionsResponse responseMessage = (DirectionsResponse) transitBuilder.b_3;
      responseMessage.bitField0 &= ~0x200;
      responseMessage.summary = DirectionsResponse.DEFAULT_INSTANCE.summary;
      transitBuilder.G();
      ((DirectionsResponse) transitBuilder.b_3).annotations = DirectionsResponse.O();

      // The result is copied again from the record instead of being reused, then its response is
      // replaced with the reduced one; a missing result again falls back to the default instance.
      bk resultMessage = params.result;
      if (resultMessage == null) {
         resultMessage = DirectionsResult.DEFAULT_INSTANCE;
      }
      bl resultBase = (bl) resultMessage.a(br.e, null);
      resultBase.G();
      bk resultCopy = resultBase.b_3;
      ds.a.a(resultCopy.getClass()).b(resultCopy, resultMessage);
      DirectionsResultBuilder resultBuilder = (DirectionsResultBuilder) resultBase;
      resultBuilder.G();
      DirectionsResult strippedResult = (DirectionsResult) resultBuilder.b_3;
      // Bit 1 is set with the response, so the logged result always has a response even if the
      // source result had none.
      strippedResult.response = (DirectionsResponse) transitBuilder.L();
      strippedResult.bitField0 |= 1;

      recordBuilder.G();
      DirectionsRecord recordMessage = (DirectionsRecord) recordBuilder.b_3;
      // Only the record's result is replaced; other record fields stay as copied at the start.
      recordMessage.result = (DirectionsResult) resultBuilder.L();
      recordMessage.bitField0 |= 1;
      this.eventParams = (DirectionsRecord) recordBuilder.L();
   }

   /**
    * Runs the base class population first, then adds a ClientEventDetails that carries an
    * OfflineRequestDetails with the stored request and the reduced record.
    */
   @Override
   protected final synchronized void populateLogEntry(LogEntryBuilder entryBuilder) {
      super.populateLogEntry(entryBuilder);
      ClientEventDetailsBuilder eventBuilder = (ClientEventDetailsBuilder) ClientEventDetails.DEFAULT_INSTANCE.a(br.e, null);
      eventBuilder.G();
      ClientEventDetails event = (ClientEventDetails) eventBuilder.b_3;
      event.bitField0 |= 1;
      event.eventType = 142;

      OfflineRequestDetailsBuilder detailsBuilder = (OfflineRequestDetailsBuilder) OfflineRequestDetails.DEFAULT_INSTANCE.a(br.e, null);
      DirectionsRequest request = this.requestConfig;
      detailsBuilder.G();
      OfflineRequestDetails details = (OfflineRequestDetails) detailsBuilder.b_3;
      // A null request throws NullPointerException here, at logging time, because the constructor
      // stored it unchecked.
      if (request == null) {
         throw new NullPointerException();
      }
      details.request = request;
      details.bitField0 |= 1;
      DirectionsRecord record = this.eventParams;
      detailsBuilder.G();
      details = (OfflineRequestDetails) detailsBuilder.b_3;
      if (record == null) {
         throw new NullPointerException();
      }
      details.record = record;
      details.bitField0 |= 2;

      eventBuilder.G();
      event = (ClientEventDetails) eventBuilder.b_3;
      event.details = detailsBuilder.L();
      event.detailsCase = 3;

      entryBuilder.G();
      LogEntry entry = (LogEntry) entryBuilder.b_3;
      // The finished event goes into the entry's offlineDetails, with bit 0x800 of the entry's
      // bitField0 set.
      entry.offlineDetails = (ClientEventDetails) eventBuilder.L();
      entry.bitField0 |= 0x800;
   }

}
