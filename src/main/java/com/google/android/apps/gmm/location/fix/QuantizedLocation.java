/*
 * Builds a coarsened copy of an EditableLocation. quantize maps the coordinates to a cell at a
 * capped level, moves the point to the cell center, and derives the accuracy from the cell's
 * diagonals. The copy keeps the source's provider and, when present, its time, and forwards
 * elapsed-realtime queries to the source. toProto exports coordinates, accuracy, role, producer
 * and time, without motion or route data.
 */
package com.google.android.apps.gmm.location.fix;

import android.location.Location;

import com.google.ah.search.result.Presets;
import com.google.ah.search.result.Defaults;
import com.google.common.i.aa;
import com.google.common.i.t;
import com.google.common.i.x;

import java.util.concurrent.TimeUnit;

public final class QuantizedLocation extends Location implements LocationInfo {
    /**
     * Kept so the elapsed-realtime methods can report the source fix's stamp.
     */
    private final EditableLocation source;
    public final long receivedAtMillis;
    /**
     * Set by the setTime override, so hasTime and toProto see any time assigned after
     * construction.
     */
    private boolean timeSet = false;

    /**
     * Snaps the location to the center of its cell at the given level (at most 12).
     */
    public static QuantizedLocation quantize(EditableLocation editableLocation, int level, long receivedAtMillis) {
        int delta = 2;
        // Levels above 12 are capped; e.g. 15 becomes 12 while 5 stays 5.
        int cellLevel = Math.min(12, level);
        double latitude = editableLocation.getLatitude();
        double longitude = editableLocation.getLongitude();
        com.google.common.i.c_2 latAngle = new com.google.common.i.c_2(latitude * 0.017453292519943295);
        com.google.common.i.c_2 lngAngle = new com.google.common.i.c_2(longitude * 0.017453292519943295);
        long cellIdValue = com.google.common.i.j_2.a(com.google.common.i.j_2.a(new t(latAngle, lngAngle)).b, cellLevel);
        com.google.common.i.j_2 cellId = new com.google.common.i.j_2(cellIdValue);
        com.google.common.i.i_2 cell = new com.google.common.i.i_2(cellId);
        com.google.common.i.j_2 cellOfCell = cell.a;
        long faceIj = cellOfCell.a();
        // i comes from bit 33 upward of faceIj; j comes from the 31 bits starting at bit 2.
        int i = (int) (faceIj >>> 33);
        int j = (int) (faceIj >>> 2 & 0x7fffffffL);
        int lowBits = (int) cellOfCell.b;
        // delta is 1 for an odd low word. For an even one it is 0 when bit 2 matches i's lowest
        // bit, and 2 otherwise.
        if ((lowBits & 1) == 0) {
            if (((lowBits >>> 2 ^ i) & 1) == 0) {
                delta = 0;
            }
        } else {
            delta = 1;
        }
        // Packs 2j+delta into the low 32 bits and 2i+delta into the high 32; e.g. i = 3, j = 5 and
        // delta = 1 give 7 high and 11 low.
        long centerSiTi = delta + (j + j) & 0xffffffffL | (long) (i + i + delta) << 32;
        aa projection = aa.a;
        long id = cellOfCell.b;
        int si = com.google.common.i.j_2.a(centerSiTi);
        int ti = com.google.common.i.j_2.b(centerSiTi);
        x centerPoint = x.a(aa.a((int) (id >>> 61), projection.a(aa.a((long) si)), projection.a(aa.a((long) ti))));
        t center = new t(centerPoint);
        // Takes the longer of the two diagonal measures so the accuracy below is based on it.
        double maxDiagonal = Math.max(Math.sqrt(x.a(aa.a(cell.b, cell.d, cell.f)).b(x.a(aa.a(cell.b, cell.c, cell.e)))),
                Math.sqrt(x.a(aa.a(cell.b, cell.c, cell.f)).b(x.a(aa.a(cell.b, cell.d, cell.e)))));
        QuantizedLocation quantizedLocation = new QuantizedLocation(editableLocation, receivedAtMillis);
        quantizedLocation.setLatitude(center.a * 57.29577951308232);
        quantizedLocation.setLongitude(center.b * 57.29577951308232);
        // Accuracy is half that measure scaled by 6.367E06; LocationProtoConverter later exports
        // it in millimeters.
        quantizedLocation.setAccuracy((float) (maxDiagonal * 6.367E06 * 0.5));
        // The time goes through setTime so that timeSet records it.
        if (editableLocation.hasTime()) {
            quantizedLocation.setTime(editableLocation.getTime());
        }
        return quantizedLocation;
    }

    /**
     * Private, so quantize is the only way to create an instance; the constructor copies just the
     * provider.
     */
    private QuantizedLocation(EditableLocation editableLocation, long receivedAtMillis) {
        super(editableLocation.getProvider());
        this.source = editableLocation;
        this.receivedAtMillis = receivedAtMillis;
    }

    @Override
    public final boolean hasTime() {
        return this.timeSet;
    }

    @Override
    public final void setTime(long time) {
        this.timeSet = true;
        super.setTime(time);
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
        Presets producer = Presets.GMM_QUANTIZED_DEVICE_LOCATION;
        builder.G();
        message = (com.google.ah.j.a.a.l) builder.b_3;
        if (producer == null) {
            throw new NullPointerException();
        }
        message.c |= 2;
        message.i = producer.number;
        // e.g. 1500 ms becomes 1,500,000 µs; written only after setTime has run.
        if (this.timeSet) {
            long timeMicros = TimeUnit.MILLISECONDS.toMicros(getTime());
            builder.G();
            message = (com.google.ah.j.a.a.l) builder.b_3;
            message.c |= 4;
            message.m = timeMicros;
        }
        return (com.google.ah.j.a.a.l) builder.L();
    }

    @Override
    public final long getElapsedRealtimeMillis() {
        return this.source.getElapsedRealtimeMillis();
    }

    @Override
    public final boolean hasElapsedRealtime() {
        return this.source.hasElapsedRealtime();
    }
}
