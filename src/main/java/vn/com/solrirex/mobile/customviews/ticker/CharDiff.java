/*
 * Produces a list of edit operations that turns one character array into another. Characters in
 * the given set form runs that may grow or shrink, and all other characters act as fixed
 * separators. The main loop walks both arrays together: separators pair off one to one, and a
 * separator facing a set character causes an insert or delete. Two facing runs are aligned by edit
 * distance in diffRegion. Leftover characters at either end become inserts or deletes.
 */
package vn.com.solrirex.mobile.customviews.ticker;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CharDiff {

    /**
     * Computes the edit operations turning {@code s} into {@code t}:
     * 0 keeps/replaces a character, 1 inserts one, 2 deletes one.
     */
    public static int[] diff(char[] s, char[] t, Set<Character> matchingSet) {
        List<Integer> ops = new ArrayList<>();

        int i = 0;
        int j = 0;
        boolean sLeap;
        boolean tLeap;

        // Example with digits as the set: "12.5" to "123.5" aligns the run "12" with "123" as
        // 0,0,1, pairs the dots with 0, then the runs "5" with 0, giving 0,0,1,0,0.
        while (true) {
            sLeap = (i == s.length);
            tLeap = (j == t.length);

            if (sLeap && tLeap) {
                break;
            }

            if (sLeap) {
                addRun(ops, t.length - j, 1);
                break;
            }

            if (tLeap) {
                addRun(ops, s.length - i, 2);
                break;
            }

            // The flags are reused here to mean whether the current character is in the set.
            sLeap = matchingSet.contains(s[i]);
            tLeap = matchingSet.contains(t[j]);

            if (sLeap && tLeap) {
                int iNext = skipMatching(s, i + 1, matchingSet);
                int jNext = skipMatching(t, j + 1, matchingSet);

                diffRegion(ops, s, t, i, iNext, j, jNext);

                i = iNext;
                j = jNext;
            } else if (sLeap) {
                ops.add(1);

                j++;
            } else if (tLeap) {
                ops.add(2);

                i++;
            } else {
                ops.add(0);

                i++;
                j++;
            }
        }

        int[] op = new int[ops.size()];
        for (int k = 0; k < ops.size(); k++) {
            op[k] = ops.get(k);
        }
        return op;
    }

    private static int skipMatching(char[] chars, int pos, Set<Character> matchingSet) {
        while (pos < chars.length && matchingSet.contains(chars[pos])) {
            pos++;
        }
        return pos;
    }

    private static void addRun(List<Integer> ops, int n, int op) {
        for (int k = 0; k < n; k++) {
            ops.add(op);
        }
    }

    private static void diffRegion(List<Integer> ops, char[] s, char[] t, int iStart, int iEnd,
                                   int jStart, int jEnd) {
        int sLen = iEnd - iStart;
        int tLen = jEnd - jStart;
        int fastMax = Math.max(sLen, tLen);

        // Runs of equal length are paired position by position without building the table.
        if (sLen == tLen) {
            addRun(ops, fastMax, 0);
            return;
        }

        // d[i][j] is the edit distance between the first i characters of the s run and the first j
        // of the t run. Row and column zero hold pure deletes and pure inserts.
        int[][] d = (int[][]) Array.newInstance(int.class, sLen + 1, tLen + 1);
        for (int i = 0; i < sLen + 1; i++) {
            d[i][0] = i;
        }
        for (int j = 0; j < tLen + 1; j++) {
            d[0][j] = j;
        }


        for (int i = 1; i < sLen + 1; i++) {
            for (int j = 1; j < tLen + 1; j++) {
                int substitutionCost = s[i - 1 + iStart] == t[j - 1 + jStart] ? 0 : 1;
                d[i][j] = min3(d[i - 1][j] + 1, d[i][j - 1] + 1,
                        d[i - 1][j - 1] + substitutionCost);
            }
        }

        List<Integer> revOps = new ArrayList<>(fastMax * 2);
        // Walks back from the corner, choosing a cheapest predecessor. Ties go to substitution,
        // then delete. The steps are collected backwards and appended in reverse.
        for (int i = sLen, j = tLen; i > 0 || j > 0; ) {
            if (i == 0) {
                revOps.add(1);
                j--;
            } else if (j == 0) {
                revOps.add(2);
                i--;
            } else {
                int subst = d[i - 1][j - 1];
                int delete = d[i - 1][j];
                int insert = d[i][j - 1];

                if (insert < delete && insert < subst) {
                    revOps.add(1);
                    j--;
                } else if (delete < subst) {
                    revOps.add(2);
                    i--;
                } else {
                    revOps.add(0);
                    i--;
                    j--;
                }
            }
        }

        for (int i = revOps.size() - 1; i >= 0; i--) {
            ops.add(revOps.get(i));
        }
    }

    private static int min3(int a, int b, int c) {
        return Math.min(a, Math.min(b, c));
    }
}
