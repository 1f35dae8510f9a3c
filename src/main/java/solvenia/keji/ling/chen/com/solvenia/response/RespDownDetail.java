package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Subordinate-details response; the app reads only its flag and message.
 */
public class RespDownDetail extends TempResponse {
}
