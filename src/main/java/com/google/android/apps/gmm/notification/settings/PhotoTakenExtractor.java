/*
 * Maps a Route3 to its transfer schedule, falling back to Schedule2.DEFAULT_INSTANCE when it is
 * null; the single shared instance feeds PhotoTakenNotification's logging action.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;
import com.google.common.a.ao;

final class PhotoTakenExtractor implements ao {
    public static final ao instance = new PhotoTakenExtractor();

    private PhotoTakenExtractor() {
    }

    @Override
    public final Object a(Object obj) {
        Schedule2 schedule = ((Route3) obj).transfer;
        return schedule == null ? Schedule2.DEFAULT_INSTANCE : schedule;
    }
}
