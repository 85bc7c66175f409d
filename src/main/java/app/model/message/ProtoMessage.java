/*
 * Holds one message with fields numbered 1 to 28 and converts it to and from protobuf wire format
 * through three overrides of d_2. The write method emits each non-null field in ascending
 * field-number order and then the parent's own output. The size method adds up the same fields in
 * the same way. The parse loop reads tags until tag 0, or until the parent rejects a tag: it
 * replaces single nested fields, merges into detail and options, and appends to the repeated
 * fields 20 and 25. A null field is skipped by write and size alike, so leaving it null leaves it
 * out.
 */
package app.model.message;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

import app.messages.Batch;
import app.messages.Batch2;
import app.messages.Empty2;
import app.messages.EmptyRequest;
import app.messages.ErrorInfo;
import app.messages.ErrorReport2;
import app.messages.EventBatch;
import app.messages.Header;
import app.messages.Heartbeat;
import app.messages.Heartbeat2;
import app.messages.Identity;
import app.messages.ItemList;
import app.messages.LegacyMessage;
import app.messages.Placement;
import app.messages.Query;
import app.messages.Record;
import app.messages.Report2;
import app.messages.Request;
import app.messages.SessionRecord;
import app.messages.TimedEvent;
import app.messages.BatchReport;
import app.messages.UploadRequest2;
import app.messages.MetricsSnapshot;

/**
 * Each field's trailing comment gives its field number, and declaration order does not follow
 * those numbers, so the write order and the parse switch, not the declarations, fix the layout.
 */
public final class ProtoMessage extends d_2<ProtoMessage> {
    /**
     * Written as a fixed eight-byte value under tag 17, which is field 2 with wire type 1.
     */
    public Long timestampMicros = null;      /* field 2 */
    public String label = null;              /* field 3 */
    public String description = null;        /* field 17 */
    public Request key;                      /* field 1 */
    public TimedEvent client;                /* field 4 */
    public SessionRecord origin;             /* field 5 */
    public Record routing;                   /* field 27 */
    public UploadRequest2 meta;              /* field 7 */
    public Query request;                    /* field 8 */
    public MetricsSnapshot target;           /* field 9 */
    public EventBatch events;                /* field 13 */
    public Placement trace;                  /* field 14 */
    public ErrorReport2 session;             /* field 15 */
    public Batch2 response;                  /* field 16 */
    public Batch batch;                      /* field 18 */
    public Identity identity;                /* field 21 */
    public Report2 filter;                   /* field 22 */
    public Heartbeat2 status;                /* field 23 */
    public ItemList cursor;                  /* field 24 */
    public ErrorInfo result;                 /* field 26 */
    public Header error;                     /* field 28 */
    
    /**
     * detail and options are the only nested fields whose classes sit in this package; parsing
     * merges into an existing instance instead of replacing it, and sizing stores their computed
     * size in their aa_3 field.
     */
    public PageBundle detail = null;                /* field 6 */
    public SearchRequestWrapper options = null; /* field 10 */
    private EmptyRequest profile;           /* field 11 */
    public BatchReport payload;              /* field 12 */

    private Heartbeat extras;                /* field 19 */
    /**
     * Repeated field 20 starts as an empty array, so the write and size loops find nothing;
     * parsing grows it by copying into a longer array, and null elements are skipped when writing
     * and sizing.
     */
    private LegacyMessage[] items = new LegacyMessage[0]; /* field 20 */
    
    private Empty2[] entries = new Empty2[0]; /* field 25 */

    /**
     * aa_3 starts at -1, the value before any size is stored; an enclosing message's a()
     * overwrites it on nested detail and options values.
     */
    public ProtoMessage() {
	aa_3 = -1;
    }

