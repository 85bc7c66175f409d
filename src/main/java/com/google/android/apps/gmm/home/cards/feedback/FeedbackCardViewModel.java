/*
 * Adds, on top of CardViewModel and its getCardStyle, the two action holders and the debug flag
 * that both feedback layouts bind.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public abstract interface FeedbackCardViewModel extends CardViewModel {
	public abstract DefaultInstanceHolder getPrimaryAction();
	public abstract DefaultInstanceHolder getSecondaryAction();
	public abstract Boolean isDebugEnabled();
}
