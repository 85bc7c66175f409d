/*
 * Seeds its bl base with ContactRequest.DEFAULT_INSTANCE; package-private, so made within
 * app.proto, as ContactRequest.a does.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactRequestBuilder extends bl<ContactRequest, ContactRequestBuilder> implements dh {
    ContactRequestBuilder() {
        super(ContactRequest.DEFAULT_INSTANCE);
    }
}
