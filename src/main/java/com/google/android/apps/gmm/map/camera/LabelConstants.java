package com.google.android.apps.gmm.map.camera;

/**
 * Empty final class with no members or behaviour.
 */
public final class LabelConstants
{
}
