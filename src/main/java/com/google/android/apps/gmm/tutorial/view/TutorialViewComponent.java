package com.google.android.apps.gmm.tutorial.view;

/** The page component's injector for tutorial views, as the views look it up. */
public interface TutorialViewComponent extends TutorialViewInjector {
}
