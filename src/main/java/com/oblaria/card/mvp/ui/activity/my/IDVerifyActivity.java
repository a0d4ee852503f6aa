/*
 * Lets a logged-in user enter a name, phone number, 18-character ID number and an ID photo, and
 * uploads them as a multipart form. On start it reads the user ID from the app's login info and
 * closes the screen if it is empty. It then posts that ID as JSON to fetch any saved record; if
 * one comes back, the fields and photo are filled, the commit button is hidden and photo picking
 * is disabled. The photo comes from the camera or the gallery through a popup. Both routes return
 * through onActivityResult and set photoFile, which the commit path checks, compresses and sends.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.mvp.ui.activity.home.customer_service.Constants;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.CompressImageUtil;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */
public class IDVerifyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned by IDVerifyActivity_ViewBinding, so these fields must stay non-private; they are
     * null again after unbind.
     */
    @BindView(R.id.id_name)
    EditText id_name;
    @BindView(R.id.id_phone)
    EditText id_phone;
    @BindView(R.id.id_id)
    EditText id_id;
    @BindView(R.id.id_click_update)
    TextView id_click_update;
    @BindView(R.id.id_photo)
    ImageView id_photo;
    @BindView(R.id.id_commit)
    TextView id_commit;

    /**
     * Created on the first showPicPop call and reused after that. It is closed by a tap on one of
     * its items or its background, by the back key and in onDestroy.
     */
    private PopupWindow myPicPop;
    /**
     * The photo to upload, or null if none has been chosen. It is set to photo.jpg in the external
     * files dir before the camera starts, set to the gallery item's path after a pick, and
     * replaced by the compressed copy on commit.
     */
    private File photoFile;
    /**
     * Read once in initData and sent with both the info query and the upload.
     */
    private String userId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_id_verify;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userId = BusApp.getInstance().getLoginInfo().getUserID();
        // An empty user ID ends the screen before any listener or request is set up, so the rest
        // of the code can count on userId being non-empty.
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(this, "个人信息异常，请稍后重试！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ToolBarView toolBarView = new ToolBarView(this);
        toolBarView.setTitle(getString(R.string.input_info)).back();
        id_click_update.setOnClickListener(this);
        id_photo.setOnClickListener(this);
        id_commit.setOnClickListener(this);
        // This call is asynchronous: the form stays empty and editable until the answer comes, and
        // a failed request only logs.
        getPersonalInfo();
    }

    private void getPersonalInfo() {
        String infoUrl = Constants.ID_INFO_URL;
        // Built by joining strings, so a userId of 42 gives {"userId":"42"}.
        String param = "{\"userId\":\"" + userId + "\"}";

        RequestBody requestBody = RequestBody.create(Constants.JSON, param);
        Request request = new Request.Builder().post(requestBody).url(infoUrl).build();
        // OkHttp runs this callback on a worker thread, so all view changes go through
        // runOnUiThread.
        GlobalConfiguration.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("IDVerifyActivity", "身份信息获取失败，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and can be called only once per response.
                String result = response.body().string();
                Log.e("IDVerifyActivity", "身份信息获取成功，" + result);
                try {
                    Gson gson = new Gson();
                    PersonalInfoRep personalInfoRep = gson.fromJson(result, PersonalInfoRep.class);
                    // A reply with no data object leaves the form editable and the commit button
                    // visible, so a first-time user can fill it in.
                    if (personalInfoRep != null && personalInfoRep.getData() != null) {
                        // Written here on the worker thread and read by the Runnable on the UI
                        // thread.
                        data = personalInfoRep.getData();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The answer may come after the screen is gone: its views are unbound then, and Glide
                                // refuses a destroyed activity.
                                if (isDestroyed()) return;
                                id_name.setText(data.getName());
                                id_phone.setText(data.getPhoneNumber());
                                id_id.setText(data.getIdNumber());
                                Glide.with(IDVerifyActivity.this).load(Constants.getIDImageUrl(data.getImgUrl())).placeholder(R.mipmap.default_id).into(id_photo);
                                // Hiding commit and disabling both photo controls stops a second
                                // submission once a record exists; the text fields are not
                                // disabled.
                                id_commit.setVisibility(View.GONE);
                                id_photo.setEnabled(false);
                                id_click_update.setEnabled(false);
                            }
                        });
                    }
                } catch (Exception e) {
                    // A reply Gson can't parse is only logged, and the form is left as it was.
                    e.printStackTrace();
                    Log.e("IDVerifyActivity", "身份信息解析失败，" + e.getMessage());
                }
            }
        });
    }

    /**
     * The last record from the info query, kept only to fill the views.
     */
    private PersonalInfoRep.DataBean data;

    /**
     * Gson target for the info reply, shaped like {"code":0,"message":...,"data":{...}}; Gson
     * fills fields by matching JSON keys to field names.
     */
    static class PersonalInfoRep {

        private int code;
        /**
         * Typed Object, so a string, number, null or nested object under message all parse without
         * error.
         */
        private Object message;
        private DataBean data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Object getMessage() {
            return message;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Of these fields, the screen reads only name, phoneNumber, idNumber and imgUrl. imgUrl is
         * turned into a full address by Constants.getIDImageUrl.
         */
        public static class DataBean {

            private String cardId;
            private String userId;
            private String name;
            private String phoneNumber;
            private String idNumber;
            private String imgUrl;

            public String getCardId() {
                return cardId;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public void setIdNumber(String idNumber) {
                this.idNumber = idNumber;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }

    /**
     * One listener serves the screen's three clickable views and the popup's two items and
     * background. Popup ids only reach here after showPicPop has registered them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_pop:
                dismissPop();
                break;
            case R.id.pop_pic_album:
                // Request code 1 marks a gallery pick in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
                dismissPop();
                break;
            case R.id.pop_pic_photo:
                // Request code 0 marks a camera shot. The camera writes to the file given as
                // EXTRA_OUTPUT, so photoFile is set before launch and checked afterwards; each
                // shot overwrites the same photo.jpg.
                File file = getPhotoFileParent();
                if (file != null) {
                    Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                    photoFile = new File(file, "photo.jpg");
                    // getUriForFile throws IllegalArgumentException unless this authority names a
                    // FileProvider declared for the app whose paths include this directory.
                    Uri uri = FileProvider.getUriForFile(this, "com.oblaria.card", photoFile);
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent2, 0);
                } else {
                    Toast.makeText(this, "手机存储不可用！", Toast.LENGTH_SHORT).show();
                }
                dismissPop();
                break;
            case R.id.id_photo:
            case R.id.id_click_update:
                showPicPop(v);
                break;
            case R.id.id_commit:
                String name = id_name.getText().toString().trim();
                String phone = id_phone.getText().toString().trim();
                String id = id_id.getText().toString().trim();
                // The checks run in the order name, phone, ID and stop at the first empty one, so
                // only one toast shows.
                if (isEmpty(name, getString(R.string.no_empty, getString(R.string.name))))
                    return;
                if (isEmpty(phone, getString(R.string.no_empty, getString(R.string.phone))))
                    return;
                if (isEmpty(id, getString(R.string.no_empty, getString(R.string.id))))
                    return;

                // Only the length is checked: 17 or 19 characters are refused, but letters are
                // not.
                if (id.length() != 18) {
                    Toast.makeText(this, "必须为18位身份证号，请核对！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // exists() also catches a cancelled camera shot, where photoFile was set before
                // launch but nothing was written.
                if (photoFile == null || !photoFile.exists()) {
                    Toast.makeText(this, "请选择一张身份证照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                commitIDInfo(name, phone, id);
                break;
        }
    }

    private void commitIDInfo(String name, String phone, String id) {
        String submitUrl = Constants.SAVE_ID_URL;
        Log.e("url", submitUrl);
        // dealPicture gets the path, 400, 320 and the text after the last dot, for example "jpg"
        // for .../photo.jpg. Its result replaces photoFile, so a second commit compresses the
        // compressed copy again.
        String absolutePath = photoFile.getAbsolutePath();
        photoFile = CompressImageUtil.dealPicture(this, absolutePath, 400, 320, absolutePath.substring(absolutePath.lastIndexOf(".") + 1));
        // No file comes back when the photo can't be decoded or the compressed copy can't be written.
        if (photoFile == null) {
            Toast.makeText(this, "请选择一张身份证照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The image travels in the part named file with the filename avatar_image; the other parts
        // carry the trimmed text and userId.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), photoFile);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("phoneNumber", phone)
                .addFormDataPart("idNumber", id)
                .addFormDataPart("userId", userId)
                .addFormDataPart("file", "avatar_image", fileBody)
                .build();
        Request request = new Request.Builder().post(multipartBody).url(submitUrl).build();
        // Both callbacks switch to the UI thread for their toasts. The screen closes only on a
        // confirmed success.
        GlobalConfiguration.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("IDVerifyActivity", "身份信息上传失败，" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(IDVerifyActivity.this, "信息上传请求失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread, and only the resulting string is
                // handed to the UI thread.
                String result = response.body().string();
                Log.e("IDVerifyActivity", "身份信息上传成功，" + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Success needs a reply like {"data":true}. false shows the failure
                            // toast, and a missing key raises JSONException, which shows the same
                            // toast.
                            if (jsonObject.getBoolean("data")) {
                                Toast.makeText(IDVerifyActivity.this, "信息上传成功！", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(IDVerifyActivity.this, "信息上传失败！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(IDVerifyActivity.this, "信息上传失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the app's external files dir, creating it if needed, or null when external storage
     * is not mounted. The camera path turns null into a toast.
     */
    private File getPhotoFileParent() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalFilesDir = getExternalFilesDir(null);
            if (!externalFilesDir.exists()) {
                externalFilesDir.mkdirs();
            }
            return externalFilesDir;
        }
        return null;
    }

    /**
     * Shows tips and returns true when value is null or empty. Callers trim first, so a field of
     * only spaces also counts as empty.
     */
    private boolean isEmpty(String value, String tips) {
        if (TextUtils.isEmpty(value)) {
            Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Built once and reused. The background drawable lets touches outside the popup dismiss it,
     * and the root view's click lets a tap on the full-screen backdrop reach onClick as well.
     */
    private void showPicPop(View parent) {
        if (myPicPop == null) {
            myPicPop = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View inflate = LayoutInflater.from(this).inflate(R.layout.pop_pic_id, null);
            myPicPop.setContentView(inflate);
            myPicPop.setOutsideTouchable(true);
            myPicPop.setBackgroundDrawable(new BitmapDrawable());
            inflate.findViewById(R.id.pop_pic_photo).setOnClickListener(this);
            inflate.findViewById(R.id.pop_pic_album).setOnClickListener(this);
            inflate.setOnClickListener(this);
        }
        myPicPop.showAsDropDown(parent);
    }

    /**
     * Returns whether a showing popup was closed, so onBackPressed can use up the key press.
     */
    private boolean dismissPop() {
        if (myPicPop != null && myPicPop.isShowing()) {
            myPicPop.dismiss();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or shot changes nothing, and photoFile keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (photoFile != null && photoFile.exists()) {
                    // The camera returns no data Intent here, so the image is read back from the
                    // file passed as EXTRA_OUTPUT.
                    Glide.with(this).load(photoFile).into(id_photo);
                }
            } else if (requestCode == 1) {
                if (data != null) {
                    Uri originalUri = data.getData();
                    // The preview uses the content Uri directly, while the upload needs a real
                    // file path, which is looked up through the DATA column.
                    id_photo.setImageURI(originalUri);

                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                    int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String img_path = cursor.getString(actual_image_column_index);
                    cursor.close();
                    // A picture without a file path is no photo to upload.
                    photoFile = img_path == null ? null : new File(img_path);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a showing popup before the window goes away.
        dismissPop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the popup is showing, the first back press only closes it and the next one leaves
        // the screen.
        if (dismissPop()) return;
        super.onBackPressed();
    }
}
