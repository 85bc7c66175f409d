/*
 * Receives a search's outcome: the response or the network error, and whether the offline request
 * produced it.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.SearchResponse;

public interface SearchResultCallback {
	void onResult(@f.a.a_2 SearchResponse networkResult, @f.a.a_2 NetworkError errorCode,
				  boolean fromOffline);
}
