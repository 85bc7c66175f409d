package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * A model interface for a page.
 */
public interface PageModel extends di {

	/** The page's detail. */
	DetailsModel getCard();

	/** Whether the section is enabled and clickable. */
	Boolean isEnabled();

	SectionModel getSectionModel();

	}
