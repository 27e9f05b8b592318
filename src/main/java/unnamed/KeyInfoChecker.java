/*
 * Confirms that a secret key in the key store fits the configured spec, and reports whether the
 * key is held in secure hardware. The constructor passes the AliasSpec and KeyStore to
 * KeyStoreCipher and also keeps the spec in config. isKeyHardwareBacked checks isKeyStoreUsable,
 * reads the entry with getEntry and runs initKeyCipher. It then gets the key's KeyInfo from
 * getKeyInfo and tests purpose, size, algorithm and security level in that order. Provider names
 * and error texts are held as byte arrays and rebuilt at run time, and the long methods move
 * between steps through integer state values switched inside loops.
 */
package unnamed;

import android.os.Build;
import android.security.keystore.KeyInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

/**
 * Entry access and the error wrappers (getEntry, isKeyStoreUsable, initKeyCipher, wrapKeySpec,
 * wrapError) are not defined in this class, so they come from KeyStoreCipher or its supertypes;
 * wrapKeySpec and wrapError are called from a static method and so are static.
 */
public class KeyInfoChecker extends KeyStoreCipher {

    /**
     * This is the same spec object the superclass receives. isKeyHardwareBacked reads its
     * keyAlgorithm on every pass of its check loop and compares it with the stored key's algorithm
     * name.
     */
    public final AliasSpec config;

    /**
     * Java requires the super call first, so the superclass sees the spec before this class stores
     * its own reference to it.
     */
    public KeyInfoChecker(AliasSpec config, KeyStore keyStore) {
        super(config, keyStore);
        this.config = config;
    }

