/*
 * Checks that the invite screen shows the agent's invite code and invite link, and that its QR
 * code decodes back to that link. The code and the web base are copied straight into Constant from
 * the server's state before the screen opens. Tapping each copy icon must put the matching text on
 * the clipboard.
 */
package com.dalsato.vending.account;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.InviteActivity;
import com.dalsato.vending.app.Constant;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class InviteActivityTest extends AppTest {

    @Test
    public void showsTheCodeTheLinkAndItsQrCodeAndCopiesThem() throws Exception {
        // set by the home page's my/info and config replies in the running app
        Constant.REFER_CODE = server.state().agent(MOBILE).invite_code;
        Constant.URL_WEB = server.state().config.front_url;
        // The expected link is the configured front address followed by the register path and the
        // invite code; the code must match tvCode.
        String link = "http://front.vending.example/yunRegister/#/pages/invite/invite?code=M10002";

        InviteActivity screen = open(InviteActivity.class);
        assertEquals("M10002", text(screen, R.id.tvCode));
        assertEquals(link, text(screen, R.id.tvUrl));
        // The QR image is expected to be a BitmapDrawable; any other drawable type fails this
        // cast.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        // One ARGB int per pixel, width times height of them, the format RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decoding with ZXing proves the QR encodes the whole link, not only that some image is
        // shown.
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        click(screen, R.id.ivCopyCode);
        // Read without waiting, because copying and the toast happen within the click.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("M10002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The second copy replaces the primary clip, so item 0 now holds the link.
        click(screen, R.id.ivCopyUrl);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
