/*
 * Holds one page record and converts it to and from the protocol buffer wire format. a(b_2) writes
 * each set field in ascending field number from 1 to 25 and then passes the stream to the
 * superclass. a() adds up the byte count of the same fields on top of the superclass's count.
 * a(a_2) loops over incoming tags and fills fields until it meets tag 0 or the superclass declines
 * a tag. Null boxed fields, null strings and empty arrays are skipped on write, and the four int
 * enum fields use 0 as their unset value.
 */
package app.model.message;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.ag.br;
import com.google.ag.dp;

import app.messages.Placement;
import app.messages.Footer;
import app.messages.Layout2;
import app.messages.PageState;
import app.messages.ImageFormat;
import app.messages.DisplayMode;
import app.messages.Extra;
import app.messages.Link;
import app.messages.ErrorInfo;
import app.messages.Detail;
import app.messages.ElementType2;

public final class Page extends d_2<Page> {
    /**
     * One zero-length array shared by every caller of emptyArray(); it is volatile so the unlocked
     * read in emptyArray() sees a fully built array.
     */
    private static volatile Page[] emptyArray;
    public String url;
    public String title;
    public String summary;
    public Integer width;
    public Integer height;
    public Integer depth;
    public Integer rank;
    public Integer level;
    /**
     * 0 means unset and writes nothing; any other value goes out under field 8 as kind - 1, and
     * parsing stores ImageFormat.fromNumber of the wire number.
     */
    public int kind;
    private Link[] links;
    public Detail meta;
    public Footer footer;
    public Placement header;
    public Extra extra;
    public Long timestamp;
    /**
     * Same scheme as kind, under field 14 with DisplayMode.fromNumber on parse.
     */
    public int mode;
    /**
     * Same scheme as kind, under field 15 with PageState.fromNumber on parse.
     */
    public int state;
    public Integer flags;
    public String label;
    /**
     * Same scheme as kind, under field 18 with ElementType2.fromNumber on parse.
     */
    private int type;
    public Integer order;
    public String hash;
    /**
     * Written as one element per tag 169, field 21 with wire type 1; parsing also accepts the
     * packed form under tag 170, and either form appends to the ids already held.
     */
    public long[] ids;
    public ErrorInfo[] blocks;
    /**
     * Written by its number under field 24; parsing accepts only the numbers 0 and 1.
     */
    public Layout2 layout;

    /**
     * Double-checked locking on h_2.a: the first null test skips the lock once the array exists,
     * and the second test inside the lock stops two racing callers from each creating one.
     */
    public static Page[] emptyArray() {
        if (emptyArray == null) {
            synchronized (h_2.a) {
                if (emptyArray == null) {
                    emptyArray = new Page[0];
                }
            }
        }
        return emptyArray;
    }

    /**
     * Boxed and string fields start null so that writing and sizing skip them; links and blocks
     * start as empty arrays and ids as m.d, while kind, mode, state and type keep their default 0,
     * the unset value.
     */
    public Page() {
        this.url = null;
        this.title = null;
        this.summary = null;
        this.width = null;
        this.height = null;
        this.depth = null;
        this.rank = null;
        this.level = null;
        this.links = new Link[0];
        this.timestamp = null;
        this.order = null;
        this.flags = null;
        this.label = null;
        this.ids = m.d;
        this.hash = null;
        this.blocks = new ErrorInfo[0];
        this.aa_3 = -1;
    }

