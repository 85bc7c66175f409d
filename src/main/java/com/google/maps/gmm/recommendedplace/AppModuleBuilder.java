/*
 * Builder type for AppModule, started from AppModule.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.recommendedplace;

public final class AppModuleBuilder extends com.google.ag.bl<AppModule, AppModuleBuilder> implements com.google.ag.dh {
    AppModuleBuilder() {
        super(AppModule.DEFAULT_INSTANCE);
    }
}
