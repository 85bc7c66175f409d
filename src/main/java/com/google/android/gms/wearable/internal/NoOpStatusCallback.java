/*
 * Receives a Status result and ignores it; its override is empty.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;

final class NoOpStatusCallback extends a_2 {
    @Override
    public final void a(final Status status) {}
}
