/*
 * Fragment-scoped injector that MessagingInboxFragment finds through FragmentInjectUtil to fill
 * its injected fields.
 */
package com.google.android.apps.gmm.messaging.inbox;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface MessagingInboxComponent extends FragmentComponent {
  void inject(MessagingInboxFragment messagingInboxFragment);
}
