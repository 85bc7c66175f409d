package app.proto;

public final class NamedBuilder
  extends com.google.ag.bl<NamedMessage, NamedBuilder>
  implements com.google.ag.dh
{
  NamedBuilder()
  {
    super(NamedMessage.DEFAULT_INSTANCE);
  }
}
