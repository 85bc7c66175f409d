package com.google.android.libraries.social.autocomplete;

import com.google.common.a.ck;

/**
 * Metadata of a result set, logged by {@link MetricsReporter#logResult}.
 */
public abstract class ResultMetadata {

  ResultMetadata() {}

  @f.a.a_2
  public abstract ck getStopwatch();

  @f.a.a_2
  public abstract Integer getCount();

  public abstract CacheState getCacheState();

  public abstract CacheState getDiskState();

  public abstract Source getSource();
}
