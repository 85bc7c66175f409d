/*
 * Holds the application component whose dependencies LocationComponentImpl's constructor takes.
 */
package com.google.android.apps.gmm.location.component;

import com.google.android.apps.gmm.base.app.graph.ApplicationComponent;

public final class ComponentBuilder {
   public ApplicationComponent applicationComponent;
}
