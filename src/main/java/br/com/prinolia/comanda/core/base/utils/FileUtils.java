/*
 * Reads and writes whole text files in app storage, reads text assets, and resolves app-local
 * paths by platform version. Each failure path shows a toast instead of throwing. IOExceptions are
 * also sent to the server through LoggingHandler, and those in writeToFile and readFromFile also
 * go to Logcat. Reads join lines without separators, so line breaks are lost.
 */
package br.com.prinolia.comanda.core.base.utils;

import android.os.Build;
import android.util.Log;

import br.com.prinolia.comanda.core.base.GlobalApplication;
import br.com.prinolia.comanda.core.base.logs.LoggingHandler;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;

import com.welmeren.comanda.domain.telemetria.logs.entity.LogTipo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    private static final String TAG = "FileUtils";
    private static String pathDir = "Android/data/" + GlobalApplication.class.getPackage();
    /**
     * Asset file name of the privacy policy page.
     */
    public static String POLITICA_PRIVACIDADE = "Politica_Termo_Comanda.html";

    /**
     * createNewFile returns false when the file already exists and throws IOException on an I/O
     * error such as a missing parent directory.
     */
    public static boolean createFile(File file) throws IOException {
        return file.createNewFile();
    }

    public static boolean checkFileExists(File fname) {
        return fname.exists();
    }

    /**
     * Replaces the file's whole content. The file is created if missing, then opened without
     * append mode and written in the platform default charset. Returns true after writing, and
     * false when creation fails or an IOException occurs.
     */
    public static boolean writeToFile(File file, String data) {
        try {
            if (checkFileExists(file) || createFile(file)) {
                FileOutputStream fileOutputStream;
                OutputStreamWriter outputStreamWriter;
                fileOutputStream = new FileOutputStream(file);

                outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                try {
                    outputStreamWriter.append(data);
                    outputStreamWriter.close();

                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            } else {
                ComandaToast.displayToast("Failed to Create File\n" + file);
                return false;
            }
        } catch (IOException e) {
            Log.e("Exception", "Error: File write failed: " + e.toString());
            ComandaToast.displayToast("File write failed\n" + e.getMessage());
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
            return false;
        }
        return true;
    }

    /**
     * Reads an app asset as UTF-8 and joins its lines with no separator, e.g. "a\nb" gives "ab".
     * If open or read fails, the text read so far is returned, which is empty when open fails.
     */
    public static String readToFileAssets(String file) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(GlobalApplication.getAppContext().getAssets().open(file), StandardCharsets.UTF_8))) {
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
            }
        } catch (IOException e) {
            ComandaToast.displayToast("Asset read failed\n" + e.getMessage());
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
        }

        return builder.toString();
    }

    /**
     * A missing file is created empty first, so a new path returns "" rather than an error. Reads
     * in the platform default charset, unlike readToFileAssets, and returns whatever was read
     * before any exception.
     */
    public static String readFromFile(File file) {
        StringBuilder returnString = new StringBuilder();
        InputStream inputStream;
        InputStreamReader inputStreamReader;

        try {
            if (checkFileExists(file) || createFile(file)) {
                inputStream = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                String receiveString;

                while (true) {
                    // Stops when readLine returns null at the end of the stream.
                    if (!((receiveString = bufferedReader.readLine()) != null)) break;
                    returnString.append(receiveString);
                }
                inputStream.close();
            } else {
                ComandaToast.displayToast("Failed to Create File\n" + file);
                return "";
            }
        } catch (FileNotFoundException e) {
            ComandaToast.displayToast("File not found: " + e.toString());
            Log.e("login activity", "File not found\n" + e.toString());
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
        } catch (IOException e) {
            ComandaToast.displayToast("Can not read file\n" + e.toString());
            Log.e("login activity", "Can not read file: " + e.toString());
            LoggingHandler.enviaLogsServidor(e, LogTipo.Erro);
        }
        return returnString.toString();
    }

    /**
     * From API 24 the name resolves under getDataDir, the app's data root; on older versions it
     * resolves under getFilesDir, the files subfolder. The same name therefore points to different
     * folders on different platform versions.
     */
    public static File getFileDir(String file) {
        File arquivo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            arquivo = new File(GlobalApplication.getAppContext().getDataDir(), file);
        } else {
            arquivo = new File(GlobalApplication.getAppContext().getFilesDir(), file);
        }

        return arquivo;
    }
}
