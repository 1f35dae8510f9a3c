package solvenia.keji.ling.chen.com.solvenia.util;

import java.util.Collection;

/**
 * Emptiness of texts (null or blank) and of lists (null or no element).
 */
public class NullUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
