package com.google.android.apps.gmm.util.metrics;

/**
 * Holds the sync metric events as public static final constants, created once when the class is
 * first initialized. Every event here is filed under MetricCategory.SYNC, and each name string is
 * the field name with its first letter capitalized; keep that pattern when adding one. The
 * sign-out and account-switch counts are StringLogEvents, not IntLogEvents, despite their Count
 * names. The per-type update durations are all RawLogEvents, and a duration for a new sync type
 * belongs beside them.
 */
public final class SyncMetrics {

    /**
     * The number of entities read during the sync.
     */
    public static final IntLogEvent syncReadCount =
            new IntLogEvent("SyncReadCount", MetricCategory.SYNC);

    /**
     * The number of entities written during the sync.
     */
    public static final IntLogEvent syncWriteCount =
            new IntLogEvent("SyncWriteCount", MetricCategory.SYNC);

    /**
     * The number of times sync was triggered.
     */
    public static final IntLogEvent syncTriggerCount =
            new IntLogEvent("SyncTriggerCount", MetricCategory.SYNC);

    /**
     * The number of times user triggered sign out of account
     */
    public static final StringLogEvent syncSignOutCount =
            new StringLogEvent("SyncSignOutCount", MetricCategory.SYNC);

    /**
     * The number of times user switched accounts
     */
    public static final StringLogEvent syncSwitchAccountsCount =
            new StringLogEvent("SyncSwitchAccountsCount", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "contact" type.
     */
    public static final RawLogEvent syncContactSyncUpdateDuration =
            new RawLogEvent("SyncContactSyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "contact address" type.
     */
    public static final RawLogEvent syncContactAddressSyncUpdateDuration =
            new RawLogEvent("SyncContactAddressSyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "my maps" type.
     */
    public static final RawLogEvent syncMyMapsSyncUpdateDuration =
            new RawLogEvent("SyncMyMapsSyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "starred place" type.
     */
    public static final RawLogEvent syncStarredPlaceSyncUpdateDuration =
            new RawLogEvent("SyncStarredPlaceSyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "tutorial history" type.
     */
    public static final RawLogEvent syncTutorialHistorySyncUpdateDuration =
            new RawLogEvent("SyncTutorialHistorySyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "parking location" type.
     */
    public static final RawLogEvent syncParkingLocationSyncUpdateDuration =
            new RawLogEvent("SyncParkingLocationSyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "alias" type.
     */
    public static final RawLogEvent syncAliasSyncUpdateDuration =
            new RawLogEvent("SyncAliasSyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "SavesListSync" type.
     */
    public static final RawLogEvent syncSavesListSyncUpdateDuration =
            new RawLogEvent("SyncSavesListSyncUpdateDuration", MetricCategory.SYNC);

    /**
     * The time taken for a sync update for the "SavesItemSync" type.
     */
    public static final RawLogEvent syncSavesItemSyncUpdateDuration =
            new RawLogEvent("SyncSavesItemSyncUpdateDuration", MetricCategory.SYNC);

}
