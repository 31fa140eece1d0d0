/*
 * Parses an optionally signed decimal string to an Integer, giving null for empty, sign-only,
 * non-digit or out-of-range input instead of throwing.
 */
package unnamed;

public abstract class IntParser {
    // Parses a decimal int, returning null on bad input or overflow; digits are accumulated as a negative number
    public static Integer parseIntOrNull(String s) {
        int length = s.length();
        if (length != 0) {
            int result = 0;
            char first = s.charAt(0);
            // limit is the lowest value the accumulator may reach: -2147483647 for positive
            // results and Integer.MIN_VALUE for negative ones, so "-2147483648" parses.
            int limit = -2147483647;
            int index;
            boolean negative;
            if (first < '0') {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                index = 0;
            }
            // A coarse first threshold: the exact limit / 10 is computed only once result drops
            // below it, and being below limit / 10 means the next multiply would overflow.
            int limitBeforeMul = -59652323;
            for (; index < length; index++) {
                int digit = Character.digit((int) s.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return null;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                int multiplied = result * 10;
                // Exact final check: "2147483648" reaches multiplied -2147483640 with digit 8,
                // below limit + 8 = -2147483639, so it returns null.
                if (multiplied < limit + digit) {
                    return null;
                }
                result = multiplied - digit;
            }
            if (negative) {
                return result;
            }
            // Positive results were accumulated as negatives and are flipped back here.
            return -result;
        }
        return null;
    }
}
