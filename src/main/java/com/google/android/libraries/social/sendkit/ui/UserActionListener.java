/*
 * Relays SendKit events to the controller's SelectionCallbacks as onRangeChanged calls, with
 * record.d as the id and a coarse event type. The type comes from the ordinal of bw.a(record.g),
 * and a null result is treated as UNASSIGNED_USER_ACTION_ID. Nothing is sent when the controller
 * has no listener.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.config.SendEventListener;
import com.google.common.logging.directions.bw;
import com.google.common.logging.g_2;

final class UserActionListener implements SendEventListener {
    private final ContactFaceRowController host;

    @Override
    public final void onEvent(g_2 record) {
        SelectionCallbacks listener = host.listener;
        if (listener != null) {
            int id = record.d;
            bw userAction = bw.a(record.g);
            if (userAction == null) {
                userAction = bw.UNASSIGNED_USER_ACTION_ID;
            }
            int type;
            // Ordinal 0 maps to TYPE_UNKNOWN, ordinal 4 to TYPE_ACTION, and every other ordinal to
            // TYPE_OTHER.
            switch (userAction.ordinal()) {
                case 0:
                    type = EventType.TYPE_UNKNOWN;
                    break;
                case 4:
                    type = EventType.TYPE_ACTION;
                    break;
                default:
                    type = EventType.TYPE_OTHER;
                    break;
            }
            listener.onRangeChanged(id, type);
        }
    }

    UserActionListener(ContactFaceRowController host) {
        this.host = host;
    }
}
