/*
 * Mutable set of flow settings gathered before creating a FlowConfig. clientId and userInfo are
 * fixed at construction. Every other setting is a public field, and the array, list and map fields
 * start out empty rather than null.
 */
package com.google.android.libraries.deepauth.accountcreation;

import com.google.android.libraries.deepauth.PhoneNumberInfo;
import com.google.android.libraries.deepauth.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlowConfigBuilder {
    public final String clientId;
    public String appName;
    public String appPackage;
    public com.google.android.libraries.deepauth.appauth.OAuthParams appAuthConfig;
    public String locale;
    public com.google.identity.oauth.verification.AuthCredentialOneofCase verificationMethod;
    public PhoneNumberInfo phoneNumberInfo;
    public final UserInfo userInfo;
    /**
     * Non-null empty defaults mean that scopes, claim lists, texts and extra keys never need to be
     * set before use.
     */
    public String[] scopes = new String[0];
    public List<com.google.identity.oauth.claims.Claim> requiredFields = new ArrayList<>();
    public List<com.google.identity.oauth.claims.Claim> optionalFields = new ArrayList<>();
    public Map<String, String> texts = new HashMap<>();
    public String flowId;
    public boolean enableDebugLogging;
    public List<String> extraKeys = new ArrayList<>();

    public FlowConfigBuilder(String appName, String clientId, UserInfo userInfo) {
        this.appName = appName;
        this.clientId = clientId;
        this.userInfo = userInfo;
    }
}
