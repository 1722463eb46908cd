package br.com.prinolia.comanda.core.base.utils.confImpressora;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the block that loads an AES data key into the card reader of the printer.
 */
public class CryptographyHelper {

    public static final byte[] AES_DATA_KEY_BYTES = {
            0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38,
            0x39, 0x30, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46
    };

    /**
     * Layout: KEK index, key index, key version, key length, key (encrypted with the KEK when one
     * is given; 255 with a null KEK means a plain key), then the 3-byte check value of the key.
     */
    public static byte[] createKeyExchangeBlock(int kekIndex, int keyIndex, int keyVersion, byte[] key, byte[] kek) throws IOException {
        byte[] dados = kek == null ? key : aes(kek, key);
        ByteArrayOutputStream bloco = new ByteArrayOutputStream();
        bloco.write(kekIndex);
        bloco.write(keyIndex);
        bloco.write(keyVersion);
        bloco.write(dados.length);
        bloco.write(dados, 0, dados.length);
        bloco.write(aes(key, new byte[16]), 0, 3);
        return bloco.toByteArray();
    }

    private static byte[] aes(byte[] chave, byte[] dados) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(chave, "AES"));
            return cipher.doFinal(dados);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
