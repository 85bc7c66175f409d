/*
 * Broad view-model contract for one contribution item. It exposes several text fields as well as a
 * spanned text, a rating, and an image URL and caption. It also exposes an icon as both an
 * ImageModel and a resource, a badge view and a logging target. Primary, secondary, trailing and
 * action specs come with click listeners, along with a list of photo item models and many Boolean
 * state flags.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import android.text.Spannable;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import f.meta.RuntimeMarker;

public interface ContributionItemModel extends ViewModel {
    @RuntimeMarker
    String getText();

    Float getRating();

    @RuntimeMarker
    String getImageUrl();

    @RuntimeMarker
    String getSubtext();

    @RuntimeMarker
    Spannable getSpannedText();

    OverflowMenu2 getBadgeView();

    @RuntimeMarker
    Ue3LoggingParams getTarget();

    @RuntimeMarker
    ImageModel getIcon();

    String getImageCaption();

    DefaultInstanceHolder getTrailingSpec();

    DefaultInstanceHolder getPrimarySpec();

    String getLabel();

    View.OnClickListener getSecondaryClickListener();

    DefaultInstanceHolder getSecondarySpec();

    Integer getIconRes();

    String getHint();

    String getCaption();

    String getTitle();

    String getTip();

    View.OnClickListener getClickListener();

    Boolean isEnabled();

    Boolean isChecked();

    Boolean isSelected();

    Boolean isExpanded();

    Boolean isLoading();

    Boolean isVisible();

    Boolean isRequired();

    Boolean isReadOnly();

    Boolean isFocusable();

    Boolean isHighlighted();

    Boolean isDismissible();

    String getSummary();

    /**
     * Unlike the plain getters, withTitle and withRating take a value and return a
     * DefaultInstanceHolder built from it.
     */
    DefaultInstanceHolder withTitle(CharSequence charSequence);

    DefaultInstanceHolder withRating(Float value);

    List<PhotoItemModel> getItems();

    DefaultInstanceHolder getActionSpec();
}
