/*
 * Declares what a sticker page layout reads: the list of card models, the title, subtitle and
 * description texts with specs for the title and subtitle, flags for showing the icon and divider,
 * and three separate sets of logging params.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface AliasStickerLayoutModel extends ViewModel {
	List<AliasStickerCardModel> getCards();

	String getTitleText();

	String getSubtitleText();

	String getDescriptionText();

	DefaultInstanceHolder getTitleSpec();

	DefaultInstanceHolder getSubtitleSpec();

	Boolean getShowIcon();

	Boolean getShowDivider();

	Ue3LoggingParams getPrimaryLogging();

	Ue3LoggingParams getSecondaryLogging();

	Ue3LoggingParams getTertiaryLogging();
}
