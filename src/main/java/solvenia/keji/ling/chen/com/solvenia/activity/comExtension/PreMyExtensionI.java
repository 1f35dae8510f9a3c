/*
 * Requests the view can start: spread data and a login update.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comExtension;

public interface PreMyExtensionI {

	void mySpread();

	void updateLoginById();
}
