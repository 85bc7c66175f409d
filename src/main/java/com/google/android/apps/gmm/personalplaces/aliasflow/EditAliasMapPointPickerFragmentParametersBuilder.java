/*
 * Mutable builder for EditAliasMapPointPickerFragmentParameters. Each setter returns the builder
 * for chaining, and build refuses to create the value until aliasType, popBackStackOnSuccess and
 * showGdprMessage have all been set.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

import javax.annotation.Nullable;

final class EditAliasMapPointPickerFragmentParametersBuilder extends PlaceEditArgsBuilder {
    private String aliasEditToken;
    private AliasSettingListenerFactory aliasFlowData;
    private OptionTypes aliasType;
    /**
     * Boxed so that null can mean "not yet set"; build rejects either flag while it is still null.
     */
    private Boolean popBackStackOnSuccess;
    private Boolean showGdprMessage;
    private EventCode veType;

    EditAliasMapPointPickerFragmentParametersBuilder() {
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgsBuilder
    public final PlaceEditArgsBuilder setAliasType(OptionTypes optionTypes) {
        // A null alias type fails at once here rather than later in build.
        if (optionTypes != null) {
            this.aliasType = optionTypes;
            return this;
        }
        throw new NullPointerException("Null aliasType");
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgsBuilder
    public final PlaceEditArgsBuilder setLoggingContext(@Nullable EventCode eventCode) {
        // Optional: if never set, it stays null and is passed on as null, as are the address and
        // alias setting below.
        this.veType = eventCode;
        return this;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgsBuilder
    public final PlaceEditArgsBuilder setAddress(@Nullable String str) {
        this.aliasEditToken = str;
        return this;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgsBuilder
    public final PlaceEditArgsBuilder setAliasSetting(@Nullable AliasSettingListenerFactory aliasSettingListenerFactory) {
        this.aliasFlowData = aliasSettingListenerFactory;
        return this;
    }

    /**
     * setEditable stores popBackStackOnSuccess, and setTransitEnabled below stores
     * showGdprMessage.
     */
    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgsBuilder
    public final PlaceEditArgsBuilder setEditable(boolean z) {
        this.popBackStackOnSuccess = Boolean.valueOf(z);
        return this;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgsBuilder
    public final PlaceEditArgsBuilder setTransitEnabled(boolean z) {
        this.showGdprMessage = Boolean.valueOf(z);
        return this;
    }

    @Override // com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgsBuilder
    public final PlaceEditArgs build() {
        String str;
        str = "";
        // Collects a space-prefixed name for each missing required property. For example, with
        // aliasType and showGdprMessage unset, the text becomes " aliasType showGdprMessage" and
        // the exception reads "Missing required properties: aliasType showGdprMessage".
        String valueOf = this.aliasType == null ? String.valueOf(str).concat(" aliasType") : str;
        if (this.popBackStackOnSuccess == null) {
            valueOf = String.valueOf(valueOf).concat(" popBackStackOnSuccess");
        }
        if (this.showGdprMessage == null) {
            valueOf = String.valueOf(valueOf).concat(" showGdprMessage");
        }
        // An empty text means all three properties were set, so unboxing the two flags cannot
        // throw.
        if (valueOf.isEmpty()) {
            return new EditAliasMapPointPickerFragmentParameters(this.aliasType, this.veType, this.aliasEditToken, this.aliasFlowData, this.popBackStackOnSuccess.booleanValue(), this.showGdprMessage.booleanValue());
        }
        String valueOf2 = String.valueOf(valueOf);
        throw new IllegalStateException(valueOf2.length() == 0 ? new String("Missing required properties:") : "Missing required properties:".concat(valueOf2));
    }
}
