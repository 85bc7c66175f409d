/*
 * Defines the data a card view model exposes for rendering: title and subtitle text with their
 * styles, an icon chosen by an int argument, a background colour, several annotated extras and
 * logging parameters.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.hotels.tips.HotelHeaderModel;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ExploreCardModel2 extends di {
	/**
	 * Interface fields are implicitly public, static and final, so every implementation shares
	 * this single ck instance.
	 */
	ck renderer = new ck();
	
	String getTitle();
	dk getTitleStyle();
	String getSubtitle();
	dk getSubtitleStyle();
	ImageModel getIcon(int indicator);
	/**
	 * The colour is a boxed Integer, so an implementation may return null.
	 */
	Integer getBackgroundColor();
	
	@f.a.a_2
	String getDistance();
	@f.a.a_2
	Float getRating();
	@f.a.a_2
	String getName();
	Ue3LoggingParams getLoggingParams();
	@f.a.a_2
	HotelHeaderModel getImage();
}
