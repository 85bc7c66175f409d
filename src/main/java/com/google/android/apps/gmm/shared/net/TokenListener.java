package com.google.android.apps.gmm.shared.net;

/** Hears about the API token of an Authenticator. */
public interface TokenListener {}
