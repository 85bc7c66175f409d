/*
 * Hides the stream's header. It sets showHeader to false in the stream request, stores -1 as the
 * area-module display count for the stream's account, and then publishes the stream controller.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/** Hides the header of the stream. */
final class StreamDismissListener implements Dismissable {
    private final StreamController stream;

    StreamDismissListener(StreamController streamController) {
        this.stream = streamController;
    }

    @Override
    public final void dismiss() {
        final StreamController streamController = this.stream;
        streamController.state.G();
        LocalStreamRequest request = (LocalStreamRequest) streamController.state.b_3;
        // Bit 0x800 is set along with showHeader so the false value is recorded as explicitly set.
        request.bitField |= 0x800;
        request.showHeader = false;
        // The -1 is saved per account under localStreamDisplayConfirmAreaModuleCount.
        streamController.preferences.putInt(SettingKey.localStreamDisplayConfirmAreaModuleCount, streamController.account, -1);
        // Published last, after both the request and the preference have changed.
        com.google.android.libraries.curvular.ed.a(streamController);
    }
}
