package com.google.android.apps.gmm.search;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.common.logging.ActionType;

/**
 * Subclasses supply the search request ref and the actions to log. Each listener is a new
 * SearchAliasHandler built for the given activity.
 */
abstract class SearchAliasHandlerFactory implements AliasSettingListenerFactory {

  /**
   * The ref's value may be null, in which case the handler skips the search.
   */
  abstract ResultCallback<SearchResult> getSearchRequestRef();

  /**
   * Returns the action to log when an alias is set.
   */
  abstract ActionType getSelectionLog();

  /**
   * Returns the action to log when alias setting is cleared.
   */
  abstract ActionType getDismissLog();

  @Override
  public final AliasSettingListener createListener(Activity activity) {
    return new SearchAliasHandler(activity, this);
  }
}
