package app.proto;

public final class PlainBuilder
  extends com.google.ag.bl<PlainMessage, PlainBuilder>
  implements com.google.ag.dh
{
  PlainBuilder()
  {
    super(PlainMessage.DEFAULT_INSTANCE);
  }
}
