/*
 * Projection service that names CarAppHost as its host class and overrides dump to print the
 * host's intent log. It writes a header with the current time from the log's clock, then one line
 * per logged intent with its formatted timestamp and URI. Every block is followed by a blank line.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.directions.IntentEntry;
import com.google.android.apps.gmm.car.directions.IntentLog;
import com.google.android.gms.car.n;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Car projection service hosting {@link CarAppHost}; its dump prints the intent log.
 */
public final class GmmCarProjectionService extends n {

  @Override
  public final Class<? extends com.google.android.gms.car.j_2> a() {
    return CarAppHost.class;
  }
  @Override
  protected final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    // When no host instance exists, dump writes nothing.
    CarAppHost host = (CarAppHost) a.p();
    if (host != null) {
      IntentLog intentLog = host.components.intentLog;
      long timestamp = intentLog.clock.currentTimeMillis();
      String timeStr = IntentLog.TIMESTAMP_FORMAT.format(new Date(timestamp));
      // The capacity 15 is the 13 characters of "Intent log @ " plus the two newlines.
      writer.write(new StringBuilder(15 + String.valueOf(timeStr).length())
          .append("Intent log @ ")
          .append(timeStr)
          .append("\n\n")
          .toString());
      // Entries are copied into an array before printing.
      for (IntentEntry entry : intentLog.entries.toArray(new IntentEntry[0])) {
        long stamp = entry.timestampMillis;
        String timeStampStr = IntentLog.TIMESTAMP_FORMAT.format(new Date(stamp));
        String intent = entry.intent.toUri(0);
        // The capacity is 3 for the " : " separator plus the lengths of the timestamp and the
        // intent URI.
        int l1 = String.valueOf(timeStampStr).length();
        int l2 = String.valueOf(intent).length();
        writer.write(new StringBuilder(3+l1+l2).append(timeStampStr).append(" : ")
            .append(intent).toString());
        writer.write("\n\n");
      }
    }
  }
}
