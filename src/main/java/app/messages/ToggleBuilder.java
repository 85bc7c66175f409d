/*
 * Builder for Toggle, passing Toggle.DEFAULT_INSTANCE to the bl constructor.
 */
package app.messages;

public final class ToggleBuilder extends com.google.ag.bl<Toggle, ToggleBuilder>
    implements com.google.ag.dh {
  ToggleBuilder() {
    super(Toggle.DEFAULT_INSTANCE);
  }
}
