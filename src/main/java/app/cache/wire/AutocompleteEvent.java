/*
 * Encodes and decodes a top-level autocomplete log record in protobuf wire format. Fields 1 and 4
 * to 10 are messages of the same base type, written with output.a(field, message) and merged on
 * read. Fields 2, 11 and 12 are messages of a second runtime, written through a stream borrowed
 * from the output and parsed with the parser their default instance supplies. The size method must
 * run before the writer, because it stores each nested size in aa_3.
 */
package app.cache.wire;

import app.people.RequestMetrics;
import app.session.model.ClientInfo;
import app.telemetry.ApiCallLog;
import app.telemetry.SessionLog;
import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;

public final class AutocompleteEvent extends com.google.ag.b.d_2<AutocompleteEvent> {
    /**
     * sessionLog and apiCallLog have no accessor here, so only parsing sets them.
     */
    private ApiCallLog apiCallLog;
    public ApiCallMetrics apiStatus;
    public ApiLabelInfo apiLabel;
    public ClientInfo clientInfo;
    public RequestMetrics context;
    public CodeValue options;
    public int eventType;
    private SessionLog sessionLog;
    public TextPair session;
    public NamedCount suggestion;
    public StringValueEvent query;
    public RpcStats resultInfo;

    public AutocompleteEvent() {
        this.clientInfo = null;
        this.eventType = Integer.MIN_VALUE;
        this.query = null;
        this.suggestion = null;
        this.session = null;
        this.options = null;
        this.resultInfo = null;
        this.apiLabel = null;
        this.apiStatus = null;
        // Resets this message's own cached size.
        this.aa_3 = -1;
    }

