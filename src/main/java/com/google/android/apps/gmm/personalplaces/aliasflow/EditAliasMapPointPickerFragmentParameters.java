/*
 * Immutable value object that carries the arguments of the map point picker step of the alias edit
 * flow and exposes them through the PlaceEditArgs getters. The builder in this package creates it
 * only after aliasType and both flags are set. Two getters are backed by differently named fields,
 * and equals and hashCode use all six fields through the same pairing.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

import javax.annotation.Nullable;

final class EditAliasMapPointPickerFragmentParameters extends PlaceEditArgs {
    private final OptionTypes aliasType;
    private final String aliasEditToken;
    private final AliasSettingListenerFactory aliasFlowData;
    private final boolean popBackStackOnSuccess;
    private final boolean showGdprMessage;
    private final EventCode veType;

    /**
     * Performs no checks of its own; a null aliasType would make equals and hashCode throw
     * NullPointerException.
     */
    EditAliasMapPointPickerFragmentParameters(OptionTypes aliasType, @Nullable EventCode veType, @Nullable String aliasEditToken, @Nullable AliasSettingListenerFactory aliasFlowData, boolean popBackStackOnSuccess, boolean showGdprMessage) {
        this.aliasType = aliasType;
        this.veType = veType;
        this.aliasEditToken = aliasEditToken;
        this.aliasFlowData = aliasFlowData;
        this.popBackStackOnSuccess = popBackStackOnSuccess;
        this.showGdprMessage = showGdprMessage;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs
    public final OptionTypes getAliasType() {
        return this.aliasType;
    }

    /**
     * getLoggingContext returns veType and getAddress returns aliasEditToken; both may be null.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs
    public final @Nullable EventCode getLoggingContext() {
        return this.veType;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs
    public final @Nullable String getAddress() {
        return this.aliasEditToken;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs
    public final @Nullable AliasSettingListenerFactory getAliasSetting() {
        return this.aliasFlowData;
    }

    /**
     * isEditable reports popBackStackOnSuccess.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs
    public final boolean isEditable() {
        return this.popBackStackOnSuccess;
    }

    /**
     * isTransitEnabled reports showGdprMessage.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs
    public final boolean isTransitEnabled() {
        return this.showGdprMessage;
    }

    /**
     * The capacity is only a size hint built from the string parts plus a fixed allowance; null
     * fields print as "null".
     */
    public final String toString() {
        String valueOf = String.valueOf(this.aliasType);
        String valueOf2 = String.valueOf(this.veType);
        String str = this.aliasEditToken;
        String valueOf3 = String.valueOf(this.aliasFlowData);
        boolean z = this.popBackStackOnSuccess;
        boolean z2 = this.showGdprMessage;
        return new StringBuilder(String.valueOf(valueOf).length() + 147 + String.valueOf(valueOf2).length() + String.valueOf(str).length() + String.valueOf(valueOf3).length()).append("EditAliasMapPointPickerFragmentParameters{aliasType=").append(valueOf).append(", veType=").append(valueOf2).append(", aliasEditToken=").append(str).append(", aliasFlowData=").append(valueOf3).append(", popBackStackOnSuccess=").append(z).append(", showGdprMessage=").append(z2).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any PlaceEditArgs whose getters return equal values. veType, aliasEditToken and
        // aliasFlowData use null-safe checks, so null matches only null.
        if (obj instanceof PlaceEditArgs) {
            PlaceEditArgs placeEditArgs = (PlaceEditArgs) obj;
            return this.aliasType.equals(placeEditArgs.getAliasType()) && (this.veType == null ? placeEditArgs.getLoggingContext() == null : this.veType.equals(placeEditArgs.getLoggingContext())) && (this.aliasEditToken == null ? placeEditArgs.getAddress() == null : this.aliasEditToken.equals(placeEditArgs.getAddress())) && (this.aliasFlowData == null ? placeEditArgs.getAliasSetting() == null : this.aliasFlowData.equals(placeEditArgs.getAliasSetting())) && this.popBackStackOnSuccess == placeEditArgs.isEditable() && this.showGdprMessage == placeEditArgs.isTransitEnabled();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in constructor order with the XOR-and-multiply-by-1000003 scheme. The
        // last step skips the multiply, so when showGdprMessage is false the result is the running
        // value XOR 1237.
        int hashCode = (1000003 ^ this.aliasType.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.veType == null ? 0 : this.veType.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.aliasEditToken == null ? 0 : this.aliasEditToken.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.aliasFlowData == null ? 0 : this.aliasFlowData.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.popBackStackOnSuccess ? 1231 : 1237)) * 1000003;
        return hashCode ^ (this.showGdprMessage ? 1231 : 1237);
    }
}
