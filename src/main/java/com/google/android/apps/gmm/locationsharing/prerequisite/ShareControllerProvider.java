package com.google.android.apps.gmm.locationsharing.prerequisite;

/**
 * Abstract dagger.a.c_2 subclass parameterized with ShareController; no members.
 */
public abstract class ShareControllerProvider extends dagger.a.c_2<ShareController> {}
