/*
 * Handles completion of the UDC cache future that HistoryContent waits on. On failure it dismisses
 * the view. On success it marks the content loaded, recomputes its state for the current place and
 * calls CurvularViews.unbind on it. The response value itself is not read.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.bj;

import dagger.Lazy;

final class UdcCacheCallback implements bj {

	private final HistoryContent content;
	private final Lazy controllerLazy;
	private final ResultCallback placeCallback;
	private final Runnable dismissAction;

	UdcCacheCallback(final HistoryContent content,
	 final Lazy controllerLazy,
	 final ResultCallback placeCallback,
	 final DefaultBase defaultBase,
	 final Runnable dismissAction) {
		this.content = content;
		this.controllerLazy = controllerLazy;
		this.placeCallback = placeCallback;
		this.dismissAction = dismissAction;
	}

	@Override
	public void a(final Throwable t) {
		dismissAction.run();
	}

	@Override
	public void a_(final Object response) {
		content.loaded = true;

		final PersonalScoreController controller = (PersonalScoreController) controllerLazy.get();
		final Place place = (Place) placeCallback.get();
		if (place == null) {
			throw new NullPointerException();
		}

		content.state = controller.getState(place);

		CurvularViews.unbind(content);
	}
}
