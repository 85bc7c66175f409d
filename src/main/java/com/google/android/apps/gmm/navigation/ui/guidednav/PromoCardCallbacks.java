/*
 * Provides the promo layout's view-model callbacks for JourneySharingTutorial. getTheme closes the
 * owner's current bubble, if there is one, and returns the shared DefaultInstanceHolder.
 * getColorScheme builds the promo's UE3 logging params, which tryShow also uses as the base of its
 * repressed impression.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class PromoCardCallbacks implements GuidedNavViewModel {

	private final JourneySharingTutorial owner;

	@Override
	public final DefaultInstanceHolder getTheme() {
		// Dismissing the popup here leaves clearing currentBubble to the dismiss listener handed
		// to the bubble in tryShow.
		BubblePopup bubble = this.owner.currentBubble;
		if (bubble != null) {
			bubble.popupWindow.dismiss();
		}
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Ue3LoggingParams getColorScheme() {
		aq eventCode = aq.Aw;
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		// Because clientLeafVe is assigned here, the validity check below logs only when the
		// assigned value is null; either way the params are returned.
		builder.clientLeafVe = eventCode;
		Ue3LoggingParams loggingParams = builder.build();
		if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		return loggingParams;
	}

	PromoCardCallbacks(JourneySharingTutorial tutorial) {
		owner = tutorial;
	}
}
