/*
 * Builds the persistent action-button footer for an AdEventHandler and adds one property to it: a
 * PlaceFooterHolderFactory, attached with with() to the node that the base class builds.
 */
package com.google.android.apps.gmm.place.layout;

import com.google.android.apps.gmm.base.layouts.footer.PersistentActionButtonFooter;
import com.google.android.apps.gmm.place.searchbox.AdEventHandler;
import com.google.android.libraries.curvular.node.PropertyNode;

public class PlaceFooterLayout extends PersistentActionButtonFooter<AdEventHandler> {
    @Override
    protected final PropertyNode buildPersistentFooter() {
        return super.buildPersistentFooter().with(new PlaceFooterHolderFactory());
    }
}
