/*
 * Replaces every occurrence of a substring, searching left to right without overlap, and returns
 * the input unchanged when there is no match.
 */
package unnamed;

public abstract class StringUtils extends IntParser {

    public static String replaceAll(String targetValue, String oldValue, String newValue) {
        int endIndex = StringUtils2.indexOf((CharSequence) targetValue, oldValue, (int) 0, false);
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
                endIndex = StringUtils2.indexOf((CharSequence) targetValue, oldValue, (int) (endIndex + increment), (boolean) false);
                if (endIndex > 0) {
                    continue;
                }
            }
            stringBuilder.append(targetValue, startIndex, targetValue.length());
            return stringBuilder.toString();
        }
    }

}
