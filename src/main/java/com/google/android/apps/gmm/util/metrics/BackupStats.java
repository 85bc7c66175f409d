/*
 * Holds the backup and restore counters as shared static StringLogEvent constants, each built from
 * its name string and the BACKUP category. Java builds all ten in textual order the first time any
 * field of the class is read, because none of them is a compile-time constant, so every caller
 * shares one instance per metric.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Backup statistics.
 */
public final class BackupStats {
  public static final StringLogEvent backupRequestCount = new StringLogEvent("BackupRequestCount", MetricCategory.BACKUP);
  public static final StringLogEvent backupStartCount = new StringLogEvent("BackupStartCount", MetricCategory.BACKUP);
  public static final StringLogEvent backupCompleteCount = new StringLogEvent("BackupCompleteCount", MetricCategory.BACKUP);
  public static final StringLogEvent restoreStartCount = new StringLogEvent("RestoreStartCount", MetricCategory.BACKUP);
  public static final StringLogEvent restoreCompleteCount = new StringLogEvent("RestoreCompleteCount", MetricCategory.BACKUP);
  /**
   * The NonEmpty pair is a second start and complete pair beside the plain restore pair above.
   * Which pair a caller logs to is decided outside this class.
   */
  public static final StringLogEvent restoreNonEmptyStartCount = new StringLogEvent("RestoreNonEmptyStartCount", MetricCategory.BACKUP);
  public static final StringLogEvent restoreNonEmptyCompleteCount = new StringLogEvent("RestoreNonEmptyCompleteCount", MetricCategory.BACKUP);
  /**
   * Three invalid-preference counters follow. Each later name extends the first with the outcome,
   * Restored or StillInvalid.
   */
  public static final StringLogEvent restoreInvalidPreference = new StringLogEvent("RestoreInvalidPreference", MetricCategory.BACKUP);
  public static final StringLogEvent restoreInvalidPreferenceRestored = new StringLogEvent("RestoreInvalidPreferenceRestored", MetricCategory.BACKUP);
  public static final StringLogEvent restoreInvalidPreferenceStillInvalid = new StringLogEvent("RestoreInvalidPreferenceStillInvalid", MetricCategory.BACKUP);

}
