/*
 * Groups the collaborators needed to build a FooterViewModelImpl in final fields; the five fields
 * match, in the same order, the first five parameters of that class's constructor, which adds only
 * the initial SharingSnapshot.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareCallbackHolder;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingSharesParams;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.ShareListenerHolder;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardDependencies;

public final class FooterDependencies {
  /**
   * FooterViewModelImpl reads only resources, listener and callbacks from this, to build its
   * outgoing shares card.
   */
  public final OutgoingSharesParams sharesModule;
  public final PersonCardDependencies personCardModule;
  public final ShareListenerHolder shareInfoFactory;
  /**
   * FooterViewModelImpl reads only its listener, for the self-share toggle card.
   */
  public final OutgoingShareCallbackHolder sharesHelper;
  public final FooterEventListener eventListener;

  public FooterDependencies(
      OutgoingSharesParams sharesModule,
      PersonCardDependencies personCardModule,
      ShareListenerHolder shareInfoFactory,
      OutgoingShareCallbackHolder sharesHelper,
      FooterEventListener eventListener) {
    this.sharesModule = sharesModule;
    this.personCardModule = personCardModule;
    this.shareInfoFactory = shareInfoFactory;
    this.sharesHelper = sharesHelper;
    this.eventListener = eventListener;
  }

}
