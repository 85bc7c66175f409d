/*
 * Three connection outcomes: connected, not connected, or no attempt made.
 */
package com.google.android.libraries.social.affinity;

public enum ConnectionState {
    CONNECTED,
    NOT_CONNECTED,
    NOT_ATTEMPTED
}
