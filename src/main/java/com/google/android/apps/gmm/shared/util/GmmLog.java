package com.google.android.apps.gmm.shared.util;

/** The name some callers give {@link Logger}; its static methods are Logger's. */
public class GmmLog extends Logger {}
