/*
 * Describes a media entry by its icon, label, visual element and selection flag, and returns a
 * DirectionalityHint from getMediaModel. Both IssueCardModel and IssueFormScreenModel expose this
 * type.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

public interface IssueMediaModel extends di {
    ag getIcon();

    CharSequence getLabel();

    Ue3LoggingParams getVisualElement();

    Boolean isSelected();

    DirectionalityHint getMediaModel();
}
