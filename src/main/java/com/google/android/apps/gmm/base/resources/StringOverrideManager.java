/*
 * Holds the current set of string overrides and answers lookups from it, both for plain strings
 * and for plural quantities. It also hands out OverridingResources wrappers that route text reads
 * back through this object. StringOverridesUpdater replaces the overrides field wholesale while
 * holding this object's monitor, and every read here synchronizes on the same monitor, so a reader
 * sees either the old set or the new one. Wrappers are cached per real Resources object and
 * rebuilt when they go stale.
 */
package com.google.android.apps.gmm.base.resources;

import android.a.b.i_2;
import android.a.b.o;
import android.a.b.v;
import android.a.b.w;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.resources.overrides.ResourceOverrider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.ev;
import com.google.common.c.nw;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * Manager responsible for retrieving and applying string overrides based on server parameters.
 */
public class StringOverrideManager implements ResourceOverrider {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/base/r/b");

  /**
   * Starts as the same value the updater assigns when the server sends no range; it is public so
   * the updater can replace it.
   */
  public ev<StringOverrideKeyBase, String> overrides = (ev<StringOverrideKeyBase, String>) (ev) nw.b;

  /**
   * Keys are held weakly, so an entry disappears once its real Resources object is collected.
   */
  private final Map<Resources, OverridingResources> wrappedResources = new WeakHashMap<>();

  // Held while override updates are submitted to the executor.
  public final Object lock = new Object();
  public final Executor executor;
  public final ApplicationHolder applicationHolder;

  static {
    StringOverrideManager.class.getSimpleName();
  }

  @f.b.a_2
  public StringOverrideManager(Executor executor,
                               ApplicationHolder applicationHolder) {
    this.executor = executor;
    this.applicationHolder = applicationHolder;
  }

  @f.a.a_2
  @Override
  public final Resources wrapResources(@f.a.a_2 Resources realResources) {
    if (realResources == null) {
      return null;
    }

    synchronized (this) {
      // Without any overrides the real resources are returned as they are.
      if (overrides.isEmpty()) {
        return realResources;
      }

      // Reuse the cached wrapper for these resources if it is still up to date.
      OverridingResources result = wrappedResources.get(realResources);
      // A cached wrapper whose Resources changed configuration, display metrics or assets fails
      // isUpToDate and is rebuilt, so each Resources object keeps at most one current wrapper.
      if (result == null || !result.isUpToDate()) {
        // The wrapper is missing or stale, so it is replaced.
        wrappedResources.put(realResources, new OverridingResources(realResources, this));
      }
      return wrappedResources.get(realResources);
    }
  }

  @Override
  @f.a.a_2
  public final synchronized String getString(Locale locale, int resourceId) {
    // Plain strings are stored under SIMPLE_STRING. Only the locale's ISO 3 language (for example
    // "eng" for English) is part of the key, so regional variants of one language share overrides.
    return overrides.get(new StringOverrideKey(
        resourceId, CardinalCategory.SIMPLE_STRING, locale.getISO3Language()));
  }

  @Override
  @f.a.a_2
  public final synchronized String getQuantityString(Locale locale, int resourceId, int count) {
    w pluralRules = i_2.a(locale).c;
    o quantity = new o(count);
    String ruleName;
    // The keyword of the first rule in pluralRules.b whose a accepts the quantity is used. A
    // quantity whose d is infinite or NaN skips the rules and uses "other".
    if (!Double.isInfinite(quantity.d) && !Double.isNaN(quantity.d)) {
      // Select the keyword of the first rule that matches the quantity.
      v matchingRule = null;
      Iterator<v> rules = pluralRules.b.iterator();
      while (rules.hasNext()) {
        v rule = rules.next();
        if (rule.a.a(quantity)) {
          matchingRule = rule;
          break;
        }
      }
      ruleName = matchingRule.d;
    } else {
      ruleName = "other";
    }
    CardinalCategory cardinalCategory;
    // Maps the keyword to a category; for example "few" gives FEW and a key of (resourceId, FEW,
    // language). An unknown keyword is logged and treated as OTHER rather than failing the lookup.
    switch(ruleName) {
      case "zero":
        cardinalCategory = CardinalCategory.ZERO;
        break;
      case "one":
        cardinalCategory = CardinalCategory.ONE;
        break;
      case "two":
        cardinalCategory = CardinalCategory.TWO;
        break;
      case "few":
        cardinalCategory = CardinalCategory.FEW;
        break;
      case "many":
        cardinalCategory = CardinalCategory.MANY;
        break;
      case "other":
        cardinalCategory = CardinalCategory.OTHER;
        break;
      default:
        Logger.logMessage("Invalid plural rule selected, should never happen");
        cardinalCategory = CardinalCategory.OTHER;
    }
    return overrides.get(new StringOverrideKey(resourceId,
                                               cardinalCategory,
                                               locale.getISO3Language()));
  }
}
