/* Stand-in for Google Places SDK internals (com.google.android.gms.internal.places), as the shrunk multi-role classes name them: the protobuf output pieces a buffer kind uses. */
package com.google.android.gms.internal.places;

/** A protobuf output stream over a fixed array: writes raw bytes and varints until the array is full. */
public final class c_2 {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public c_2(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = Math.min(length, buffer.length);
    }

    public void writeRawByte(int value) {
        if (position >= limit) throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + limit);
        buffer[position++] = (byte) value;
    }

    public void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawBytes(byte[] bytes) {
        for (byte b : bytes) writeRawByte(b);
    }

    public int position() { return position; }

    public int spaceLeft() { return limit - position; }
}
