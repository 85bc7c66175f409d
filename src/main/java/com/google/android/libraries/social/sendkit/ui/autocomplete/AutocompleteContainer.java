/*
 * A LinearLayout that forwards each height change from layout to every listener in sizeListeners,
 * passing the new and old heights and ignoring width. Listeners are added to the public set
 * directly, and a HashSet keeps a listener that is added twice from being notified twice.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

/** Container view that reports height changes to its registered listeners. */
public final class AutocompleteContainer extends LinearLayout {
  public final Set<RangeListener> sizeListeners = new HashSet<>();

  public AutocompleteContainer(Context context) {
    super(context);
  }

  public AutocompleteContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AutocompleteContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    for (RangeListener listener : sizeListeners) {
      // New height comes first and old second; for example, growing from 120 to 200 px calls
      // onRangeChanged(200, 120).
      listener.onRangeChanged(h, oldh);
    }
  }
}
