/*
 * Wraps a BLE beacon event as a hypothesis update that can only be logged. Its timestamp is the
 * event time in milliseconds, writeToLog copies the beacon fields, and applyToState always throws.
 */
package com.google.android.apps.gmm.location.filter.observations;

import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.android.apps.gmm.location.rawlocationevents.BleBeaconEvent;
import com.google.common.logging.proto.gh;
import com.google.common.logging.proto.gi;

import java.util.concurrent.TimeUnit;

public final class BleBeaconObservation extends HypothesisUpdate {
    public final BleBeaconEvent beaconEvent;

    public BleBeaconObservation(BleBeaconEvent beaconEvent) {
        // toMillis truncates, so 1,999,999 ns becomes 1 ms.
        super(TimeUnit.NANOSECONDS.toMillis(beaconEvent.getTimeNanos()));
        this.beaconEvent = beaconEvent;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void writeToLog(gi logBuilder) {
        // The Eddystone id is logged as its two 64-bit halves, followed by RSSI and transmit power
        // level. Each has its own presence bit in d: 8192, 16384, 32768 and 65536.
        long mostSignificantBits = this.beaconEvent.getEddystoneIdMostSigBits();
        logBuilder.G();
        gh mostSigBitsEntry = (gh) logBuilder.b_3;
        mostSigBitsEntry.d |= 8192;
        mostSigBitsEntry.h = mostSignificantBits;
        long leastSignificantBits = this.beaconEvent.getEddystoneIdLeastSigBits();
        logBuilder.G();
        gh leastSigBitsEntry = (gh) logBuilder.b_3;
        leastSigBitsEntry.d |= 16384;
        leastSigBitsEntry.g = leastSignificantBits;
        int rssi = this.beaconEvent.getRssi();
        logBuilder.G();
        gh rssiEntry = (gh) logBuilder.b_3;
        rssiEntry.d |= 32768;
        rssiEntry.b = rssi;
        int txLevel = this.beaconEvent.getTxPowerLvl();
        logBuilder.G();
        gh txPowerEntry = (gh) logBuilder.b_3;
        txPowerEntry.d |= 65536;
        txPowerEntry.c = txLevel;
    }

    @Override // com.google.android.apps.gmm.location.filter.state.HypothesisUpdate
    public final void applyToState(SegmentHypothesis segmentHypothesis) {
        String description = String.valueOf(this);
        // The capacity hint 47 is the length of the fixed message prefix, and description comes
        // from this object's toString.
        throw new UnsupportedOperationException(new StringBuilder(description.length() + 47).append("applyToSegmentHypothesis() is not supported by ").append(description).toString());
    }
}
