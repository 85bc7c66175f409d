package com.google.android.libraries.deepauth;

public final class AuthorizationConfig {
    /** OAuth client identifier. */
    public final String clientId;

    /** Uri for auth redirect. */
    public final String redirectUri;

    /** Authorization endpoint. */
    public final String authorizationEndpoint;

    /** Token endpoint. */
    public final String tokenEndpoint;

    /** UserInfo endpoint. */
    public final String userInfoEndpoint;

    /** Registration endpoint. */
    public final String registrationEndpoint;

    /**
     * Builds the config from a token response. A missing tokenData or sessionMeta falls back to
     * that type's defaultInstance, so none of the field reads below dereference null.
     */
    public AuthorizationConfig(com.google.auth.response.TokenResponse tokenResponse) {
        com.google.auth.response.AccountRequest accountRequest = tokenResponse.tokenData;
        if (accountRequest == null) {
            accountRequest = com.google.auth.response.AccountRequest.defaultInstance;
        }
        clientId = accountRequest.accountId;
        com.google.auth.response.AccountRequest accountRequest3 = tokenResponse.tokenData;
        if (accountRequest3 == null) {
            accountRequest3 = com.google.auth.response.AccountRequest.defaultInstance;
        }
        redirectUri = accountRequest3.scope;
        // Every remaining endpoint is read from this one profile message, so this single fallback
        // covers all four.
        com.google.auth.response.UserProfile userProfile = tokenResponse.sessionMeta;
        if (userProfile == null) {
            userProfile = com.google.auth.response.UserProfile.defaultInstance;
        }
        authorizationEndpoint = userProfile.email;
        String str = userProfile.name;
        tokenEndpoint = userProfile.picture;
        String str2 = userProfile.locale;
        userInfoEndpoint = userProfile.subject;
        registrationEndpoint = userProfile.nickname;
    }
}
