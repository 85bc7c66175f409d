package app.proto;

public final class NoFieldBuilder
  extends com.google.ag.bl<NoFieldMessage, NoFieldBuilder>
  implements com.google.ag.dh
{
  NoFieldBuilder()
  {
    super(NoFieldMessage.DEFAULT_INSTANCE);
  }
}
