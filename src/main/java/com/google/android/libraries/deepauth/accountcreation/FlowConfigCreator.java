/*
 * Rebuilds a FlowConfig from a Parcel, reading fields in the same order that
 * FlowConfig.writeToParcel writes them. Changing the order on either side shifts every later read.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.deepauth.PhoneNumberInfo;
import com.google.android.libraries.deepauth.UserInfo;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.HashMap;

final class FlowConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String appName = parcel.readString();
        String clientId = parcel.readString();
        String appPackage = parcel.readString();
        String locale = parcel.readString();
        String flowId = parcel.readString();
        com.google.android.libraries.deepauth.appauth.OAuthParams appAuthConfig = (com.google.android.libraries.deepauth.appauth.OAuthParams) parcel.readParcelable(com.google.android.libraries.deepauth.appauth.OAuthParams.class.getClassLoader());
        String[] scopes = parcel.createStringArray();
        // valueOf throws if the stored name doesn't match a constant of the enum.
        com.google.identity.oauth.verification.AuthCredentialOneofCase verificationMethod = com.google.identity.oauth.verification.AuthCredentialOneofCase.valueOf(parcel.readString());
        PhoneNumberInfo phoneNumberInfo = (PhoneNumberInfo) parcel.readParcelable(PhoneNumberInfo.class.getClassLoader());
        ArrayList<String> requiredFieldNames = new ArrayList<>();
        parcel.readStringList(requiredFieldNames);
        ArrayList<String> optionalFieldNames = new ArrayList<>();
        parcel.readStringList(optionalFieldNames);
        UserInfo userInfo = (UserInfo) parcel.readParcelable(UserInfo.class.getClassLoader());
        HashMap texts = new HashMap<>();
        // texts is a raw HashMap filled by readMap, so its keys and values are not checked as
        // strings.
        parcel.readMap(texts, HashMap.class.getClassLoader());
        com.google.android.libraries.deepauth.PendingIntentProvider pendingIntentProvider = (com.google.android.libraries.deepauth.PendingIntentProvider) parcel.readParcelable(com.google.android.libraries.deepauth.PendingIntentProvider.class.getClassLoader());
        // Any positive byte counts as true; writeToParcel writes only 1 or 0.
        boolean enableDebugLogging = parcel.readByte() > 0;
        ArrayList<String> extraKeys = new ArrayList<>();
        parcel.readStringList(extraKeys);
        // The (byte) 0 argument selects the public constructor, since the other one is private.
        return new FlowConfig(appName, clientId, appPackage, locale, flowId, appAuthConfig, scopes, verificationMethod, phoneNumberInfo, FlowConfig.claimsFromNames(requiredFieldNames), FlowConfig.claimsFromNames(optionalFieldNames), userInfo, texts, pendingIntentProvider, enableDebugLogging, en.a(extraKeys), (byte) 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FlowConfig[i];
    }
}
