/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.social.sendkit.proto;

public final class SendKitProto {
}
