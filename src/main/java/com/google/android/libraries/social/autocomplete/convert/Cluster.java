/*
 * Holds one autocomplete result group: its candidates, cache records, fns, flags, ranking and
 * display fields, together with static helpers that merge lists of ranked items. Reads of mutable
 * state go through lock. getKey, candidateKeys, valueKeys and fnKeys compute their results lazily
 * under that lock and cache them in fields. compareWith uses the cached key sets to classify how
 * two clusters of the same non-plain kind overlap. The static helpers combine two lists, keep one
 * entry per key and fold the rankings of the dropped entries into the entry that is kept.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.Anchor;
import com.google.android.libraries.social.autocomplete.affinity.Attachment;
import com.google.android.libraries.social.autocomplete.affinity.Clustered;
import com.google.android.libraries.social.autocomplete.affinity.Fn;
import com.google.android.libraries.social.autocomplete.affinity.Keyed;
import com.google.android.libraries.social.autocomplete.affinity.Link;
import com.google.android.libraries.social.affinity.ProfileInfo;
import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.android.libraries.social.autocomplete.affinity.Weight;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.a.bq;
import com.google.common.c.bw;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.common.c.ii;
import com.google.common.c.nh;
import com.google.common.c.ob;
import com.google.common.c.ol;
import com.google.common.c.ou;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Cluster {
    /**
     * These are comparator and key-function pairs for mergeSorted. Weights are ordered by rank and
     * keyed by id, and records are ordered by provenance and keyed by provenance plus name.
     */
    public static final Comparator<Weight> weightOrder = new ByRankComparator();
    public static final ao<Weight, String> weightKey = new IdKeyFunction();
    public static final Comparator<CacheRecord> typeOrder = new ByTypeComparator();
    public static final ao<CacheRecord, String> typeKey = new TypeAndValueKeyFunction();
    /**
     * These lazily built key sets stay null until first requested. Once built they are cached, and
     * this class does not clear them afterwards.
     */
    public Set<String> valueKeys;
    public Set<String> candidateKeys;
    public Set<String> fnKeys;
    /**
     * Guards the mutable fields read by the getters and the lazy caches. RankingCallback also
     * takes this lock when it writes position.
     */
    public final Object lock = new Object();
    /**
     * Holds the cached result of getKey; null means the key has not been computed yet.
     */
    public String cachedKey = null;
    /**
     * Compared with ClusterKinds.PLAIN to decide how getKey builds the key and whether compareWith
     * can report anything but NO_MATCH.
     */
    public final int kind;
    public ProfileInfo ranking;
    public double score;
    public en<CacheRecord> values;
    public en<Weight> weights;
    public en<Fn> fns;
    public final EnumSet<ShareFlag> flags;
    @f.a.a_2
    public String title;
    public en<Candidate> candidates;
    public final en<String> tags;
    public boolean pinned;
    @f.a.a_2
    public final Anchor anchor;
    public en<Attachment> attachments;
    public int rank;
    public en<Link> hints;
    public en<Cluster> children;
    public final String identity;
    /**
     * Set by RankingCallback, under lock, to the cluster's index among all clusters emitted for
     * the request.
     */
    public int position;

    /**
     * Each getter reads under lock so it sees values written under the same lock. It returns the
     * stored collection itself, not a copy.
     */
    public final en<Candidate> getCandidates() {
        synchronized (this.lock) {
            return this.candidates;
        }
    }

    public final en<Attachment> getAttachments() {
        synchronized (this.lock) {
            return this.attachments;
        }
    }

    public final int getPosition() {
        synchronized (this.lock) {
            return this.position;
        }
    }

    public final en<CacheRecord> getValues() {
        synchronized (this.lock) {
            return this.values;
        }
    }

    /**
     * Passes the flag set and FlaggedPredicate, which accepts a flag whose enabled field is true,
     * to hd.b. The method answers true whenever hd.b does not return -1.
     */
    public final boolean hasFlag() {
        synchronized (this.lock) {
            Iterable flags = this.flags;
            bi predicate = FlaggedPredicate.INSTANCE;
            return hd.b(flags.iterator(), predicate) != -1;
        }
    }

    /**
     * Returns the stored EnumSet itself, so any later reads or changes by the caller happen
     * outside the lock.
     */
    public final EnumSet<ShareFlag> getFlags() {
        synchronized (this.lock) {
            return this.flags;
        }
    }

    public final en<Fn> getFns() {
        synchronized (this.lock) {
            return this.fns;
        }
    }

    /**
     * Plain clusters use the normalized identity as their key. Other kinds join the candidate keys
     * and the fn keys, putting ";" between them only when both parts are non-empty. For example,
     * parts "a" and "" give "a", and parts "a" and "f" give "a;f". The result is cached, so later
     * changes to candidates or fns do not alter it.
     */
    public final String getKey() {
        synchronized (this.lock) {
            if (this.cachedKey == null) {
                if (this.kind == ClusterKinds.PLAIN) {
                    this.cachedKey = TextNormalizer.normalize(this.identity);
                } else {
                    String candidatePart = TextNormalizer.joinAll(candidateKeys());
                    String fnPart = TextNormalizer.joinAll(fnKeys());
                    String separator;
                    if (candidatePart.length() > 0 && fnPart.length() > 0) {
                        separator = ";";
                    } else {
                        separator = "";
                    }
                    // Sizes the StringBuilder for the three parts so the appends need no regrowth.
                    int length = String.valueOf(candidatePart).length() + String.valueOf(separator).length() + String.valueOf(fnPart).length();
                    this.cachedKey = new StringBuilder(length).append(candidatePart).append(separator).append(fnPart).toString();
                }
            }
            return this.cachedKey;
        }
    }

    /**
     * Maps each candidate to its merge key with CandidateKeyFunction and caches the result as a
     * Set, so duplicate keys collapse. If the mapped iterable is not a Collection, it is copied
     * element by element: with no elements the result is ob.a, with one element it is an ou
     * holding that element, and with more it goes through a gc builder. If it is a Collection,
     * gb.a copies it. Unlike valueKeys, this method applies no null filter.
     */
    private final Set<String> candidateKeys() {
        synchronized (this.lock) {
            if (this.candidateKeys == null) {
                en<Candidate> candidates = this.candidates;
                cr fluent;
                if (!((Object) candidates instanceof cr)) {
                    fluent = new cs(candidates, candidates);
                } else {
                    fluent = (cr) (Object) candidates;
                }
                CandidateKeyFunction keyFunction = new CandidateKeyFunction();
                Iterable source = (Iterable) fluent.a.a(fluent);
                if (source == null) {
                    throw new NullPointerException();
                }
                cr transformed = (cr) new gz(source, keyFunction);
                Iterable keys = (Iterable) transformed.a.a(transformed);
                gb keySet;
                if (!(keys instanceof Collection)) {
                    Iterator iterator = keys.iterator();
                    if (iterator.hasNext()) {
                        Object first = iterator.next();
                        keySet = iterator.hasNext() ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a() : new ou<>(first);
                    } else {
                        keySet = ob.a;
                    }
                } else {
                    keySet = gb.a((Collection) keys);
                }
                this.candidateKeys = keySet;
            }
            return this.candidateKeys;
        }
    }

    /**
     * Follows the same pipeline as candidateKeys but keys on record names through
     * ValueKeyFunction. It also filters the mapped keys with bq.NOT_NULL, so null records and
     * records with null names contribute no key. compareWith relies on this set being empty when
     * no record has a name.
     */
    private final Set<String> valueKeys() {
        synchronized (this.lock) {
            if (this.valueKeys == null) {
                en<CacheRecord> values = this.values;
                cr fluent;
                if (!((Object) values instanceof cr)) {
                    fluent = new cs(values, values);
                } else {
                    fluent = (cr) (Object) values;
                }
                ValueKeyFunction keyFunction = new ValueKeyFunction();
                Iterable source = (Iterable) fluent.a.a(fluent);
                if (source == null) {
                    throw new NullPointerException();
                }
                cr transformed = (cr) new gz(source, keyFunction);
                bq notNull = bq.NOT_NULL;
                Iterable keys = (Iterable) transformed.a.a(transformed);
                if (keys == null) {
                    throw new NullPointerException();
                }
                if (notNull == null) {
                    throw new NullPointerException();
                }
                // Applies the NOT_NULL filter after the name mapping, so nulls produced by
                // ValueKeyFunction are dropped before the set is built.
                cr filtered = (cr) new gy(keys, notNull);
                Iterable nonNullKeys = (Iterable) filtered.a.a(filtered);
                gb keySet;
                if (!(nonNullKeys instanceof Collection)) {
                    Iterator iterator = nonNullKeys.iterator();
                    if (iterator.hasNext()) {
                        Object first = iterator.next();
                        keySet = iterator.hasNext() ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a() : new ou<>(first);
                    } else {
                        keySet = ob.a;
                    }
                } else {
                    keySet = gb.a((Collection) nonNullKeys);
                }
                this.valueKeys = keySet;
            }
            return this.valueKeys;
        }
    }

    /**
     * Follows the same pipeline as candidateKeys, using FnKeyFunction to take each fn's Person
     * key. getKey and compareWith both read the cached set.
     */
    private final Set<String> fnKeys() {
        synchronized (this.lock) {
            if (this.fnKeys == null) {
                en<Fn> fns = this.fns;
                cr fluent;
                if (!((Object) fns instanceof cr)) {
                    fluent = new cs(fns, fns);
                } else {
                    fluent = (cr) (Object) fns;
                }
                FnKeyFunction keyFunction = new FnKeyFunction();
                Iterable source = (Iterable) fluent.a.a(fluent);
                if (source == null) {
                    throw new NullPointerException();
                }
                cr transformed = (cr) new gz(source, keyFunction);
                Iterable keys = (Iterable) transformed.a.a(transformed);
                gb keySet;
                if (!(keys instanceof Collection)) {
                    Iterator iterator = keys.iterator();
                    if (iterator.hasNext()) {
                        Object first = iterator.next();
                        keySet = iterator.hasNext() ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a() : new ou<>(first);
                    } else {
                        keySet = ob.a;
                    }
                } else {
                    keySet = gb.a((Collection) keys);
                }
                this.fnKeys = keySet;
            }
            return this.fnKeys;
        }
    }

    /**
     * Hands the candidates and a DuplicateMerger built over map to ii.a, then copies the outcome
     * into an en. The caller's map is shared with the merger.
     */
    public static en<Candidate> resolveCandidates(en<Candidate> candidates, Map<String, Candidate> map) {
        return en.a(ii.a(candidates, new DuplicateMerger(map)));
    }

    // Keeps one entry per merge key, in first-seen order; the heavier entry absorbs the lighter one.
    public static <T extends Keyed & Clustered> en<T> mergeByKey(en<T> first, en<T> second) {
        en merged;
        // An empty input short-circuits: the other list is returned unchanged, so keys duplicated
        // within that list are not merged.
        if (!first.isEmpty()) {
            if (!second.isEmpty()) {
                Map map = new HashMap<>();
                ArrayList list = new ArrayList<>();
                for (Keyed keyed : cr.a(first, second)) {
                    String mergeKey = keyed.mergeKey();
                    Keyed existing = (Keyed) map.get(mergeKey);
                    if (existing == null) {
                        map.put(mergeKey, keyed);
                    } else {
                        Clustered current = (Clustered) keyed;
                        double weight = current.getRanking().weight;
                        Clustered previous = (Clustered) existing;
                        // On equal weights the earlier entry stays and absorbs the later one's
                        // ranking. For example, weights 0.5 and then 0.8 under one key leave the
                        // 0.8 entry in the output, in the slot where that key was first seen, with
                        // the 0.5 ranking merged into it.
                        if (weight > previous.getRanking().weight) {
                            current.getRanking().merge(previous.getRanking());
                            map.put(mergeKey, keyed);
                        } else {
                            previous.getRanking().merge(current.getRanking());
                        }
                    }
                    // Only the first sighting of a key appends to list, so list fixes the output
                    // order while map always holds the current winner for each key.
                    if (existing == null) {
                        list.add(mergeKey);
                    }
                }
                eh builder = en.g();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.b((Keyed) map.get((String) list.get(i)));
                }
                merged = (en) builder.a();
            } else {
                merged = first;
            }
        } else {
            merged = second;
        }
        return merged;
    }

    /**
     * Sorts both inputs together with comparator, then keeps the first item for each key in sorted
     * order and merges the ranking of every later duplicate into it. For example, with weightOrder
     * and weightKey, among weights that share an id the one with the lowest rank is kept and the
     * others' rankings fold into it.
     */
    public static <T extends Clustered> en<T> mergeSorted(Iterable<T> first, Iterable<T> second, ao<T, String> keyFunction, Comparator<T> comparator) {
        cr combined = cr.a(first, second);
        List list = en.a(comparator instanceof nh ? (nh) comparator : new bw(comparator), (Iterable) combined.a.a(combined));
        Map map = new HashMap<>();
        eh builder = en.g();
        for (Clustered clustered : (List<Clustered>) list) {
            String key = (String) ((ao) keyFunction).a(clustered);
            Clustered existing = (Clustered) map.get(key);
            if (existing == null) {
                map.put(key, clustered);
                builder.b(clustered);
                continue;
            }
            // A duplicate never reaches the builder, so the output holds exactly one item per key.
            existing.getRanking().merge(clustered.getRanking());
        }
        return (en) builder.a();
    }

    /**
     * Builds a new list from attachments followed by the cluster's attachments, which are read
     * under that cluster's lock.
     */
    public static en<Attachment> withAttachments(en<Attachment> attachments, Cluster cluster) {
        return (en) ((eo) ((eo) en.g().a(attachments)).a(cluster.getAttachments())).a();
    }

    /**
     * Plain clusters, and clusters of different kinds, always give NO_MATCH. Otherwise the result
     * comes from comparing the candidate key sets and refining that with the fn key sets. A result
     * that is neither NO_MATCH nor FULL_MATCH becomes NO_MATCH when both clusters have value keys
     * and the ol view over the two value sets is empty.
     */
    public final int compareWith(Cluster cluster) {
        int result;
        if (this.kind != ClusterKinds.PLAIN && this.kind == cluster.kind) {
            result = ThumbnailFactory.refine(ThumbnailFactory.compareSets(candidateKeys(), cluster.candidateKeys()), fnKeys(), cluster.fnKeys());
            // A cluster without value keys cannot veto a partial match, so the check runs only
            // when both clusters have value keys.
            if (result != ThumbnailFactory.NO_MATCH && result != ThumbnailFactory.FULL_MATCH && !valueKeys().isEmpty() && !cluster.valueKeys().isEmpty()) {
                Set<String> ownValues = valueKeys();
                Set<String> otherValues = cluster.valueKeys();
                if (ownValues == null) {
                    throw new NullPointerException(String.valueOf("set1"));
                }
                if (otherValues == null) {
                    throw new NullPointerException(String.valueOf("set2"));
                }
                if (new ol(ownValues, otherValues).isEmpty()) {
                    result = ThumbnailFactory.NO_MATCH;
                }
            }
        } else {
            result = ThumbnailFactory.NO_MATCH;
        }
        return result;
    }

    /**
     * Stores every argument as given, without copying. The key caches and cachedKey start null and
     * are filled on first use.
     */
    public Cluster(int kind, ProfileInfo ranking, double score, en<CacheRecord> values, en<Weight> weights, en<Fn> fns,
            EnumSet<ShareFlag> flags, String title, en<Candidate> candidates, boolean pinned, en<String> tags,
            @f.a.a_2 Anchor anchor, en<Attachment> attachments, int rank, en<Link> hints, en<Cluster> children,
            String identity, int position) {
        this.kind = kind;
        this.ranking = ranking;
        this.score = score;
        this.values = values;
        this.weights = weights;
        this.fns = fns;
        this.flags = flags;
        this.title = title;
        this.candidates = candidates;
        this.tags = tags;
        this.pinned = pinned;
        this.anchor = anchor;
        this.attachments = attachments;
        this.rank = rank;
        this.hints = hints;
        this.children = children;
        this.identity = identity;
        this.position = position;
    }
}
