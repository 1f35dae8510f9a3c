/*
 * Shows and edits a member's profile: head image, nickname, sex, birthday and a three-level region
 * address, with edits sent through the presenter PrePersonalInfoI. bindValues creates the
 * presenter and asks it for the stored profile, which comes back in queryMemberInfoByIdSuccess. It
 * also starts a worker thread that reads the region tree from the local area database into three
 * index-aligned lists feeding an OptionsPickerView. Picking a photo goes through a bottom sheet
 * and TempPKHelper; onSucceed uploads the file, and uploadUEImgSuccess keeps the returned title as
 * the new head image. The toolbar save button checks the form and calls updateMember, and
 * updateMemberSuccess closes the screen.
 */
package solvenia.keji.ling.chen.com.solvenia.activity.comPerson;

import android.Manifest;
import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lzy.imagepicker.bean.ImageItem;
import com.rey.material.app.BottomSheetDialog;

import solvenia.keji.ling.chen.com.solvenia.R;
import solvenia.keji.ling.chen.com.solvenia.config.BaseUriConfig;
import solvenia.keji.ling.chen.com.solvenia.response.RespGetPersonInfo;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseUploadUEImg;
import solvenia.keji.ling.chen.com.solvenia.util.ClickUtils;
import solvenia.keji.ling.chen.com.solvenia.util.NullUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import static android.os.Build.VERSION_CODES.M;

public class ActPersonalInfo extends TempActivity implements TempPKHandler, ViewPersonalInfoI, OnDateSetListener {
    /**
     * Request code shared by the EasyPermissions request in onStart and the storage request in
     * bindValues; onRequestPermissionsResult matches on it.
     */
    private static final int PERSONINFO_CODE = 100;
    TimePickerDialog mDialogYearMonthDay;
    private BottomSheetDialog mDialog;
    private TempPKParams params;
    @Bind(R.id.act_person_info_head)
    SimpleDraweeView mHead;
    private ArrayList<ImageItem> imageItems;

    private String imageTitle;
    private String head_image;
    @Bind(R.id.act_person_info_choose_birthday)
    TextView mBirthday;

    @Bind(R.id.body_address_city_text)
    TextView mBodyAddressCityText;
    @Bind(R.id.body_address_province_text)
    TextView mBodyAddressProvinceText;
    @Bind(R.id.body_address_area_text)
    TextView mBodyAddressAreaText;
    private OptionsPickerView pvOptions;

    @Bind(R.id.act_person_info_choose_birthday_lay)
    LinearLayout act_person_info_choose_birthday_lay;
    @Bind(R.id.act_person_info_choose_birthday_next)
    ImageView act_person_info_choose_birthday_next;
    @Bind(R.id.act_person_info_nickname)
    EditText mNickName;
    @Bind(R.id.act_person_info_choose_sex_man)
    CheckBox mMan;

    private int manStatus;
    private int womanStatus;
    private String mBirthdayStr;
    private BottomSheetDialog mPopChooseDate;
    private Calendar mCalendar;

