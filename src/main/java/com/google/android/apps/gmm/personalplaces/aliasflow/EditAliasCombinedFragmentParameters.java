/*
 * Immutable value object that holds the inputs of the combined alias edit flow and exposes them
 * through the PlaceEditState getters. Each getter returns exactly one field, but getter names
 * differ from field names, so the pairing noted on each getter is what callers actually receive.
 * equals compares against any PlaceEditState through those getters, and hashCode mixes the same
 * thirteen fields, so the two must change together.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

final class EditAliasCombinedFragmentParameters extends PlaceEditState {
    private final OptionTypes aliasType;
    private final String aliasEditToken;
    private final AliasSettingListenerFactory aliasFlowData;
    private final boolean forceLoadMapPointPickerOnStart;
    private final boolean fromMapPointPicker;
    private final String initialQuery;
    private final boolean initialQueryIsLatLng;
    private final LatLng2 viewportCenterOverride;
    private final PickerArgs mapPointPickerArguments;
    private final boolean openPlaceSheet;
    private final boolean popBackStack;
    private final boolean prepopulateWithStpResults;
    private final EventCode veType;

    /**
     * Stores its arguments without checks. aliasType and initialQuery are dereferenced in equals
     * and hashCode, so a null in either makes those methods throw NullPointerException; the
     * annotated parameters may be null.
     */
    EditAliasCombinedFragmentParameters(OptionTypes aliasType, String initialQuery, boolean initialQueryIsLatLng, boolean forceLoadMapPointPickerOnStart, @Nullable EventCode veType, @Nullable String aliasEditToken, boolean openPlaceSheet, boolean popBackStack, boolean fromMapPointPicker, boolean prepopulateWithStpResults, @Nullable LatLng2 viewportCenterOverride, @Nullable AliasSettingListenerFactory aliasFlowData, @Nullable PickerArgs mapPointPickerArguments) {
        this.aliasType = aliasType;
        this.initialQuery = initialQuery;
        this.initialQueryIsLatLng = initialQueryIsLatLng;
        this.forceLoadMapPointPickerOnStart = forceLoadMapPointPickerOnStart;
        this.veType = veType;
        this.aliasEditToken = aliasEditToken;
        this.openPlaceSheet = openPlaceSheet;
        this.popBackStack = popBackStack;
        this.fromMapPointPicker = fromMapPointPicker;
        this.prepopulateWithStpResults = prepopulateWithStpResults;
        this.viewportCenterOverride = viewportCenterOverride;
        this.aliasFlowData = aliasFlowData;
        this.mapPointPickerArguments = mapPointPickerArguments;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final OptionTypes getAliasType() {
        return this.aliasType;
    }

    /**
     * getDisplayName returns initialQuery, which must be non-null for equals and hashCode to work.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final String getDisplayName() {
        return this.initialQuery;
    }

    /**
     * isNameEditable reports initialQueryIsLatLng.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final boolean isNameEditable() {
        return this.initialQueryIsLatLng;
    }

    /**
     * isAddressEditable reports forceLoadMapPointPickerOnStart.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final boolean isAddressEditable() {
        return this.forceLoadMapPointPickerOnStart;
    }

    /**
     * getLoggingContext returns veType, possibly null.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final @Nullable EventCode getLoggingContext() {
        return this.veType;
    }

    /**
     * getAddress returns aliasEditToken, possibly null.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final @Nullable String getAddress() {
        return this.aliasEditToken;
    }

    /**
     * isTemporary reports openPlaceSheet.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final boolean isTemporary() {
        return this.openPlaceSheet;
    }

    /**
     * isRequired reports popBackStack.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final boolean isRequired() {
        return this.popBackStack;
    }

    /**
     * isEnabled reports fromMapPointPicker.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final boolean isEnabled() {
        return this.fromMapPointPicker;
    }

    /**
     * isRecording reports prepopulateWithStpResults.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final boolean isRecording() {
        return this.prepopulateWithStpResults;
    }

    /**
     * getMapPoint returns viewportCenterOverride, possibly null; AliasMapPointPickerFactory uses
     * it as the picker's viewport centre.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final @Nullable LatLng2 getMapPoint() {
        return this.viewportCenterOverride;
    }

    /**
     * getAliasSetting returns aliasFlowData and getPickerArgs returns mapPointPickerArguments;
     * both may be null.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final @Nullable AliasSettingListenerFactory getAliasSetting() {
        return this.aliasFlowData;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState
    public final @Nullable PickerArgs getPickerArgs() {
        return this.mapPointPickerArguments;
    }

    /**
     * The StringBuilder is pre-sized from the lengths of the string parts plus a fixed allowance
     * for labels and booleans. This is only an initial capacity, so a low estimate just causes a
     * resize. Null fields print as "null".
     */
    public final String toString() {
        String valueOf = String.valueOf(this.aliasType);
        String str = this.initialQuery;
        boolean z = this.initialQueryIsLatLng;
        boolean z2 = this.forceLoadMapPointPickerOnStart;
        String valueOf2 = String.valueOf(this.veType);
        String str2 = this.aliasEditToken;
        boolean z3 = this.openPlaceSheet;
        boolean z4 = this.popBackStack;
        boolean z5 = this.fromMapPointPicker;
        boolean z6 = this.prepopulateWithStpResults;
        String valueOf3 = String.valueOf(this.viewportCenterOverride);
        String valueOf4 = String.valueOf(this.aliasFlowData);
        String valueOf5 = String.valueOf(this.mapPointPickerArguments);
        return new StringBuilder(String.valueOf(valueOf).length() + 322 + String.valueOf(str).length() + String.valueOf(valueOf2).length() + String.valueOf(str2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length() + String.valueOf(valueOf5).length()).append("EditAliasCombinedFragmentParameters{aliasType=").append(valueOf).append(", initialQuery=").append(str).append(", initialQueryIsLatLng=").append(z).append(", forceLoadMapPointPickerOnStart=").append(z2).append(", veType=").append(valueOf2).append(", aliasEditToken=").append(str2).append(", openPlaceSheet=").append(z3).append(", popBackStack=").append(z4).append(", fromMapPointPicker=").append(z5).append(", prepopulateWithStpResults=").append(z6).append(", viewportCenterOverride=").append(valueOf3).append(", aliasFlowData=").append(valueOf4).append(", mapPointPickerArguments=").append(valueOf5).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any PlaceEditState and compares each field with the getter it backs. Nullable
        // fields use a null-safe check, so null matches only null, while aliasType and
        // initialQuery are compared with equals directly.
        if (obj instanceof PlaceEditState) {
            PlaceEditState placeEditState = (PlaceEditState) obj;
            return this.aliasType.equals(placeEditState.getAliasType()) && this.initialQuery.equals(placeEditState.getDisplayName()) && this.initialQueryIsLatLng == placeEditState.isNameEditable() && this.forceLoadMapPointPickerOnStart == placeEditState.isAddressEditable() && (this.veType == null ? placeEditState.getLoggingContext() == null : this.veType.equals(placeEditState.getLoggingContext())) && (this.aliasEditToken == null ? placeEditState.getAddress() == null : this.aliasEditToken.equals(placeEditState.getAddress())) && this.openPlaceSheet == placeEditState.isTemporary() && this.popBackStack == placeEditState.isRequired() && this.fromMapPointPicker == placeEditState.isEnabled() && this.prepopulateWithStpResults == placeEditState.isRecording() && (this.viewportCenterOverride == null ? placeEditState.getMapPoint() == null : this.viewportCenterOverride.equals(placeEditState.getMapPoint())) && (this.aliasFlowData == null ? placeEditState.getAliasSetting() == null : this.aliasFlowData.equals(placeEditState.getAliasSetting())) && (this.mapPointPickerArguments == null ? placeEditState.getPickerArgs() == null : this.mapPointPickerArguments.equals(placeEditState.getPickerArgs()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003,
        // letting int overflow wrap. Booleans contribute 1231 for true and 1237 for false, and
        // null fields contribute 0. For example, a step starting at h with initialQueryIsLatLng
        // true yields (h ^ 1231) * 1000003.
        int hashCode = ((1000003 ^ this.aliasType.hashCode()) * 1000003 ^ this.initialQuery.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.initialQueryIsLatLng ? 1231 : 1237)) * 1000003;
        hashCode = (hashCode ^ (this.forceLoadMapPointPickerOnStart ? 1231 : 1237)) * 1000003;
        hashCode = (hashCode ^ (this.veType == null ? 0 : this.veType.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.aliasEditToken == null ? 0 : this.aliasEditToken.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.openPlaceSheet ? 1231 : 1237)) * 1000003;
        hashCode = (hashCode ^ (this.popBackStack ? 1231 : 1237)) * 1000003;
        hashCode = (hashCode ^ (this.fromMapPointPicker ? 1231 : 1237)) * 1000003;
        hashCode = (hashCode ^ (this.prepopulateWithStpResults ? 1231 : 1237)) * 1000003;
        hashCode = (hashCode ^ (this.viewportCenterOverride == null ? 0 : this.viewportCenterOverride.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.aliasFlowData == null ? 0 : this.aliasFlowData.hashCode())) * 1000003;
        return hashCode ^ (this.mapPointPickerArguments == null ? 0 : this.mapPointPickerArguments.hashCode());
    }
}
