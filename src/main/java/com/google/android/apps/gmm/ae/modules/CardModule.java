/*
 * Declares an abstract subclass of c_2 typed to KillSwitchFragment, with no members.
 */
package com.google.android.apps.gmm.ae.modules;

import com.google.android.apps.gmm.legal.KillSwitchFragment;

import dagger.a.c_2;

public abstract class CardModule extends c_2<KillSwitchFragment> {}
