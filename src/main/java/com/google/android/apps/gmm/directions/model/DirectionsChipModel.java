package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Stores an individual directions chip.
 */
public interface DirectionsChipModel extends ViewModel {

    /**
     * @return text containing chip info.
     */
    @f.a.a_2
    String getTitle();

    /**
     * @return subtitle containing chip info.
     */
    String getSubtitle();

    /**
     * @return the icon.
     */
    DrawableValue getIcon();

    /**
     * @return if chip is enabled.
     */
    Boolean isEnabled();

    /**
     * The flags are boxed. Unboxing a null result throws NullPointerException.
     */
    Boolean isRequired();

    Boolean isExpanded();

    /**
     * Checked and enabled are separate, so a chip may be checked yet disabled.
     */
    Boolean isChecked();

    /** The logging location for this chip. */
    @f.a.a_2
    Ue3LoggingParams getLocation();
}
