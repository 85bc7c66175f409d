/*
 * Extends bl for SavedStateExpirationParameters; only code in this package can construct it, and
 * it passes that type's DEFAULT_INSTANCE to the superclass.
 */
package com.google.clientproto.gmm.params;

public final class SavedStateExpirationParametersBuilder extends com.google.ag.bl<SavedStateExpirationParameters, SavedStateExpirationParametersBuilder> implements com.google.ag.dh {
    SavedStateExpirationParametersBuilder() {
        super(SavedStateExpirationParameters.DEFAULT_INSTANCE);
    }
}
