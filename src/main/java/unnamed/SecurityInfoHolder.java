package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Parcel;

import androidx.camera.core.ImageProxy;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SecurityInfoHolder implements Receiver, ImageAnalyzer, SuccessListener, PairConsumer {

    public static final ConscryptPlatformSupport CODE_TABLE = new ConscryptPlatformSupport((byte) 6);

    public final Object state;

    /** Builds the list of device records from encoded strings. */
    public SecurityInfoHolder() {
        ConfigRecord[] records = new ConfigRecord[31];
        int term0 = (~SecurityInfoHolder.class.getName().length() | 0x95177cf7) & 0x340111c4;
        int term1 = SecurityInfoHolder.class.getName().length() & 0x28008100;
        byte[] bytes0 = {};
        unscramble(bytes0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String text0 = new String(bytes0, charset).intern();
        byte[] bytes1 = new byte[10];
        bytes1[0] = 73;
        bytes1[1] = -117;
        bytes1[2] = -68;
        bytes1[3] = 3;
        int term2 = (~SecurityInfoHolder.class.getName().length() | 0xca17b183) & 0x8918031c;
        bytes1[67309631 - (~(SecurityInfoHolder.class.getName().length() & 0x50a021c) | 0x4031040) + term2 ^ 0x8d1b1358] = 123;
        bytes1[5] = 58;
        bytes1[6] = -54;
        bytes1[7] = -68;
        bytes1[8] = 68;
        bytes1[9] = 115;
        byte[] bytes2 = bytes1;
        byte[] bytes3 = new byte[10];
        bytes3[0] = -69;
        bytes3[1] = -41;
        bytes3[2] = 86;
        bytes3[3] = -127;
        bytes3[((~SecurityInfoHolder.class.getName().length() | 0x2d0197e1) & 0xca842582)
                + (SecurityInfoHolder.class.getName().length() & 0xc2842046 | 0x10000854) ^ 0xda842dd2] = -113;
        bytes3[5] = 99;
        bytes3[6] = 25;
        int term3 = (~SecurityInfoHolder.class.getName().length() | 0x306bd699) & 0x1522b010;
        int term4 = SecurityInfoHolder.class.getName().length() & 0x5802320 | 0x40800b21;
        bytes3[7] = (byte) ((term4 & term3) + (term4 | term3) ^ 0x55a2bb56);
        bytes3[8] = 33;
        bytes3[9] = 1;
        unscramble(bytes2, bytes3);
        String text1 = new String(bytes2, charset).intern();
        Charset sameCharset = charset;
        records[0] = new ConfigRecord(null, null, null, null, text0, null, null, 239, null, text1);
        byte[] bytes4 = new byte[14];
        bytes4[0] = -42;
        bytes4[1] = -10;
        bytes4[2] = 91;
        bytes4[3] = -33;
        bytes4[4] = 115;
        bytes4[((~SecurityInfoHolder.class.getName().length() | 0xd30350f7) & 0x35324614)
                + (SecurityInfoHolder.class.getName().length() & 0x64b10e40 | 0x40818841) ^ 0x75b3ce50] = -117;
        bytes4[6] = -11;
        bytes4[7] = -14;
        bytes4[8] = -66;
        bytes4[9] = 113;
        bytes4[10] = 20;
        bytes4[11] = -75;
        bytes4[12] = 11;
        bytes4[13] = -42;
        byte[] bytes5 = bytes4;
        byte[] bytes6 = new byte[14];
        bytes6[0] = -35;
        bytes6[1] = -85;
        bytes6[2] = -70;
        bytes6[3] = 22;
        bytes6[4] = 99;
        int term5 = ~SecurityInfoHolder.class.getName().length();
        bytes6[5] = (byte) ((0x70615111 & (~term5 & 0xcfd8c4db) + term5)
                + (SecurityInfoHolder.class.getName().length() & 0x31219100 | 0x10880c8) ^ 0x8e962e01);
        bytes6[6] = 103;
        bytes6[7] = 64;
        bytes6[8] = -77;
        bytes6[9] = 23;
        bytes6[10] = -61;
        bytes6[11] = 123;
        int term6 = (~SecurityInfoHolder.class.getName().length() | 0x7efdef8) & 0x3084016a;
        int nameLength0 = SecurityInfoHolder.class.getName().length();
        bytes6[(nameLength0 & 0x30008182 ^ 0x40208090) + (nameLength0 & 0x8080) + term6 ^ 0x70a481f6] = 43;
        bytes6[13] = -28;
        unscramble(bytes5, bytes6);
        String text2 = new String(bytes5, sameCharset).intern();
        byte[] bytes7 = new byte[5];
        int term7 = ~SecurityInfoHolder.class.getName().length();
        bytes7[(~((SecurityInfoHolder.class.getName().length() | 0xa56b4c4e | term7) - (SecurityInfoHolder.class.getName().length() & 0x5a94b3b1 | term7))
                & 0x1d41522) + (SecurityInfoHolder.class.getName().length() & 0x45402442 | 0x44202844) ^ 0x45f43d66] = 101;
        bytes7[1] = -59;
        bytes7[2] = -126;
        bytes7[3] = -72;
        bytes7[4] = 98;
        byte[] bytes8 = bytes7;
        unscramble(bytes8, new byte[]{});
        String text3 = new String(bytes8, sameCharset).intern();
        byte[] bytes9 = {};
        unscramble(bytes9, new byte[]{});
        String text4 = new String(bytes9, sameCharset).intern();
        records[1] = new ConfigRecord(text2, null, null, null, null, null, text3, 190, null, text4);
        int term8 = (~SecurityInfoHolder.class.getName().length() | 0x42c955fa) & 0xd2824c04;
        int nameLength1 = SecurityInfoHolder.class.getName().length();
        byte[] bytes10 = {};
        unscramble(bytes10, new byte[]{});
        String text5 = new String(bytes10, sameCharset).intern();
        int term9 = (~SecurityInfoHolder.class.getName().length() | 0x97fd0cd5) & 0x5888c0ca;
        int term10 = SecurityInfoHolder.class.getName().length() & 0x4c10d00a;
        byte[] bytes11 = {};
        unscramble(bytes11, new byte[]{});
        String text6 = new String(bytes11, sameCharset).intern();
        byte[] bytes12 = new byte[10];
        bytes12[((~SecurityInfoHolder.class.getName().length() | 0xd6cb661d) & 0x9d8408d0)
                + (SecurityInfoHolder.class.getName().length() & 0x90428c2 | 0x22002026) ^ 0xbf8428f6] = 59;
        bytes12[1] = 60;
        bytes12[2] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0xe5441e23) & 0x29000602)
                + (SecurityInfoHolder.class.getName().length() & 0x8220000 | 0xa60820) ^ 0xd659f1e4);
        bytes12[3] = 126;
        bytes12[4] = 87;
        bytes12[5] = 126;
        bytes12[6] = -35;
        bytes12[7] = -125;
        bytes12[8] = -122;
        bytes12[9] = -55;
        byte[] bytes13 = bytes12;
        unscramble(bytes13, new byte[]{});
        String text7 = new String(bytes13, sameCharset).intern();
        records[2] = new ConfigRecord(null, null, null, null, text5, null, text6, 175, null, text7);
        int term11 = ((~SecurityInfoHolder.class.getName().length() | 0x64746bde) & 0x40697c41)
                + (SecurityInfoHolder.class.getName().length() & 0x90091687 | 0x90000396) ^ 0xd0697fd4;
        byte[] bytes14 = {8,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0xf424b823) & 0x82221880)
                + (SecurityInfoHolder.class.getName().length() & 0x13020090 | 0x11800010) ^ 0x6c5de730), -1};
        int term12 = ((~SecurityInfoHolder.class.getName().length() | 0x7698d18c) & 0x588a4096)
                + ((SecurityInfoHolder.class.getName().length() | 0xf7ecffac) + 135462996 | 0x310641);
        unscramble(bytes14, new byte[]{});
        String text8 = new String(bytes14, sameCharset).intern();
        byte[] bytes15 = {};
        unscramble(bytes15, new byte[]{});
        String text9 = new String(bytes15, sameCharset).intern();
        byte[] bytes16 = new byte[((~SecurityInfoHolder.class.getName().length() | 0xecfe9193) & 0xc4600502)
                + (SecurityInfoHolder.class.getName().length() & 0x2802400 | 0x22803880) ^ 0xe6e03d88];
        bytes16[0] = -96;
        bytes16[1] = 18;
        bytes16[2] = 29;
        bytes16[3] = -63;
        bytes16[4] = -106;
        bytes16[5] = -2;
        int term13 = (~SecurityInfoHolder.class.getName().length() | 0xbf257883) & 0x100012c5;
        bytes16[6] = (byte) (0x51003ad9 ^ (SecurityInfoHolder.class.getName().length() & 0x2a44 | 0x41002800) - ~term13 - 1);
        bytes16[7] = 122;
        int term14 = ~SecurityInfoHolder.class.getName().length();
        int term15 = (~((SecurityInfoHolder.class.getName().length() | 0xd0387c1d | term14)
                - (term14 | SecurityInfoHolder.class.getName().length() & 0x2fc783e2)) | 0x6bf7c875) - 1811400821
                + (SecurityInfoHolder.class.getName().length() & 0x9008b408 | 0x1428001);
        bytes16[8] = (byte) PairMath.merge(~term15 | 0x954ab7eb, -1790265365 - term15);
        bytes16[9] = 76;
        byte[] bytes17 = bytes16;
        unscramble(bytes17, new byte[]{});
        String text10 = new String(bytes17, sameCharset).intern();
        records[term11] = new ConfigRecord(null, null, null, text8, null, text9, null, 215, null, text10);
        byte[] bytes18 = {};
        unscramble(bytes18, new byte[]{});
        String text11 = new String(bytes18, sameCharset).intern();
        byte[] bytes19 = {-111, 0, 7, -65,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0x5ef6e6ef) & 0x83900644)
                + ((SecurityInfoHolder.class.getName().length() | 0x3effafff) - 1056944127 | 0x40035031) ^ 0xc393560b)};
        unscramble(bytes19, new byte[]{});
        String text12 = new String(bytes19, sameCharset).intern();
        byte[] bytes20 = new byte[10];
        int term16 = ((~SecurityInfoHolder.class.getName().length() | 0x94bd9553) & 0x8db0d6)
                + (SecurityInfoHolder.class.getName().length() & 0x6026884 | 0x46424d08);
        bytes20[(~term16 & 0x46cffdde) - (term16 & 0x46cffdde) + term16] = 18;
        bytes20[1] = -29;
        bytes20[2] = -123;
        bytes20[3] = -29;
        bytes20[4] = -11;
        bytes20[5] = -13;
        bytes20[6] = (byte) ((~SecurityInfoHolder.class.getName().length() | 0xd7fee3fe) - 1207346158
                + (SecurityInfoHolder.class.getName().length() & 0x28031c81 | 0x82008a) ^ 0xb88b5cdc);
        bytes20[7] = 24;
        bytes20[8] = 97;
        bytes20[9] = 31;
        byte[] bytes21 = bytes20;
        int nameLength2 = SecurityInfoHolder.class.getName().length();
        unscramble(bytes21, new byte[]{-32, -65, 111, 97, 1,
                (byte) (((0xa7c2bbe5 | ~nameLength2 - nameLength2 + nameLength2) & 0x8482c025)
                + (SecurityInfoHolder.class.getName().length() & 0x1144c2 | 0x421104c2) ^ 0x396c3b4d), -108, -61, 4, 109});
        String text14 = new String(bytes21, sameCharset).intern();
        records[4] = new ConfigRecord(text11, null, null, null, null, null, text12, 190, null, text14);
        byte[] bytes22 = new byte[8];
        bytes22[0] = -93;
        bytes22[1] = 92;
        bytes22[2] = 38;
        int term17 = ~SecurityInfoHolder.class.getName().length();
        int term18 = ClassNameMath.fold(term17 | 0xf5590c39, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x6801300a);
        bytes22[(SecurityInfoHolder.class.getName().length() | 0x6801300a) - (term17 | 0xfd593c3b) + term18
                + (SecurityInfoHolder.class.getName().length() & 0x8003013 | 0x1080011) ^ 0x69093018] = 45;
        bytes22[((~SecurityInfoHolder.class.getName().length() | 0x4bf3ee79) & 0x89058010)
                + (SecurityInfoHolder.class.getName().length() & 0xa0060801 | 0x20120809) ^ 0xa917881d] = -27;
        int term19 = (~SecurityInfoHolder.class.getName().length() | 0xdb6fc361) & 0x2ae004a0;
        int term20 = SecurityInfoHolder.class.getName().length() & 0x20800480;
        int term21 = (~term20 & 0xc4000048) + term20 + term19;
        bytes22[TripleMath.select(0xeee004ed | term21, -287308563, term21)] = 100;
        bytes22[6] = 117;
        bytes22[7] = 32;
        byte[] bytes23 = bytes22;
        byte[] bytes24 = new byte[8];
        bytes24[0] = 88;
        bytes24[1] = 24;
        int term22 = (~SecurityInfoHolder.class.getName().length() | 0xb68b69be) & 0x2949a282;
        bytes24[(SecurityInfoHolder.class.getName().length() & 0x942c201 | 0x4224045) - ~term22 - 1 ^ 0x2d6be2c5] = -9;
        bytes24[3] = -122;
        bytes24[4] = 49;
        bytes24[5] = 121;
        bytes24[6] = -42;
        bytes24[7] = -122;
        unscramble(bytes23, bytes24);
        String text15 = new String(bytes23, sameCharset).intern();
        byte[] bytes25 = {};
        byte[] bytes26 = new byte[8];
        bytes26[0] = 1;
        bytes26[1] = 30;
        bytes26[2] = 57;
        int term23 = (~SecurityInfoHolder.class.getName().length() | 0xb75f864d) & 0x920c0685;
        int term24 = SecurityInfoHolder.class.getName().length() & 0x80200a0;
        int term25 = (~term24 & 0x8a33130) + term24;
        bytes26[0x9aaf37b6 ^ (term23 & term25) * 2 + (term25 ^ term23)] = -76;
        bytes26[4] = 71;
        bytes26[5] = 110;
        bytes26[6] = 19;
        int term26 = (~SecurityInfoHolder.class.getName().length() | 0xa4b3e38b) & 0x4430308;
        int nameLength3 = SecurityInfoHolder.class.getName().length();
        bytes26[7] = (byte) (term26 + (0x10800c24 | 272629792 + nameLength3 - (nameLength3 | 0x10400020)) ^ 0x14c30f53);
        unscramble(bytes25, bytes26);
        String text16 = new String(bytes25, sameCharset).intern();
        byte[] bytes27 = new byte[10];
        bytes27[0] = 39;
        bytes27[1] = 43;
        bytes27[2] = 34;
        bytes27[3] = 35;
        bytes27[4] = -3;
        bytes27[5] = -9;
        bytes27[6] = 20;
        bytes27[7] = -3;
        bytes27[8] = -125;
        bytes27[((~SecurityInfoHolder.class.getName().length() | 0x6e632a8d) & 0x8779926)
                + (SecurityInfoHolder.class.getName().length() & 0xd1149122 | 0xf1080040) ^ 0xf97f996f] = 10;
        byte[] bytes28 = bytes27;
        byte[] bytes29 = new byte[10];
        bytes29[0] = -43;
        bytes29[1] = 119;
        bytes29[2] = -56;
        bytes29[3] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0x806c85dc) & 0x26648a03)
                + (SecurityInfoHolder.class.getName().length() & 0x26001a03 | 0x9001120) ^ 0xd09b6482);
        int term27 = (~SecurityInfoHolder.class.getName().length() | 0x7f8295e8) & 0x50e28402;
        int term28 = SecurityInfoHolder.class.getName().length() & 0x70008e;
        int term29 = term28 + 537927821 + (-term28 - 1 | 0xdfefdf73);
        bytes29[(term29 | term27) * 2 - (term29 ^ term27) ^ 0x70f2a48a] = 9;
        bytes29[5] = -82;
        bytes29[6] = -57;
        bytes29[7] = 38;
        bytes29[8] = -26;
        bytes29[9] = 120;
        unscramble(bytes28, bytes29);
        String text17 = new String(bytes28, sameCharset).intern();
        records[5] = new ConfigRecord(text15, null, null, null, null, null, text16, 190, null, text17);
        byte[] bytes30 = {-125, 67, 91,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0x7b59742c) & 0xce306d)
                + (SecurityInfoHolder.class.getName().length() & 0x28a60241 | 0xb8204200) ^ 0xb8ee7200), 57, -59, -18, -8};
        unscramble(bytes30, new byte[]{});
        String text18 = new String(bytes30, sameCharset).intern();
        byte[] bytes31 = {};
        byte[] bytes32 = new byte[8];
        bytes32[0] = -114;
        bytes32[1] = 120;
        bytes32[2] = -88;
        bytes32[3] = -33;
        bytes32[4] = -74;
        bytes32[5] = -1;
        bytes32[((~SecurityInfoHolder.class.getName().length() | 0x742bb3fa) & 0x11150530)
                + (SecurityInfoHolder.class.getName().length() & 0x1140c00 | 0xa003801) ^ 0x1b153d37] = 67;
        bytes32[7] = -29;
        unscramble(bytes31, bytes32);
        String text19 = new String(bytes31, sameCharset).intern();
        byte[] bytes33 = {};
        unscramble(bytes33, new byte[]{});
        String text20 = new String(bytes33, sameCharset).intern();
        records[6] = new ConfigRecord(null, null, null, null, null, text18, text19, 159, null, text20);
        byte[] bytes34 = {};
        byte[] bytes35 = new byte[8];
        bytes35[0] = -84;
        bytes35[1] = 57;
        bytes35[2] = -69;
        bytes35[3] = 54;
        bytes35[4] = 8;
        bytes35[5] = -15;
        bytes35[6] = 118;
        int term30 = (~SecurityInfoHolder.class.getName().length() | 0x2c266d42) & 0xad118620;
        int nameLength4 = SecurityInfoHolder.class.getName().length();
        bytes35[term30 + (nameLength4 - 2093907344 - (nameLength4 | 0x83318270) | 0x2240050) ^ 0xaf358677] = -77;
        unscramble(bytes34, bytes35);
        String text21 = new String(bytes34, sameCharset).intern();
        byte[] bytes36 = {};
        byte[] bytes37 = new byte[8];
        int term31 = (~SecurityInfoHolder.class.getName().length() | 0xed3f1790) & 0x5c700108;
        int term32 = SecurityInfoHolder.class.getName().length() & 0x30408028;
        bytes37[0x7d76c128 ^ (SecurityInfoHolder.class.getName().length() & ~term32 & 0x2106c020) + 554090528 + term32
                - ((SecurityInfoHolder.class.getName().length() | term32) & 0x2106c020) + term31] = -11;
        bytes37[1] = 1;
        bytes37[2] = 56;
        bytes37[3] = -75;
        bytes37[4] = 77;
        int term33 = ~SecurityInfoHolder.class.getName().length();
        bytes37[(0xb1504482 & (0x41e2db98 ^ term33) + (term33 & 0x41e2db98))
                + (SecurityInfoHolder.class.getName().length() & 0xb8140402 | 0x8248000) ^ 0xb974c487] = -56;
        bytes37[6] = 82;
        int term34 = (ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x47cb4dc6) & 0x84c54828;
        int term35 = ~(SecurityInfoHolder.class.getName().length() & 0x880400a8 | 0x8209086);
        int term36 = -term34;
        bytes37[7] = (byte) (SpreadMath.spread(~term36, term35, term35 + term36 + 1) ^ 0x8ce5d89e);
        unscramble(bytes36, bytes37);
        String text22 = new String(bytes36, sameCharset).intern();
        int term37 = (~SecurityInfoHolder.class.getName().length() | 0x872d7516) & 0x2e0a4480;
        int term38 = SecurityInfoHolder.class.getName().length() & 0x68020080 | 0x40210026;
        int term39 = (~SecurityInfoHolder.class.getName().length() | 0x4b463a0) & 0x322c4881;
        byte[] bytes38 = {-4, 38, -91, -38, (byte) (0x91d4bb4b ^ (term38 | term37) * 2 - (term37 ^ term38)), -6, -106, 54, 5,
                (byte) (ScaleMath.scale(term39, 3, -OffsetMath.offset(term39, SecurityInfoHolder.class.getName().length() & 0xb2091801 | 0x84011000), 1)
                ^ 0xb62d588e)};
        byte[] bytes39 = new byte[10];
        bytes39[0] = 14;
        int term40 = ((~SecurityInfoHolder.class.getName().length() | 0x47fa7301) & 0x3ec43)
                + (SecurityInfoHolder.class.getName().length() & 0x98cd2 | 0x80190);
        bytes39[(~term40 & 0xbedd2) - (0xbedd2 & term40) + term40] = 122;
        bytes39[2] = 79;
        bytes39[3] = 88;
        bytes39[4] = 25;
        bytes39[5] = -93;
        bytes39[6] = 69;
        bytes39[7] = -19;
        bytes39[8] = 96;
        bytes39[9] = 125;
        unscramble(bytes38, bytes39);
        String text23 = new String(bytes38, sameCharset).intern();
        records[7] = new ConfigRecord(null, null, null, null, null, text21, text22, 159, null, text23);
        byte[] bytes40 = {};
        unscramble(bytes40, new byte[]{});
        String text24 = new String(bytes40, sameCharset).intern();
        byte[] bytes41 = new byte[((~SecurityInfoHolder.class.getName().length() | 0x9a75204b) & 0xfb8f438)
                + (SecurityInfoHolder.class.getName().length() & 0x58dd630 | 0x90050201) ^ 0x9fbdf631];
        bytes41[0] = 117;
        bytes41[1] = 68;
        bytes41[2] = -103;
        bytes41[3] = -90;
        bytes41[4] = -89;
        bytes41[5] = -4;
        int term41 = ((~SecurityInfoHolder.class.getName().length() | 0x25c9ee03) & 0x842801)
                + (SecurityInfoHolder.class.getName().length() & 0x20040000 | 0x24008404);
        bytes41[6] = (byte) PairMath.merge(~term41 | 0x2484ac26, 612674598 - term41);
        bytes41[7] = 61;
        byte[] bytes42 = bytes41;
        byte[] bytes43 = new byte[8];
        bytes43[0] = -126;
        bytes43[((~SecurityInfoHolder.class.getName().length() | 0x2e0d75e8) & 0x85a12610)
                + (SecurityInfoHolder.class.getName().length() & 0x81a80270 | 0x80062) ^ 0x85a92673] = 126;
        bytes43[2] = 6;
        bytes43[3] = 15;
        bytes43[4] = 122;
        bytes43[5] = -34;
        bytes43[6] = -124;
        bytes43[7] = -115;
        unscramble(bytes42, bytes43);
        String text25 = new String(bytes42, sameCharset).intern();
        int term42 = ~SecurityInfoHolder.class.getName().length();
        int term43 = ClassNameMath.fold(0x6cb34329 | term42, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x8c06f202);
        byte[] bytes44 = {-12, 25, -91,
                (byte) (0xae0ff215 ^ (SecurityInfoHolder.class.getName().length() | 0x8c06f202) - (term42 | 0xecb7f32b) + term43
                + (SecurityInfoHolder.class.getName().length() & 0x820db02a | 0x22090028)), -55, 74, 26, -122, -18, -22};
        byte[] bytes45 = new byte[10];
        bytes45[0] = 6;
        bytes45[1] = 69;
        bytes45[((~SecurityInfoHolder.class.getName().length() | 0xa66600c9) & 0x43262ac0)
                + ((SecurityInfoHolder.class.getName().length() | 0x3ef7d5ff) - 1056429567 | 0x80080138) ^ 0xc32e2bfa] = 79;
        bytes45[3] = -67;
        bytes45[4] = 61;
        bytes45[5] = 19;
        bytes45[6] = -55;
        bytes45[7] = 93;
        bytes45[8] = -117;
        bytes45[9] = -104;
        unscramble(bytes44, bytes45);
        String text26 = new String(bytes44, sameCharset).intern();
        records[8] = new ConfigRecord(null, null, null, text24, null, text25, null, 215, null, text26);
        byte[] bytes46 = {};
        unscramble(bytes46, new byte[]{(byte) (((ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x7dbee78e) & 0x2484900)
                + (SecurityInfoHolder.class.getName().length() & 0x2400c10 | 0x10410) ^ 0xfdb6b2a3), 0, -23, 85, 109, 36, 120, 103});
        String text27 = new String(bytes46, sameCharset).intern();
        byte[] bytes47 = new byte[8];
        int term44 = (~SecurityInfoHolder.class.getName().length() | 0x250e3373) & 0xdc1d6410;
        int term45 = SecurityInfoHolder.class.getName().length() & 0xda114404;
        int term46 = (~term45 & SecurityInfoHolder.class.getName().length() & 0x3001804) + 50337796 + term45
                - ((term45 | SecurityInfoHolder.class.getName().length()) & 0x3001804) + term44;
        bytes47[PairMath.merge(~term46 | 0xdf1d7c14, -551715820 - term46)] = 15;
        bytes47[1] = 14;
        bytes47[2] = 7;
        bytes47[3] = -70;
        bytes47[4] = 49;
        bytes47[5] = 86;
        int term47 = (~SecurityInfoHolder.class.getName().length() | 0xffb757ef) - -591980882
                + (SecurityInfoHolder.class.getName().length() & 0x5aa810 | 0x1092040a);
        bytes47[6] = (byte) (-869985639 + term47 - (term47 & 0xcc251299) * 2);
        bytes47[7] = 112;
        byte[] bytes48 = bytes47;
        byte[] bytes49 = new byte[8];
        bytes49[0] = -8;
        int term48 = (~SecurityInfoHolder.class.getName().length() | 0x23ff878) & 0x1c048a16;
        int term49 = 0x5c058b57 ^ 1073807679 - (~(SecurityInfoHolder.class.getName().length() & 0x5c000246) | 0x40010140) + term48;
        int term50 = ((~SecurityInfoHolder.class.getName().length() | 0xcb00a05) & 0x6bd28004)
                + (SecurityInfoHolder.class.getName().length() & 0x634284c0 | 0x4e1);
        bytes49[term49] = (byte) TripleMath.select(0x6bd284d1 | term50, 1808958673, term50);
        bytes49[2] = -104;
        bytes49[3] = 19;
        bytes49[4] = -20;
        bytes49[5] = 114;
        bytes49[6] = 106;
        bytes49[7] = -64;
        unscramble(bytes48, bytes49);
        String text28 = new String(bytes48, sameCharset).intern();
        byte[] bytes50 = {};
        byte[] bytes51 = new byte[10];
        bytes51[0] = 1;
        bytes51[1] = 61;
        bytes51[2] = -114;
        bytes51[3] = 93;
        bytes51[4] = 67;
        bytes51[5] = -16;
        bytes51[6] = -43;
        int term51 = (ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x70e02533) & 0x89422654;
        int term52 = SecurityInfoHolder.class.getName().length() & 0x9d020244;
        bytes51[7] = (byte) (0x60acd9dc ^ (~term52 & 0x16110000) + term52 + term51);
        bytes51[8] = -69;
        int term53 = (ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x3ed57ad9) & 0x3c109830;
        int term54 = SecurityInfoHolder.class.getName().length() & 0x164a028;
        bytes51[0x3df4fa31 ^ (~term54 & 0x1e46208) + term54 + term53] = 65;
        unscramble(bytes50, bytes51);
        String text29 = new String(bytes50, sameCharset).intern();
        records[9] = new ConfigRecord(null, null, null, text27, null, text28, null, 215, null, text29);
        byte[] bytes52 = {-41, -3,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0xffab4398) & 0xd93020d0)
                + (SecurityInfoHolder.class.getName().length() & 0x2250a844 | 0x2240c904) ^ 0x48f163f)};
        byte[] bytes53 = new byte[8];
        bytes53[0] = -81;
        bytes53[1] = -59;
        bytes53[2] = -35;
        bytes53[3] = 111;
        bytes53[4] = 38;
        bytes53[5] = 114;
        bytes53[6] = -22;
        bytes53[((~SecurityInfoHolder.class.getName().length() | 0xd34af1bd) & 0x1300350b)
                + (SecurityInfoHolder.class.getName().length() & 0xc0402 | 0xef0080) ^ 0x13ef358c] = 40;
        unscramble(bytes52, bytes53);
        String text30 = new String(bytes52, sameCharset).intern();
        byte[] bytes54 = {};
        unscramble(bytes54, new byte[]{});
        String text31 = new String(bytes54, sameCharset).intern();
        int term55 = ~SecurityInfoHolder.class.getName().length();
        int term56 = 555520443 + term55 - (term55 & 0x211c91bb);
        byte[] bytes55 = new byte[(0x35064c02 | term56) - (term56 ^ 0x35064c02)
                + (SecurityInfoHolder.class.getName().length() & 0x14824c00 | 0x80818010) ^ 0xb587cc18];
        bytes55[0] = -10;
        bytes55[1] = 44;
        bytes55[2] = 51;
        bytes55[3] = 101;
        int term57 = (~SecurityInfoHolder.class.getName().length() | 0x2fb965ba) & 0x438d04e0;
        int nameLength5 = SecurityInfoHolder.class.getName().length();
        bytes55[4] = (byte) (term57 + (0x8442010b | 1141113160 + nameLength5 - (nameLength5 | 0x44040148)) ^ 0x3830fa4f);
        bytes55[5] = -74;
        bytes55[6] = 59;
        bytes55[7] = 77;
        bytes55[8] = -53;
        bytes55[9] = -69;
        byte[] bytes56 = bytes55;
        unscramble(bytes56, new byte[]{});
        String text32 = new String(bytes56, sameCharset).intern();
        records[10] = new ConfigRecord(null, null, null, text30, null, text31, null, 215, null, text32);
        byte[] bytes57 = {};
        byte[] bytes58 = new byte[8];
        bytes58[0] = -111;
        bytes58[1] = 25;
        bytes58[2] = 48;
        bytes58[3] = 78;
        bytes58[4] = -78;
        int term58 = ((~SecurityInfoHolder.class.getName().length() | 0x39bac69d) & 0x221251d4)
                + (SecurityInfoHolder.class.getName().length() & 0xa841142 | 0x8a48c02);
        bytes58[(0x2ab6ddd3 | term58) - (term58 & 0x2ab6ddd3)] = 48;
        bytes58[6] = 63;
        bytes58[7] = 0;
        unscramble(bytes57, bytes58);
        String text33 = new String(bytes57, sameCharset).intern();
        byte[] bytes59 = {};
        byte[] bytes60 = new byte[8];
        bytes60[0] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0x6778ff31) & 0x40026007)
                + (SecurityInfoHolder.class.getName().length() & 0x60806 | 0x18440800) ^ 0x58466864);
        bytes60[1] = 118;
        bytes60[2] = 115;
        bytes60[3] = -119;
        bytes60[4] = 63;
        bytes60[5] = -46;
        bytes60[6] = 39;
        int term59 = (~SecurityInfoHolder.class.getName().length() | 0x5d7d7961) & 0x1241822;
        int term60 = (SecurityInfoHolder.class.getName().length() | 0x7dbffffd) - 2109734909 | 0xaa400040;
        int term61 = -term59;
        int term62 = term61 | term60;
        bytes60[term62 - term61 * 2 + (term61 ^ term60 ^ term62) ^ 0xab641865] = -121;
        unscramble(bytes59, bytes60);
        String text34 = new String(bytes59, sameCharset).intern();
        byte[] bytes61 = new byte[10];
        bytes61[0] = -95;
        bytes61[1] = 52;
        bytes61[2] = 23;
        int term63 = ((~SecurityInfoHolder.class.getName().length() | 0x52584577) & 0xb2b23140)
                + (SecurityInfoHolder.class.getName().length() & 0xa1a67200 | 0x9044210) ^ 0xbbb67353;
        int nameLength6 = SecurityInfoHolder.class.getName().length();
        bytes61[term63] = (byte) ((nameLength6 - 1 - nameLength6 * 2 | 0xfff77efd) - -50955099
                + (SecurityInfoHolder.class.getName().length() & 0x20088d86 | 0x30001c84) ^ 0xccf6602b);
        bytes61[4] = -110;
        bytes61[5] = -95;
        bytes61[6] = -78;
        bytes61[7] = -99;
        bytes61[8] = 53;
        bytes61[9] = -13;
        byte[] bytes62 = bytes61;
        byte[] bytes63 = new byte[10];
        bytes63[0] = 83;
        bytes63[1] = 104;
        int term64 = (~SecurityInfoHolder.class.getName().length() | 0x971163b7) & 0x88c9a02c;
        int nameLength7 = SecurityInfoHolder.class.getName().length();
        int term65 = ClassNameMath.fold(nameLength7, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0xec88088);
        bytes63[0x8ec9a8ee ^ term64 + ((SecurityInfoHolder.class.getName().length() | 0xec88088) - (nameLength7 | 0xec88088) + term65 | 0x60008c0)] = -3;
        bytes63[3] = 119;
        bytes63[4] = 102;
        bytes63[5] = -8;
        bytes63[6] = 97;
        bytes63[7] = 70;
        bytes63[8] = 80;
        bytes63[9] = -127;
        unscramble(bytes62, bytes63);
        String text35 = new String(bytes62, sameCharset).intern();
        records[11] = new ConfigRecord(null, null, null, text33, null, text34, null, 215, null, text35);
        int nameLength8 = SecurityInfoHolder.class.getName().length();
        byte[] bytes64 = {-3,
                (byte) (((0x83ffd76d | ~nameLength8 - nameLength8 + nameLength8) & 0x34525808)
                + ((SecurityInfoHolder.class.getName().length() | 0xcbfff7fd) + 872417283 | 0x1012403) ^ 0xcaac83e3), -108};
        unscramble(bytes64, new byte[]{});
        String text36 = new String(bytes64, sameCharset).intern();
        byte[] bytes65 = {};
        unscramble(bytes65, new byte[]{});
        String text37 = new String(bytes65, sameCharset).intern();
        byte[] bytes66 = new byte[10];
        bytes66[0] = -86;
        bytes66[1] = -93;
        bytes66[2] = -37;
        bytes66[3] = 65;
        bytes66[4] = 39;
        bytes66[5] = -80;
        bytes66[6] = -71;
        bytes66[7] = -2;
        bytes66[8] = 80;
        int term66 = (~SecurityInfoHolder.class.getName().length() | 0xc4b9d1ae) & 0x8021811e;
        int term67 = SecurityInfoHolder.class.getName().length() & 0x42120830;
        bytes66[term67 + 1376914465 + (-term67 - 1 | 0xadedf3df) + term66 ^ 0xd2338d37] = -37;
        byte[] bytes67 = bytes66;
        byte[] bytes68 = new byte[10];
        int term68 = ~SecurityInfoHolder.class.getName().length();
        bytes68[0] = (byte) ((term68 - 685576490 - (term68 & 0xd722eed6) & 0x19322238)
                + (SecurityInfoHolder.class.getName().length() & 0x88148028 | 0x80059041) ^ 0x9937b235);
        bytes68[1] = -6;
        bytes68[2] = 60;
        bytes68[3] = -122;
        bytes68[4] = -48;
        bytes68[(ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0xffffcfb7) - -1073885387
                + (SecurityInfoHolder.class.getName().length() & 0x20003068 | 0x30400020) ^ 0x704230ef] = -47;
        bytes68[6] = 106;
        bytes68[7] = 59;
        bytes68[8] = 59;
        int term69 = ~SecurityInfoHolder.class.getName().length();
        int term70 = ~((SecurityInfoHolder.class.getName().length() | 0x85d4245 | term69) - (SecurityInfoHolder.class.getName().length() & 0xf7a2bdba | term69))
                & 0x314c0080;
        int term71 = SecurityInfoHolder.class.getName().length() & 0x4c0201 | 0x200241;
        bytes68[9] = (byte) ((term71 | term70) * 2 - (term71 ^ term70) ^ 0xce93fd69);
        unscramble(bytes67, bytes68);
        String text38 = new String(bytes67, sameCharset).intern();
        records[12] = new ConfigRecord(null, null, null, text36, null, text37, null, 215, null, text38);
        byte[] bytes69 = {19,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0xb6c889f8) & 0xa242a004)
                + (SecurityInfoHolder.class.getName().length() & 0x23006 | 0x8105002) ^ 0x55ad0fc9), -122};
        unscramble(bytes69, new byte[]{});
        String text39 = new String(bytes69, sameCharset).intern();
        byte[] bytes70 = new byte[6];
        bytes70[0] = -123;
        int term72 = (~SecurityInfoHolder.class.getName().length() | 0xfd1d667) & 0x415051a9;
        int nameLength9 = SecurityInfoHolder.class.getName().length();
        int term73 = (nameLength9 | 0xc088818c) - (nameLength9 ^ 0xc088818c);
        int mixed1 = BlendMath.blend(term73, -term73 - 1 | 0x6f767ffb, -1870036987, term72);
        bytes70[TripleMath.select(0xd1d9d1ac | mixed1, -774254164, mixed1)] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0x602d45fc)
                & 0x5214c4a0) + (SecurityInfoHolder.class.getName().length() & 0x1210800a | 0x980001a) ^ 0xa46b3b28);
        bytes70[2] = -42;
        bytes70[3] = -25;
        bytes70[4] = 8;
        bytes70[5] = -78;
        byte[] bytes71 = bytes70;
        byte[] bytes72 = new byte[8];
        bytes72[((ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x3eb69f16) & 0x41115628) + (SecurityInfoHolder.class.getName().length() & 0x410560ac | 0x42084)
                ^ 0x411576ac] = 114;
        bytes72[1] = -82;
        bytes72[2] = 73;
        bytes72[3] = 117;
        bytes72[4] = 57;
        bytes72[5] = -8;
        bytes72[6] = -91;
        bytes72[7] = -56;
        unscramble(bytes71, bytes72);
        String text40 = new String(bytes71, sameCharset).intern();
        byte[] bytes73 = {71, 29, 83, 68, -47, -86, -71,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0x5d23de57) & 0x87080f20)
                + (SecurityInfoHolder.class.getName().length() & 0xa2085120 | 0x60005009) ^ 0x18f7a0d5), 11, -42};
        byte[] bytes74 = new byte[((~SecurityInfoHolder.class.getName().length() | 0xff6348a2) & 0x91c419e8)
                + (SecurityInfoHolder.class.getName().length() & 0x2884f148 | 0x6a00e000) ^ 0xfbc4f9e2];
        int term74 = ~SecurityInfoHolder.class.getName().length();
        bytes74[(term74 + (-term74 - 1 | 0x20fb0d21) - 553323809 & 0x40223243)
                + (SecurityInfoHolder.class.getName().length() & 0x90220901 | 0x98004900) ^ 0xd8227b43] = -95;
        bytes74[1] = 68;
        bytes74[2] = -76;
        bytes74[3] = -125;
        bytes74[4] = 38;
        bytes74[5] = -53;
        bytes74[6] = 106;
        bytes74[7] = 57;
        bytes74[8] = 96;
        bytes74[9] = -91;
        unscramble(bytes73, bytes74);
        String text41 = new String(bytes73, sameCharset).intern();
        records[13] = new ConfigRecord(null, null, null, text39, null, text40, null, 215, null, text41);
        int term75 = ((~SecurityInfoHolder.class.getName().length() | 0xa631b12f) & 0x922ac021)
                + ((SecurityInfoHolder.class.getName().length() | 0xef75bdff) + 277496321 | 0x44900308) ^ 0xd6bac327;
        byte[] bytes75 = {};
        unscramble(bytes75, new byte[]{});
        String text42 = new String(bytes75, sameCharset).intern();
        byte[] bytes76 = {};
        byte[] bytes77 = new byte[8];
        bytes77[0] = -31;
        bytes77[1] = 47;
        bytes77[2] = -7;
        bytes77[3] = 75;
        bytes77[((~SecurityInfoHolder.class.getName().length() | 0x4cbbe7e7) & 0x4b00429)
                + (SecurityInfoHolder.class.getName().length() & 0xa8020808 | 0xa8060840) ^ 0xacb60c6d] = -123;
        bytes77[5] = 54;
        bytes77[6] = -117;
        bytes77[7] = 58;
        unscramble(bytes76, bytes77);
        String text43 = new String(bytes76, sameCharset).intern();
        int nameLength10 = SecurityInfoHolder.class.getName().length();
        int term76 = SecurityInfoHolder.class.getName().length() & 0x30a2b10;
        byte[] bytes78 = {};
        byte[] bytes79 = new byte[10];
        int term77 = (~SecurityInfoHolder.class.getName().length() | 0xd7bda613) & 0x1006510;
        int term78 = SecurityInfoHolder.class.getName().length() & 0x20004120 | 0x20c00020;
        int term79 = -term77;
        bytes79[0] = (byte) (0x21c0657c ^ (~term79 & term78) - (term79 & ~term78));
        int term80 = ~SecurityInfoHolder.class.getName().length();
        int term81 = ~((SecurityInfoHolder.class.getName().length() | 0xbddccfb0 | term80)
                - (term80 | SecurityInfoHolder.class.getName().length() & 0x4223304f)) & 0x2214060e;
        int nameLength11 = SecurityInfoHolder.class.getName().length();
        int term82 = term81 + (0x8012040 | (0x20152640 | nameLength11) - (nameLength11 ^ 0x20152640));
        bytes79[(0x2a15264f | term82) - (term82 & 0x2a15264f)] = 58;
        bytes79[2] = -29;
        bytes79[3] = -61;
        bytes79[4] = 44;
        bytes79[5] = 15;
        bytes79[6] = -77;
        bytes79[7] = -109;
        bytes79[8] = 123;
        bytes79[9] = 115;
        unscramble(bytes78, bytes79);
        String text44 = new String(bytes78, sameCharset).intern();
        records[term75] = new ConfigRecord(null, null, null, text42, null, text43, null, 215, null, text44);
        byte[] bytes80 = {};
        int term83 = 52725880 - (~~SecurityInfoHolder.class.getName().length() | 0x3248879);
        int term84 = ClassNameMath.fold(term83, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x404b3c8);
        unscramble(bytes80, new byte[]{13, -37, 65, -46, 36, -68, -112,
                (byte) (0xbabb4c08 ^ (SecurityInfoHolder.class.getName().length() | 0x404b3c8) - (term83 | 0x404b3c8) + term84
                + (SecurityInfoHolder.class.getName().length() & 0x5003380 | 0x41400004))});
        String text45 = new String(bytes80, sameCharset).intern();
        byte[] bytes81 = {(byte) (((~SecurityInfoHolder.class.getName().length() | 0xeb4fc7bb) & 0x61c80500)
                + (SecurityInfoHolder.class.getName().length() & 0x12800824 | 0x1a200825) ^ 0x8417f2e4), 10, -45, 90, 89, -41, 35, -40};
        unscramble(bytes81, new byte[]{});
        String text46 = new String(bytes81, sameCharset).intern();
        byte[] bytes82 = new byte[10];
        bytes82[0] = -28;
        bytes82[1] = 116;
        bytes82[2] = 66;
        bytes82[3] = 109;
        bytes82[4] = -43;
        bytes82[5] = 115;
        bytes82[6] = -95;
        bytes82[7] = 92;
        bytes82[8] = 80;
        bytes82[(~SecurityInfoHolder.class.getName().length() | 0x5fffdf79) - 1400823601
                + (SecurityInfoHolder.class.getName().length() & 0xb0002896 | 0x50061810) ^ 0xfc8738d7] = 15;
        byte[] bytes83 = bytes82;
        unscramble(bytes83, new byte[]{});
        String text47 = new String(bytes83, sameCharset).intern();
        records[15] = new ConfigRecord(null, null, null, text45, null, text46, null, 215, null, text47);
        byte[] bytes84 = {};
        unscramble(bytes84, new byte[]{-118, 92,
                (byte) ((ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0xfffff6ff) - 2079182971
                + (SecurityInfoHolder.class.getName().length() & 0x48c14940 | 0x49c14068) ^ 0x322c904b), 95, 30, 100, 47, -27});
        String text48 = new String(bytes84, sameCharset).intern();
        int nameLength12 = SecurityInfoHolder.class.getName().length();
        int term85 = SecurityInfoHolder.class.getName().length() & 0x2268008 | 0xa0228000;
        int term86 = -((0x69e92ed5 | ~nameLength12 - nameLength12 + nameLength12) & 0x3042a48);
        int term87 = term86 | term85;
        byte[] bytes85 = {61, (byte) (0x5cd955e7 ^ term87 - term86 * 2 + (term86 ^ term85 ^ term87)),
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0x571bd8b0) & 0x8c0f02a1)
                + (SecurityInfoHolder.class.getName().length() & 0x88140211 | 0x303810) ^ 0x73c0c530), 63, -38};
        int term88 = ~SecurityInfoHolder.class.getName().length();
        int term89 = SecurityInfoHolder.class.getName().length() & 0x8130640;
        unscramble(bytes85, new byte[]{(byte) (0x25e01188
                ^ (~term89 & 0x1a000a42) + term89 + (0xc01fe400 & -762519121 + term88 - (term88 & 0xd28ce1af))), -97, 56,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0x930443e4) & 0x49a6c922)
                + (SecurityInfoHolder.class.getName().length() & 0x4aa28816 | 0x1200005c) ^ 0xa45936d3), -24, 11, -94, 46});
        String text49 = new String(bytes85, sameCharset).intern();
        byte[] bytes86 = {};
        byte[] bytes87 = new byte[10];
        bytes87[0] = -25;
        bytes87[1] = 7;
        bytes87[2] = -37;
        bytes87[3] = -93;
        bytes87[4] = 63;
        bytes87[((~SecurityInfoHolder.class.getName().length() | 0xeff8b318) & 0x30481b05)
                + (SecurityInfoHolder.class.getName().length() & 0x14020825 | 0xd028028) ^ 0x3d4a9b28] = 114;
        bytes87[6] = -124;
        bytes87[7] = -79;
        bytes87[8] = 76;
        bytes87[9] = 24;
        unscramble(bytes86, bytes87);
        String text50 = new String(bytes86, sameCharset).intern();
        int term90 = ((~SecurityInfoHolder.class.getName().length() | 0x25d68299) & 0x120c8297)
                + (SecurityInfoHolder.class.getName().length() & 0x72880006 | 0xe0810100) ^ 0xf28d8340;
        records[16] = new ConfigRecord(null, null, null, text48, null, text49, null, term90, null, text50);
        byte[] bytes88 = {};
        unscramble(bytes88, new byte[]{});
        String text51 = new String(bytes88, sameCharset).intern();
        byte[] bytes89 = new byte[((ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0xb84b2ffb) & 0x2f8014b4)
                + (SecurityInfoHolder.class.getName().length() & 0x7811244 | 0x80058248) ^ 0xaf8596f4];
        bytes89[0] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0x34e08be1) & 0x4048119)
                + (SecurityInfoHolder.class.getName().length() & 0x10040058 | 0x10090040) ^ 0x140d8163);
        bytes89[1] = 97;
        bytes89[2] = -13;
        bytes89[3] = -53;
        bytes89[4] = 122;
        bytes89[5] = -87;
        bytes89[6] = 65;
        int term91 = ~SecurityInfoHolder.class.getName().length();
        bytes89[7] = (byte) ((term91 + (-term91 - 1 | 0xea3682bc) + 365526340 & 0x14184004)
                + (SecurityInfoHolder.class.getName().length() & 0x40140004 | 0x40840021) ^ 0x549c403b);
        byte[] bytes90 = bytes89;
        int term92 = ~SecurityInfoHolder.class.getName().length();
        int term93 = SecurityInfoHolder.class.getName().length() & 0x190058;
        unscramble(bytes90, new byte[]{});
        String text52 = new String(bytes90, sameCharset).intern();
        byte[] bytes91 = new byte[10];
        bytes91[0] = 40;
        bytes91[1] = 84;
        bytes91[((~SecurityInfoHolder.class.getName().length() | 0x5bdfdaf9) & 0x58890093)
                + (SecurityInfoHolder.class.getName().length() & 0x3022 | 0xa200b528) ^ 0xfa89b5b9] = -55;
        bytes91[3] = -95;
        bytes91[4] = -98;
        bytes91[5] = 67;
        bytes91[6] = -57;
        bytes91[7] = -42;
        int term94 = (~SecurityInfoHolder.class.getName().length() | 0x8a8182be) & 0x2c42a08b;
        int term95 = SecurityInfoHolder.class.getName().length() & 0x344b2001;
        bytes91[8] = (byte) (0x43b05f40 ^ (SecurityInfoHolder.class.getName().length() & ~term95 & 0x900d0000) - 1878196224 + term95
                - ((term95 | SecurityInfoHolder.class.getName().length()) & 0x900d0000) + term94);
        bytes91[9] = -84;
        byte[] bytes92 = bytes91;
        int term96 = ~SecurityInfoHolder.class.getName().length();
        unscramble(bytes92, new byte[]{(byte) ((term96 + (-term96 - 1 | 0xbdd6cb48) + 1109996728 & 0x200231a0)
                + (SecurityInfoHolder.class.getName().length() & 0x20020103 | 0x1000b) ^ 0xdffcce65), 13, 46,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0xca94b26b) & 0x6810ec88)
                + (SecurityInfoHolder.class.getName().length() & 0x22484e80 | 0x83480300) ^ 0xeb58efee), 105, 34, 20, 19, -96, -33});
        String text53 = new String(bytes92, sameCharset).intern();
        records[17] = new ConfigRecord(null, null, null, text51, null, text52, null, 215, null, text53);
        int term97 = ((~SecurityInfoHolder.class.getName().length() | 0x37cf082a) & 0x22c20478)
                + (SecurityInfoHolder.class.getName().length() & 0x85000c54 | 0x85000984);
        int term98 = (term97 & 0x583df211) * 2 + (-1480454674 - term97);
        byte[] bytes93 = {};
        byte[] bytes94 = new byte[8];
        int term99 = ~SecurityInfoHolder.class.getName().length();
        int nameLength13 = SecurityInfoHolder.class.getName().length();
        int term100 = (0x6140e55 | nameLength13) - (nameLength13 ^ 0x6140e55);
        bytes94[0] = (byte) (0xe829d1ce ^ (SecurityInfoHolder.class.getName().length() & ~term100 & 0x2940410) + 43254800 + term100
                - ((term100 | SecurityInfoHolder.class.getName().length()) & 0x2940410)
                + ((term99 | 0x977abeef) - ((0x937ab4aa | term99) ^ 0x15422a47)));
        bytes94[1] = 95;
        int term101 = (~SecurityInfoHolder.class.getName().length() | 0x85355746) & 0x31052958;
        int nameLength14 = SecurityInfoHolder.class.getName().length();
        int term102 = ClassNameMath.fold(nameLength14, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x3040bc18);
        bytes94[term101 + (0xc09400 | (SecurityInfoHolder.class.getName().length() | 0x3040bc18) - (nameLength14 | 0x3040bc18) + term102)
                ^ 0x31c5bd5a] = 33;
        int term103 = ~SecurityInfoHolder.class.getName().length();
        int term104 = ClassNameMath.fold(0x2f03112f | term103, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x4724807);
        bytes94[0x25f24c84 ^ (SecurityInfoHolder.class.getName().length() | 0x4724807) - (term103 | 0x2f73592f) + term104
                + (SecurityInfoHolder.class.getName().length() & 0x21704800 | 0x21800480)] = -100;
        bytes94[4] = -123;
        bytes94[5] = 44;
        bytes94[6] = 7;
        bytes94[7] = 3;
        unscramble(bytes93, bytes94);
        String text54 = new String(bytes93, sameCharset).intern();
        int term105 = (~SecurityInfoHolder.class.getName().length() | 0x9a429774) & 0x487a6312;
        int nameLength15 = SecurityInfoHolder.class.getName().length();
        byte[] bytes95 = {};
        unscramble(bytes95, new byte[]{85, -88, -55, 56, -26,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0xef92d9ce) & 0x1ca7a01)
                + (SecurityInfoHolder.class.getName().length() & 0xc4d2205 | 0xc150006) ^ 0xf22085b5), -95, -52});
        String text55 = new String(bytes95, sameCharset).intern();
        byte[] bytes96 = new byte[10];
        bytes96[0] = -65;
        bytes96[1] = 18;
        bytes96[2] = -74;
        bytes96[3] = -12;
        int term106 = ~SecurityInfoHolder.class.getName().length();
        bytes96[(~((SecurityInfoHolder.class.getName().length() | 0x896a3749 | term106) - (term106 | SecurityInfoHolder.class.getName().length() & 0x7695c8b6))
                & 0x8a43f2e8) + (SecurityInfoHolder.class.getName().length() & 0x8952364c | 0x5140504) ^ 0x8f57f7e8] = -112;
        bytes96[5] = -118;
        bytes96[6] = 54;
        bytes96[7] = 106;
        bytes96[8] = -61;
        bytes96[9] = -57;
        byte[] bytes97 = bytes96;
        byte[] bytes98 = new byte[10];
        bytes98[0] = 89;
        bytes98[1] = 75;
        bytes98[((~SecurityInfoHolder.class.getName().length() | 0xfa17519f) & 0x9c090c02)
                + (SecurityInfoHolder.class.getName().length() & 0x4080c00 | 0x40404220) ^ 0xdc494e20] = 81;
        bytes98[3] = 51;
        bytes98[4] = 103;
        bytes98[5] = -21;
        bytes98[6] = -27;
        bytes98[7] = -81;
        bytes98[8] = -88;
        bytes98[9] = -76;
        unscramble(bytes97, bytes98);
        String text56 = new String(bytes97, sameCharset).intern();
        records[term98] = new ConfigRecord(null, null, null, text54, null, text55, null, 215, null, text56);
        byte[] bytes99 = {};
        unscramble(bytes99, new byte[]{});
        String text57 = new String(bytes99, sameCharset).intern();
        byte[] bytes100 = {};
        byte[] bytes101 = new byte[8];
        bytes101[0] = -47;
        bytes101[1] = -12;
        bytes101[2] = -84;
        bytes101[3] = -104;
        bytes101[4] = 108;
        int term107 = (~SecurityInfoHolder.class.getName().length() | 0x66e4fddf) & 0x1435a803;
        int term108 = SecurityInfoHolder.class.getName().length() & 0x105100b8;
        bytes101[term107 + ~((SecurityInfoHolder.class.getName().length() | 0xb53fff47 | term108)
                - (term108 | SecurityInfoHolder.class.getName().length() & 0x4ac000b8)) ^ 0x5ef5a8be] = 102;
        bytes101[6] = -124;
        bytes101[7] = 97;
        unscramble(bytes100, bytes101);
        String text58 = new String(bytes100, sameCharset).intern();
        byte[] bytes102 = new byte[10];
        bytes102[0] = 71;
        bytes102[1] = 13;
        bytes102[((~SecurityInfoHolder.class.getName().length() | 0x377192ae) & 0x5164e02)
                + (SecurityInfoHolder.class.getName().length() & 0x80064c18 | 0x80002098) ^ 0x85166e98] = -76;
        bytes102[3] = 0;
        bytes102[4] = -35;
        bytes102[5] = -89;
        bytes102[6] = -96;
        bytes102[7] = -3;
        bytes102[8] = 15;
        bytes102[9] = 61;
        byte[] bytes103 = bytes102;
        byte[] bytes104 = new byte[((~SecurityInfoHolder.class.getName().length() | 0x88a242c3) & 0x306351d8)
                + (SecurityInfoHolder.class.getName().length() & 0x32451519 | 0x2040421) ^ 0x326755f3];
        bytes104[0] = -95;
        bytes104[1] = 84;
        bytes104[2] = 83;
        bytes104[3] = -57;
        bytes104[4] = 42;
        bytes104[5] = -58;
        bytes104[6] = 115;
        bytes104[7] = 56;
        bytes104[8] = 100;
        bytes104[9] = 78;
        unscramble(bytes103, bytes104);
        String text59 = new String(bytes103, sameCharset).intern();
        records[19] = new ConfigRecord(null, null, null, text57, null, text58, null, 215, null, text59);
        byte[] bytes105 = {};
        unscramble(bytes105, new byte[]{});
        String text60 = new String(bytes105, sameCharset).intern();
        byte[] bytes106 = {-96, -94, 32, 12, -72, 78, -96, -117, 70, 89, -61,
                (byte) (((~SecurityInfoHolder.class.getName().length() | 0x68c0d4c6) & 0xa1d5181c)
                + (SecurityInfoHolder.class.getName().length() & 0xc3350838 | 0x42208020) ^ 0xe3f59807), 108};
        unscramble(bytes106, new byte[]{});
        String text61 = new String(bytes106, sameCharset).intern();
        byte[] bytes107 = new byte[((~SecurityInfoHolder.class.getName().length() | 0x43a72f1d) & 0x81006836)
                + (SecurityInfoHolder.class.getName().length() & 0x80524022 | 0x2521100) ^ 0x8352793c];
        int term109 = (ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x53727309) & 0x1a22484;
        int nameLength16 = SecurityInfoHolder.class.getName().length();
        bytes107[term109 + (0x491100 | (0x891584 | nameLength16) - (nameLength16 ^ 0x891584)) ^ 0x1eb3584] = -116;
        bytes107[1] = -111;
        bytes107[2] = 60;
        bytes107[3] = 13;
        bytes107[4] = -113;
        bytes107[5] = 12;
        bytes107[6] = 43;
        bytes107[((~SecurityInfoHolder.class.getName().length() | 0x847087dd) & 0x2c4021a2)
                + (SecurityInfoHolder.class.getName().length() & 0xa8102032 | 0x80100014) ^ 0xac5021b1] = 112;
        bytes107[8] = -54;
        bytes107[9] = -128;
        byte[] bytes108 = bytes107;
        unscramble(bytes108, new byte[]{});
        String text62 = new String(bytes108, sameCharset).intern();
        records[20] = new ConfigRecord(null, null, null, text60, null, text61, null, 215, null, text62);
        byte[] bytes109 = new byte[3];
        int term110 = (~SecurityInfoHolder.class.getName().length() | 0xebef98a) & 0x5f0a104;
        int term111 = ~(SecurityInfoHolder.class.getName().length() & 0x1440066 | 0xd0072);
        int term112 = -term110;
        bytes109[SpreadMath.spread(~term112, term111, term111 + term112 + 1) ^ 0x5fda176] = 46;
        bytes109[1] = -72;
        bytes109[2] = 86;
        byte[] bytes110 = bytes109;
        byte[] bytes111 = new byte[((~SecurityInfoHolder.class.getName().length() | 0x93ed78da) & 0x90241ad0)
                + (SecurityInfoHolder.class.getName().length() & 0x1018702 | 0x741a502) ^ 0x9765bfda];
        bytes111[0] = 86;
        bytes111[1] = -128;
        bytes111[2] = 96;
        bytes111[3] = -23;
        bytes111[4] = 15;
        bytes111[5] = -63;
        bytes111[6] = -93;
        bytes111[7] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0xf02f7ed) & 0x1c909098)
                + (SecurityInfoHolder.class.getName().length() & 0x10904814 | 0x81044804) ^ 0x9d94d8b7);
        unscramble(bytes110, bytes111);
        String text63 = new String(bytes110, sameCharset).intern();
        byte[] bytes112 = new byte[13];
        bytes112[0] = -4;
        bytes112[1] = -69;
        bytes112[2] = -82;
        bytes112[3] = 120;
        bytes112[((~SecurityInfoHolder.class.getName().length() | 0x542e687c) & 0x248000c)
                + (SecurityInfoHolder.class.getName().length() & 0x22400000 | 0x30040000) ^ 0x324c0008] = 107;
        bytes112[5] = -73;
        bytes112[6] = 43;
        bytes112[7] = -116;
        bytes112[8] = 78;
        bytes112[9] = -78;
        int term113 = ~SecurityInfoHolder.class.getName().length();
        int term114 = ~((SecurityInfoHolder.class.getName().length() | 0x17caf308 | term113)
                - (term113 | SecurityInfoHolder.class.getName().length() & 0xe8350cf7)) & 0xc8360847;
        bytes112[10] = (byte) (ScaleMath.scale(term114, 3, -OffsetMath.offset(term114, SecurityInfoHolder.class.getName().length() & 0xac010 | 0x389d430), 1)
                ^ 0xcbbfdc7f);
        bytes112[11] = -51;
        bytes112[12] = 102;
        byte[] bytes113 = bytes112;
        byte[] bytes114 = new byte[13];
        bytes114[0] = (byte) (((ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x615f274) & 0x412674c8)
                + (SecurityInfoHolder.class.getName().length() & 0x412a0488 | 0x82180002) ^ 0xc33e74c5);
        bytes114[1] = -128;
        bytes114[2] = 25;
        bytes114[3] = -54;
        bytes114[4] = -101;
        bytes114[5] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0x5d2a1e5b) & 0xd0806988)
                + (SecurityInfoHolder.class.getName().length() & 0x81906390 | 0x9100210) ^ 0x266f946d);
        bytes114[((~SecurityInfoHolder.class.getName().length() | 0xb6bd2375) & 0x84a16031)
                + (SecurityInfoHolder.class.getName().length() & 0x24c4000 | 0xa4c120c) ^ 0x8eed723b] = -18;
        bytes114[7] = 14;
        bytes114[8] = -85;
        bytes114[9] = -110;
        bytes114[10] = -86;
        bytes114[11] = 94;
        bytes114[12] = 86;
        unscramble(bytes113, bytes114);
        String text64 = new String(bytes113, sameCharset).intern();
        int term115 = (~SecurityInfoHolder.class.getName().length() | 0x663ec738) & 0x412289ae;
        byte[] bytes115 = {17, -18, 72, -53, -39, 93, 102, 26, 52,
                (byte) (0x3a89665b ^ (SecurityInfoHolder.class.getName().length() & 0x85500887 | 0x84541001) + ~-term115 + 1)};
        byte[] bytes116 = new byte[10];
        bytes116[0] = -9;
        bytes116[1] = -73;
        bytes116[2] = -81;
        bytes116[3] = 12;
        int term116 = (~SecurityInfoHolder.class.getName().length() | 0xb6a7fe97) & 0x2e018c4;
        int nameLength17 = SecurityInfoHolder.class.getName().length();
        bytes116[term116 + (0x1008852a | (0x10400062 | nameLength17) - (nameLength17 ^ 0x10400062)) ^ 0x12e89dea] = 46;
        bytes116[5] = 60;
        bytes116[6] = -75;
        bytes116[7] = -33;
        bytes116[8] = 95;
        bytes116[9] = -121;
        unscramble(bytes115, bytes116);
        String text65 = new String(bytes115, sameCharset).intern();
        records[21] = new ConfigRecord(null, null, null, text63, null, text64, null, 215, null, text65);
        byte[] bytes117 = {};
        byte[] bytes118 = new byte[8];
        bytes118[0] = 10;
        bytes118[1] = -111;
        bytes118[2] = 39;
        bytes118[3] = 21;
        bytes118[4] = -66;
        bytes118[((~SecurityInfoHolder.class.getName().length() | 0xd97c10ed) & 0x93402017)
                + (SecurityInfoHolder.class.getName().length() & 0xa203612 | 0x8251600) ^ 0x9b653612] = -24;
        bytes118[6] = -79;
        bytes118[7] = 62;
        unscramble(bytes117, bytes118);
        String text66 = new String(bytes117, sameCharset).intern();
        byte[] bytes119 = {};
        unscramble(bytes119, new byte[]{});
        String text67 = new String(bytes119, sameCharset).intern();
        int term117 = (~SecurityInfoHolder.class.getName().length() | 0xc00d3a66) & 0xa515074;
        byte[] bytes120 = {126, 44, 67, -94, -47, -115,
                (byte) (0x8bf35802 ^ (SecurityInfoHolder.class.getName().length() & 0xbf04010 | 0x81a20800) - ~term117 - 1), -6, 42, 79};
        byte[] bytes121 = new byte[10];
        bytes121[0] = -104;
        bytes121[1] = 117;
        bytes121[2] = -92;
        int term118 = ~SecurityInfoHolder.class.getName().length();
        bytes121[(0x81061680 & (SecurityInfoHolder.class.getName().length() & ~term118 & 0xcacfbfd5) - 892354603 + term118
                - ((term118 | SecurityInfoHolder.class.getName().length()) & 0xcacfbfd5))
                + (SecurityInfoHolder.class.getName().length() & 0x1400000 | 0x2240082a) ^ 0xa3461ea9] = 101;
        bytes121[4] = 38;
        bytes121[5] = -20;
        bytes121[6] = -91;
        bytes121[7] = 63;
        bytes121[8] = 65;
        bytes121[9] = 60;
        unscramble(bytes120, bytes121);
        String text68 = new String(bytes120, sameCharset).intern();
        records[22] = new ConfigRecord(null, null, null, text66, null, text67, null, 215, null, text68);
        int term119 = (~SecurityInfoHolder.class.getName().length() | 0xb8e836f5) & 0xc0051834;
        int term120 = SecurityInfoHolder.class.getName().length() & 0x44050800 | 0x24120480;
        int term121 = -term119;
        byte[] bytes122 = {};
        unscramble(bytes122, new byte[]{(byte) (((~SecurityInfoHolder.class.getName().length() | 0x46c5c4cf) & 0xa4b64006)
                + (SecurityInfoHolder.class.getName().length() & 0xb0330000 | 0x11410101) ^ 0xb5f7415a), 111, -42, -56, -91, -57, -46,
                75});
        String text69 = new String(bytes122, sameCharset).intern();
        byte[] bytes123 = new byte[10];
        bytes123[0] = -120;
        bytes123[1] = -24;
        bytes123[2] = 60;
        bytes123[3] = -49;
        bytes123[4] = -109;
        bytes123[5] = 46;
        bytes123[6] = -26;
        bytes123[7] = -59;
        bytes123[8] = 112;
        bytes123[((~SecurityInfoHolder.class.getName().length() | 0x560c7df2) & 0x137e94)
                + (SecurityInfoHolder.class.getName().length() & 0x4353022c | 0x43408028) ^ 0x4353feb5] = 62;
        byte[] bytes124 = bytes123;
        byte[] bytes125 = new byte[((~SecurityInfoHolder.class.getName().length() | 0xd9a036f7) & 0x824c530)
                + (SecurityInfoHolder.class.getName().length() & 0x20ec100 | 0x420a0001) ^ 0x4a2ec53b];
        bytes125[0] = 124;
        bytes125[1] = -34;
        bytes125[2] = -10;
        bytes125[3] = 104;
        bytes125[4] = 99;
        bytes125[5] = 35;
        bytes125[6] = 66;
        bytes125[7] = 71;
        bytes125[8] = 40;
        int term122 = (~SecurityInfoHolder.class.getName().length() | 0xefffffff) + 1376916005;
        int term123 = (SecurityInfoHolder.class.getName().length() | 0xeffffeff) - -268435713;
        int term124 = ~(term123 + (-term123 - 1 | 0xfe5b1ef7) + 27582729);
        int term125 = -term122;
        int mixed2 = SpreadMath.spread(~term125, term124, term124 + term125 + 1);
        bytes125[PairMath.merge(~mixed2 | 0x53b6f325, 1404498725 - mixed2)] = 114;
        unscramble(bytes124, bytes125);
        String text70 = new String(bytes124, sameCharset).intern();
        byte[] bytes126 = {};
        unscramble(bytes126, new byte[]{});
        String text72 = new String(bytes126, sameCharset).intern();
        records[23] = new ConfigRecord(null, null, null, text69, null, text70, null, 215, null, text72);
        byte[] bytes127 = {};
        unscramble(bytes127, new byte[]{});
        String text73 = new String(bytes127, sameCharset).intern();
        byte[] bytes128 = new byte[10];
        bytes128[0] = -48;
        bytes128[1] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0x5ef16f1a) & 0x329002a)
                + ((SecurityInfoHolder.class.getName().length() | 0xfef7ef5f) - -17305761 | 0x40005081) ^ 0xbcd6af6b);
        bytes128[2] = -72;
        bytes128[3] = -18;
        bytes128[4] = -77;
        bytes128[5] = -113;
        bytes128[6] = -69;
        bytes128[7] = 30;
        bytes128[((~SecurityInfoHolder.class.getName().length() | 0xd31a42d6) & 0x2498a063)
                + (SecurityInfoHolder.class.getName().length() & 0xa580a221 | 0x81060200) ^ 0xa59ea26b] = -75;
        bytes128[9] = -43;
        byte[] bytes129 = bytes128;
        int term126 = (~SecurityInfoHolder.class.getName().length() | 0x98ee0fc8) & 0x80143c22;
        int term127 = SecurityInfoHolder.class.getName().length() & 0x10b026;
        unscramble(bytes129, new byte[]{53, -128, 127, 91, -80, -57, 25,
                (byte) (term126
                + ~((SecurityInfoHolder.class.getName().length() | 0xffff7ebb | term127) - (term127 | SecurityInfoHolder.class.getName().length() & 0x8144))
                ^ 0x7feb42eb), -28, -111});
        String text74 = new String(bytes129, sameCharset).intern();
        byte[] bytes130 = {};
        byte[] bytes131 = new byte[10];
        int term128 = ~SecurityInfoHolder.class.getName().length();
        bytes131[0] = (byte) ((0x40860b54 & (~term128 & 0x14b0f97c) + term128)
                + (SecurityInfoHolder.class.getName().length() & 0x6a060200 | 0x2b006080) ^ 0x94799443);
        bytes131[1] = -53;
        int term129 = (~SecurityInfoHolder.class.getName().length() | 0x684406c1) & 0x88552477;
        int nameLength18 = SecurityInfoHolder.class.getName().length();
        bytes131[2] = (byte) (term129 + (0x28a0208 | (0x809b203e | nameLength18) - (nameLength18 ^ 0x809b203e)) ^ 0x8adf2637);
        bytes131[3] = 38;
        int term130 = ~SecurityInfoHolder.class.getName().length();
        int term131 = ClassNameMath.fold(0xeba45ccf | term130, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x2415c2b0);
        bytes131[4] = (byte) (0x2715e2e4 ^ (SecurityInfoHolder.class.getName().length() | 0x2415c2b0) - (term130 | 0xefb5deff) + term131
                + (SecurityInfoHolder.class.getName().length() & 0x5118231 | 0x3002009));
        bytes131[5] = -89;
        bytes131[((~SecurityInfoHolder.class.getName().length() | 0x7bbce88) & 0xc128a1e1)
                + ((SecurityInfoHolder.class.getName().length() | 0x3bffd896) - 1006622870 | 0x400060c) ^ 0xc528a7eb] = -38;
        bytes131[7] = 61;
        bytes131[8] = 101;
        bytes131[9] = -114;
        unscramble(bytes130, bytes131);
        String text75 = new String(bytes130, sameCharset).intern();
        records[24] = new ConfigRecord(null, null, null, text73, null, text74, null, 215, null, text75);
        int term132 = (~SecurityInfoHolder.class.getName().length() | 0xe94e978f) & 0x43002e71;
        int term133 = (SecurityInfoHolder.class.getName().length() | 0xd5bfd78f) - -708847729;
        int term134 = (0xac410000 ^ term133) + (term133 & 0xac410000) + term132;
        int term135 = (0xef412e68 | term134) - (0xef412e68 & term134);
        byte[] bytes132 = {};
        int term136 = ((~SecurityInfoHolder.class.getName().length() | 0xecaef3bb) & 0x2008652b)
                + (SecurityInfoHolder.class.getName().length() & 0x4600400 | 0xe760840) ^ 0xd18192ce;
        int term137 = ~SecurityInfoHolder.class.getName().length();
        unscramble(bytes132, new byte[]{-117, -53, (byte) term136,
                (byte) ((term137 + (-term137 - 1 | 0xa8a949dd) + 1465300515 & 0x54902486)
                + (SecurityInfoHolder.class.getName().length() & 0x8820284 | 0xa0a0301) ^ 0x5e9a27d9), -19, -85, -102, 86});
        String text76 = new String(bytes132, sameCharset).intern();
        byte[] bytes133 = new byte[12];
        bytes133[((~SecurityInfoHolder.class.getName().length() | 0xcf7db48e) & 0x98292800)
                + (SecurityInfoHolder.class.getName().length() & 0x50401808 | 0x4040500d) ^ 0xd869780d] = -127;
        bytes133[1] = -35;
        bytes133[2] = 98;
        bytes133[3] = -79;
        bytes133[4] = -98;
        bytes133[5] = -87;
        int term138 = ~SecurityInfoHolder.class.getName().length();
        bytes133[6] = (byte) ((~((SecurityInfoHolder.class.getName().length() | 0xd1882555 | term138)
                - (term138 | SecurityInfoHolder.class.getName().length() & 0x2e77daaa)) & 0x2014a308)
                + (SecurityInfoHolder.class.getName().length() & 0x2d00 | 0x420c30) ^ 0x2056af39);
        bytes133[7] = 64;
        bytes133[8] = -2;
        bytes133[9] = -20;
        bytes133[10] = 20;
        bytes133[11] = -50;
        byte[] bytes134 = bytes133;
        byte[] bytes135 = new byte[12];
        bytes135[0] = 106;
        bytes135[1] = -113;
        bytes135[2] = -126;
        bytes135[3] = 102;
        bytes135[4] = -109;
        bytes135[5] = -11;
        bytes135[6] = -42;
        bytes135[((ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0x895cc516) & 0x33c44b40)
                + (SecurityInfoHolder.class.getName().length() & 0x32800a40 | 0x88200081) ^ 0xbbe44bc6] = -21;
        bytes135[8] = -20;
        bytes135[9] = -114;
        bytes135[10] = -61;
        bytes135[11] = 0;
        unscramble(bytes134, bytes135);
        String text77 = new String(bytes134, sameCharset).intern();
        int term139 = ((~SecurityInfoHolder.class.getName().length() | 0x37bee991) & 0x298240c)
                + ((SecurityInfoHolder.class.getName().length() | 0xdbfdfbf3) + 604111885 | 0x34420010);
        byte[] bytes136 = {};
        unscramble(bytes136, new byte[]{});
        String text78 = new String(bytes136, sameCharset).intern();
        records[term135] = new ConfigRecord(null, text76, null, null, null, null, null, 125, text77, text78);
        byte[] bytes137 = {};
        unscramble(bytes137, new byte[]{});
        String text79 = new String(bytes137, sameCharset).intern();
        byte[] bytes138 = {};
        byte[] bytes139 = new byte[((~SecurityInfoHolder.class.getName().length() | 0xc64b31cc) & 0x81234c6b)
                + (SecurityInfoHolder.class.getName().length() & 0x41604c33 | 0x50400110) ^ 0xd1634d77];
        bytes139[0] = -93;
        bytes139[1] = -108;
        bytes139[2] = -128;
        int term140 = (~SecurityInfoHolder.class.getName().length() | 0xfccd8544) & 0x74250400;
        int nameLength19 = SecurityInfoHolder.class.getName().length();
        int term141 = ClassNameMath.fold(nameLength19, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x20008d);
        int term142 = (SecurityInfoHolder.class.getName().length() | 0x20008d) - (nameLength19 | 0x20008d) + term141;
        int term143 = 655534 + term142 + (-term142 - 1 | 0xfff5ff52) + term140;
        bytes139[(term143 & 0x8bd0fb51) * 2 + (1949238446 - term143)] = -53;
        bytes139[4] = -61;
        bytes139[5] = 49;
        bytes139[6] = -56;
        bytes139[7] = -74;
        bytes139[8] = 53;
        bytes139[9] = 16;
        bytes139[10] = -68;
        bytes139[11] = -74;
        unscramble(bytes138, bytes139);
        String text80 = new String(bytes138, sameCharset).intern();
        byte[] bytes140 = new byte[9];
        bytes140[0] = 86;
        bytes140[1] = 13;
        bytes140[2] = 109;
        bytes140[3] = 111;
        bytes140[(ClassNameMath.fold(-1, SecurityInfoHolder.class) | 0xff7ff7ff) + 26273857 + (SecurityInfoHolder.class.getName().length() & 0x801a05 | 0x21305)
                ^ 0x192fb41] = -118;
        bytes140[5] = -81;
        bytes140[6] = -91;
        bytes140[7] = -119;
        bytes140[8] = 40;
        byte[] bytes141 = bytes140;
        byte[] bytes142 = new byte[9];
        int term144 = ~SecurityInfoHolder.class.getName().length();
        int term145 = ~((SecurityInfoHolder.class.getName().length() | 0x3ea243ca | term144)
                - (term144 | SecurityInfoHolder.class.getName().length() & 0xc15dbc35)) & 0x60c048d;
        int term146 = SecurityInfoHolder.class.getName().length() & 0x160000a8 | 0x18000130;
        int term147 = -term145;
        int term148 = ~SecurityInfoHolder.class.getName().length();
        bytes142[0x1e0c05bd ^ (~term147 & term146) - (term147 & ~term146)] = (byte) ((0x10b2320 & (SecurityInfoHolder.class.getName().length() & ~term148
                & 0xc13b1be8) - 1053090840 + term148 - ((term148 | SecurityInfoHolder.class.getName().length()) & 0xc13b1be8))
                + (SecurityInfoHolder.class.getName().length() & 0x2000a401 | 0xa0108443) ^ 0xa11ba72c);
        bytes142[1] = 81;
        bytes142[2] = -69;
        bytes142[3] = -88;
        bytes142[4] = -128;
        bytes142[5] = -8;
        bytes142[6] = 69;
        bytes142[7] = 78;
        bytes142[8] = 76;
        unscramble(bytes141, bytes142);
        String text81 = new String(bytes141, sameCharset).intern();
        records[26] = new ConfigRecord(null, text79, null, null, null, null, null, 125, text80, text81);
        byte[] bytes143 = new byte[6];
        bytes143[0] = -85;
        bytes143[1] = -28;
        bytes143[((~SecurityInfoHolder.class.getName().length() | 0x35565524) & 0x5e150126)
                + (SecurityInfoHolder.class.getName().length() & 0x4a090812 | 0x81882810) ^ 0xdf9d2934] = (byte) (((~SecurityInfoHolder.class
                .getName().length() | 0xc048a3df) & 0x448011a) + (SecurityInfoHolder.class.getName().length() & 0x4800001 | 0x848881)
                ^ 0x4cc8999);
        bytes143[3] = 52;
        bytes143[4] = 81;
        bytes143[5] = -18;
        byte[] bytes144 = bytes143;
        int term149 = ~SecurityInfoHolder.class.getName().length();
        int term150 = (0x5254e8c1 | term149) - 1949871552 - (term149 | 0xdbd7fac1)
                + (SecurityInfoHolder.class.getName().length() & 0x89831200 | 0x10008981);
        unscramble(bytes144, new byte[]{});
        String text82 = new String(bytes144, sameCharset).intern();
        byte[] bytes145 = {};
        byte[] bytes146 = new byte[12];
        bytes146[0] = -99;
        bytes146[1] = 60;
        bytes146[2] = 119;
        bytes146[3] = -64;
        bytes146[4] = 106;
        bytes146[5] = 103;
        bytes146[6] = 34;
        bytes146[7] = 0;
        bytes146[8] = -68;
        bytes146[9] = -109;
        int term151 = (~SecurityInfoHolder.class.getName().length() | 0x8b73eac1) & 0x4368a0;
        int nameLength20 = SecurityInfoHolder.class.getName().length();
        bytes146[0x964f68a8 ^ (0x10080020 & nameLength20) - 1777598462 - (nameLength20 & 0x10080000) + term151] = -14;
        bytes146[11] = -46;
        unscramble(bytes145, bytes146);
        String text83 = new String(bytes145, sameCharset).intern();
        byte[] bytes147 = new byte[9];
        bytes147[((~SecurityInfoHolder.class.getName().length() | 0x3cf4b38) & 0x22692051)
                + (SecurityInfoHolder.class.getName().length() & 0x20202041 | 0x85001008) ^ 0xa7693059] = 68;
        bytes147[1] = -93;
        int term152 = ~SecurityInfoHolder.class.getName().length();
        int term153 = ClassNameMath.fold(0x75cd96e9 | term152, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x4181042);
        bytes147[0x141818c5 ^ (SecurityInfoHolder.class.getName().length() | 0x4181042) - (term152 | 0x75dd96eb) + term153
                + (SecurityInfoHolder.class.getName().length() & 0x10100803 | 0x10000885)] = -109;
        bytes147[3] = -18;
        bytes147[4] = -110;
        bytes147[5] = -36;
        bytes147[6] = 14;
        bytes147[7] = -92;
        bytes147[8] = 6;
        byte[] bytes148 = bytes147;
        unscramble(bytes148, new byte[]{});
        String text84 = new String(bytes148, sameCharset).intern();
        records[27] = new ConfigRecord(null, text82, null, null, null, null, null, 125, text83, text84);
        byte[] bytes149 = new byte[6];
        bytes149[0] = 108;
        bytes149[1] = 40;
        bytes149[2] = 57;
        bytes149[3] = 73;
        bytes149[4] = 125;
        bytes149[((~SecurityInfoHolder.class.getName().length() | 0xba8cfd16) & 0x1004305e)
                + (SecurityInfoHolder.class.getName().length() & 0x44008c8 | 0x244188a0) ^ 0x3445b8fb] = -126;
        byte[] bytes150 = bytes149;
        byte[] bytes151 = new byte[8];
        bytes151[0] = 101;
        bytes151[1] = 78;
        bytes151[2] = -46;
        bytes151[3] = -103;
        int term154 = ~SecurityInfoHolder.class.getName().length();
        bytes151[(0xa1644154 & 854066901 + term154 + (-term154 - 1 | 0xcd17f92b))
                + (SecurityInfoHolder.class.getName().length() & 0xc5144100 | 0x46121000) ^ 0xe7765150] = 18;
        bytes151[5] = -15;
        bytes151[6] = 114;
        bytes151[7] = 124;
        unscramble(bytes150, bytes151);
        String text85 = new String(bytes150, sameCharset).intern();
        int term155 = ~SecurityInfoHolder.class.getName().length();
        int term156 = ~(SecurityInfoHolder.class.getName().length() & 0x12d33311 | 0x10503600);
        int term157 = -((0xf92c2c8a | term155) - 1566111469 - (term155 | 0xfbaf2d9b));
        byte[] bytes152 = new byte[SpreadMath.spread(~term157, term156, term156 + term157 + 1) ^ 0xb2f73f1f];
        bytes152[0] = -7;
        bytes152[1] = 39;
        bytes152[2] = -74;
        bytes152[3] = -54;
        bytes152[4] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0xb425f3e2) & 0x12210300)
                + (SecurityInfoHolder.class.getName().length() & 0x42000840 | 0xc0080840) ^ 0x2dd6f4cc);
        bytes152[5] = -29;
        bytes152[6] = -34;
        bytes152[7] = -75;
        bytes152[8] = -64;
        bytes152[9] = 94;
        bytes152[10] = 90;
        bytes152[11] = 94;
        byte[] bytes153 = bytes152;
        int term158 = ~SecurityInfoHolder.class.getName().length();
        unscramble(bytes153, new byte[]{28, 69, 80, 0, -123,
                (byte) (0x67de349e ^ (0x1a9073c9 | term158) - 1742618592 - (term158 | 0x9ab1f3e9)
                + (SecurityInfoHolder.class.getName().length() & 0x80218b21 | 0xb01)), 56, 126, -57, 113, -27, -8});
        String text86 = new String(bytes153, sameCharset).intern();
        byte[] bytes154 = {};
        unscramble(bytes154, new byte[]{});
        String text87 = new String(bytes154, sameCharset).intern();
        records[28] = new ConfigRecord(null, text85, null, null, null, null, null, 125, text86, text87);
        byte[] bytes155 = {};
        unscramble(bytes155, new byte[]{});
        String text88 = new String(bytes155, sameCharset).intern();
        byte[] bytes156 = {};
        byte[] bytes157 = new byte[12];
        bytes157[0] = 109;
        bytes157[1] = -103;
        bytes157[2] = 116;
        bytes157[3] = 31;
        int term159 = ~SecurityInfoHolder.class.getName().length();
        int nameLength21 = SecurityInfoHolder.class.getName().length();
        bytes157[0x5b2c8709 ^ (0x490c8201 & nameLength21) + 153617409 - (nameLength21 & 0x9080001)
                + (0x5204830c & -1708967600 + term159 + (-term159 - 1 | 0x65dcc6b0))] = -74;
        bytes157[5] = -13;
        bytes157[6] = 84;
        bytes157[7] = -88;
        bytes157[8] = 55;
        bytes157[9] = 71;
        bytes157[10] = -54;
        int term160 = ~SecurityInfoHolder.class.getName().length();
        bytes157[(0x22044a26 & (~term160 & 0xfb85ae2b) + term160) + (SecurityInfoHolder.class.getName().length() & 0x800c004 | 0x18489400)
                ^ 0x3a4cde2d] = -80;
        unscramble(bytes156, bytes157);
        String text89 = new String(bytes156, sameCharset).intern();
        byte[] bytes158 = new byte[9];
        bytes158[0] = 96;
        bytes158[1] = 70;
        bytes158[2] = -52;
        bytes158[3] = -3;
        bytes158[4] = -36;
        bytes158[5] = -7;
        int term161 = (~SecurityInfoHolder.class.getName().length() | 0x2f51a227) & 0x240860e;
        bytes158[0x8ac38628 ^ -2004680673 - (~(SecurityInfoHolder.class.getName().length() & 0x88820408) | 0x88830020) + term161] = -2;
        bytes158[7] = 58;
        bytes158[8] = -105;
        byte[] bytes159 = bytes158;
        byte[] bytes160 = new byte[9];
        int term162 = (~SecurityInfoHolder.class.getName().length() | 0x45f2f753) & 0x1610483;
        int term163 = SecurityInfoHolder.class.getName().length() & 0x14080 | 0x48105200;
        bytes160[0] = (byte) ((term162 & term163) * 2 + (term163 ^ term162) ^ 0x497156fa);
        bytes160[1] = 26;
        bytes160[2] = 26;
        bytes160[3] = 58;
        bytes160[4] = -42;
        bytes160[((~SecurityInfoHolder.class.getName().length() | 0xbc5ff967) & 0xc0544402)
                + (SecurityInfoHolder.class.getName().length() & 0x40010630 | 0x6010a30) ^ 0xc6554e37] = -82;
        bytes160[6] = 30;
        bytes160[7] = (byte) (((~SecurityInfoHolder.class.getName().length() | 0x6e926ec6) & 0x2121b002)
                + ((SecurityInfoHolder.class.getName().length() | 0xecde6fff) - -320966657 | 0x52080000) ^ 0x8cd64fff);
        int nameLength22 = SecurityInfoHolder.class.getName().length();
        bytes160[((0x660c0d96 | ~nameLength22 - nameLength22 + nameLength22) & 0x4849da98)
                + (SecurityInfoHolder.class.getName().length() & 0x941d20c | 0x5840006) ^ 0x4dcdda96] = (byte) (((~SecurityInfoHolder.class.getName()
                .length() | 0xb0e53b53) & 0xc9dc622) + (SecurityInfoHolder.class.getName().length() & 0xc38c530 | 0x622110)
                ^ 0xf30018c1);
        unscramble(bytes159, bytes160);
        String text90 = new String(bytes159, sameCharset).intern();
        records[29] = new ConfigRecord(null, null, text88, null, null, null, null, 123, text89, text90);
        int nameLength23 = SecurityInfoHolder.class.getName().length();
        int term164 = nameLength23 - 1 - nameLength23 * 2;
        int term165 = ClassNameMath.fold(0xcf4ad231 | term164, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x4223470b);
        byte[] bytes161 = new byte[0x5eb34709 ^ (SecurityInfoHolder.class.getName().length() | 0x4223470b) - (term164 | 0xcf6bd73b) + term165
                + (SecurityInfoHolder.class.getName().length() & 0x18a1050a | 0x1c900004)];
        bytes161[0] = 74;
        bytes161[1] = 100;
        bytes161[((~SecurityInfoHolder.class.getName().length() | 0xcb0fd3c6) & 0xc2051846)
                + ((SecurityInfoHolder.class.getName().length() | 0xd7ff77ff) - -671123457 | 0x38428188) ^ 0xfa4799cc] = -47;
        int term166 = (~SecurityInfoHolder.class.getName().length() | 0x2cc82732) & 0x18a538;
        int nameLength24 = SecurityInfoHolder.class.getName().length();
        int term167 = term166 + (0x4cc04080 | 206602248 + nameLength24 - (nameLength24 | 0xc508008));
        bytes161[3] = (byte) (1289282967 + term167 - (term167 & 0x4cd8e597) * 2);
        bytes161[4] = -36;
        bytes161[5] = -86;
        byte[] bytes162 = bytes161;
        int term168 = ((~SecurityInfoHolder.class.getName().length() | 0xd5bec974) & 0x75d8c028)
                + ((SecurityInfoHolder.class.getName().length() | 0x57bbcff7) - 1471926263 | 0x88253281);
        unscramble(bytes162, new byte[]{});
        String text91 = new String(bytes162, sameCharset).intern();
        byte[] bytes163 = new byte[12];
        int term169 = (~SecurityInfoHolder.class.getName().length() | 0x7fffefd7) - 771616213;
        int term170 = SecurityInfoHolder.class.getName().length() & 0x80001828 | 0x4106801;
        int term171 = -term169;
        int term172 = term171 | term170;
        bytes163[0xd6127a2b ^ term172 - term171 * 2 + (term171 ^ term170 ^ term172)] = -76;
        bytes163[1] = 82;
        bytes163[2] = -41;
        bytes163[3] = -70;
        bytes163[4] = 52;
        bytes163[5] = -93;
        bytes163[6] = -49;
        bytes163[7] = 96;
        bytes163[8] = 110;
        bytes163[9] = -107;
        bytes163[10] = -104;
        bytes163[11] = 111;
        byte[] bytes164 = bytes163;
        byte[] bytes165 = new byte[12];
        bytes165[0] = 81;
        bytes165[1] = 48;
        bytes165[2] = 49;
        bytes165[3] = 112;
        int term173 = (~SecurityInfoHolder.class.getName().length() | 0x5d7970f1) & 0x2808039c;
        int nameLength25 = SecurityInfoHolder.class.getName().length();
        int term174 = (0x2200030c & nameLength25) + 33694720 - (nameLength25 & 0x2000000) + term173;
        bytes165[4] = (byte) PairMath.merge(~term174 | 0x2a0a27a1, 705308577 - term174);
        bytes165[5] = -1;
        bytes165[6] = 41;
        bytes165[7] = -85;
        bytes165[8] = 105;
        bytes165[9] = -70;
        int term175 = ~SecurityInfoHolder.class.getName().length();
        int term176 = 726986494 + term175 - (term175 & 0x2b54eefe);
        bytes165[10] = (byte) (1887716120 + term176 - (term176 | 0x70844318)
                + (SecurityInfoHolder.class.getName().length() & 0x50828184 | 0x80029085) ^ 0xf086d3ba);
        int term177 = (~SecurityInfoHolder.class.getName().length() | 0xa3d95459) & 0xc80b5140;
        int nameLength26 = SecurityInfoHolder.class.getName().length();
        bytes165[term177 + (0x23100222 | 1761739042 + nameLength26 - (nameLength26 | 0x69020122)) ^ 0xeb1b5369] = -55;
        unscramble(bytes164, bytes165);
        String text92 = new String(bytes164, sameCharset).intern();
        int term178 = ~SecurityInfoHolder.class.getName().length();
        int term179 = ClassNameMath.fold(0x8d5f9c0f | term178, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x89000683);
        int term180 = (SecurityInfoHolder.class.getName().length() | 0x89000683) - (term178 | 0x8d5f9e8f) + term179;
        int nameLength27 = SecurityInfoHolder.class.getName().length();
        int term181 = ClassNameMath.fold(nameLength27, SecurityInfoHolder.class) + (SecurityInfoHolder.class.getName().length() & 0x200202f0);
        byte[] bytes166 = {-8, 115, -75,
                (byte) (0xa9028ec3
                ^ term180 + (0x20028870 | (SecurityInfoHolder.class.getName().length() | 0x200202f0) - (nameLength27 | 0x200202f0) + term181)),
                -107, 120, 52, -102, -78};
        unscramble(bytes166, new byte[]{});
        String text93 = new String(bytes166, sameCharset).intern();
        records[30] = new ConfigRecord(null, null, text91, null, null, null, null, 123, text92, text93);
        state = ArrayListUtil.of(records);
    }

    /** Decodes {@code data} in place with {@code key}. */
    public static void unscramble(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int step = -894652659;
        int position = 0;
        int offset = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            int stepLow = (step & 0x1000000) * (step | 0x1000000) + (step & 0xfeffffff) * (~step & 0x1000000);
            int stepHigh = step >>> 8;
            int stepMix = stepHigh + stepLow - (stepHigh & stepLow);
            int stepKey = (stepMix ^ 0x56e7650f) + (stepMix & 0x56e7650f) * 2;
            step = 145880015;
            int flag = 1;
            switch (stepKey - 1434379843 + (~stepKey & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negPosition = 0 - position;
                        int inverted = ~negPosition;
                        int index = (length | negPosition) - (0x23ed3929 & inverted & length) + ((negPosition | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(otherLength ^ inverted) + (negPosition | otherLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        step = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighPart = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBytes[index2] & 0xff;
                        int keyMidPart = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((keyHighPart | (~keyMidPart | 0x45bca602)) - (keyMidPart & 0x45bca602 | keyHighPart));
                        int index1 = NeighborMath.neighbor(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyLow = keyBytes[index1] & 0xff;
                        int keyUpperLow = (~keyUpper & keyLow * (~keyLow & 0x100)) + keyUpper;
                        int keyWord = keyUpperLow - 1 - (~(keyBytes[offset] & 0xff) | keyUpperLow);
                        byte dataHigh = (byte) target[index3];
                        int dataHighPart = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = target[index2] & 0xff;
                        int dataMidPart = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataHighPart | (~dataMidPart | 0xe56f6087)) - (dataMidPart & 0xe56f6087 | dataHighPart));
                        int dataLow = target[index1] & 0xff;
                        int dataLowPart = dataLow * (~dataLow & 0x100);
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = (dataLowPart + dataUpper - (dataLowPart & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int resultWord = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        target[offset] = (byte) resultWord;
                        target[index1] = (byte) (resultWord >>> 8);
                        target[index2] = (byte) (resultWord >>> 16);
                        target[index3] = (byte) (resultWord >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = offset;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            step = 196573321;
                        } else {
                            step = 145880015;
                        }
                        if (more != 0) {
                            step = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            step = 196573321;
                        } else {
                            step = -34715366;
                        }
                        position = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negPosition = 0 - position;
                        int shifted = OffsetMath.offset(negPosition, length);
                        int dataLength = target.length;
                        byte dataByte = target[(dataLength ^ negPosition) + (dataLength & negPosition) * 2];
                        int keyLength = target.length;
                        int back = 0 - negPosition;
                        byte keyByte = keyBytes[(~back & keyLength) * 2 - (keyLength ^ back)];
                        target[IndexMath.index(length & 2 | shifted, negPosition * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        tail = (0xebda5001 | position) + (0x1425affe | position);
                        long current = position;
                        int below = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            step = 196573321;
                        } else {
                            step = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            step = 196573321;
                        }
                        if (flag != 0) {
                            step = -826922365;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        tail = target.length % 4;
                        long current = tail;
                        int below = 1 & (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            step = 196573321;
                        } else {
                            step = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    step = 196573321;
                    continue;
            }
            step = -518432968;
        }
    }

    @Override
    public void analyze(ImageProxy image, Bitmap bitmap, ResultSink success, ResultSink failure) {
        try {
            int rotationDegrees = image.getImageInfo().getRotationDegrees();
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationDegrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            Bitmap rotatedBitmap = bitmap;
            int width = rotatedBitmap.getWidth();
            int height = rotatedBitmap.getHeight();
            int[] pixels = new int[width * height];
            rotatedBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            ((BarcodeHolder) state).decodePixels(pixels, width, height, new SuccessCallback(success), new ErrorCallback(failure, (byte) 1));
        } catch (Exception e) {
            e.getMessage();
            failure.invoke(ErrorCodes.ZXING_LIBRARY_ERROR);
        }
    }

    @Override
    public void accept(Object holder, Object callback) {
        Responder responder = (Responder) callback;
        ProxyBase proxy = (RemoteProxy) ((BinderHolder) holder).getService();
        ParcelableState parcelableState = (ParcelableState) state;
        Parcel parcel = proxy.obtainData();
        ParcelWriter.write(parcel, parcelableState);
        proxy.send(parcel);
        responder.completion.setResult(null);
    }

    /** Returns the records whose match count reaches their required count. */
    public ArrayList collectEntries() {
        ArrayList result = new ArrayList<>();
        for (Object item : (List) state) {
            ConfigRecord entry = (ConfigRecord) item;
            int requiredMatches = entry.requiredMatches;
            String requiredCodename = entry.codename;
            String requiredBrand = entry.brand;
            String requiredBoard = entry.board;
            if (entry.platform != null && entry.matchesPlatform(entry.platform)) {
                entry.matchCount++;
            }
            if (entry.manufacturer != null && entry.matchesManufacturer(entry.manufacturer)) {
                entry.matchCount++;
            }
            if (entry.model != null && entry.matchesModel(entry.model)) {
                entry.matchCount++;
            }
            if (requiredBoard != null) {
                String[] supportedAbis = new String[0];
                boolean supported;
                try {
                    supportedAbis = Build.SUPPORTED_ABIS;
                    supported = supportedAbis != null && ArrayUtil.contains(supportedAbis, requiredBoard);
                } catch (NoSuchFieldError e) {
                    int count = entry.matchCount;
                    int countInverse = ~count;
                    byte[] messageBytes = {};
                    byte[] messageKey = new byte[16];
                    messageKey[(2029940968 - (~~requiredMatches | 0x78fe70e9) & 0x680dc082)
                            + (requiredMatches & 0x3800e | 0x9002004d) ^ 0xf80fc0cf] = 121;
                    messageKey[1] = -82;
                    messageKey[2] = 91;
                    messageKey[3] = 80;
                    messageKey[4] = 43;
                    messageKey[5] = -107;
                    messageKey[6] = -102;
                    messageKey[7] = -16;
                    messageKey[8] = -125;
                    messageKey[9] = -69;
                    messageKey[10] = -56;
                    messageKey[11] = -128;
                    messageKey[12] = (byte) (((~countInverse & requiredMatches & 0xf7cae072) - 137699214
                            + countInverse - ((requiredMatches | countInverse) & 0xf7cae072) & 0x12230a26)
                            + (count & 0xa10e04 | 0x64c00400) ^ 0x891cf1e3);
                    messageKey[13] = 103;
                    messageKey[14] = (byte) (0xd62d6ef2 ^ (0x28109140 & count
                            ^ 0x1800140) + (count & 0x140)
                            + ((0x47ca6b3f | countInverse) & 0x2852900c));
                    messageKey[15] = 98;
                    ConfigRecord.decodeBytes(messageBytes, messageKey);
                    Charset charset = StandardCharsets.UTF_8;
                    new String(messageBytes, charset).intern();
                    byte[] detailBytes = new byte[48];
                    detailBytes[0] = -3;
                    detailBytes[1] = 126;
                    detailBytes[2] = 109;
                    detailBytes[3] = 25;
                    detailBytes[4] = -31;
                    int currentCount = entry.matchCount;
                    int currentInverse = ~currentCount;
                    long spread = ((0x98c9448f | currentInverse) & 0xc88000d6) + ((currentCount
                            | 0x40008450) - (currentCount ^ 0x40008450) | 0x105c8400);
                    long spread1 = ((((spread >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((spread >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((((spread >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((spread & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)))
                            + 5854768920695686165L;
                    long spread2 = spread1 >>> 48 & 0x5555L;
                    long spread3 = (spread2 >>> 1 | spread2) & 0x33333333L;
                    long spread4 = (spread3 >>> 2 | spread3) & 0xf0f0f0fL;
                    long spread5 = spread1 >>> 32 & 0x5555L;
                    long spread6 = (spread5 >>> 1 | spread5) & 0x33333333L;
                    long spread7 = (spread6 >>> 2 | spread6) & 0xf0f0f0fL;
                    long spread8 = spread1 >>> 16 & 0x5555L;
                    long spread9 = (spread8 >>> 1 | spread8) & 0x33333333L;
                    long spread10 = (spread9 >>> 2 | spread9) & 0xf0f0f0fL;
                    long spread11 = spread1 & 0x5555L;
                    long spread12 = (spread11 >>> 1 | spread11) & 0x33333333L;
                    long spread13 = (spread12 >>> 2 | spread12) & 0xf0f0f0fL;
                    detailBytes[5] = (byte) (int) ((spread13 >>> 4 | spread13) & 0xff00ffL
                            | (((spread10 >>> 4 | spread10) & 0xff00ffL) << 8 | (((spread7
                            >>> 4 | spread7) & 0xff00ffL) << 16)
                            + (((spread4 >>> 4 | spread4) & 0xff00ffL) << 24)));
                    detailBytes[6] = 89;
                    detailBytes[7] = 62;
                    detailBytes[8] = -35;
                    detailBytes[9] = -54;
                    detailBytes[10] = 28;
                    detailBytes[11] = 115;
                    detailBytes[12] = -68;
                    detailBytes[13] = -32;
                    detailBytes[14] = 58;
                    detailBytes[15] = -25;
                    detailBytes[16] = 119;
                    detailBytes[17] = 117;
                    detailBytes[18] = -112;
                    detailBytes[19] = 78;
                    detailBytes[20] = 21;
                    detailBytes[21] = -101;
                    detailBytes[22] = 22;
                    detailBytes[23] = 83;
                    detailBytes[((0x4655b490 | currentInverse) & 0x81d5081)
                            + (currentCount & 0x18084101 | 0x10420102) ^ 0x185f519b] = -56;
                    detailBytes[25] = 38;
                    detailBytes[26] = -82;
                    detailBytes[27] = 104;
                    detailBytes[28] = 55;
                    detailBytes[29] = -29;
                    detailBytes[30] = -20;
                    detailBytes[31] = -76;
                    detailBytes[32] = 10;
                    detailBytes[33] = -18;
                    detailBytes[34] = 18;
                    detailBytes[35] = -21;
                    int lowMix = (currentCount & 0xaed0024 ^ 0x64200a) + (currentCount & 0x640000);
                    int highMix = -(285263450 + currentInverse + (-currentInverse - 1 | 0xeeff39a6)
                            & 0x1a894435);
                    detailBytes[36] = (byte) (0xe5129b9f
                            ^ (lowMix ^ highMix) - (highMix & ~lowMix) * 2);
                    detailBytes[37] = -112;
                    detailBytes[38] = 35;
                    detailBytes[39] = -17;
                    detailBytes[40] = -112;
                    detailBytes[41] = -73;
                    detailBytes[42] = 118;
                    detailBytes[43] = (byte) (((0xfd0a1644 | currentInverse) & 0x30d66d0)
                            + (currentCount & 0x2a056090 | 0x38000024) ^ 0xc4f29907);
                    detailBytes[44] = -62;
                    detailBytes[45] = -18;
                    detailBytes[46] = -21;
                    detailBytes[47] = 10;
                    byte[] detailKey = new byte[48];
                    detailKey[0] = -95;
                    detailKey[1] = 60;
                    detailKey[2] = 9;
                    detailKey[3] = -113;
                    detailKey[4] = 124;
                    detailKey[5] = -127;
                    int countBits = currentCount & 0x881a6;
                    detailKey[6] = (byte) (countBits + 553660485 + (-countBits - 1 | 0xdeffcfbb)
                            + ((0xb8c13255 | currentInverse) & 0x884881b3) ^ 0xa948b1ef);
                    detailKey[7] = 111;
                    detailKey[8] = -99;
                    detailKey[9] = -42;
                    detailKey[10] = 99;
                    detailKey[11] = 108;
                    detailKey[12] = -58;
                    detailKey[13] = -77;
                    detailKey[14] = 67;
                    detailKey[15] = -101;
                    detailKey[16] = -19;
                    detailKey[17] = 53;
                    detailKey[18] = -29;
                    detailKey[19] = 57;
                    detailKey[20] = 91;
                    detailKey[21] = -21;
                    detailKey[22] = 62;
                    detailKey[23] = 63;
                    detailKey[24] = -118;
                    detailKey[25] = 122;
                    detailKey[26] = -76;
                    detailKey[27] = 95;
                    detailKey[28] = 77;
                    detailKey[29] = -26;
                    detailKey[30] = -90;
                    detailKey[((0x43da2fd8 | currentInverse) & 0x2a925066)
                            + (currentCount & 0x684050ae | 0x40490088) ^ 0x6adb50f1] = -3;
                    detailKey[32] = 46;
                    long requiredWide = requiredMatches;
                    long spread15 = 6148914691236517205L + ((((requiredWide >>> 24 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48
                            | ((((requiredWide >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32 | ((((requiredWide >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((requiredWide & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)));
                    long spread16 = spread15 >>> 48 & 0x5555L;
                    long spread17 = (spread16 >>> 1 | spread16) & 0x33333333L;
                    long spread18 = (spread17 >>> 2 | spread17) & 0xf0f0f0fL;
                    long spread19 = spread15 >>> 32 & 0x5555L;
                    long spread20 = (spread19 >>> 1 | spread19) & 0x33333333L;
                    long spread21 = (spread20 >>> 2 | spread20) & 0xf0f0f0fL;
                    long spread22 = spread15 >>> 16 & 0x5555L;
                    long spread23 = (spread22 >>> 1 | spread22) & 0x33333333L;
                    long spread24 = (spread23 >>> 2 | spread23) & 0xf0f0f0fL;
                    long spread25 = spread15 & 0x5555L;
                    long spread26 = (spread25 >>> 1 | spread25) & 0x33333333L;
                    long spread27 = (spread26 >>> 2 | spread26) & 0xf0f0f0fL;
                    detailKey[(((int) (((spread27 >>> 4 | spread27) & 0xff00ffL) + ((((spread24
                            >>> 4 | spread24) & 0xff00ffL) << 8) + ((((spread21 >>> 4
                            | spread21) & 0xff00ffL) << 16)
                            + (((spread18 >>> 4 | spread18) & 0xff00ffL) << 24))))
                            | 0x88fda11b) & 0x6088040e)
                            + ((0x9bfbfbbb | requiredMatches) + 1677984837 | 0x4042040)
                            ^ 0x648c246f] = -20;
                    detailKey[34] = 48;
                    detailKey[35] = -57;
                    detailKey[36] = -51;
                    detailKey[37] = -1;
                    detailKey[38] = 76;
                    detailKey[39] = -58;
                    detailKey[40] = -62;
                    detailKey[41] = 20;
                    detailKey[42] = 65;
                    detailKey[43] = -82;
                    detailKey[44] = -108;
                    detailKey[45] = -69;
                    detailKey[46] = 113;
                    detailKey[47] = -121;
                    ConfigRecord.decodeBytes(detailBytes, detailKey);
                    new String(detailBytes, charset).intern();
                    supported = false;
                }
                if (supported) {
                    entry.matchCount++;
                }
            }
            if (entry.product != null && entry.matchesProduct(entry.product)) {
                entry.matchCount++;
            }
            if (entry.device != null && entry.matchesDevice(entry.device)) {
                entry.matchCount++;
            }
            if (requiredCodename != null && entry.matchesCodename(requiredCodename)) {
                entry.matchCount++;
            }
            if (requiredBrand != null && entry.matchesBrand(requiredBrand)) {
                entry.matchCount = entry.matchCount + 1;
            }
            if (entry.matchCount == requiredMatches) {
                result.add(entry);
            }
        }
        return result;
    }

    public Node wrap(Node node) {
        if (node instanceof FixedNode) {
            return node;
        }
        return new OffsetNode(-((OffsetSource) state).getOffset(), node);
    }

    public int correctCodewords(byte[] codewords, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumError {
        int total = dataCodewords + ecCodewords;
        int divisor;
        if (mode == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        int[] values = new int[total / divisor];
        int index = 0;
        for (int position = 0; position < total; position++) {
            if (mode == 0 || position % 2 == mode - 1) {
                values[position / divisor] = codewords[position + start] & 0xff;
            }
        }
        int corrected;
        try {
            corrected = ((SecurityInfoHolder) state).correctErrors(ecCodewords / divisor, values);
        } catch (ReedSolomonException e) {
            throw ChecksumError.create();
        }
        for (; index < dataCodewords; index++) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index + start] = (byte) values[index / divisor];
            }
        }
        return corrected;
    }

    public int correctErrors(int syndromeCount, int[] received) throws ReedSolomonException {
        int[] coefficients = received;
        GaloisField field = (GaloisField) state;
        int length = received.length;
        int cursor = 0;
        if (length != 0) {
            int receivedLength = received.length;
            if (receivedLength > 1 && received[0] == 0) {
                int firstNonZero;
                for (firstNonZero = 1; firstNonZero < receivedLength && received[firstNonZero] == 0; firstNonZero++) {}
                if (firstNonZero == receivedLength) {
                    coefficients = new int[]{0};
                } else {
                    int remaining = receivedLength - firstNonZero;
                    coefficients = new int[remaining];
                    System.arraycopy(received, firstNonZero, coefficients, 0, remaining);
                }
            }
            int[] syndromes = new int[syndromeCount];
            int noError = 1;
            for (int index = 0; index < syndromeCount; index++) {
                int exponentIndex = (field.generatorBaseOne ? 1 : 0) + index;
                int point = field.powers[exponentIndex];
                int value;
                if (point == 0) {
                    value = coefficients[coefficients.length - 1];
                } else if (point == 1) {
                    int count = coefficients.length;
                    value = 0;
                    for (int j = 0; j < count; j++) {
                        int coefficient = coefficients[j];
                        GaloisField sharedField = GaloisField.SHARED;
                        value ^= coefficient;
                    }
                } else {
                    value = coefficients[0];
                    int count = coefficients.length;
                    for (int j = 1; j < count; j++) {
                        value = field.multiply(point, value) ^ coefficients[j];
                    }
                }
                syndromes[syndromeCount - 1 - index] = value;
                if (value != 0) {
                    noError = 0;
                }
            }
            if (noError != 0) {
                return 0;
            }
            Buffer2 remainder = new Buffer2(field, syndromes);
            Buffer2 zero = field.zero;
            if (syndromeCount >= 0) {
                int[] monomialCoefficients = new int[syndromeCount + 1];
                monomialCoefficients[0] = 1;
                Buffer2 divisor = new Buffer2(field, monomialCoefficients);
                if (divisor.degree() >= remainder.degree()) {
                    Buffer2 swap = divisor;
                    divisor = remainder;
                    remainder = swap;
                }
                Buffer2 t = field.one;
                Buffer2 tLast = zero;
                // Euclidean algorithm until the remainder degree drops below half the syndrome count
                while (divisor.degree() * 2 >= syndromeCount) {
                    if (divisor.isZero()) {
                        throw new ReedSolomonException("r_{i-1} was zero");
                    }
                    int leadInverse = field.inverse(divisor.coefficientAt(divisor.degree()));
                    Buffer2 quotient = zero;
                    while (remainder.degree() >= divisor.degree() && !remainder.isZero()) {
                        int degreeDiff = remainder.degree() - divisor.degree();
                        int scale = field.multiply(remainder.coefficientAt(remainder.degree()), leadInverse);
                        if (degreeDiff >= 0) {
                            Buffer2 term;
                            if (scale == 0) {
                                term = zero;
                            } else {
                                int[] termCoefficients = new int[degreeDiff + 1];
                                termCoefficients[0] = scale;
                                term = new Buffer2(field, termCoefficients);
                            }
                            quotient = quotient.add(term);
                            int[] divisorCoefficients = (int[]) divisor.coefficients;
                            GaloisField divisorField = (GaloisField) divisor.owner;
                            if (degreeDiff >= 0) {
                                Buffer2 product;
                                if (scale == 0) {
                                    product = divisorField.zero;
                                } else {
                                    int divisorLength = divisorCoefficients.length;
                                    int[] productCoefficients = new int[degreeDiff + divisorLength];
                                    for (; cursor < divisorLength; cursor++) {
                                        productCoefficients[cursor] = divisorField.multiply(divisorCoefficients[cursor], scale);
                                    }
                                    product = new Buffer2(divisorField, productCoefficients);
                                }
                                remainder = remainder.add(product);
                                cursor = 0;
                                continue;
                            }
                            ArgumentChecks.fail();
                            return 0;
                        }
                        ArgumentChecks.fail();
                        return 0;
                    }
                    GaloisField quotientField = (GaloisField) quotient.owner;
                    if (quotientField.equals((GaloisField) t.owner)) {
                        Buffer2 product;
                        if (!quotient.isZero() && !t.isZero()) {
                            int[] quotientCoefficients = (int[]) quotient.coefficients;
                            int quotientLength = quotientCoefficients.length;
                            int[] tCoefficients = (int[]) t.coefficients;
                            int tLength = tCoefficients.length;
                            int[] productTerms = new int[quotientLength + tLength - 1];
                            for (int a = 0; a < quotientLength; a++) {
                                int quotientCoefficient = quotientCoefficients[a];
                                for (int b = 0; b < tLength; b++) {
                                    productTerms[a + b] ^= quotientField.multiply(quotientCoefficient, tCoefficients[b]);
                                }
                            }
                            product = new Buffer2(quotientField, productTerms);
                        } else {
                            product = quotientField.zero;
                        }
                        Buffer2 newT = product.add(tLast);
                        if (remainder.degree() < divisor.degree()) {
                            Buffer2 previous = remainder;
                            remainder = divisor;
                            divisor = previous;
                            tLast = t;
                            cursor = 0;
                            t = newT;
                            continue;
                        }
                        MessageErrors.fail("Division algorithm failed to reduce polynomial? r: ", remainder, ", rLast: ", divisor);
                        return 0;
                    }
                    ErrorReporter.reportArgument("GenericGFPolys do not have same GenericGF field");
                    return 0;
                }
                int sigmaTildeAtZero = t.coefficientAt(0);
                if (sigmaTildeAtZero == 0) {
                    throw new ReedSolomonException("sigmaTilde(0) was zero");
                }
                Buffer2[] pair = new Buffer2[2];
                int inverse = field.inverse(sigmaTildeAtZero);
                pair[0] = t.scale(inverse);
                pair[1] = divisor.scale(inverse);
                Buffer2 sigma = pair[0];
                Buffer2 omega = pair[1];
                int errorCount = sigma.degree();
                int[] locations;
                if (errorCount == 1) {
                    locations = new int[]{sigma.coefficientAt(1)};
                } else {
                    locations = new int[errorCount];
                    int found = 0;
                    for (int candidate = 1; candidate < field.size && found < errorCount; candidate++) {
                        if (sigma.valueAt(candidate) == 0) {
                            locations[found] = field.inverse(candidate);
                            found++;
                        }
                    }
                    if (found != errorCount) {
                        throw new ReedSolomonException("Error locator degree does not match number of roots");
                    }
                }
                int locationCount = locations.length;
                int[] magnitudes = new int[locationCount];
                for (int a = 0; a < locationCount; a++) {
                    int xiInverse = field.inverse(locations[a]);
                    int denominator = 1;
                    for (int b = 0; b < locationCount; b++) {
                        if (a != b) {
                            int product = field.multiply(locations[b], xiInverse);
                            denominator = field.multiply(denominator, (product & 1) == 0 ? product | 1 : product & ~1);
                        }
                    }
                    int magnitude = magnitudes[a] = field.multiply(omega.valueAt(xiInverse), field.inverse(denominator));
                    if (field.generatorBaseOne) {
                        magnitudes[a] = field.multiply(magnitude, xiInverse);
                    }
                }
                int position = 0;
                while (position < locations.length) {
                    int lastIndex = received.length - 1;
                    int location = locations[position];
                    if (location != 0) {
                        int errorPosition = lastIndex - field.logs[location];
                        if (errorPosition < 0) {
                            throw new ReedSolomonException("Bad error location");
                        }
                        received[errorPosition] ^= magnitudes[position];
                        position++;
                        continue;
                    }
                    ArgumentChecks.fail();
                    return 0;
                }
                return locations.length;
            }
            ArgumentChecks.fail();
            return 0;
        }
        ArgumentChecks.fail();
        return 0;
    }

    public void pushRope(ByteSequence byteSequence) {
        ArrayDeque<ByteSequence> arrayDeque = (ArrayDeque<ByteSequence>) state;

        if (byteSequence.isBalanced()) {
            int length = byteSequence.size();

            int[] minLengthByDepth = ConcatenatedSequence.MIN_LENGTH_BY_DEPTH;

            int depth = Arrays.binarySearch(minLengthByDepth, length);

            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }

            int maxLength = ConcatenatedSequence.minLength(depth + 1);

            if (arrayDeque.isEmpty() || ((ByteSequence) arrayDeque.peek()).size() >= maxLength) {

                arrayDeque.push(byteSequence);

                return;
            }
            int binarySearch = depth;

            int bound = ConcatenatedSequence.minLength(binarySearch);

            ByteSequence tempNode = arrayDeque.pop();

            while (!arrayDeque.isEmpty() && ((ByteSequence) arrayDeque.peek()).size() < bound) {
                ByteSequence temp = arrayDeque.pop();
                tempNode = new ConcatenatedSequence(temp, tempNode);
            }

            ConcatenatedSequence newNode = new ConcatenatedSequence(tempNode, byteSequence);

            while (!arrayDeque.isEmpty()) {
                int nodeLength = newNode.totalLength;

                minLengthByDepth = ConcatenatedSequence.MIN_LENGTH_BY_DEPTH;

                bound = Arrays.binarySearch(minLengthByDepth, nodeLength);

                if (bound < 0) {
                    bound++;
                    bound = -bound - 1;
                }

                depth = bound + 1;

                bound = ConcatenatedSequence.minLength(depth);

                if (((ByteSequence) arrayDeque.peek()).size() >= bound) {
                    break;
                }

                ByteSequence head = arrayDeque.pop();
                newNode = new ConcatenatedSequence(head, newNode);
            }

            arrayDeque.push(newNode);

            return;
        }
        if (byteSequence instanceof ConcatenatedSequence) {
            ConcatenatedSequence rope = (ConcatenatedSequence) byteSequence;
            pushRope(rope.left);
            pushRope(rope.right);
            return;
        }
        ErrorReporter.reportArgument("Has a new type of ByteString been created? Found ".concat(String.valueOf(byteSequence.getClass())));
    }

    @Override
    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        try {
            ((ByteBuffer) state).put(bytes, offset, length);
        } catch (BufferOverflowException e) {
            throw new IOException(Messages.format(length, "Insufficient space in output buffer for ", " bytes"), e);
        }
    }

    @Override
    public void writeBuffer(ByteBuffer buffer) throws IOException {
        int remaining = buffer.remaining();
        try {
            ((ByteBuffer) state).put(buffer);
        } catch (BufferOverflowException e) {
            throw new IOException(Messages.format(remaining, "Insufficient space in output buffer for ", " bytes"), e);
        }
    }

    @Override
    public void onSuccess(Object result) {
        Void value = (Void) result;
        ((Responder) ((SecurityInfoHolder) state).state).completion.markDone();
    }

    public SecurityInfoHolder(Object obj) {
        this.state = obj;
    }

    public SecurityInfoHolder(byte kind) {
        switch (kind) {
            case 4:
                {
                    GaloisField field = GaloisField.DEFAULT;
                    this.state = new SecurityInfoHolder(field);
                    return;
                }
            case 5:
                this.state = ValueSource.INSTANCE;
                return;
            case 14:
                this.state = new ArrayDeque<>();
                return;
            default:
                {
                    CodecRegistry codec = CodecRegistry.INSTANCE;
                    TableSource[] sources = {KeyTable.DEFAULT, CODE_TABLE};
                    CompositeTable table = new CompositeTable(sources, (byte) 13);
                    Charset charset = Charsets.DEFAULT;
                    this.state = table;
                    return;
                }
        }
    }

    public SecurityInfoHolder(MultiHandler handler, SecurityInfoHolder holder) {
        this.state = holder;
    }

    public SecurityInfoHolder(Job job) {
        JobState defaultState = JobState.DEFAULT;
        this.state = job;
    }

    public SecurityInfoHolder(WorkerThreadFactory factory) {
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        this.state = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
    }

    public SecurityInfoHolder(ConfigSource initialConfigs) {
        ArrayList items = initialConfigs.items;
        this.state = CapacityUtil.copy(initialConfigs.getPrimary());
        ArrayList list = CapacityUtil.copy(initialConfigs.getSecondary());
        CapacityUtil.copy(initialConfigs.pending);
        if (((ArrayList) this.state).isEmpty()) {
            list.isEmpty();
        }
    }
}
