/*
 * Wraps a height-by-width grid of bytes stored row-major, so each accessor takes x (column) before
 * y (row) but indexes bytes[y][x]; getBytes exposes the live array, which MaskUtil's penalty
 * scorers read row by row.
 */
package c.h.e.f.matrix;

import java.util.Arrays;

/**
 * A class which wraps a 2D array of bytes. This class provides methods to
 * manipulate bytes in the array.
 */
public final class ByteMatrix {

    private final byte[][] bytes;
    private final int width;
    private final int height;

    /**
     * Cells start at 0, Java's default for a new byte array.
     */
    public ByteMatrix(int width, int height) {
        bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void clear(byte value) {
        for (byte[] aByte : bytes) {
            Arrays.fill(aByte, value);
        }
    }

    /**
     * The cast keeps only the low eight bits, so 256 is stored as 0 and 255 as -1.
     */
    public void set(int x, int y, int value) {
        bytes[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        bytes[y][x] = value ? (byte) 1 : 0;
    }

    public byte[][] getBytes() {
        return bytes;
    }

    public int getHeight() {
        return height;
    }
    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] bytesY = bytes[y];
            for (int x = 0; x < width; ++x) {
                switch (bytesY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    // Values other than 0 and 1, such as those left by clear((byte) -1), print as
                    // two spaces.
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
