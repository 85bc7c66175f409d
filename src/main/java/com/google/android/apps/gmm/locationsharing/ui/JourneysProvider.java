/*
 * Abstract dagger.a.c_2 base typed to JourneysFragment, declaring no members.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.locationsharing.ui.journeys.JourneysFragment;

public abstract class JourneysProvider extends dagger.a.c_2<JourneysFragment> {
}
