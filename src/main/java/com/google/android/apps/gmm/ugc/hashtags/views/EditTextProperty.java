/*
 * Tokens for the two properties HashtagEditTextBinder applies; its switch depends on this declared
 * order.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import com.google.android.libraries.curvular.ViewToken;

public enum EditTextProperty
  implements ViewToken
{
  HINT_TEXT,  HASHTAG_SUPPORT;
}
