/*
 * Empty class with a package-private constructor, so only code in this package can create one.
 */
package com.google.android.apps.gmm.map.label;

public class LabelSupport {

    LabelSupport() {
    }

}
