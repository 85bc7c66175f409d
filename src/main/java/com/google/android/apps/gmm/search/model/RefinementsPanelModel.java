/*
 * Declares a panel view model with boxed state flags, instance holders for header, body, footer
 * and icon, and summary, hint and error text.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface RefinementsPanelModel extends ViewModel {

    Boolean isVisible();

    Boolean isOpen();

    Boolean isCollapsible();

    Boolean isSelectable();

    Boolean isLoading();

    DefaultInstanceHolder getHeader();

    DefaultInstanceHolder getBody();

    DefaultInstanceHolder getFooter();

    Boolean isHighlighted();

    CharSequence getSummary();

    /**
     * Hint and error carry the f.a.a_2 annotation; the summary does not.
     */
    @f.a.a_2 CharSequence getHint();

    DefaultInstanceHolder getIcon();

    @f.a.a_2 CharSequence getError();

}
