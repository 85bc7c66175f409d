// Stand-in for an outside library's nano-proto message: the log message that EventLogger.logMessage
// and EncodedProtoEvent.fromSerialized take, written and sized through the nano runtime's j_2.
package g.a.a.a.a.c;

public abstract class e_2 extends com.google.ag.b.j_2 {
}
