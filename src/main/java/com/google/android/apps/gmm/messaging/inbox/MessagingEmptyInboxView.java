/*
 * Injects its Binder2 through the component found from its context, then binds EmptyInboxLayout
 * into itself while it is being constructed.
 */
package com.google.android.apps.gmm.messaging.inbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;

/** Shown when there are no messages. */
public class MessagingEmptyInboxView extends RelativeLayout {
  @f.provide.Inject public Binder2 binder;

  public MessagingEmptyInboxView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    ((MessagingEmptyInboxComponent)
            com.google.android.apps.gmm.shared.inject.api.ComponentFinder.findComponent(
                MessagingEmptyInboxComponent.class, getContext()))
        .inject(this);
    Binder2 binder2 = this.binder;
    // If injection left binder null, the view stays empty instead of failing during inflation.
    if (binder2 != null) {
      binder2.bindView(new EmptyInboxLayout(), this).setViewModel(ViewModel.EMPTY_VIEW_MODEL);
    }
  }
}
