/*
 * Presenter of the profile screen: it sends the signed-in member's edits, fetches the member's
 * info and uploads picked images, each through TempRemoteApiFactory with TempAction. updateMember
 * and queryMemberInfoById are signed with the id, password and online key kept in TempLoginConfig,
 * so a login must have stored them first; the upload sends only its parts. Results go back only
 * through the view interface, and each callback checks mViewI for null, so a presenter left
 * without a view drops the answer. updateMember and uploadUEImg show progress before sending and
 * hide it in both onCompleted and onError, while queryMemberInfoById shows none.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPerson;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import solvenia.keji.ling.chen.com.solvenia.action.TempAction;
import solvenia.keji.ling.chen.com.solvenia.response.RespGetPersonInfo;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseUploadUEImg;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料: loads and saves the signed-in member's profile and uploads a head image. Flag 1
 * reaches the view's success callback; any other flag shows the server's message.
 */
public class PrePersonalInfoImpl implements PrePersonalInfoI {
    /**
     * The only link to the screen; it may be null, and every use is guarded.
     */
    private ViewPersonalInfoI mViewI;

    public PrePersonalInfoImpl(ViewPersonalInfoI viewI) {
        mViewI = viewI;
    }

    /**
     * The five values go out, in this order, as museImage, museSex, museNickName, museBirthday
     * and museAddress.
     */
    @Override
    public void updateMember(String nickName, String sex, String birth, String address, String mail) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        // The three login values go first, then the five edits in the order the method received
        // them.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateMember(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                nickName, sex, birth, address, mail), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.updateMemberSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Hiding the progress in onCompleted as well as in onError covers both ways a call
                // can end.
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // A transport failure only hides the progress; the screen gets no message, unlike a
            // refused request in onSucceed.
            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void queryMemberInfoById() {
        // No progress is shown for this load, so its empty onCompleted and onError have nothing to
        // hide, and an error leaves the screen as it was.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespGetPersonInfo>() {
                    @Override
                    public void onSucceed(RespGetPersonInfo data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.queryMemberInfoByIdSuccess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Each picked image goes as a file part named upfile.
     */
    @Override
    public void uploadUEImg(ArrayList<ImageItem> images) {
        // The parts are gathered before the progress shows; an empty list sends a request with no
        // parts.
        Map<String, RequestBody> params = new HashMap<>();
        for (ImageItem image : images) {
            File file = new File(image.path);
            // The key carries the file name after the part name: for /sdcard/a.jpg it is upfile\";
            // filename=\"a.jpg, which a part header written as name=\"key\" turns into
            // name=\"upfile\"; filename=\"a.jpg\". Two picks with the same file name share one
            // key, so the map keeps only the later one.
            params.put("upfile\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(params),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.uploadUEImgSuccess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }
                });
    }
}
