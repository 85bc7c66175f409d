package com.google.android.apps.auto.sdk;

/** The search session that the car host opened for the app; see {@link SearchHolder}. */
public interface SearchClient {
}
