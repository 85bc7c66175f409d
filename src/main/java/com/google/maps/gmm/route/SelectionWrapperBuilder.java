/*
 * Builder type for SelectionWrapper; its constructor hands SelectionWrapper.DEFAULT_INSTANCE to bl
 * as its start.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SelectionWrapperBuilder extends bl<SelectionWrapper, SelectionWrapperBuilder> implements dh {
    SelectionWrapperBuilder() {
        super(SelectionWrapper.DEFAULT_INSTANCE);
    }
}
