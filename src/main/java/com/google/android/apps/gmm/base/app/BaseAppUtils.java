/*
 * Holds no members, and the private constructor stops any instance from being made.
 */
package com.google.android.apps.gmm.base.app;

public class BaseAppUtils {

    private BaseAppUtils() {

    }
}
