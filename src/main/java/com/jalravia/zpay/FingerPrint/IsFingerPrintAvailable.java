package com.jalravia.zpay.FingerPrint;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Whether the device can use a fingerprint: the platform's fingerprint service for the sensor and
 * the enrolled fingerprints, the biometric service for the prompt that confirms one.
 */
public class IsFingerPrintAvailable {

    public static boolean isSdkVersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isHardwareSupported(Context context) {
        if (!isSdkVersionSupported()) {
            return false;
        }
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public static boolean isFingerprintAvailable(Context context) {
        if (!isHardwareSupported(context)
                || !context.getSystemService(FingerprintManager.class).hasEnrolledFingerprints()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
            return biometricManager != null && biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        }
        return true;
    }
}
