/*
 * Receives the suggestion list carried by a successful place request.
 */
package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.maps.fuel.EntryList;

public interface HashtagResponseListener {

  void onResponse(EntryList suggestedHashtags);
}
