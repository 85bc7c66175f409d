/*
 * Builds Reading messages starting from Reading.DEFAULT_INSTANCE, where kind is 4.
 */
package app.messages;

public final class ReadingBuilder
        extends com.google.ag.bl<Reading, ReadingBuilder>
        implements com.google.ag.dh {

    ReadingBuilder() {
        super(Reading.DEFAULT_INSTANCE);
    }
}
