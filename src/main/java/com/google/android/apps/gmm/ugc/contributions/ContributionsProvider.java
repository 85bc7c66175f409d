/*
 * Abstract subclass of dagger.a.c_2 typed to ContributionsFragment, declaring no members.
 */
package com.google.android.apps.gmm.ugc.contributions;

public abstract class ContributionsProvider extends dagger.a.c_2<ContributionsFragment> {
}
