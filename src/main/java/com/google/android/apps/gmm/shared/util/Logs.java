package com.google.android.apps.gmm.shared.util;

/** Logger under the name that some callers use; see LogUtil. */
public final class Logs extends LogUtil {}
