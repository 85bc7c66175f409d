/*
 * Builds the bucketed index. Suggestion ids, people labels and field members of each snapshot are
 * split into tokens, each token is keyed by BucketKeyExtractor, and the snapshot is recorded under
 * each key. The frozen multimap, the full list and the extractor then go into a BucketedIndex.
 * Build time and the default bucket's share go to the metrics reporter. Small lists skip all of
 * this and are wrapped whole.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.FieldKind;
import com.google.android.libraries.social.autocomplete.affinity.GroupedField;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.convert.PersonData;
import com.google.android.libraries.social.autocomplete.convert.Suggestion;
import com.google.android.libraries.social.autocomplete.core.text.TokenSource;
import com.google.android.libraries.social.autocomplete.LogEvent;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.autocomplete.PipelineStage;
import com.google.common.a.ck;
import com.google.common.c.ay;
import com.google.common.c.cr;
import com.google.common.c.en;
import com.google.common.c.et;
import com.google.common.c.ln;
import com.google.people.data.text.tokens.ChartCache;
import com.google.people.data.text.tokens.Token;

import java.util.concurrent.TimeUnit;

final class BucketedIndexFactory extends BucketIndexFactory {

  private final TokenSource source;

  private final MetricsReporter stats;

  private final BucketKeyExtractor keyFunction;

  private final int threshold;

  BucketedIndexFactory(TokenSource source, MetricsReporter stats, BucketKeyExtractor keyFunction, int threshold) {
    this.source = source;
    this.stats = stats;
    this.keyFunction = keyFunction;

    this.threshold = 50;
  }

  @Override public final ResultLookup buildIndex(en<CacheSnapshot> results) {
    ResultLookup result;
    // At or below the threshold, a lookup returns the whole list unchanged.
    if (results.size() <= threshold) {
      result = new FixedResultIndex(results);
    } else {

      // The stopwatch times only bucket construction, not the small-list path.
      ck stopwatch = stats.startStopwatch();

      ay<Character, CacheSnapshot> bucketList = new ay();
      // A snapshot can land in many buckets, once for each distinct key among its tokens.
      for (CacheSnapshot snapshot : results) {
        for (Suggestion s : snapshot.getSuggestions()) {
          indexTokens(ChartCache.split(s.getPersonId(), (boolean)false), snapshot, bucketList);
        }
        for (PersonData person : snapshot.getAllPeople()) {
          // Ordinal 0 entries are indexed as names and ordinal 1 entries as terms; any other type
          // adds no keys.
          switch (person.getType().ordinal()) {
            case 0:
              indexName(person.getLabel(), person.getKey(), snapshot, bucketList);
              break;
            case 1:
              indexTerm(person.getLabel(), person.getKey(), snapshot, bucketList);
              break;
            default:
              break;
          }
        }
        for (GroupedField field : snapshot.getAllFields()) {
          Iterable<Person> persons = field.getMembers();
          Iterable<Person> items;
          // PROFILE_ID fields are indexed by their members alone; other kinds iterate cr.a over
          // the field and its members.
          if (field.getKind() == FieldKind.PROFILE_ID) {
            items = persons;
          } else {
            en<GroupedField> fields = en.a(field);
            items = cr.a(fields, persons);
          }
          for (Person p : items) {
            switch (p.getType().ordinal()) {
              case 0:
                indexName(p.getValue().toString(), (String)null, snapshot, bucketList);
                break;
              case 1:
                indexTerm(p.getValue().toString(), (String)null, snapshot, bucketList);
                break;
              case 2:
                indexTokens(ChartCache.split(p.getValue().toString(), (boolean)false), snapshot, bucketList);
                break;
              default:
                break;
            }
          }
        }
      }

      // Freezes the collected key/snapshot pairs into the map that BucketedIndex reads from.
      et<Character, CacheSnapshot> map = et.b(bucketList);

      // The stopwatch reading is in nanoseconds and is logged as microseconds.
      stats.recorder.recordTiming(PipelineStage.TOPN_INDEX.code, TimeUnit.MICROSECONDS.convert(stopwatch.b(), TimeUnit.NANOSECONDS));
      en<CacheSnapshot> defaultBucket = (en<CacheSnapshot>)map.a(BucketKeyExtractor.DEFAULT_KEY);
      // Logs the fallback bucket's size as a truncated percentage of the input list; for example,
      // 30 of 200 gives 15.
      stats.recorder.recordEvent(LogEvent.TOPN_INDEX_DEFAULT_BUCKET_RATIO.code, (int)((defaultBucket.size() * 100.0F) / results.size()));

      result = new BucketedIndex(stats, keyFunction, results, map);
    }
    return result;
  }

  /**
   * Indexes a term by its TokenSource tokens and also by every ASCII letter inside it. A term like
   * "abc" is therefore found under the keys that bucketKey gives for a, b and c, not just its
   * first letter.
   */
  private final void indexTerm(String name, @f.a.a_2 String alternateName, CacheSnapshot snapshot, ln<Character, CacheSnapshot> bucketList) {
    indexTokens(source.tokensOf(name), snapshot, bucketList);
    for (int i = 0; i < name.length(); ++i) {
      char character = name.charAt(i);
      if ((character >= 'a' && character <= 'z') || (character >= 'A' && character <= 'Z')) {
        Character bucketName = keyFunction.bucketKey(String.valueOf(character));
        // The check stops a key/snapshot pair from being added again when several letters map to
        // the same key.
        if (!bucketList.b(bucketName, snapshot)) {
          bucketList.a(bucketName, snapshot);
        }
      }
    }
    if (!name.equals(alternateName)) {
      indexTokens(source.tokensOf(name), snapshot, bucketList);
    }
  }

  /**
   * Indexes a display name by its split tokens. When the alternate name differs, its tokens are
   * indexed too, so the snapshot is found under either name.
   */
  private final void indexName(String name, @f.a.a_2 String alternateName, CacheSnapshot snapshot, ln<Character, CacheSnapshot> bucketList) {
    indexTokens(ChartCache.split(name, true), snapshot, bucketList);
    if (!name.equals(alternateName)) {
      indexTokens(ChartCache.split(alternateName, true), snapshot, bucketList);
    }
  }

  /**
   * Each token contributes the key that bucketKey gives for its text; a key already held for this
   * snapshot is skipped.
   */
  private final void indexTokens(Iterable<Token> tokens, CacheSnapshot snapshot, ln<Character, CacheSnapshot> bucketList) {
    for (Token token : tokens) {
      Character c = keyFunction.bucketKey(token.text);
      if (!bucketList.b(c, snapshot)) {
        bucketList.a(c, snapshot);
      }
    }
  }
}
