/*
 * Abstract record of a name, id, provenance and metadata; toSnapshotBuilder creates one per
 * Suggestion, with the suggestion's person id as the name and an empty id.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ApplicationComponent2;
import com.google.android.libraries.social.autocomplete.affinity.Recordable;

public abstract class CacheRecord implements Recordable {
  public abstract String getName();

  @Override public abstract ApplicationComponent2 getMetadata();

  public abstract String getId();

  public abstract Provenance getProvenance();

}
