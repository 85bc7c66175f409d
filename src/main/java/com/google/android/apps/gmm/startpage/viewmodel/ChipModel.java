package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a chip.
 */
public interface ChipModel extends di {

    /**
     * The label of this chip.
     */
    CharSequence getLabel();

    /**
     * A hint about whether the chip is enabled and should be clickable.
     */
    Boolean isEnabled();

    /**
     * A hint about whether the chip is selected.
     */
    Boolean isSelected();

    /**
     * A hint about whether the chip is expanded.
     */
    Boolean isExpanded();

    /*
     * The icon for this chip.
     */
    com.google.android.libraries.curvular.j.ag getIcon();

    /*
     * The action associated with the chip label.
     */
    dk getActionForLabel(@f.a.a_2 String label);

    Ue3LoggingParams getLoggingData();
}
