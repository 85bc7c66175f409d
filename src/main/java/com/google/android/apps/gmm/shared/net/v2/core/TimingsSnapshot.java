package com.google.android.apps.gmm.shared.net.v2.core;

/** A request's timings and byte counts as they stood at one moment; see RequestTimings. */
public interface TimingsSnapshot {}
