/*
 * Turns a request object into JSON with one shared Jackson mapper, encrypts it, and wraps the
 * Base64 ciphertext in an EncryptedRequestModel. One variant Base64-encodes the JSON first, and
 * md5 gives a lower-case hex digest.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalravia.zpay.model.EncryptedRequestModel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts what the app sends: AES/CBC/PKCS5Padding under the one shared key, as Base64 text.
 */
public class EncryptionDecrption {

    /**
     * The key and IV are the UTF-8 bytes of these strings. AES accepts only 16-, 24- or 32-byte
     * keys and CBC needs a 16-byte IV, so changing the length of either string makes init throw.
     */
    public static final String KEY = "zpay-shared-key1";
    public static final String IV = "zpay-shared-iv-1";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static EncryptedRequestModel getencryptedata(Object request, Context context) {
        EncryptedRequestModel model = new EncryptedRequestModel();
        // Any failure is printed and swallowed, so the caller gets a model whose value was never
        // set.
        try {
            model.setValue(setEncryptedString(MAPPER.writeValueAsString(request)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * The JSON is Base64-encoded before it is encrypted.
     */
    public static EncryptedRequestModel getBase64encryptedata(Object request, Context context) {
        EncryptedRequestModel model = new EncryptedRequestModel();
        try {
            String json = MAPPER.writeValueAsString(request);
            // NO_WRAP keeps the Base64 on one line, so the text that gets encrypted has no line
            // breaks.
            model.setValue(setEncryptedString(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    public static String setEncryptedString(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        // PKCS5 padding rounds up to whole 16-byte blocks: 20 bytes of JSON become 32 bytes of
        // ciphertext, then 44 Base64 characters.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads to two digits and prints a negative byte as unsigned: 10 gives "0a"
                // and -1 gives "ff", so the 16 digest bytes make 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
