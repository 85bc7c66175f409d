/*
 * Declares a listener type with no methods, so it defines no callbacks.
 */
package com.google.android.gms.people.accountswitcherview;

public interface AccountSwitcherListener {}
