package com.google.android.apps.gmm.offline.api;

/** The name some callers give {@link RegionsCallback}; fetchRegions takes either. */
public interface OfflineRegionsListener extends RegionsCallback {}
