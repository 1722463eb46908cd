package br.com.prinolia.comanda.core.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import br.com.prinolia.comanda.core.base.GlobalApplication;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the camera app. The result comes back to the activity under
 * REQUEST_CAPTURE_IMAGE_CODE (also used for the camera permission request); the photo is then
 * read with getBitmap.
 */
public class CaptureImageUtil {

    public static final int REQUEST_CAPTURE_IMAGE_CODE = 457;

    private static Uri imageUri;

    public static void capture(Activity activity) {
        if (!PermissaoUtil.checkPermission(activity, Manifest.permission.CAMERA, REQUEST_CAPTURE_IMAGE_CODE)) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "foto_cliente");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE_CODE);
    }

    /**
     * The last captured photo, cut to the height:width proportion around its centre and scaled to
     * that size. Throws when there is no photo.
     */
    public static Bitmap getBitmap(int height, int width) throws IOException {
        if (imageUri == null) {
            throw new FileNotFoundException("Nenhuma foto capturada.");
        }

        Bitmap foto;
        try (InputStream inputStream = GlobalApplication.getAppContext().getContentResolver().openInputStream(imageUri)) {
            foto = BitmapFactory.decodeStream(inputStream);
        }
        if (foto == null) {
            throw new FileNotFoundException("Nenhuma foto capturada.");
        }

        int cropWidth = foto.getWidth();
        int cropHeight = cropWidth * height / width;
        if (cropHeight > foto.getHeight()) {
            cropHeight = foto.getHeight();
            cropWidth = cropHeight * width / height;
        }
        Bitmap recorte = Bitmap.createBitmap(foto, (foto.getWidth() - cropWidth) / 2, (foto.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return ImageUtil.ajustarBitmap(recorte, height, width);
    }
}
