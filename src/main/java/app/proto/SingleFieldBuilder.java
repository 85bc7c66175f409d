package app.proto;

public final class SingleFieldBuilder
  extends com.google.ag.bl<SingleFieldMessage, SingleFieldBuilder>
  implements com.google.ag.dh
{
  SingleFieldBuilder()
  {
    super(SingleFieldMessage.DEFAULT_INSTANCE);
  }
}
