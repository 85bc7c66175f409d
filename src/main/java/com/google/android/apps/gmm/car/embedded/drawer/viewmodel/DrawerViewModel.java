/*
 * Row model read by DrawerItemLayout: a title, an action spec, and Boolean flags for selection,
 * collapsibility and header visibility.
 */
package com.google.android.apps.gmm.car.embedded.drawer.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface DrawerViewModel extends di {
    dk getActionSpec();

    Boolean isCollapsible();

    Boolean isHeaderVisible();

    Boolean isSelected();

    CharSequence getTitle();
}
