package com.oblaria.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.provider.Settings;

import com.oblaria.card.mvp.ui.activity.home.PasteCardActivity;
import com.oblaria.card.mvp.ui.activity.home.ReadCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A bus card read by NFC and topped up. PasteCardActivity is opened by MoreActivity
 * (not in this build yet), so the host starts it with the plain intent MoreActivity gives.
 */
@Config(shadows = NfcCardTest.CardReader.class)
public class NfcCardTest extends AppTestBase {

    /**
     * A CPU bus card (electronic purse in application 1001): answers each APDU from its own
     * number, balance (fen) and trade number.
     */
    static class BusCard {
        final String number;
        final boolean enabled;
        int balance;
        int tradeNo;
        private int load = -1;

        BusCard(String number, int balance, int tradeNo, boolean enabled) {
            this.number = number;
            this.balance = balance;
            this.tradeNo = tradeNo;
            this.enabled = enabled;
        }

        /** File 05: issuer 8, app tag, enabled, type, serial 10 (city 2, trade 2, 2, number 4), dates 4+4. */
        byte[] file05() {
            byte[] f = new byte[29];
            f[8] = 0x01;
            f[9] = (byte) (enabled ? 0x01 : 0x00);
            f[10] = 0x11;
            f[11] = 0x65;
            f[12] = 0x00;
            f[14] = 0x01;
            System.arraycopy(hex(number), 0, f, 17, 4);
            System.arraycopy(hex("20200101"), 0, f, 21, 4);
            System.arraycopy(hex("20301231"), 0, f, 25, 4);
            return f;
        }

        byte[] answer(byte[] apdu) {
            int ins = apdu[1] & 0xFF;
            if (ins == 0xA4 && apdu.length >= 7 && apdu[5] == 0x10 && apdu[6] == 0x01) {
                // FCI: 6F { 84 DF name, A5 { 9F0C issuer data } }
                byte[] f = file05();
                byte[] fci = new byte[4 + 2 + 2 + 3 + f.length];
                fci[0] = 0x6F;
                fci[1] = (byte) (fci.length - 2);
                fci[2] = (byte) 0x84;
                fci[3] = 0x02;
                fci[4] = 0x10;
                fci[5] = 0x01;
                fci[6] = (byte) 0xA5;
                fci[7] = (byte) (3 + f.length);
                fci[8] = (byte) 0x9F;
                fci[9] = 0x0C;
                fci[10] = (byte) f.length;
                System.arraycopy(f, 0, fci, 11, f.length);
                return ok(fci);
            }
            if (ins == 0xB0 && (apdu[2] & 0xFF) == 0x85) {
                return ok(file05());
            }
            if (ins == 0x5C) {
                return ok(int4(balance));
            }
            if (ins == 0x50) {
                // initialize for load: balance 4, trade no 2, key version and algorithm 2, random 4, MAC1 4
                load = (int) Long.parseLong(hexOf(Arrays.copyOfRange(apdu, 6, 10)), 16);
                byte[] r = new byte[16];
                System.arraycopy(int4(balance), 0, r, 0, 4);
                r[4] = (byte) (tradeNo >> 8);
                r[5] = (byte) tradeNo;
                r[6] = 0x01;
                Arrays.fill(r, 8, 16, (byte) 0x5A);
                return ok(r);
            }
            if (ins == 0x52) {
                if (load < 0) {
                    return new byte[]{0x69, (byte) 0x85};
                }
                balance += load;
                tradeNo++;
                load = -1;
                return ok(new byte[]{0x01, 0x02, 0x03, 0x04});
            }
            return new byte[]{0x6D, 0x00};
        }

        private static byte[] ok(byte[] data) {
            byte[] r = Arrays.copyOf(data, data.length + 2);
            r[data.length] = (byte) 0x90;
            return r;
        }

        private static byte[] int4(int v) {
            return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
        }
    }

    /** The reader: each IsoDep talks to the card whose tag it was made from (none: 6A82). */
    @Implements(IsoDep.class)
    public static class CardReader extends ShadowIsoDep {
        static final Map<String, BusCard> CARDS = new HashMap<>();
        private BusCard card;

        @Implementation
        @Override
        protected void __constructor__(Tag tag) {
            card = CARDS.get(hexOf(tag.getId()));
        }

        @Implementation
        @Override
        protected byte[] transceive(byte[] apdu) {
            return card == null ? new byte[]{0x6A, (byte) 0x82} : card.answer(apdu);
        }
    }

    private ShadowNfcAdapter nfc;

    @Before
    public void setUpReader() {
        CardReader.CARDS.clear();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        nfc = shadowOf(NfcAdapter.getDefaultAdapter(app));
        nfc.setEnabled(true);
    }

    @Test
    public void cardTappedOnThePastePageIsReadAndToppedUp() {
        BusCard card = new BusCard("13010001", 1234, 5, true);
        CardReader.CARDS.put("04A1B2C3", card);
        PasteCardActivity paste = Robolectric.buildActivity(PasteCardActivity.class,
                new Intent(app, PasteCardActivity.class)).setup().get();
        assertSame(paste, nfc.getEnabledActivity());

        ReadCardActivity read = launch(tap(nfc.getIntent(), "04A1B2C3"));
        assertEquals("卡号：13010001", text(read, R.id.tvCardId));
        assertEquals("余额(元)：12.34", text(read, R.id.tvBalance));

        click(read, R.id.button2);
        assertEquals("充值成功", lastToast());
        assertEquals("余额(元)：12.44", text(read, R.id.tvBalance));
        assertEquals(1244, card.balance);
        assertEquals(6, card.tradeNo);
    }

    @Test
    public void pastePageWithNfcOffOpensTheSettingsAndWithoutNfcCloses() {
        nfc.setEnabled(false);
        Robolectric.buildActivity(PasteCardActivity.class).setup();
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        ShadowNfcAdapter.setNfcHardwareExists(false);
        PasteCardActivity none = Robolectric.buildActivity(PasteCardActivity.class).setup().get();
        assertEquals("设备不支持NFC！", lastToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void failedReadAndRefusedTopUpShowTheirMessages() {
        Robolectric.buildActivity(PasteCardActivity.class).setup();
        PendingIntent dispatch = nfc.getIntent();
        // a tag that is no bus card: the purse application is not found
        ActivityController<ReadCardActivity> controller =
                Robolectric.buildActivity(ReadCardActivity.class, tap(dispatch, "0A0B0C0D")).setup();
        assertEquals("读取数据失败", lastToast());

        // a card not yet enabled, tapped while the page is on top: read, but not topped up
        BusCard card = new BusCard("13010002", 500, 1, false);
        CardReader.CARDS.put("04D4E5F6", card);
        controller.newIntent(tap(dispatch, "04D4E5F6"));
        ReadCardActivity read = controller.get();
        assertEquals("卡号：13010002", text(read, R.id.tvCardId));
        assertEquals("余额(元)：5.0", text(read, R.id.tvBalance));
        click(read, R.id.button2);
        assertEquals("该卡未启用", lastToast());
        assertEquals(500, card.balance);
    }

    /** The intent the system sends through the foreground dispatch when the tag is tapped. */
    private static Intent tap(PendingIntent dispatch, String uid) {
        Tag tag = Tag.createMockTag(hex(uid), new int[]{3 /* ISO_DEP */}, new Bundle[]{new Bundle()}, 0L);
        return new Intent(shadowOf(dispatch).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_ID, tag.getId());
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static String hexOf(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }
}
