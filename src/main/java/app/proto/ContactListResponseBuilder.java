/*
 * Seeds its bl base with ContactListResponse.DEFAULT_INSTANCE; package-private, so it is made
 * inside app.proto, as in ContactListResponse.a.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactListResponseBuilder extends bl<ContactListResponse, ContactListResponseBuilder> implements dh {
    ContactListResponseBuilder() {
        super(ContactListResponse.DEFAULT_INSTANCE);
    }
}
