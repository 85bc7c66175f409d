/*
 * Marker component interface for hashtag events; it declares no methods of its own.
 */
package com.google.android.apps.gmm.ugc.hashtags.events;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface HashtagEvents
  extends Component
{
}