    /**
     * Most nested values are written through the object returned by _pb2Out.a(). After stream.h(),
     * the position of _pb2Out.a is copied into _pb2Out.b so that the direct writes that follow
     * (the fixed64, strings, detail, options) resume after those bytes. Skipping that copy leaves
     * _pb2Out.b at its earlier value.
     */
    @Override
    public final void a(b_2 _pb2Out) {
	if (this.key != null) {
	    ai stream = _pb2Out.a();
	    stream.a(1, this.key);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	// 17 is (2 << 3) | 1, the tag for field 2 with wire type 1; the long l follows it.
	if (this.timestampMicros != null) {
	    long l = this.timestampMicros;
	    _pb2Out.a(17);
	    _pb2Out.c(l);
	}
	if (this.label != null)
	    _pb2Out.a(3, this.label);
	if (this.client != null) {
	    ai stream = _pb2Out.a();
	    stream.a(4, this.client);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.origin != null) {
	    ai stream = _pb2Out.a();
	    stream.a(5, this.origin);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	// detail and options go straight to _pb2Out.a(n, value) rather than through the stream used
	// for the other nested types.
	if (this.detail != null)
	    _pb2Out.a(6, this.detail);
	if (this.meta != null) {
	    ai stream = _pb2Out.a();
	    stream.a(7, this.meta);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.request != null) {
	    ai stream = _pb2Out.a();
	    stream.a(8, this.request);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.target != null) {
	    ai stream = _pb2Out.a();
	    stream.a(9, this.target);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.options != null)
	    _pb2Out.a(10, this.options);
	if (this.profile != null) {
	    ai stream = _pb2Out.a();
	    stream.a(11, this.profile);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.payload != null) {
	    ai stream = _pb2Out.a();
	    stream.a(12, this.payload);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.events != null) {
	    ai stream = _pb2Out.a();
	    stream.a(13, this.events);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.trace != null) {
	    ai stream = _pb2Out.a();
	    stream.a(14, this.trace);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.session != null) {
	    ai stream = _pb2Out.a();
	    stream.a(15, this.session);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.response != null) {
	    ai stream = _pb2Out.a();
	    stream.a(16, this.response);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	// Here 17 is the field number of description, written as a string, not the raw tag 17 used for
	// timestampMicros above.
	if (this.description != null)
	    _pb2Out.a(17, this.description);
	if (this.batch != null) {
	    ai stream = _pb2Out.a();
	    stream.a(18, this.batch);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.extras != null) {
	    ai stream = _pb2Out.a();
	    stream.a(19, this.extras);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	// Each non-null element becomes its own field-20 entry, in array order.
	if ((this.items != null) && (this.items.length > 0)) {
	    for (int i = 0; i < this.items.length; i++)
		if (this.items[i] != null) {
		    ai stream = _pb2Out.a();
		    stream.a(20, this.items[i]);
		    stream.h();
		    _pb2Out.b = _pb2Out.a.position();
		}
	}
	if (this.identity != null) {
	    ai stream = _pb2Out.a();
	    stream.a(21, this.identity);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.filter != null) {
	    ai stream = _pb2Out.a();
	    stream.a(22, this.filter);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.status != null) {
	    ai stream = _pb2Out.a();
	    stream.a(23, this.status);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.cursor != null) {
	    ai stream = _pb2Out.a();
	    stream.a(24, this.cursor);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if ((this.entries != null) && (this.entries.length > 0)) {
	    for (int i = 0; i < this.entries.length; i++)
		if (this.entries[i] != null) {
		    ai stream = _pb2Out.a();
		    stream.a(25, this.entries[i]);
		    stream.h();
		    _pb2Out.b = _pb2Out.a.position();
		}
	}
	if (this.result != null) {
	    ai stream = _pb2Out.a();
	    stream.a(26, this.result);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.routing != null) {
	    ai stream = _pb2Out.a();
	    stream.a(27, this.routing);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}
	if (this.error != null) {
	    ai stream = _pb2Out.a();
	    stream.a(28, this.error);
	    stream.h();
	    _pb2Out.b = _pb2Out.a.position();
	}

	// The parent's output comes after all 28 fields.
	super.a(_pb2Out);
    }

    /**
     * Starts from the parent's count and adds each set field. It must match a(b_2) field for
     * field, including the skipped nulls. The arguments to b_2.b are the field number shifted left
     * three bits: 16 for field 2, 24 for 3, 48 for 6, 80 for 10, 136 for 17.
     */
    @Override
    protected final int a() {
	int i;
	int j = super.a();
	if (this.key != null) {
	    int k = ai.c(1, this.key);
	    j += k;
	}
	// 16 is 2 << 3. The constant 8 covers the fixed 64-bit value that _pb2Out.c writes.
	if (this.timestampMicros != null) {
	    i = b_2.b(16);
	    j += i + 8;
	}
	// Adds the tag cost for 24 (3 << 3), k from b_2.a over the text, and b_2.b(k) for the count k
	// itself.
	if (this.label != null) {
	    i = b_2.b(24);
	    int k = b_2.a((CharSequence) this.label);
	    int i2 = k;
	    j += i + i2 + b_2.b(i2);
	}
	if (this.client != null) {
	    int k = ai.c(4, this.client);
	    j += k;
	}
	if (this.origin != null) {
	    int k = ai.c(5, this.origin);
	    j += k;
	}
	// 48 is 6 << 3. The nested count k is stored into detail.aa_3 before being added.
	if (this.detail != null) {
	    i = b_2.b(48);
	    int k = this.detail.b();
	    this.detail.aa_3 = k;
	    j += i + k + b_2.b(k);
	}
	if (this.meta != null) {
	    int k = ai.c(7, this.meta);
	    j += k;
	}
	if (this.request != null) {
	    int k = ai.c(8, this.request);
	    j += k;
	}
	if (this.target != null) {
	    int k = ai.c(9, this.target);
	    j += k;
	}
	// 80 is 10 << 3; the size is stored in options.aa_3 just as for detail.
	if (this.options != null) {
	    i = b_2.b(80);
	    int k = this.options.b();
	    this.options.aa_3 = k;
	    j += i + k + b_2.b(k);
	}
	if (this.profile != null) {
	    int k = ai.c(11, this.profile);
	    j += k;
	}
	if (this.payload != null) {
	    int k = ai.c(12, this.payload);
	    j += k;
	}
	if (this.events != null) {
	    int k = ai.c(13, this.events);
	    j += k;
	}
	if (this.trace != null) {
	    int k = ai.c(14, this.trace);
	    j += k;
	}
	if (this.session != null) {
	    int k = ai.c(15, this.session);
	    j += k;
	}
	if (this.response != null) {
	    int k = ai.c(16, this.response);
	    j += k;
	}
	// 136 is 17 << 3 for the description string, unlike the raw 17 that write uses for
	// timestampMicros.
	if (this.description != null) {
	    i = b_2.b(136);
	    int k = b_2.a((CharSequence) this.description);
	    int i2 = k;
	    j += i + i2 + b_2.b(i2);
	}
	if (this.batch != null) {
	    int k = ai.c(18, this.batch);
	    j += k;
	}
	if (this.extras != null) {
	    int k = ai.c(19, this.extras);
	    j += k;
	}
	// Null elements add 0, matching the write loop that skips them.
	if ((this.items != null) && (this.items.length > 0)) {
	    for (int i2 = 0; i2 < this.items.length; i2++) {
		j += (this.items[i2] != null ? ai.c(
			20, this.items[i2]) : 0);
	    }
	}
	if (this.identity != null) {
	    int k = ai.c(21, this.identity);
	    j += k;
	}
	if (this.filter != null) {
	    int k = ai.c(22, this.filter);
	    j += k;
	}
	if (this.status != null) {
	    int k = ai.c(23, this.status);
	    j += k;
	}
	if (this.cursor != null) {
	    int k = ai.c(24, this.cursor);
	    j += k;

	}
	if ((this.entries != null) && (this.entries.length > 0)) {
	    for (int i2 = 0; i2 < this.entries.length; i2++) {
		j += (this.entries[i2] != null ? ai.c(
			25, this.entries[i2]) : 0);
	    }
	}
	if (this.result != null) {
	    int k = ai.c(26, this.result);
	    j += k;
	}
	if (this.routing != null) {
	    int k = ai.c(27, this.routing);
	    j += k;
	}

	if (this.error != null) {
	    int k = ai.c(28, this.error);
	    j += k;
	}
	return j;
    }

    /**
     * Each tag value is the field number shifted left three bits, ORed with the wire type. For
     * example, 10 is (1 << 3) | 2 for key, 17 is (2 << 3) | 1 for timestampMicros, and 226 is (28
     * << 3) | 2 for error. Tag 0 returns at once.
     */
    @Override
    public final j_2 a(a_2 _pb2In) {
	while (true) {
	    int i = _pb2In.a();
	    switch (i) {
		case 0:
		    return this;
		// Single nested fields are read starting from each type's default instance via a(br.d,
		// null); a repeated tag replaces the earlier value.
		case 10:
		    this.key = ((Request) _pb2In.a((dp) Request.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 17:
		    this.timestampMicros = Long.valueOf(_pb2In.f());
		    break;
		case 26:
		    this.label = _pb2In.b();
		    break;
		case 34:
		    this.client = ((TimedEvent) _pb2In.a((dp) TimedEvent.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 42:
		    this.origin = ((SessionRecord) _pb2In.a((dp) SessionRecord.defaultInstance.a(br.d, null)));
		    break;
		// An existing detail is reused, so a second field-6 entry is read into the same object
		// rather than a fresh one.
		case 50:
		    if (this.detail == null) {
			this.detail = new PageBundle();
		    }
		    _pb2In.a(this.detail);
		    break;
		case 58:
		    this.meta = ((UploadRequest2) _pb2In.a((dp) UploadRequest2.defaultInstance.a(br.d, null)));
		    break;
		case 66:
		    this.request = ((Query) _pb2In.a((dp) Query.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 74:
		    this.target = ((MetricsSnapshot) _pb2In.a((dp) MetricsSnapshot.defaultInstance.a(br.d, null)));
		    break;
		case 82:
		    if (this.options == null) {
			this.options = new SearchRequestWrapper();
		    }
		    _pb2In.a(this.options);
		    break;
		case 90:
		    this.profile = ((EmptyRequest) _pb2In.a((dp) EmptyRequest.defaultInstance.a(br.d, null)));
		    break;
		case 98:
		    this.payload = ((BatchReport) _pb2In.a((dp) BatchReport.defaultInstance.a(br.d, null)));
		    break;
		case 106:
		    this.events = ((EventBatch) _pb2In.a((dp) EventBatch.defaultInstance.a(br.d, null)));
		    break;
		case 114:
		    this.trace = ((Placement) _pb2In.a((dp) Placement.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 122:
		    this.session = ((ErrorReport2) _pb2In.a((dp) ErrorReport2.defaultInstance.a(br.d, null)));
		    break;
		case 130:
		    this.response = ((Batch2) _pb2In.a((dp) Batch2.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 138:
		    this.description = _pb2In.b();
		    break;
		case 146:
		    this.batch = ((Batch) _pb2In.a((dp) Batch.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 154:
		    this.extras = ((Heartbeat) _pb2In.a((dp) Heartbeat.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		// The new array has j extra slots after the k existing ones, where j comes from
		// m.a(_pb2In, 162). The loop fills all slots but the last and reads the next tag with
		// _pb2In.a(), the call the outer loop uses for tags, between elements. The last slot is
		// read after the loop, so the tag after it is left for the outer loop. For example, k = 2
		// and j = 3 give length 5: the loop fills indexes 2 and 3, then the final read fills index
		// 4.
		case 162:
		    int j = m.a(_pb2In, 162);
		    int k = this.items == null ? 0
			    : this.items.length;
		    LegacyMessage[] newItems = (LegacyMessage[]) new LegacyMessage[j + k];
		    if (k != 0) {
			System.arraycopy(this.items, 0,
				newItems, 0, k);
		    }

		    while (k < newItems.length - 1) {
			newItems[k] = ((LegacyMessage) _pb2In
				.a((dp) LegacyMessage.DEFAULT_INSTANCE.a(br.d, null)));

			_pb2In.a();
			k++;
		    }
		    newItems[k] = ((LegacyMessage) _pb2In
			    .a((dp) LegacyMessage.DEFAULT_INSTANCE.a(br.d, null)));

		    this.items = newItems;
		    break;
		case 170:
		    this.identity = ((Identity) _pb2In.a((dp) Identity.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 178:
		    this.filter = ((Report2) _pb2In.a((dp) Report2.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 186:
		    this.status = ((Heartbeat2) _pb2In.a((dp) Heartbeat2.defaultInstance.a(br.d, null)));
		    break;
		case 194:
		    this.cursor = ((ItemList) _pb2In.a((dp) ItemList.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		// Same append for field 25 into entries. It reuses j and k, which were declared in case
		// 162, because both cases share one switch block.
		case 202:
		    j = m.a(_pb2In, 202);
		    k = this.entries == null ? 0
			    : this.entries.length;
		    Empty2[] newEntries = ((Empty2[]) new Empty2[j + k]);
		    if (k != 0) {
			System.arraycopy(this.entries, 0,
				newEntries, 0, k);
		    }

		    while (k < newEntries.length - 1) {
			newEntries[k] = ((Empty2) _pb2In
				.a((dp) Empty2.DEFAULT_INSTANCE.a(br.d, null)));

			_pb2In.a();
			k++;
		    }
		    newEntries[k] = ((Empty2) _pb2In
			    .a((dp) Empty2.DEFAULT_INSTANCE.a(br.d, null)));

		    this.entries = newEntries;

		    break;
		case 210:
		    this.result = ((ErrorInfo) _pb2In.a((dp) ErrorInfo.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 218:
		    this.routing = ((Record) _pb2In.a((dp) Record.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		case 226:
		    this.error = ((Header) _pb2In.a((dp) Header.DEFAULT_INSTANCE.a(br.d, null)));
		    break;
		// Unknown tags go to super.a(_pb2In, i). A false result ends parsing and returns this with
		// the fields read so far.
		default:
		    if (!super.a(_pb2In, i))
			return this;
		    break;
	    }
	}
    }
}
