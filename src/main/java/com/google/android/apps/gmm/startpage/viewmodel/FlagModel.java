package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a flag.
 */
public interface FlagModel extends di {

	/**
	 * A hint as to whether the flag is open.
	 */
	Boolean isOpen();

	/**
	 * A hint as to whether the flag is closable or sticky.
	 */
	Boolean isClosable();

	/** The action for the "on" state of the flag. */
	dk getOpenAction();

	/** The action for the "off" state of the flag. */
	dk getCloseAction();
}
