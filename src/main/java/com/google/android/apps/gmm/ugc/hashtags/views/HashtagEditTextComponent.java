/*
 * Component that injects dependencies into a HashtagEditText; the view looks it up from its
 * context.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface HashtagEditTextComponent
  extends Component
{
  void inject(HashtagEditText editText);
}
