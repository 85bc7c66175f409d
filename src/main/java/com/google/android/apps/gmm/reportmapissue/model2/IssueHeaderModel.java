/*
 * Header with a visibility flag, four text values and one binding. isVisible returns a boxed
 * Boolean, so a null result throws when unboxed.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueHeaderModel extends di {
    dk getBinding();

    Boolean isVisible();

    CharSequence getTitle();

    CharSequence getSubtitle();

    CharSequence getHint();

    CharSequence getFooter();
}
