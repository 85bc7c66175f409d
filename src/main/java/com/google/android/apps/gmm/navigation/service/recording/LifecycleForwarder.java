/*
 * Resolves the injected Optional once, in the constructor. After that, start and stop are plain
 * null checks, so when no control is present both lifecycle calls do nothing.
 */
package com.google.android.apps.gmm.navigation.service.recording;

import com.google.android.apps.gmm.location.storage.api.RecordingControl;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationListener;
import com.google.common.base.Optional;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Forwards service start and stop to the optional recording control.
 */
public final class LifecycleForwarder implements NavigationListener {
    @Nullable
    private final RecordingControl recordingControl;

    @Inject
    public LifecycleForwarder(Optional<RecordingControl> t) {
        // An absent Optional is stored as null, which the null checks in both callbacks rely on.
        this.recordingControl = t.isPresent() ? t.get() : null;
    }

    @Override
    public final void onStarted() {
        RecordingControl recording = this.recordingControl;
        if (recording != null) {
            recording.start();
        }
    }

    @Override
    public final void onStopped() {
        RecordingControl recording = this.recordingControl;
        if (recording != null) {
            recording.stop();
        }
    }
}
