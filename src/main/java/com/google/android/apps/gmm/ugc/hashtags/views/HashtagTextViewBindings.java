/*
 * Static helpers for declaring a HashtagTextView in a layout. hashtagTextView builds the view
 * node, and each other helper wraps one value in an expression tagged with its TextViewProperty.
 * All expressions share one HashtagTextViewBinder, which applies the value to the view when it is
 * bound.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import javax.annotation.Nullable;

public final class HashtagTextViewBindings
{
  /**
   * One binder serves every expression; it has no fields.
   */
  private static final EventHandler BINDER = new HashtagTextViewBinder();
  
  public static PropertyNode hashtagTextView(Node... nodes)
  {
    return new ViewTypeNode(HashtagTextView.class, nodes);
  }
  
  public static <T extends ViewModel> Property2<T> clickHandler(@Nullable HashtagClickHandler handler)
  {
    // Null makes the handler absent and rebuilds the text.
    return Evaluators.createExpression(TextViewProperty.HASHTAG_CLICK_HANDLER, handler, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> clickHandlerEnabled(Boolean enabled)
  {
    // Enabling attaches the view's click listener if no listener is set yet.
    return Evaluators.createExpression(TextViewProperty.HASHTAG_TEXT_VIEW_CLICK_HANDLER_ENABLED, enabled, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> textFormatter(@Nullable HashtagFormatter formatter)
  {
    return Evaluators.createExpression(TextViewProperty.TEXT_FORMATTER, formatter, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> fullText(@Nullable CharSequence text)
  {
    // Null makes the view show empty formatted text.
    return Evaluators.createExpression(TextViewProperty.FULL_TEXT, text, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> label(@Nullable CharSequence label)
  {
    // Null leaves an earlier label unchanged.
    return Evaluators.createExpression(TextViewProperty.LABEL, label, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> labelPresentation(HashtagDisplayState presentation)
  {
    return Evaluators.createExpression(TextViewProperty.LABEL_PRESENTATION, presentation, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> hashtagSupport(HashtagSupport support)
  {
    return Evaluators.createExpression(TextViewProperty.HASHTAG_SUPPORT, support, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> expandingOption(HashtagExpandingOption option)
  {
    // Also resets the view's expanded state to the opposite of the option's collapsed flag.
    return Evaluators.createExpression(TextViewProperty.EXPANDING_OPTION, option, BINDER);
  }
}
