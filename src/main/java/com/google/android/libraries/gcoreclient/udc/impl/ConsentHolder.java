/*
 * Empty final class with no members.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

public final class ConsentHolder {
}
