/*
 * Builder constructed over ContactType.DEFAULT_INSTANCE, which triggers ContactType's static block
 * if it has not yet run.
 */
package app.proto;

public final class ContactTypeBuilder extends com.google.ag.bl<ContactType, ContactTypeBuilder> implements com.google.ag.dh {
    ContactTypeBuilder() {
        super(ContactType.DEFAULT_INSTANCE);
    }
}