    /*
     * Reads the KeyInfo of the key through a SecretKeyFactory of the
     * provider whose name is decoded below.
     */
    public static KeyInfo getKeyInfo(SecretKey secretKey) throws KeyStoreCheckException {
        try {
            // The factory is looked up for the algorithm the key itself reports, so the KeyInfo
            // request always uses the key's own algorithm name.
            final String algorithm = secretKey.getAlgorithm();
            // Both arrays hold 15 bytes. decryptBlocksForward reads the key at the same indices it
            // writes in the data, so the key must be at least as long as the encoded name, or the
            // decode throws ArrayIndexOutOfBoundsException.
            byte[] encodedProvider = {5, 78, -85, 1, -7, -48, -100, -7, -34, -103, 48, 62, -1, -69, 100};
            byte[] providerKey = new byte[15];
            providerKey[0] = -24;
            providerKey[1] = 85;
            providerKey[2] = 121;
            providerKey[3] = 22;
            providerKey[4] = -14;
            providerKey[5] = -41;
            providerKey[6] = 106;
            // Byte 7, the slot written at a computed index further down, and byte 11 are not
            // literals. They are derived from the length of this class's fully qualified name, so
            // renaming the class or its package changes the decoded provider name.
            int nameMask7 = (~KeyInfoChecker.class.getName().length() | 0xaaa11f49) & 0xa1211280;
            long nameBits7 = KeyInfoChecker.class.getName().length() & 0x41180882;
            // Each of the four bytes of nameBits7 goes through a multiply, mask, multiply, shift
            // and 0x5555 mask. That leaves its 8 bits on the even positions of a 16-bit lane. The
            // lanes sit at shifts 48, 32, 16 and 0, and one 64-bit constant is then added to the
            // whole value.
            long spread7 = ((((nameBits7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((nameBits7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameBits7 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((nameBits7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 7301855162423203161L;
            // The odd bits of each 16-bit lane of spread7 are gathered back into one byte. The
            // 0xaaaa mask keeps the odd positions, and the shifts with the 0x33333333 and
            // 0xf0f0f0f masks close the gaps first in pairs and then in nibbles.
            long hi7 = spread7 >>> 48 & 0xaaaaL;
            long hiPairs7 = (hi7 >>> 2 | hi7 >>> 1) & 0x33333333L;
            long hiNibbles7 = (hiPairs7 >>> 2 | hiPairs7) & 0xf0f0f0fL;
            long upper7 = spread7 >>> 32 & 0xaaaaL;
            long upperPairs7 = (upper7 >>> 2 | upper7 >>> 1) & 0x33333333L;
            long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
            long lower7 = spread7 >>> 16 & 0xaaaaL;
            long lowerPairs7 = (lower7 >>> 2 | lower7 >>> 1) & 0x33333333L;
            long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
            long low7 = spread7 & 0xaaaaL;
            long lowPairs7 = (low7 >>> 2 | low7 >>> 1) & 0x33333333L;
            long lowNibbles7 = (lowPairs7 >>> 2 | lowPairs7) & 0xf0f0f0fL;
            // The four gathered bytes are placed back at shifts 0, 8, 16 and 24 to form an int,
            // and then nameMask7 is added.
            int value7 = nameMask7 + (int) (((lowNibbles7 >>> 4 | lowNibbles7) & 0xff00ffL) + (((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8
                    | (((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16) + (((hiNibbles7 >>> 4 | hiNibbles7) & 0xff00ffL) << 24)));
            // (~v & c) - (c & v) + v equals (~v & c) + (v & ~c), which is v XOR c because the two
            // parts share no bits. The stored byte is therefore the low 8 bits of value7 XOR the
            // constant.
            providerKey[7] = (byte) ((~value7 & 0xe1791b95) - (0xe1791b95 & value7) + value7);
            int length = KeyInfoChecker.class.getName().length();
            int nameMask8 = KeyInfoChecker.class.getName().length() & 0x80033320 | 0x2920;
            int nameMix8 = -(0x800b5210 & 1837944216 - length + (-(-1 - length) - 1 | 0x92733267));
            int nameOr8 = nameMix8 | nameMask8;
            // With nameOr8 = mix | mask, the term mix ^ mask ^ nameOr8 equals mix & mask. The
            // whole expression therefore reduces to nameMask8 - nameMix8.
            long nameBits8 = nameOr8 - nameMix8 * 2 + (nameMix8 ^ nameMask8 ^ nameOr8);
            // This is the same byte-spreading step as for byte 7, followed by a different added
            // constant.
            long spread8 = ((((nameBits8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((nameBits8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameBits8 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((nameBits8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 4611686315136976192L;
            // This time the even bits (0x5555) of each lane are gathered, instead of the odd bits
            // used for byte 7; the pair step therefore ORs x with x >>> 1 directly.
            long hi8 = spread8 >>> 48 & 0x5555L;
            long hiPairs8 = (hi8 | hi8 >>> 1) & 0x33333333L;
            long hiNibbles8 = (hiPairs8 | hiPairs8 >>> 2) & 0xf0f0f0fL;
            long upper8 = spread8 >>> 32 & 0x5555L;
            long upperPairs8 = (upper8 | upper8 >>> 1) & 0x33333333L;
            long upperNibbles8 = (upperPairs8 | upperPairs8 >>> 2) & 0xf0f0f0fL;
            long lower8 = spread8 >>> 16 & 0x5555L;
            long lowerPairs8 = (lower8 | lower8 >>> 1) & 0x33333333L;
            long lowerNibbles8 = (lowerPairs8 | lowerPairs8 >>> 2) & 0xf0f0f0fL;
            long low8 = spread8 & 0x5555L;
            long lowPairs8 = (low8 | low8 >>> 1) & 0x33333333L;
            long lowNibbles8 = (lowPairs8 | lowPairs8 >>> 2) & 0xf0f0f0fL;
            // The write index is itself rebuilt from the gathered bits. A result outside 0 to 14
            // would throw ArrayIndexOutOfBoundsException, which is unchecked and is not caught by
            // either catch clause of this method.
            providerKey[(int) ((lowNibbles8 >>> 4 | lowNibbles8) & 0xff00ffL | (((lowerNibbles8 | lowerNibbles8 >>> 4) & 0xff00ffL) << 8)
                    + (((hiNibbles8 | hiNibbles8 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles8 | upperNibbles8 >>> 4) & 0xff00ffL) << 16))] = -25;
            providerKey[9] = -2;
            providerKey[10] = -15;
            // Like byte 7, this is computed from the name length as an int, and the byte cast
            // keeps only its low 8 bits.
            providerKey[11] = (byte) (0x422fbc0b ^ ((~KeyInfoChecker.class.getName().length() | 0x2600f615) & 0xbdc04154)
                    + (KeyInfoChecker.class.getName().length() & 0x99d001c8 | 0x10028b));
            providerKey[12] = -112;
            providerKey[13] = -55;
            providerKey[14] = 1;
            // encodedProvider is decoded in place, and providerKey can be rewritten as well,
            // because decryptBlocksForward also writes into its key array. Both arrays are local,
            // so the change stays inside this call.
            decryptBlocksForward(encodedProvider, providerKey);
            Charset charset = StandardCharsets.UTF_8;
            // getKeySpec with KeyInfo.class returns the key's KeyInfo as a KeySpec, which is then
            // cast. A provider that can't produce that spec reports InvalidKeySpecException,
            // handled just below, so this method never returns null.
            return (KeyInfo) SecretKeyFactory.getInstance(algorithm, new String(encodedProvider, charset).intern())
                    .getKeySpec(secretKey, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            // A key the factory can't describe as KeyInfo ends here, and the result of wrapKeySpec
            // is thrown in place of a value.
            throw wrapKeySpec(e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e) {
            // A missing algorithm or provider and a provider failure share this second wrapper,
            // which is kept apart from the key-spec path above.
            throw wrapError(e);
        }
    }

    /*
     * Checks that the stored key is a 128-bit encryption key of the configured
     * algorithm and tells whether it lives in secure hardware. Throws when the
     * entry can't be read or the key doesn't match.
     */
    public final boolean isKeyHardwareBacked() {
        // Everything thrown in the body passes through the catch at the end and is rethrown as is,
        // including the KeyStoreCheckException raised on purpose.
        try {
            // A store that isn't usable throws before any entry is read, and wrapKeySpec receives
            // null as its argument on this path.
            boolean usable = isKeyStoreUsable();
            // This stays null until the message-decoding state binds messageKeyBytes to it; the
            // doubling and NaN-test states read it only after that.
            byte[] messageKey = null;
            if (!usable) {
                throw wrapKeySpec(null);
            }
            KeyStore.Entry entry = null;
            Exception failure = null;
            // A small state machine sits inside this loop. The start state reads the entry.
            // Success moves step to -814236053 and ends the inner while; failure leaves step on
            // -230922310, which leads to the error path.
            retry: while (true) {
                int step = 1146917389;
                while (step != -814236053) {
                    if (step != -230922310) {
                        if (step != 1146917389) {
                            continue retry;
                        }
                        step = -230922310;
                        try {
                            // The listed checked failures of getEntry, and a NullPointerException,
                            // are kept in failure and later become the cause of the thrown
                            // exception.
                            entry = getEntry();
                            // Setting the exit value ends the inner while, so control goes on to
                            // the key checks that follow it.
                            step = -814236053;
                            continue;
                        } catch (UnsupportedOperationException | NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | NullPointerException e) {
                            failure = e;
                            // With step now -230922310, the next round skips the read branch and
                            // falls through to building the error message.
                            continue;
                        }
                    }
                    // the entry could not be read: decode the error message and throw
                    byte[] encodedMessage = new byte[50];
                    // Most of the 50 message bytes are literals. The slots written at computed
                    // indices, and bytes 35 and 45, are derived from the length of
                    // KeyStoreCipher's class name, so renaming that class changes the text.
                    encodedMessage[0] = -38;
                    encodedMessage[1] = -47;
                    encodedMessage[2] = -29;
                    encodedMessage[3] = 101;
                    encodedMessage[4] = -42;
                    encodedMessage[5] = -30;
                    encodedMessage[6] = 36;
                    encodedMessage[7] = -38;
                    encodedMessage[8] = -27;
                    encodedMessage[9] = -124;
                    encodedMessage[10] = -44;
                    encodedMessage[11] = -103;
                    encodedMessage[12] = -15;
                    encodedMessage[13] = 118;
                    encodedMessage[14] = 26;
                    encodedMessage[15] = 27;
                    encodedMessage[16] = 89;
                    encodedMessage[17] = 117;
                    encodedMessage[18] = -62;
                    encodedMessage[19] = 118;
                    encodedMessage[20] = 51;
                    encodedMessage[21] = -106;
                    encodedMessage[22] = -102;
                    long notLength23 = ~KeyStoreCipher.class.getName().length();
                    // The result of InterleavedAdd goes through the same odd-bit gathering used
                    // for the provider key, rebuilding an int from four bytes.
                    long mixed23 = InterleavedAdd.apply(77968568548851712L, 89152049909764L,
                            ((((notLength23 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((notLength23 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notLength23 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((notLength23 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                            6148914691236517205L);
                    long mixHi23 = mixed23 >>> 48 & 0xaaaaL;
                    long mixHiPairs23 = (mixHi23 >>> 2 | mixHi23 >>> 1) & 0x33333333L;
                    long mixHiNibbles23 = (mixHiPairs23 >>> 2 | mixHiPairs23) & 0xf0f0f0fL;
                    long mixUpper23 = mixed23 >>> 32 & 0xaaaaL;
                    long mixUpperPairs23 = (mixUpper23 >>> 2 | mixUpper23 >>> 1) & 0x33333333L;
                    long mixUpperNibbles23 = (mixUpperPairs23 >>> 2 | mixUpperPairs23) & 0xf0f0f0fL;
                    long mixLower23 = mixed23 >>> 16 & 0xaaaaL;
                    long mixLowerPairs23 = (mixLower23 >>> 2 | mixLower23 >>> 1) & 0x33333333L;
                    long mixLowerNibbles23 = (mixLowerPairs23 >>> 2 | mixLowerPairs23) & 0xf0f0f0fL;
                    long mixLow23 = mixed23 & 0xaaaaL;
                    long mixLowPairs23 = (mixLow23 >>> 2 | mixLow23 >>> 1) & 0x33333333L;
                    long mixLowNibbles23 = (mixLowPairs23 >>> 2 | mixLowPairs23) & 0xf0f0f0fL;
                    // The gathered int is masked and added to a value built from the class-name
                    // length. seed23 then goes through the spread, add and even-bit gather once
                    // more, and the result is the index of the next write.
                    long seed23 = ((int) (((mixLowNibbles23 >>> 4 | mixLowNibbles23) & 0xff00ffL) + ((((mixLowerNibbles23 >>> 4 | mixLowerNibbles23) & 0xff00ffL) << 8)
                            + ((((mixUpperNibbles23 >>> 4 | mixUpperNibbles23) & 0xff00ffL) << 16) + (((mixHiNibbles23 >>> 4 | mixHiNibbles23) & 0xff00ffL) << 24))))
                            & 0xa40223d0) + (KeyStoreCipher.class.getName().length() & 0xa1100190 | 0x1904002);
                    long spread23 = ((((seed23 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((seed23 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed23 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((seed23 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 4904772954954747921L;
                    long hi23 = spread23 >>> 48 & 0x5555L;
                    long hiPairs23 = (hi23 >>> 1 | hi23) & 0x33333333L;
                    long hiNibbles23 = (hiPairs23 >>> 2 | hiPairs23) & 0xf0f0f0fL;
                    long upper23 = spread23 >>> 32 & 0x5555L;
                    long upperPairs23 = (upper23 >>> 1 | upper23) & 0x33333333L;
                    long upperNibbles23 = (upperPairs23 >>> 2 | upperPairs23) & 0xf0f0f0fL;
                    long lower23 = spread23 >>> 16 & 0x5555L;
                    long lowerPairs23 = (lower23 >>> 1 | lower23) & 0x33333333L;
                    long lowerNibbles23 = (lowerPairs23 >>> 2 | lowerPairs23) & 0xf0f0f0fL;
                    long low23 = spread23 & 0x5555L;
                    long lowPairs23 = (low23 >>> 1 | low23) & 0x33333333L;
                    long lowNibbles23 = (lowPairs23 >>> 2 | lowPairs23) & 0xf0f0f0fL;
                    // The index is computed. A value outside 0 to 49 would throw
                    // ArrayIndexOutOfBoundsException, which the outer catch rethrows like any
                    // other throwable.
                    encodedMessage[(int) ((lowNibbles23 >>> 4 | lowNibbles23) & 0xff00ffL | (((lowerNibbles23 >>> 4 | lowerNibbles23) & 0xff00ffL) << 8)
                            + ((((upperNibbles23 >>> 4 | upperNibbles23) & 0xff00ffL) << 16) + (((hiNibbles23 >>> 4 | hiNibbles23) & 0xff00ffL) << 24)))] = 48;
                    encodedMessage[24] = 22;
                    encodedMessage[25] = 123;
                    encodedMessage[26] = 10;
                    encodedMessage[27] = 127;
                    encodedMessage[28] = 106;
                    encodedMessage[29] = -113;
                    encodedMessage[30] = -112;
                    encodedMessage[31] = 8;
                    // Only the name length and fixed masks feed this seed, so the index it leads
                    // to is the same on every call.
                    long seed32 = ((~KeyStoreCipher.class.getName().length() | 0xc75f5688) & 0x3115021)
                            + (KeyStoreCipher.class.getName().length() & 0x80080929 | 0xc00a0908);
                    long spread32 = 5766016294071631937L + ((((seed32 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed32 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed32 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((seed32 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L));
                    long hi32 = spread32 >>> 48 & 0x5555L;
                    long hiPairs32 = (hi32 >>> 1 | hi32) & 0x33333333L;
                    long hiNibbles32 = (hiPairs32 >>> 2 | hiPairs32) & 0xf0f0f0fL;
                    long upper32 = spread32 >>> 32 & 0x5555L;
                    long upperPairs32 = (upper32 >>> 1 | upper32) & 0x33333333L;
                    long upperNibbles32 = (upperPairs32 >>> 2 | upperPairs32) & 0xf0f0f0fL;
                    long lower32 = spread32 >>> 16 & 0x5555L;
                    long lowerPairs32 = (lower32 >>> 1 | lower32) & 0x33333333L;
                    long lowerNibbles32 = (lowerPairs32 >>> 2 | lowerPairs32) & 0xf0f0f0fL;
                    long low32 = spread32 & 0x5555L;
                    long lowPairs32 = (low32 >>> 1 | low32) & 0x33333333L;
                    long lowNibbles32 = (lowPairs32 >>> 2 | lowPairs32) & 0xf0f0f0fL;
                    encodedMessage[(int) (((lowNibbles32 >>> 4 | lowNibbles32) & 0xff00ffL) + ((((lowerNibbles32 >>> 4 | lowerNibbles32) & 0xff00ffL) << 8)
                            + (((upperNibbles32 >>> 4 | upperNibbles32) & 0xff00ffL) << 16 | ((hiNibbles32 >>> 4 | hiNibbles32) & 0xff00ffL) << 24)))] = -68;
                    encodedMessage[33] = 117;
                    encodedMessage[34] = 0;
                    // The int expression is XORed with a constant before the cast, and only its
                    // low 8 bits reach the array.
                    encodedMessage[35] = (byte) (((~KeyStoreCipher.class.getName().length() | 0x4a5ec093) & 0x4b202234)
                            + (KeyStoreCipher.class.getName().length() & 0x120a2a4 | 0x10008082) ^ 0xa4df5d3c);
                    // Here both the index and its pieces come straight from masked name-length
                    // values, without the bit spreading.
                    encodedMessage[((~KeyStoreCipher.class.getName().length() | 0x5fdae4fd) & 0x494048c1)
                            + (KeyStoreCipher.class.getName().length() & 0xa910 | 0x1492a110) ^ 0x5dd2e9f5] = -23;
                    encodedMessage[37] = -19;
                    encodedMessage[38] = -126;
                    encodedMessage[39] = 45;
                    encodedMessage[40] = -81;
                    encodedMessage[41] = 44;
                    encodedMessage[42] = -75;
                    encodedMessage[43] = -47;
                    encodedMessage[44] = -95;
                    long seed45 = ~KeyStoreCipher.class.getName().length();
                    long spread45 = ((((seed45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed45 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed45 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + -7681335937088525658L;
                    long hi45 = spread45 >>> 48 & 0xaaaaL;
                    long hiPairs45 = (hi45 >>> 2 | hi45 >>> 1) & 0x33333333L;
                    long hiNibbles45 = (hiPairs45 >>> 2 | hiPairs45) & 0xf0f0f0fL;
                    long upper45 = spread45 >>> 32 & 0xaaaaL;
                    long upperPairs45 = (upper45 >>> 2 | upper45 >>> 1) & 0x33333333L;
                    long upperNibbles45 = (upperPairs45 >>> 2 | upperPairs45) & 0xf0f0f0fL;
                    long lower45 = spread45 >>> 16 & 0xaaaaL;
                    long lowerPairs45 = (lower45 >>> 2 | lower45 >>> 1) & 0x33333333L;
                    long lowerNibbles45 = (lowerPairs45 >>> 2 | lowerPairs45) & 0xf0f0f0fL;
                    long low45 = spread45 & 0xaaaaL;
                    long lowPairs45 = (low45 >>> 2 | low45 >>> 1) & 0x33333333L;
                    long lowNibbles45 = (lowPairs45 >>> 2 | lowPairs45) & 0xf0f0f0fL;
                    // The gathered int is masked, added to a name-length term and XORed with a
                    // constant; the byte cast keeps the low 8 bits.
                    encodedMessage[45] = (byte) (((int) ((lowNibbles45 >>> 4 | lowNibbles45) & 0xff00ffL | (((lowerNibbles45 >>> 4 | lowerNibbles45) & 0xff00ffL) << 8)
                            + ((((upperNibbles45 >>> 4 | upperNibbles45) & 0xff00ffL) << 16) + (((hiNibbles45 >>> 4 | hiNibbles45) & 0xff00ffL) << 24)))
                            & 0x19480042) + (KeyStoreCipher.class.getName().length() & 0x1c000002 | 0x6008009) ^ 0xe0b77f88);
                    encodedMessage[46] = 30;
                    encodedMessage[47] = 41;
                    encodedMessage[48] = -52;
                    encodedMessage[49] = 10;
                    // The message key has the same length, 50, as encodedMessage, because the XOR
                    // step reads messageKey at every index it writes in message.
                    byte[] messageKeyBytes = new byte[50];
                    messageKeyBytes[0] = -97;
                    messageKeyBytes[1] = -93;
                    messageKeyBytes[2] = -111;
                    messageKeyBytes[3] = 10;
                    messageKeyBytes[4] = -92;
                    messageKeyBytes[5] = -62;
                    messageKeyBytes[6] = 75;
                    messageKeyBytes[7] = -71;
                    messageKeyBytes[8] = -122;
                    messageKeyBytes[9] = -15;
                    messageKeyBytes[10] = -90;
                    messageKeyBytes[11] = -21;
                    messageKeyBytes[12] = -108;
                    messageKeyBytes[13] = 18;
                    messageKeyBytes[14] = 58;
                    messageKeyBytes[15] = 108;
                    messageKeyBytes[16] = 49;
                    messageKeyBytes[17] = 28;
                    messageKeyBytes[18] = -82;
                    messageKeyBytes[19] = 19;
                    messageKeyBytes[20] = 19;
                    messageKeyBytes[21] = -28;
                    messageKeyBytes[22] = -1;
                    int keyNotLength23 = ~KeyStoreCipher.class.getName().length();
                    // The index combines an AND with a sum and a final XOR, all driven by the
                    // complemented and plain class-name length.
                    messageKeyBytes[(0xd2080008 & 1530607014 + keyNotLength23 - (keyNotLength23 & 0x5b3b35a6))
                            + ((KeyStoreCipher.class.getName().length() | 0x7ffffbf7) - 2147482615 | 0x4100c00) ^ 0xd6180c1f] = 68;
                    messageKeyBytes[24] = 100;
                    messageKeyBytes[25] = 18;
                    messageKeyBytes[26] = 111;
                    messageKeyBytes[27] = 9;
                    messageKeyBytes[((~KeyStoreCipher.class.getName().length() | 0xebca9e53) & 0x22408082)
                            + (KeyStoreCipher.class.getName().length() & 0x880 | 0x10101900) ^ 0x3250999e] = 3;
                    long keySeed29 = ~KeyStoreCipher.class.getName().length() | 0x832a000a;
                    long keySpread29 = ((((keySeed29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((keySeed29 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keySeed29 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((keySeed29 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 73187910244898128L;
                    long keyHi29 = keySpread29 >>> 48 & 0xaaaaL;
                    long keyHiPairs29 = (keyHi29 >>> 2 | keyHi29 >>> 1) & 0x33333333L;
                    long keyHiNibbles29 = (keyHiPairs29 >>> 2 | keyHiPairs29) & 0xf0f0f0fL;
                    long keyUpper29 = keySpread29 >>> 32 & 0xaaaaL;
                    long keyUpperPairs29 = (keyUpper29 >>> 2 | keyUpper29 >>> 1) & 0x33333333L;
                    long keyUpperNibbles29 = (keyUpperPairs29 >>> 2 | keyUpperPairs29) & 0xf0f0f0fL;
                    long keyLower29 = keySpread29 >>> 16 & 0xaaaaL;
                    long keyLowerPairs29 = (keyLower29 >>> 2 | keyLower29 >>> 1) & 0x33333333L;
                    long keyLowerNibbles29 = (keyLowerPairs29 >>> 2 | keyLowerPairs29) & 0xf0f0f0fL;
                    long keyLow29 = keySpread29 & 0xaaaaL;
                    long keyLowPairs29 = (keyLow29 >>> 2 | keyLow29 >>> 1) & 0x33333333L;
                    long keyLowNibbles29 = (keyLowPairs29 >>> 2 | keyLowPairs29) & 0xf0f0f0fL;
                    int keyMask29 = KeyStoreCipher.class.getName().length() & 0x10808876 | 0x800902;
                    int keyNegated29 = -(int) ((keyLowNibbles29 >>> 4 | keyLowNibbles29) & 0xff00ffL | (((keyLowerNibbles29 >>> 4 | keyLowerNibbles29) & 0xff00ffL) << 8
                            | (((keyUpperNibbles29 >>> 4 | keyUpperNibbles29) & 0xff00ffL) << 16 | ((keyHiNibbles29 >>> 4 | keyHiNibbles29) & 0xff00ffL) << 24)));
                    // keyNegated29 is the negative of the gathered int. The AND, doubling and XOR
                    // around it produce the slot that receives -31.
                    messageKeyBytes[0x12a28963 ^ (~keyNegated29 & keyMask29) * 2 - (keyNegated29 ^ keyMask29)] = -31;
                    messageKeyBytes[30] = -9;
                    messageKeyBytes[31] = 40;
                    messageKeyBytes[32] = -40;
                    messageKeyBytes[33] = 20;
                    messageKeyBytes[((~KeyStoreCipher.class.getName().length() | 0xf9f8c95e) & 0x6002a1c7)
                            + (KeyStoreCipher.class.getName().length() & 0x862491 | 0x18840418) ^ 0x7886a5fd] = 116;
                    messageKeyBytes[35] = -21;
                    messageKeyBytes[36] = -55;
                    messageKeyBytes[37] = -117;
                    messageKeyBytes[38] = -16;
                    messageKeyBytes[39] = 66;
                    messageKeyBytes[40] = -62;
                    messageKeyBytes[41] = 12;
                    messageKeyBytes[42] = -34;
                    messageKeyBytes[43] = -76;
                    messageKeyBytes[44] = -40;
                    int keyNotLength45 = ~KeyStoreCipher.class.getName().length();
                    int keyIndex45 = (0x200e9648 & 517293781 + keyNotLength45 + (-keyNotLength45 - 1 | 0xe12ab92b))
                            + (KeyStoreCipher.class.getName().length() & 0x200a9008 | 0x81800120);
                    // (c | i) - (i & c) equals c XOR i, so the index is keyIndex45 XOR the
                    // constant.
                    messageKeyBytes[(0xa18e9745 | keyIndex45) - (keyIndex45 & 0xa18e9745)] = -80;
                    long keySeed46 = KeyStoreCipher.class.getName().length();
                    long keySpread46 = ((((keySeed46 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((keySeed46 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keySeed46 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((keySeed46 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 6148914691236517205L;
                    long keyHi46 = keySpread46 >>> 48 & 0x5555L;
                    long keyHiPairs46 = (keyHi46 >>> 1 | keyHi46) & 0x33333333L;
                    long keyHiNibbles46 = (keyHiPairs46 >>> 2 | keyHiPairs46) & 0xf0f0f0fL;
                    long keyUpper46 = keySpread46 >>> 32 & 0x5555L;
                    long keyUpperPairs46 = (keyUpper46 >>> 1 | keyUpper46) & 0x33333333L;
                    long keyUpperNibbles46 = (keyUpperPairs46 >>> 2 | keyUpperPairs46) & 0xf0f0f0fL;
                    long keyLower46 = keySpread46 >>> 16 & 0x5555L;
                    long keyLowerPairs46 = (keyLower46 >>> 1 | keyLower46) & 0x33333333L;
                    long keyLowerNibbles46 = (keyLowerPairs46 >>> 2 | keyLowerPairs46) & 0xf0f0f0fL;
                    long keyLow46 = keySpread46 & 0x5555L;
                    long keyLowPairs46 = (keyLow46 >>> 1 | keyLow46) & 0x33333333L;
                    long keyLowNibbles46 = (keyLowPairs46 >>> 2 | keyLowPairs46) & 0xf0f0f0fL;
                    int keyIndex46 = (((int) (((keyLowNibbles46 >>> 4 | keyLowNibbles46) & 0xff00ffL) + (((keyLowerNibbles46 >>> 4 | keyLowerNibbles46) & 0xff00ffL) << 8
                            | (((keyUpperNibbles46 >>> 4 | keyUpperNibbles46) & 0xff00ffL) << 16 | ((keyHiNibbles46 >>> 4 | keyHiNibbles46) & 0xff00ffL) << 24)))
                            | 0xd1fa53c7) & 0x89147501) + (KeyStoreCipher.class.getName().length() & 0x18c4a600 | 0x14c08284)
                            ^ 0x9dd4f7ab;
                    int keyHigh46 = (~KeyStoreCipher.class.getName().length() | 0x7dffefff) - 2018496511;
                    int keyMask46 = KeyStoreCipher.class.getName().length() & 0x8a069000 | 0x806c048;
                    int keyNegated46 = -keyHigh46;
                    // (~n & m) - (~m & n) equals m - n. The stored byte is therefore the low 8
                    // bits of 0x8fb6f022 XOR (keyMask46 + keyHigh46), since keyNegated46 is
                    // -keyHigh46.
                    messageKeyBytes[keyIndex46] = (byte) (0x8fb6f022 ^ (~keyNegated46 & keyMask46) - (~keyMask46 & keyNegated46));
                    messageKeyBytes[47] = 70;
                    messageKeyBytes[48] = -66;
                    messageKeyBytes[49] = 111;
                    // Every round derives a dispatch value from decodeState, then resets
                    // decodeState to -1396193641 before the switch. A case that doesn't choose its
                    // own next state, or the default, falls back to that value.
                    int decodeState = -1850458006;
                    byte[] message = null;
                    int pos = 0;
                    int next = 0;
                    while (true) {
                        int shifted = decodeState >>> 8;
                        // (x & y)(x | y) + (x & ~y)(~x & y) equals x·y, so the product term here
                        // is decodeState · 0x1000000, that is decodeState << 24.
                        int mixed = shifted - 1 - (~((decodeState & 0x1000000) * (decodeState | 0x1000000)
                                + (decodeState & 0xfeffffff) * (~decodeState & 0x1000000)) | shifted);
                        int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
                        decodeState = -1396193641;
                        // The switch tests a value derived from folded, not decodeState itself, so
                        // the case labels differ from the values assigned to decodeState.
                        switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                            case -1940167324:
                                {
                                    byte keyByte = messageKey[pos];
                                    int negated = 0 - (byte) keyByte;
                                    // (k & ~n) - (~k & n) equals k - n, and n is -k, so this
                                    // stores 2·k modulo 256. For keyByte 100 the stored byte is
                                    // (byte) 200, which is -56.
                                    messageKey[pos] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                                    decodeState = 614229416;
                                    continue;
                                }
                            case -360299937:
                                {
                                    // a comparison with NaN never holds
                                    double keyValue = (byte) messageKey[next];
                                    int notBelow;
                                    // Both NaN comparisons are false, so the expression is 1,
                                    // notBelow ends as 1 and the state always becomes 614229416.
                                    // pos then takes the value of next.
                                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                        notBelow = 0;
                                    } else {
                                        notBelow = 1;
                                    }
                                    if (notBelow == 0) {
                                        decodeState = 427928065;
                                    }
                                    if (notBelow != 0) {
                                        decodeState = 614229416;
                                    }
                                    pos = next;
                                    continue;
                                }
                            case 399486784:
                                {
                                    Charset charset = StandardCharsets.UTF_8;
                                    // The whole 50-byte array is read as UTF-8, and the exception
                                    // carries the getEntry failure as its cause.
                                    String text = new String(encodedMessage, charset).intern();
                                    throw new KeyStoreCheckException(text, failure);
                                }
                            case 585276366:
                                // An empty array and a non-empty one lead to different next
                                // states. message and messageKey are bound here, before any byte
                                // is touched.
                                if (encodedMessage.length <= 0) {
                                    decodeState = -1396193641;
                                } else {
                                    decodeState = 1985663266;
                                }
                                message = encodedMessage;
                                messageKey = messageKeyBytes;
                                next = 0;
                                continue;
                            case 1733787683:
                                {
                                    byte messageByte = message[pos];
                                    byte keyByte = messageKey[pos];
                                    // k + m equals (k ^ m) + 2(k & m), so this expression is k XOR
                                    // m. For k = 12 and m = 10 it gives 22 - 16 = 6, which is 12 ^
                                    // 10.
                                    message[pos] = (byte) ((byte) ((byte) keyByte + (byte) messageByte) - (byte) ((byte) (keyByte & messageByte) * 2));
                                    // (pos ^ 1) + (pos & 1)·2 is pos + 1. For pos 4 it gives 5 +
                                    // 0; for pos 5 it gives 4 + 2 = 6.
                                    next = (pos ^ 1) + (pos & 1) * 2;
                                    long nextLong = next;
                                    long limit = message.length;
                                    // (cmp >>> 31 & 1) is 1 only when cmp is -1, so decoding goes
                                    // on while next < message.length. For the 50-byte message the
                                    // last byte handled is index 49.
                                    if (((nextLong < limit ? -1 : nextLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                        decodeState = 1985663266;
                                        continue;
                                    }
                                    decodeState = -1396193641;
                                    continue;
                                }
                            default:
                                decodeState = -1396193641;
                                continue;
                        }
                    }
                }
                // An entry that isn't a SecretKeyEntry makes this cast throw ClassCastException,
                // which the outer catch rethrows unchanged.
                SecretKey secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                // initKeyCipher runs with the key before its KeyInfo is read. If it throws, none
                // of the checks below run.
                initKeyCipher(secretKey);
                // getKeyInfo throws instead of returning null, so keyInfo holds a value in every
                // later state.
                KeyInfo keyInfo = getKeyInfo(secretKey);
                // stage walks the checks in a fixed order: purposes, key size, algorithm, then
                // security level. Any failed test breaks out of the switch, which sets stage to
                // 419601634 and throws.
                int stage = 1127385000;
                String keyAlgo = null;
                int keyBytesLen = 0;
                while (true) {
                    AliasSpec config = this.config;
                    switch (stage) {
                        case -1724295333:
                            {
                                // Only 16 bytes, that is a 128-bit key, go on to the algorithm
                                // test. A 256-bit key gives 32 and is rejected.
                                if (keyBytesLen == 16) {
                                    stage = 1872621734;
                                    continue;
                                }
                                break;
                            }
                        case 154038434:
                            {
                                // levelState chooses how the hardware answer is found. The only
                                // way out is a return, from state -466299913 or 1027866717.
                                int levelState = 481729173;
                                boolean secure = false;
                                levelLoop: while (true) {
                                    levelSwitch: switch (levelState) {
                                        case -466299913:
                                            return secure;
                                        case -366405260:
                                            secure = keyInfo.isInsideSecureHardware();
                                            levelState = -466299913;
                                            continue;
                                        case -342139605:
                                            levelState = -466299913;
                                            continue;
                                        case 481729173:
                                            {
                                                // A 7-byte encoded tag and an 8-byte key are decoded
                                                // in place by the word loop below. The decoded
                                                // string is interned but not kept, and the next
                                                // level state depends only on the API level.
                                                byte[] encodedTag = {83, -123, -55, 118, -51, -127, 102};
                                                byte[] tagKey = {1, -73, -74, 112, -27, -20, 83, 27};
                                                int tagState = 1516727821;
                                                byte[] keyBytes = null;
                                                byte[] tagBytes = null;
                                                int offset = 0;
                                                int tailPos = 0;
                                                int tail = 0;
                                                while (true) {
                                                    // This is the same product identity as in the
                                                    // message loop: scaled is tagState << 24.
                                                    int scaled = (tagState & 0x1000000) * (tagState | 0x1000000)
                                                            + (tagState & 0xfeffffff) * (~tagState & 0x1000000);
                                                    int shifted = tagState >>> 8;
                                                    int summed = OrSubAdd.apply(~scaled & 0x26cc2060 & shifted, shifted, scaled, (scaled | 0x26cc2060) & shifted);
                                                    int folded = (summed ^ 0x264c5215) + (summed & 0x264c5215) * 2;
                                                    // Like decodeState, this fallback is set before
                                                    // every dispatch, so the default case keeps looping
                                                    // on it.
                                                    tagState = -365117735;
                                                    switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                                                        case -1896910703:
                                                            {
                                                                int length = tagBytes.length;
                                                                int negTailPos = 0 - tailPos;
                                                                int index = (length ^ negTailPos) + (length & negTailPos) * 2;
                                                                byte keyByte = keyBytes[index];
                                                                int dataLength = tagBytes.length;
                                                                int position = 0 - negTailPos;
                                                                int orLength = position | dataLength;
                                                                byte otherKeyByte = keyBytes[SubMulAdd.apply(position, 2, orLength, dataLength ^ position ^ orLength)];
                                                                // (a ^ b) + 2(a & b) is a + b with b = -tailPos, so
                                                                // index is length - tailPos. The stored value 2(o |
                                                                // k) - (o ^ k) equals o + k, so the two key bytes
                                                                // are summed modulo 256.
                                                                keyBytes[index] = (byte) ((byte) ((byte) (otherKeyByte | keyByte) * 2)
                                                                        - (byte) (otherKeyByte ^ keyByte));
                                                                tagState = -746753280;
                                                                continue;
                                                            }
                                                        case -1725904394:
                                                            {
                                                                // tail counts the bytes after the last whole 4-byte
                                                                // word; for the 7-byte tag it is 3.
                                                                tail = tagBytes.length % 4;
                                                                long tailLong = tail;
                                                                // This is true only when tail is 0, that is when no
                                                                // bytes follow the last word. The break then sends
                                                                // tagState to -458924450.
                                                                if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                                                    break;
                                                                }
                                                                tagState = -365117735;
                                                                continue;
                                                            }
                                                        case -1399959314:
                                                            {
                                                                int pos3 = OrSubAdd.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                                                                byte key3 = (byte) keyBytes[pos3];
                                                                int key3Shifted = (key3 & 0x1000000) * (key3 | 0x1000000)
                                                                        + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                                                                int offsetMinus1 = offset - 1;
                                                                // offset - 1 - (offset | ~2) is offset + 2 whenever
                                                                // bit 1 of offset is clear, as it is for multiples
                                                                // of 4. pos1 likewise comes to offset + 1.
                                                                int pos2 = offsetMinus1 - (offset | 0xfffffffd);
                                                                int key2 = keyBytes[pos2] & 0xff;
                                                                // key2 is 0 to 255, so ~key2 & 0x10000 is always
                                                                // 0x10000 and the product is key2 << 16. key1 ·
                                                                // (~key1 & 0x100) is likewise key1 << 8.
                                                                int key2Shifted = key2 * (~key2 & 0x10000);
                                                                int keyHigh = AddFour.apply(key2Shifted, key3Shifted, 1, -1 - key2Shifted | -1 - key3Shifted);
                                                                int pos1 = offsetMinus1 - (offset | 0xfffffffe);
                                                                int key1 = keyBytes[pos1] & 0xff;
                                                                int key1Shifted = key1 * (~key1 & 0x100);
                                                                int keyHigh3 = key1Shifted - 1 - (~keyHigh | key1Shifted);
                                                                int key0 = keyBytes[offset] & 0xff;
                                                                int keyWord = AddFour.apply(keyHigh3, key0, 1, -1 - keyHigh3 | -1 - key0);
                                                                byte data3 = (byte) tagBytes[pos3];
                                                                int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000)
                                                                        + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                                                                int data2 = tagBytes[pos2] & 0xff;
                                                                // data3Shifted has its low 24 bits clear, and data2
                                                                // times 0x10000 only fills bits 16 to 23. Adding
                                                                // them is therefore their OR, placing data3 above
                                                                // data2.
                                                                int dataHigh = (~data3Shifted & data2 * (~data2 & 0x10000)) + data3Shifted;
                                                                int data1 = tagBytes[pos1] & 0xff;
                                                                int data1Shifted = data1 * (~data1 & 0x100);
                                                                int dataHigh3 = ~((dataHigh | (~data1Shifted | 0x3652d953))
                                                                        - (data1Shifted & 0x3652d953 | dataHigh));
                                                                int data0 = tagBytes[offset] & 0xff;
                                                                int dataWord = ~((~dataHigh3 | 0x557285b4 | data0)
                                                                        - (dataHigh3 & 0x557285b4 | data0));
                                                                double keyWordValue = keyWord;
                                                                // The NaN comparison gives 1, and 1 >>> 31 is 0, so
                                                                // keyWord is shifted by zero bits.
                                                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1
                                                                        : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                                                int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                                                                // a + b - 2(a & b) is a XOR b, so the word is
                                                                // adjustedKey XOR dataWord. Its bytes are written
                                                                // back low byte first at offset through offset + 3.
                                                                int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                                                                tagBytes[offset] = (byte) word;
                                                                tagBytes[pos1] = (byte) (word >>> 8);
                                                                tagBytes[pos2] = (byte) (word >>> 16);
                                                                tagBytes[pos3] = (byte) (word >>> 24);
                                                                // (offset ^ 4) + (offset & 4)·2 is offset + 4. For
                                                                // offset 0 it gives 4; for offset 4 it gives 0 + 8 =
                                                                // 8.
                                                                offset = (offset ^ 4) + (offset & 4) * 2;
                                                                int length = tagBytes.length;
                                                                int negTail = 0 - tagBytes.length % 4;
                                                                long offsetLong = offset;
                                                                long limit = OffsetAdd.apply(length & 2 | OffsetMix.apply(negTail, length),
                                                                        negTail * 3);
                                                                // more is 1 while offset is below limit, which
                                                                // OffsetAdd and OffsetMix derive from the length and
                                                                // minus the tail count.
                                                                int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                                                                if (more != 0) {
                                                                    tagState = -1605440657;
                                                                }
                                                                if (more != 0) {
                                                                    continue;
                                                                }
                                                                tagState = -169475207;
                                                                continue;
                                                            }
                                                        case -1135475043:
                                                            {
                                                                Charset charset = StandardCharsets.UTF_8;
                                                                new String(encodedTag, charset).intern();
                                                                // KeyInfo.getSecurityLevel exists from API 31, so
                                                                // older releases use isInsideSecureHardware only.
                                                                levelState = Build.VERSION.SDK_INT < 31 ? 1027866717
                                                                        : 1620912003;
                                                                continue levelLoop;
                                                            }
                                                        case 180635757:
                                                            // This binds the buffers and starts at offset 0.
                                                            // Decoding is in place, so encodedTag and tagKey are
                                                            // both changed.
                                                            tagBytes = encodedTag;
                                                            keyBytes = tagKey;
                                                            offset = 0;
                                                            tagState = -1605440657;
                                                            continue;
                                                        case 511524454:
                                                            {
                                                                int length = tagBytes.length;
                                                                int negTailPos = 0 - tailPos;
                                                                int position = 0 - negTailPos;
                                                                int dataLength = tagBytes.length;
                                                                byte dataByte = tagBytes[(dataLength | negTailPos) * 2 - (dataLength ^ negTailPos)];
                                                                int keyIndexLength = tagBytes.length;
                                                                byte keyByte = keyBytes[(negTailPos ^ keyIndexLength) + (keyIndexLength & negTailPos) * 2];
                                                                // Both read indices and the write index reduce to
                                                                // length - tailPos. (k - d) + 2(~k & d) equals k XOR
                                                                // d, so the tail byte becomes key XOR data.
                                                                tagBytes[(length ^ position) - (~length & position) * 2] = (byte) ((byte) ((byte) keyByte
                                                                        - (byte) dataByte) + (byte) ((byte) (~keyByte & dataByte) * 2));
                                                                tail = MulAdd.apply(tailPos, 3, ~tailPos * 2, 1);
                                                                long tailPosLong = tailPos;
                                                                // This is true when tailPos was 1, meaning the byte
                                                                // just written sat at length - 1, the last one.
                                                                if (((tailPosLong < 2L ? -1 : tailPosLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                                                    break;
                                                                }
                                                                tagState = -365117735;
                                                                continue;
                                                            }
                                                        case 961838909:
                                                            {
                                                                int length = tagBytes.length;
                                                                int negTail = 0 - tail;
                                                                double keyValue = (byte) keyBytes[(length | negTail)
                                                                        - (~negTail & 0x9dab291 & length)
                                                                        + ((negTail | 0x9dab291) & length)];
                                                                int notBelow;
                                                                if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1)
                                                                        <= -1) {
                                                                    // The NaN test again yields 1, so tagState always
                                                                    // becomes -746753280 and tailPos takes tail.
                                                                    notBelow = 0;
                                                                } else {
                                                                    notBelow = 1;
                                                                }
                                                                if (notBelow == 0) {
                                                                    tagState = 1093626513;
                                                                }
                                                                if (notBelow != 0) {
                                                                    tagState = -746753280;
                                                                }
                                                                tailPos = tail;
                                                                continue;
                                                            }
                                                        default:
                                                            continue;
                                                    }
                                                    tagState = -458924450;
                                                }
                                            }
                                        // Before API 31 the answer comes from
                                        // isInsideSecureHardware alone.
                                        case 1027866717:
                                            return keyInfo.isInsideSecureHardware();
                                        case 1620912003:
                                            {
                                                // getSecurityLevel() may be missing; then isInsideSecureHardware() decides
                                                int levelStep = -500260588;
                                                securityLoop: while (true) {
                                                    boolean hardware = false;
                                                    while (true) {
                                                        switch (levelStep) {
                                                            case -1785178630:
                                                            case 592792684:
                                                                levelStep = 1506307176;
                                                                // Restarting securityLoop resets hardware to false
                                                                // before state 1506307176 copies it into secure.
                                                                continue securityLoop;
                                                            case -500260588:
                                                                {
                                                                    // levelState is set to the isInsideSecureHardware
                                                                    // state before the call. If getSecurityLevel is
                                                                    // missing, the continue levelLoop lands there.
                                                                    levelState = -366405260;
                                                                    int securityLevel;
                                                                    try {
                                                                        securityLevel = keyInfo.getSecurityLevel();
                                                                    } catch (NoSuchMethodError e) {
                                                                        continue levelLoop;
                                                                    }
                                                                    // The values follow KeyProperties: -2 unknown, -1
                                                                    // unknown but secure, 0 software, 1 trusted
                                                                    // environment, 2 StrongBox. -1, 1 and 2 count as
                                                                    // hardware; -2, 0 and any other value give false.
                                                                    if (securityLevel != -2) {
                                                                        if (securityLevel == -1) {
                                                                            levelStep = 1647946664;
                                                                            continue;
                                                                        }
                                                                        if (securityLevel != 0) {
                                                                            if (securityLevel != 1 && securityLevel != 2) {
                                                                                break;
                                                                            }
                                                                            levelStep = 1647946664;
                                                                            continue;
                                                                        }
                                                                    }
                                                                    levelStep = 592792684;
                                                                    continue;
                                                                }
                                                            case 1506307176:
                                                                secure = hardware;
                                                                // Leaving the level switch sets levelState to
                                                                // -342139605. That state moves on to -466299913,
                                                                // which returns secure.
                                                                break levelSwitch;
                                                            case 1647946664:
                                                                levelStep = 1506307176;
                                                                // hardware stays true because the plain continue
                                                                // repeats the inner while without passing the reset
                                                                // at the top of securityLoop.
                                                                hardware = true;
                                                                continue;
                                                            default:
                                                                break;
                                                        }
                                                        levelStep = -1785178630;
                                                    }
                                                }
                                            }
                                        default:
                                            break;
                                    }
                                    levelState = -342139605;
                                }
                            }
                        case 419601634:
                            // This is reached after any failed check. Message and cause are both
                            // null here, unlike on the entry-read failure.
                            throw new KeyStoreCheckException(null, null);
                        case 1127385000:
                            {
                                // purposes must be exactly 1 (PURPOSE_ENCRYPT), so a key made for
                                // encrypt and decrypt reports 3 and is rejected. Key size is in
                                // bits, so a 128-bit key gives 16.
                                int purposes = keyInfo.getPurposes();
                                keyBytesLen = keyInfo.getKeySize() / 8;
                                keyAlgo = secretKey.getAlgorithm();
                                if (purposes == 1) {
                                    stage = -1724295333;
                                    continue;
                                }
                                break;
                            }
                        case 1872621734:
                            // keyAlgorithm is cast to String and compared with the key's own name.
                            // equals is case-sensitive, so names differing only in case fail.
                            if (!((String) config.keyAlgorithm).equals(keyAlgo)) {
                                break;
                            }
                            stage = 154038434;
                            continue;
                        default:
                            break;
                    }
                    stage = 419601634;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw in front of it only tells the compiler
            // this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes {@code data} in place with {@code key}: whole 4-byte words are
     * combined with the matching key words, trailing bytes one by one.
     *
     * @param data Data to decode.
     * @param key Key to decode with.
     */
    public static void decryptBlocksForward(byte[] data, byte[] key) {
        // Decoding is in place: buffer becomes the caller's data array and keyBytes the caller's
        // key. data always changes, and key can change as well.
        byte[] input = data;
        byte[] keyBytes = null;
        // Each round derives a dispatch value from state. A case that breaks, and the default,
        // reach the bottom of the loop, which sets state to 935800592.
        int state = -1003175592;
        int tail = 0;
        int tailPos = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // This is the product identity again: scaled equals state << 24.
            int scaled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | scaled) - (shifted & 0xbeb383ec | scaled));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        // a comparison with NaN never holds
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[OffsetAdd.apply(length & 2 | OffsetMix.apply(negTail, length), negTail * 3)];
                        // Both NaN comparisons are false, so the else branch always runs and state
                        // becomes 935800592. tailPos takes tail.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailPos = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so remainder is data.length % 4. (length & ~r) -
                        // (~length & r) is length - r, the bytes in whole words: 12 for 15 bytes,
                        // 0 for 3 bytes, which skips the word pass.
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTailPos = 0 - tailPos;
                        int index = (length | negTailPos) * 2 - (length ^ negTailPos);
                        byte keyByte = keyBytes[index];
                        int keyIndexLength = buffer.length;
                        byte otherKeyByte = keyBytes[(negTailPos | keyIndexLength) - (0x45569591 & ~negTailPos & keyIndexLength) + ((negTailPos | 0x45569591) & keyIndexLength)];
                        // Both key indices come to length - tailPos, so otherKeyByte equals
                        // keyByte. Then (k ^ ~k) + 2k + 1 is -1 + 2k + 1 = 2k, so the key byte is
                        // doubled modulo 256.
                        keyBytes[index] = (byte) ((byte) ((byte) (otherKeyByte ^ ~keyByte) + (byte) (2 * (byte) (otherKeyByte | keyByte))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // offset - 1 - (offset | ~3) is offset + 3 when offset is a multiple of 4,
                        // which the word pass keeps true. pos2 and pos1 come to offset + 2 and
                        // offset + 1.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte key3 = (byte) keyBytes[pos3];
                        int key3Shifted = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int pos2 = offsetPlus2 - (offset & 2);
                        int key2 = keyBytes[pos2] & 0xff;
                        // Because key2 is 0 to 255, the mask is always 0x10000, giving key2 << 16;
                        // key1's product below gives key1 << 8.
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyHigh = AddFour.apply(key2Shifted, key3Shifted, 1, -1 - key2Shifted | -1 - key3Shifted);
                        int pos1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int key1 = keyBytes[pos1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int keyHigh3 = key1Shifted - 1 - (~keyHigh | key1Shifted);
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((key0 | (~keyHigh3 | 0xd2faa664)) - (keyHigh3 & 0xd2faa664 | key0));
                        byte data3 = (byte) buffer[pos3];
                        int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = buffer[pos2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int data1 = buffer[pos1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int data0 = buffer[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataHigh = -659933419 - (data3Shifted & 2 | 1983400305 - data3Shifted);
                        int dataHigh2 = (~data2Shifted ^ dataHigh) + (dataHigh | data2Shifted) * 2 + 1;
                        int dataHigh3 = (dataHigh2 ^ data0) + (dataHigh2 & data0) * 2;
                        int dataWord = (data1Shifted | dataHigh3) - (0x8249843b & ~data1Shifted & dataHigh3) + ((data1Shifted | 0x8249843b) & dataHigh3);
                        int word = WordCombine.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word goes back low byte first, at offset, pos1, pos2 and
                        // pos3.
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        // This is offset + 4, by the same identity as a +1 step applied to bit 2.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long offsetLong = offset;
                        // (length | negTail)·2 - (length ^ negTail) is length + negTail, the end
                        // of the whole words. For 15 bytes it is 12, so offsets 0, 4 and 8 are
                        // processed.
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        tail = buffer.length % 4;
                        long tailLong = tail;
                        // tail is never negative here, so noTail is 1 only when tail is 0.
                        int noTail = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negTailPos = 0 - tailPos;
                        int position = 0 - negTailPos;
                        int orLength = position | length;
                        int dataLength = buffer.length;
                        byte dataByte = buffer[(position ^ dataLength) - (~dataLength & position) * 2];
                        int keyIndexLength = buffer.length;
                        byte keyByte = keyBytes[(negTailPos | keyIndexLength) * 2 - (keyIndexLength ^ negTailPos)];
                        // Every index reduces to length - tailPos. ~k + 2(k | 1) equals k ^ 1, so
                        // with the trailing ^ 1 the byte becomes keyByte ^ dataByte. For 15 bytes,
                        // tailPos 3, 2 and 1 cover indices 12, 13 and 14.
                        buffer[orLength - position * 2 + (length ^ position ^ orLength)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                                ^ 1);
                        // ~tailPos + 2·tailPos is tailPos - 1. lastByte is 1 when the byte just
                        // written was at length - 1.
                        tail = ~tailPos + tailPos * 2;
                        long tailPosLong = tailPos;
                        int lastByte = 1 & (tailPosLong < 2L ? -1 : tailPosLong == 2L ? 0 : 1) >>> 31;
                        if (lastByte != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (lastByte != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }

    /**
     * The unchecked cast to the type variable erases to Throwable, so any throwable, checked or
     * not, leaves unchanged. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
