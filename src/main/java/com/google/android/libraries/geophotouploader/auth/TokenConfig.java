package com.google.android.libraries.geophotouploader.auth;

/**
 * A configuration for {@link AuthTokenFetcher}.
 */
public final class TokenConfig {}
