/*
 * Runnable used as a post's click action: it sends the stored URL to the intent handler, but only
 * when the item says it has a website.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.screenon.handlers.IntentHandler;

final class PlaceQaNavigateRunnable implements Runnable {
	private final PlaceQaItem item;
	private final IntentHandler intentHandler;
	private final String url;

	@Override
	public final void run() {
		PlaceQaItem item = this.item;
		IntentHandler intentHandler = this.intentHandler;
		String url = this.url;
		// For owners the URL is empty and hasWebsite is false, so the handler is never called with
		// an empty URL.
		if (item.hasWebsite) {
			intentHandler.handleUrl(url);
		}
	}

	PlaceQaNavigateRunnable(PlaceQaItem item, IntentHandler intentHandler, String url) {
		this.item = item;
		this.intentHandler = intentHandler;
		this.url = url;
	}
}
