package com.google.android.apps.gmm.shared.tracing.process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Facts about this process that the kernel keeps in /proc/self/stat. */
public final class ProcessInfo {
  /** The start time's place among the fields that follow the command name, which is field 2. */
  private static final int START_TIME_AFTER_NAME = 22 - 3;

  private ProcessInfo() {}

  /** When the process started, in clock ticks since boot (see Jiffies). */
  public static long getCreateTime() throws ProcessException {
    String stat;
    try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/stat"))) {
      stat = reader.readLine();
    } catch (IOException e) {
      throw new ProcessException("Couldn't read /proc/self/stat", e);
    }
    // The command name is in parentheses and may hold spaces, so the fields are counted from
    // after its closing parenthesis.
    int nameEnd = stat == null ? -1 : stat.lastIndexOf(')');
    String[] fields = nameEnd < 0 ? new String[0] : stat.substring(nameEnd + 1).trim().split(" +");
    if (fields.length <= START_TIME_AFTER_NAME) {
      throw new ProcessException("Unexpected /proc/self/stat: " + stat);
    }
    try {
      return Long.parseLong(fields[START_TIME_AFTER_NAME]);
    } catch (NumberFormatException e) {
      throw new ProcessException("Unexpected start time in /proc/self/stat", e);
    }
  }
}
