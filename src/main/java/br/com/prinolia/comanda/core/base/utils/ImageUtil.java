/*
 * Static helpers that build, resize, crop, recolor, Base64-encode and share Android bitmaps. Text
 * rendering draws a formatted line list in monospace, then caps the height with
 * ajustarAlturaBitmap, the same cap used for bitmaps decoded from a stream. createBitmapFromBase64
 * treats VALOR_PADRAO_CLIENTE_SEM_IMAGEM as no image, and toBase64 encodes JPEG bytes. The share
 * methods write a bitmap as JPEG into the MediaStore and pass its Uri to a chooser; failures there
 * are shown as a toast and logged, not thrown.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.Base64;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageUtil {

    /**
     * Height cap shared by createBitmapFromText and createBitmapFromFile; it is not final, so
     * reassigning it changes both for every later call.
     */
    public static int MAX_SIZE_HEIGHT = 4000;
    /**
     * Sentinel compared by createBitmapFromBase64; an input equal to it yields null, just like an
     * empty string.
     */
    public static String VALOR_PADRAO_CLIENTE_SEM_IMAGEM = "AA==";

    /**
     * Draws each formatted line in black monospace on a new bitmap; a backGroundColor of 0 leaves
     * the canvas transparent. Any exception is logged and a blank 10x10 bitmap is returned, the
     * same result as an empty line list.
     */
    public static Bitmap createBitmapFromText(String text, int backGroundColor) {
        try {
            List<String> listaTextoFormatado = AppUtil.obterTextFormatadoList(text);
            if (listaTextoFormatado.size() < 1) {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }
            int textSize = AppUtil.dpToPx(20);
            int largura = AppUtil.dpToPx(5);
            int altura = textSize + largura;
            TextPaint textPaint = new TextPaint();
            Typeface font = Typeface.create("monospace", Typeface.NORMAL);
            textPaint.setTypeface(font);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(textSize);
            textPaint.setStrokeWidth(20.0f);
            String linha = listaTextoFormatado.get(0);
            // Width is measured on the first line only, plus one margin on each side; with the
            // monospace font, later lines of the same length fit exactly.
            int largura2 = (int) (largura * 2 + textPaint.measureText(linha));
            // Each row is text size plus margin, and one spare row is added: if dpToPx gives 40
            // and 10, rows are 50 px, so 3 lines give a height of 200 px.
            int altura2 = (altura * listaTextoFormatado.size()) + altura;
            Bitmap emptyBitmap = Bitmap.createBitmap(largura2, altura2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(emptyBitmap);

            if (backGroundColor != 0) {
                canvas.drawColor(backGroundColor);
            }

            canvas.drawBitmap(emptyBitmap, 0, 0, textPaint);
            // drawText takes the baseline, so starting one row down keeps the first line's glyphs
            // inside the bitmap; with 50 px rows the baselines fall at 50, 100 and 150.
            long yAxis = altura;
            long xAxis = largura;
            for (String item : listaTextoFormatado) {
                canvas.drawText(item, xAxis, yAxis, textPaint);
                yAxis += altura;
            }
            return ajustarAlturaBitmap(emptyBitmap, MAX_SIZE_HEIGHT);
        } catch (Exception e) {
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
        }

        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    /**
     * Scales only when wider than maxSize, keeping the aspect ratio: 1000x500 with maxSize 400
     * becomes 400x200. Null bitmaps and bitmaps that are narrow enough come back unchanged.
     */
    public static Bitmap ajustarLarguraBitmap(Bitmap bitmap, int maxSize) {
        if (bitmap != null && bitmap.getWidth() > maxSize) {
            int height = Math.round(maxSize * ((float)bitmap.getHeight() / (float)bitmap.getWidth()));
            return Bitmap.createScaledBitmap(bitmap, maxSize, height, false);
        }

        return bitmap;
    }

    /**
     * Height counterpart of ajustarLarguraBitmap: 600x8000 with maxSize 4000 becomes 300x4000.
     */
    public static Bitmap ajustarAlturaBitmap(Bitmap bitmap, int maxSize) {
        if (bitmap != null && bitmap.getHeight() > maxSize) {
            int width = Math.round(maxSize * ((float)bitmap.getWidth() / (float)bitmap.getHeight()));
            return Bitmap.createScaledBitmap(bitmap, width, maxSize, false);
        }

        return bitmap;
    }

    /**
     * Scales to the exact size given, ignoring aspect ratio; the arguments arrive as height,
     * width, while createScaledBitmap takes width first.
     */
    public static Bitmap ajustarBitmap(Bitmap bitmap, int height, int width) {
        if (bitmap != null) {
            return Bitmap.createScaledBitmap(bitmap, width, height, false);
        }

        return bitmap;
    }

    public static Bitmap cropHeight(Bitmap source, int height) {
        if (height >= source.getHeight()) {
            return source;
        }

        // Keeps the vertical middle band: a 500 px tall source cropped to 300 starts at y = 100
        // and keeps rows 100 to 399. Any height at or above the source's returns the source
        // itself.
        int y = (source.getHeight() - height) / 2;
        return Bitmap.createBitmap(source, 0, y, source.getWidth(), height);
    }

    public static Bitmap createBitmapFromFile(Object source) {
        // The argument must be an InputStream or the cast throws; decodeStream returns null for
        // undecodable data, which ajustarAlturaBitmap passes straight through.
        Bitmap bitmap = BitmapFactory.decodeStream((InputStream)source);
        return ajustarAlturaBitmap(bitmap, MAX_SIZE_HEIGHT);
    }

    /**
     * Converte o bitmap a partir de uma base64
     * caso venha uma String vazia, null ou o valor padrao sem imagem, nao realiza a conversao e retorna null
     *
     * @param image - base64 em String
     */
    public static Bitmap createBitmapFromBase64(String image) {
        if (image == null || image.isEmpty() || image.equals(ImageUtil.VALOR_PADRAO_CLIENTE_SEM_IMAGEM))
            return null;

        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image.
        byte[] imageAsBytes = Base64.decode(image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    public static Bitmap modifyColorBackgroundBitmap(Bitmap source, int color) {
        Bitmap modifiedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(modifiedBitmap);

        // The fill comes first and the source is drawn over it, so transparent pixels take the
        // given color instead of staying clear.
        canvas.drawColor(color);
        canvas.drawBitmap(source, 0, 0, new Paint());

        return modifiedBitmap;
    }

    public static Bitmap createBitmapFromText(String text) {
        return createBitmapFromText(text, 0);
    }

    public static void shareBitmapFromText(String text, String title, Activity activity) {
        try {
            int backGroundColor;
            // Context.getColor exists only from API 23; older devices use the Resources overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                backGroundColor = GlobalApplication.getAppContext().getColor(R.color.gray_beige);
            } else {
                backGroundColor = GlobalApplication.getAppContext().getResources().getColor(R.color.gray_beige);
            }

            shareBitmapFromBitmap(createBitmapFromText(text, backGroundColor), title, activity);
        } catch (Exception e) {
            ComandaToast.displayToast(e.getMessage());
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
        }
    }

    /**
     * Each call inserts a new MediaStore image row, writes the bitmap into it as JPEG at quality
     * 60, and sends its Uri through a chooser titled with title.
     */
    public static void shareBitmapFromBitmap(Bitmap bitmap, String title, Activity activity) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream bitmapStream = activity.getContentResolver().openOutputStream(uri);
                if (bitmapStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bitmapStream);
                    bitmapStream.close();
                }
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(shareIntent, title));

        } catch (Exception e) {
            ComandaToast.displayToast(e.getMessage());
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
        }
    }

    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 JPEG keeps detail but drops any alpha channel; Base64.DEFAULT adds line
        // breaks, which createBitmapFromBase64 decodes with the same flag.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * Reports the height ajustarLarguraBitmap would produce without building a bitmap, e.g.
     * 1000x500 with maxSize 400 gives 200; null gives 0.
     */
    public static int getProportionalHeight(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return 0;
        } else if (bitmap.getWidth() > maxSize) {
            return Math.round(maxSize * ((float)bitmap.getHeight() / (float)bitmap.getWidth()));
        }

        return bitmap.getHeight();
    }

}
