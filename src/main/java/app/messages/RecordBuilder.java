/*
 * Builder for Record, seeded with Record.DEFAULT_INSTANCE via bl.
 */
package app.messages;

public final class RecordBuilder extends com.google.ag.bl<Record, RecordBuilder>
    implements com.google.ag.dh {
  RecordBuilder() {
    super(Record.DEFAULT_INSTANCE);
  }
}
