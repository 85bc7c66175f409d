/*
 * Summary with title, subtitle and description text, plus a primary and a secondary action, each
 * paired with its own visual element.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueSummary extends di {
    CharSequence getTitle();

    CharSequence getSubtitle();

    CharSequence getDescription();

    dk getPrimaryAction();

    dk getSecondaryAction();

    Ue3LoggingParams getPrimaryVisualElement();

    Ue3LoggingParams getSecondaryVisualElement();
}
