/*
 * Defines a response message with one string, three single lite sub-messages and two repeated
 * sub-message arrays, written, sized and parsed in the protocol buffer wire format. The write pass
 * and the size pass visit fields 1 to 6 in the same order and skip the same nulls, so a() matches
 * what a(b_2) writes. Header, Summary and Footer travel through the coded stream ai and are sized
 * with ai.c, while Entry and Detail arrays go through b_2 and have their sizes cached in aa_3.
 */
package com.google.am.sync.proto;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.signal.config.Footer;
import com.google.signal.config.Header;
import com.google.signal.config.Summary;
import com.google.signal.config.Detail;
import com.google.signal.config.element.Entry;

public final class SyncResponse extends d_2<SyncResponse> {
    /**
     * Field 1; it has no initializer, so it stays null and unwritten until parsed or set.
     */
    public Header source;
    /**
     * meta is field 4 and holds a Summary.
     */
    private Summary meta;
    /**
     * summary is field 5 and holds a Footer.
     */
    private Footer summary;
    public String label = null;
    /**
     * rows is field 3 and columns is field 6; both start empty, and parsing appends to them.
     */
    public Entry[] rows = Entry.emptyArray();
    public Detail[] columns = Detail.emptyArray();

    public SyncResponse() {
        // aa_3 starts at -1, and an enclosing message's a() stores this message's computed size
        // there.
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int i;
        if (this.source != null) {
            // Lite messages go through the underlying coded stream, then the buffer position is synced.
            ai codedOutput = output.a();
            codedOutput.a(1, this.source);
            codedOutput.h();
            output.b = output.a.position();
        }
        if (this.label != null) {
            output.a(2, this.label);
        }
        if (this.rows != null && this.rows.length > 0) {
            for (i = 0; i < this.rows.length; i++) {
                j_2 element = this.rows[i];
                if (element != null) {
                    output.a(3, element);
                }
            }
        }
        if (this.meta != null) {
            // Field 4 follows the same coded-stream route as source, as does field 5 below.
            ai codedOutput = output.a();
            codedOutput.a(4, this.meta);
            codedOutput.h();
            output.b = output.a.position();
        }
        if (this.summary != null) {
            ai codedOutput = output.a();
            codedOutput.a(5, this.summary);
            codedOutput.h();
            output.b = output.a.position();
        }
        if (this.columns != null && this.columns.length > 0) {
            for (i = 0; i < this.columns.length; i++) {
                j_2 column = this.columns[i];
                if (column != null) {
                    output.a(6, column);
                }
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.source != null) {
            size += ai.c(1, this.source);
        }
        if (this.label != null) {
            int length = b_2.a((CharSequence) this.label);
            size += length + b_2.b(length) + b_2.b(16);
        }
        if (this.rows != null && this.rows.length > 0) {
            for (int i = 0; i < this.rows.length; i++) {
                j_2 element = this.rows[i];
                if (element != null) {
                    int messageSize = element.b();
                    // Leaves each row's computed size in its aa_3.
                    element.aa_3 = messageSize;
                    size += b_2.b(messageSize) + messageSize + b_2.b(24);
                }
            }
        }
        if (this.meta != null) {
            size += ai.c(4, this.meta);
        }
        if (this.summary != null) {
            size += ai.c(5, this.summary);
        }
        // With no columns, the size so far is final.
        if (this.columns == null || this.columns.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.columns.length; i++) {
            j_2 column = this.columns[i];
            if (column != null) {
                int messageSize = column.b();
                column.aa_3 = messageSize;
                size += b_2.b(messageSize) + messageSize + b_2.b(48);
            }
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            int i;
            int arrayLength;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.source = (Header) input.a((dp) Header.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 18:
                    this.label = input.b();
                    continue;
                case 26:
                    // Appends a run of field-3 entries: the array grows by the count from m.a, and
                    // the key after every element except the last is consumed.
                    i = m.a(input, 26);
                    arrayLength = this.rows == null ? 0 : this.rows.length;
                    Entry[] newRows = new Entry[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.rows, 0, newRows, 0, arrayLength);
                    }
                    while (arrayLength < newRows.length - 1) {
                        newRows[arrayLength] = new Entry();
                        input.a(newRows[arrayLength]);
                        input.a();
                        arrayLength++;
                    }
                    newRows[arrayLength] = new Entry();
                    input.a(newRows[arrayLength]);
                    this.rows = newRows;
                    continue;
                case 34:
                    this.meta = (Summary) input.a((dp) Summary.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 42:
                    this.summary = (Footer) input.a((dp) Footer.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 50:
                    i = m.a(input, 50);
                    arrayLength = this.columns == null ? 0 : this.columns.length;
                    Detail[] newColumns = new Detail[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.columns, 0, newColumns, 0, arrayLength);
                    }
                    while (arrayLength < newColumns.length - 1) {
                        newColumns[arrayLength] = new Detail();
                        input.a(newColumns[arrayLength]);
                        input.a();
                        arrayLength++;
                    }
                    newColumns[arrayLength] = new Detail();
                    input.a(newColumns[arrayLength]);
                    this.columns = newColumns;
                    continue;
                default:
                    // If the superclass does not handle the key, parsing stops and this is
                    // returned as read so far.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
