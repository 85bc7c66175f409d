package com.google.android.libraries.performance.primes;

/** Collects flag values for a PrimesFlags; a flag left null is off. */
public final class PrimesFlagsBuilder {
  public Boolean enableLeakDetection;
  public Boolean enableLeakDetectionV2;
  public Boolean disableMemorySummaryMetrics;
  public Boolean enableBatteryExperiment;
  public Boolean enableMagicEyeLog;
  public Boolean enablePersistCrashStats;
  public Boolean enableStartupTrace;
  public Boolean enableUrlAutoSanitization;
  public Boolean enablePrimesForPrimes;
  public Boolean enablePrimesTrace;

  public PrimesFlags build() {
    return new PrimesFlags(this);
  }
}
