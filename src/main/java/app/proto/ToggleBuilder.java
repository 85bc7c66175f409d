package app.proto;

public final class ToggleBuilder
  extends com.google.ag.bl<ToggleMessage, ToggleBuilder>
  implements com.google.ag.dh
{
  ToggleBuilder()
  {
    super(ToggleMessage.DEFAULT_INSTANCE);
  }
}
