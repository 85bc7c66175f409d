/*
 * Declares the map disk-cache events as shared constants under MetricCategory.MAP, each built once
 * when the class is first initialized. Tile failures are counted with IntLogEvents, resource, open
 * and recreate failures with StringLogEvents, and cache operations are timed with RawLogEvents or
 * ProtoLogEvents. Each name string is the field name with its first letter upper-cased.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Metrics for the map disk cache.
 */
public final class MapCacheMetrics {

  /** Count of tiles with a failed checksum. */
  public static final IntLogEvent tilesCorruptFromChecksumMismatch = new IntLogEvent(
      "TilesCorruptFromChecksumMismatch",
      MetricCategory.MAP);

  /** Count of tiles deleted because of an invalid cache time. */
  public static final IntLogEvent tilesDeletedFromInvalidCacheTime = new IntLogEvent(
      "TilesDeletedFromInvalidCacheTime",
      MetricCategory.MAP);

  /** Count of tiles expired from the disk cache. */
  public static final IntLogEvent tilesExpiredFromDiskCache = new IntLogEvent(
      "TilesExpiredFromDiskCache",
      MetricCategory.MAP);

  /** Count of tiles that were unable to be read from the cache. */
  public static final IntLogEvent tileStoreTileReadErrors = new IntLogEvent(
      "TileStoreTileReadErrors",
      MetricCategory.MAP);

  /** Count of tiles that were unable to be written to the cache. */
  public static final IntLogEvent tileStoreTileWriteErrors =
      new IntLogEvent("TileStoreTileWriteErrors",
      MetricCategory.MAP);

  public static final RawLogEvent diskCacheFlushWritesTime =
      new RawLogEvent("DiskCacheFlushWritesTime", MetricCategory.MAP);

  /**
   * Resource read, write and checksum failures are StringLogEvents, while the matching tile
   * failures above are IntLogEvents.
   */
  public static final StringLogEvent diskCacheResourceReadErrors =
      new StringLogEvent("DiskCacheResourceReadErrors", MetricCategory.MAP);

  public static final StringLogEvent diskCacheResourceWriteErrors =
      new StringLogEvent("DiskCacheResourceWriteErrors", MetricCategory.MAP);

  public static final StringLogEvent diskCacheResourceChecksumMismatch =
      new StringLogEvent("DiskCacheResourceChecksumMismatch", MetricCategory.MAP);

  /**
   * Open failures have a StringLogEvent here and a separate IntLogEvent for the error code in the
   * next field.
   */
  public static final StringLogEvent diskCacheOpenFailures =
      new StringLogEvent("DiskCacheOpenFailures", MetricCategory.MAP);

  public static final IntLogEvent diskCacheOpenFailureErrorCode =
      new IntLogEvent("DiskCacheOpenFailureErrorCode", MetricCategory.MAP);

  /**
   * Compaction and expired-tile deletion are declared in pairs, each with a RawLogEvent time
   * followed by a ProtoLogEvent total time.
   */
  public static final RawLogEvent diskCacheCompactTime =
      new RawLogEvent("DiskCacheCompactTime", MetricCategory.MAP);

  public static final ProtoLogEvent diskCacheCompactTotalTime =
      new ProtoLogEvent("DiskCacheCompactTotalTime", MetricCategory.MAP);

  public static final RawLogEvent diskCacheDeleteExpiredTilesTime =
      new RawLogEvent("DiskCacheDeleteExpiredTilesTime", MetricCategory.MAP);

  public static final ProtoLogEvent diskCacheDeleteExpiredTilesTotalTime =
      new ProtoLogEvent("DiskCacheDeleteExpiredTilesTotalTime", MetricCategory.MAP);

  /**
   * This is an IntLogEvent, while the recreate failures that follow are a StringLogEvent, like the
   * open failures.
   */
  public static final IntLogEvent diskCacheDeleted =
      new IntLogEvent("DiskCacheDeleted", MetricCategory.MAP);

  public static final StringLogEvent diskCacheRecreateFailures =
      new StringLogEvent("DiskCacheRecreateFailures", MetricCategory.MAP);

  /**
   * This is the only event in this class given a third constructor argument,
   * BucketConfig.sizeBuckets; the others take just a name and a category.
   */
  public static final ProtoLogEvent diskCacheSizeOnStartup =
      new ProtoLogEvent("DiskCacheSizeOnStartup", MetricCategory.MAP, BucketConfig.sizeBuckets);

  /**
   * Read and write times for resources and tiles are four RawLogEvents, followed by a fifth for
   * deleting empty tiles.
   */
  public static final RawLogEvent diskCacheReadResourceTime =
      new RawLogEvent("DiskCacheReadResourceTime", MetricCategory.MAP);

  public static final RawLogEvent diskCacheReadTileTime =
      new RawLogEvent("DiskCacheReadTileTime", MetricCategory.MAP);

  public static final RawLogEvent diskCacheWriteResourceTime =
      new RawLogEvent("DiskCacheWriteResourceTime", MetricCategory.MAP);

  public static final RawLogEvent diskCacheWriteTileTime =
      new RawLogEvent("DiskCacheWriteTileTime", MetricCategory.MAP);

  public static final RawLogEvent diskCacheDeleteEmptyTilesTime =
      new RawLogEvent("DiskCacheDeleteEmptyTilesTime", MetricCategory.MAP);

  /**
   * The min-priority query and both table-trim times are ProtoLogEvents, whereas vacuum time below
   * is a RawLogEvent.
   */
  public static final ProtoLogEvent diskCacheMinPriorityQueryTime =
      new ProtoLogEvent("DiskCacheMinPriorityQueryTime", MetricCategory.MAP);

  public static final ProtoLogEvent diskCacheResourceTableTrimTime =
      new ProtoLogEvent("DiskCacheResourceTableTrimTime", MetricCategory.MAP);

  public static final ProtoLogEvent diskCacheTileTableTrimTime =
      new ProtoLogEvent("DiskCacheTileTableTrimTime", MetricCategory.MAP);

  public static final RawLogEvent diskCacheVacuumTime =
      new RawLogEvent("DiskCacheVacuumTime", MetricCategory.MAP);

  /**
   * The last two events, file location and available-space restriction, are IntLogEvents.
   */
  public static final IntLogEvent diskCacheFileLocation =
      new IntLogEvent("DiskCacheFileLocation", MetricCategory.MAP);

  public static final IntLogEvent diskCacheAvailableSpaceRestricted =
      new IntLogEvent("DiskCacheAvailableSpaceRestricted", MetricCategory.MAP);
}
