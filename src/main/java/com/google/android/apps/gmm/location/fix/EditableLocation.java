/*
 * A mutable Android Location that also serves as a LocationInfo, carrying extra flags, an optional
 * route proto and millimeter accuracy. toProto starts from LocationProtoConverter's builder, which
 * holds coordinates and accuracy, and adds role, producer, a motion sub-message, the route with
 * its accuracy, and the time, building once at the end. QuantizedLocation.quantize reads its
 * coordinates, time and elapsed-realtime flag to derive a coarser fix.
 */
package com.google.android.apps.gmm.location.fix;

import android.annotation.TargetApi;
import android.location.Location;

import com.google.ag.br;
import com.google.ah.search.result.Presets;
import com.google.ah.search.result.Defaults;

import java.util.concurrent.TimeUnit;

public class EditableLocation extends Location implements LocationInfo {
    /**
     * Written to the proto as meters (value times 0.001) only when routeProto is set; e.g. 2500
     * becomes 2.5.
     */
    public int accuracyMillimeters;
    /**
     * Read by hasTime() and toProto() but not kept in step with Location's own time, so code that
     * calls setTime must also set this for the time to be exported.
     */
    @Deprecated
    public boolean hasTime;
    /**
     * Set by the owner; LocationFreshness uses getElapsedRealtimeMillis only when this is true.
     */
    public boolean hasElapsedRealtime;
    /**
     * When non-null, toProto adds it together with accuracyMillimeters; when null, both are left
     * out.
     */
    @f.a.a_2
    public com.google.ah.j.a.a.d_2 routeProto;

    @f.a.a_2
    public QuantizedLocation snappedLocation = null;

    public EditableLocation(String provider) {
        super(provider);
    }

    @Override
    @Deprecated
    public final boolean hasTime() {
        return this.hasTime;
    }

    @Override
    public final boolean hasElapsedRealtime() {
        return this.hasElapsedRealtime;
    }

    @Override
    @TargetApi(17)
    public long getElapsedRealtimeMillis() {
        // Converts the platform's nanosecond stamp to milliseconds with truncation; e.g. 2,500,000
        // ns gives 2 ms.
        return TimeUnit.NANOSECONDS.toMillis(getElapsedRealtimeNanos());
    }

    public final boolean hasReliableHeading() {
        // A bearing counts only with a speed above 3.0 m/s or a snapped fix; e.g. speed 2.5 gives
        // false and 4.0 gives true. isSnapped is false here, so only the speed test applies unless
        // a subclass overrides it.
        return hasBearing() && ((hasSpeed() && ((double) getSpeed()) > 3.0d) || isSnapped());
    }

    @Override
    public final com.google.ah.j.a.a.l toProto() {
        com.google.ah.j.a.a.n builder = LocationProtoConverter.toProto(this);
        Defaults role = Defaults.CURRENT_LOCATION;
        builder.G();
        com.google.ah.j.a.a.l message = (com.google.ah.j.a.a.l) builder.b_3;
        if (role == null) {
            throw new NullPointerException();
        }
        message.c |= 1;
        message.l = role.number;
        Presets producer = Presets.DEVICE_LOCATION;
        builder.G();
        message = (com.google.ah.j.a.a.l) builder.b_3;
        if (producer == null) {
            throw new NullPointerException();
        }
        message.c |= 2;
        message.i = producer.number;
        builder.G();
        message = (com.google.ah.j.a.a.l) builder.b_3;
        message.c |= 0x100;
        message.d = 68;
        com.google.ah.j.a.a.k_2 motionBuilder =
                (com.google.ah.j.a.a.k_2) com.google.ah.j.a.a.j_2.a.a(br.e, null);
        // Bearing is rounded and written only when hasReliableHeading holds, so slow unsnapped
        // fixes carry no heading.
        if (hasReliableHeading()) {
            int bearing = Math.round(getBearing());
            motionBuilder.G();
            com.google.ah.j.a.a.j_2 motion = (com.google.ah.j.a.a.j_2) motionBuilder.b_3;
            motion.c |= 4;
            motion.b = bearing;
        }
        if (hasSpeed()) {
            // Speed in km/h.
            int speed = Math.round(getSpeed() * 3.6F);
            motionBuilder.G();
            com.google.ah.j.a.a.j_2 motion = (com.google.ah.j.a.a.j_2) motionBuilder.b_3;
            motion.c |= 0x10;
            motion.e = speed;
        }
        // The motion sub-message is attached with flag 0x40000 even when neither bearing nor speed
        // was set.
        com.google.ah.j.a.a.j_2 motion = (com.google.ah.j.a.a.j_2) motionBuilder.L();
        builder.G();
        message = (com.google.ah.j.a.a.l) builder.b_3;
        if (motion == null) {
            throw new NullPointerException();
        }
        message.b = motion;
        message.c |= 0x40000;
        com.google.ah.j.a.a.d_2 route = this.routeProto;
        if (route != null) {
            builder.G();
            message = (com.google.ah.j.a.a.l) builder.b_3;
            if (route == null) {
                throw new NullPointerException();
            }
            message.g = route;
            message.c |= 0x800;
            int accuracy = accuracyMillimeters;
            builder.G();
            message = (com.google.ah.j.a.a.l) builder.b_3;
            message.c |= 0x1000;
            message.h = accuracy * 0.001F;
        }
        if (this.hasTime) {
            // e.g. 1500 ms becomes 1,500,000 µs; CachedProtoLocation and ProtoLocation convert
            // back.
            long timeMicros = TimeUnit.MILLISECONDS.toMicros(getTime());
            builder.G();
            message = (com.google.ah.j.a.a.l) builder.b_3;
            message.c |= 4;
            message.m = timeMicros;
        }
        return (com.google.ah.j.a.a.l) builder.L();
    }

    /**
     * Not final, so a subclass can return true and let hasReliableHeading accept a bearing at any
     * speed.
     */
    public boolean isSnapped() {
        return false;
    }
}
