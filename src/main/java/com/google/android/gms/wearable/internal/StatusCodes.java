/*
 * Converts an int status code into a Status with a message: codes 4000 to 4005 get fixed names,
 * and every other code takes its message from m.a.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.m;

public final class StatusCodes
{
    public static Status fromStatusCode(final int statusCode) {
        String statusMessage = null;
        switch (statusCode) {
            // Any code outside 4000 to 4005, such as 8, is passed to m.a for its text.
            default: {
                statusMessage = m.a(statusCode);
                break;
            }
            case 4000: {
                statusMessage = "TARGET_NODE_NOT_CONNECTED";
                break;
            }
            case 4001: {
                statusMessage = "DUPLICATE_LISTENER";
                break;
            }
            case 4002: {
                statusMessage = "UNKNOWN_LISTENER";
                break;
            }
            case 4003: {
                statusMessage = "DATA_ITEM_TOO_LARGE";
                break;
            }
            case 4004: {
                statusMessage = "INVALID_TARGET_NODE";
                break;
            }
            case 4005: {
                statusMessage = "ASSET_UNAVAILABLE";
                break;
            }
        }
        // The code is kept unchanged, so fromStatusCode(4003) gives Status(4003,
        // "DATA_ITEM_TOO_LARGE").
        return new Status(statusCode, statusMessage);
    }
}
