// Stand-in for Minecraft 1.20.1 (not the real game): packet bytes, big-endian like Netty.
package net.minecraft.network;

import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] bytes;
    private int writerIndex;
    private int readerIndex;

    public FriendlyByteBuf() {
        bytes = new byte[16];
    }

    /** A buffer to read the given bytes from. */
    public FriendlyByteBuf(byte[] data) {
        bytes = data.clone();
        writerIndex = data.length;
    }

    public FriendlyByteBuf writeFloat(float value) {
        return writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public FriendlyByteBuf writeInt(int value) {
        if (writerIndex + 4 > bytes.length) bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writerIndex + 4));
        for (int shift = 24; shift >= 0; shift -= 8) bytes[writerIndex++] = (byte) (value >>> shift);
        return this;
    }

    public int readInt() {
        if (readableBytes() < 4) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(4) exceeds writerIndex(" + writerIndex + ")");
        }
        int value = 0;
        for (int i = 0; i < 4; i++) value = (value << 8) | (bytes[readerIndex++] & 0xFF);
        return value;
    }

    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    /** A copy of the bytes written so far. */
    public byte[] array() {
        // Returns a copy trimmed to the written bytes, unlike Netty's array(), which hands back
        // the whole backing array with its spare capacity, or throws for a direct buffer.
        return Arrays.copyOf(bytes, writerIndex);
    }
}
