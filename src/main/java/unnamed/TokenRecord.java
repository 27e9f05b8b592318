/*
 * Holds an immutable triple of a session snapshot, a long expiry and a label, and gives it value
 * equality, a matching hash and a text form. decryptBlocks, decryptBytes, equals and hashCode each
 * run their control flow through an int state inside a while(true) switch, where every case works
 * out the next state from constant arithmetic, much of it seeded by the length of the class's own
 * runtime name. toString stores its literal text as byte arrays that decryptBytes rewrites in
 * place; each array is then read as UTF-8 and joined around the fields by StringAssembly.finish.
 * The constructor runs decryptBlocks, a keyed transform over 16-bit half-blocks, on an empty array
 * and discards the result. spreadBits, gatherEvenBits and gatherOddBits supply some of toString's
 * computed bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Final class, and equals, hashCode and toString are final too, so no subclass can change the
 * equality contract below. All three fields are public and final and are set only by the
 * constructor.
 */
public final class TokenRecord {
    /**
     * Compared with its own equals and hashed with its own hashCode, with no null check on either
     * call, so a null session makes hashCode throw NullPointerException, and also equals once the
     * other object passes the instanceof test.
     */
    public final PackageSnapshot session;
    /**
     * Compared with != in equals and folded in by Long.hashCode, so all 64 bits take part in both.
     */
    public final long expiry;
    /**
     * May be null: equals compares it through NullSafe.areEqual, and hashCode counts a null label
     * as a hash of 0.
     */
    public final String label;

    /**
     * Stores the three arguments as given, without checks. The decryption and intern that run
     * first leave the fields untouched.
     */
    public TokenRecord(PackageSnapshot session, long expiry, String label) {
        // Empty input, and decryptBlocks bounds its block and tail work by data.length, so there
        // are no bytes to rewrite.
        byte[] encoded = {};
        // Complement of the runtime class-name length. Renaming or moving the class changes
        // getName(), and with it every value derived this way here and in the other methods.
        int invLength = ~TokenRecord.class.getName().length();
        // The key has 17 elements. The thirteenth is computed from the class-name length at run
        // time, not written as a literal.
        decryptBlocks(encoded, new byte[]{37, -13, -120, -29, -29, 50, -119, -8, -20, -47, 54, -14,
                (byte) ((invLength | 0xddbadb5f) - ((invLength | 0xdd1adb57) ^ 0x1a8130a)
                + (TokenRecord.class.getName().length() & 0x20a18008 | 0x60018804) ^ 0x61a99b3a), -81, -35, -27, 80});
        Charset charset = StandardCharsets.UTF_8;
        // The decoded string is only interned and the reference is dropped, so this line does not
        // affect the new object.
        new String(encoded, charset).intern();
        this.session = session;
        this.expiry = expiry;
        this.label = label;
    }

