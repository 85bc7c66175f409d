/*
 * Builder for AppModule, seeded with AppModule.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.protos.mobilemaps.messages;

public final class AppModuleBuilder extends com.google.ag.bl<AppModule, AppModuleBuilder> implements com.google.ag.dh {
    AppModuleBuilder() {
        super(AppModule.DEFAULT_INSTANCE);
    }
}
