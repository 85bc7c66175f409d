package com.google.android.apps.gmm.search.panel;

import com.google.android.libraries.curvular.di;

/**
 * View model without content, used as the results header.
 */
final class EmptyCardData implements di {

    /**
     * A fresh instance is made per getHeader call, which is what the identity check relies on.
     */
    EmptyCardData() {
    }

}
