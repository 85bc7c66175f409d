package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;

/**
 * Simple callback that converts a String callback into a fragment-specific result, then sends it to
 * the fragment. An empty title is replaced with the default shortlist title.
 */
final class ShortlistRenameListener implements ResultCallback {

  private final ShortlistRenameFragment fragment;

  ShortlistRenameListener(ShortlistRenameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object result) {
    String shortlistTitle;
    // Null and empty input both become the default shared shortlist title, so the result never
    // carries an empty name. A title made only of spaces passes through unchanged.
    if (Strings.isNullOrEmpty((String) result)) {
      shortlistTitle =
          fragment.hostActivity.getResources().getString(R.string.DEFAULT_SHARED_SHORTLIST_TITLE);
    } else {
      shortlistTitle = (String) result;
    }
    fragment.dismissWith(new RenameShortlistResult(shortlistTitle));
  }
}
