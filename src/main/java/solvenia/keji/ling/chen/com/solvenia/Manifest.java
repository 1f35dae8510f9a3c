/*
 * Holds the app's custom permission name as a constant for code to reference.
 */
package solvenia.keji.ling.chen.com.solvenia;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "solvenia.keji.ling.chen.com.solvenia.permission.JPUSH_MESSAGE";
    }
}
