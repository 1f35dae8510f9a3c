package solvenia.keji.ling.chen.com.solvenia.activity;

import solvenia.keji.ling.chen.com.solvenia.base.BaseLViewI;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;

/**
 * 视图层
 */

public interface ViewMessageI extends BaseLViewI {
    //消息列表获取成功的回调
    void messageListsecess(ResponseMessage data);

}
