package app.proto;

public final class IntBuilder
  extends com.google.ag.bl<IntMessage, IntBuilder>
  implements com.google.ag.dh
{
  IntBuilder()
  {
    super(IntMessage.DEFAULT_INSTANCE);
  }
}
