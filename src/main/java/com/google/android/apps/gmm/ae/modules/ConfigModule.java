/*
 * Declares an abstract subclass of c_2 typed to TermsFragment, with no members.
 */
package com.google.android.apps.gmm.ae.modules;

import com.google.android.apps.gmm.legal.TermsFragment;

import dagger.a.c_2;

public abstract class ConfigModule extends c_2<TermsFragment> {}
