/*
 * Turns a boxed int into its SourceType; numbers outside 1 to 5, such as 9, fall back to
 * PERSONAL_CONTACT.
 */
package com.google.contacts.source;

import com.google.ag.cb;

final class SourceTypeConverter implements cb {
    @Override
    public final Object a(final Object o) {
        final SourceType forNumber;
        return ((forNumber = SourceType.forNumber((int)o)) == null) ? SourceType.PERSONAL_CONTACT : forNumber;
    }
}
