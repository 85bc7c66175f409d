/*
 * Turns an Integer into its ProfileKind via forNumber, returning UNRECOGNIZED where forNumber
 * yields null.
 */
package com.google.android.libraries.social.contactranking;

final class ProfileKindConverter implements com.google.ag.cb {
    @Override
    public final Object a(final Object o) {
        final ProfileKind kind = ProfileKind.forNumber((int)o);
        if (kind == null) {
            return ProfileKind.UNRECOGNIZED;
        }
        return kind;
    }
}
