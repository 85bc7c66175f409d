/*
 * Builds the display values for one stop of a departure: the stop name, time texts, realtime
 * status, line colours and a position fraction. The constructor reads an Address2 once, choosing
 * PrimaryTimeAccessor for ARRIVAL endpoints and SecondaryTimeAccessor otherwise, and fixes every
 * field except colorRgb, cachedColor and progressMillis, which callers set later. The
 * StationMapModel getters mostly map those fields; getCameraUpdate caches its result, and
 * getZoomLevel places progressMillis against the scheduled time, delay and windows. cachedColor is
 * transient, so after deserialisation it is null and is rebuilt on the next call.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.view.StationMapModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TimeInfo;

import java.io.Serializable;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class TransitStepInfo implements StationMapModel, Serializable {
    public final String primaryText;
    public final String secondaryText;
    private final String stopName;
    private final long delayMillis;
    private final long scheduledTime;
    private final long earlyWindowMillis;
    private final long lateWindowMillis;
    private final int resourceId;
    private final int status;
    private final int scheduleType;
    @Nullable
    public final ItineraryShiftStatus onTimeStatus;
    @Nullable
    private final IconConfig infoView;
    /**
     * Not set by the constructor; it stays 0 until a caller assigns it, and getCameraUpdate builds
     * nothing while it is not positive.
     */
    public int colorRgb;
    @Nullable
    public transient Dimension cachedColor;
    /**
     * Zero means no position and makes getZoomLevel return null; it is compared in the same units
     * as scheduledTime and delayMillis.
     */
    public long progressMillis;
    private static final TimeAccessor PRIMARY_ACCESSOR = new PrimaryTimeAccessor();
    private static final TimeAccessor SECONDARY_ACCESSOR = new SecondaryTimeAccessor();

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final String getStationName() {
        return this.stopName;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final Boolean isShiftStatus(ItineraryShiftStatus status) {
        return Boolean.valueOf(this.onTimeStatus == status);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final Boolean hasShiftStatus() {
        return Boolean.valueOf(this.onTimeStatus != null);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final String getStationId() {
        return this.primaryText;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final String getAddress() {
        return this.secondaryText;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final ColorValue2 getNorthEastBounds() {
        return new ColorValue(this.resourceId);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final ColorValue2 getSouthWestBounds() {
        // The segment colour is blank (0) for a DEPARTURE endpoint; ARRIVAL and NONE show
        // resourceId.
        return this.scheduleType != TransitEndpoint.DEPARTURE ? new ColorValue(this.resourceId) : new ColorValue(0);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final ColorValue2 getCenter() {
        // The mirror of the above: blank for ARRIVAL, so a NONE endpoint colours both sides.
        return this.scheduleType != TransitEndpoint.ARRIVAL ? new ColorValue(this.resourceId) : new ColorValue(0);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final Boolean isMarkerVisible() {
        return Boolean.valueOf(this.status == TransitStatus.CANCELLED);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final Boolean isZoomable() {
        return Boolean.valueOf(this.status == TransitStatus.DELAYED);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    public final Boolean isFocused() {
        return Boolean.valueOf(this.scheduleType != TransitEndpoint.NONE);
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    @Nullable
    public final Dimension getCameraUpdate() {
        ThreadType.UI_THREAD.checkOnThread(true);
        // Computed once; a later change to colorRgb is not picked up while a value is cached.
        if (this.cachedColor == null) {
            int argb = this.colorRgb;
            // colorRgb 0x01ABCDEF keeps its low 24 bits shifted left by 8, giving 0xABCDEF00; zero
            // or a negative value leaves the cache null, so the next call tries again.
            if (argb > 0) {
                double value = argb;
                // Non-integral values are stored scaled by 128 and flagged with 0x10.
                this.cachedColor = new DimensionValue(!DoubleMath.isMathematicalInteger(value)
                        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
                        : ((int) value & 0xffffff) << 8);
            }
        }
        return this.cachedColor;
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    @Nullable
    public final Float getZoomLevel() {
        // Zero progress means no position has been set yet.
        if (this.progressMillis == 0) {
            return null;
        }
        if (this.progressMillis < this.scheduledTime) {
            // Inside the early window the result runs from -1 up toward 0: scheduled 1000, window
            // 200 and progress 900 give -100/200 = -0.5. A time before the window gives null.
            if (this.progressMillis >= this.scheduledTime - this.earlyWindowMillis) {
                long j = this.earlyWindowMillis;
                if (j == 0) {
                    throw new IllegalStateException();
                }
                return Float.valueOf(((float) (this.progressMillis - this.scheduledTime)) / ((float) j));
            }
            return null;
        } else if (this.progressMillis < this.delayMillis + this.scheduledTime) {
            return Float.valueOf(0.0f);
        } else {
            // Past the late window the result is null; inside it the result runs from 0 toward 1,
            // e.g. scheduled 1000, delay 50, window 100 and progress 1100 give 50/100 = 0.5.
            if (this.progressMillis >= this.delayMillis + this.scheduledTime + this.lateWindowMillis) {
                return null;
            }
            long j2 = this.lateWindowMillis;
            if (j2 == 0) {
                throw new IllegalStateException();
            }
            return Float.valueOf(((float) (this.progressMillis - (this.delayMillis + this.scheduledTime))) / ((float) j2));
        }
    }

    @Override // com.google.android.apps.gmm.directions.station.view.StationMapModel
    @Nullable
    public final IconConfig getOverlayAction() {
        return this.infoView;
    }

    public TransitStepInfo(Context context, Address2 value, int colorRgb, int status, long earlyWindowMillis, long lateWindowMillis, int scheduleType, @Nullable IconConfig infoIcon) {
        this.stopName = value.name;
        this.resourceId = colorRgb;
        // Zero is rejected because the TransitStatus and TransitEndpoint constants start at 1.
        if (status == 0) {
            throw new NullPointerException();
        }
        this.status = status;
        if (scheduleType == 0) {
            throw new NullPointerException();
        }
        this.scheduleType = scheduleType;
        // Uses the arrival time when flag bit 4 marks one and the departure time otherwise, in
        // seconds.
        this.scheduledTime = ((value.flags & 4) == 4 ? value.arrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : value.arrivalTime : value.departureTime == null ? TimeInfo.DEFAULT_INSTANCE : value.departureTime).seconds;
        // The dwell between arrival and departure, never negative: arrival 100 and departure 160
        // give 60, and without the arrival bit both sides are the departure time, giving 0.
        this.delayMillis = Math.max(0L, (value.departureTime == null ? TimeInfo.DEFAULT_INSTANCE : value.departureTime).seconds - this.scheduledTime);
        // Negative windows are clamped to 0.
        this.earlyWindowMillis = Math.max(0L, earlyWindowMillis);
        this.lateWindowMillis = Math.max(0L, lateWindowMillis);
        this.progressMillis = 0L;
        TimeAccessor accessor = scheduleType == TransitEndpoint.ARRIVAL ? PRIMARY_ACCESSOR : SECONDARY_ACCESSOR;
        // Realtime status is derived only when TransitTextFormatter.hasKnownFare holds; otherwise
        // onTimeStatus stays null and hasShiftStatus reports false.
        if (TransitTextFormatter.hasKnownFare(value)) {
            TimeInfo scheduledTime = accessor.getScheduledTime(value);
            TimeInfo actualTime = accessor.getActualTime(value);
            long offset = Math.abs(scheduledTime.seconds - actualTime.seconds);
            // A gap of a full minute or more counts as changed: scheduled 600 with actual 659 is
            // ON_TIME, and with 660 it is CHANGED.
            if (offset >= 60L) {
                this.onTimeStatus = ItineraryShiftStatus.CHANGED;
            } else {
                this.onTimeStatus = ItineraryShiftStatus.ON_TIME;
            }
        } else {
            this.onTimeStatus = null;
        }
        // When that check holds, the actual time is shown, and otherwise the scheduled one; either
        // is an empty string when its flag bit is missing.
        this.primaryText = TransitTextFormatter.hasKnownFare(value) ? accessor.hasActualTime(value) ? TimeFormatter.formatTimeProto(context, accessor.getActualTime(value)) : "" : accessor.hasScheduledTime(value) ? TimeFormatter.formatTimeProto(context, accessor.getScheduledTime(value)) : "";
        // ON_TIME shows the on-time text, CHANGED shows the scheduled time if flagged, and no
        // status shows an empty string.
        this.secondaryText = this.onTimeStatus == ItineraryShiftStatus.ON_TIME ? context.getString(R.string.TRANSIT_REALTIME_INFORMATION_ON_TIME) : this.onTimeStatus != ItineraryShiftStatus.CHANGED ? "" : accessor.hasScheduledTime(value) ? TimeFormatter.formatTimeProto(context, accessor.getScheduledTime(value)) : "";
        this.infoView = infoIcon;
    }
}
