/*
 * Abstract, package-private base for dialog providers that adds nothing to DialogProvider.
 */
package com.google.android.libraries.gcoreclient.common.impl;

import com.google.android.libraries.gcoreclient.common.DialogProvider;

abstract class DialogProviderBase implements DialogProvider {
    DialogProviderBase() {
    }
}
