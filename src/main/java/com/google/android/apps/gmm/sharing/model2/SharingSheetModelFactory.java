/*
 * Stores seven injected providers after rejecting any that are null. The static checkNotNull
 * throws a NullPointerException that carries the argument's index, and otherwise returns its input
 * so it can be used inline. The stored providers are public fields; this class itself never calls
 * get() on them.
 */
package com.google.android.apps.gmm.sharing.model2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.sharing.model.ShareHeader;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for creating sharing sheet models.
 *
 */
public final class SharingSheetModelFactory {

  /**
   * Public and final; nothing in this class reads them after construction.
   */
  public final Provider<ServerParameters> netClientProvider;
  public final Provider<PopupBarHost> clientProvider;
  public final Provider<EventLogger> sheetProvider;
  public final Provider<ShortlistButtonFactory> sharingModelProvider;
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<DefaultBase> contextProvider;
  public final Provider<ShareHeader> partnerProvider;

  @Inject
  public SharingSheetModelFactory(Provider<ServerParameters> netClientProvider,
      Provider<PopupBarHost> clientProvider, Provider<EventLogger> sheetProvider,
      Provider<ShortlistButtonFactory> sharingModelProvider,
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<DefaultBase> contextProvider,
      Provider<ShareHeader> partnerProvider) {
    // The indexes follow the order of the constructor parameters, so the message points at the
    // parameter that was null.
    this.netClientProvider = checkNotNull(netClientProvider, 1);
    this.clientProvider = checkNotNull(clientProvider, 2);
    this.sheetProvider = checkNotNull(sheetProvider, 3);
    this.sharingModelProvider = checkNotNull(sharingModelProvider, 4);
    this.fragmentProvider = checkNotNull(fragmentProvider, 5);
    this.contextProvider = checkNotNull(contextProvider, 6);
    this.partnerProvider = checkNotNull(partnerProvider, 7);
  }

  /**
   * Returns the reference unchanged so calls can wrap arguments inline. For example, a null at
   * index 3 throws with a message ending "Argument index: 3".
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's initial capacity; it grows if the text is longer.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }

}
