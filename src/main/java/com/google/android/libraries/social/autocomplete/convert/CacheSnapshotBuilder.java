/*
 * Abstract fluent builder for CacheSnapshot, with one setter per snapshot property, each returning
 * the builder. CacheSnapshot.builder() starts one with version 0 and en.c() for the person, field,
 * name and contact-ref lists, and toBuilder() goes back from a snapshot.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ContactId;
import com.google.android.libraries.social.autocomplete.affinity.ContactRef;
import com.google.android.libraries.social.autocomplete.affinity.Field;
import com.google.android.libraries.social.autocomplete.affinity.PersonFilter;
import com.google.android.libraries.social.affinity.ProfileInfo;
import com.google.android.libraries.social.autocomplete.affinity.SourceInfo;
import com.google.common.c.en;

public abstract class CacheSnapshotBuilder {

  public abstract CacheSnapshot build();

  public abstract CacheSnapshotBuilder setSyncToken(@javax.annotation.Nullable String syncToken);

  public abstract CacheSnapshotBuilder setProvenance(Provenance provenance);

  public abstract CacheSnapshotBuilder setSuggestions(en<Suggestion> suggestions);

  public abstract CacheSnapshotBuilder setScoringConfig(ProfileInfo scoringConfig);

  public abstract CacheSnapshotBuilder setSourceInfo(@javax.annotation.Nullable SourceInfo sourceInfo);

  /**
   * The version becomes the rank of the SnapshotBuilder that toSnapshotBuilder produces.
   */
  public abstract CacheSnapshotBuilder setVersion(int version);

  public abstract CacheSnapshotBuilder setNames(en<String> names);

  /**
   * Copied into SnapshotBuilder.revision; a value of 0 makes that builder's build() throw
   * NullPointerException.
   */
  public abstract CacheSnapshotBuilder setRevision(int revision);

  public abstract CacheSnapshotBuilder setContactRefs(en<ContactRef> contactRefs);

  public abstract CacheSnapshotBuilder setPrimaryPeople(en<PersonData> people);

  public abstract CacheSnapshotBuilder setSecondaryPeople(en<PersonData> people);

  public abstract CacheSnapshotBuilder setFields(en<Field> people);

  public abstract CacheSnapshotBuilder setFilters(en<PersonFilter> filters);

  /**
   * When null, toSnapshotBuilder substitutes en.c() for the contact ids.
   */
  public abstract CacheSnapshotBuilder setExtraData(@javax.annotation.Nullable en<ContactId> extraData);

  /**
   * toSnapshotBuilder converts only the first four of these.
   */
  public abstract CacheSnapshotBuilder setNestedSnapshots(@javax.annotation.Nullable en<CacheSnapshot> nestedSnapshots);

}
