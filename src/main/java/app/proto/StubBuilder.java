package app.proto;

public final class StubBuilder
  extends com.google.ag.bl<StubMessage, StubBuilder>
  implements com.google.ag.dh
{
  StubBuilder()
  {
    super(StubMessage.DEFAULT_INSTANCE);
  }
}
