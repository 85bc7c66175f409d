package app.proto;

public final class RecordBuilder
  extends com.google.ag.bl<RecordMessage, RecordBuilder>
  implements com.google.ag.dh
{
  RecordBuilder()
  {
    super(RecordMessage.DEFAULT_INSTANCE);
  }
}