    /**
     * Rewrites data in place using key. Key bytes are paired into a short[] schedule. Each whole
     * block is loaded as two 16-bit halves, left and right, mixed over repeated rounds with
     * schedule words and a running sum, and written back. Bytes past the last whole block are
     * xored with key bytes one at a time. key is only read here, and the method returns only from
     * case 1314339506.
     */
    public static void decryptBlocks(byte[] data, byte[] key) {
        // Each local below starts as a fixed mix of the class-name length. For a given class name,
        // the starting pos, halves, sum, round counter and first state are therefore always the
        // same.
        int invLength = ~TokenRecord.class.getName().length();
        int pos = (~((TokenRecord.class.getName().length() | 0x42fdd19 | invLength)
                - (invLength | TokenRecord.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (TokenRecord.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // Salt from ClassSalt.derive. It feeds only this first blockLimit, which case 998066383
        // later replaces with a value computed from data.length.
        int classSalt = ClassSalt.derive(-1, TokenRecord.class);
        int blockLimit = (classSalt | 0x954fecc5) - ((0x14decc5 | classSalt) ^ 0x9402a001)
                + ((TokenRecord.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~TokenRecord.class.getName().length() | 0xdda24923) & 0x10824042)
                + (TokenRecord.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~TokenRecord.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (TokenRecord.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int seedBits = (~TokenRecord.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = TokenRecord.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + seedBits;
        int round = (~TokenRecord.class.getName().length() | 0xffefbfff) + 689325073
                + (TokenRecord.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateBits = (~TokenRecord.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = TokenRecord.class.getName().length();
        int state = stateBits + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until case -1740520186 allocates it. The schedule-building and round cases
        // index it, so they depend on that allocation coming earlier in the state sequence.
        short[] schedule = null;
        // Each pass runs one case. A case ending in continue sets state itself; a case that breaks
        // leaves nextValue and nextKey, whose xor becomes the next state at the bottom of the
        // loop.
        while (true) {
            int nextValue;
            int nextKey;
            int jumpValue;
            int jumpOffset;
            int jumpMask;
            int xorValue;
            int xorKey;
            // Only the labelled states do work. Any other value falls to default, which builds a
            // fresh nextValue from constants.
            switch (state) {
                case -2143294076:
                    {
                        int inv = ~TokenRecord.class.getName().length();
                        // Block-loop test: while pos is below blockLimit a whole block remains to
                        // process; otherwise control takes the other successor.
                        if (pos < blockLimit) {
                            int high = TokenRecord.class.getName().length() & 0x10001102 | 0x11001200;
                            int negLow = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            // By the identity (~a & b) * 2 - (a ^ b) = b - a, this is high minus
                            // negLow, that is, high plus the masked complement bits. The same
                            // rewrite recurs in sumStep, thirdLow and byteLow below.
                            xorValue = (~negLow & high) * 2 - (negLow ^ high);
                            xorKey = -1524017045;
                            state = xorKey ^ xorValue;
                            continue;
                        }
                        nextValue = ((inv | 0xd3761f18) & 0x91010410)
                                + (TokenRecord.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        // one cipher round over the current 4-byte block
                        int inv = ~TokenRecord.class.getName().length();
                        // shiftSeed goes through TriMix to give the left shift applied to left in
                        // the next expression.
                        int shiftSeed = (0x9a04001 & (TokenRecord.class.getName().length() & ~inv & 0x2f85c3d8) + 797295576 + inv
                                - ((TokenRecord.class.getName().length() | inv) & 0x2f85c3d8))
                                + (TokenRecord.class.getName().length() & 0x80200029 | 0x800000ac);
                        // mixedLeft is a shifted left plus one schedule word, cut to 16 bits by
                        // the short cast and then xored with left + sum, because + binds tighter
                        // than ^.
                        int mixedLeft = (short) ((left << TriMix.apply(shiftSeed | 0x89a040a9, -1985986391, shiftSeed))
                                + schedule[((~TokenRecord.class.getName().length() | 0xbf452a29) & 0x4045f890)
                                + (TokenRecord.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int inv2 = ~TokenRecord.class.getName().length();
                        int shiftedLeft = left >>> ((~((TokenRecord.class.getName().length() | 0x255d135a | inv2)
                                - (TokenRecord.class.getName().length() & 0xdaa2eca5 | inv2)) & 0x3910d911)
                                + (TokenRecord.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short scheduleWord = schedule[((~TokenRecord.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (TokenRecord.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shiftedLeft;
                        int merged = negShifted | scheduleWord;
                        // merged - 2 * negShifted + (negShifted ^ scheduleWord ^ merged) reduces
                        // to scheduleWord - negShifted, so added is shiftedLeft plus scheduleWord.
                        int added = merged - negShifted * 2 + (negShifted ^ scheduleWord ^ merged);
                        int delta = -PairMix.apply(added | ~mixedLeft, added - mixedLeft);
                        // right takes in delta and is cut back to a short. The new right then
                        // feeds the update of left in this same round, so these two assignments
                        // must stay in this order.
                        right = (short) QuadMix.apply(right, 3, -(PairFold.apply(right, delta) | delta & 2), 1);
                        int shiftLow = (~TokenRecord.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = TokenRecord.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is reduced by a 16-bit mix of the new right, sum and three schedule
                        // words, then cut back to a short, so both halves stay signed 16-bit
                        // values.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftHigh & shiftLow) + (shiftLow | shiftHigh)))
                                + schedule[((~TokenRecord.class.getName().length() | 0xc40a2f76) & 0x9220045)
                                + (TokenRecord.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (TokenRecord.class.getName().length() & ~right & sum)
                                + ((TokenRecord.class.getName().length() | right) & sum)
                                ^ (right >>> (((~TokenRecord.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (TokenRecord.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + schedule[((~TokenRecord.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (TokenRecord.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int sumLow = (~TokenRecord.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int sumHigh = TokenRecord.class.getName().length() & 0x1812164e | 0x10024046;
                        int negSumLow = -sumLow;
                        int sumStep = (~negSumLow & sumHigh) * 2 - (negSumLow ^ sumHigh);
                        // sum moves once per round through TriFold and stays a signed 16-bit value
                        // through the cast. sumStep is sumHigh plus sumLow by the rewrite noted
                        // above.
                        sum = (short) TriFold.apply(0x64cd3706 & sumStep, -1691170567 - sumStep, sum);
                        // Counted against the limit tested in case 2093236949. The block-loading
                        // case resets it for every block.
                        round++;
                        nextValue = ((~TokenRecord.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (TokenRecord.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // loads the next 4-byte block into the two halves
                        byte first = data[(((~TokenRecord.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (TokenRecord.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int lowMask = ((~TokenRecord.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (TokenRecord.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        // ClassMix salts the first byte with the class. lowPart then folds that
                        // result with the class-name length and lowMask.
                        int salted = ClassMix.apply(first, TokenRecord.class) + (TokenRecord.class.getName().length() & lowMask);
                        int lowPart = (TokenRecord.class.getName().length() | lowMask) - (first | lowMask) + salted;
                        int secondOffset = ((~TokenRecord.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (TokenRecord.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (s & p) * 2 + (s ^ p) equals s + p, so the second byte is read at pos +
                        // secondOffset.
                        byte second = data[(secondOffset & pos) * 2 + (secondOffset ^ pos)];
                        int inv = ~TokenRecord.class.getName().length();
                        int saltedMask = ClassMix.apply(0x21e66ae5 | inv, TokenRecord.class)
                                + (TokenRecord.class.getName().length() & 0x82840061);
                        // left is the masked second byte shifted up and ORed over lowPart, cut to
                        // 16 bits.
                        left = (short) ((second & (0x8b85418e ^ (TokenRecord.class.getName().length() | 0x82840061)
                                - (inv | 0xa3e66ae5) + saltedMask
                                + (TokenRecord.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~TokenRecord.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (TokenRecord.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int inv2 = ~TokenRecord.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~inv2 & 0xde072d27) + inv2 | 0x797d4fbc) - 2038255548
                                + (TokenRecord.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negPos = -pos;
                        int combined = negPos | thirdOffset;
                        // combined - 2 * negPos + (thirdOffset ^ negPos ^ combined) reduces to
                        // thirdOffset - negPos, so the third byte is read at pos + thirdOffset.
                        byte third = data[combined - negPos * 2 + (thirdOffset ^ negPos ^ combined)];
                        int inv3 = ~TokenRecord.class.getName().length();
                        int thirdLow = (0xf41909d4 | inv3) - 1591672428 - (inv3 | 0xf53909d4);
                        int thirdHigh = TokenRecord.class.getName().length() & 0x1601008 | 0x10401868;
                        int lowRight = third & (0xb1611903 ^ (thirdHigh | thirdLow)
                                - (TokenRecord.class.getName().length() & ~thirdLow & thirdHigh)
                                + (thirdHigh & (thirdLow | TokenRecord.class.getName().length())));
                        int fourthLow = (~TokenRecord.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthHigh = TokenRecord.class.getName().length() & 0x20042840 | 0x2940;
                        int highRight = data[(0x20846942 ^ (fourthHigh & fourthLow) + (fourthLow | fourthHigh)) + pos]
                                & (((~TokenRecord.class.getName().length() | 0x47df7d9) & 0x4a0c04a9)
                                + (TokenRecord.class.getName().length() & 0x4a801160 | 0xa0801940) ^ 0xea8c1d16);
                        int shiftLength = TokenRecord.class.getName().length();
                        // right is built the same way: the masked fourth byte is shifted up and
                        // ORed over the masked third byte, then cut to 16 bits.
                        right = (short) (lowRight | highRight << (((0x6a0f8294 | ~shiftLength - shiftLength + shiftLength) & 0x1ab35a6e)
                                + (TokenRecord.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv4 = ~TokenRecord.class.getName().length();
                        // sum and round are reset here for every block, so each block starts from
                        // the same sum and round count, whatever the earlier blocks held.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv4) + 311432716 - (inv4 | 0xbff617ec)
                                + (TokenRecord.class.getName().length() & 0x10500249 | 0xc0400841);
                        int inv5 = ~TokenRecord.class.getName().length();
                        int roundLow = 0x540a0512 & (TokenRecord.class.getName().length() & ~inv5 & 0x56e9daf) + 91135407 + inv5
                                - ((inv5 | TokenRecord.class.getName().length()) & 0x56e9daf);
                        int roundHigh = TokenRecord.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundLow = -roundLow;
                        round = 0xd73a05b2 ^ (~negRoundLow & roundHigh) - (negRoundLow & ~roundHigh);
                        jumpValue = (~TokenRecord.class.getName().length() | 0xdfefffff) - -806798471
                                + (TokenRecord.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpOffset = 1174056570 - jumpValue;
                        jumpMask = -1174056571;
                        // Because jumpOffset = ~jumpMask - jumpValue, (jumpValue & jumpMask) * 2 +
                        // jumpOffset equals jumpValue ^ ~jumpMask. Here that is jumpValue ^
                        // 1174056570.
                        state = (jumpValue & jumpMask) * 2 + jumpOffset;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates the schedule with a computed length and resets pos to a
                        // computed start, from which the schedule-building case fills the array.
                        schedule = new short[((~TokenRecord.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (TokenRecord.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~TokenRecord.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (TokenRecord.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowBits = (~TokenRecord.class.getName().length() | 0x649dba54) & 0x34011001;
                        int midBits = TokenRecord.class.getName().length() & 0x10006009;
                        xorValue = (TokenRecord.class.getName().length() & ~midBits & 0x406008) + 4218888 + midBits
                                - ((midBits | TokenRecord.class.getName().length()) & 0x406008) + lowBits;
                        xorKey = 434661073;
                        state = xorKey ^ xorValue;
                        continue;
                    }
                case -1489518479:
                    {
                        // builds one 16-bit word of the key schedule
                        int indexLength = TokenRecord.class.getName().length();
                        // The key index is (~p & m) * (~m & p) + (m & p) * (m | p), which by a
                        // standard identity equals pos * indexMask, so the low byte's key position
                        // scales with pos.
                        int indexMask = (0x85a08468 & 516782023 - indexLength + (-(-1 - indexLength) - 1 | 0xe1328838))
                                + (TokenRecord.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int lowByte = key[(~pos & indexMask) * (~indexMask & pos) + (indexMask & pos) * (indexMask | pos)]
                                & (((~TokenRecord.class.getName().length() | 0x8fb561ca) & 0xd4011a85)
                                + (TokenRecord.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~TokenRecord.class.getName().length();
                        int strideHigh = TokenRecord.class.getName().length() & 0x2203110 | 0x200d300;
                        int negStride = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        // The high byte comes from key at pos times one computed stride plus a
                        // computed offset. Both depend on ClassMix and the class-name length.
                        byte highSource = key[(0x662f39a ^ (~negStride & strideHigh) * 2 - (negStride ^ strideHigh)) * pos
                                + ((ClassMix.apply(-1, TokenRecord.class) | 0xfff7dfff) - -67641369
                                + (TokenRecord.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int inv2 = ~TokenRecord.class.getName().length();
                        int highByte = (highSource & ((0x279022c0 & inv2 + 1314070430 - (inv2 & 0x4e531f9e))
                                + (TokenRecord.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassMix.apply(-1, TokenRecord.class) | 0xfdfffffe) - -1107366402
                                + (TokenRecord.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, so each schedule word is the shifted
                        // high byte ORed over the masked low byte. key must be long enough for
                        // every index reached as pos grows, or the access throws
                        // ArrayIndexOutOfBoundsException.
                        schedule[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        pos++;
                        nextValue = ((ClassMix.apply(-1, TokenRecord.class) | 0xf60b90ce) & 0x4505ac40)
                                + (TokenRecord.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // xors the trailing bytes that do not fill a whole block
                        int dataLength = data.length;
                        int negPos = -pos;
                        int negLength = -dataLength;
                        int merged = negLength | negPos;
                        // The write index below reduces to data.length - pos, the element just
                        // read, so each tail byte is xored in place. For 10 bytes with pos at 2,
                        // one pass rewrites data[8] and, after pos--, the next rewrites data[9].
                        byte tailByte = data[data.length - pos];
                        int keyLength = TokenRecord.class.getName().length();
                        // The key byte is picked by pos modulo a computed divisor, so the tail
                        // cycles through the first elements of key.
                        data[merged - negLength * 2 + (negLength ^ negPos ^ merged)] = (byte) (tailByte ^ key[pos % (((0xcb9e47bd
                                | keyLength - 1 - keyLength * 2) & 0x58d38068)
                                + (TokenRecord.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        pos--;
                        int saltBits = (ClassSalt.derive(-1, TokenRecord.class) | 0x6d1bd13) & 0x468d5000;
                        int lengthBits = TokenRecord.class.getName().length() & 0x400c4082;
                        // ClassSalt and the class-name length go through QuadFold to form
                        // nextValue.
                        nextValue = QuadFold.apply(lengthBits, 0xeffdfb7c | -lengthBits - 1, 268567684, saltBits);
                        nextKey = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int lowBits = (~TokenRecord.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int limitLength = TokenRecord.class.getName().length();
                        int highBits = limitLength + 84675108 - (limitLength | 0x50c0a24);
                        // Compares pos, which only the schedule case advances one step at a time,
                        // with a computed bound to choose between two successor states.
                        if (pos < (0x6dcd8f6b ^ (~highBits & 0x24440d24) + highBits + lowBits)) {
                            int blendLow = (~TokenRecord.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int blendHigh = TokenRecord.class.getName().length() & 0x10025821 | 0xa1888;
                            nextValue = QuadBlend.apply(blendLow | blendHigh, 2, ~blendLow ^ blendHigh, 1);
                            nextKey = -717449014;
                            break;
                        }
                        nextValue = ((~TokenRecord.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (TokenRecord.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int lowBits = (~TokenRecord.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highBits = TokenRecord.class.getName().length() & 0xf006550 | 0x65003700;
                        int negLow = -lowBits;
                        // pos becomes data.length modulo a computed divisor. The tail case uses
                        // that count as an offset back from the end and decrements it.
                        pos = dataLength % (0x6f267ff2 ^ (~negLow & highBits) - (negLow & ~highBits));
                        nextValue = ((~TokenRecord.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (TokenRecord.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                case 998066383:
                    pos = ((ClassSalt.derive(-1, TokenRecord.class) | 0x12b95885) & 0x16208a48)
                            + ((TokenRecord.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // Rounds data.length down to a multiple of a computed divisor, so block
                    // processing stops before a partial block. With a divisor of 4, for example,
                    // 10 would become 8.
                    blockLimit = data.length - data.length % (((~TokenRecord.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (TokenRecord.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextValue = ((~TokenRecord.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (TokenRecord.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                case 1314339506:
                    // The only exit from the loop.
                    return;
                case 1734050766:
                    {
                        int inv = ~TokenRecord.class.getName().length();
                        // Tail-loop test: trailing bytes remain while pos is positive, so when
                        // there are none the tail case does not run.
                        if (pos > 0) {
                            int offsetLength = TokenRecord.class.getName().length();
                            nextValue = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | offsetLength + 402735200 - (offsetLength | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int high = TokenRecord.class.getName().length() & 0x1120000 | 0x21004004;
                        int negLow = -((inv | 0x5a0ddfdd) & 0x18120300);
                        xorValue = (~negLow & high) - (negLow & ~high);
                        xorKey = 2001041846;
                        state = xorKey ^ xorValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // writes the two halves back as 4 bytes
                        data[(((~TokenRecord.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (TokenRecord.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~TokenRecord.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((TokenRecord.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~TokenRecord.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (TokenRecord.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int shiftLow = (~TokenRecord.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int shiftLength = TokenRecord.class.getName().length();
                        // The second byte is left shifted right by a computed amount and masked.
                        data[secondIndex] = (byte) (left
                                >> (shiftLow + (0x1428004 | shiftLength + 558960896 - (shiftLength | 0x21511100)) ^ 0x21f7b11c)
                                & (((~TokenRecord.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (TokenRecord.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdSeed = ((~TokenRecord.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (TokenRecord.class.getName().length() & 0x30024 | 0x801010e0);
                        // The third index comes from IndexMix applied to pos. The byte stored
                        // there is right under a mask computed through TriBlend.
                        int thirdIndex = IndexMix.apply(~thirdSeed | 0x883315f6, -2009917962 - thirdSeed, pos);
                        int maskLow = (~TokenRecord.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int maskLength = TokenRecord.class.getName().length();
                        int maskHigh = ~((0x38b80309 & maskLength) + 276825601 - (maskLength & 0x10800201));
                        int negMaskLow = -maskLow;
                        data[thirdIndex] = (byte) ((TriBlend.apply(~negMaskLow, maskHigh, maskHigh + negMaskLow + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~TokenRecord.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (TokenRecord.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        int inv = ~TokenRecord.class.getName().length();
                        int salted = ClassSalt.derive(0x4763fdfc | inv, TokenRecord.class)
                                + (TokenRecord.class.getName().length() & 0x2831c0e0);
                        // The fourth byte takes right shifted down by a computed amount and
                        // masked.
                        int shiftedRight = right >> (0x7cbdc0fa ^ (TokenRecord.class.getName().length() | 0x2831c0e0) - (inv | 0x6f73fdfc)
                                + salted + (TokenRecord.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteLow = (~TokenRecord.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteHigh = TokenRecord.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByteLow = -byteLow;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negByteLow & byteHigh) - (negByteLow & ~byteHigh)));
                        // Advances pos past the four bytes just written. The blockLimit test then
                        // decides whether another block follows.
                        pos += 4;
                        nextValue = ((~TokenRecord.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (TokenRecord.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round-loop test: below the computed round count another round runs. The
                        // next state is again jumpValue ^ ~jumpMask, here jumpValue ^ -1287294623.
                        if (round < (((~TokenRecord.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (TokenRecord.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpValue = ((~TokenRecord.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (TokenRecord.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpOffset = -1287294623 - jumpValue;
                            jumpMask = 1287294622;
                            state = (jumpValue & jumpMask) * 2 + jumpOffset;
                            continue;
                        }
                        int inv = ~TokenRecord.class.getName().length();
                        nextValue = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (TokenRecord.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                default:
                    {
                        int inv = ~TokenRecord.class.getName().length();
                        // Fallback for unmatched states. nextValue depends only on constants and
                        // the class-name length, so for a given class name it always gives the
                        // same successor.
                        int base = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        nextValue = QuadMix.apply(base, 3,
                                -PairFold.apply(base, TokenRecord.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // The next state is the xor of the pair the case left, so every break-ending case has
            // a successor fixed by constants and the class-name length.
            state = nextValue ^ nextKey;
        }
    }

    /**
     * Rewrites data in place as little-endian 32-bit words. Each whole 4-byte data word is xored
     * with a value derived from the key word at the same offset. Trailing bytes are then xored one
     * by one with key bytes, and neighbouring key bytes may be summed into key along the way. Key
     * positions track data positions, so key must reach as far as the data it covers.
     */
    public static void decryptBytes(byte[] data, byte[] key) {
        // Both arrays are aliased, not copied, into buffer and keyBytes by case 180635757, so
        // every write lands in the caller's arrays.
        byte[] target = data;
        byte[] keyBytes = null;
        // Starting state. The switch never tests state directly; it tests a value decoded from it
        // on each pass.
        int state = 1516727821;
        int cursor = 0;
        int offset = 0;
        int remainder = 0;
        byte[] buffer = null;
        while (true) {
            // (s & 0x1000000) * (s | 0x1000000) + (s & ~0x1000000) * (~s & 0x1000000) equals s *
            // 0x1000000 whether or not bit 24 is set, so highBit is state << 24. The same pattern
            // later gives topKeyBits and topDataBits.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = StateMix.apply(0x26cc2060 & ~highBit & shifted, shifted, highBit, (highBit | 0x26cc2060) & shifted);
            int decoded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // jump, state and flag are reset on every pass. A case that breaks therefore resumes
            // at -365117735 through the assignment after the switch.
            int jump = -1605440657;
            state = -365117735;
            int flag = 1;
            // ~d + (d | 1) * 2 equals d ^ 1: 4 gives -5 + 10 = 5, and 5 gives -6 + 10 = 4. The
            // case is thus chosen by decoded ^ 1 ^ 0x3962f1ef.
            switch (~decoded + (decoded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negCursor = 0 - cursor;
                        // (length ^ n) + (length & n) * 2 equals length + n, that is,
                        // buffer.length - cursor. keyBytes is indexed by this data-relative
                        // position.
                        int index = (length ^ negCursor) + (length & negCursor) * 2;
                        byte current = keyBytes[index];
                        int bufferLength = buffer.length;
                        int back = 0 - negCursor;
                        int merged = back | bufferLength;
                        byte previous = keyBytes[QuadMix.apply(back, 2, merged, bufferLength ^ back ^ merged)];
                        // 2 * (p | c) - (p ^ c) equals p + c, so the key byte becomes the byte
                        // sum, mod 256, of itself and the byte at the QuadMix index. This writes
                        // into the caller's key array.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (previous | current)) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // The remainder lies in 0..3. The comparison chain gives -1 only when
                        // remainder < 1, and >>> 31 & 1 turns that into 1, so a zero remainder
                        // jumps to -458924450.
                        remainder = buffer.length % 4;
                        long remainderWide = remainder;
                        if (((remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // combines a 4-byte key word with a 4-byte data word
                        int topIndex = StateMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte topKey = (byte) keyBytes[topIndex];
                        int topKeyBits = (topKey & 0x1000000) * (topKey | 0x1000000) + (topKey & 0xfeffffff) * (~topKey & 0x1000000);
                        int previous = offset - 1;
                        // For offsets that are multiples of 4, offset - 1 - (offset | ~2) reduces
                        // to offset + 2, and thirdIndex below reduces to offset + 1. Offset 4, for
                        // example, reads positions 6 and 5 for the two middle bytes.
                        int secondIndex = previous - (offset | 0xfffffffd);
                        int secondKey = keyBytes[secondIndex] & 0xff;
                        // For b in 0..255, ~b & 0x10000 is 0x10000, so secondBits is b << 16.
                        // thirdBits is b << 8 in the same way.
                        int secondBits = secondKey * (~secondKey & 0x10000);
                        int keyHigh = QuadFold.apply(secondBits, topKeyBits, 1, -1 - secondBits | -1 - topKeyBits);
                        int thirdIndex = previous - (offset | 0xfffffffe);
                        int thirdKey = keyBytes[thirdIndex] & 0xff;
                        int thirdBits = thirdKey * (~thirdKey & 0x100);
                        // t - 1 - (~keyHigh | t) simplifies to keyHigh | thirdBits, which adds the
                        // third key byte into the word.
                        int keyMid = thirdBits - 1 - (~keyHigh | thirdBits);
                        int lowKey = keyBytes[offset] & 0xff;
                        int keyWord = QuadFold.apply(keyMid, lowKey, 1, -1 - keyMid | -1 - lowKey);
                        byte topData = (byte) buffer[topIndex];
                        int topDataBits = (topData & 0x1000000) * (topData | 0x1000000) + (topData & 0xfeffffff) * (~topData & 0x1000000);
                        int secondData = buffer[secondIndex] & 0xff;
                        // (~T & S) + T equals T | S, so dataHigh is the top data byte over the
                        // second one in bits 16 to 23. dataMid and dataWord then combine the third
                        // and low bytes from the same four positions as the key word.
                        int dataHigh = (~topDataBits & secondData * (~secondData & 0x10000)) + topDataBits;
                        int thirdData = buffer[thirdIndex] & 0xff;
                        int thirdDataBits = thirdData * (~thirdData & 0x100);
                        int dataMid = ~((dataHigh | (~thirdDataBits | 0x3652d953)) - (thirdDataBits & 0x3652d953 | dataHigh));
                        int lowData = buffer[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0x557285b4 | lowData) - (dataMid & 0x557285b4 | lowData));
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyMask = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // k + d - 2 * (k & d) equals k ^ d, so the data word is xored with
                        // keyMask.
                        int result = keyMask + dataWord - (keyMask & dataWord) * 2;
                        // Written back least-significant byte first at offset, offset + 1, offset
                        // + 2 and topIndex, the positions the bytes were read from.
                        buffer[offset] = (byte) result;
                        buffer[thirdIndex] = (byte) (result >>> 8);
                        buffer[secondIndex] = (byte) (result >>> 16);
                        buffer[topIndex] = (byte) (result >>> 24);
                        // (o ^ 4) + (o & 4) * 2 equals o + 4, moving to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long offsetWide = offset;
                        // PairBound turns the length and its negated remainder into the limit.
                        // While offset is below it the next state is jump; otherwise it is
                        // -169475207.
                        long limit = PairBound.apply(length & 2 | PairFold.apply(negRemainder, length), negRemainder * 3);
                        int below = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            jump = -365117735;
                        }
                        if (below != 0) {
                            state = jump;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // With n = -(length % 4), (length ^ ~n) + (length | n) * 2 + 1 reduces to
                        // length - length % 4. Inputs shorter than 4 bytes go straight to
                        // -169475207; 10 bytes give 8 and take the word path.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            jump = -365117735;
                        }
                        if (flag != 0) {
                            state = jump;
                        } else {
                            state = -169475207;
                        }
                        // buffer and keyBytes are null until this case runs, so it must come
                        // before any case that reads them. offset starts at 0 here.
                        keyBytes = key;
                        buffer = target;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negCursor = 0 - cursor;
                        int back = 0 - negCursor;
                        int frontLength = buffer.length;
                        // The data index, the key index and the write index all reduce to
                        // buffer.length - cursor. k - f + 2 * (~k & f) equals k ^ f, so the tail
                        // byte is xored with the key byte at its own position; with 10 bytes and
                        // cursor 2 that is position 8.
                        byte front = buffer[(frontLength | negCursor) * 2 - (frontLength ^ negCursor)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negCursor ^ keyLength) + (keyLength & negCursor) * 2];
                        buffer[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) front)
                                + (byte) ((byte) (~keyByte & front) * 2));
                        remainder = QuadBlend.apply(cursor, 3, ~cursor * 2, 1);
                        long cursorWide = cursor;
                        // Cursor values below 2 send control to -458924450. Larger ones break to
                        // the default successor.
                        if (((cursorWide < 2L ? -1 : cursorWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        // The key index reduces to buffer.length - remainder. cursor then takes
                        // remainder, so the tail position is rebased before the next tail step.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        cursor = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Resume point for every case that breaks.
            state = -365117735;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Assigned only after the instanceof test succeeds, so the field comparisons that read it
        // never see null.
        TokenRecord other = null;
        int state = -66454106;
        while (true) {
            switch (state) {
                case -1533570486:
                case -1207923005:
                case 1779744884:
                    return false;
                case -1149868664:
                    // When NullSafe.areEqual reports a difference, the switch breaks. The next
                    // pass enters case 207675184, which returns a bit computed from constants and
                    // the class-name length.
                    if (!NullSafe.areEqual(label, other.label)) {
                        break;
                    }
                    state = 1876761683;
                    continue;
                case -204380316:
                    // A null o fails instanceof, so equals(null) reaches a case that returns
                    // false.
                    state = !(o instanceof TokenRecord) ? -1533570486 : 1855980091;
                    continue;
                case -66454106:
                    // Identity shortcut: returns true without reading any field.
                    state = this == o ? 578272014 : -204380316;
                    continue;
                case 207675184:
                    {
                        int lowBits = (~TokenRecord.class.getName().length() | 0xfda04fa3) & 0x648934e0;
                        int highBits = TokenRecord.class.getName().length() & 0x84d7040;
                        return ((QuadFold.apply(highBits, -highBits - 1 | 0xe7bbbcff, 407126785, lowBits) ^ 0x7ccd77e0) & 1) != 0;
                    }
                case 578272014:
                case 1876761683:
                    return true;
                case 658200470:
                    // Exact comparison of the 64-bit expiry; a mismatch returns false.
                    state = expiry != other.expiry ? -1207923005 : -1149868664;
                    continue;
                case 1855980091:
                    other = (TokenRecord) o;
                    // Fields are checked in the order session, expiry, label, stopping at the
                    // first one that differs.
                    state = !session.equals(other.session) ? 1779744884 : 658200470;
                    continue;
                default:
                    break;
            }
            // Any state without a case goes to 207675184.
            state = 207675184;
        }
    }

    @Override
    public final int hashCode() {
        int partial = 0;
        int base = 0;
        int labelHash = 0;
        // Uses the same three fields as equals, tracked through a state loop like the one there.
        int state = 1436042224;
        while (true) {
            if (state != -610563998) {
                // Read on every pass. The field is final, so the value does not change during the
                // call.
                String currentLabel = this.label;
                if (state != -163175410) {
                    if (state != 93212597) {
                        if (state == 1436042224) {
                            // Computes (31 * session.hashCode() + Long.hashCode(expiry)) * 31, and
                            // the label's share is added at the return. Session hash 1, expiry 0
                            // and a null label give (31 + 0) * 31 = 961.
                            int sessionHash = session.hashCode() * 31;
                            partial = (Long.hashCode(expiry) + sessionHash) * 31;
                            // A non-null label goes to -163175410, which takes label.hashCode(); a
                            // null label goes to -610563998, which uses 0.
                            if (currentLabel != null) {
                                state = -163175410;
                                continue;
                            }
                        }
                        state = -610563998;
                        continue;
                    }
                    // Reached only after base and labelHash are both set. Int overflow wraps, as
                    // the multiplications above can too.
                    return base + labelHash;
                }
                labelHash = currentLabel.hashCode();
            } else {
                labelHash = 0;
            }
            base = partial;
            state = 93212597;
        }
    }

    @Override
    public final String toString() {
        // 34 bytes. Several elements are computed at run time from the class-name length through
        // the bit helpers, and one index comes from PairMix.
        byte[] head = new byte[34];
        int lowMask = (~TokenRecord.class.getName().length() | 0x9ac8bc93) & 0x4244bc02;
        int lengthBits = TokenRecord.class.getName().length() & 0x58140365;
        int highMask = lengthBits + (-lengthBits - 1 | 0xe7effc9a) + 403702630;
        int firstIndex = (highMask | lowMask) - (TokenRecord.class.getName().length() & ~lowMask & highMask)
                + ((lowMask | TokenRecord.class.getName().length()) & highMask);
        head[PairMix.apply(0x5a54bf67 | ~firstIndex, 1515503463 - firstIndex)] = 108;
        head[1] = -11;
        head[2] = 51;
        // spreadBits moves the name length onto even bit positions. Adding a constant and
        // gathering even or odd bits yields the computed byte.
        int evenSum = (gatherEvenBits(spreadBits(TokenRecord.class.getName().length()) + 6148914691236517205L)
                | 0x75f69d04) & 0xcaa114fd;
        int oddSum = gatherOddBits(4991114292402083137L + spreadBits(TokenRecord.class.getName().length())) | 0x30588000;
        head[3] = (byte) (TriBlend.apply(oddSum, ~evenSum, ~oddSum - evenSum - 1) ^ 0xfaf994d7);
        int lengthSpread = gatherEvenBits(spreadBits(TokenRecord.class.getName().length()) + 6148914691236517205L);
        int blended = 0xaa8a007d & (TokenRecord.class.getName().length() & ~lengthSpread & 0x1fd59a6c) + 534092396 + lengthSpread
                - ((TokenRecord.class.getName().length() | lengthSpread) & 0x1fd59a6c);
        int fourthMask = TokenRecord.class.getName().length() & 0xe00a5411 | 0x40007580;
        head[4] = (byte) (TriBlend.apply(fourthMask, ~blended, ~fourthMask - blended - 1) ^ 0xea8a75e7);
        long invertedLength = ~TokenRecord.class.getName().length() | 0xd25f6906;
        int invertedOdd = gatherOddBits(spreadBits(invertedLength) + 1170954938412450820L);
        int fifthMask = TokenRecord.class.getName().length() & 0xc2314a0;
        head[5] = (byte) (0x9380e36e ^ (~fifthMask & TokenRecord.class.getName().length() & 0x24231800) + 606279680 + fifthMask
                - ((TokenRecord.class.getName().length() | fifthMask) & 0x24231800) + invertedOdd);
        head[6] = 34;
        head[7] = 110;
        head[8] = 23;
        head[9] = 77;
        head[10] = (byte) (((~TokenRecord.class.getName().length() | 0x33027f0a) & 0x2190a83c)
                + ((TokenRecord.class.getName().length() | 0xef6f7f8b) + 277905525 | 0x50400240) ^ 0x71d0aa72);
        head[11] = 91;
        head[12] = -4;
        head[13] = 17;
        head[14] = 55;
        head[15] = 110;
        head[16] = 41;
        head[17] = -2;
        head[18] = -5;
        head[19] = 22;
        head[20] = -93;
        head[21] = 47;
        head[22] = -75;
        head[23] = -42;
        head[24] = (byte) ((~TokenRecord.class.getName().length() | 0xdff79faf) - -563669329
                + (TokenRecord.class.getName().length() & 0x242c6053 | 0x14240083) ^ 0xca43166f);
        head[25] = -44;
        head[26] = -4;
        head[27] = 114;
        head[28] = 13;
        head[29] = -42;
        head[30] = -72;
        head[31] = 61;
        head[32] = 17;
        head[33] = 68;
        // Same length as head, because decryptBytes reads key at the same positions as the data.
        byte[] key = new byte[34];
        key[0] = 56;
        key[1] = 100;
        key[2] = 117;
        key[3] = 68;
        key[4] = -110;
        key[((~TokenRecord.class.getName().length() | 0x60aa5f3f) & 0x404f)
                + (TokenRecord.class.getName().length() & 0x40080040 | 0x50081080) ^ 0x500850ca] = -114;
        key[6] = 93;
        key[7] = 20;
        key[8] = -115;
        int ninthMask = (~TokenRecord.class.getName().length() | 0xf9dee6e2) & 0x84006062;
        key[9] = (byte) (ninthMask + (gatherOddBits(spreadBits(TokenRecord.class.getName().length()) + 4503599631564801L)
                | 0x10110885) ^ 0x941168ee);
        key[10] = -127;
        key[11] = 35;
        key[12] = (byte) (((~TokenRecord.class.getName().length() | 0xbd6a323c) & 0xf09c880)
                + (TokenRecord.class.getName().length() & 0x241cc80 | 0x40400420) ^ 0xb0b6330a);
        key[13] = 51;
        key[14] = 100;
        key[15] = 45;
        int sixteenthMask = (~TokenRecord.class.getName().length() | 0x135466be) & 0x7fd05802;
        key[sixteenthMask + (gatherOddBits(1463740247660888065L + spreadBits(TokenRecord.class.getName().length()))
                | 0x202315) ^ 0x7ff07b07] = 113;
        key[17] = 91;
        key[18] = -98;
        key[19] = 77;
        key[20] = -31;
        key[21] = 28;
        key[22] = -14;
        key[23] = -96;
        key[24] = -32;
        key[25] = 119;
        long mixedSpread = LongMix.apply(93823560581120L, 1431655765L, 6148820866244280320L,
                spreadBits(TokenRecord.class.getName().length()));
        long widened = gatherEvenBits(mixedSpread) | 0x2cc84ce0;
        key[26] = (byte) (gatherOddBits(spreadBits(widened) + 292755967086493696L)
                + (TokenRecord.class.getName().length() & 0x82881c4 | 0x80800c4) ^ 0xd3977a17);
        key[27] = -23;
        key[28] = -108;
        key[29] = 111;
        key[30] = -20;
        key[31] = 66;
        int lastMask = (~TokenRecord.class.getName().length() | 0x60c8bedb) & 0xd0c8c030;
        long oddLength = gatherOddBits(4683743617045517312L + spreadBits(TokenRecord.class.getName().length()));
        long mixedOdd = LongMix.apply(1125899906842624L, 4315959297L, spreadBits(oddLength), 6148914691236517205L);
        key[32] = (byte) (lastMask + gatherOddBits(mixedOdd) ^ 0xd2c9d88f);
        key[33] = 121;
        // Rewrites head in place and may also change key. Both arrays are local, and only the
        // decoded head is read afterwards.
        decryptBytes(head, key);
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(head, charset).intern();
        int spreadLength = gatherEvenBits(6148914691236517205L + spreadBits(TokenRecord.class.getName().length()));
        int lengthMix = TokenRecord.class.getName().length() & 0x882020a;
        long seed = 9240585 + lengthMix + (-lengthMix - 1 | 0xff72fff7)
                + (0xa8020e82 & -1288598352 + spreadLength - (spreadLength & 0xb3318cb0));
        // The result is discarded, and the call touches no field.
        gatherEvenBits(4918001526910501908L + spreadBits(seed));
        byte[] afterSessionBytes = {};
        byte[] afterSessionKey = new byte[17];
        afterSessionKey[0] = 102;
        afterSessionKey[1] = 41;
        afterSessionKey[2] = -24;
        afterSessionKey[3] = 121;
        afterSessionKey[4] = -86;
        afterSessionKey[5] = -103;
        afterSessionKey[6] = -122;
        afterSessionKey[7] = -52;
        afterSessionKey[8] = -106;
        afterSessionKey[9] = 9;
        afterSessionKey[10] = 73;
        int eleventhMask = ((~TokenRecord.class.getName().length() | 0xde2eb214) & 0x170a3c91)
                + (TokenRecord.class.getName().length() & 0x1910cc9 | 0x40d1804c);
        afterSessionKey[TriMix.apply(0x57dbbcd6 | eleventhMask, 1474018518, eleventhMask)] = -73;
        afterSessionKey[12] = 40;
        int thirteenthMask = (~TokenRecord.class.getName().length() | 0x5a953fb5) & 0x228202b4;
        afterSessionKey[13] = (byte) (thirteenthMask
                + (gatherOddBits(360289091177152513L + spreadBits(TokenRecord.class.getName().length())) | 0x50110409)
                ^ 0x8d6cf966);
        afterSessionKey[14] = 42;
        afterSessionKey[15] = 121;
        afterSessionKey[16] = 17;
        decryptBytes(afterSessionBytes, afterSessionKey);
        String afterSession = new String(afterSessionBytes, charset).intern();
        // 21-byte fragment that goes after expiry in the text. Two of its elements are computed
        // through the bit helpers.
        byte[] afterExpiryBytes = new byte[21];
        afterExpiryBytes[0] = 8;
        afterExpiryBytes[1] = -37;
        afterExpiryBytes[2] = -90;
        afterExpiryBytes[3] = -39;
        long fourthSeed = ((~TokenRecord.class.getName().length() | 0x1bfcc998) & 0x42918407)
                + ((TokenRecord.class.getName().length() | 0x3ffeebf8) - 1073671160 | 0x80401110);
        afterExpiryBytes[4] = (byte) gatherEvenBits(spreadBits(fourthSeed) + 383092202466985237L);
        afterExpiryBytes[5] = 97;
        afterExpiryBytes[6] = -11;
        afterExpiryBytes[7] = -6;
        afterExpiryBytes[8] = -79;
        afterExpiryBytes[9] = 48;
        afterExpiryBytes[10] = -101;
        afterExpiryBytes[11] = -42;
        afterExpiryBytes[12] = 79;
        afterExpiryBytes[13] = 75;
        afterExpiryBytes[14] = 83;
        afterExpiryBytes[15] = -102;
        afterExpiryBytes[16] = 22;
        afterExpiryBytes[17] = 68;
        afterExpiryBytes[18] = -49;
        long nineteenthSeed = ((~TokenRecord.class.getName().length() | 0x9273d3f9) & 0x1091c446)
                + (TokenRecord.class.getName().length() & 0x8801c0e | 0x8201818);
        afterExpiryBytes[gatherEvenBits(90147864508895313L + spreadBits(nineteenthSeed))] = -56;
        afterExpiryBytes[20] = -111;
        decryptBytes(afterExpiryBytes, new byte[]{});
        String afterExpiry = new String(afterExpiryBytes, charset).intern();
        byte[] tailBytes = {65};
        decryptBytes(tailBytes, new byte[]{});
        String tail = new String(tailBytes, charset).intern();
        // prefix, session, afterSession and expiry are appended in that order.
        // StringAssembly.finish gets the builder together with afterExpiry, label and tail.
        // StringBuilder.append(Object) writes "null" for a null session.
        return StringAssembly.finish(new StringBuilder().append(prefix).append(this.session).append(afterSession).append(expiry),
                afterExpiry, label, tail);
    }

    // Spreads the low 32 bits of value so that each bit lands on an even bit position
    private static long spreadBits(long value) {
        // Each byte of the low 32 bits is spread on its own and the results are placed 16 bits
        // apart, so spreadBits(3) is 5 and spreadBits(0x100) is 0x10000. Bits above 31 are dropped
        // by the & 0xff in spreadByte.
        return spreadByte(value >>> 24) << 48 | spreadByte(value >>> 16) << 32
                | spreadByte(value >>> 8) << 16 | spreadByte(value);
    }

    private static long spreadByte(long value) {
        // Multiplying by 0x0101010101010101 copies the byte into every byte lane. The mask keeps
        // bit i in lane i, and the second multiply moves each kept bit to position 2i once shifted
        // right by 49 and masked with 0x5555, so spreadByte(0b11) is 0b101.
        return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    // Collects the even-position bits of each 16-bit chunk back into a 32-bit int
    private static int gatherEvenBits(long value) {
        // Each 16-bit chunk's even bits compact to 8 bits, stacked one byte per chunk.
        // gatherEvenBits(spreadBits(x)) gives back the low 32 bits of x; for example, 5 gives 3.
        return (int) (compactEven(value >>> 48 & 0x5555L) << 24 | compactEven(value >>> 32 & 0x5555L) << 16
                | compactEven(value >>> 16 & 0x5555L) << 8 | compactEven(value & 0x5555L));
    }

    private static long compactEven(long bits) {
        // Each step closes the gaps between bits: single bits merge into 2-bit groups, then
        // nibbles, then bytes. For 0b101 the first step gives 0b11, and the later steps leave it
        // at 3.
        long pairs = (bits >>> 1 | bits) & 0x33333333L;
        long nibbles = (pairs >>> 2 | pairs) & 0xf0f0f0fL;
        return (nibbles >>> 4 | nibbles) & 0xff00ffL;
    }

    // Collects the odd-position bits of each 16-bit chunk back into a 32-bit int
    private static int gatherOddBits(long value) {
        // Same layout as gatherEvenBits but takes odd positions, so gatherOddBits(0b1010) is 3.
        return (int) (compactOdd(value >>> 48 & 0xaaaaL) << 24 | compactOdd(value >>> 32 & 0xaaaaL) << 16
                | compactOdd(value >>> 16 & 0xaaaaL) << 8 | compactOdd(value & 0xaaaaL));
    }

    private static long compactOdd(long bits) {
        // bits >>> 1 moves the odd bits onto even positions, so this first step equals
        // compactEven's first step on bits >>> 1, and the remaining steps are identical.
        long pairs = (bits >>> 2 | bits >>> 1) & 0x33333333L;
        long nibbles = (pairs >>> 2 | pairs) & 0xf0f0f0fL;
        return (nibbles >>> 4 | nibbles) & 0xff00ffL;
    }
}
