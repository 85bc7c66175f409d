/*
 * Flow configuration that is handed between screens as a Parcelable; VerificationErrorActivity
 * reads it from the FLOW_CONFIG intent extra. writeToParcel emits fields in a fixed order, and
 * FlowConfigCreator must read them back in exactly that order. Claims and the verification method
 * travel as enum names and are turned back into enum values on read. Only the public constructor
 * is reachable from outside, and it delegates to the private one.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.deepauth.PhoneNumberInfo;
import com.google.android.libraries.deepauth.UserInfo;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlowConfig implements Parcelable {
    /**
     * Parcel readers find this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<FlowConfig> CREATOR = new FlowConfigCreator();
    public final String appName;
    public final String clientId;
    public final com.google.android.libraries.deepauth.appauth.OAuthParams appAuthConfig;
    public final en<String> extraKeys;
    public final boolean enableDebugLogging;
    public final String flowId;
    public final List<com.google.identity.oauth.claims.Claim> requiredFields;
    public final List<com.google.identity.oauth.claims.Claim> optionalFields;
    /**
     * Unlike most fields, this one, texts, pendingIntentProvider, appPackage, verificationMethod
     * and phoneNumberInfo are not final and can be reassigned after construction.
     */
    public UserInfo userInfo;
    public final String locale;
    public final String[] scopes;
    public Map<String, String> texts;
    public com.google.android.libraries.deepauth.PendingIntentProvider pendingIntentProvider;
    public String appPackage;
    public com.google.identity.oauth.verification.AuthCredentialOneofCase verificationMethod;
    public PhoneNumberInfo phoneNumberInfo;

    /**
     * True when either the plain or the verified phone-number claim is required. Optional fields
     * are ignored here.
     */
    public final boolean requiresPhoneNumber() {
        return this.requiredFields.contains(com.google.identity.oauth.claims.Claim.PHONE_NUMBER) || this.requiredFields.contains(com.google.identity.oauth.claims.Claim.PHONE_NUMBER_VERIFIED);
    }

    private FlowConfig(String appName, String clientId, String appPackage, String locale, String flowId, com.google.android.libraries.deepauth.appauth.OAuthParams appAuthConfig, String[] scopes, com.google.identity.oauth.verification.AuthCredentialOneofCase verificationMethod, PhoneNumberInfo phoneNumberInfo, List<com.google.identity.oauth.claims.Claim> requiredFields, List<com.google.identity.oauth.claims.Claim> optionalFields, UserInfo userInfo, Map<String, String> texts, com.google.android.libraries.deepauth.PendingIntentProvider pendingIntentProvider, boolean enableDebugLogging, en<String> extraKeys) {
        this.appName = appName;
        this.clientId = clientId;
        this.appPackage = appPackage;
        this.locale = locale;
        this.flowId = flowId;
        this.appAuthConfig = appAuthConfig;
        this.scopes = scopes;
        this.verificationMethod = verificationMethod;
        this.phoneNumberInfo = phoneNumberInfo;
        this.requiredFields = requiredFields;
        this.optionalFields = optionalFields;
        this.userInfo = userInfo;
        this.texts = texts;
        this.pendingIntentProvider = pendingIntentProvider;
        this.enableDebugLogging = enableDebugLogging;
        this.extraKeys = extraKeys;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appName);
        parcel.writeString(this.clientId);
        parcel.writeString(this.appPackage);
        parcel.writeString(this.locale);
        parcel.writeString(this.flowId);
        parcel.writeParcelable(this.appAuthConfig, i);
        parcel.writeStringArray(this.scopes);
        // verificationMethod must be non-null here, because its name() is what gets written.
        // FlowConfigCreator reads it back with valueOf.
        parcel.writeString(this.verificationMethod.name());
        parcel.writeParcelable(this.phoneNumberInfo, i);
        // Claims are written as name lists because FlowConfigCreator rebuilds them with
        // Claim.fromName.
        parcel.writeStringList(claimNames(this.requiredFields));
        parcel.writeStringList(claimNames(this.optionalFields));
        parcel.writeParcelable(this.userInfo, i);
        parcel.writeMap(this.texts);
        parcel.writeParcelable(this.pendingIntentProvider, i);
        // The boolean is stored as one byte, 1 or 0. The reader treats any positive byte as true.
        parcel.writeByte(this.enableDebugLogging ? (byte) 1 : 0);
        parcel.writeStringList(this.extraKeys);
    }

    private static List<String> claimNames(List<com.google.identity.oauth.claims.Claim> list) {
        List<String> names = new ArrayList<>();
        for (com.google.identity.oauth.claims.Claim claim : list) {
            names.add(claim.name());
        }
        return names;
    }

    /**
     * Inverse of claimNames. The output keeps the order of the input names, including duplicates.
     */
    static List<com.google.identity.oauth.claims.Claim> claimsFromNames(List<String> list) {
        List<com.google.identity.oauth.claims.Claim> claims = new ArrayList<>();
        for (String name : list) {
            claims.add(com.google.identity.oauth.claims.Claim.fromName(name));
        }
        return claims;
    }

    /**
     * The trailing byte is ignored. With raw List and Map types this constructor erases to the
     * same parameter types as the private one, and the extra byte is what keeps the two signatures
     * distinct.
     */
    public FlowConfig(String appName, String clientId, String appPackage, String locale, String flowId, com.google.android.libraries.deepauth.appauth.OAuthParams appAuthConfig, String[] scopes, com.google.identity.oauth.verification.AuthCredentialOneofCase verificationMethod, PhoneNumberInfo phoneNumberInfo, List requiredFields, List optionalFields, UserInfo userInfo, Map texts, com.google.android.libraries.deepauth.PendingIntentProvider pendingIntentProvider, boolean enableDebugLogging, en extraKeys, byte b) {
        this(appName, clientId, appPackage, locale, flowId, appAuthConfig, scopes, verificationMethod, phoneNumberInfo, requiredFields, optionalFields, userInfo, texts, pendingIntentProvider, enableDebugLogging, extraKeys);
    }
}
