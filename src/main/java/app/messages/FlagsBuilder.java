/*
 * Builder for Flags; its constructor passes Flags.DEFAULT_INSTANCE to bl.
 */
package app.messages;

public final class FlagsBuilder extends com.google.ag.bl<Flags, FlagsBuilder>
    implements com.google.ag.dh {
  FlagsBuilder() {
    super(Flags.DEFAULT_INSTANCE);
  }
}
