/*
 * Assembles a StartPageRequest by editing one RenderRequestBuilder in place, then copying it and
 * the plain option fields into a new request on build. Each setter that takes a message reads the
 * current location info (a ReportDetails), copies it, and sets one field and its presence bit in
 * the copy. It then writes the copy back as locationInfo with bit 1 of the request's flags set.
 * setLocation and setCamera go one level deeper: they edit the TripSummary held in quaternaryRef
 * and pass it through setRequestConfig, so both can be used on one builder and each keeps the
 * other's fields. A null argument leaves the builder unchanged, and every setter returns this for
 * chaining.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.client.messages.FetchConfig;
import com.google.ah.messages.ReportDetails;
import com.google.ah.messages.ReportDetailsBuilder;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.StopRecord;
import com.google.ah.messages.TripSummary;
import com.google.ah.messages.TripSummaryBuilder;
import com.google.ah.search.result.Config;
import com.google.ah.search.result.Size;
import com.google.au.proto.RenderRequest;
import com.google.au.proto.RenderRequestBuilder;
import com.google.proto.records.CountRecord;
import com.google.proto.records.CountRecordBuilder;
import com.google.proto.records.Envelope;
import com.google.proto.records.EnvelopeBuilder;

import javax.annotation.Nullable;

public final class StartPageRequestBuilder {
    /**
     * The public option fields are read only when build runs. appState may stay null for a request
     * without an account.
     */
    @Nullable
    public AccountId appState;
    /**
     * Defaults to false, unlike StartPageResultBuilder's allowStale, which starts true.
     */
    public boolean allowStale;
    @Nullable
    public int pageIndex;
    /**
     * Starts from the default RenderRequest and is edited in place by every setter; build reads
     * its current state.
     */
    public final RenderRequestBuilder requestProto = (RenderRequestBuilder) (bl) RenderRequest.DEFAULT_INSTANCE.a(br.e, null);
    /**
     * Used as the request's source when the caller sets none.
     */
    public UniqueId source = UniqueId.ZERO;
    public boolean useCache;

    public final StartPageRequest build() {
        // Makes a StartPageRequest from the current RenderRequest and the option fields. When
        // unset, useCache, allowStale and pageIndex go in as false, false and 0.
        return new StartPageRequest((RenderRequest) (bk) this.requestProto.L(), this.appState, this.useCache, this.allowStale, this.pageIndex, this.source);
    }

    /**
     * Stores tripSummary as the location info's quaternaryRef with presence bit 4 and keeps the
     * other ReportDetails fields. It is private, so only setLocation and setCamera reach it.
     */
    private final StartPageRequestBuilder setRequestConfig(TripSummary tripSummary) {
        bk current = ((RenderRequest) this.requestProto.b_3).locationInfo;
        // If there is no location info yet, the copy starts from the default ReportDetails, so the
        // first setter called builds that message from scratch.
        if (current == null) {
            current = ReportDetails.DEFAULT_INSTANCE;
        }
        // Copies the current message into a fresh builder.
        bl builder = (bl) current.a(br.e, null);
        builder.G();
        bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, current);
        ReportDetailsBuilder detailsBuilder = (ReportDetailsBuilder) builder;
        detailsBuilder.G();
        ReportDetails reportDetails = (ReportDetails) detailsBuilder.b_3;
        if (tripSummary == null) {
            throw new NullPointerException();
        }
        reportDetails.quaternaryRef = tripSummary;
        reportDetails.count |= 4;
        RenderRequestBuilder requestBuilder = this.requestProto;
        requestBuilder.G();
        RenderRequest renderRequest = (RenderRequest) requestBuilder.b_3;
        // The rebuilt ReportDetails replaces locationInfo, and bit 1 of the request flags marks
        // that field as set.
        renderRequest.locationInfo = (ReportDetails) (bk) detailsBuilder.L();
        renderRequest.bitField0_ |= 1;
        return this;
    }

    /**
     * Encodes the bounds as an Envelope of two CountRecords: northeast goes in secondary and
     * southwest in primary. Each record holds latitude in second (bit 1) and longitude in third
     * (bit 2). The Envelope becomes the TripSummary's vehicle with bit 1, and the TripSummary then
     * goes to setRequestConfig.
     */
    public final StartPageRequestBuilder setLocation(@Nullable LatLngBounds2 latLngBounds2) {
        StartPageRequestBuilder result = this;
        if (latLngBounds2 != null) {
            ReportDetails reportDetails = ((RenderRequest) this.requestProto.b_3).locationInfo;
            // The current TripSummary, or the default one if there is none, is copied so that
            // fields set earlier, such as setCamera's arrival and distance, survive.
            bk current = (reportDetails == null ? ReportDetails.DEFAULT_INSTANCE : reportDetails).quaternaryRef;
            if (current == null) {
                current = TripSummary.DEFAULT_INSTANCE;
            }
            bl builder = (bl) current.a(br.e, null);
            builder.G();
            bk instance = builder.b_3;
            ds.a.a(instance.getClass()).b(instance, current);
            TripSummaryBuilder tripBuilder = (TripSummaryBuilder) builder;
            EnvelopeBuilder envelopeBuilder = (EnvelopeBuilder) (bl) Envelope.DEFAULT_INSTANCE.a(br.e, null);
            // Coordinates are stored as integers in units of 1e-7 degrees.
            CountRecordBuilder northEastBuilder = (CountRecordBuilder) (bl) CountRecord.DEFAULT_INSTANCE.a(br.e, null);
            double northEastLatitude = latLngBounds2.northeast.latitude;
            northEastBuilder.G();
            CountRecord northEastLat = (CountRecord) northEastBuilder.b_3;
            northEastLat.first |= 1;
            // The int cast truncates toward zero: latitude 37.5 gives 375000000 and longitude
            // -122.25 gives -1222500000. Even 180 degrees scales only to 1800000000, so any valid
            // coordinate fits in an int.
            northEastLat.second = (int) (northEastLatitude * 1E07);
            double northEastLongitude = latLngBounds2.northeast.longitude;
            northEastBuilder.G();
            CountRecord northEastLng = (CountRecord) northEastBuilder.b_3;
            northEastLng.first |= 2;
            northEastLng.third = (int) (northEastLongitude * 1E07);
            envelopeBuilder.G();
            Envelope envelope = (Envelope) envelopeBuilder.b_3;
            // Northeast goes in secondary with envelope bit 1; southwest goes below in primary
            // with bit 2.
            envelope.secondary = (CountRecord) (bk) northEastBuilder.L();
            envelope.bitField0_ |= 1;
            // A fresh CountRecord builder is used, so the southwest values start clean instead of
            // overwriting the northeast record.
            CountRecordBuilder southWestBuilder = (CountRecordBuilder) (bl) CountRecord.DEFAULT_INSTANCE.a(br.e, null);
            double southWestLatitude = latLngBounds2.southwest.latitude;
            southWestBuilder.G();
            CountRecord southWestLat = (CountRecord) southWestBuilder.b_3;
            southWestLat.first |= 1;
            southWestLat.second = (int) (southWestLatitude * 1E07);
            double southWestLongitude = latLngBounds2.southwest.longitude;
            southWestBuilder.G();
            CountRecord southWestLng = (CountRecord) southWestBuilder.b_3;
            southWestLng.first |= 2;
            southWestLng.third = (int) (southWestLongitude * 1E07);
            envelopeBuilder.G();
            Envelope envelope2 = (Envelope) envelopeBuilder.b_3;
            envelope2.primary = (CountRecord) (bk) southWestBuilder.L();
            envelope2.bitField0_ |= 2;
            tripBuilder.G();
            TripSummary tripSummary = (TripSummary) tripBuilder.b_3;
            // The new envelope replaces any earlier vehicle, so calling setLocation twice keeps
            // only the last bounds.
            tripSummary.vehicle = (Envelope) (bk) envelopeBuilder.L();
            tripSummary.stepCount |= 1;
            result = setRequestConfig((TripSummary) (bk) tripBuilder.L());
        }
        return result;
    }

    /**
     * First clears the TripSummary's arrival (bit 4) and totalDistance (bit 8). Each is refilled
     * only if the camera config carries the matching field, and the result goes to
     * setRequestConfig. The vehicle from setLocation is kept.
     */
    public final StartPageRequestBuilder setCamera(@Nullable Config config) {
        StartPageRequestBuilder result = this;
        CountRecord position = null;
        if (config != null) {
            ReportDetails reportDetails = ((RenderRequest) this.requestProto.b_3).locationInfo;
            bk current = (reportDetails == null ? ReportDetails.DEFAULT_INSTANCE : reportDetails).quaternaryRef;
            if (current == null) {
                current = TripSummary.DEFAULT_INSTANCE;
            }
            bl builder = (bl) current.a(br.e, null);
            builder.G();
            bk instance = builder.b_3;
            ds.a.a(instance.getClass()).b(instance, current);
            TripSummaryBuilder tripBuilder = (TripSummaryBuilder) builder;
            tripBuilder.G();
            TripSummary cleared = (TripSummary) tripBuilder.b_3;
            // Because these are cleared first, a camera with no position or threshold removes
            // values left by an earlier setCamera call.
            cleared.arrival = null;
            cleared.stepCount &= ~4;
            tripBuilder.G();
            TripSummary clearedDistance = (TripSummary) tripBuilder.b_3;
            clearedDistance.stepCount &= ~8;
            clearedDistance.totalDistance = 0;
            // Bit 0x10 of the config flags gates the size field. The size is converted through
            // LatLng2 into a CountRecord; if LatLng2.fromProto returns null, the arrival stays
            // cleared.
            if ((config.bitField0_ & 0x10) == 16) {
                Size size = config.size;
                LatLng2 latLng = LatLng2.fromProto(size == null ? Size.DEFAULT_INSTANCE : size);
                if (latLng != null) {
                    position = latLng.toProto();
                }
                if (position != null) {
                    tripBuilder.G();
                    TripSummary tripSummary = (TripSummary) tripBuilder.b_3;
                    if (position == null) {
                        throw new NullPointerException();
                    }
                    tripSummary.arrival = position;
                    tripSummary.stepCount |= 4;
                }
            }
            // With bit 0x80 set, threshold is divided by 1000 and truncated: 2500.0 gives 2, while
            // 999.0 gives 0 yet still sets bit 8.
            if ((config.bitField0_ & 0x80) == 128) {
                float threshold = config.threshold;
                tripBuilder.G();
                TripSummary tripSummary = (TripSummary) tripBuilder.b_3;
                tripSummary.stepCount |= 8;
                tripSummary.totalDistance = (int) (threshold / 1000.0F);
            }
            result = setRequestConfig((TripSummary) (bk) tripBuilder.L());
        }
        return result;
    }

    /**
     * Stores fetchConfig as the location info's primaryRef with presence bit 8.
     * StartPageRequest.buildRequestParams later reads its fetch type and UI types, and
     * StartPageResultBuilder.fromRequest reads its fetch type and request id.
     */
    public final StartPageRequestBuilder setFetchConfig(@Nullable FetchConfig fetchConfig) {
        if (fetchConfig != null) {
            // Uses the same copy, set and write-back steps as setRequestConfig, so other location
            // info fields set earlier remain.
            bk current = ((RenderRequest) this.requestProto.b_3).locationInfo;
            if (current == null) {
                current = ReportDetails.DEFAULT_INSTANCE;
            }
            bl builder = (bl) current.a(br.e, null);
            builder.G();
            bk instance = builder.b_3;
            ds.a.a(instance.getClass()).b(instance, current);
            ReportDetailsBuilder detailsBuilder = (ReportDetailsBuilder) builder;
            detailsBuilder.G();
            ReportDetails reportDetails = (ReportDetails) detailsBuilder.b_3;
            if (fetchConfig == null) {
                throw new NullPointerException();
            }
            reportDetails.primaryRef = fetchConfig;
            reportDetails.count |= 8;
            RenderRequestBuilder requestBuilder = this.requestProto;
            requestBuilder.G();
            RenderRequest renderRequest = (RenderRequest) requestBuilder.b_3;
            renderRequest.locationInfo = (ReportDetails) (bk) detailsBuilder.L();
            renderRequest.bitField0_ |= 1;
        }
        return this;
    }

    /**
     * Stores the RouteSegmentList as the location info's secondaryRef with presence bit 0x20,
     * replacing any earlier one. The same copy and write-back steps keep the other fields.
     */
    public final StartPageRequestBuilder setClientType(@Nullable RouteSegmentList routeSegmentList) {
        if (routeSegmentList != null) {
            bk current = ((RenderRequest) this.requestProto.b_3).locationInfo;
            if (current == null) {
                current = ReportDetails.DEFAULT_INSTANCE;
            }
            bl builder = (bl) current.a(br.e, null);
            builder.G();
            bk instance = builder.b_3;
            ds.a.a(instance.getClass()).b(instance, current);
            ReportDetailsBuilder detailsBuilder = (ReportDetailsBuilder) builder;
            detailsBuilder.G();
            ReportDetails reportDetails = (ReportDetails) detailsBuilder.b_3;
            if (routeSegmentList == null) {
                throw new NullPointerException();
            }
            reportDetails.secondaryRef = routeSegmentList;
            reportDetails.count |= 0x20;
            RenderRequestBuilder requestBuilder = this.requestProto;
            requestBuilder.G();
            RenderRequest renderRequest = (RenderRequest) requestBuilder.b_3;
            renderRequest.locationInfo = (ReportDetails) (bk) detailsBuilder.L();
            renderRequest.bitField0_ |= 1;
        }
        return this;
    }

    /**
     * Stores the StopRecord as the location info's destination with presence bit 0x80, using the
     * same steps as setFetchConfig. Calling it again replaces the earlier value.
     */
    public final StartPageRequestBuilder setTrigger(@Nullable StopRecord stopRecord) {
        if (stopRecord != null) {
            bk current = ((RenderRequest) this.requestProto.b_3).locationInfo;
            if (current == null) {
                current = ReportDetails.DEFAULT_INSTANCE;
            }
            bl builder = (bl) current.a(br.e, null);
            builder.G();
            bk instance = builder.b_3;
            ds.a.a(instance.getClass()).b(instance, current);
            ReportDetailsBuilder detailsBuilder = (ReportDetailsBuilder) builder;
            detailsBuilder.G();
            ReportDetails reportDetails = (ReportDetails) detailsBuilder.b_3;
            if (stopRecord == null) {
                throw new NullPointerException();
            }
            reportDetails.destination = stopRecord;
            reportDetails.count |= 0x80;
            RenderRequestBuilder requestBuilder = this.requestProto;
            requestBuilder.G();
            RenderRequest renderRequest = (RenderRequest) requestBuilder.b_3;
            renderRequest.locationInfo = (ReportDetails) (bk) detailsBuilder.L();
            renderRequest.bitField0_ |= 1;
        }
        return this;
    }
}
