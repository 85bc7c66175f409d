/*
 * Holds five wrapped inputs for building a start page: the StartPageDependencies, the card
 * factory, the start page view, the activity and the DirectionsRequestBuilder. Each one is
 * null-checked in the constructor and kept in a public final field.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.directions.params.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;

import f.provide.b_2;

public final class StartPageFactory {
    public final b_2<StartPageDependencies> dependencies;
    public final b_2<StartPageCardFactory> cardFactory;
    public final b_2<StartPageView> startPageView;
    public final b_2<Activity> activity;
    public final b_2<DirectionsRequestBuilder> directionsRequestBuilder;

    /**
     * The index in an exception message is the 1-based parameter position, for example 4 for a
     * null activityProvider.
     */
    @f.b.a_2
    public StartPageFactory(b_2<StartPageDependencies> dependenciesProvider, b_2<StartPageCardFactory> cardFactoryProvider, b_2<StartPageView> startPageViewProvider, b_2<Activity> activityProvider, b_2<DirectionsRequestBuilder> directionsRequestBuilderProvider) {
        this.dependencies = checkNotNull(dependenciesProvider, 1);
        this.cardFactory = checkNotNull(cardFactoryProvider, 2);
        this.startPageView = checkNotNull(startPageViewProvider, 3);
        this.activity = checkNotNull(activityProvider, 4);
        this.directionsRequestBuilder = checkNotNull(directionsRequestBuilderProvider, 5);
    }

    /**
     * Returns a non-null argument unchanged and throws NullPointerException with the given index
     * otherwise.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(i);
        throw new NullPointerException(stringBuilder.toString());
    }
}
