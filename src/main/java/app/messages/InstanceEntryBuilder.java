/*
 * Builder that InstanceEntry returns for request 5, seeded with InstanceEntry.DEFAULT_INSTANCE.
 */
package app.messages;

public final class InstanceEntryBuilder extends com.google.ag.bl<InstanceEntry, InstanceEntryBuilder> implements com.google.ag.dh {
    InstanceEntryBuilder() {
        super(InstanceEntry.DEFAULT_INSTANCE);
    }
}
