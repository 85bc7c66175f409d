/*
 * Guava function that turns a TextSource into text using the context of the HashtagEditText it was
 * created for; HashtagEditTextBinder applies it to TextSource hints.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.common.base.Function;

final class LocalizedTextFunction
  implements Function
{
  private final HashtagEditText editText;
  
  LocalizedTextFunction(HashtagEditText editText)
  {
    this.editText = editText;
  }
  
  @Override
  public final Object apply(Object source)
  {
    HashtagEditText view = this.editText;
    return ((TextSource)source).getText(view.getContext());
  }
}
