/*
 * Runs startup checks on the app's signing and account setup. verifyAppCertificate hashes each
 * signing certificate with SHA-1, using computeCertificateHash and toHexString, and compares the
 * result with one hard-coded fingerprint. It throws RuntimeException when the configured account
 * type and the signature disagree. checkAccountTypeConflict lists the authenticators registered
 * with AccountManager and throws AccountTypeConflictException when one of the configured type
 * comes from a package signed differently from this app. Both methods are static, keep no state,
 * and return quietly when resources are null.
 */
package com.avast.android.ffl2.account;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;

import com.avast.android.ffl2.R;
import com.avast.android.ffl2.util.LH;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

public class AccountVerifier {

    public static void verifyAppCertificate(Context context) {
        Resources resources = context.getResources();
        // App is probably updating wait for the next run
        if (resources == null) {
            LH.logger.debug("App is updating, no resources available. Skipping certificate check");
            return;
        }

        // A null array comes only from getSignatures failing to find this package, and the check
        // is then skipped instead of failing.
        Signature[] signatures = getSignatures(context);
        // We don't have signatures, most probably an error happened, let's do nothing
        if (signatures == null) {
            return;
        }

        // First, check whether we use com.avast as our account type.
        if ("com.avast".equals(resources.getString(R.string.ffl2_lib_account_type))) {
            // Check if we use OUR OWN key
            for (Signature signature : signatures) {
                // Every signature must match the fingerprint. A null hash from a failed parse also
                // counts as a mismatch and throws.
                if (!"34:2C:8F:09:21:EA:04:EA:4E:E8:26:31:6F:53:68:5C:CC:9D:1A:A3".equals(computeCertificateHash(signature))) {
                    throw new RuntimeException("Your app isn't signed by the Avast production certificate yet it attempts to use com.avast account. Uses: " + computeCertificateHash(signature) + " hash");
                }
            }
        } else {
            // We don't use com.avast, perform a test
            // Let's check if we aren't using our key
            for (Signature signature : signatures) {
                // If the hash is the same as Avast's production key, the com.avast account type has to be used
                if ("34:2C:8F:09:21:EA:04:EA:4E:E8:26:31:6F:53:68:5C:CC:9D:1A:A3".equals(computeCertificateHash(signature))) {
                    // The opposite rule holds here: a single matching signature throws, because
                    // that key requires the com.avast account type.
                    throw new RuntimeException("Your app is signed by the Avast production certificate, but do not use \"com.avast\" account type.");
                }
            }
        }
    }

    public static void checkAccountTypeConflict(Context context) throws AccountTypeConflictException {
        final AccountManager manager = AccountManager.get(context);
        final Resources resources = context.getResources();
        // App is probably updating wait for the next run
        if (resources == null) {
            LH.logger.debug("App is updating, no resources available. Skipping conflict check.");
            return;
        }

        // This is the same string resource verifyAppCertificate reads, so both checks work on one
        // account type.
        final String allowedAccountType = resources.getString(R.string.ffl2_lib_account_type);
        String conflictingPackage = null;
        // Look for an authenticator of our account type registered by a package with a different signature
        for (AuthenticatorDescription authenticator : manager.getAuthenticatorTypes()) {
            // Authenticators of other types are ignored, and only the first mismatching package is
            // reported.
            if (authenticator.type.equals(allowedAccountType) && !hasSameSignature(context, context.getPackageName(), authenticator.packageName)) {
                conflictingPackage = authenticator.packageName;
                break;
            }
        }
        if (conflictingPackage != null) {
            throw new AccountTypeConflictException(conflictingPackage);
        }
    }

    private static boolean hasSameSignature(Context context, String packageA, String packageB) {
        PackageManager packageManager = context.getPackageManager();
        // Any result other than SIGNATURE_MATCH, such as an unknown package, is treated as a
        // different signature.
        return packageManager.checkSignatures(packageA, packageB) == PackageManager.SIGNATURE_MATCH;
    }

    /**
     * Returns the colon-separated uppercase SHA-1 of the DER-encoded certificate. It returns null
     * when parsing or the digest algorithm fails; the error is logged, not thrown.
     */
    private static String computeCertificateHash(Signature signature) {
        final byte[] signatureBytes = signature.toByteArray();
        final ByteArrayInputStream in = new ByteArrayInputStream(signatureBytes);
        String hexString = null;

        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X509");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(in);
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] sign = md.digest(cert.getEncoded());
            hexString = toHexString(sign);
        } catch (NoSuchAlgorithmException | CertificateException e) {
            LH.logger.error(e, "Error in verifying signature");
        }
        return hexString;
    }

    /**
     * Formats each byte as two uppercase hex digits joined by colons, so {0x0A, -1} gives "0A:FF".
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so -1 yields "ffffffff", which is
            // cut to its last two characters, "ff". A single digit such as "a" is padded to "0a".
            String h = Integer.toHexString(bytes[i]);

            int l = h.length();
            if (l == 1)
                h = "0" + h;
            if (l > 2)
                h = h.substring(l - 2, l);

            sb.append(h.toUpperCase(Locale.US));
            // No colon follows the last byte, so n bytes give 3n-1 characters: 59 for a 20-byte
            // SHA-1.
            if (i < (bytes.length - 1))
                sb.append(':');
        }

        return sb.toString();
    }

    private static Signature[] getSignatures(Context context) {
        try {
            // GET_SIGNATURES makes PackageInfo.signatures hold the app's signing certificates.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            LH.logger.error(e, "Failed to check app's signatures");
            return null;
        }
    }
}
