/*
 * Listens for presenter state changes and copies the presenter's enabled flag into the stream
 * request's showFooter field, then publishes the stream controller so the new value is picked up.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequestBuilder;

/** Copies the presenter's enabled state into the stream request and refreshes the stream. */
public final class PromoDismissListener implements StateListener {
    private final StreamController stream;

    @Override
    public final void onStateChanged(LocalStreamPresenter state) {
        StreamController streamController = this.stream;
        LocalStreamRequestBuilder streamState = streamController.state;
        boolean footerEnabled = state.enabled;
        streamState.G();
        LocalStreamRequest localStreamRequest = (LocalStreamRequest) streamState.b_3;
        // Bit 8192 (0x2000) is set together with showFooter, including when the value written is
        // false.
        localStreamRequest.bitField |= 8192;
        localStreamRequest.showFooter = footerEnabled;
        // Published only after the request has been changed.
        com.google.android.libraries.curvular.ed.a(streamController);
    }

    public PromoDismissListener(StreamController streamController) {
        this.stream = streamController;
    }
}
