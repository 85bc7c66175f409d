package app.proto;

public final class TwoFieldBuilder
  extends com.google.ag.bl<TwoFieldMessage, TwoFieldBuilder>
  implements com.google.ag.dh
{
  TwoFieldBuilder()
  {
    super(TwoFieldMessage.DEFAULT_INSTANCE);
  }
}
