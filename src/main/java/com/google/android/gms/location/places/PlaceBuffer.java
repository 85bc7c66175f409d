/*
 * Wraps a DataHolder of place rows and turns its status code into a named Status exposed through
 * a(). The constructor maps Places-specific codes from 9000 upward to fixed names and sends any
 * other code to m.a. It rejects a null name with a NullPointerException. Rows are not copied:
 * a(int) builds a t over the inherited field a for the requested position.
 */
package com.google.android.gms.location.places;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class PlaceBuffer extends com.google.android.gms.common.data.a_2 implements com.google.android.gms.common.api.z {
    /**
     * Built once in the constructor from holder.c and the chosen name; a() returns this same
     * instance.
     */
    public final Status b;

    /**
     * The holder must be non-null, since holder.c is read before any null check.
     */
    public PlaceBuffer(DataHolder holder) {
        super(holder);
        int statusCode = holder.c;
        String statusName;
        // Places-specific codes get their own names, the rest come from the common table.
        switch (statusCode) {
            case 9000:
                statusName = "PLACES_API_QUOTA_FAILED";
                break;
            case 9001:
                statusName = "PLACES_API_USAGE_LIMIT_EXCEEDED";
                break;
            case 9002:
                statusName = "PLACES_API_KEY_INVALID";
                break;
            case 9003:
                statusName = "PLACES_API_ACCESS_NOT_CONFIGURED";
                break;
            case 9004:
                statusName = "PLACES_API_INVALID_ARGUMENT";
                break;
            case 9005:
                statusName = "PLACES_API_RATE_LIMIT_EXCEEDED";
                break;
            case 9006:
                statusName = "PLACES_API_DEVICE_RATE_LIMIT_EXCEEDED";
                break;
            case 9007:
                statusName = "PLACES_API_KEY_EXPIRED";
                break;
            case 9008:
                statusName = "PLACES_API_INVALID_APP";
                break;
            // Codes outside the labels, for example 0 or 9009, take this branch wherever it sits
            // in the switch.
            default:
                statusName = com.google.android.gms.common.api.m.a(statusCode);
                break;
            case 9051:
                statusName = "PLACE_ALIAS_NOT_FOUND";
                break;
            case 9101:
                statusName = "PLACE_PROXIMITY_UNKNOWN";
                break;
            case 9102:
                statusName = "NEARBY_ALERTS_NOT_AVAILABLE";
                break;
            case 9150:
                statusName = "PLACEFENCING_NOT_AVAILABLE";
                break;
            case 9201:
                statusName = "PLACES_API_PERSONALIZED_DATA_ACCESS_APPROVED";
                break;
            case 9202:
                statusName = "PLACES_API_PERSONALIZED_DATA_ACCESS_REJECTED";
        }

        // Only the default branch can leave the name null; each labelled case assigns a literal.
        if (statusName == null) {
            throw new NullPointerException("null reference");
        } else {
            this.b = new Status(statusCode, statusName);
            Bundle extras;
            if (holder != null) {
                extras = holder.d;
                if (extras != null) {
                    extras.getString("com.google.android.gms.location.places.PlaceBuffer.ATTRIBUTIONS_EXTRA_KEY");
                }
            }

        }
    }

    @Override
    public final Status a() {
        return this.b;
    }

    @Override
    public final Object a(int position) {
        // A new t is created on every call, so callers get distinct objects for the same position.
        return new com.google.android.gms.location.places.internal.t(this.a, position);
    }
}
