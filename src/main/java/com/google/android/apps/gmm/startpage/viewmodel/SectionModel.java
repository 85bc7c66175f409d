package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A model interface for a section card.
 */
public interface SectionModel extends di {

    /** An optional header for the section. */
    @f.a.a_2
    ExtendedItem getHeader();

    /** A group of items inside the section. */
    List<ExtendedItem> getItems();

    /** An optional footer for the section. */
    @f.a.a_2
    ExtendedItem getFooter();

    /**
     * A hint as to whether the card should be collapsible.
     */
    Boolean isCollapsible();
}
