/*
 * Callback that reapplies the page state MainLayout holds through a weak reference, if that state
 * is still reachable.
 */
package com.google.android.apps.gmm.base.layout;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.libraries.curvular.Callback2;

import java.lang.ref.WeakReference;

public final class PendingInfoRefresher
  implements Callback2
{
  private final MainLayout layout;
  
  public PendingInfoRefresher(MainLayout paramMainLayout)
  {
    this.layout = paramMainLayout;
  }
  
  @Override
  public final void execute()
  {
    // A missing reference holder or a collected state makes the callback do nothing, so it never
    // keeps the state alive.
    WeakReference<BottomSheetState> localWeakReference = this.layout.pageStateRef;
    BottomSheetState localBottomSheetState;
    if (localWeakReference != null) {
      localBottomSheetState = localWeakReference.get();
    } else {
      localBottomSheetState = null;
    }
    if (localBottomSheetState != null) {
      this.layout.applyPageState(localBottomSheetState);
    }
  }
}
