package com.google.android.apps.gmm.locationsharing.prerequisite;

/**
 * Abstract dagger.a.c_2 subclass parameterized with AppModule; no members.
 */
public abstract class ShareStateProvider extends dagger.a.c_2<AppModule> {}
