/*
 * Holds one shared, eagerly created AppIntegration instance; the class has no other members.
 */
package com.google.android.libraries.assistant.appintegration.core;

public final class AppIntegration {

  public static final AppIntegration instance = new AppIntegration();
}
