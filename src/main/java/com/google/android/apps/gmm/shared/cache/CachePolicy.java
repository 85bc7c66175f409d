package com.google.android.apps.gmm.shared.cache;

/**
 * What a size-bounded cache holds, and so how much of it a memory warning drops: tiles and
 * bitmaps that are cheap to fetch or draw again go whole at the first warning, the rest only when
 * the system is about to stop the app.
 */
public enum CachePolicy {
  SVG_PICTURE(true),
  SVG_BITMAP(true),
  TRAFFIC_TO_PLACE_MINI_MAP_BITMAP(true),
  STALE_TILE(true),
  RECENTLY_UPDATED_TILE(true),
  CURVED_SEGMENTS(true),
  PERSONAL_LABEL_FACTORY(false),
  PERSONAL_PLACE_LABEL_GENERATOR(false),
  INDOOR_METADATA(false),
  INDOOR_LEVEL(false),
  INDOOR_BUILDING(false),
  INDOOR_ACTIVE_LEVELS(false);

  /** Whether the cache is emptied at the first memory warning, not only at a critical one. */
  public final boolean trimEarly;

  CachePolicy(boolean trimEarly) {
    this.trimEarly = trimEarly;
  }
}
