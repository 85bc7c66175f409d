/*
 * An empty injectable class whose only member is a no-argument constructor marked for injection.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import javax.inject.Inject;

public final class CreateSharesFactory {
    @Inject
    public CreateSharesFactory() {
    }
}
