/*
 * Empty final class with no members or behavior.
 */
package com.google.android.apps.gmm.shared.util;

public final class UtilHolder {
}
