/*
 * Two protocol variants, each pairing a MAC output length with a per-thread HMAC from
 * ThreadLocalMac and holding one CryptoHelper. V1 uses HMAC-SHA1 and V2 uses HMAC-SHA256.
 */
package com.avast.crypto;

import javax.crypto.Mac;

public enum FFLSpec{
    V1 {
        @Override
        public int getMacLength() {
            // 20 bytes is the HMAC-SHA1 output size.
            return 20;
        }

        @Override
        public Mac getMac() {
            return ThreadLocalMac.getHmacSha1();
        }

        // Built once per constant and passed the constant itself, so the helper is tied to this
        // variant's MAC.
        private final CryptoHelper cryptoHelper = new CryptoHelper(this);

        @Override
        public CryptoHelper getCryptoHelper() {
            return cryptoHelper;
        }
    },
    V2 {
        @Override
        public int getMacLength() {
            // 32 bytes is the HMAC-SHA256 output size.
            return 32;
        }

        @Override
        public Mac getMac() {
            return ThreadLocalMac.getHmacSha256();
        }

        private final CryptoHelper cryptoHelper = new CryptoHelper(this);

        @Override
        public CryptoHelper getCryptoHelper() {
            return cryptoHelper;
        }
    };

    public abstract int getMacLength();


    public abstract Mac getMac();

    public abstract CryptoHelper getCryptoHelper();
}
