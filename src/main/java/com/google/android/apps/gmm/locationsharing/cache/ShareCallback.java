package com.google.android.apps.gmm.locationsharing.cache;

/** A callback attached to a share. */
public interface ShareCallback {}
