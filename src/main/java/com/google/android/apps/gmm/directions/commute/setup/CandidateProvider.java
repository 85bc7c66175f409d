/*
 * Fixes the type parameter of dagger.a.c_2 to Candidate and adds no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class CandidateProvider extends dagger.a.c_2<Candidate> {}
