/*
 * Seeds its bl base with ContactLookup.DEFAULT_INSTANCE; package-private, so created inside
 * app.proto, as ContactLookup.a does.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactLookupBuilder extends bl<ContactLookup, ContactLookupBuilder> implements dh {
    ContactLookupBuilder() {
        super(ContactLookup.DEFAULT_INSTANCE);
    }
}
