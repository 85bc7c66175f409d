/*
 * Abstract fluent builder for CacheRecord, with setters that return the builder.
 * getOptionalMetadata lets a caller inspect metadata before build(); toSnapshotBuilder uses its
 * a() check to fall back to a blank ApplicationComponent2.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ApplicationComponent2;

public abstract class CacheRecordBuilder {

  public abstract CacheRecordBuilder setMetadata(ApplicationComponent2 metadata);

  public abstract CacheRecordBuilder setProvenance(Provenance provenance);

  public abstract CacheRecordBuilder setName(String name);

  public abstract com.google.common.base.Optional<ApplicationComponent2> getOptionalMetadata();

  public abstract CacheRecord build();

  public abstract CacheRecordBuilder setId(String id);

}
