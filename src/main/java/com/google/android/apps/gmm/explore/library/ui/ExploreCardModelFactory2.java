/*
 * Builds ExploreCardModel2 instances from a RouteDetails proto and an EventCode, with an annotated
 * HomeStateListener as the last argument of both creation methods; implementations decide how
 * these inputs map onto the card's getters.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.au.proto.RouteDetails;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;

public abstract interface ExploreCardModelFactory2 {
	
	public abstract ExploreCardModel2 createCard(RouteDetails paramRouteDetails, EventCode paramEventCode, @f.a.a_2 HomeStateListener curSpec);

	/**
	 * Same inputs as createCard, with an extra LogEntry value placed before the listener.
	 */
	public abstract ExploreCardModel2 createCardWithLogging(RouteDetails paramRouteDetails, EventCode paramEventCode,
			@f.a.a_2 LogEntry JsonmCreationProperties, @f.a.a_2 HomeStateListener curSpec);
}
