/*
 * Declares an abstract Dagger AndroidInjector.Builder for ReviewAtAPlaceNotificationUpdater; it
 * adds no members, so all of its building comes from the base class.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review.injection;

import com.google.android.apps.gmm.ugc.clientnotification.review.ReviewAtAPlaceNotificationUpdater;

import dagger.android.AndroidInjector;

public abstract class ReviewAtAPlaceNotificationUpdaterFactory extends AndroidInjector.Builder<ReviewAtAPlaceNotificationUpdater> {

}
