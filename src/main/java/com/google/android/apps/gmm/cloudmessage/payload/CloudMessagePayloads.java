/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.google.android.apps.gmm.cloudmessage.payload;

public final class CloudMessagePayloads {
}
