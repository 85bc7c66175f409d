/*
 * Seeds its bl base with ContactEntry.DEFAULT_INSTANCE; package-private, so only app.proto code
 * such as ContactEntry.a creates it.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactEntryBuilder extends bl<ContactEntry, ContactEntryBuilder> implements dh {
    ContactEntryBuilder() {
        super(ContactEntry.DEFAULT_INSTANCE);
    }
}
