/*
 * Loader callbacks for the suggested contact list. They create a ContactsLoader from the
 * fragment's context and config. When it finishes they log a LOADED event and store the list on
 * the fragment and its view. They then refresh the list adapter if attached, post an EventRunnable
 * and start the follow-up load with id 3.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManagerImpl;

import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.EventKinds;
import com.google.android.libraries.social.sendkit.config.LevelConstants;
import com.google.android.libraries.social.sendkit.config.ListedConfig;
import com.google.android.libraries.social.sendkit.config.ListedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.TypeConstants;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

import java.util.List;

final class SuggestionLoaderCallbacks implements android.support.v4.app.cf {
  private final SendKitFragment fragment;

  SuggestionLoaderCallbacks(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }

  @Override
  public final android.support.v4.a.g_2<List<RecipientEntry>> a(Bundle bundle) {
    SendKitFragment sendKitFragment = this.fragment;
    // The context is null when the fragment has no host.
    Context context = sendKitFragment.host != null ? sendKitFragment.host.b : null;
    return new ContactsLoader(context, this.fragment.config);
  }

  @Override
  public final void a(android.support.v4.a.g_2 gVar, Object obj) {
    List list = (List) obj;
    SendKitFragment sendKitFragment = this.fragment;
    ConfigVisitor configVisitor = sendKitFragment.analyticsLogger;
    // As in SuggestionLoader, logging needs both the analytics logger and a session id. The kind
    // is PRIMARY or FALLBACK from config.usePrimaryKind.
    if (configVisitor != null && sendKitFragment.sessionId != null) {
      ListedConfigBuilder builder = new ListedConfigBuilder();
      builder.kind = !this.fragment.config.usePrimaryKind.booleanValue() ? EventKinds.FALLBACK : EventKinds.PRIMARY;
      builder.level = LevelConstants.DEFAULT;
      builder.type = TypeConstants.LOADED;
      com.google.common.a.ck<String> sessionId = this.fragment.sessionId;
      builder.sessionId = sessionId;
      configVisitor.visitListedConfig(new ListedConfig(builder));
    }
    SendKitFragment sendKitFragment2 = this.fragment;
    // Stored before load 3 starts below, because that load loops over fragment.recipientEntries.
    sendKitFragment2.recipientEntries = list;
    SendKitView sendKitView = sendKitFragment2.sendKitView;
    // Padding and result count are read from the ContactsLoader that produced this result, so the
    // loader must be that type.
    FieldPadding fieldPadding = ((ContactsLoader) gVar).fieldPadding;
    com.google.common.a.ck<String> sessionId2 = this.fragment.sessionId;
    int i = ((ContactsLoader) gVar).resultCount;
    sendKitView.contactSuggestions = list;
    sendKitView.fieldPadding = fieldPadding;
    // The view always keeps the new list and padding. The adapter is rebuilt only if it is
    // attached.
    if (sendKitView.contactAdapterAttached) {
      ContactListAdapter adapter = sendKitView.contactListAdapter;
      adapter.entries = com.google.common.c.en.a(list);
      adapter.fieldPadding = fieldPadding;
      // Resets every checked flag to false, sized to the new list.
      adapter.checkedStates = new boolean[list.size()];
      com.google.common.c.en<RecipientEntry> pinnedEntries = adapter.pinnedEntries;
      // The padding count is the number of pinned entries, or 0 when there are none. For example,
      // 5 loaded entries with 2 pinned give checkedStates of length 5 and setCount(2).
      adapter.fieldPadding.setCount(pinnedEntries != null ? pinnedEntries.size() : 0);
      adapter.notifyDataSetChanged();
    }
    // Posting runs the EventRunnable later, on the view's thread, instead of inside this callback.
    sendKitView.post(new EventRunnable(sendKitView, sessionId2, list, i));
    SendKitFragment sendKitFragment3 = this.fragment;
    // The flags change only after the view and adapter are updated.
    sendKitFragment3.loadingSuggestions = false;
    sendKitFragment3.suggestionsLoaded = true;
    // A new LoaderManagerImpl is built over the fragment and the store returned by am_(), and the
    // follow-up load with id 3 uses the fragment's augmentationCallbacks.
    LoaderManagerImpl loaderManagerImpl = new LoaderManagerImpl(sendKitFragment3, ((android.arch.lifecycle.af) sendKitFragment3).am_());

    loaderManagerImpl.a(3, null, this.fragment.augmentationCallbacks).a();
  }

  @Override
  public final void a() {}
}
