/*
 * Carries three optional fields, pageNumber, detail and offset, each null until set, and writes,
 * sizes and parses them in the fixed order of tags 8, 18 and 40. A null field is neither written
 * nor counted, and unknown tags are handed to the superclass. detail's aa_3 caches its length
 * between the size pass and the write pass. emptyArray() shares one zero-length array, created
 * under the lock on h_2.a.
 */
package com.google.pagecache.proto.index;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;

public final class PageRecord extends d_2<PageRecord> {
    private static volatile PageRecord[] emptyArrayCache = null;
    public Integer pageNumber = null;
    public PageRecordDetail detail = null;
    public Integer offset = null;

    public static PageRecord[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (h_2.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new PageRecord[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public PageRecord() {
        // aa_3 starts at -1 so that the first write or size pass has to compute it.
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        Integer num = this.pageNumber;
        if (num != null) {
            int intValue = num;
            output.a(8);
            // Negative values go through the long overload, and a() counts them as 10 bytes to
            // match; e.g. a pageNumber of -1 becomes output.a(8) followed by output.a(-1L).
            if (intValue < 0) {
                output.a((long) intValue);
            } else {
                output.a(intValue);
            }
        }
        PageRecordDetail pageRecordDetail = this.detail;
        if (pageRecordDetail != null) {
            output.a(18);
            // Reuses the nested length cached by a() if a() ran first, so the prefix written next
            // is the value cached for detail.
            if (pageRecordDetail.aa_3 < 0) {
                pageRecordDetail.aa_3 = pageRecordDetail.b();
            }
            output.a(pageRecordDetail.aa_3);
            pageRecordDetail.a(output);
        }
        Integer num2 = this.offset;
        if (num2 != null) {
            int intValue2 = num2;
            // offset is written after detail, so a record with all three fields set writes tag 8,
            // then 18, then 40.
            output.a(40);
            if (intValue2 < 0) {
                output.a((long) intValue2);
            } else {
                output.a(intValue2);
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        Integer num = this.pageNumber;
        if (num != null) {
            int intValue = num;
            int tagSize = b_2.b(8);
            // A negative value counts a fixed 10 bytes instead of b_2.b(intValue), the same split
            // that the writer uses.
            size += tagSize + (intValue >= 0 ? b_2.b(intValue) : 10);
        }
        PageRecordDetail pageRecordDetail = this.detail;
        if (pageRecordDetail != null) {
            size += b_2.b(16);
            int detailSize = pageRecordDetail.b();
            // Storing the length lets a(b_2) write the prefix without calling b() again.
            pageRecordDetail.aa_3 = detailSize;
            size += b_2.b(detailSize) + detailSize;
        }
        Integer num2 = this.offset;
        if (num2 == null) {
            return size;
        }
        int intValue2 = num2;
        int offsetTagSize = b_2.b(40);
        if (intValue2 >= 0) {
            return size + offsetTagSize + b_2.b(intValue2);
        }
        // e.g. an offset of -7 adds b_2.b(40) + 10, whatever the magnitude of the negative value.
        return size + offsetTagSize + 10;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                if (tag == 8) {
                    // A repeated tag 8 overwrites the earlier value with the int from input.d().
                    this.pageNumber = Integer.valueOf(input.d());
                } else if (tag == 18) {
                    // A repeated tag 18 reads into the existing detail rather than into a fresh
                    // instance.
                    if (this.detail == null) {
                        this.detail = new PageRecordDetail();
                    }
                    input.a(this.detail);
                } else if (tag == 40) {
                    this.offset = Integer.valueOf(input.d());
                } else if (!super.a(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
