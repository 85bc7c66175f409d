/*
 * Subtype of ApplicationComponent that adds no members; ComponentBuilder.build returns it.
 */
package com.google.android.apps.gmm.base.appprovider;

import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;

public interface ApplicationComponentExtension extends ApplicationComponent {
}
