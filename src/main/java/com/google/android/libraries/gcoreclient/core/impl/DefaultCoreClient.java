/*
 * Public, final concrete form of the empty package-private CoreClientImpl.
 */
package com.google.android.libraries.gcoreclient.core.impl;

public final class DefaultCoreClient extends CoreClientImpl {}
