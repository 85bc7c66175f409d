package com.google.android.apps.gmm.explore.library.ui;

import com.google.au.proto.azc;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.common.logging.aq;
import com.google.common.logging.bi;

public abstract interface ExploreCardModelFactory2 {
	
	public abstract ExploreCardModel2 createCard(azc paramRouteDetails, aq paramEventCode, @f.a.a_2 HomeStateListener curSpec);

	/**
	 * Same inputs as createCard, with an extra bi value placed before the listener.
	 */
	public abstract ExploreCardModel2 createCardWithLogging(azc paramRouteDetails, aq paramEventCode,
			@f.a.a_2 bi JsonmCreationProperties, @f.a.a_2 HomeStateListener curSpec);
}
