/*
 * Tokens for the nine properties HashtagTextViewBinder applies; its switch maps ordinals 0 to 8 in
 * this declared order.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import com.google.android.libraries.curvular.ViewToken;

enum TextViewProperty
  implements ViewToken
{
  HASHTAG_CLICK_HANDLER,  EXPANDING_OPTION,  FULL_TEXT,  LABEL,  LABEL_PRESENTATION,  HASHTAG_SUPPORT,  HASHTAG_TEXT_VIEW_CLICK_HANDLER,  HASHTAG_TEXT_VIEW_CLICK_HANDLER_ENABLED,  TEXT_FORMATTER;
}
