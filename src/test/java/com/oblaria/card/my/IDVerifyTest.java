package com.oblaria.card.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.view.View;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.my.IDVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** ID verification (IDVerifyActivity, started by the host). */
public class IDVerifyTest extends MyTestBase {

    /** The host's media store: every picture is the one file the test names. */
    public static class MediaStore extends ContentProvider {
        String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final String ID = "11010519491231002X";

    private Activity open() {
        return Robolectric.buildActivity(IDVerifyActivity.class).setup().get();
    }

    private void fill(Activity id, String name, String phone, String idNumber) {
        type(id, R.id.id_name, name);
        type(id, R.id.id_phone, phone);
        type(id, R.id.id_id, idNumber);
    }

    /** Opens the photo popup and taps one of its rows. */
    private void pick(Activity id, int row) {
        click(id, R.id.id_photo);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(row).performClick();
    }

    @Test
    public void photoAndFormAreUploadedAndShownAgain() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.addAccount("13008000051", "abc123");
        login("13008000051", "abc123");
        Activity id = open();
        fill(id, "张三", "13008000051", ID);
        pick(id, R.id.pop_pic_photo);
        Uri output = shadowOf(id).getNextStartedActivityForResult().intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());

        // The host's picker answers with a media-store picture; its file is one the test writes.
        File picture = new File(app.getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(800, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.buildContentProvider(MediaStore.class).create("media").get().path = picture.getPath();
        pick(id, R.id.pop_pic_album);
        ShadowActivity.IntentForResult album = shadowOf(id).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(id).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));

        click(id, R.id.id_commit);
        waitForToast("信息上传成功！");
        assertTrue(id.isFinishing());
        BackendServer.IdRecord record = server.account("13008000051").idRecord;
        assertEquals("张三", record.name);
        assertEquals(ID, record.idNumber);
        assertTrue(record.photo.length > 0);

        // a screen left before its answer comes draws nothing
        Robolectric.buildActivity(IDVerifyActivity.class).create().destroy();
        Activity again = open();
        waitFor(() -> ID.equals(text(again, R.id.id_id)));
        assertEquals("张三", text(again, R.id.id_name));
        assertEquals(View.GONE, again.findViewById(R.id.id_commit).getVisibility());
    }

    @Test
    public void formRulesGiveTheirTips() {
        server.addAccount("13008000052", "abc123");
        login("13008000052", "abc123");
        Activity id = open();
        click(id, R.id.id_commit);
        assertEquals(app.getString(R.string.no_empty, app.getString(R.string.name)), lastToast());
        fill(id, "张三", "13008000052", ID.substring(1));
        click(id, R.id.id_commit);
        assertEquals("必须为18位身份证号，请核对！", lastToast());
        fill(id, "张三", "13008000052", ID);
        click(id, R.id.id_commit);
        assertEquals("请选择一张身份证照片", lastToast());
        // a picture whose media-store row has no file path is no photo
        Robolectric.buildContentProvider(MediaStore.class).create("media");
        pick(id, R.id.pop_pic_album);
        shadowOf(id).receiveResult(shadowOf(id).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/2")));
        ShadowToast.reset();
        click(id, R.id.id_commit);
        assertEquals("请选择一张身份证照片", lastToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        pick(id, R.id.pop_pic_photo);
        assertEquals("手机存储不可用！", lastToast());
        assertNull(server.account("13008000052").idRecord);
    }
}
