package com.google.android.apps.gmm.locationsharing.prerequisite;

/**
 * Abstract dagger.a.c_2 subclass parameterized with ShareRequest; no members.
 */
public abstract class ShareRequestProvider extends dagger.a.c_2<ShareRequest> {}
