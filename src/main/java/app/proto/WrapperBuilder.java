package app.proto;

public final class WrapperBuilder
  extends com.google.ag.bl<WrapperMessage, WrapperBuilder>
  implements com.google.ag.dh
{
  WrapperBuilder()
  {
    super(WrapperMessage.DEFAULT_INSTANCE);
  }
}
