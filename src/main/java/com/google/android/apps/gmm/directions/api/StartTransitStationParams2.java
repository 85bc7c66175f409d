/*
 * Immutable holder of the eleven values a StartTransitStationParams exposes: the constructor
 * stores its arguments unchanged and each getter returns one of them. Seven reference fields are
 * @Nullable and are treated null-aware in equals and hashCode, while filteredDeparturesTokens and
 * departureTimeStrategy are dereferenced directly and must be non-null. equals and hashCode walk
 * the fields in the same order, so two instances built from equal arguments are equal and hash
 * alike.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TileDetails;
import javax.annotation.Nullable;

import java.util.List;

final class StartTransitStationParams2 extends StartTransitStationParams {
    private final String titleWhileLoading;
    private final String stationFeatureId;
    private final LineRenderableSet filteredLine;
    private final com.google.android.apps.gmm.map.geometry.LatLng2 stationLocationForFallback;
    private final List<String> filteredDeparturesTokens;
    private final TransitDepartureTimeStrategy departureTimeStrategy;
    private final Long selectedLineGroupKey;
    private final TileDetails transitStation;
    private final boolean showMoreInfoButton;
    private final boolean isFromShortcut;
    private final UserActionEvent loggingParams;

    /**
     * No argument is checked or copied; the list reference is kept as given, so later changes the
     * caller makes to that list show through getFilteredDeparturesTokens, equals and hashCode.
     */
    StartTransitStationParams2(@Nullable String titleWhileLoading, @Nullable String stationFeatureId, @Nullable LineRenderableSet filteredLine, @Nullable com.google.android.apps.gmm.map.geometry.LatLng2 stationLocationForFallback, List<String> filteredDeparturesTokens, TransitDepartureTimeStrategy departureTimeStrategy, @Nullable Long selectedLineGroupKey, @Nullable TileDetails transitStation, boolean showMoreInfoButton, boolean isFromShortcut, @Nullable UserActionEvent loggingParams) {
        this.titleWhileLoading = titleWhileLoading;
        this.stationFeatureId = stationFeatureId;
        this.filteredLine = filteredLine;
        this.stationLocationForFallback = stationLocationForFallback;
        this.filteredDeparturesTokens = filteredDeparturesTokens;
        this.departureTimeStrategy = departureTimeStrategy;
        this.selectedLineGroupKey = selectedLineGroupKey;
        this.transitStation = transitStation;
        this.showMoreInfoButton = showMoreInfoButton;
        this.isFromShortcut = isFromShortcut;
        this.loggingParams = loggingParams;
    }

    @Override
    @Nullable
    public final String getTitleWhileLoading() {
        return this.titleWhileLoading;
    }

    @Override
    @Nullable
    public final String getStationFeatureId() {
        return this.stationFeatureId;
    }

    @Override
    @Nullable
    public final LineRenderableSet getFilteredLine() {
        return this.filteredLine;
    }

    @Override
    @Nullable
    public final com.google.android.apps.gmm.map.geometry.LatLng2 getStationLocationForFallback() {
        return this.stationLocationForFallback;
    }

    @Override
    public final List<String> getFilteredDeparturesTokens() {
        return this.filteredDeparturesTokens;
    }

    @Override
    public final TransitDepartureTimeStrategy getDepartureTimeStrategy() {
        return this.departureTimeStrategy;
    }

    @Override
    @Nullable
    public final Long getSelectedLineGroupKey() {
        return this.selectedLineGroupKey;
    }

    @Override
    @Nullable
    public final TileDetails getTransitStation() {
        return this.transitStation;
    }

    @Override
    public final boolean isShowMoreInfoButton() {
        return this.showMoreInfoButton;
    }

    @Override
    public final boolean isFromShortcut() {
        return this.isFromShortcut;
    }

    @Override
    @Nullable
    public final UserActionEvent getLoggingParams() {
        return this.loggingParams;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.titleWhileLoading);
        String valueOf2 = String.valueOf(this.stationFeatureId);
        String valueOf3 = String.valueOf(this.filteredLine);
        String valueOf4 = String.valueOf(this.stationLocationForFallback);
        String valueOf5 = String.valueOf(this.filteredDeparturesTokens);
        String valueOf6 = String.valueOf(this.departureTimeStrategy);
        String valueOf7 = String.valueOf(this.selectedLineGroupKey);
        String valueOf8 = String.valueOf(this.transitStation);
        // The flags stay primitive and go through StringBuilder.append(boolean), which writes true
        // or false.
        boolean z = this.showMoreInfoButton;
        boolean z2 = this.isFromShortcut;
        String valueOf9 = String.valueOf(this.loggingParams);
        // Capacity 263 is the 253 characters of fixed literal text below plus 5 for each of the
        // two booleans, enough for "false"; the nine value strings add their own lengths, and a
        // null field prints as "null" via String.valueOf.
        StringBuilder sb = new StringBuilder((((((((((valueOf.length() + 263) + valueOf2.length()) + valueOf3.length()) + valueOf4.length()) + valueOf5.length()) + valueOf6.length()) + valueOf7.length()) + valueOf8.length()) + valueOf9.length()));
        sb.append("StartTransitStationParams{titleWhileLoading=");
        sb.append(valueOf);
        sb.append(", stationFeatureId=");
        sb.append(valueOf2);
        sb.append(", filteredLine=");
        sb.append(valueOf3);
        sb.append(", stationLocationForFallback=");
        sb.append(valueOf4);
        sb.append(", filteredDeparturesTokens=");
        sb.append(valueOf5);
        sb.append(", departureTimeStrategy=");
        sb.append(valueOf6);
        sb.append(", selectedLineGroupKey=");
        sb.append(valueOf7);
        sb.append(", transitStation=");
        sb.append(valueOf8);
        sb.append(", showMoreInfoButton=");
        sb.append(z);
        sb.append(", isFromShortcut=");
        sb.append(z2);
        sb.append(", loggingParams=");
        sb.append(valueOf9);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any StartTransitStationParams is accepted and read only through its getters, so equality
        // can hold across implementations carrying the same values.
        if (!(obj instanceof StartTransitStationParams)) {
            return false;
        }
        StartTransitStationParams startTransitStationParams = (StartTransitStationParams) obj;
        String str = this.titleWhileLoading;
        // Nullable fields follow one pattern: a null here matches only a null getter result,
        // otherwise equals decides, and the first mismatch returns false at once.
        if (str != null ? !str.equals(startTransitStationParams.getTitleWhileLoading()) : startTransitStationParams.getTitleWhileLoading() != null) {
            return false;
        }
        str = this.stationFeatureId;
        if (str != null ? !str.equals(startTransitStationParams.getStationFeatureId()) : startTransitStationParams.getStationFeatureId() != null) {
            return false;
        }
        LineRenderableSet lineRenderableSet = this.filteredLine;
        if (lineRenderableSet != null ? !lineRenderableSet.equals(startTransitStationParams.getFilteredLine()) : startTransitStationParams.getFilteredLine() != null) {
            return false;
        }
        com.google.android.apps.gmm.map.geometry.LatLng2 latLng2 = this.stationLocationForFallback;
        if (latLng2 != null ? !latLng2.equals(startTransitStationParams.getStationLocationForFallback()) : startTransitStationParams.getStationLocationForFallback() != null) {
            return false;
        }
        // These two fields lack @Nullable and are called without a null check; the tokens use
        // List.equals, so their order matters.
        if (!this.filteredDeparturesTokens.equals(startTransitStationParams.getFilteredDeparturesTokens()) || !this.departureTimeStrategy.equals(startTransitStationParams.getDepartureTimeStrategy())) {
            return false;
        }
        Long l = this.selectedLineGroupKey;
        if (l != null ? !l.equals(startTransitStationParams.getSelectedLineGroupKey()) : startTransitStationParams.getSelectedLineGroupKey() != null) {
            return false;
        }
        TileDetails station = this.transitStation;
        // transitStation uses the same null-aware test written in inverted form, and the two flags
        // compare by primitive equality.
        if (!(station != null ? station.equals(startTransitStationParams.getTransitStation()) : startTransitStationParams.getTransitStation() == null) || this.showMoreInfoButton != startTransitStationParams.isShowMoreInfoButton() || this.isFromShortcut != startTransitStationParams.isFromShortcut()) {
            return false;
        }
        UserActionEvent params = this.loggingParams;
        // loggingParams is checked last; z starts true, so two null values leave the result true.
        if (params != null) {
            z = params.equals(startTransitStationParams.getLoggingParams());
        } else if (startTransitStationParams.getLoggingParams() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        String str = this.titleWhileLoading;
        int i2 = 0;
        // Starts from the title hash XOR 1000003, then for each following field multiplies by
        // 1000003 and XORs in that field's hash; a null field contributes 0 and int overflow
        // simply wraps.
        int hashCode = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (this.stationFeatureId == null ? 0 : this.stationFeatureId.hashCode())) * 1000003;
        LineRenderableSet lineRenderableSet = this.filteredLine;
        int hashCode2 = (((lineRenderableSet == null ? 0 : lineRenderableSet.hashCode()) ^ hashCode) * 1000003) ^ (this.stationLocationForFallback == null ? 0 : this.stationLocationForFallback.hashCode());
        // The two required fields are hashed directly, matching their unguarded use in equals.
        hashCode2 = ((((hashCode2 * 1000003) ^ this.filteredDeparturesTokens.hashCode()) * 1000003) ^ this.departureTimeStrategy.hashCode()) * 1000003;
        Long l = this.selectedLineGroupKey;
        hashCode2 = (hashCode2 ^ (l == null ? 0 : l.hashCode())) * 1000003;
        TileDetails station = this.transitStation;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // returns.
        hashCode2 = ((hashCode2 ^ (station == null ? 0 : station.hashCode())) * 1000003) ^ (this.showMoreInfoButton ? 1231 : 1237);
        // With showMoreInfoButton true and isFromShortcut false, 1231 is XORed in above, the
        // result is multiplied by 1000003, then 1237 is XORed in here.
        hashCode2 = (hashCode2 * 1000003) ^ (this.isFromShortcut ? 1231 : 1237);
        // The multiply happens before loggingParams is folded in, so its hash is XORed into an
        // already scaled value like every earlier field.
        hashCode2 *= 1000003;
        UserActionEvent params = this.loggingParams;
        if (params != null) {
            i2 = params.hashCode();
        }
        return i2 ^ hashCode2;
    }
}
