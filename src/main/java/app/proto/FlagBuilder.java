package app.proto;

public final class FlagBuilder
  extends com.google.ag.bl<FlagMessage, FlagBuilder>
  implements com.google.ag.dh
{
  FlagBuilder()
  {
    super(FlagMessage.DEFAULT_INSTANCE);
  }
}
