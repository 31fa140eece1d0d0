/*
 * Replaces every occurrence of a substring, searching left to right without overlap, and returns
 * the input unchanged when there is no match; plus trim, blank test, literal split, prefix removal
 * and take.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class StringUtils extends IntParser {

    public static String replaceAll(String targetValue, String oldValue, String newValue) {
        int endIndex = targetValue.indexOf(oldValue, 0);
        if (endIndex < 0) {
            return targetValue;
        }
        int oldLength = oldValue.length();
        // An empty oldValue still moves the search forward by one character, so the loop ends.
        int searchLength = 1;
        if (oldLength >= 1) {
            searchLength = oldLength;
        }
        int increment = searchLength;
        // Sized for a single replacement; the builder grows as needed, and a negative size means
        // the int overflowed.
        int capacity = targetValue.length() - oldLength + newValue.length();
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder stringBuilder = new StringBuilder(capacity);
        int startIndex = 0;
        while (true) {
            // Example: "a-b-c" with "-" to "+" appends "a+" and then "b+". The search from 4
            // returns -1, so "c" is appended as the tail, giving "a+b+c".
            stringBuilder.append(targetValue, startIndex, endIndex)
                    .append(newValue);
            startIndex = endIndex + oldLength;
            if (endIndex < targetValue.length()) {
                endIndex = targetValue.indexOf(oldValue, endIndex + increment);
                if (endIndex > 0) {
                    continue;
                }
            }
            stringBuilder.append(targetValue, startIndex, targetValue.length());
            return stringBuilder.toString();
        }
    }

    // Drops leading and trailing characters for which Character.isWhitespace is true.
    public static String trim(CharSequence s) {
        int start = 0;
        int end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) start++;
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.subSequence(start, end).toString();
    }

    // True when s is empty or only whitespace (String.isBlank needs API 33).
    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    // Splits on the literal delimiters (not regular expressions), earliest match first; empty
    // parts, trailing ones included, are kept, so "a.b." gives [a, b, ""].
    public static List<String> split(CharSequence s, String[] delimiters) {
        String text = s.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (String d : delimiters) {
                if (!d.isEmpty() && text.startsWith(d, i)) { found = d; break; }
            }
            if (found == null) { i++; continue; }
            parts.add(text.substring(start, i));
            i += found.length();
            start = i;
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    // The first n characters, or all of s when it is shorter.
    public static String take(String s, int n) {
        return s.substring(0, Math.min(n, s.length()));
    }

}
