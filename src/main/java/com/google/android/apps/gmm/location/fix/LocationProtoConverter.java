/*
 * Converts an Android Location into an unbuilt location proto builder. EditableLocation and
 * QuantizedLocation add role, producer, time and other fields to it before building.
 */
package com.google.android.apps.gmm.location.fix;

import android.location.Location;

import com.google.ag.br;

public final class LocationProtoConverter {
    /**
     * Returns a proto builder holding the location's coordinates in E7 and its accuracy in millimeters.
     */
    public static com.google.ah.j.a.a.n toProto(Location location) {
        com.google.ah.j.a.a.n builder = (com.google.ah.j.a.a.n) com.google.ah.j.a.a.l.a.a(br.e, null);
        com.google.ah.j.a.a.g_2 pointBuilder = (com.google.ah.j.a.a.g_2) com.google.ah.j.a.a.f_2.a.a(br.e, null);
        double latitude = location.getLatitude();
        pointBuilder.G();
        com.google.ah.j.a.a.f_2 point = (com.google.ah.j.a.a.f_2) pointBuilder.b_3;
        point.b |= 1;
        // Degrees are scaled to E7 and truncated toward zero; e.g. 12.3456789 gives 123456789. The
        // point is always attached, with flag 0x10 set.
        point.c = (int) (latitude * 1E07);
        double longitude = location.getLongitude();
        pointBuilder.G();
        point = (com.google.ah.j.a.a.f_2) pointBuilder.b_3;
        point.b |= 2;
        point.d = (int) (longitude * 1E07);
        com.google.ah.j.a.a.f_2 builtPoint = (com.google.ah.j.a.a.f_2) pointBuilder.L();
        builder.G();
        com.google.ah.j.a.a.l message = (com.google.ah.j.a.a.l) builder.b_3;
        if (builtPoint == null) {
            throw new NullPointerException();
        }
        message.f = builtPoint;
        message.c |= 0x10;
        float accuracy = location.getAccuracy();
        // Accuracy of zero or below leaves flag 0x80 and the field unset; otherwise meters become
        // millimeters, e.g. 5.0 gives 5000.
        if (accuracy > 0.0f) {
            builder.G();
            message = (com.google.ah.j.a.a.l) builder.b_3;
            message.c |= 0x80;
            message.j = accuracy * 1000.0f;
        }
        return builder;
    }
}
