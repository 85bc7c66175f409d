/*
 * Holds the YourDirectionsSuggestFragment to inject and, once it is set, creates a
 * YourDirectionsCardMembersInjector that reads the fragment back from this builder.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragmentFactory;
import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsSuggestFragment;

final class YourDirectionsCardComponentBuilder extends YourDirectionsFragmentFactory {
	private final ActivityComponentImpl component;

	/**
	 * Public so the injector's constructor can read it. It stays null until a(Object) runs, and
	 * a() refuses to build while it is null.
	 */
	public YourDirectionsSuggestFragment yourDirectionsCard;

	YourDirectionsCardComponentBuilder(ActivityComponentImpl component) {
		this.component = component;
	}

	@Override
	public final void a(Object yourDirectionsCard) {
		if (yourDirectionsCard == null) {
			throw new NullPointerException();
		}
		this.yourDirectionsCard = (YourDirectionsSuggestFragment) yourDirectionsCard;
	}

	@Override
	public final dagger.a.b_2 a() {
		if (yourDirectionsCard == null) {
			throw new IllegalStateException(YourDirectionsSuggestFragment.class
					.getCanonicalName() + " must be set");
		}
		// Each call creates a new injector, so the providers that the injector caches on itself
		// are not shared between calls.
		return new YourDirectionsCardMembersInjector(component, this);
	}
}
