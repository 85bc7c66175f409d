package app.proto;

public final class FourFieldBuilder
  extends com.google.ag.bl<FourFieldMessage, FourFieldBuilder>
  implements com.google.ag.dh
{
  FourFieldBuilder()
  {
    super(FourFieldMessage.DEFAULT_INSTANCE);
  }
}
