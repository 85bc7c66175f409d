/*
 * Builds Identity messages starting from Identity.DEFAULT_INSTANCE.
 */
package app.messages;

public final class IdentityBuilder
        extends com.google.ag.bl<Identity, IdentityBuilder>
        implements com.google.ag.dh {

    IdentityBuilder() {
        super(Identity.DEFAULT_INSTANCE);
    }
}
