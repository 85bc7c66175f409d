/*
 * Once sign-in succeeds, shows a new MessagingInboxFragment, given no arguments, with the
 * fragment's own transition.
 */
package com.google.android.apps.gmm.messaging.navigation;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.messaging.inbox.MessagingInboxFragment;

/**
 * Navigation action to open the inbox.
 */
public final class OpenInboxAction extends NavigationAction {

  @Override
  public final void performAction(BaseFragmentActivity activity) {
    MessagingInboxFragment fragment = new MessagingInboxFragment();
    activity.showFragment(fragment, fragment.getTransition());
  }
}