    private DatePicker DatePicker;
    private BottomSheetDialog mPopChooseEducation;
    private BottomSheetDialog mPopChooseAddress;
    private String mEduStr;
    private TempDbAreaHelper mTempDbAreaHelper;
    private final String TAG = "ActEditAddress";
    private int mParentId1 = 0;
    private int mParentId2 = 0;
    private int mParentId3 = 0;
    private String mCity0;
    private String mCity1;
    private String mCity2;
    private int flag = 0;
    private String mSaveImagePath = "init";
    private String mHeadImageId = "";
    /**
     * Formats the birthday picked in the date dialog in the device time zone, so a picked instant
     * becomes text such as "1990-05-17".
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    private List<TempAreaBean> options0Items = new ArrayList<>();
    /**
     * Parent id passed to initPicker for the top level; its children become item1.
     */
    private String parent0Id = "2";
    /**
     * Filled by the picker listener with the chosen names. They stay empty until the user picks,
     * and the save button sends them only when all three are set.
     */
    private String parent1Id = "";
    private String parent2Id = "";
    private String parent3Id = "";
    /**
     * item1[i], items2[i][j] and items3[i][j][k] are index-aligned: items2[i] holds the children
     * of item1[i], and items3[i][j] holds the children of items2[i][j]. This lets the picker's
     * three selected indexes address one region at each level.
     */
    private ArrayList<TempAreaBean> item1 = new ArrayList<>();
    private ArrayList<ArrayList<TempAreaBean>> items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3 = new ArrayList<>();
    /**
     * Camera and both storage permissions, checked again on every onStart.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Calls the layout-id overload inherited from Activity, not this Bundle overload, so this
        // does not recurse.
        setContentView(R.layout.act_person_info_layout);
        TempPermissionUtil.requestCameraPermission(this,0);
        // When the activity is recreated, a path kept in the bundle under "saveImagePath" replaces
        // the "init" default.
        if(savedInstanceState!=null){
            mSaveImagePath =savedInstanceState.getString("saveImagePath");
            Debug.info("ActPersonalInfo","mSaveImagePath="+mSaveImagePath);
        }
        setKeyboardAutoHide(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestMyPermissions();
    }
    /**
     * Runs from onStart, so the prompt can reappear each time the screen returns to the foreground
     * while any of the three permissions is missing.
     */
    private void requestMyPermissions(){
        if(!EasyPermissions.hasPermissions(this,permissions)){
            EasyPermissions.requestPermissions(this,"\u62cd\u7167\u9700\u8981\u5f00\u542f\u76f8\u673a\u6743\u9650",PERSONINFO_CODE,permissions);
        }
    }

    private PrePersonalInfoI mPreI;

    @Override
    protected void findViews() {
        // params is handed to TempPKHelper through getPkParams and the capture and gallery
        // intents, so compress is set here before any intent is built from it.
        params = new TempPKParams();
        params.compress = true;
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("\u4e2a\u4eba\u8d44\u6599");
            }

            toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));

            // Save button in the toolbar
            TextView menu = toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (menu != null) {
                menu.setText("\u4fdd \u5b58");
                menu.setTextColor(Color.parseColor("#282828"));
                menu.setVisibility(View.VISIBLE);
            }

            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An uploaded image title takes priority. Otherwise the image loaded from the
                    // server, mYImage, is used, so an unchanged avatar still passes the first
                    // check.
                    if (imageTitle == null){
                        head_image = mYImage;
                    }else {
                        head_image = imageTitle;
                    }
                    // The checks run in order and stop at the first empty field, showing a toast
                    // for that field.
                    if (NullUtils.isEmpty(head_image)){
                        showToast("\u8bf7\u9009\u62e9\u5730\u5740");
                    }else if (TextUtils.isEmpty(mBirthday.getText().toString())){
                        showToast("\u8bf7\u9009\u62e9\u751f\u65e5");
                    } else if (TextUtils.isEmpty(mBodyAddressProvinceText.getText().toString())){
                        showToast("\u8bf7\u9009\u62e9\u5730\u5740");
                    } else if (TextUtils.isEmpty(mNickName.getText().toString())){
                        showToast("\u8bf7\u9009\u62e9\u6635\u79f0");
                    }else {
                        // For example, picking names P, C and A gives "P,C,A". If any of the three
                        // is still empty, the address string received from the server is sent
                        // unchanged instead.
                        String addressid_01 = parent1Id+","+parent2Id+","+parent3Id;
                        // updateMember is called only when ClickUtils.isFastClick() returns true;
                        // otherwise the tap does nothing.
                        if(ClickUtils.isFastClick()){
                            if ( (!TextUtils.isEmpty(parent1Id)) && (!TextUtils.isEmpty(parent2Id)) && (!TextUtils.isEmpty(parent3Id))) {
                                // manStatus goes out as "1" or "0", following the checkbox state.
                                mPreI.updateMember(head_image, manStatus + "", mNickName.getText().toString(), mBirthday.getText().toString(), addressid_01);
                            }else {
                                mPreI.updateMember(head_image, manStatus + "", mNickName.getText().toString(), mBirthday.getText().toString(), addressid);
                            }
                    }
                }
                }
            });

        }
    }

    @Override
    protected void setListeners() {

        // Keeps manStatus in step with the checkbox. This also runs when
        // queryMemberInfoByIdSuccess changes the state with setChecked, which assigns the same
        // value.
        mMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    manStatus = 1;

                }else{
                    manStatus = 0;

                }
            }
        });
    }
    @Override
    protected void bindValues() {
        // The save button, the photo upload and the profile callbacks all go through mPreI, so it
        // must be created here before they are used; it then requests the stored profile.
        mPreI = new PrePersonalInfoImpl(this);
        mPreI.queryMemberInfoById();
        // Builds the date dialog once; a click on the birthday row only shows this instance.
        showTime();
        if (mTempDbAreaHelper == null) {
            mTempDbAreaHelper = new TempDbAreaHelper(this);
        }
        // On Android 6.0 and later, the region load depends on the storage permissions. On earlier
        // versions those permissions are granted at install, so loading starts at once.
        if(Build.VERSION.SDK_INT>=M){
            int checkPermission1 = checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE);
            int checkPermission2 = checkSelfPermission(permission.READ_EXTERNAL_STORAGE);
            if(checkPermission1 == PackageManager.PERMISSION_GRANTED&&checkPermission2 == PackageManager.PERMISSION_GRANTED){

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initPicker(0,parent0Id);
                    }
                }).start();
            }else {
                // When shouldShowRequestPermissionRationale returns false, a dialog offers to
                // request both storage permissions, and the answer arrives in
                // onRequestPermissionsResult. Otherwise loading starts anyway.
                if(!shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)
                        &&!shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)){
                    new AlertDialog.Builder(this).setMessage("\u60a8\u9700\u8981\u5141\u8bb8\u5185\u5b58\u5361\u4f7f\u7528\u6743\u9650\uff0c\u624d\u80fd\u6b63\u5e38\u4f7f\u7528\u5f53\u524d\u529f\u80fd\uff01")
                            .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                                @TargetApi(M)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission.READ_EXTERNAL_STORAGE,permission.WRITE_EXTERNAL_STORAGE},PERSONINFO_CODE);
                                }
                            }).setNegativeButton("\u53d6\u6d88",null).create().show();
                }else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initPicker(0,parent0Id);
                        }
                    }).start();
                }
            }
        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0,parent0Id);
                }
            }).start();
        }

    }

    /**
     * Once both storage permissions asked for above (PERSONINFO_CODE) are granted, the area loader
     * starts as it does when they were already held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a PERSONINFO_CODE result with exactly two entries, both granted, starts the loader.
        // A result with any other count, or with any denial, starts nothing.
        if (requestCode == PERSONINFO_CODE && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0,parent0Id);
                }
            }).start();
        }
    }
    private void showTime() {
        // Ten 365-day years in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000. Leap days
        // are ignored.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The dialog allows dates from about 100 years before now (ten times tenYears) to about 10
        // years after. Its result reaches onDateSet because this activity is set as the callback.
        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setCancelStringId("\u53d6\u6d88")
                .setSureStringId("\u786e\u5b9a")
                .setTitleStringId(" ")
                .setMinMillseconds(System.currentTimeMillis() - 10L * tenYears)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setThemeColor(getResources().getColor(R.color.timepicker_line))
                .setToolBarTextColor(Color.parseColor("#578ffa"))
                .build();
    }
    // Loads the province/city/area lists from the local area database and sets up the picker
    private void initPicker(int position,String id) {
        // Only position 0 does any work. It runs on a worker thread, queries the database one
        // level at a time, then hands the lists to the picker on the UI thread.
        switch (position) {
            case 0:
                try {
                    Debug.error("-----------item1------0-");
                    options0Items = mTempDbAreaHelper.getCityDataByParentId(id);
                    Debug.error("-----------item1------1-");
                    item1.addAll(new ArrayList<TempAreaBean>(options0Items));
                    Debug.error("-----------item1-size------"+item1.size());
                    for (int i = 0;i<item1.size();i++){
                        Debug.error("-----------item1-------"+item1.get(i).getA_name());
                        ArrayList<TempAreaBean> item2T = new ArrayList<TempAreaBean>();
                        // Second level: one child list per province, added in item1 order, which
                        // keeps items2 aligned with item1.
                        item2T.addAll(mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id() + ""));
                        for (int k = 0;k<mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id() + "").size();k++){
                        }
                        items2.add(item2T);
                    }
                    // Third level: the children of each city items2[i][j] go into items3[i] at the
                    // same index j.
                    for (int i = 0;i<items2.size();i++){
                        ArrayList<ArrayList<TempAreaBean>> items3T = new ArrayList<>();
                        for (int j = 0;j<items2.get(i).size();j++){
                            ArrayList<TempAreaBean> item3S = new ArrayList<>();
                            item3S.addAll(mTempDbAreaHelper.getCityDataByParentId(items2.get(i).get(j).getA_id()+""));
                            items3T.add(item3S);
                        }
                        items3.add(new ArrayList<ArrayList<TempAreaBean>>(items3T));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Debug.error("---------\u9519\u8bef---------");
                    if (mTempDbAreaHelper != null) {
                        mTempDbAreaHelper.destory();
                    }

                }
        // Creating the picker and setting its listener touch views, so this step is posted to the
        // UI thread. Until it runs, pvOptions is null and address taps show a toast instead.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Debug.error("-----------------\u51c6\u5907\u597d\u6570\u636e\u5e93--------------------");
                if (pvOptions == null) {
                    pvOptions = new OptionsPickerView(getTempContext());
                }
                if (pvOptions != null) {
                    pvOptions.setPicker(item1, items2, items3, true);
                    pvOptions.setCyclic(false, false, false);
                }
                pvOptions.setSelectOptions(0, 0, 0);
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // The picker's indexes are used directly against the aligned lists. For
                        // example, (1,0,2) shows item1[1], items2[1][0] and items3[1][0][2].
                        Debug.error(TAG,"options0Items\u9009\u4e2d\u540d\u79f0="+item1.get(options1).getPickerViewText());
                        mBodyAddressProvinceText.setText(item1.get(options1).getPickerViewText());
                        mBodyAddressCityText.setText(items2.get(options1).get(option2).getPickerViewText());
                        mBodyAddressAreaText.setText(items3.get(options1).get(option2).get(options3).getPickerViewText());
                       // These fields store names from getA_name, not ids, and they are the values
                       // joined into the address on save.
                       parent1Id = item1.get(options1).getA_name()+"";
                        parent2Id = items2.get(options1).get(option2).getA_name()+"";
                        parent3Id =items3.get(options1).get(option2).get(options3).getA_name()+"";
                        Debug.error("-------parent1Id--------------"+parent1Id);
                        Debug.error("-------parent2Id--------------"+parent2Id);
                        Debug.error("-------parent3Id--------------"+parent3Id);
                        // Re-enables taps on the city text unless the chosen province name is
                        // "-1".
                        if (!parent1Id.equals("-1")) {
                            Debug.info(TAG, "\u89e3\u9501\u5e02\u70b9\u51fb");
                            mBodyAddressCityText.setClickable(true);
                        }
                        // Closes the picker after a pick if it is still showing.
                        if (pvOptions.isShowing()) {
                            pvOptions.dismiss();
                        }
                    }
                });

            }
        });
                break;

            default:
                break;
        }
    }

    @Override
    @OnClick({R.id.act_person_info_head,R.id.act_person_info_choose_birthday_lay,R.id.body_address_province_text,R.id.body_address_city_text,R.id.body_address_area_text})
    protected  void OnViewClicked(final View v){
        // Reached through the debounced listeners that ActPersonalInfo$$ViewBinder installs.
        switch (v.getId()){
            case R.id.act_person_info_head:
                initDialog();
                break;
            case R.id.act_person_info_choose_birthday_lay:
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.body_address_province_text:
                // All three address texts open the same picker. While the picker is still loading,
                // or is already showing, a toast appears instead.
                if (pvOptions != null && !pvOptions.isShowing()) {
                    pvOptions.show();
                } else {
                    showToast("\u6b63\u5728\u521d\u59cb\u5316\u6570\u636e\u5e93");
                }
                break;
            case R.id.body_address_city_text:
                Debug.info(TAG, "\u5e02\u70b9\u51fb");
                if (pvOptions != null && !pvOptions.isShowing()) {
                    pvOptions.show();
                } else {
                    showToast("\u6b63\u5728\u521d\u59cb\u5316\u6570\u636e\u5e93");
                }

                break;

            case R.id.body_address_area_text:
                Debug.info(TAG, "\u533a\u70b9\u51fb");
                if (pvOptions != null && !pvOptions.isShowing()) {
                    pvOptions.show();
                } else {
                    showToast("\u6b63\u5728\u521d\u59cb\u5316\u6570\u636e\u5e93");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, including the capture and gallery requests started from the
        // photo sheet.
        TempPKHelper.onResult(this, requestCode, resultCode, data);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Handles clicks from the photo sheet: quit closes it, and capture and gallery start
            // TempPKHelper's intents. Their results come back to onActivityResult.
            switch (v.getId()) {
                case R.id.pop_quit_layout:
                    if(mDialog!=null&&mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                    break;

                case R.id.pop_take_pic_layout:
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), TempPKHelper.REQUEST_CAPTURE);
                    break;

                case R.id.pop_choose_pic_layout:
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params), TempPKHelper.REQUEST_GALLERY);
                    break;
            }

        }
    };

    private void initDialog() {
        // A new sheet is built on every head click. mDialog keeps the latest one so that the quit
        // button and onSucceed can close it.
        mDialog = new BottomSheetDialog(ActPersonalInfo.this);
        View view = getLayoutInflater().inflate(R.layout.act_pick_photos_layout, null);
        mDialog.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();

        view.findViewById(R.id.pop_quit_layout)
                .setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout)
                .setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout)
                .setOnClickListener(clickListener);

    }

    @Override
    public void onSucceed(Uri uri) {
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        // The path is kept in mSaveImagePath and wrapped as the only item of a new list for
        // upload; the upload result arrives in uploadUEImgSuccess.
        mSaveImagePath = uri.getPath();
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        Log.i("\u7167\u7247", mSaveImagePath);
        imageItems = new ArrayList<>();
        ImageItem itemImg = new ImageItem();
        itemImg.path = uri.getPath();
        imageItems.add(itemImg);
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
        if(NullUtils.isNotEmpty(imageItems)){
            mPreI.uploadUEImg(imageItems);
        }

    }

    @Override
    public void onCancel() {
        showToast("\u5df2\u53d6\u6d88\u5f53\u524d\u64cd\u4f5c\uff01");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    @Override
    public void onFailed(String message) {
        showToast("\u5df2\u53d6\u6d88\u5f53\u524d\u64cd\u4f5c\uff01");
        Debug.info("ActPersonalInfo", message);
    }

    @Override
    public TempPKParams getPkParams() {
        return this.params;
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setTitle(String title) {

    }
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Converts the picked milliseconds to text through sf.
        String text = getDateToString(millseconds );
        mBirthday.setText(text);
    }

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void uploadUEImgSuccess(ResponseUploadUEImg data) {
        // The returned title becomes the head image that save sends, taking priority over mYImage.
        imageTitle = data.getTitle();
        mHead.setImageURI(BaseUriConfig.makeImageUrl(data.getTitle()));
        showToast("\u5934\u50cf\u4e0a\u4f20\u6210\u529f!");
    }
    private String mYImage;
    private String addressid;
    @Override
    public void queryMemberInfoByIdSuccess(RespGetPersonInfo data) {
        // A null result leaves every field unchanged.
        if (data.getResult() != null){
            mHead.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getMuseImage()));
            // Kept as the head image that save falls back on when no new image has been uploaded.
            mYImage = data.getResult().getMuseImage();
            mNickName.setText(data.getResult().getMuseNickName());
            // Only the value "1" checks the male box; any other value unchecks it.
            if (data.getResult().getMuseSex().equals("1")){
                mMan.setChecked(true);
                manStatus = 1;
            }else {
                mMan.setChecked(false);
                manStatus = 0;
            }
            mBirthday.setText(data.getResult().getMuseBirthday());
            // Kept as received so save can resend it when no new region has been picked.
            addressid = data.getResult().getMuseAddress();
            // An address with fewer than three parts, or none, leaves the three fields empty.
            if (addressid != null && addressid.split(",").length >= 3) {
                // For example, "P,C,A" fills province P, city C and area A; any parts after the
                // third are ignored.
                mAddressid = addressid.split(",");
                mBodyAddressProvinceText.setText(mAddressid[0]);
                mBodyAddressCityText.setText(mAddressid[1]);
                mBodyAddressAreaText.setText(mAddressid[2]);
            }
        }
    }
    private String chooseA;
    private String chooseP;
    private String chooseC;
    private String[] mAddressid;

    @Override
    public void updateMemberSuccess(TempResponse data) {
        // Shows the server's message, then closes the screen.
        showToast(data.getMsg());
        this.finish();
    }
}
