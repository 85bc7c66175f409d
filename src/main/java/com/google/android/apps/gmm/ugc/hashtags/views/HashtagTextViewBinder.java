/*
 * Applies the nine TextViewProperty tokens to a HashtagTextView by switching on the token's
 * ordinal. Each case checks the view and value types, stores the value in a field of the view, and
 * requests layout. The cases that change what updateText passes to the formatter factory (click
 * handler, full text, support, click action and formatter) call updateText first, so the next
 * measure uses the new text. It returns true when a case handled the value and false otherwise;
 * handle, which takes no value, always returns false.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.common.base.Optional;

import javax.inject.Inject;

public final class HashtagTextViewBinder
  implements EventHandler
{
  @Inject
  public HashtagTextViewBinder() {}
  
  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> properties)
  {
    return false;
  }
  
  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> properties)
  {
    View view = properties.view;
    if ((token instanceof TextViewProperty)) {
      // Cases follow TextViewProperty order: 0 click handler, 1 expanding option, 2 full text, 3
      // label, 4 label presentation, 5 support, 6 click action, 7 click enabled, 8 formatter.
      // Reordering the enum changes which case each token reaches.
      switch (((TextViewProperty)token).ordinal())
      {
      case 0: 
        if ((view instanceof HashtagTextView) && ((value == null) || ((value instanceof HashtagClickHandler))))
        {
          HashtagTextView textView = (HashtagTextView)view;
          HashtagClickHandler handler = (HashtagClickHandler)value;
          textView.clickHandler = (handler == null ? (Optional<HashtagClickHandler>) (Optional) Optional.absent() : Optional.<HashtagClickHandler>of(handler));
          textView.updateText();
          textView.requestLayout();
          return true;
        }
        break;
      case 1: 
        if ((view instanceof HashtagTextView) && ((value instanceof HashtagExpandingOption)))
        {
          HashtagTextView textView = (HashtagTextView)view;
          // A new option also resets the expanded state from its collapsed flag; the text is not
          // rebuilt, because only the layout changes.
          textView.expanded = !(textView.expandingOption = (HashtagExpandingOption)value).collapsed;
          textView.requestLayout();
          return true;
        }
        break;
      case 2: 
        if ((view instanceof HashtagTextView) && ((value == null) || ((value instanceof CharSequence))))
        {
          HashtagTextView textView = (HashtagTextView)view;
          CharSequence text = (CharSequence)value;
          textView.fullText = (text == null ? (Optional<CharSequence>) (Optional) Optional.absent() : Optional.<CharSequence>of(text));
          textView.updateText();
          textView.requestLayout();
          return true;
        }
        break;
      case 3: 
        if ((view instanceof HashtagTextView) && ((value == null) || ((value instanceof CharSequence))))
        {
          HashtagTextView textView = (HashtagTextView)view;
          CharSequence label = (CharSequence)value;
          // A null label is reported as handled but leaves the earlier label in place.
          if (label != null)
          {
            if (label == null) {
              throw new NullPointerException();
            }
            textView.label = Optional.<CharSequence>of(label);
            textView.requestLayout();
          }
          return true;
        }
        break;
      case 4: 
        if ((view instanceof HashtagTextView) && ((value instanceof HashtagDisplayState)))
        {
          HashtagTextView textView = (HashtagTextView)view;
          // Only the layout depends on the presentation, so updateText is not called.
          textView.labelPresentation = ((HashtagDisplayState)value);
          textView.requestLayout();
          return true;
        }
        break;
      case 5: 
        if ((view instanceof HashtagTextView) && ((value instanceof HashtagSupport)))
        {
          HashtagTextView textView = (HashtagTextView)view;
          textView.support = ((HashtagSupport)value);
          textView.updateText();
          textView.requestLayout();
          return true;
        }
        break;
      case 6: 
        if ((view instanceof HashtagTextView) && ((value == null) || ((value instanceof HashtagUpdater))))
        {
          HashtagTextView textView = (HashtagTextView)view;
          HashtagUpdater updater = (HashtagUpdater)value;
          textView.clickAction = (updater == null ? (Optional<HashtagUpdater>) (Optional) Optional.absent() : Optional.<HashtagUpdater>of(updater));
          // The listener is attached here as well as on window attach, so the flag can be enabled
          // before or after attach.
          if ((textView.clickHandlerEnabled.booleanValue()) && (!textView.hasOnClickListeners())) {
            textView.setOnClickListener(textView.clickListener);
          }
          textView.updateText();
          textView.requestLayout();
          return true;
        }
        break;
      case 7: 
        if ((view instanceof HashtagTextView) && ((value instanceof Boolean)))
        {
          HashtagTextView textView = (HashtagTextView)view;
          textView.clickHandlerEnabled = ((Boolean)value);
          // Turning the flag off does not remove a listener that is already attached.
          if ((textView.clickHandlerEnabled.booleanValue()) && (!textView.hasOnClickListeners())) {
            textView.setOnClickListener(textView.clickListener);
          }
          return true;
        }
        break;
      case 8: 
        if ((view instanceof HashtagTextView) && ((value == null) || ((value instanceof HashtagFormatter))))
        {
          HashtagTextView textView = (HashtagTextView)view;
          HashtagFormatter formatter = (HashtagFormatter)value;
          // A null value makes the formatter absent.
          textView.formatter = (formatter != null ? Optional.<HashtagFormatter>of(formatter) : (Optional<HashtagFormatter>) (Optional) Optional.absent());
          textView.updateText();
          textView.requestLayout();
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
