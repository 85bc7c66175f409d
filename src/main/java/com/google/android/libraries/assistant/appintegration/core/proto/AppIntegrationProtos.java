/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

public final class AppIntegrationProtos
{
}
