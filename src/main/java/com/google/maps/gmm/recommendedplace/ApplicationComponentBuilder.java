/*
 * Builder type for ApplicationComponent. Its constructor passes
 * ApplicationComponent.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.recommendedplace;

public final class ApplicationComponentBuilder extends com.google.ag.bl<ApplicationComponent, ApplicationComponentBuilder> implements com.google.ag.dh {
    ApplicationComponentBuilder() {
        super(ApplicationComponent.DEFAULT_INSTANCE);
    }
}
