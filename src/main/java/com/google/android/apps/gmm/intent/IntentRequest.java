/*
 * Adapts an Android Intent to the ExternalIntentSource view that action predicates test, computing
 * each derived value lazily and caching it. The component's short class name, the data URI and the
 * entry point resolved through ApplicationHelper are each computed on first request. A missing
 * value is replaced by a non-null default ("", Uri.EMPTY or NavigationRequest.DEFAULT), so the
 * null checks keep later calls on the cached value.
 */
package com.google.android.apps.gmm.intent;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.externalintent.EntryPoint;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.intent.resolver.ApplicationHelper;
import com.google.android.apps.gmm.intent.util.IntentUtils;
import com.google.common.base.Strings;

import javax.annotation.Nullable;

/** Wrapper for an Android Intent to interact with intent requests. */
public final class IntentRequest implements ExternalIntentSource {

  /** Reference to the Intent being wrapped. */
  private final Intent intent;

  /** Cached short class name of the intent's component. */
  @Nullable private String cachedClassName;

  /** Cached resource path for comparison. */
  @Nullable private Uri cachedData;

  /** Cached resolution of the intent. */
  @Nullable private NavigationRequest cachedInfo;

  private final ApplicationHelper resolver;

  public IntentRequest(Intent intent, ApplicationHelper resolver) {
    this.intent = intent;
    this.resolver = resolver;
  }

  @Override
  public final Intent getIntent() {
    return intent;
  }

  @Override
  public final String getTitle() {
    if (cachedClassName == null) {
      String className;
      // A null intent, or an intent with no explicit component, yields "" as the title.
      if (intent == null) {
        className = "";
      } else {
        ComponentName component = intent.getComponent();
        className = component == null ? "" : component.getShortClassName();
      }
      cachedClassName = className;
    }
    return cachedClassName;
  }

  @Override
  public final Uri getUri() {
    if (cachedData == null) {
      Uri uri;
      if (intent == null) {
        uri = Uri.EMPTY;
      } else {
        String uriString = IntentUtils.getDataString(intent);
        // A null or empty data string maps to Uri.EMPTY without being parsed.
        uri = Strings.isNullOrEmpty(uriString) ? Uri.EMPTY : Uri.parse(uriString);
      }
      cachedData = uri;
    }
    return cachedData;
  }

  @Override
  public final EntryPoint getEntryPoint() {
    if (cachedInfo == null) {
      // Resolves with a null second argument. A null result falls back to
      // NavigationRequest.DEFAULT, whose entry point is returned.
      NavigationRequest builder = resolver.resolve(intent, null);
      cachedInfo = builder == null ? NavigationRequest.DEFAULT : builder;
    }
    return cachedInfo.entryPoint;
  }
}