    /**
     * Each tag passed to output.a is the field number shifted left by three plus the wire type,
     * e.g. 24 is field 3 with wire type 0 and 104 is field 13. Strings instead use the
     * two-argument form with the bare field number.
     */
    @Override
    public final void a(b_2 output) {
        if (this.url != null) output.a(1, this.url);

        if (this.title != null) output.a(2, this.title);

        if (this.width != null) {
            int value = this.width.intValue();
            output.a(24);
            // A negative value is widened to long and passed to that overload; a() counts such a
            // value as 10 bytes, so this branch and the one in a() have to stay paired.
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.height != null) {
            int value = this.height.intValue();
            output.a(32);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.depth != null) {
            int value = this.depth.intValue();
            output.a(40);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.rank != null) {
            output.a(48);
            output.a(this.rank.intValue());
        }

        if (this.level != null) {
            output.a(56);
            output.a(this.level.intValue());
        }

        // kind 0 writes nothing; otherwise the wire number is one less than the stored value, so
        // kind 3 writes 2 under tag 64, which is field 8.
        if (this.kind != 0) {
            int value = this.kind - 1;
            output.a(64);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        // Null elements are skipped, so fewer links than links.length can be written.
        if (this.links != null && this.links.length > 0)
            for (int i = 0; i < this.links.length; i++) {
                Link link = this.links[i];
                if (link != null) {
                    // lite messages are written through the wrapped coded stream
                    ai stream = output.a();
                    stream.a(9, link);
                    stream.h();
                    // output.b is set from output.a.position() after each sub-message so that
                    // output and its wrapped stream agree before the next field is written.
                    output.b = output.a.position();
                }
            }

        if (this.meta != null) {
            ai stream = output.a();
            stream.a(10, this.meta);
            stream.h();
            output.b = output.a.position();
        }

        if (this.footer != null) {
            ai stream = output.a();
            stream.a(11, this.footer);
            stream.h();
            output.b = output.a.position();
        }

        if (this.header != null) {
            ai stream = output.a();
            stream.a(12, this.header);
            stream.h();
            output.b = output.a.position();
        }

        // timestamp is already a long, so it needs no sign branch.
        if (this.timestamp != null) {
            output.a(104);
            output.a(this.timestamp.longValue());
        }

        if (this.mode != 0) {
            int value = this.mode - 1;
            output.a(112);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.state != 0) {
            int value = this.state - 1;
            output.a(120);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.flags != null) {
            int value = this.flags.intValue();
            // Field 16 is the first whose tag, 128, is above 127, the largest tag value that fits
            // in one varint byte.
            output.a(128);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.label != null) output.a(17, this.label);

        if (this.type != 0) {
            int value = this.type - 1;
            output.a(144);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.order != null) {
            int value = this.order.intValue();
            output.a(152);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.hash != null) output.a(20, this.hash);

        // Each id gets its own tag 169, so nothing is written packed even though the parser
        // accepts packed input under tag 170.
        if (this.ids != null && this.ids.length > 0)
            for (int i = 0; i < this.ids.length; i++) {
                output.a(169);
                output.c(this.ids[i]);
            }

        if (this.extra != null) {
            ai stream = output.a();
            stream.a(22, this.extra);
            stream.h();
            output.b = output.a.position();
        }

        if (this.blocks != null && this.blocks.length > 0)
            for (int i = 0; i < this.blocks.length; i++) {
                ErrorInfo message = this.blocks[i];
                if (message != null) {
                    ai stream = output.a();
                    stream.a(23, message);
                    stream.h();
                    output.b = output.a.position();
                }
            }

        if (this.layout != null) {
            // The enum is written through its number, with the same sign branch as the int fields.
            int value = this.layout.number;
            output.a(192);
            if (value < 0) {
                output.a((long) value);
            } else {
                output.a(value);
            }
        }

        if (this.summary != null) output.a(25, this.summary);

        // The superclass writes after all known fields, so its output comes last in the message.
        super.a(output);
    }

    /**
     * For each field that a(b_2) writes, adds the tag's size plus the value's size to super.a().
     * For a string that is tag, length prefix and length, e.g. a url whose b_2.a result is 5 adds
     * b_2.b(8) + b_2.b(5) + 5.
     */
    @Override
    protected final int a() {
        int size = super.a();
        if (this.url != null) {
            int length = b_2.a((CharSequence) this.url);
            // The value 8 is field 1 shifted left by three, matching output.a(1, url) in a(b_2).
            size = size + b_2.b(8) + b_2.b(length) + length;
        }

        if (this.title != null) {
            int length = b_2.a((CharSequence) this.title);
            size = size + b_2.b(16) + b_2.b(length) + length;
        }

        if (this.width != null) {
            int value = this.width.intValue();
            // A negative int counts as 10 bytes, the width of a sign-extended 64-bit varint,
            // matching the long branch in a(b_2); e.g. width -1 adds b_2.b(24) + 10.
            size = size + b_2.b(24) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.height != null) {
            int value = this.height.intValue();
            size = size + b_2.b(32) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.depth != null) {
            int value = this.depth.intValue();
            size = size + b_2.b(40) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.rank != null) {
            size = size + b_2.b(48) + b_2.b(this.rank.intValue());
        }

        if (this.level != null) {
            size = size + b_2.b(56) + b_2.b(this.level.intValue());
        }

        if (this.kind != 0) {
            int value = this.kind - 1;
            size = size + b_2.b(64) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.links != null && this.links.length > 0) {
            int i = 0;
            while (true) {
                if (i >= this.links.length) {
                    break;
                }
                Link link = this.links[i];
                // Null links add nothing, mirroring the skip in a(b_2).
                if (link != null) {
                    size += ai.c(9, link);
                }
                i++;
            }
        }

        if (this.meta != null) {
            size += ai.c(10, this.meta);
        }

        if (this.footer != null) {
            size += ai.c(11, this.footer);
        }

        if (this.header != null) {
            size += ai.c(12, this.header);
        }

        if (this.timestamp != null) {
            size += b_2.b(104) + b_2.b(this.timestamp.longValue());
        }

        if (this.mode != 0) {
            int value = this.mode - 1;
            size = size + b_2.b(112) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.state != 0) {
            int value = this.state - 1;
            size = size + b_2.b(120) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.flags != null) {
            int value = this.flags.intValue();
            size = size + b_2.b(128) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.label != null) {
            int length = b_2.a((CharSequence) this.label);
            size = size + b_2.b(136) + b_2.b(length) + length;
        }

        if (this.type != 0) {
            int value = this.type - 1;
            size = size + b_2.b(144) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.order != null) {
            int value = this.order.intValue();
            size = size + b_2.b(152) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.hash != null) {
            int length = b_2.a((CharSequence) this.hash);
            size = size + b_2.b(160) + b_2.b(length) + length;
        }

        // each id is a fixed64 value behind a two-byte tag
        if (this.ids != null && this.ids.length > 0) {
            // With 3 ids this adds 3 * 8 + 3 * 2 = 30 bytes.
            size = size + (this.ids.length * 8) + (this.ids.length * 2);
        }

        if (this.extra != null) {
            size += ai.c(22, this.extra);
        }

        if (this.blocks != null && this.blocks.length > 0) {
            for (int i = 0; i < this.blocks.length; i++) {
                ErrorInfo message = this.blocks[i];
                if (message != null) {
                    // Null blocks add nothing, as in a(b_2).
                    size += ai.c(23, message);
                }
            }
        }

        if (this.layout != null) {
            int value = this.layout.number;
            size = size + b_2.b(192) + (value >= 0 ? b_2.b(value) : 10);
        }

        if (this.summary != null) {
            int length = b_2.a((CharSequence) this.summary);
            size = size + b_2.b(200) + b_2.b(length) + length;
        }

        return size;
    }

    /**
     * Each known tag is the field number times eight plus the wire type, e.g. 10 is field 1
     * length-delimited and 24 is field 3 varint. A singular field seen twice keeps the last value,
     * while a repeated field seen again grows its array.
     */
    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.url = input.b();
                    continue;
                case 18:
                    this.title = input.b();
                    continue;
                case 24:
                    this.width = Integer.valueOf(input.d());
                    continue;
                case 32:
                    this.height = Integer.valueOf(input.d());
                    continue;
                case 40:
                    this.depth = Integer.valueOf(input.d());
                    continue;
                case 48:
                    this.rank = Integer.valueOf(input.d());
                    continue;
                case 56:
                    this.level = Integer.valueOf(input.d());
                    continue;
                case 64:
                    // mark is taken before the number is read and is handed to input.a together
                    // with input.e only when the number is rejected.
                    int mark = input.b - input.c;
                    int value = input.d();
                    // Only the numbers 0 through 6 are stored in kind; any other number, such as
                    // 9, leaves kind as it was and sends the tag to a(input, tag).
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.kind = ImageFormat.fromNumber(value);
                            continue;
                        default:
                            input.a(mark, input.e);
                            a(input, tag);
                            continue;
                    }
                case 74:
                    // The new array holds the links already present plus linkCount more; e.g. with
                    // 2 present and a count of 3 it has length 5, indices 0 and 1 are copied, 2
                    // and 3 are read in the loop and 4 after it.
                    int linkCount = m.a(input, 74);
                    int numberOfLinksDeserialized = this.links == null ? 0 : this.links.length;
                    Link[] linkArr = new Link[(linkCount + numberOfLinksDeserialized)];
                    if (numberOfLinksDeserialized != 0) {
                        System.arraycopy(this.links, 0, linkArr, 0, numberOfLinksDeserialized);
                    }
                    // input.a() is called between elements but not after the last one, since the
                    // main loop calls it again at its top.
                    while (numberOfLinksDeserialized < linkArr.length - 1) {
                        linkArr[numberOfLinksDeserialized] = (Link) input.a((dp) Link.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                        numberOfLinksDeserialized++;
                    }
                    linkArr[numberOfLinksDeserialized] = (Link) input.a((dp) Link.DEFAULT_INSTANCE.a(br.d, null));
                    this.links = linkArr;
                    continue;
                case 82:
                    this.meta = (Detail) input.a((dp) Detail.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 90:
                    this.footer = (Footer) input.a((dp) Footer.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 98:
                    this.header = (Placement) input.a((dp) Placement.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 104:
                    this.timestamp = Long.valueOf(input.e());
                    continue;
                case 112:
                    int mark2 = input.b - input.c;
                    int value2 = input.d();
                    // Only 0 through 3 are stored in mode; other numbers take the same path as
                    // rejected kind numbers.
                    switch (value2) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = DisplayMode.fromNumber(value2);
                            continue;
                        default:
                            input.a(mark2, input.e);
                            a(input, tag);
                            continue;
                    }
                case 120:
                    int mark3 = input.b - input.c;
                    int value3 = input.d();
                    // Only 0 through 12 are stored in state; other numbers take the rejected path.
                    switch (value3) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            this.state = PageState.fromNumber(value3);
                            continue;
                        default:
                            input.a(mark3, input.e);
                            a(input, tag);
                            continue;
                    }
                case 128:
                    this.flags = Integer.valueOf(input.d());
                    continue;
                case 138:
                    this.label = input.b();
                    continue;
                case 144:
                    int mark4 = input.b - input.c;
                    int value4 = input.d();
                    // Only 0 through 7 are stored in type; other numbers take the rejected path.
                    switch (value4) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.type = ElementType2.fromNumber(value4);
                            continue;
                        default:
                            input.a(mark4, input.e);
                            a(input, tag);
                            continue;
                    }
                case 152:
                    this.order = Integer.valueOf(input.d());
                    continue;
                case 162:
                    this.hash = input.b();
                    continue;
                case 169:
                    // Same append scheme as links, with input.f() supplying each element.
                    int idCount = m.a(input, 169);
                    int numberOfidsDeserialized = this.ids == null ? 0 : this.ids.length;
                    long[] idArr = new long[(idCount + numberOfidsDeserialized)];
                    if (numberOfidsDeserialized != 0) {
                        System.arraycopy(this.ids, 0, idArr, 0, numberOfidsDeserialized);
                    }
                    while (numberOfidsDeserialized < idArr.length - 1) {
                        idArr[numberOfidsDeserialized] = input.f();
                        input.a();
                        numberOfidsDeserialized++;
                    }
                    idArr[numberOfidsDeserialized] = input.f();
                    this.ids = idArr;
                    continue;
                case 170:
                    // packed form: a byte length followed by fixed64 values
                    int packedLength = input.d();
                    // oldLimit is kept so that it can be written back into input.d after the loop,
                    // followed by input.g(), before the next tag is read.
                    int oldLimit = input.b(packedLength);
                    // The element count is the byte length divided by 8, so 24 bytes give 3 ids
                    // and a length of 20 gives 2.
                    int packedCount = packedLength / 8;
                    int numberOfidsDeserialized2 = this.ids == null ? 0 : this.ids.length;
                    long[] packedIdArr = new long[(packedCount + numberOfidsDeserialized2)];
                    if (numberOfidsDeserialized2 != 0) {
                        System.arraycopy(this.ids, 0, packedIdArr, 0, numberOfidsDeserialized2);
                    }
                    // Unlike the unpacked case, every element, the last included, is read inside
                    // the loop, and input.a() is never called between them.
                    while (numberOfidsDeserialized2 < packedIdArr.length) {
                        packedIdArr[numberOfidsDeserialized2] = input.f();
                        numberOfidsDeserialized2++;
                    }
                    this.ids = packedIdArr;
                    input.d = oldLimit;
                    input.g();
                    continue;
                case 178:
                    this.extra = (Extra) input.a((dp) Extra.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 186:
                    // Same append scheme as links, for ErrorInfo elements under field 23.
                    int blockCount = m.a(input, 186);
                    int numberOfblocksDeserialized = this.blocks == null ? 0 : this.blocks.length;
                    ErrorInfo[] blockArr = new ErrorInfo[(blockCount + numberOfblocksDeserialized)];
                    if (numberOfblocksDeserialized != 0) {
                        System.arraycopy(this.blocks, 0, blockArr, 0, numberOfblocksDeserialized);
                    }
                    while (numberOfblocksDeserialized < blockArr.length - 1) {
                        blockArr[numberOfblocksDeserialized] = (ErrorInfo) input.a((dp) ErrorInfo.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                        numberOfblocksDeserialized++;
                    }
                    blockArr[numberOfblocksDeserialized] = (ErrorInfo) input.a((dp) ErrorInfo.DEFAULT_INSTANCE.a(br.d, null));
                    this.blocks = blockArr;
                    continue;
                case 192:
                    int mark5 = input.b - input.c;
                    int value5 = input.d();
                    // Only 0 and 1 are passed to Layout2.forNumber; other numbers take the
                    // rejected path.
                    switch (value5) {
                        case 0:
                        case 1:
                            this.layout = Layout2.forNumber(value5);
                            continue;
                        default:
                            input.a(mark5, input.e);
                            a(input, tag);
                            continue;
                    }
                case 202:
                    this.summary = input.b();
                    continue;
                // Unknown tags go to super.a(input, tag): true breaks out of the switch and the
                // loop reads on, false ends parsing and returns this.
                default:
                    if (super.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
