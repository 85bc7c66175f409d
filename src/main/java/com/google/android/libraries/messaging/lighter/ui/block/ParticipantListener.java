/*
 * Observer for the participant source. A separate object is needed because BlockPresenterImpl's
 * own onChanged handles conversation updates. Each update stores the participant on the presenter
 * and recomputes the title.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.observable.Observer;

final class ParticipantListener implements Observer {
   private final BlockPresenterImpl presenter;

   ParticipantListener(BlockPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onChanged(Object value) {
      BlockPresenterImpl blockPresenter = this.presenter;
      blockPresenter.participant = (Conversation)value;
      blockPresenter.refreshTitle();
   }
}
