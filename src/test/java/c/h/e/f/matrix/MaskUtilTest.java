/*
 * Pins MaskUtil's mask conditions and its four penalty scores on small ByteMatrix grids built from
 * 0/1 strings. The rows helper reads each string as one row. The columns helper reads each string
 * as one column, which checks that the vertical scans count as well.
 */
package c.h.e.f.matrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskUtilTest {

    @Test
    public void maskPatternsFollowTheQrFormulas() {
        // rows y = 0..5 of x = 0..5, 1 where the mask applies (ISO/IEC 18004 table of mask conditions)
        String[] expected = {
                "101010 010101 101010 010101 101010 010101",
                "111111 000000 111111 000000 111111 000000",
                "100100 100100 100100 100100 100100 100100",
                "100100 001001 010010 100100 001001 010010",
                "111000 111000 000111 000111 111000 111000",
                "111111 100000 100100 101010 100100 100000",
                "111111 111000 110110 101010 101101 100011",
                "101010 000111 100011 010101 111000 011100"};
        // Each pattern is sampled on a 6 by 6 corner. Mask 0, for example, marks the cells where x
        // + y is even, so row 0 reads 101010.
        for (int pattern = 0; pattern < 8; pattern++) {
            StringBuilder grid = new StringBuilder();
            for (int y = 0; y < 6; y++) {
                for (int x = 0; x < 6; x++) {
                    grid.append(MaskUtil.isMaskCondition(pattern, x, y) ? '1' : '0');
                }
                // The rows of a pattern are joined by single spaces, with none after the last, to
                // match the expected strings.
                grid.append(y < 5 ? " " : "");
            }
            assertEquals("mask " + pattern, expected[pattern], grid.toString());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnUnknownMaskPattern() {
        MaskUtil.isMaskCondition(8, 0, 0);
    }

    @Test
    public void runsOfFiveOrMoreScoreThreePlusTheExtraCells() {
        // Runs of 4 zeros, 1 one, 4 zeros and 1 one are all shorter than five, so the score is 0.
        assertEquals(0, MaskUtil.runPenalty(rows("0000100001")));
        assertEquals(3, MaskUtil.runPenalty(rows("0000011110")));
        // 5 ones score 3. 7 zeros score 3 plus the 2 cells beyond five, which is 5. The final
        // single 1 scores nothing.
        assertEquals(3 + 5, MaskUtil.runPenalty(rows("1111100000001")));
        // The grid is 2 wide and 6 tall, so no row has a run. Column 11111 followed by 0 scores 3,
        // and column 000000 scores 3 + 1 = 4.
        assertEquals(3 + 4, MaskUtil.runPenalty(columns("111110", "000000")));
    }

    @Test
    public void eachUniformTwoByTwoBlockScoresThree() {
        // A 3 by 3 grid holds four overlapping 2 by 2 blocks, and all four are uniform: 4 × 3 =
        // 12.
        assertEquals(12, MaskUtil.blockPenalty(rows("000", "000", "000")));
        // Only the top-left block, 1 1 over 1 1, is uniform. The other three mix both values.
        assertEquals(3, MaskUtil.blockPenalty(rows("110", "110", "001")));
        assertEquals(0, MaskUtil.blockPenalty(rows("01", "10")));
    }

    @Test
    public void aFinderLikePatternBesideFourLightCellsScoresForty() {
        // Four light cells come first, then the dark-light-dark-dark-dark-light-dark run.
        assertEquals(40, MaskUtil.finderPatternPenalty(rows("00001011101")));
        assertEquals(40, MaskUtil.finderPatternPenalty(rows("10111010000")));
        // The finder-like run 1011101 is here, but it has only three light cells before it and a
        // dark cell after it, so it scores 0.
        assertEquals(0, MaskUtil.finderPatternPenalty(rows("000110111011000")));
        assertEquals(40, MaskUtil.finderPatternPenalty(columns("10111010000")));
    }

    @Test
    public void darkCellsAwayFromHalfScoreTenPerFivePercent() {
        assertEquals(0, MaskUtil.balancePenalty(rows("1010", "0101")));
        // All cells are dark, which is 100 %: 50 points from half, or ten steps of 5 %, giving
        // 100.
        assertEquals(100, MaskUtil.balancePenalty(rows("1111", "1111")));
        // 250 dark cells of 441: |500 - 441| * 10 / 441 = 1 step of 5 %
        ByteMatrix matrix = new ByteMatrix(21, 21);
        // The cells are filled row by row: 11 full rows of 21 plus 19 cells of row 11.
        for (int i = 0; i < 250; i++) {
            matrix.set(i % 21, i / 21, 1);
        }
        assertEquals(10, MaskUtil.balancePenalty(matrix));
    }

    /**
     * The width comes from the first string, so every string must be the same length.
     */
    private static ByteMatrix rows(String... rows) {
        ByteMatrix matrix = new ByteMatrix(rows[0].length(), rows.length);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length(); x++) {
                matrix.set(x, y, rows[y].charAt(x) == '1');
            }
        }
        return matrix;
    }

    /** Each string is one column, top to bottom. */
    private static ByteMatrix columns(String... columns) {
        // The width is the number of strings and the height is the length of the first one.
        ByteMatrix matrix = new ByteMatrix(columns.length, columns[0].length());
        for (int x = 0; x < columns.length; x++) {
            for (int y = 0; y < columns[x].length(); y++) {
                matrix.set(x, y, columns[x].charAt(y) == '1');
            }
        }
        return matrix;
    }
}
