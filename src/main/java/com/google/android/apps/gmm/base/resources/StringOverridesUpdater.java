/*
 * Rebuilds the whole override set from one server parameters response and installs it in the
 * manager; it runs on the manager's executor. Each rule names a local resource and a locale label
 * and carries one or more patterns, which become entries keyed by resource id, cardinal category
 * and ISO 3 language. Rules that cannot be matched to a local resource, and entries with an
 * unmappable category, are skipped, so one bad entry never blocks the rest.
 */
package com.google.android.apps.gmm.base.resources;

import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.PluralCategory;
import com.google.au.proto.PluralEntry;
import com.google.au.proto.PluralForm;
import com.google.au.proto.params.ResourceOverridesParameters;
import com.google.common.c.ev;
import com.google.common.c.nw;

import java.util.HashMap;
import java.util.Locale;

/**
 * Updates StringOverrideManager's current overrides based on a
 * ServerParametersWrapper object.
 */
final class StringOverridesUpdater implements Runnable {
  private final StringOverrideManager manager;
  private final ServerParametersWrapper response;

  StringOverridesUpdater(StringOverrideManager manager,
      ServerParametersWrapper response) {
    this.manager = manager;
    this.response = response;
  }

  @Override
  public final void run() {
    ResourceOverridesParameters clientParams =
        this.response.serverParameters.getResourceOverridesParameters();
    ApplicationHolder applicationHolder = this.manager.applicationHolder;

    ev<StringOverrideKeyBase, String> stringOverrides;
    // Without a range the overrides are reset to the same value the manager starts with, which
    // drops any earlier overrides.
    if (!clientParams.hasRange) {
      stringOverrides = (ev<StringOverrideKeyBase, String>) (ev) nw.b;
    } else {
      HashMap<StringOverrideKeyBase, String> overrideMap = new HashMap<>();

      for (PluralForm pluralForms : clientParams.rules) {
        // Only rules with value case 1, where the resource name is read from, and with at least
        // one form are used.
        if (pluralForms.valueCase != 1
            || pluralForms.forms.size() == 0) {
          continue;
        }

        // Look up the local string or plurals resource id by name.
        String resourceName = pluralForms.valueCase == 1
            ? (String) pluralForms.value
            : "";
        // Bit 0 of the first form's index decides, for the whole rule, whether the name is looked
        // up as a plurals or a string resource. getIdentifier returns 0 when the app package has
        // no such resource, and that rule is skipped.
        int resourceId = (pluralForms.forms.get(0).index & 1) != 0
            ? applicationHolder.application.getResources().getIdentifier(
                resourceName, "plurals", applicationHolder.application.getPackageName())
            : applicationHolder.application.getResources().getIdentifier(
                resourceName, "string", applicationHolder.application.getPackageName());

        if (resourceId == 0) {
          continue;
        }

        // The label becomes a Locale whose ISO 3 language forms part of the key. For example,
        // label "de" gives "deu", matching what the manager derives from the display locale.
        Locale resourceLocale = new Locale(pluralForms.label);

        for (PluralEntry pluralEntry : pluralForms.forms) {
          CardinalCategory cardinalCategory;
          // Each entry's own bit 0 picks its handling: when set, the entry's plural category is
          // mapped; when clear, it is a plain string stored as SIMPLE_STRING.
          if ((pluralEntry.index & 1) != 0) {
            PluralCategory category = PluralCategory.forNumber(pluralEntry.category);
            // An unknown category number falls back to CARDINAL_UNKNOWN, so the switch below
            // always gets a non-null category.
            if (category == null) {
              category = PluralCategory.CARDINAL_UNKNOWN;
            }
            // Ordinals 1 to 6 are the zero, one, two, few, many and other categories.
            switch (category.ordinal()) {
              case 1:
                cardinalCategory = CardinalCategory.ZERO;
                break;
              case 2:
                cardinalCategory = CardinalCategory.ONE;
                break;
              case 3:
                cardinalCategory = CardinalCategory.TWO;
                break;
              case 4:
                cardinalCategory = CardinalCategory.FEW;
                break;
              case 5:
                cardinalCategory = CardinalCategory.MANY;
                break;
              case 6:
                cardinalCategory = CardinalCategory.OTHER;
                break;
              default:
                cardinalCategory = null;
                break;
            }
          } else {
            cardinalCategory = CardinalCategory.SIMPLE_STRING;
          }

          // A category outside ordinals 1 to 6 yields no key, so the entry is logged and dropped.
          if (cardinalCategory == null) {
            PluralCategory category = PluralCategory.forNumber(pluralEntry.category);
            if (category == null) {
              category = PluralCategory.CARDINAL_UNKNOWN;
            }
            Logger.logMessage(
                "Invalid cardinal category, dropping %s", category);
          } else {
            StringOverrideKey key = new StringOverrideKey(
                resourceId, cardinalCategory, resourceLocale.getISO3Language());
            // On a duplicate key the later pattern replaces the earlier one, and both are logged.
            String existingString =
                overrideMap.put(key, pluralEntry.pattern);
            if (existingString != null) {
              Logger.logMessage(
                  "Multiple string overrides found with same key: %s=%s and %s=%s.",
                  key,
                  existingString,
                  key,
                  pluralEntry.pattern);
            }
          }
        }
      }

      stringOverrides = ev.a(overrideMap);
    }

    // Locks the same monitor the manager's lookups and wrapResources hold, so the swap is never
    // seen halfway. Wrappers already handed out read through the manager and pick up the new set.
    synchronized (this.manager) {
      // Replace the existing overrides with the latest.
      this.manager.overrides = stringOverrides;
    }
  }
}
