/*
 * Once sign-in succeeds, shows a new ConversationFragment whose arguments carry the conversation
 * parameters and two flags, using the fragment's own transition.
 */
package com.google.android.apps.gmm.messaging.navigation;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.messaging.conversation.ConversationFragment;
import com.google.android.apps.gmm.messaging.conversation.ConversationParams;

/**
 * Navigation action to present a conversation.
 */
public final class OpenConversationAction extends NavigationAction {

  private final ConversationParams params;
  private boolean openInboxOnTapBack = false;

  public OpenConversationAction(ConversationParams params, boolean openInboxOnTapBack) {
    this.params = params;
    this.openInboxOnTapBack = openInboxOnTapBack;
  }

  @Override
  public final void performAction(BaseFragmentActivity activity) {
    ConversationFragment fragment = new ConversationFragment();
    Bundle bundle = new Bundle();
    // ConversationParams is Serializable, so the whole params object travels in the bundle. The
    // fragment must read these same key strings, so renaming a key here has to be matched there.
    bundle.putSerializable("openConversationParams", params);
    bundle.putBoolean("openInboxOnTapBack", openInboxOnTapBack);
    // Always false for this action.
    bundle.putBoolean("isFromSearchIntent", false);
    fragment.setArguments(bundle);
    activity.showFragment(fragment, fragment.getTransition());
  }
}
