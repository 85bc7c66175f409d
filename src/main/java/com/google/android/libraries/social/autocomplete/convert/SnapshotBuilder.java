/*
 * Mutable accumulator of cluster state that produces a Cluster. Its public fields are filled
 * either directly, as CacheSnapshot.toSnapshotBuilder does, or by mergeFrom, which copies one or
 * more Clusters of the same kind into it. build() passes each list through en.a into a new Cluster
 * and needs a non-zero revision first.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ContactId;
import com.google.android.libraries.social.autocomplete.affinity.ContactRef;
import com.google.android.libraries.social.autocomplete.affinity.Field;
import com.google.android.libraries.social.autocomplete.affinity.PersonFilter;
import com.google.android.libraries.social.affinity.ProfileInfo;
import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.android.libraries.social.autocomplete.affinity.SourceInfo;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

// Collects the state of a snapshot and builds a Cluster from it.
public final class SnapshotBuilder {
  public int rank;
  public String syncToken;
  @javax.annotation.Nullable
  public SourceInfo sourceInfo;
  public en<ContactId> contactIds;
  public List<Field> fieldValues;
  public String displayName;
  public double score;
  public ProfileInfo scoringConfig;
  private int flags;
  public EnumSet<ShareFlag> provenanceSet;
  public List<Candidate> candidates;
  public List<String> keys;
  public List<PersonFilter> personFilters;
  public List<CacheRecord> records;
  private boolean verified;
  public int revision;
  public final List<Cluster> nestedSnapshots;
  public List<ContactRef> contactRefs;

  /**
   * contactIds, sourceInfo and syncToken start null, and revision starts at 0, so revision must be
   * set before build().
   */
  public SnapshotBuilder() {
    this.scoringConfig = ProfileInfo.DEFAULT;
    this.score = scoringConfig.getWeight();
    this.records = new ArrayList<>();
    this.personFilters = new ArrayList<>();
    this.keys = new ArrayList<>();
    this.fieldValues = new ArrayList<>();
    this.provenanceSet = EnumSet.noneOf(ShareFlag.class);
    this.displayName = "";
    this.candidates = new ArrayList<>();
    this.contactRefs = new ArrayList<>();
    this.nestedSnapshots = new ArrayList<>();
  }

  /**
   * A revision of 0 counts as unset, and build throws NullPointerException instead of creating a
   * Cluster.
   */
  public final Cluster build() {
    int k = revision;
    if (k == 0) {
      throw new NullPointerException();
    }
    return new Cluster(k, scoringConfig, score, en.a(records),
        en.a(personFilters), en.a(fieldValues), provenanceSet, displayName,
        en.a(candidates), verified, en.a(keys), sourceInfo,
        en.a(contactRefs), rank, contactIds, en.a(nestedSnapshots), syncToken, flags);
  }

  /**
   * Provenance, title, ranking, score, anchor, attachments, position, pinned and identity are
   * overwritten, so the last merged cluster wins. Tags, values, candidates, fns and weights are
   * appended in order.
   */
  public final SnapshotBuilder mergeFrom(Cluster cluster) {
    int kind = revision;
    if (kind == 0) {
      revision = cluster.kind;
    }
    // Example: with revision 0 and cluster.kind 3, revision becomes 3; a later cluster of kind 5
    // throws IllegalStateException before any of its fields are copied.
    if (revision != cluster.kind) {
      throw new IllegalStateException();
    }
    provenanceSet = cluster.getFlags();
    displayName = cluster.title;
    scoringConfig = cluster.ranking;
    score = cluster.score;
    sourceInfo = cluster.anchor;
    contactRefs = cluster.getAttachments();
    flags = cluster.getPosition();
    for (String str : cluster.tags) {
      keys.add(str);
    }
    for (CacheRecord record : cluster.getValues()) {
      records.add(record);
    }
    for (Candidate candidate : cluster.getCandidates()) {
      candidates.add(candidate);
    }
    for (Field field : cluster.getFns()) {
      fieldValues.add(field);
    }
    verified = cluster.pinned;
    for (PersonFilter filter : cluster.weights) {
      personFilters.add(filter);
    }
    syncToken = cluster.identity;
    // Rank, hints and children are taken only while revision equals RevisionKind.DEFAULT and
    // nothing nested has been added yet. Once a merged cluster contributes children, later
    // clusters leave these three alone.
    if (revision == RevisionKind.DEFAULT && nestedSnapshots.isEmpty()) {
      rank = cluster.rank;
      if (contactIds == null) {
        contactIds = cluster.hints;
      } else if (cluster.hints != null) {
        // The existing contactIds are passed before cluster.hints, and the result replaces
        // contactIds.
        contactIds = (en) ((eo) ((eo) en.g().a(contactIds)).a(cluster.hints)).a();
      }
      nestedSnapshots.addAll(cluster.children);
    }

    return this;
  }

}
