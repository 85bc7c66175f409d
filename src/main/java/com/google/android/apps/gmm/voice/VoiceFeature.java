/*
 * Empty final class with no members, holding no state or behaviour.
 */
package com.google.android.apps.gmm.voice;

public final class VoiceFeature {}
