/*
 * Empty final class declaring no fields or methods.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

public final class PlaceholderResult {
}
