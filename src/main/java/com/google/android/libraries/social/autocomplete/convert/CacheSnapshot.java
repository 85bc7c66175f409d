/*
 * Abstract snapshot of cached people, fields, filters, names, contact refs and suggestions, with
 * the conversion into a SnapshotBuilder and from there a Cluster. The static block builds two
 * placeholder constants, EMPTY_PERSON and EMPTY_FIELD, once. The getAll accessors pair each list
 * with a predicate that rejects those constants by reference. toSnapshotBuilder copies scalar
 * state, cuts filter and field metadata down to ids, turns people into Candidates and suggestions
 * into CacheRecords, and recurses into at most four nested snapshots.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ApplicationComponent2;
import com.google.android.libraries.social.autocomplete.affinity.ApplicationComponent2Builder;
import com.google.android.libraries.social.autocomplete.affinity.ContactId;
import com.google.android.libraries.social.autocomplete.affinity.ContactRef;
import com.google.android.libraries.social.autocomplete.affinity.Field;
import com.google.android.libraries.social.autocomplete.affinity.FieldBuilder;
import com.google.android.libraries.social.autocomplete.affinity.KeyType;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.autocomplete.affinity.PersonFilter;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;
import com.google.android.libraries.social.affinity.ProfileInfo;
import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.android.libraries.social.autocomplete.affinity.SourceInfo;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;

// Cached people, fields, filters and suggestions, convertible into a
// SnapshotBuilder.
public abstract class CacheSnapshot {

  public abstract en<Suggestion> getSuggestions();

  public abstract Provenance getProvenance();

  public abstract en<String> getNames();

  public abstract en<ContactRef> getContactRefs();

  public abstract en<PersonData> getPrimaryPeople();

  public abstract en<PersonData> getSecondaryPeople();

  public abstract en<Field> getFields();

  public abstract en<PersonFilter> getFilters();

  public abstract ProfileInfo getScoringConfig();

  @javax.annotation.Nullable
  public abstract SourceInfo getSourceInfo();

  public abstract int getVersion();

  @javax.annotation.Nullable
  public abstract en<ContactId> getExtraData();

  @javax.annotation.Nullable
  public abstract String getSyncToken();

  public abstract int getRevision();

  @javax.annotation.Nullable
  public abstract en<CacheSnapshot> getNestedSnapshots();

  public abstract CacheSnapshotBuilder toBuilder();

  // Placeholder person that getAllPeople() leaves out.
  public static final PersonData EMPTY_PERSON;

  /**
   * The comparison is by reference, so a distinct person whose content equals EMPTY_PERSON still
   * passes.
   */
  public static final boolean isNotSentinelPerson(PersonData person) {
    return person != EMPTY_PERSON;
  }

  /**
   * The primary and secondary lists are each wrapped in a gy with their own predicate, and both
   * predicates compare the same way. Both wrappers go to cr.a, the primary one first. A null list
   * throws NullPointerException.
   */
  public final Iterable<PersonData> getAllPeople() {
    en<PersonData> primary = getPrimaryPeople();
    com.google.common.a.bi primPred = (com.google.common.a.bi<PersonData>) CacheSnapshot::isNotSentinelPerson;

    if (primary == null) throw new NullPointerException();
    if (primPred == null) throw new NullPointerException();
    com.google.common.c.gy g1 = new com.google.common.c.gy(primary, primPred);

    en<PersonData> secondary = getSecondaryPeople();
    com.google.common.a.bi secPred = (com.google.common.a.bi<PersonData>) CacheSnapshot::isPersonPresent;
    if (secondary == null) throw new NullPointerException();
    if (secPred == null) throw new NullPointerException();
    com.google.common.c.gy g2 = new com.google.common.c.gy(secondary, secPred);

    return cr.a(g1, g2);
  }

  public static final boolean isNotSentinelField(Field field) { return field != EMPTY_FIELD; }

  // Placeholder field that getAllFields() leaves out.
  private static final Field EMPTY_FIELD;

  static {
    PersonDataBuilder emptyPerson = new EmptyPersonDataBuilder().setFields(en.c())
        .setSyncState(SyncMarker.DEFAULT)
        .setTypeValue(PersonType.PROFILE_ID)
        .setName("")
        .setLabel("")
        .setMetadata(ApplicationComponent2.builder().build());
    // Type and label must be set before this call, because the key is derived from the builder's
    // own getType and getLabel.
    emptyPerson.setKey(Person.keyFor(emptyPerson.getType(), emptyPerson.getLabel()));
    EMPTY_PERSON = emptyPerson.build();

    FieldBuilder emptyFieldBuilder = Field.builder().setKey("");
    ApplicationComponent2Builder emptyFieldMetadata = ApplicationComponent2.builder();
    ShareFlag flag = ShareFlag.PAPI_TOPN;
    emptyFieldMetadata.flags.add(flag);
    emptyFieldMetadata.scoringConfig = ProfileInfo.DEFAULT;
    // The score is read from ProfileInfo.DEFAULT, so it matches the scoring config set on the same
    // metadata one line above.
    emptyFieldMetadata.score = ProfileInfo.DEFAULT.getWeight();
    EMPTY_FIELD = (Field) ((FieldBuilder) emptyFieldBuilder.setMetadata(emptyFieldMetadata.build()))
        .setKeyType(KeyType.UNKNOWN_KEY_TYPE)
        .build();
  }

  /**
   * A null fields list throws NullPointerException; otherwise the list is wrapped with
   * isNotSentinelField.
   */
  public final Iterable<Field> getAllFields() {
    en<Field> fields = getFields();
    com.google.common.a.bi fieldPred = (com.google.common.a.bi<Field>) CacheSnapshot::isNotSentinelField;
    if (fields == null) throw new NullPointerException();
    if (fieldPred == null) throw new NullPointerException();
    return new com.google.common.c.gy(fields, fieldPred);
  }

  public static final boolean isPersonPresent(PersonData person) { return person != EMPTY_PERSON; }

  /**
   * Requires non-null metadata with a non-null scoringConfig. A weight of exactly 0.0, or any
   * negative weight, returns false.
   */
  public static final boolean hasScore(PersonData obj) { return (obj.getMetadata().scoringConfig.getWeight() > 0.0D); }

  /**
   * Sets version 0 and en.c() for the five list properties. This method sets no provenance,
   * scoring config, filters, suggestions, revision or nested snapshots.
   */
  public static CacheSnapshotBuilder builder() {
    return new EmptySnapshotBuilder()
        .setVersion(0)
        .setPrimaryPeople(en.c())
        .setFields(en.c())
        .setSecondaryPeople(en.c())
        .setNames(en.c())
        .setContactRefs(en.c());
  }

  /**
   * Returns the builder unbuilt, so the caller's build() throws NullPointerException if the
   * revision is 0. The display name, scoring config and score all come from the one
   * getScoringConfig() value.
   */
  public final SnapshotBuilder toSnapshotBuilder(boolean excludeEmptyScore) {
    SnapshotBuilder builder = new SnapshotBuilder();
    builder.revision = getRevision();
    builder.provenanceSet = getProvenance().getProvenances();
    builder.displayName = getScoringConfig().getDisplayName();
    builder.scoringConfig = getScoringConfig();
    builder.score = getScoringConfig().getWeight();
    builder.keys = getNames();
    builder.sourceInfo = getSourceInfo();
    builder.contactRefs = getContactRefs();

    // Each filter keeps its content, but its metadata is replaced by a fresh one that holds only
    // the filter's id; fields in the next loop get the same treatment.
    for (PersonFilter filter : getFilters()) {
      PersonFilter preImage = filter.toBuilder()
          .setMetadata(ApplicationComponent2.builder()
            .setId(filter.getId()).build())
        .build();
      builder.personFilters.add(preImage);
    }
    for (Field field : getAllFields()) {
      Field fieldCopy = (Field) ((FieldBuilder) field.toBuilder()
          .setMetadata(
            ApplicationComponent2.builder()
              .setId(field.getId()).build()))
            .build();
      builder.fieldValues.add(fieldCopy);
    }

    Iterable<PersonData> people;
    // With excludeEmptyScore, the combined people are also wrapped with hasScore, which needs
    // every person's metadata and scoringConfig to be non-null.
    if (excludeEmptyScore) {
      Iterable<PersonData> allPeople = getAllPeople();
      com.google.common.a.bi scorePred = (com.google.common.a.bi<PersonData>) CacheSnapshot::hasScore;
      if (allPeople == null) throw new NullPointerException();
      if (scorePred == null) throw new NullPointerException();
      people = new com.google.common.c.gy(allPeople, scorePred);
    } else {
      people = getAllPeople();
    }
    for (PersonData person : people) {
      Candidate candidate = Candidate.builderFrom(person).build();
      builder.candidates.add(candidate);
    }

    // Each suggestion becomes one CacheRecord. It has an empty id, the person id as its name and
    // the snapshot's provenance. Its metadata carries the provenance flags plus the suggestion's
    // source, label and suggested flag.
    if (!getSuggestions().isEmpty()) {
      for (Suggestion suggestion : getSuggestions()) {
        CacheRecordBuilder recordMaker = new EmptyCacheRecordBuilder()
            .setId("")
            .setName(suggestion.getPersonId())
            .setProvenance(getProvenance());

        ApplicationComponent2Builder metadata = ApplicationComponent2.builder();
        // getProvenances returns a new EnumSet on each call, so no two records share a flag set.
        metadata.flags = getProvenance().getProvenances();
        CacheRecordBuilder altData = recordMaker.setMetadata(metadata
          .setSource(suggestion.getSource())
          .setSuggestionLabel(suggestion.getSuggestionLabel())
          .setSuggested(suggestion.isSuggested()).build());

        if (!altData.getOptionalMetadata().a()) {
          altData.setMetadata(ApplicationComponent2.builder().build());
        }
        CacheRecord record = altData.build();
        builder.records.add(record);
      }
    } else {
      // With no suggestions, records keeps the builder's own list unless the iterator from
      // collection.a.or(collection) has a first element, in which case records becomes en.c().
      cr collection = (people instanceof cr) ? (cr)people : new cs(people, people);
      boolean hasPeople = ((Iterable)collection.a.or(collection)).iterator().hasNext();
      if (hasPeople) {
        builder.records = en.c();
      }
    }

    builder.rank = getVersion();
    // Null extra data becomes en.c() instead of leaving contactIds null.
    builder.contactIds = (getExtraData() != null) ? getExtraData() : en.c();
    builder.syncToken = getSyncToken();

    // Example: with six nested snapshots, only indices 0 to 3 are converted. Each uses the same
    // excludeEmptyScore and is built at once, so a nested snapshot with revision 0 throws
    // NullPointerException here.
    if (getNestedSnapshots() != null) {
      int n = Math.min(getNestedSnapshots().size(), 4);
      for (int i = 0; i < n; i++) {
        final Cluster snapshot = ((CacheSnapshot) getNestedSnapshots().get(i))
          .toSnapshotBuilder(excludeEmptyScore).build();
        if (builder.nestedSnapshots.size() < 4) builder.nestedSnapshots.add(snapshot);
      }
    }
    return builder;
  }

}
