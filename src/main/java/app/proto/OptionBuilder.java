package app.proto;

public final class OptionBuilder
  extends com.google.ag.bl<OptionMessage, OptionBuilder>
  implements com.google.ag.dh
{
  OptionBuilder()
  {
    super(OptionMessage.DEFAULT_INSTANCE);
  }
}
