/*
 * Holds an ordered ring of characters for the ticker and finds the shorter way round it between
 * two characters. Index 0 stands for the null character as the empty character. The list is stored
 * twice after it, so an index moved one lap past the end still points at the right character.
 */
package vn.com.solrirex.mobile.customviews.ticker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import vn.com.solrirex.mobile.utils.AppUtils;

class CharWheel {
  private final Map<Character, Integer> indexMap;
  private final char[] doubledChars;
  private final int length;

  CharWheel(String chars) {
    if (chars.contains(Character.toString('\0'))) {
      throw new IllegalArgumentException(
              "You cannot include TickerUtils.EMPTY_CHAR in the character list.");
    }

    char[] c = chars.toCharArray();
    length = c.length;
    indexMap = new HashMap<Character, Integer>(length);

    for (int i = 0; i < length; i++) {
      indexMap.put(c[i], i);
    }

    doubledChars = new char[length * 2 + 1];
    doubledChars[0] = '\0';

    for (int i = 0; i < length; i++) {
      doubledChars[1 + i]          = c[i];
      doubledChars[1 + i + length] = c[i];
    }
  }

  IndexPair computeShift(char from, char to) {
    int iFrom = indexOf(from);
    int iTo   = indexOf(to);

    if (iFrom < 0 || iTo < 0) {
      return null;
    }
    else if (from != '\0' && to != '\0') {
      // With digits "0123456789", '9' is index 10 and '0' is index 1. Going forward costs 10-10+1
      // = 1 against 9 going backward, so the target becomes 11, which is '0' again.
      if (iTo < iFrom && length - iFrom + iTo < iFrom - iTo) {
        iTo += length;
      }
      else if (iFrom < iTo && length - iTo + iFrom < iTo - iFrom) {
        iFrom += length;
      }
    }

    return new IndexPair(iFrom, iTo);
  }

  Set<Character> getCharSet() {
    return indexMap.keySet();
  }

  char[] getDoubledChars() {
    return doubledChars;
  }

  /**
   * Positions are shifted by one because slot 0 is the empty character. A repeated character keeps
   * its last position.
   */
  private int indexOf(char c) {
    if (c == '\0') {
      return 0;
    } else if (!AppUtils.isNull(indexMap) && indexMap.containsKey(c)) {
      return indexMap.get(c) + 1;
    } else {
      return -1;
    }
  }

  class IndexPair {
    final int first;
    final int second;

    public IndexPair(int first, int second) {
      this.first = first;
      this.second = second;
    }
  }
}
