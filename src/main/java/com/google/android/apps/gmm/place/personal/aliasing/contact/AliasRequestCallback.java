package com.google.android.apps.gmm.place.personal.aliasing.contact;

/**
 * Callback for an alias request that ignores the result.
 */
final class AliasRequestCallback implements
		com.google.android.apps.gmm.personalplaces.api.PersonalPlacesCallback {

	/**
	 * Success and failure are treated alike; nothing is done with the result.
	 */
	@Override
	public final void onComplete(boolean success) {
	}

	@Override
	public final boolean isDismissable() {
		// Always dismissable.
		return true;
	}

}
