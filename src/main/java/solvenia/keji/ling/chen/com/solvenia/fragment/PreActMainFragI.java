/*
 * Presenter contract for the order list: one paged list query and three per-order actions, each
 * also taking the user's id, password and online tag.
 */
package solvenia.keji.ling.chen.com.solvenia.fragment;

public interface PreActMainFragI {
    void obtainDeliveryList(String mgorState, String page, String rows,String museId,String musePassword,String museOnlineTag);

    void deliveryMallOrder(String museId,String musePassword,String museOnlineTag,String maorId);

    void deliveredOrder(String museId,String musePassword,String museOnlineTag,String maorId);

    void receiveGoods(String museId,String musePassword,String museOnlineTag,String maorId);
}
