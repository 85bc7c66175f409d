/*
 * Declares no members, so it offers only the implicit public constructor.
 */
package com.google.android.flexbox.proto;

public final class FlexboxProtos {
}
