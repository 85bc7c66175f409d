/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.android.apps.gmm.offline;

public final class OfflineHelper2 {
}
