/*
 * An empty public class with no fields or methods of its own.
 */
package com.google.android.apps.gmm.map.callout;

public class EmptyPlacement
{
}
