/*
 * Declares an abstract builder for ResultMetadata whose setters each return the builder so calls
 * can be chained before build().
 */
package com.google.android.libraries.social.autocomplete;

import com.google.common.a.ck;

/**
 * Builder for {@link ResultMetadata}.
 */
public abstract class ResultMetadataBuilder {
  /**
   * The package-private constructor limits subclasses to this package.
   */
  ResultMetadataBuilder() {}

  public abstract ResultMetadataBuilder setStopwatch(ck stopwatch);
  public abstract ResultMetadataBuilder setCount(Integer count);
  public abstract ResultMetadataBuilder setCacheState(CacheState cacheState);
  public abstract ResultMetadataBuilder setDiskState(CacheState diskState);
  public abstract ResultMetadataBuilder setSource(Source source);
  public abstract ResultMetadata build();
}
