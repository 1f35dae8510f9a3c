/*
 * Declares the one request for an order's detail, taking the user ID, password, online tag and
 * order ID.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comDetail;

public interface PreOrderDetailI {
    void getMallOrderDetails(String museId,
                             String musePassword,
                             String museOnlineTag,
                             String maorId);
}
