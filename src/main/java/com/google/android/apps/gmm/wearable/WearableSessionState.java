/*
 * Plain mutable holder for wearable session state with public, unsynchronized fields. The
 * locations start null, the flags false and the counters zero, and state is a builder derived from
 * the AudioRequest default instance.
 */
package com.google.android.apps.gmm.wearable;

import android.location.Location;

import com.google.ag.br;
import com.google.android.apps.data.proto.AudioRequest;
import com.google.android.apps.data.proto.AudioRequestBuilder;

public final class WearableSessionState {
    @f.a.a_2
    public Location lastLocation;
    @f.a.a_2
    public Location previousLocation;
    public boolean ready;
    public boolean enabled;
    public final AudioRequestBuilder state = (AudioRequestBuilder) AudioRequest.DEFAULT_INSTANCE.a(br.e, null);
    public int statusCode = 0;
    public boolean paused = false;
    public boolean active = false;
    public int stepCount = 0;
}
