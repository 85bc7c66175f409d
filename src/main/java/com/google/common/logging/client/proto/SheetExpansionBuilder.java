/*
 * Builder for SheetExpansion that starts from SheetExpansion.DEFAULT_INSTANCE; constructible only
 * within this package.
 */
package com.google.common.logging.client.proto;

public final class SheetExpansionBuilder extends com.google.ag.bl<SheetExpansion, SheetExpansionBuilder> implements com.google.ag.dh {
    SheetExpansionBuilder() {
        super(SheetExpansion.DEFAULT_INSTANCE);
    }
}
