/*
 * Abstract value for one person: type, label, key, metadata, optional photo, fields, sync marker
 * and source. CacheSnapshot holds these as primary and secondary people, turns each into a
 * Candidate, and keeps EMPTY_PERSON as a placeholder compared by reference.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ApplicationComponent2;
import com.google.android.libraries.social.autocomplete.affinity.PersonField;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;
import com.google.android.libraries.social.autocomplete.affinity.Photo;
import com.google.common.c.en;

// Record representing a person with string fields and metadata.
public abstract class PersonData {
  public abstract PersonType getType();

  public abstract String getLabel();

  public abstract ApplicationComponent2 getMetadata();

  public abstract String getKey();

  @javax.annotation.Nullable
  public abstract Photo getPhoto();

  public abstract en<PersonField> getFields();

  public abstract SyncMarker getSyncState();

  public abstract String getSource();

}
