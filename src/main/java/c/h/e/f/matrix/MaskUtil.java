package c.h.e.f.matrix;

/**
 * Mask conditions and penalty scores for a {@link ByteMatrix}.
 */
final class MaskUtil {

    /**
     * Find runs of five or more cells with the same value, in rows and in columns, and give
     * each run a penalty of 3 plus one for every cell beyond five.
     */
    static int runPenalty(ByteMatrix matrix) {
        return countRuns(matrix, true) + countRuns(matrix, false);
    }

    private static int countRuns(ByteMatrix matrix, boolean horizontal) {
        int penalty = 0;
        // When horizontal, i walks rows (height) and j walks across a row (width); otherwise the
        // roles swap and cells are read as array[j][i].
        int iLimit = horizontal ? matrix.getHeight() : matrix.getWidth();
        int jLimit = horizontal ? matrix.getWidth() : matrix.getHeight();

        byte[][] array = matrix.getBytes();
        for (int i = 0; i < iLimit; i++) {

            int val = -1;
            // Because size starts at 0, the first cell of a line counts as 1, even if it equals
            // the starting val of -1.
            int size = 0;

            for (int j = 0; j < jLimit; j++) {

                byte value = horizontal ? array[i][j] : array[j][i];

                if (value == val) {
                    size++;
                } else {
                    if (size >= 5) {
                        // A run of 7 equal cells adds 7 - 5 + 3 = 5; a run of 4 adds nothing.
                        penalty += size - 5 + 3;
                    }
                    val = value;
                    size = 1;
                }
            }
            // A run still open at the end of the line is scored here; without this, runs touching
            // the last cell would be missed.
            if (size >= 5) {
                penalty += size - 5 + 3;
            }
        }
        return penalty;
    }

    /**
     * Return whether the given mask pattern applies to the cell at x and y.
     */
    static boolean isMaskCondition(int maskPattern, int x, int y) {
        int intermediate;
        int temp;
        // Any pattern outside 0..7 throws.
        switch (maskPattern) {
            case 0:
                intermediate = (y + x) & 0x01;
                break;
            case 1:
                intermediate = y & 0x01;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                // Integer division, e.g. x = 4, y = 3 gives 1 + 1 = 2; after the mask that is 0,
                // so the condition holds.
                temp = y / 2;
                intermediate = temp + x / 3;
                intermediate &= 0x01;
                break;
            case 5:
                temp = y * x;
                // Both terms are non-negative for non-negative x and y. So the sum is 0 only when
                // the product divides by 6, e.g. x = 2, y = 3.
                intermediate = temp % 3 + (temp & 0x01);
                break;
            case 6:
                temp = y * x;
                intermediate = temp % 3 + (temp & 0x01);
                intermediate &= 0x01;
                break;
            case 7:
                temp = y * x;
                intermediate = temp % 3 + ((y + x) & 0x01);
                intermediate &= 0x01;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return intermediate == 0;
    }

    /**
     * Return true if no cell of the row in [from, to), clipped to the row, is 1.
     */
    private static boolean isRangeClear(byte[] array, int from, int to) {
        // Bounds are clipped, so a range that starts before the row, such as x - 4 when x = 2,
        // checks only what exists. A range wholly outside the row is empty and counts as clear.
        int start = Math.max(from, 0);
        int end = Math.min(to, array.length);
        for (int i = start; i < end; i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return true if no cell of the column in rows [from, to), clipped to the matrix, is 1.
     */
    private static boolean isColumnRangeClear(byte[][] array, int column, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, array.length);
        for (int i = start; i < end; i++) {
            if (array[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Count the 2x2 blocks whose cells all have the same value; each gives a penalty of 3.
     */
    static int blockPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getBytes();
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height - 1; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width - 1; x++) {
                byte value = arrayY[x];
                // Blocks overlap and each is counted, so a uniform 3x3 area holds 4 blocks and
                // adds 12.
                if (value == arrayY[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
                    penalty++;
                }
            }
        }
        return penalty * 3;
    }

    /**
     * Count the 1011101 runs in rows and columns that have no 1 in the four cells before or
     * after them; each gives a penalty of 40.
     */
    static int finderPatternPenalty(ByteMatrix matrix) {
        int penalty = 0;
        byte[][] array = matrix.getBytes();
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] arrayY = array[y];

                // The bounds test comes first so that short-circuiting stops the reads at x + 6
                // before they run past the row.
                if (x + 6 < width &&
                        arrayY[x] == 1 &&
                        arrayY[x + 1] == 0 &&
                        arrayY[x + 2] == 1 &&
                        arrayY[x + 3] == 1 &&
                        arrayY[x + 4] == 1 &&
                        arrayY[x + 5] == 0 &&
                        arrayY[x + 6] == 1 &&
                        (isRangeClear(arrayY, x - 4, x) || isRangeClear(arrayY, x + 7, x + 11))) {
                    penalty++;
                }

                // A pattern found in both a row and a column counts twice, once per direction.
                if (y + 6 < height &&
                        array[y][x] == 1 &&
                        array[y + 1][x] == 0 &&
                        array[y + 2][x] == 1 &&
                        array[y + 3][x] == 1 &&
                        array[y + 4][x] == 1 &&
                        array[y + 5][x] == 0 &&
                        array[y + 6][x] == 1 &&
                        (isColumnRangeClear(array, x, y - 4, y) || isColumnRangeClear(array, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }
        return penalty * 40;
    }

    /**
     * Count the number of 1s in the matrix and give a penalty that grows with how far their
     * share of all cells is from one half.
     */
    static int balancePenalty(ByteMatrix matrix) {
        int unbalancedness = 0;

        byte[][] array = matrix.getBytes();
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();

        int ones = 0;
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                if (arrayY[x] == 1) {
                    ones++;
                }
            }
        }

        int sum = matrix.getWidth() * matrix.getHeight();
        // (ones << 1) - sum is 2 * ones - sum. E.g. 441 cells with 250 ones gives |500 - 441| =
        // 59.
        unbalancedness += Math.abs(((ones << 1) - sum));

        // Integer division rounds down to a step of 10: 59 * 10 / 441 = 1, times 10 gives 10. A
        // matrix with no cells makes sum 0 and throws ArithmeticException.
        return unbalancedness * 10 / sum * 10;
    }
}
