/*
 * Abstract property base that passes its property type to AbstractProperty and adds no state or
 * behavior.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewToken;

public abstract class AbstractBoundProperty<V extends ViewModel> extends AbstractProperty<V> {

    protected AbstractBoundProperty(ViewToken propertyType) {
        super(propertyType);
    }
}
