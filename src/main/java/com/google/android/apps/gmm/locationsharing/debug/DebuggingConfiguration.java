/*
 * Abstract value exposing the content types for which debugging is enabled.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import com.google.common.c.en;

abstract class DebuggingConfiguration {
    abstract en<DebugContentType> getEnabledContent();
}
