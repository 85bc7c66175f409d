package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.base.hybridmap.viewmodel.HybridMapCardModel;

/**
 * Listener that consumes the event when View model is clicked.
 */
public interface HybridMapLinkListener { void onAction(HybridMapCardModel card);
}
