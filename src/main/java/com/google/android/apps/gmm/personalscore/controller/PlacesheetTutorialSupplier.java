/*
 * Returns the TutorialManager's shouldShow answer for the wrapped PlacesheetTutorial, asking again
 * on each get().
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.common.base.Supplier;

public final class PlacesheetTutorialSupplier implements Supplier {
    private final PlacesheetTutorial tutorial;

    @Override
    public final Object get() {
        PlacesheetTutorial placesheetTutorial = this.tutorial;
        return placesheetTutorial.tutorialManager.shouldShow(placesheetTutorial);
    }

    public PlacesheetTutorialSupplier(PlacesheetTutorial placesheetTutorial) {
        this.tutorial = placesheetTutorial;
    }
}
