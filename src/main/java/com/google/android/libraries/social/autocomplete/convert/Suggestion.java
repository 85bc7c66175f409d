/*
 * Abstract value holding a person id, a source, an optional label and a suggested flag;
 * toSnapshotBuilder turns each one into a CacheRecord.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.affinity.EntityType;

public abstract class Suggestion {
  public abstract String getPersonId();

  public abstract EntityType getSource();

  @javax.annotation.Nullable
  public abstract String getSuggestionLabel();

  public abstract boolean isSuggested();

}