    /**
     * Writes present fields in field-number order. Nested messages rely on the sizes cached by the
     * preceding size pass.
     */
    @Override
    public final void a(com.google.ag.b.b_2 output) {
        int i;
        if (this.clientInfo != null) {
            output.a(1, this.clientInfo);
        }
        if (this.context != null) {
            // The second runtime writes through its own stream object. Flushing with h() and then
            // copying the buffer position back into output.b keeps later writes from overwriting
            // those bytes.
            ai stream = output.a();
            stream.a(2, this.context);
            stream.h();
            output.b = output.a.position();
        }
        // Field 3 is a plain varint (tag 24), not a nested message.
        if (this.eventType != Integer.MIN_VALUE) {
            output.a(24);
            i = this.eventType;
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        if (this.query != null) {
            output.a(4, this.query);
        }
        if (this.suggestion != null) {
            output.a(5, this.suggestion);
        }
        if (this.session != null) {
            output.a(6, this.session);
        }
        if (this.options != null) {
            output.a(7, this.options);
        }
        if (this.resultInfo != null) {
            output.a(8, this.resultInfo);
        }
        if (this.apiLabel != null) {
            output.a(9, this.apiLabel);
        }
        if (this.apiStatus != null) {
            output.a(10, this.apiStatus);
        }
        if (this.sessionLog != null) {
            ai stream = output.a();
            stream.a(11, this.sessionLog);
            stream.h();
            output.b = output.a.position();
        }
        if (this.apiCallLog != null) {
            ai stream = output.a();
            stream.a(12, this.apiCallLog);
            stream.h();
            output.b = output.a.position();
        }
        super.a(output);
    }

    /**
     * Adds, for each nested message, the tag size, the varint length prefix and the body.
     */
    @Override
    protected final int a() {
        int size = super.a();
        if (this.clientInfo != null) {
            com.google.ag.b.j_2 message = this.clientInfo;
            int messageSize = message.b();
            // Caches the nested size in the child, where its write can reuse it.
            message.aa_3 = messageSize;
            // For example, a 5-byte client info costs b(8)=1, plus b(5)=1, plus 5, which is 7
            // bytes.
            size += com.google.ag.b.b_2.b(8) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.context != null) {
            // ai.c sizes a second-runtime message field, tag and length included.
            size += ai.c(2, this.context);
        }
        if (this.eventType != Integer.MIN_VALUE) {
            size += com.google.ag.b.b_2.b(24) + (this.eventType >= 0 ? com.google.ag.b.b_2.b(this.eventType) : 10);
        }
        if (this.query != null) {
            com.google.ag.b.j_2 message = this.query;
            int messageSize = message.b();
            message.aa_3 = messageSize;
            size += com.google.ag.b.b_2.b(32) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.suggestion != null) {
            com.google.ag.b.j_2 message = this.suggestion;
            int messageSize = message.b();
            message.aa_3 = messageSize;
            size += com.google.ag.b.b_2.b(40) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.session != null) {
            com.google.ag.b.j_2 message = this.session;
            int messageSize = message.b();
            message.aa_3 = messageSize;
            size += com.google.ag.b.b_2.b(48) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.options != null) {
            com.google.ag.b.j_2 message = this.options;
            int messageSize = message.b();
            message.aa_3 = messageSize;
            size += com.google.ag.b.b_2.b(56) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.resultInfo != null) {
            com.google.ag.b.j_2 message = this.resultInfo;
            int messageSize = message.b();
            message.aa_3 = messageSize;
            size += com.google.ag.b.b_2.b(64) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.apiLabel != null) {
            com.google.ag.b.j_2 message = this.apiLabel;
            int messageSize = message.b();
            message.aa_3 = messageSize;
            // b(72) sizes the field 9 tag computed as 9<<3. The wire-type bits do not change its
            // one-byte length.
            size += com.google.ag.b.b_2.b(72) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.apiStatus != null) {
            com.google.ag.b.j_2 message = this.apiStatus;
            int messageSize = message.b();
            message.aa_3 = messageSize;
            size += com.google.ag.b.b_2.b(80) + com.google.ag.b.b_2.b(messageSize) + messageSize;
        }
        if (this.sessionLog != null) {
            size += ai.c(11, this.sessionLog);
        }
        // apiCallLog is added last when present.
        return this.apiCallLog != null ? size + ai.c(12, this.apiCallLog) : size;
    }

    /**
     * Tags here are field<<3 plus the wire type. For example, 10 is field 1 length-delimited and
     * 24 is field 3 varint.
     */
    @Override
    public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
        while (true) {
            int tag = input.a();
            StringBuilder stringBuilder;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Nested messages of this runtime are created on first sight and then merged.
                    // A repeated tag therefore combines into the same instance.
                    if (this.clientInfo == null) {
                        this.clientInfo = new ClientInfo();
                    }
                    input.a(this.clientInfo);
                    continue;
                case 18:
                    // Second-runtime fields are parsed whole and replace any earlier value, with
                    // no merge.
                    this.context = (RequestMetrics) input.a((dp) RequestMetrics.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 24:
                    int i = input.b - input.c;
                    try {
                        int value = input.d();
                        if (value >= 0) {
                            // The event type accepts only 0 to 8. Larger or negative values are
                            // kept as unknown data.
                            if (value <= 8) {
                                this.eventType = value;
                                continue;
                            }
                        }
                        stringBuilder = new StringBuilder(53);
                        stringBuilder.append(value);
                        stringBuilder.append(" is not a valid enum AutocompleteEventType");
                        throw new IllegalArgumentException(stringBuilder.toString());
                    } catch (IllegalArgumentException e) {
                        // Rewind and keep the unrecognized enum value as an unknown field
                        input.a(i, input.e);
                        a(input, tag);
                        continue;
                    }
                case 34:
                    if (this.query == null) {
                        this.query = new StringValueEvent();
                    }
                    input.a(this.query);
                    continue;
                case 42:
                    if (this.suggestion == null) {
                        this.suggestion = new NamedCount();
                    }
                    input.a(this.suggestion);
                    continue;
                case 50:
                    if (this.session == null) {
                        this.session = new TextPair();
                    }
                    input.a(this.session);
                    continue;
                case 58:
                    if (this.options == null) {
                        this.options = new CodeValue();
                    }
                    input.a(this.options);
                    continue;
                case 66:
                    if (this.resultInfo == null) {
                        this.resultInfo = new RpcStats();
                    }
                    input.a(this.resultInfo);
                    continue;
                case 74:
                    if (this.apiLabel == null) {
                        this.apiLabel = new ApiLabelInfo();
                    }
                    input.a(this.apiLabel);
                    continue;
                case 82:
                    if (this.apiStatus == null) {
                        this.apiStatus = new ApiCallMetrics();
                    }
                    input.a(this.apiStatus);
                    continue;
                case 90:
                    // Uses the same pattern as field 2, through the default instance's parser
                    // request br.d.
                    this.sessionLog = (SessionLog) input.a((dp) SessionLog.defaultInstance.a(br.d, null));
                    continue;
                case 98:
                    this.apiCallLog = (ApiCallLog) input.a((dp) ApiCallLog.defaultInstance.a(br.d, null));
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
