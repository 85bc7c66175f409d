/*
 * Fills in each of the fragment's recipient entries in the loader's work method, then logs a
 * LOADED event. It returns null, which is why EmptyLoaderCallbacks ignores the result.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.EventKinds;
import com.google.android.libraries.social.sendkit.config.LevelConstants;
import com.google.android.libraries.social.sendkit.config.ListedConfig;
import com.google.android.libraries.social.sendkit.config.ListedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.TypeConstants;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

/** A Loader that augments the fragment's recipient entries in the background. */
final class SuggestionLoader extends android.support.v4.a.a_2 {

  /**
   * Used only to reach the fragment: its entries, analytics logger, session id and config.
   */
  private final EmptyLoaderCallbacks callbacks;

  SuggestionLoader(EmptyLoaderCallbacks emptyLoaderCallbacks, Context context) {
    super(context);
    this.callbacks = emptyLoaderCallbacks;
  }

  @Override
  public final Object d() {
    // Start is logged through analyticsLogger before any entry is touched.
    SendKitFragment.logAugmentationStart(this.callbacks.fragment.analyticsLogger);
    // The entries are changed in place. fragment.recipientEntries must already hold the list,
    // which SuggestionLoaderCallbacks sets before starting this load. Each entry loads names,
    // photos, emails, phones, profiles and metadata, in that order, with the context held in d.
    for (RecipientEntry recipientEntry : this.callbacks.fragment.recipientEntries) {
      recipientEntry.loadNames(this.d);
      Context context = this.d;
      recipientEntry.loadPhotos(context);
      recipientEntry.loadEmails(context);
      recipientEntry.loadPhones(context);
      recipientEntry.loadProfiles(context);
      recipientEntry.loadMetadata(context);
    }
    SendKitFragment sendKitFragment = this.callbacks.fragment;
    ConfigVisitor configVisitor = sendKitFragment.analyticsLogger;
    // The LOADED event needs both a logger and a session id; if either is missing, the entries are
    // still filled in but nothing is logged.
    if (configVisitor != null && sendKitFragment.sessionId != null) {
      ListedConfigBuilder builder = new ListedConfigBuilder();
      // config.usePrimaryKind is unboxed here, so it must be non-null. True gives kind PRIMARY and
      // false gives FALLBACK.
      builder.kind = !this.callbacks.fragment.config.usePrimaryKind.booleanValue() ? EventKinds.FALLBACK : EventKinds.PRIMARY;
      builder.level = LevelConstants.DEFAULT;
      builder.type = TypeConstants.LOADED;
      com.google.common.a.ck<String> sessionId = this.callbacks.fragment.sessionId;
      builder.sessionId = sessionId;
      configVisitor.visitListedConfig(new ListedConfig(builder));
      return null;
    }
    return null;
  }
}
