/*
 * Supplies a UrlCheckerFactory, which in turn gives the IntentModule.
 */
package com.google.android.apps.gmm.screenon.factories;

public interface UrlCheckerFactoryProvider {
    UrlCheckerFactory getUrlCheckerFactory();
}
