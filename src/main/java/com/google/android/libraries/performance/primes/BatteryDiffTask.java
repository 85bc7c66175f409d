/*
 * Runs on an executor once stopBatteryDiffMeasurement has paired a start snapshot holder with an
 * end snapshot holder. It asks the renderer's diffCalculator for the difference between the two
 * holders' records. It records the result only when it is a message with options, using the event
 * name, flag and placement captured at construction.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Placement;
import app.model.message.ProtoMessage;

/**
 * Computes the difference between two battery snapshots and records it.
 */
final class BatteryDiffTask implements Runnable {

  private final ChartRenderer renderer;
  private final BatterySnapshotHolder startSnapshot;
  private final BatterySnapshotHolder endSnapshot;
  private final String eventName;
  private final boolean flag;
  private final Placement placement;

  @Override
  public final void run() {
    ChartRenderer renderer = this.renderer;
    BatterySnapshotHolder startSnapshot = this.startSnapshot;
    BatterySnapshotHolder endSnapshot = this.endSnapshot;
    String eventName = this.eventName;
    boolean flag = this.flag;
    Placement placement = this.placement;
    ProtoMessage diff =
        renderer.diffCalculator.computeDiff(
            startSnapshot.getSnapshot().getRecord(), endSnapshot.getSnapshot().getRecord());
    // A null diff, or one whose options are null, is dropped without recording anything.
    if (diff != null && diff.options != null) {
      renderer.recordEvent(eventName, flag, diff, placement);
    }
  }

  BatteryDiffTask(ChartRenderer renderer, BatterySnapshotHolder startSnapshot,
      BatterySnapshotHolder endSnapshot, String eventName, boolean flag, Placement placement) {
    this.renderer = renderer;
    this.startSnapshot = startSnapshot;
    this.endSnapshot = endSnapshot;
    this.eventName = eventName;
    this.flag = flag;
    this.placement = placement;
  }
}
