package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

/**
 * A model interface for an image.
 */
public interface ImageModel extends di {

	/**
	 * The image url to fetch.
	 */
	String getUrl();

	/**
	 * The cached image, or {@code null}.
	 */
	@f.a.a_2
	com.google.android.libraries.curvular.j.ag getImage();

	/**
	 * The optional background that is displayed behind the image.
	 */
	@f.a.a_2
	dm<ImageModel> getBackground();

	/**
	 * Whether the image is visible.
	 */
	Boolean isVisible();

	@f.a.a_2 Ue3LoggingParams getLoggingData();
}
