/*
 * Presenter calls the screen makes: request a code for a phone, then reset with phone, password
 * and code.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comforgetpassword;

public interface PreFoferpaswordI {
    void sendForgetCode(String mphone);
    void doForget(String mphone, String mpassword,String mcode);
}
