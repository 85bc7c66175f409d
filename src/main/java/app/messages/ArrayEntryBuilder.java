/*
 * Builder returned by ArrayEntry for request 5, starting from ArrayEntry.DEFAULT_INSTANCE.
 */
package app.messages;

public final class ArrayEntryBuilder extends com.google.ag.bl<ArrayEntry, ArrayEntryBuilder> implements com.google.ag.dh {
    ArrayEntryBuilder() {
        super(ArrayEntry.DEFAULT_INSTANCE);
    }
}
