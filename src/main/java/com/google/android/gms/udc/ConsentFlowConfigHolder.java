/*
 * Wraps one ConsentFlowConfig created with the default options at construction.
 */
package com.google.android.gms.udc;

public final class ConsentFlowConfigHolder {
    public final ConsentFlowConfig flowConfig;

    public ConsentFlowConfigHolder() {
        this.flowConfig = new ConsentFlowConfig();
    }
}
