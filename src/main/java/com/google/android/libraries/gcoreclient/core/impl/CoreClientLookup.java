/*
 * Holds a mutable static CoreClientStub slot and CoreClient's fully qualified class name as a
 * constant.
 */
package com.google.android.libraries.gcoreclient.core.impl;

import com.google.android.libraries.gcoreclient.core.CoreClient;

public final class CoreClientLookup {
    public static CoreClientStub instance;
    public static final String interfaceName = CoreClient.class.getName();
}
