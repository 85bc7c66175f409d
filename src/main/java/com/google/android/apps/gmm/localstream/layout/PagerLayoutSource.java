/*
 * Supplies the height dimension that PagerContentLayout gives its pager.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.drawable.Dimension;

public abstract class PagerLayoutSource {
    abstract Dimension getLayout();
}
