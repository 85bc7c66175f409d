/*
 * Supplies the text that RequestLocationDialogLayout shows in its message element.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import com.google.android.libraries.curvular.di;

interface RequestLocationDialogModel extends di {
    String getTitle();
}
