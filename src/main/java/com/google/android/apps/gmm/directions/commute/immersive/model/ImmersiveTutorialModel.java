/*
 * Contract for a closable tutorial bubble on the commute immersive screen, with separate handlers
 * for tapping it and dismissing it.
 */
package com.google.android.apps.gmm.directions.commute.immersive.model;

import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Model of a commute immersive tutorial. */
public interface ImmersiveTutorialModel extends ClosableBubble {

  DefaultInstanceHolder onTutorialClicked();

  DefaultInstanceHolder onDismissClicked();
}
