/*
 * Attach-state listener that can also be handed a view directly through attach.
 */
package com.google.android.libraries.curvular;

import android.view.View;

public interface ViewAttachCallback2 extends View.OnAttachStateChangeListener {
  public void attach(View view);
}
