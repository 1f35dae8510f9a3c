package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Upload answer; title is the server path of the stored image.
 */
public class ResponseUploadUEImg extends TempResponse {

    private String title;

    public String getTitle() {
        return title;
    }
}
