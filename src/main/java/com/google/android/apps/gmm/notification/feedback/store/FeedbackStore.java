/*
 * Persists a log of feedback entries in shared preferences as one Base64-encoded proto string
 * under a single setting key; each entry holds a key, a feedback type and the time it was
 * recorded. record puts the new entry first, keeps stored entries whose key timestamp is within 28
 * days and that differ from it in key or type, and then rewrites the whole log. hasFeedback and
 * getTimestamp read the log and scan it in order. All three public methods are synchronized on the
 * store, so record's read-modify-write doesn't interleave with another call on the same instance.
 * An UNSPECIFIED type is never recorded or looked up.
 */
package com.google.android.apps.gmm.notification.feedback.store;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.Parser;
import com.google.ag.q;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackEntry;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackEntryBuilder;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackKey;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackLog;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackLogBuilder;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackType;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.d.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stores {@link FeedbackEntry} for each notification that has been rated in the last {@link
 * #MAX_AGE_MILLIS}.
 */
public class FeedbackStore {

  /**
   * Measured from each entry key's timestampMillis, not from the entry's own timestamp; 28 days is
   * 2,419,200,000 ms.
   */
  private static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(28);

  private final PreferenceStore preferences;
  private final a_2 clock;

  @f.b.a_2
  public FeedbackStore(PreferenceStore preferences, a_2 clock) {
    this.preferences = preferences;
    this.clock = clock;
  }

  public synchronized void record(FeedbackKey key, FeedbackType feedbackType) {
    // One clock reading serves both as the new entry's timestamp and as "now" for the age cut-off.
    long timestamp = this.clock.b();
    List<FeedbackEntry> feedbackEntries = new ArrayList<>();
    // An UNSPECIFIED type makes record a no-op and leaves the stored log untouched.
    if (!feedbackType.equals(FeedbackType.UNSPECIFIED)) {
      FeedbackEntryBuilder entryBuilder =
          (FeedbackEntryBuilder) FeedbackEntry.DEFAULT_INSTANCE.a(br.e, null);
      entryBuilder.G();
      FeedbackEntry newEntry = (FeedbackEntry) entryBuilder.b_3;
      // A null key throws before anything has been written.
      if (key == null) {
        throw new NullPointerException();
      }
      newEntry.key = key;
      newEntry.bitField0 |= 1;
      entryBuilder.G();
      newEntry = (FeedbackEntry) entryBuilder.b_3;
      newEntry.bitField0 |= 2;
      newEntry.timestamp = timestamp;
      entryBuilder.G();
      newEntry = (FeedbackEntry) entryBuilder.b_3;
      if (feedbackType == null) {
        throw new NullPointerException();
      }
      newEntry.bitField0 |= 4;
      newEntry.feedbackType = feedbackType.number;
      // The new entry goes first, so it comes before every retained older entry in the stored
      // list.
      feedbackEntries.add((FeedbackEntry) entryBuilder.L());
      // Passing the default log as the fallback means a missing or unreadable preference starts
      // from an empty list.
      for (FeedbackEntry entry : readFeedbackLog(FeedbackLog.DEFAULT_INSTANCE).entries) {
        // Keep entries that are not too old and are not the parameter that we are recording.
        if (getKey(entry).timestampMillis + MAX_AGE_MILLIS > timestamp
            && (!isSameKey(key, getKey(entry))
                || !getType(entry).equals(feedbackType))) {
          // An entry is kept only if its key timestamp plus 28 days is still after now and it
          // differs from the new entry in key (ignoring key timestamp) or type. An entry stamped
          // 30 days ago is dropped, and so is one with the same key and type, which the new entry
          // replaces.
          feedbackEntries.add(entry);
        }
      }
      SettingKey settingKey = SettingKey.notificationFeedbackRatedEntries;
      FeedbackLogBuilder logBuilder =
          (FeedbackLogBuilder) FeedbackLog.DEFAULT_INSTANCE.a(br.e, null);
      logBuilder.G();
      FeedbackLog newLog = (FeedbackLog) logBuilder.b_3;
      // Make the entry list mutable before appending to it.
      if (!newLog.entries.a()) {
        ce<FeedbackEntry> currentEntries = newLog.entries;
        int currentSize = currentEntries.size();
        // New capacity is double the current size, or 10 when the list is empty.
        newLog.entries = currentEntries.a(currentSize != 0 ? currentSize + currentSize : 10);
      }
      List target = newLog.entries;
      bt.a(feedbackEntries);
      // The copy strategy depends on the source list's type; feedbackEntries is a
      // java.util.ArrayList here, so the last branch runs.
      if (feedbackEntries instanceof cn) {
        List values = ((cn) feedbackEntries).c();
        cn lazyTarget = (cn) target;
        int initialSize = target.size();
        for (Object value : values) {
          if (value == null) {
            String message =
                "Element at index " + (lazyTarget.size() - initialSize) + " is null.";
            for (int i = lazyTarget.size() - 1; i >= initialSize; i--) {
              lazyTarget.remove(i);
            }
            throw new NullPointerException(message);
          }
          if (value instanceof q) {
            lazyTarget.a((q) value);
            continue;
          }
          lazyTarget.add((String) value);
        }
      } else if (feedbackEntries instanceof dq) {
        target.addAll(feedbackEntries);
      } else {
        if (target instanceof ArrayList) {
          ((ArrayList) target).ensureCapacity(feedbackEntries.size() + target.size());
        }
        // If a null element is found, elements appended so far are removed before throwing, so the
        // target keeps its prior contents; the reported index counts from the first appended
        // element.
        int initialSize = target.size();
        for (Object value : feedbackEntries) {
          if (value == null) {
            String message = "Element at index " + (target.size() - initialSize) + " is null.";
            for (int i = target.size() - 1; i >= initialSize; i--) {
              target.remove(i);
            }
            throw new NullPointerException(message);
          }
          target.add(value);
        }
      }
      df builtLog = (bk) logBuilder.L();
      // When the setting key isn't persisted, the built log is discarded and nothing is saved.
      if (settingKey.isPersisted()) {
        String preferenceKey = settingKey.toString();
        byte[] bytes = builtLog != null ? builtLog.G() : null;
        // Flag 0 is Base64.DEFAULT, which readFeedbackLog decodes through
        // ProtoParsers.parseFromBase64.
        String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        this.preferences.sharedPreferences.edit().putString(preferenceKey, encoded).apply();
      }
    }
  }

  /**
   * Matches on notificationId, whether field bit 2 (surveyId) is set, and surveyId. The key's
   * timestamp is ignored.
   */
  private static boolean isSameKey(FeedbackKey feedbackKey, FeedbackKey similarKey) {
    return feedbackKey.notificationId == similarKey.notificationId
        && ((feedbackKey.bitField0 & 2) == 2) == ((similarKey.bitField0 & 2) == 2)
        && feedbackKey.surveyId.equals(similarKey.surveyId);
  }

  private static FeedbackKey getKey(FeedbackEntry entry) {
    FeedbackKey key = entry.key;
    // A missing key becomes the default key, so callers never compare against null.
    return key == null ? FeedbackKey.DEFAULT_INSTANCE : key;
  }

  private static FeedbackType getType(FeedbackEntry entry) {
    FeedbackType type = FeedbackType.forNumber(entry.feedbackType);
    // Unknown type numbers map to UNSPECIFIED, which never equals a requested type because
    // UNSPECIFIED requests are rejected first.
    return type == null ? FeedbackType.UNSPECIFIED : type;
  }

  /** Reads the stored log, or returns {@code defaultLog} if none can be read. */
  @f.a.a_2
  private FeedbackLog readFeedbackLog(@f.a.a_2 FeedbackLog defaultLog) {
    SettingKey settingKey = SettingKey.notificationFeedbackRatedEntries;
    dp parser = (dp) FeedbackLog.DEFAULT_INSTANCE.a(br.d, null);
    df log;
    // When the setting isn't persisted, nothing is read and defaultLog is returned.
    if (settingKey.isPersisted()) {
      log = ProtoParsers.parseFromBase64(preferences.getString(settingKey.toString()), (Parser) parser);
      if (log == null) {
        // A null parse result falls back to defaultLog, which callers here pass as null or the
        // empty default instance.
        log = defaultLog;
      }
    } else {
      log = defaultLog;
    }
    return (FeedbackLog) log;
  }

  public synchronized boolean hasFeedback(FeedbackKey feedbackKey, FeedbackType feedbackType) {
    if (!feedbackType.equals(FeedbackType.UNSPECIFIED)) {
      // With a null fallback, a missing or unreadable log and an empty log both yield false.
      FeedbackLog log = readFeedbackLog(null);
      if (log != null) {
        for (FeedbackEntry entry : log.entries) {
          // Matches with FeedbackKey.equals rather than isSameKey, which getTimestamp uses.
          if (feedbackKey.equals(getKey(entry))
              && getType(entry).equals(feedbackType)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @f.a.a_2
  public synchronized Long getTimestamp(FeedbackKey pKey, FeedbackType fType) {
    if (!fType.equals(FeedbackType.UNSPECIFIED)) {
      FeedbackLog log = readFeedbackLog(null);
      if (log != null) {
        for (FeedbackEntry feedbackEntry : log.entries) {
          if (isSameKey(pKey, getKey(feedbackEntry))
              && getType(feedbackEntry).equals(fType)) {
            // Returns the first match; because record puts the newest entry first and drops older
            // ones with the same key and type, this is the latest recorded time.
            return feedbackEntry.timestamp;
          }
        }
      }
    }
    // Null also covers an UNSPECIFIED type and a missing or unreadable log.
    return null;
  }
}
