package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A model for a container.
 */
public interface ContainerModel extends di {

	@f.a.a_2
	Ue3LoggingParams getLoggingData();

	/** The content to render in the container. */
	@f.a.a_2
	ResourceModel getContent();

	List<ca<?>> getComponents();
}
