package com.google.android.libraries.performance.primes.graph;

import com.google.android.libraries.performance.primes.graph.collect.IntIntHashMap;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/** Table of hprof data and where it is located in the file */
public final class MappedTable {
	/**
	 * Maps a record tag to the byte size of its body; filled in the constructor.
	 */
	public final IntIntHashMap offsetMap;
	/**
	 * Byte size indexed by basic type code; code 2 is an id of width bytes, and codes 0, 1 and 3
	 * have size 0.
	 */
	public final int[] sizeTable;
	public final ByteBuffer buffer;
	/**
	 * Shares the bytes but has its own position, so readString can seek without moving buffer.
	 */
	private final ByteBuffer view;
	/**
	 * Byte width of an id, read from the header; readValue accepts only 1, 2 or 4.
	 */
	public final int width;
	
	/**
	 * Leaves buffer just past the header string, the id width and the 8-byte timestamp.
	 */
	private MappedTable(ByteBuffer buffer) {
		buffer.rewind();
		buffer.order(ByteOrder.BIG_ENDIAN);
		this.buffer = buffer;
        this.view = buffer.duplicate();

        // Skip past the header string
        while (buffer.get() != 0);

        // Get the size of an ID in the hprof data
        width = buffer.getInt();
        // A width of zero or less would make every size derived from it meaningless.
        if (width <= 0) {
            throw new IllegalStateException();
        }

        // Need to skip the milliseconds, which are stored in two four byte integers.
        buffer.getLong();
        
        this.sizeTable = new int[] { 
            0, 0, width, 0, 1, 2, 4, 8, 1, 2, 4, 8
            // null, null, width, null, boolean, char, float, double,
            // byte, short, int, long,
        };

		this.offsetMap = new IntIntHashMap();
		
        final int idSize = width;
        final int caSize = 8;
        final int pbSize = 4;
        // Maps each heap record tag to the byte size of its body.
        TableIndexer indexer = new TableIndexer(this);
        // Body sizes are one id, two ids, an id plus 8 bytes, or an id plus 4 bytes. With width 4,
        // tag 1 maps to 8 and tag 3 maps to 12.
        indexer.accept(137, idSize);
        indexer.accept(255, idSize);
        indexer.accept(139, idSize);
        indexer.accept(144, idSize);
        indexer.accept(138, idSize);
        indexer.accept(5, idSize);
        indexer.accept(7, idSize);
        indexer.accept(140, idSize);
        indexer.accept(141, idSize);
        indexer.accept(1, idSize + idSize);
        indexer.accept(3, idSize + caSize);
        indexer.accept(2, idSize + caSize);
        indexer.accept(8, idSize + caSize);
        indexer.accept(142, idSize + caSize);
        indexer.accept(4, idSize + pbSize);
        indexer.accept(6, idSize + pbSize);
	}
	
     /**
     * Opens the file and loads it as an mmapped ByteBuffer.
     */
    public static MappedTable open(File file) throws IOException {
        // A mapped buffer stays valid after its channel closes, so both are closed before the
        // table is used.
        FileInputStream in = null;
        FileChannel chan = null;
        try {
            in = new FileInputStream(file);
            chan = in.getChannel();
            MappedByteBuffer buffer
                    = chan.map(FileChannel.MapMode.READ_ONLY, 0, chan.size());
            return new MappedTable(buffer);
        } finally {
            if (chan != null) {
                chan.close();
            }
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Reads a string whose length is encoded at offset.
     */
    public String readString(int offset) {
        if (offset < 0) {
            throw new IllegalArgumentException();
        }
        // The int at offset counts the id and the text, and the text follows the 4-byte count and
        // the id. With width 4 and a count of 9, five bytes are read from offset + 8.
        int num = this.view.getInt(offset) - width;

        byte[] ret = new byte[num];
        this.view.position(offset + 4 + width);
        this.view.get(ret);

        // The text is decoded with the platform default charset.
        return new String(ret, Charset.defaultCharset());
    }

    /**
     * Skips ahead a given number of bytes.
     */
    public void skip(int value) {
        // Moves the shared buffer position, and throws the same exception a short read would
        // instead of clamping at the limit.
        if (value < 0) {
            throw new IllegalArgumentException();
        }

        int newPosition = buffer.position() + value;
        if (newPosition > buffer.limit()) {
            throw new BufferUnderflowException();
        }

        buffer.position(newPosition);
    }

    /**
     * Reads a value from position.
     */
    public int readValue() {
        // Reads one id and advances by width; 1- and 2-byte ids are sign-extended into the int.
        switch (width) {
            case 1: return buffer.get();
            case 2: return buffer.getShort();
            case 4: return buffer.getInt();
            default: throw new IllegalStateException();
        }
    }

    /**
     * Reads the value at the given position.
     */
    public int readValueAt(int position) {
        // Absolute read, so the buffer position is left unchanged.
        switch (width) {
            case 1:
                return buffer.get(position);

            case 2:
                return buffer.getShort(position);

            case 4:
                return buffer.getInt(position);

            default:
                throw new IllegalStateException();
        }
    }
}
