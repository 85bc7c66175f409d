/*
 * Concrete public subclass of ConsentApiImpl that adds no behavior.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

public final class DefaultConsentApi extends ConsentApiImpl {
}
