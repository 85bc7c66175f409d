/*
 * Empty final class, the type of CoreClientLookup's static instance field.
 */
package com.google.android.libraries.gcoreclient.core.impl;

public final class CoreClientStub {}
