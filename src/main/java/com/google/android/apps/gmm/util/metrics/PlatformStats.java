/*
 * Collects the PLATFORM_INFRASTRUCTURE metrics as static final log events of five kinds:
 * RawLogEvent, IntLogEvent, BooleanLogEvent, StringLogEvent and ProtoLogEvent. Field initializers
 * and the two static blocks run in textual order the first time the class is initialized, which
 * any read of a field triggers. If any constructor throws there, class initialization fails and
 * every field becomes unreachable. Six ProtoLogEvent fields pass h_2.a as a third constructor
 * argument, and the rest use the two-argument form. Each name string is its field name with the
 * first letter capitalized.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.gms.clearcut.h_2;

/**
 * Platform infrastructure stats.
 */
public final class PlatformStats {
  /** The time to fetch client parameters. */
  public static final RawLogEvent clientParametersFetchTime = new RawLogEvent("ClientParametersFetchTime", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * Pairs with the fetch-time event above but uses IntLogEvent rather than RawLogEvent.
   */
  public static final IntLogEvent clientParametersLoadsFromDisk = new IntLogEvent("ClientParametersLoadsFromDisk", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /** Indicates whether or not compressed strings decompressed successfully. */
  public static final BooleanLogEvent compressedStringsDecompressionSuccessful = new BooleanLogEvent("CompressedStringsDecompressionSuccessful", MetricCategory.PLATFORM_INFRASTRUCTURE);
  /**
   * This is an IntLogEvent, not a BooleanLogEvent like the decompression flag just above it.
   */
  public static final IntLogEvent classNotFoundExceptionRecoveryStatus = new IntLogEvent("ClassNotFoundExceptionRecoveryStatus", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * Six StringLogEvent counters follow, in Bytes and Messages pairs for the All, Compressed and
   * VersionHeader groups.
   */
  public static final StringLogEvent networkSentGmmAllBytes = new StringLogEvent("NetworkSentGmmAllBytes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final StringLogEvent networkSentGmmAllMessages = new StringLogEvent("NetworkSentGmmAllMessages", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final StringLogEvent networkSentGmmCompressedBytes = new StringLogEvent("NetworkSentGmmCompressedBytes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final StringLogEvent networkSentGmmCompressedMessages = new StringLogEvent("NetworkSentGmmCompressedMessages", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final StringLogEvent networkSentGmmVersionHeaderBytes = new StringLogEvent("NetworkSentGmmVersionHeaderBytes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final StringLogEvent networkSentGmmVersionHeaderMessages = new StringLogEvent("NetworkSentGmmVersionHeaderMessages", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * These latency and HTTP or proto byte events use the two-argument ProtoLogEvent constructor,
   * unlike the per-session group below.
   */
  public static final ProtoLogEvent networkLatency = new ProtoLogEvent("NetworkLatency", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final ProtoLogEvent networkSentHttpBytes = new ProtoLogEvent("NetworkSentHttpBytes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final ProtoLogEvent networkReceivedHttpBytes = new ProtoLogEvent("NetworkReceivedHttpBytes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final ProtoLogEvent networkSentProtoBytes = new ProtoLogEvent("NetworkSentProtoBytes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final ProtoLogEvent networkReceivedProtoBytes = new ProtoLogEvent("NetworkReceivedProtoBytes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final ProtoLogEvent networkReceivedBytesPerSecond = new ProtoLogEvent("NetworkReceivedBytesPerSecond", MetricCategory.PLATFORM_INFRASTRUCTURE);
  /**
   * From here through networkReceivedBytesPerSecondDuringSession, each ProtoLogEvent takes h_2.a
   * as a third argument, so a new metric in this group has to pick the matching constructor form.
   */
  public static final ProtoLogEvent networkReceivedBytesPerSession = new ProtoLogEvent("NetworkReceivedBytesPerSession", MetricCategory.PLATFORM_INFRASTRUCTURE, h_2.a);
  public static final ProtoLogEvent networkSentBytesPerSession = new ProtoLogEvent("NetworkSentBytesPerSession", MetricCategory.PLATFORM_INFRASTRUCTURE, h_2.a);
  public static final ProtoLogEvent networkProtosPerSession = new ProtoLogEvent("NetworkProtosPerSession", MetricCategory.PLATFORM_INFRASTRUCTURE, h_2.a);
  public static final ProtoLogEvent networkHttpPerSession = new ProtoLogEvent("NetworkHttpPerSession", MetricCategory.PLATFORM_INFRASTRUCTURE, h_2.a);
  public static final ProtoLogEvent networkSentBytesPerSecondDuringSession = new ProtoLogEvent("NetworkSentBytesPerSecondDuringSession", MetricCategory.PLATFORM_INFRASTRUCTURE, h_2.a);
  public static final ProtoLogEvent networkReceivedBytesPerSecondDuringSession = new ProtoLogEvent("NetworkReceivedBytesPerSecondDuringSession", MetricCategory.PLATFORM_INFRASTRUCTURE, h_2.a);

  // Created but not kept in a field.
  static {
    // This event is constructed during class initialization, after the per-session fields and
    // before networkResourceRequests. No field keeps it, so only its constructor's effects remain.
    new StringLogEvent("NetworkImageRequests", MetricCategory.PLATFORM_INFRASTRUCTURE);
  }

  /**
   * Kept in a field, unlike the NetworkImageRequests event built just above with the same type and
   * category.
   */
  public static final StringLogEvent networkResourceRequests = new StringLogEvent("NetworkResourceRequests", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /** Total time taken for Storage to finish all its database operations. */
  public static final RawLogEvent storageFinishDatabaseOperationsTime = new RawLogEvent("StorageFinishDatabaseOperationsTime", MetricCategory.PLATFORM_INFRASTRUCTURE);

  // Created but not kept in a field.
  static {
    // Four IntLogEvent instances are built and dropped here, named for combinations of account,
    // auth token and Zwieback. They run after storageFinishDatabaseOperationsTime and before
    // gaiaTokenCacheInteraction in initialization order.
    new IntLogEvent("ServerRequestsWithAccountWithoutAuthToken", MetricCategory.PLATFORM_INFRASTRUCTURE);
    new IntLogEvent("ServerRequestsWithAccountWithAuthToken", MetricCategory.PLATFORM_INFRASTRUCTURE);
    new IntLogEvent("ServerRequestsWithoutAccountWithZwieback", MetricCategory.PLATFORM_INFRASTRUCTURE);
    new IntLogEvent("ServerRequestsWithoutAccountWithoutZwieback", MetricCategory.PLATFORM_INFRASTRUCTURE);
  }

  /**
   * Two IntLogEvent fields on token cache and API client connection events.
   */
  public static final IntLogEvent gaiaTokenCacheInteraction = new IntLogEvent("GaiaTokenCacheInteraction", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent googleApiClientConnectionEvent = new IntLogEvent("GoogleApiClientConnectionEvent", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * The leak pair uses a BooleanLogEvent for retention after onDestroy and an IntLogEvent for the
   * stale count at onCreate.
   */
  public static final BooleanLogEvent leakMetricActivityRetainedAfterOnDestroy = new BooleanLogEvent("LeakMetricActivityRetainedAfterOnDestroy", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent leakMetricStaleActivityCountAtOnCreate = new IntLogEvent("LeakMetricStaleActivityCountAtOnCreate", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * A ProtoLogEvent built with the two-argument constructor, so it does not take h_2.a like the
   * per-session network events.
   */
  public static final ProtoLogEvent filteredResourcesHelperInitializationDurationMillis = new ProtoLogEvent("FilteredResourcesHelperInitializationDurationMillis", MetricCategory.PLATFORM_INFRASTRUCTURE);


  /**
   * Sign-in and sign-out are StringLogEvent counters, while the two response-code fields below are
   * IntLogEvent.
   */
  public static final StringLogEvent signInCount = new StringLogEvent("SignInCount", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final StringLogEvent signOutCount = new StringLogEvent("SignOutCount", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent appStartResponseCodes = new IntLogEvent("AppStartResponseCodes", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent appStartResponseCodesOnRetry = new IntLogEvent("AppStartResponseCodesOnRetry", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * Expiration time of the auth token in minutes.
   */
  public static final IntLogEvent authTokenExpirationTimeMinutes = new IntLogEvent("AuthTokenExpirationTimeMinutes", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * Expiration time of the auth token in minutes after a forced refresh.
   */
  public static final IntLogEvent authTokenExpirationTimeMinutesAfterForceRefresh = new IntLogEvent("AuthTokenExpirationTimeMinutesAfterForceRefresh", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /** Count of auth tokens refreshed before expiry. */
  public static final StringLogEvent authTokenRefreshedBeforeExpiry = new StringLogEvent("AuthTokenRefreshedBeforeExpiry", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * Phenotype Heterodyne comparison events begin here, all IntLogEvent: registration, config
   * snapshot and dark-launch diff results. Flag-ID and experiment-ID counts follow.
   */
  public static final IntLogEvent phenotypeHeterodyneRegistrationSuccessful = new IntLogEvent("PhenotypeHeterodyneRegistrationSuccessful", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent phenotypeHeterodyneGetConfigSnapshotSuccessful = new IntLogEvent("PhenotypeHeterodyneGetConfigSnapshotSuccessful", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent phenotypeHeterodyneDarkLaunchDiffResult = new IntLogEvent("PhenotypeHeterodyneDarkLaunchDiffResult", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * Three flag-ID events, named for IDs only in Ph, only in Gws, and with values that differ
   * between Gws and Ph.
   */
  public static final IntLogEvent phenotypeHeterodyneFlagIdsOnlyInPh = new IntLogEvent("PhenotypeHeterodyneFlagIdsOnlyInPh", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent phenotypeHeterodyneFlagIdsOnlyInGws = new IntLogEvent("PhenotypeHeterodyneFlagIdsOnlyInGws", MetricCategory.PLATFORM_INFRASTRUCTURE);
  public static final IntLogEvent phenotypeHeterodyneFlagIdsValuesDiffGwsPh = new IntLogEvent("PhenotypeHeterodyneFlagIdsValuesDiffGwsPh", MetricCategory.PLATFORM_INFRASTRUCTURE);

  /**
   * This is the last initializer in the class, so it is constructed after every other field and
   * static block above.
   */
  public static final IntLogEvent phenotypeHeterodyneExperimentIdsInGws = new IntLogEvent("PhenotypeHeterodyneExperimentIdsInGws", MetricCategory.PLATFORM_INFRASTRUCTURE);

}
