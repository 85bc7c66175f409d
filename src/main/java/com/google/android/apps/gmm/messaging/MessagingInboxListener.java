package com.google.android.apps.gmm.messaging;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * Component that injects the members of the messaging inbox page.
 */
public interface MessagingInboxListener extends Component {

  /**
   * Injects the members of the given page.
   *
   * @param hostFragment the messaging inbox page to inject.
   */
  void onInboxPageReady(MessagingInboxPage hostFragment);

}
