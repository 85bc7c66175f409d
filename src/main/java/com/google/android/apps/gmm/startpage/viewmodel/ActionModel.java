package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for an action.
 */
public interface ActionModel extends di {

	/**
	 * The action that defines what happens when the action is clicked.
	 */
	dk getAction();
}
