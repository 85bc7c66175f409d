/*
 * Reads Primes feature flags through the flags library and packs them into a new PrimesFlags. Nine
 * boolean flags are read under a Gservices prefix scoped to the app's package, each defaulting to
 * the matching value of the passed config; disable_memory_summary_metrics is read under the shared
 * prefix with default false. Flag is initialized from the context if needed before any value is
 * read, and each value is then copied into a new PrimesFlagsBuilder.
 */
package com.google.android.libraries.performance.primes.gservices;

import android.content.Context;

import com.google.android.libraries.flags.Flag;
import com.google.android.libraries.flags.FlagConfig;
import com.google.android.libraries.performance.primes.PrimesFlags;
import com.google.android.libraries.performance.primes.PrimesFlagsBuilder;

import java.util.HashMap;
import java.util.Map;

/** Loads Primes flags. */
public final class FlagsLoader {

  static PrimesFlags loadFlags(Context context, PrimesFlags config) {
    // Package-scoped prefix: for package com.example.app it is primes:com.example.app:.
    FlagConfig rootFlagsConfig =
        new FlagConfig("primes-ph")
            .withFlagName("PrimesFlagsFeature__")
            .withGservicesPrefix(String.format("primes:%s:", context.getPackageName()))
            .withDebugBypassIgnored();
    // Same config name and flag name as above, but with the prefix shared by all packages.
    FlagConfig defaultFlagsConfig =
        new FlagConfig("primes-ph")
            .withFlagName("PrimesFlagsFeature__")
            .withGservicesPrefix("primes:")
            .withDebugBypassIgnored();

    // Defaults come from config, so the caller's values hold wherever a flag yields its default.
    FlagDefinition[] rootFlagDefinition =
        new FlagDefinition[] {
          new FlagDefinition("enable_leak_detection", config.enableLeakDetection),
          new FlagDefinition("enable_leak_detection_v2", config.enableLeakDetectionV2),
          new FlagDefinition("enable_battery_experiment", config.enableBatteryExperiment),
          new FlagDefinition("enable_magic_eye_log", config.enableMagicEyeLog),
          new FlagDefinition("enable_startup_trace", config.enableStartupTrace),
          new FlagDefinition("enable_url_auto_sanitization", config.enableUrlAutoSanitization),
          new FlagDefinition("enable_persist_crash_stats", config.enablePersistCrashStats),
          new FlagDefinition("enable_primes_for_primes", config.enablePrimesForPrimes),
          new FlagDefinition("enable_primes_trace", config.enablePrimesTrace),
        };
    // Maps flag name to Flag so values are read back below by the same names.
    Map<String, Flag<?>> flagMap = new HashMap<>();

    for (FlagDefinition definition : rootFlagDefinition) {
      flagMap.put(
          definition.flagName,
          Flag.ofBoolean(rootFlagsConfig, definition.flagName, definition.defaultValue));
    }
    Flag<Boolean> disableMemoryMetricFlag =
        Flag.ofBoolean(defaultFlagsConfig, "disable_memory_summary_metrics", false);
    flagMap.put("disable_memory_summary_metrics", disableMemoryMetricFlag);
    // Initialization must happen before the get calls below; an existing appContext is kept.
    if (Flag.appContext == null) {
      Flag.init(context);
    }

    // Each lookup key must match a name put in flagMap, or get on the null entry throws
    // NullPointerException.
    Boolean enableLeakDetectionV2 = (Boolean) flagMap.get("enable_leak_detection_v2").get();
    Boolean disableMemoryMetric = (Boolean) flagMap.get("disable_memory_summary_metrics").get();
    Boolean enableLeakDetection = (Boolean) flagMap.get("enable_leak_detection").get();
    Boolean enableBatteryExperiment = (Boolean) flagMap.get("enable_battery_experiment").get();
    Boolean enableMagicEye = (Boolean) flagMap.get("enable_magic_eye_log").get();
    Boolean enablePersistCrashStats = (Boolean) flagMap.get("enable_persist_crash_stats").get();
    Boolean enableStartupTrace = (Boolean) flagMap.get("enable_startup_trace").get();
    Boolean enableUrlAutoSanitization =
        (Boolean) flagMap.get("enable_url_auto_sanitization").get();
    Boolean enablePrimesForPrimes = (Boolean) flagMap.get("enable_primes_for_primes").get();
    Boolean enablePrimesTrace = (Boolean) flagMap.get("enable_primes_trace").get();

    // Builder fields not assigned here keep their builder defaults rather than values from config.
    PrimesFlagsBuilder builder = new PrimesFlagsBuilder();
    builder.enableLeakDetection = enableLeakDetection;
    builder.enableLeakDetectionV2 = enableLeakDetectionV2;
    builder.disableMemorySummaryMetrics = disableMemoryMetric;
    builder.enableBatteryExperiment = enableBatteryExperiment;
    builder.enableMagicEyeLog = enableMagicEye;
    builder.enablePersistCrashStats = enablePersistCrashStats;
    builder.enableStartupTrace = enableStartupTrace;
    builder.enableUrlAutoSanitization = enableUrlAutoSanitization;
    builder.enablePrimesForPrimes = enablePrimesForPrimes;
    builder.enablePrimesTrace = enablePrimesTrace;
    return builder.build();
  }
}
