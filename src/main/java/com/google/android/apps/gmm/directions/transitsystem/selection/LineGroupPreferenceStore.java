/*
 * Acts as the transit data source by keeping one selection cache per account, each backed by a
 * versioned file in the app's files directory whose name comes from the account. fetchTransitData
 * hands back that cache's current state future. storeTransitData queues a selection change on the
 * same cache. Caches are made on first use and kept for the life of this object, so every call for
 * one account shares a single chain of pending states.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import android.app.Application;
import android.util.Base64;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitDataSource;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitPairList;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.ClassNameUtil;
import com.google.common.a.bf;
import com.google.common.util.a.cc;
import com.google.maps.fuel.MapLayer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stores which transit line groups the user has selected, in one file-backed cache per account.
 */
public class LineGroupPreferenceStore
  implements TransitDataSource {
  public static final String LOG_TAG;
  /**
   * Keyed by the file name from preferenceKey rather than by the account object, so separate
   * AccountId instances with the same raw id share one cache.
   */
  private final Map<String, LineGroupSelectionCache> storesByKey = new HashMap();
  private final Application application;
  private final Executor executor;

  @f.b.a_2
  public LineGroupPreferenceStore(Application application, Executor executor) {
    this.application = application;
    this.executor = executor;
  }

  /**
   * Synchronized so that concurrent first calls for one account create only one cache, and thus
   * only one writer, for its file. A null id maps to the logged-off file.
   */
  private synchronized LineGroupSelectionCache getOrCreateStore(@f.a.a_2 AccountId id) {
    String key = preferenceKey(id);
    if (!storesByKey.containsKey(key)) {
      storesByKey.put(
          key,
          new LineGroupSelectionCache(new VersionedFileCache(
              (dp) TransitPairList.DEFAULT_INSTANCE.a(br.d, null),
              application,
              CacheLocation.FILES_DIR,
              key,
              executor)));
    }
    LineGroupSelectionCache v = (LineGroupSelectionCache) storesByKey.get(key);
    if (v == null) { throw new NullPointerException(); }
    return v;
  }

  /**
   * A null account gets a fixed logged-off name. Otherwise the raw id's UTF-8 bytes are
   * base64-encoded with default flags and prefixed; a raw id of "ab" gives a name beginning
   * "selected_line_groups_YWI=".
   */
  private static String preferenceKey(@f.a.a_2 AccountId accountId) {
    if (accountId != null) {
      String accountIdString = bf.b(AccountId.getRawId(accountId));
      try {
        String base64Id = Base64.encodeToString(accountIdString.getBytes("UTF-8"), 0);
        String str1 = String.valueOf("selected_line_groups_");
        String str2 = String.valueOf(base64Id);
        // An empty raw id encodes to nothing and leaves just the prefix, which still differs from
        // the logged-off name.
        return str2.length() != 0 ? str1.concat(str2) : new String(str1);
      } catch (UnsupportedEncodingException err) {
        // The Java platform requires UTF-8 support, so this branch only wraps a checked exception
        // that a conforming runtime cannot throw.
        String str = "All VMs are required to support UTF-8";
        throw new Error(str, err);
      }
    } else {
      return "logged_off_selected_line_groups";
    }
  }

  /**
   * Returns the same future on each call until an update replaces it; the first call for an
   * account starts the disk read.
   */
  @Override
  public final cc<? extends TransitResponseParser> fetchTransitData(@f.a.a_2 AccountId account) {
    return getOrCreateStore(account).loadState();
  }

  /**
   * Returns at once. The change is applied after any load or update already pending, and is then
   * saved to disk.
   */
  @Override
  public final void storeTransitData(@f.a.a_2 AccountId account, MapLayer layer, boolean selected) {
    getOrCreateStore(account).updateSelection(layer, selected);
  }

  static {
    // The enclosing method and class are both null for a top-level class like this one, so the
    // last branch runs and the tag is just "LineGroupPreferenceStore".
    Method enclosingMethod = LineGroupPreferenceStore.class.getEnclosingMethod();
    Class enclosingClass = LineGroupPreferenceStore.class.getEnclosingClass();
    if (enclosingMethod != null) {
      String simpleName = enclosingClass.getSimpleName();
      String methodName = enclosingMethod.getName();
      String simpleClassName = ClassNameUtil.getShortName(LineGroupPreferenceStore.class);
      // The capacity is the three parts' lengths plus 4 for ".", "()" and the space.
      LOG_TAG = new StringBuilder(
        String.valueOf(simpleName).length() + 4 + String.valueOf(methodName).length()
            + String.valueOf(simpleClassName).length())
            .append(simpleName).append(".").append(methodName).append("() ").append(simpleClassName).toString();
    } else if (enclosingClass != null) {
      String simpleName = enclosingClass.getSimpleName();
      String simpleClassName = ClassNameUtil.getShortName(LineGroupPreferenceStore.class);
      LOG_TAG = new StringBuilder(
        String.valueOf(simpleName).length() + 1 + String.valueOf(simpleClassName).length())
          .append(simpleName).append(".").append(simpleClassName).toString();
    } else {
      LOG_TAG = LineGroupPreferenceStore.class.getSimpleName();
    }
  }
}
