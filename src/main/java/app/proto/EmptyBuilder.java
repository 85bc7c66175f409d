package app.proto;

public final class EmptyBuilder
  extends com.google.ag.bl<EmptyMessage, EmptyBuilder>
  implements com.google.ag.dh
{
  EmptyBuilder()
  {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }
}
