/*
 * Immutable DepartureSearchParams holding eleven values, where each getter returns one field
 * although getter and field names differ, for example getOriginStop returns stationFeatureId,
 * getStationIds returns queryTokens and getCursor returns schematicMapTargetViewport. Only
 * loggingParams, schematicMapTargetViewport and numDepartures may be null; the other eight are
 * dereferenced directly in equals and hashCode and must be non-null. equals and hashCode visit the
 * fields in the same order, keeping equal instances at equal hashes.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.proto.ImageFormat;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.WalkingTransferOption;
import com.google.au.proto.ViewMode;
import javax.annotation.Nullable;

import java.util.List;

final class TransitRequest extends DepartureSearchParams {
    private final FeatureId stationFeatureId;
    private final List<FeatureId> lineFeatureIds;
    private final List<String> queryTokens;
    private final ViewMode scheduleDetails;
    private final TransitDepartureTimeStrategy departureTimeStrategy;
    private final List<TransitMode> allowedDisplayTypes;
    private final UserActionEvent loggingParams;
    private final List<ImageFormat> schematicMapSupportedFormats;
    private final ScreenPoint schematicMapTargetViewport;
    private final Integer numDepartures;
    private final WalkingTransferOption outgoingTransfers;

    /**
     * Parameters map to fields by position (list to lineFeatureIds, list2 to queryTokens, list3 to
     * allowedDisplayTypes, list4 to schematicMapSupportedFormats); nothing is checked or copied,
     * so the lists stay shared with the caller.
     */
    TransitRequest(FeatureId featureId, List<FeatureId> list, List<String> list2, ViewMode viewMode, TransitDepartureTimeStrategy transitDepartureTimeStrategy, List<TransitMode> list3, @Nullable UserActionEvent loggingParams, List<ImageFormat> list4, @Nullable ScreenPoint screenPoint, @Nullable Integer num, WalkingTransferOption walkingTransferOption) {
        this.stationFeatureId = featureId;
        this.lineFeatureIds = list;
        this.queryTokens = list2;
        this.scheduleDetails = viewMode;
        this.departureTimeStrategy = transitDepartureTimeStrategy;
        this.allowedDisplayTypes = list3;
        this.loggingParams = loggingParams;
        this.schematicMapSupportedFormats = list4;
        this.schematicMapTargetViewport = screenPoint;
        this.numDepartures = num;
        this.outgoingTransfers = walkingTransferOption;
    }

    @Override
    public final FeatureId getOriginStop() {
        return this.stationFeatureId;
    }

    @Override
    public final List<FeatureId> getRouteStops() {
        return this.lineFeatureIds;
    }

    @Override
    public final List<String> getStationIds() {
        return this.queryTokens;
    }

    @Override
    public final ViewMode getRequestType() {
        return this.scheduleDetails;
    }

    @Override
    public final TransitDepartureTimeStrategy getStrategy() {
        return this.departureTimeStrategy;
    }

    @Override
    public final List<TransitMode> getFilters() {
        return this.allowedDisplayTypes;
    }

    @Override
    @Nullable
    public final UserActionEvent getTransitTimeProto() {
        return this.loggingParams;
    }

    @Override
    public final List<ImageFormat> getExtras() {
        return this.schematicMapSupportedFormats;
    }

    @Override
    @Nullable
    public final ScreenPoint getCursor() {
        return this.schematicMapTargetViewport;
    }

    @Override
    @Nullable
    public final Integer getLimit() {
        return this.numDepartures;
    }

    @Override
    public final WalkingTransferOption getWalkingTransfers() {
        return this.outgoingTransfers;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.stationFeatureId);
        String valueOf2 = String.valueOf(this.lineFeatureIds);
        String valueOf3 = String.valueOf(this.queryTokens);
        String valueOf4 = String.valueOf(this.scheduleDetails);
        String valueOf5 = String.valueOf(this.departureTimeStrategy);
        String valueOf6 = String.valueOf(this.allowedDisplayTypes);
        String valueOf7 = String.valueOf(this.loggingParams);
        String valueOf8 = String.valueOf(this.schematicMapSupportedFormats);
        String valueOf9 = String.valueOf(this.schematicMapTargetViewport);
        String valueOf10 = String.valueOf(this.numDepartures);
        String valueOf11 = String.valueOf(this.outgoingTransfers);
        // Capacity 233 is exactly the fixed literal text appended below, e.g. 25 for
        // "Request{stationFeatureId=" and 1 for the closing brace, plus the lengths of the eleven
        // value strings.
        StringBuilder sb = new StringBuilder((((((((((((((valueOf.length() + 233) + valueOf2.length()) + valueOf3.length()) + valueOf4.length()) + valueOf5.length()) + valueOf6.length()) + valueOf7.length()) + valueOf8.length()) + valueOf9.length()) + valueOf10.length()) + valueOf11.length()))));
        sb.append("Request{stationFeatureId=");
        sb.append(valueOf);
        sb.append(", lineFeatureIds=");
        sb.append(valueOf2);
        sb.append(", queryTokens=");
        sb.append(valueOf3);
        sb.append(", scheduleDetails=");
        sb.append(valueOf4);
        sb.append(", departureTimeStrategy=");
        sb.append(valueOf5);
        sb.append(", allowedDisplayTypes=");
        sb.append(valueOf6);
        sb.append(", loggingParams=");
        sb.append(valueOf7);
        sb.append(", schematicMapSupportedFormats=");
        sb.append(valueOf8);
        sb.append(", schematicMapTargetViewport=");
        sb.append(valueOf9);
        sb.append(", numDepartures=");
        sb.append(valueOf10);
        sb.append(", outgoingTransfers=");
        sb.append(valueOf11);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any DepartureSearchParams matches and is compared through its getters, so the pairing
        // follows getter names: getRequestType pairs with scheduleDetails and getFilters with
        // allowedDisplayTypes.
        if (!(obj instanceof DepartureSearchParams)) {
            return false;
        }
        DepartureSearchParams departureSearchParams = (DepartureSearchParams) obj;
        // The six required fields are compared first in one chain, and any mismatch skips the
        // block to the false result below; list fields use List.equals, so element order matters.
        if (this.stationFeatureId.equals(departureSearchParams.getOriginStop()) && this.lineFeatureIds.equals(departureSearchParams.getRouteStops()) && this.queryTokens.equals(departureSearchParams.getStationIds()) && this.scheduleDetails.equals(departureSearchParams.getRequestType()) && this.departureTimeStrategy.equals(departureSearchParams.getStrategy()) && this.allowedDisplayTypes.equals(departureSearchParams.getFilters())) {
            UserActionEvent params = this.loggingParams;
            // A null loggingParams matches only a null getTransitTimeProto result, while
            // schematicMapSupportedFormats is required and compared directly.
            if (!(params != null ? params.equals(departureSearchParams.getTransitTimeProto()) : departureSearchParams.getTransitTimeProto() == null) || !this.schematicMapSupportedFormats.equals(departureSearchParams.getExtras())) {
                return false;
            }
            ScreenPoint screenPoint = this.schematicMapTargetViewport;
            // schematicMapTargetViewport and numDepartures follow the same rule that null matches
            // only null.
            if (!(screenPoint != null ? screenPoint.equals(departureSearchParams.getCursor()) : departureSearchParams.getCursor() == null)) {
                return false;
            }
            Integer num = this.numDepartures;
            if (!(num != null ? num.equals(departureSearchParams.getLimit()) : departureSearchParams.getLimit() == null) || !this.outgoingTransfers.equals(departureSearchParams.getWalkingTransfers())) {
                return false;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The six required fields are folded in the same order equals checks them: XOR into the
        // running value, then multiply by 1000003, with int overflow wrapping.
        int hashCode = ((((((((((((this.stationFeatureId.hashCode() ^ 1000003) * 1000003) ^ this.lineFeatureIds.hashCode()) * 1000003) ^ this.queryTokens.hashCode()) * 1000003) ^ this.scheduleDetails.hashCode()) * 1000003) ^ this.departureTimeStrategy.hashCode()) * 1000003) ^ this.allowedDisplayTypes.hashCode()) * 1000003);
        UserActionEvent params = this.loggingParams;
        // A null loggingParams contributes 0, as do a null viewport and a null departure count
        // below.
        if (params != null) {
            i = params.hashCode();
        }
        hashCode = ((((hashCode ^ i) * 1000003) ^ this.schematicMapSupportedFormats.hashCode()) * 1000003) ^ (this.schematicMapTargetViewport == null ? 0 : this.schematicMapTargetViewport.hashCode());
        // Integer.hashCode is the int value itself, so a numDepartures of 5 contributes 5.
        hashCode = (hashCode * 1000003) ^ (this.numDepartures != null ? this.numDepartures.hashCode() : 0);
        // outgoingTransfers is required and closes the chain without a trailing multiply.
        return (hashCode * 1000003) ^ this.outgoingTransfers.hashCode();
    }
}
