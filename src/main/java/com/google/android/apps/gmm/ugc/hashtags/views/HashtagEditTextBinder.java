/*
 * Applies the two EditTextProperty tokens to a HashtagEditText. handleWith stores the new hint or
 * HashtagSupport on the view and calls refreshHint so the shown hint matches. It returns true when
 * it handled the value and false for any other token, view type or value type. handle, which takes
 * no value, always returns false.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.common.base.Optional;

import javax.inject.Inject;

public final class HashtagEditTextBinder
  implements EventHandler
{
  @Inject
  public HashtagEditTextBinder() {}
  
  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> properties)
  {
    return false;
  }
  
  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> properties)
  {
    View view = properties.view;
    if ((token instanceof EditTextProperty)) {
      // Cases follow EditTextProperty ordinals: 0 is HINT_TEXT and 1 is HASHTAG_SUPPORT.
      switch (((EditTextProperty)token).ordinal())
      {
      case 0: 
        {
          boolean isHashtagEditText = view instanceof HashtagEditText;
          // A null value matches here, so a null hint makes the stored hint absent and never
          // reaches the TextSource branch.
          if (isHashtagEditText && ((value == null) || ((value instanceof CharSequence))))
          {
            HashtagEditText editText = (HashtagEditText)view;
            CharSequence hint = (CharSequence)value;
            editText.hint = (hint == null ? (Optional<CharSequence>) (Optional) Optional.absent() : Optional.<CharSequence>of(hint));
            editText.refreshHint();
            return true;
          }
          // A TextSource hint is turned into text at once, against the view's context, through
          // LocalizedTextFunction.
          if (isHashtagEditText && ((value == null) || ((value instanceof TextSource))))
          {
            HashtagEditText editText = (HashtagEditText)view;
            TextSource hintSource = (TextSource)value;
            editText.hint = (hintSource == null ? Optional.absent() : Optional.<TextSource>of(hintSource)).transform(new LocalizedTextFunction(editText));
            editText.refreshHint();
            return true;
          }
          break;
        }
      case 1: 
        if ((view instanceof HashtagEditText) && ((value instanceof HashtagSupport)))
        {
          HashtagEditText editText = (HashtagEditText)view;
          HashtagSupport support = (HashtagSupport)value;
          // Setting the same support instance again skips the refresh but still counts as handled.
          if (editText.support != support)
          {
            editText.support = support;
            editText.refreshHint();
          }
          return true;
        }
        break;
      default: 
        break;
      }
    }
    return false;
  }
}
