// Stand-in for the game's RegistryByteBuf: bytes written in order and read back in the same order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Keeps bytes in a growable array rather than a Netty buffer, and holds no registry access.
 */
public class class_9129 {
    private byte[] data = new byte[64];
    private int writeIndex;
    private int readIndex;

    public void writeByte(int value) {
        if (writeIndex == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[writeIndex++] = (byte) value;
    }

    public int readByte() {
        if (readIndex >= writeIndex) {
            throw new IndexOutOfBoundsException("read past the end of the buffer");
        }
        return data[readIndex++];
    }

    public void writeInt(int value) {
        for (byte b : ByteBuffer.allocate(4).putInt(value).array()) {
            writeByte(b);
        }
    }

    public int readInt() {
        return (readByte() & 0xFF) << 24 | (readByte() & 0xFF) << 16 | (readByte() & 0xFF) << 8 | readByte() & 0xFF;
    }

    public void writeVarLong(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public long readVarLong() {
        long value = 0;
        for (int shift = 0;; shift += 7) {
            int b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }
}
