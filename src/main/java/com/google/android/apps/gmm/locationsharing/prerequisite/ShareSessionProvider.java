package com.google.android.apps.gmm.locationsharing.prerequisite;

/**
 * Abstract dagger.a.c_2 subclass parameterized with ShareSession; no members.
 */
public abstract class ShareSessionProvider extends dagger.a.c_2<ShareSession> {}
