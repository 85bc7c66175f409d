/*
 * Final class with no members, holding no constants.
 */
package com.google.android.apps.gmm.tutorial.proto;

public final class TutorialProtoConstants {}
