/*
 * Holds fixed lookup tables between related enums: ranking signals to the ranking features they
 * feed, and cache sizes to and from their proto form.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.contactranking.SignalType;
import com.google.android.libraries.social.autocomplete.core.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.RankingFeature;
import com.google.android.libraries.social.autocomplete.core.proto.CacheSizeProto;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.kc;

public final class CacheMappings {

  /**
   * Only these five signal types have a ranking feature; looking up any other signal finds no
   * entry.
   */
  public static final ev<SignalType, RankingFeature> featureMap = kc.a(new ex()
      .a(SignalType.FIELD_SECONDS_SINCE_LAST_TIME_USED, RankingFeature.FIELD_SECONDS_SINCE_LAST_TIME_USED)
      .a(SignalType.FIELD_TIMES_USED, RankingFeature.FIELD_TIMES_USED)
      .a(SignalType.IS_SECONDARY_GOOGLE_ACCOUNT, RankingFeature.IS_SECONDARY_GOOGLE_ACCOUNT)
      .a(SignalType.SECONDS_SINCE_LAST_TIME_CONTACTED, RankingFeature.SECONDS_SINCE_LAST_TIME_CONTACTED)
      .a(SignalType.TIMES_CONTACTED, RankingFeature.TIMES_CONTACTED)
      .a());

  /**
   * Maps each of the two cache sizes to its proto constant.
   */
  public static final ev<CacheSize, CacheSizeProto> cacheSizeMap = kc.a(new ex()
      .a(CacheSize.BIG_CACHE, CacheSizeProto.BIG_CACHE)
      .a(CacheSize.SMALL_CACHE, CacheSizeProto.SMALL_CACHE)
      .a());

  /**
   * The inverse of cacheSizeMap, used to read a cache size back from its proto form.
   */
  public static final ev<CacheSizeProto, CacheSize> cacheTypeMap = kc.a(new ex()
      .a(CacheSizeProto.BIG_CACHE, CacheSize.BIG_CACHE)
      .a(CacheSizeProto.SMALL_CACHE, CacheSize.SMALL_CACHE)
      .a());
}
