/*
 * Static helpers for declaring a HashtagEditText in a layout: one builds the view node and two
 * build property expressions, for the hint text and the hashtag support. All expressions share one
 * HashtagEditTextBinder, which applies the values to the view.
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

public final class HashtagEditTextBindings
{
  /**
   * One binder serves every expression; it has no fields.
   */
  private static final EventHandler BINDER = new HashtagEditTextBinder();
  
  public static PropertyNode hashtagEditText(Node... nodes)
  {
    return new ViewTypeNode(HashtagEditText.class, nodes);
  }
  
  public static <T extends ViewModel> Property2<T> hintText(@Nullable CharSequence hint)
  {
    // A null hint is allowed; the binder then marks the view's hint as absent.
    return Evaluators.createExpression(EditTextProperty.HINT_TEXT, hint, BINDER);
  }
  
  public static <T extends ViewModel> Property2<T> hashtagSupport(HashtagSupport support)
  {
    return Evaluators.createExpression(EditTextProperty.HASHTAG_SUPPORT, support, BINDER);
  }
}
