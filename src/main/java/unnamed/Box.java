/*
 * Holds three untyped final fields that serve several unrelated jobs, and each method casts them
 * to the types it needs, so a Box must be built with the constructor that matches the methods
 * later called on it. When built from a BitMatrix, it strips the one-module border around each
 * data region into matrix and keeps a blank twin in copy. After that, readNeighborhood reads eight
 * modules through readBit, which marks each visited module in copy. When built from a BitImage, it
 * serves lookupString, which decodes length-prefixed strings from the image and caches them in the
 * copy array. When built from three plain objects, it serves apply, which turns event cursor rows
 * into records, and get, which assembles a ComponentBundle; the static xorDecrypt and
 * decryptBlocks rewrite a byte array in place from a key, each driven by a switch-based state
 * loop.
 */
package unnamed;

import android.database.Cursor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * apply and get are the overridden interface methods. Nothing checks the field types until a
 * method casts them, so using a Box built for one role in another fails with a ClassCastException
 * at that cast.
 */
public final class Box implements Listener, ThreatListener2 {
    /**
     * In symbol mode this holds the border-free data bits, which readBit reads but never writes.
     * For apply it holds the EventDao, for lookupString the BitImage, and for get a LazyProvider.
     */
    public final Object matrix;
    /**
     * In symbol mode this holds a blank BitMatrix of the same size, in which readBit sets every
     * module it visits. For apply it holds the ArrayList that receives records, for lookupString
     * the String cache indexed by entry number, and for get a SourceRecord that supplies the
     * request.
     */
    public final Object copy;
    /**
     * In symbol mode this holds the matched VersionInfo. For apply it holds the TaskCallback given
     * to every PersistedRecord, for the BitImage constructor a String array sized by the image
     * stride, and for get an AliasSpec that supplies the spec.
     */
    public final Object version;

    // Extracts the data regions of the symbol, dropping the alignment patterns between them.
    public Box(BitMatrix bitMatrix) {
        // The whole body sits in one try so that any throwable, including the format exception
        // from the helper, leaves through sneakyThrow unchanged and unwrapped, without the
        // constructor declaring it.
        try {
            int rows = bitMatrix.height;
            // Only even heights from 8 to 144 pass; for example, a height of 9 or of 146 fails
            // here before any version search.
            if (rows < 8 || rows > 144 || (rows & 1) != 0) {
                throw FormatExceptions.getFormatInstance();
            }
            int columns = bitMatrix.width;
            VersionInfo[] versions = VersionInfo.VERSIONS;
            // Row evenness is already settled by the check above, so in effect this requires an
            // even width. An odd width skips the search and ends at the format exception at the
            // bottom.
            if ((rows & 1) == 0 && (columns & 1) == 0) {
                VersionInfo[] allVersions = VersionInfo.VERSIONS;
                VersionInfo version = null;
                // Linear search over the first 48 entries of VersionInfo.VERSIONS for an entry
                // whose symbol size equals both the height and the width. The first exact match
                // wins, so a square height with a rectangular width finds nothing unless a
                // rectangular entry fits.
                for (int i = 0; i < 48; i++) {
                    VersionInfo candidate = allVersions[i];
                    if (candidate.symbolSizeRows == rows && candidate.symbolSizeColumns == columns) {
                        version = candidate;
                        break;
                    }
                }
                // A null version means no entry has exactly this size, which leads to the format
                // exception below.
                if (version != null) {
                    this.version = version;
                    // Guards the rule that the matrix height equals the chosen version's row
                    // count, because the region arithmetic below reads source rows up to that
                    // size.
                    if (bitMatrix.height != version.symbolSizeRows) {
                        Preconditions2.throwIllegalArgument("Dimension of bitMatrix must match the version size");
                        // If the helper returns instead of throwing, throw null raises a
                        // NullPointerException, so construction never continues with a bad size.
                        throw null;
                    }
                    byte dataRegionSizeRows = version.dataRegionSizeRows;
                    byte dataRegionSizeColumns = version.dataRegionSizeColumns;
                    // Integer division counts whole regions per axis. For example, a 32-row symbol
                    // with 14-row regions gives 32 / 14 = 2 region rows, so the extracted height
                    // is 2 * 14 = 28, which drops the four border rows.
                    int numDataRegionsRow = version.symbolSizeRows / dataRegionSizeRows;
                    int numDataRegionsColumn = version.symbolSizeColumns / dataRegionSizeColumns;
                    // The BitMatrix constructor takes width first and height second, matching the
                    // (column, row) argument order of get and set below.
                    BitMatrix extracted = new BitMatrix(numDataRegionsColumn * dataRegionSizeColumns,
                            numDataRegionsRow * dataRegionSizeRows);
                    // Walks every region in row-major order, then every module inside it, copying
                    // the module to the position it takes once borders are removed.
                    for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; dataRegionRow++) {
                        int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
                        for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; dataRegionColumn++) {
                            int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
                            for (int i = 0; i < dataRegionSizeRows; i++) {
                                // Each source region occupies its size plus two border modules,
                                // and the leading border is skipped by the + 1. For example, with
                                // 14-row regions, region row 1 and i = 0, the code reads source
                                // row 16 * 1 + 1 = 17 and writes row 14.
                                int readRowOffset = (dataRegionSizeRows + 2) * dataRegionRow + 1 + i;
                                int writeRowOffset = dataRegionRowOffset + i;
                                for (int j = 0; j < dataRegionSizeColumns; j++) {
                                    // The same size-plus-two stride and one-module skip apply to
                                    // columns, so source column (size + 2) * regionColumn + 1 + j
                                    // maps to target column regionColumn * size + j.
                                    if (bitMatrix.get((dataRegionSizeColumns + 2) * dataRegionColumn + 1 + j, readRowOffset)) {
                                        // Only set modules are written; unset ones are left as
                                        // they are in the newly built target.
                                        extracted.set(dataRegionColumnOffset + j, writeRowOffset);
                                    }
                                }
                            }
                        }
                    }
                    this.matrix = extracted;
                    // copy starts blank at the extracted size, and readBit sets a bit here for
                    // every module it reads, which gives a record of visited positions.
                    this.copy = new BitMatrix(extracted.width, extracted.height);
                    return;
                }
                // Reached when the size is well-formed but no version entry matches it.
                throw FormatExceptions.getFormatInstance();
            }
            // Reached when the width is odd.
            throw FormatExceptions.getFormatInstance();
        } catch (Throwable thrown) {
            // The generic helper returns a RuntimeException type only to satisfy the compiler; the
            // original throwable itself is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Reads every event row of the cursor and adds it to the list held in copy.
    @Override
    public Object apply(Object input) {
        // All four casts happen up front, so a Box not built with an EventDao, an ArrayList and a
        // TaskCallback fails before any row is read.
        EventDao eventDao = (EventDao) this.matrix;
        ArrayList events = (ArrayList) this.copy;
        TaskCallback callback = (TaskCallback) this.version;
        Cursor cursor = (Cursor) input;
        // Consumes the cursor from its current position to the end, appending one record per row.
        // The loop only exits through a return, and the cursor passed in is left open for the
        // caller to close.
        do {
            if (!cursor.moveToNext()) {
                // The return value is always null; the results are only in the list held by copy.
                return null;
            }
            // Column layout as used here: 0 is the id, 1 the transport name, 2 and 3 the event and
            // uptime milliseconds, 4 the encoding name, 5 the inline blob, 6 a nullable code, and
            // 7 the inline flag.
            long id = cursor.getLong(0);
            // A nonzero column 7 means the whole payload sits in column 5 of this row. Zero means
            // the payload is split across event_payloads rows keyed by this id.
            boolean inline = cursor.getInt(7) != 0;
            SourceRecord record = new SourceRecord();
            // Each record gets its own new metadata map, so records never share one.
            record.metadata = new HashMap<>();
            String transportName = cursor.getString(1);
            // A null transport name stops the whole scan through the error helper, and the return
            // covers the case where the helper does not throw. Rows already added stay in the
            // list.
            if (transportName == null) {
                ErrorLog.throwNullPointer("Null transportName");
                return null;
            }

            record.transportName = transportName;
            record.eventMillis = cursor.getLong(2);
            record.uptimeMillis = cursor.getLong(3);
            // Both branches start from the DAO's default encoding and only replace it when column
            // 4 is non-null.
            Encoding encoding = EventDao.DEFAULT_ENCODING;
            byte[] bytes;
            if (inline) {
                String encodingName = cursor.getString(4);
                if (encodingName != null) {
                    encoding = new Encoding(encodingName);
                }

                // The inline blob is used as returned by the cursor, with no copy or length check.
                bytes = cursor.getBlob(5);
            } else {
                String encodingName = cursor.getString(4);
                if (encodingName != null) {
                    encoding = new Encoding(encodingName);
                }

                // Fetches the payload chunks for this event id in sequence_num order, so the bytes
                // are joined in that order no matter how the rows were stored.
                Cursor payloadCursor = eventDao.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                        new String[]{String.valueOf(id)}, null, null, "sequence_num");
                try {
                    // Two passes: the first collects the chunks and sums their lengths, the second
                    // copies them into one array allocated once at the exact size.
                    ArrayList chunks = new ArrayList<>();
                    int total = 0;
                    while (payloadCursor.moveToNext()) {
                        byte[] blob = payloadCursor.getBlob(0);
                        chunks.add(blob);
                        total += blob.length;
                    }
                    // For example, chunks of 3 and 5 bytes give an 8-byte array, with the first
                    // chunk written at offset 0 and the second at offset 3. With no chunk rows,
                    // the payload is an empty array.
                    bytes = new byte[total];
                    int offset = 0;
                    for (int index = 0; index < chunks.size(); index++) {
                        byte[] chunk = (byte[]) chunks.get(index);
                        System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                        offset += chunk.length;
                    }
                } finally {
                    // The payload cursor is closed even when reading a chunk throws, so a failed
                    // row does not leak it.
                    payloadCursor.close();
                }
            }

            record.payload = new PayloadData(encoding, bytes);
            // Column 6 is nullable; when it is SQL NULL, code keeps whatever default the record
            // has instead of being set to 0.
            if (!cursor.isNull(6)) {
                record.code = cursor.getInt(6);
            }

            EventRecord event = record.build();
            // Each record carries its row id and the shared callback, so entries can later be
            // matched back to their database rows.
            events.add(new PersistedRecord(id, callback, event));
        } while (true);
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void xorDecrypt(byte[] data, byte[] key) {
        // Every value below is mixed with the length of Box's fully qualified class name. Renaming
        // the class or moving its package therefore changes every initial value, array index and
        // state this method computes.
        int inverted = ~Box.class.getName().length();
        int pos = (~((Box.class.getName().length() | 0x42fdd19 | inverted) - (inverted | Box.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (Box.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // limit gets a first value here from a class-keyed helper, but the block loop only runs
        // after the case at 998066383 recomputes limit from data.length.
        int salt = ClassSalt.apply(-1, Box.class);
        int limit = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001)
                + ((Box.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int word0 = ((~Box.class.getName().length() | 0xdda24923) & 0x10824042)
                + (Box.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int word1 = ((~Box.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (Box.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int lowMask = (~Box.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = Box.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + lowMask;
        int round = (~Box.class.getName().length() | 0xffefbfff) + 689325073
                + (Box.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int seedMask = (~Box.class.getName().length() | 0x5776618) & 0xc02c8254;
        int classNameLength = Box.class.getName().length();
        // The starting state, like every later one, is computed rather than written as a literal,
        // so the order in which cases run can only be followed by evaluating these expressions.
        int state = seedMask + (0x905020 | (classNameLength | 0xc088c064) - (classNameLength ^ 0xc088c064)) ^ 0x58fd1772;
        // The table stays null until the case that allocates it runs. Any case that reads table
        // before then would throw a NullPointerException, so that allocation must come first in
        // the state order.
        short[] table = null;
        // Each case either assigns state directly and continues, or sets next and stateKey and
        // breaks to the shared XOR at the bottom. Only the case returning at 1314339506 leaves the
        // loop.
        while (true) {
            int next;
            int stateKey;
            int stepBase;
            int stepOffset;
            int stepMask;
            int branchValue;
            int branchKey;
            switch (state) {
                case -2143294076:
                    {
                        int alpha = ~Box.class.getName().length();
                        // Block-loop guard: while pos is below limit another block is processed.
                        // Otherwise next is set to leave the block phase.
                        if (pos < limit) {
                            int beta = Box.class.getName().length() & 0x10001102 | 0x11001200;
                            int gamma = -((alpha | 0xa365f19a) - ((0xa365f098 | alpha) ^ 0x20004192));
                            branchValue = (~gamma & beta) * 2 - (gamma ^ beta);
                            branchKey = -1524017045;
                            state = branchKey ^ branchValue;
                            continue;
                        }
                        next = ((alpha | 0xd3761f18) & 0x91010410)
                                + (Box.class.getName().length() & 0x40010002 | 0x42900022);
                        stateKey = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        // One mixing round: word1 is updated from word0, table entries and sum,
                        // then word0 from the new word1, then sum advances and round increases.
                        // Every result is cast to short, so the working words stay 16 bits wide.
                        int alpha = ~Box.class.getName().length();
                        int beta = (0x9a04001 & (Box.class.getName().length() & ~alpha & 0x2f85c3d8) + 797295576 + alpha
                                - ((Box.class.getName().length() | alpha) & 0x2f85c3d8))
                                + (Box.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Reads fixed table slots whose indices are derived from the class name
                        // length, so the table must be at least that large when this round runs.
                        int gamma = (short) ((word0 << TripleMix.apply(beta | 0x89a040a9, -1985986391, beta)) + table[((~Box.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (Box.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ word0 + sum;
                        int delta = ~Box.class.getName().length();
                        int epsilon = word0 >>> ((~((Box.class.getName().length() | 0x255d135a | delta)
                                - (Box.class.getName().length() & 0xdaa2eca5 | delta)) & 0x3910d911)
                                + (Box.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short entry = table[((~Box.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (Box.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int zeta = -epsilon;
                        int eta = zeta | entry;
                        int theta = eta - zeta * 2 + (zeta ^ entry ^ eta);
                        int iota = -PairMix.apply(theta | ~gamma, theta - gamma);
                        // word1 is recomputed through mixing helpers from its old value and the
                        // value built from word0 and the table, then truncated to 16 bits.
                        word1 = (short) QuadMix.apply(word1, 3, -(OffsetMixer.mix(word1, iota) | iota & 2), 1);
                        int kappa = (~Box.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int lambda = Box.class.getName().length() & 0x20c60649 | 0x401044a;
                        // word0 is updated from word1, sum and two more table entries, and
                        // truncated to 16 bits like word1.
                        word0 = (short) (word0 - ((short) ((word1 << (0x64cf374f ^ (lambda & kappa) + (kappa | lambda))) + table[((~Box.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (Box.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | word1)
                                - (Box.class.getName().length() & ~word1 & sum) + ((Box.class.getName().length() | word1) & sum)
                                ^ (word1 >>> (((~Box.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (Box.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + table[((~Box.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (Box.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int mu = (~Box.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int nu = Box.class.getName().length() & 0x1812164e | 0x10024046;
                        int xi = -mu;
                        int omicron = (~xi & nu) * 2 - (xi ^ nu);
                        // sum is stepped by a fixed derived amount each round and kept to 16 bits.
                        sum = (short) TripleFold.apply(0x64cd3706 & omicron, -1691170567 - omicron, sum);
                        // Counts rounds for the block in progress; the case at 2093236949 compares
                        // this counter with a bound to decide whether to run another round.
                        round++;
                        next = ((~Box.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (Box.class.getName().length() & 0x90000c9 | 0x8640001);
                        stateKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Starts a block. Bytes at and after pos are loaded into word0 and word1
                        // through masks and shifts, so pos plus a few bytes must lie inside data,
                        // which limit ensures.
                        byte lead = data[(((~Box.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (Box.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int alpha = ((~Box.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (Box.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int beta = ClassMix.apply(lead, Box.class) + (Box.class.getName().length() & alpha);
                        int gamma = (Box.class.getName().length() | alpha) - (lead | alpha) + beta;
                        int delta = ((~Box.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (Box.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte mid = data[(delta & pos) * 2 + (delta ^ pos)];
                        int epsilon = ~Box.class.getName().length();
                        int zeta = ClassMix.apply(0x21e66ae5 | epsilon, Box.class) + (Box.class.getName().length() & 0x82840061);
                        word0 = (short) ((mid & (0x8b85418e ^ (Box.class.getName().length() | 0x82840061)
                                - (epsilon | 0xa3e66ae5) + zeta + (Box.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~Box.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (Box.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | gamma);
                        int eta = ~Box.class.getName().length();
                        int theta = 0x8ea7bb41 ^ ((~eta & 0xde072d27) + eta | 0x797d4fbc) - 2038255548
                                + (Box.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int iota = -pos;
                        int kappa = iota | theta;
                        byte last = data[kappa - iota * 2 + (theta ^ iota ^ kappa)];
                        int lambda = ~Box.class.getName().length();
                        int mu = (0xf41909d4 | lambda) - 1591672428 - (lambda | 0xf53909d4);
                        int nu = Box.class.getName().length() & 0x1601008 | 0x10401868;
                        int xi = last & (0xb1611903 ^ (nu | mu) - (Box.class.getName().length() & ~mu & nu)
                                + (nu & (mu | Box.class.getName().length())));
                        int omicron = (~Box.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int pi = Box.class.getName().length() & 0x20042840 | 0x2940;
                        int rho = data[(0x20846942 ^ (pi & omicron) + (omicron | pi)) + pos] & (((~Box.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (Box.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int len = Box.class.getName().length();
                        word1 = (short) (xi | rho << (((0x6a0f8294 | ~len - len + len) & 0x1ab35a6e)
                                + (Box.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int sigma = ~Box.class.getName().length();
                        // sum is reset to its starting value at the start of every block, so each
                        // block is processed independently of the ones before it.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | sigma) + 311432716 - (sigma | 0xbff617ec)
                                + (Box.class.getName().length() & 0x10500249 | 0xc0400841);
                        int tau = ~Box.class.getName().length();
                        int upsilon = 0x540a0512 & (Box.class.getName().length() & ~tau & 0x56e9daf) + 91135407 + tau
                                - ((tau | Box.class.getName().length()) & 0x56e9daf);
                        int phi = Box.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int chi = -upsilon;
                        // round is reset here so that every block gets the same number of rounds.
                        round = 0xd73a05b2 ^ (~chi & phi) - (chi & ~phi);
                        stepBase = (~Box.class.getName().length() | 0xdfefffff) - -806798471
                                + (Box.class.getName().length() & 0x28382801 | 0x9282829);
                        stepOffset = 1174056570 - stepBase;
                        stepMask = -1174056571;
                        // Here the next state is derived directly from stepBase, stepOffset and
                        // stepMask instead of going through the shared XOR.
                        state = (stepBase & stepMask) * 2 + stepOffset;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates the short table at a size derived from the class name, and
                        // resets pos so that the fill loop starts at index 0.
                        table = new short[((~Box.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (Box.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~Box.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (Box.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int alpha = (~Box.class.getName().length() | 0x649dba54) & 0x34011001;
                        int beta = Box.class.getName().length() & 0x10006009;
                        branchValue = (Box.class.getName().length() & ~beta & 0x406008) + 4218888 + beta
                                - ((beta | Box.class.getName().length()) & 0x406008) + alpha;
                        branchKey = 434661073;
                        state = branchKey ^ branchValue;
                        continue;
                    }
                case -1489518479:
                    {
                        int len = Box.class.getName().length();
                        int alpha = (0x85a08468 & 516782023 - len + (-(-1 - len) - 1 | 0xe1328838))
                                + (Box.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // Fill step: two key bytes selected from pos are masked, shifted and
                        // combined into table[pos]. The key must be long enough for the largest
                        // index this produces.
                        int beta = key[(~pos & alpha) * (~alpha & pos) + (alpha & pos) * (alpha | pos)] & (((~Box.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (Box.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int gamma = ~Box.class.getName().length();
                        int delta = Box.class.getName().length() & 0x2203110 | 0x200d300;
                        int epsilon = -(0x4622098 & (~gamma & 0x965780aa) + gamma);
                        byte current = key[(0x662f39a ^ (~epsilon & delta) * 2 - (epsilon ^ delta)) * pos + ((ClassMix.apply(-1, Box.class)
                                | 0xfff7dfff) - -67641369 + (Box.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int zeta = ~Box.class.getName().length();
                        int eta = (current & ((0x279022c0 & zeta + 1314070430 - (zeta & 0x4e531f9e))
                                + (Box.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassMix.apply(-1,
                                Box.class) | 0xfdfffffe) - -1107366402
                                + (Box.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // The sum form (eta ^ beta) + (beta & eta) combines the shifted byte and
                        // the masked byte into one 16-bit table entry.
                        table[pos] = (short) ((eta ^ beta) + (beta & eta));
                        pos++;
                        next = ((ClassMix.apply(-1, Box.class) | 0xf60b90ce) & 0x4505ac40)
                                + (Box.class.getName().length() & 0x9843d10 | 0x88801110);
                        stateKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // Tail step: handles the bytes left over after the last whole block, from
                        // the highest remaining offset down.
                        int dataLength = data.length;
                        int alpha = -pos;
                        int beta = -dataLength;
                        int gamma = beta | alpha;
                        byte current = data[data.length - pos];
                        int len = Box.class.getName().length();
                        // With alpha = -pos and beta = -dataLength, the index expression reduces
                        // to dataLength - pos. The byte read just above is therefore XORed with a
                        // key byte and written back to the same place. The key index is pos modulo
                        // a derived length.
                        data[gamma - beta * 2 + (beta ^ alpha ^ gamma)] = (byte) (current ^ key[pos % (((0xcb9e47bd
                                | len - 1 - len * 2) & 0x58d38068)
                                + (Box.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // pos counts down to 0; the guard at case 1734050766 stops the tail loop
                        // once it is no longer positive.
                        pos--;
                        int delta = (ClassSalt.apply(-1, Box.class) | 0x6d1bd13) & 0x468d5000;
                        int epsilon = Box.class.getName().length() & 0x400c4082;
                        next = QuadFold.apply(epsilon, 0xeffdfb7c | -epsilon - 1, 268567684, delta);
                        stateKey = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int alpha = (~Box.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int len = Box.class.getName().length();
                        int beta = len + 84675108 - (len | 0x50c0a24);
                        // Fill-loop guard: the table keeps being filled while pos is below a
                        // derived bound, then control moves on.
                        if (pos < (0x6dcd8f6b ^ (~beta & 0x24440d24) + beta + alpha)) {
                            int gamma = (~Box.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int delta = Box.class.getName().length() & 0x10025821 | 0xa1888;
                            next = QuadBlend.apply(gamma | delta, 2, ~gamma ^ delta, 1);
                            stateKey = -717449014;
                            break;
                        }
                        next = ((~Box.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (Box.class.getName().length() & 0x40094861 | 0x50084862);
                        stateKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int alpha = (~Box.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int beta = Box.class.getName().length() & 0xf006550 | 0x65003700;
                        int gamma = -alpha;
                        // Sets pos to data.length modulo a derived value, which is the number of
                        // trailing bytes the tail loop will handle. If it is 0, the tail loop does
                        // nothing.
                        pos = dataLength % (0x6f267ff2 ^ (~gamma & beta) - (gamma & ~beta));
                        next = ((~Box.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (Box.class.getName().length() & 0x900c5408 | 0x11004008);
                        stateKey = -195569723;
                        break;
                    }
                case 998066383:
                    // Starts the block phase with pos at a derived starting offset.
                    pos = ((ClassSalt.apply(-1, Box.class) | 0x12b95885) & 0x16208a48)
                            + ((Box.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit rounds data.length down to a multiple of a derived block size, so the
                    // block loop stops before any partial block. The leftover bytes are left to
                    // the tail loop.
                    limit = data.length - data.length % (((~Box.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (Box.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~Box.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (Box.class.getName().length() & 0x91180012 | 0xb9102a00);
                    stateKey = 1002689495;
                    break;
                case 1314339506:
                    // The only exit. data has been rewritten in place; nothing is returned.
                    return;
                case 1734050766:
                    {
                        int alpha = ~Box.class.getName().length();
                        // Tail-loop guard: continues while pos is positive; otherwise a derived
                        // branch value picks the next phase.
                        if (pos > 0) {
                            int len = Box.class.getName().length();
                            next = ((alpha | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | len + 402735200 - (len | 0x18014060));
                            stateKey = -115901203;
                            break;
                        }
                        int beta = Box.class.getName().length() & 0x1120000 | 0x21004004;
                        int gamma = -((alpha | 0x5a0ddfdd) & 0x18120300);
                        branchValue = (~gamma & beta) - (gamma & ~beta);
                        branchKey = 2001041846;
                        state = branchKey ^ branchValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // Stores the two 16-bit words back as four bytes at and after pos, each
                        // masked and shifted out of word0 or word1, overwriting the bytes loaded
                        // for this block.
                        data[(((~Box.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (Box.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~Box.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((Box.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & word0);
                        int alpha = (((~Box.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (Box.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int beta = (~Box.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int len = Box.class.getName().length();
                        data[alpha] = (byte) (word0
                                >> (beta + (0x1428004 | len + 558960896 - (len | 0x21511100)) ^ 0x21f7b11c)
                                & (((~Box.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (Box.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int gamma = ((~Box.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (Box.class.getName().length() & 0x30024 | 0x801010e0);
                        int index = TripleBlend.apply(~gamma | 0x883315f6, -2009917962 - gamma, pos);
                        int delta = (~Box.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int lenAgain = Box.class.getName().length();
                        int epsilon = ~((0x38b80309 & lenAgain) + 276825601 - (lenAgain & 0x10800201));
                        int zeta = -delta;
                        data[index] = (byte) ((TripleSum.apply(~zeta, epsilon, epsilon + zeta + 1) ^ 0x38f887e2) & word1);
                        int eta = (((~Box.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (Box.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        int theta = ~Box.class.getName().length();
                        int iota = ClassSalt.apply(0x4763fdfc | theta, Box.class) + (Box.class.getName().length() & 0x2831c0e0);
                        int kappa = word1 >> (0x7cbdc0fa ^ (Box.class.getName().length() | 0x2831c0e0) - (theta | 0x6f73fdfc)
                                + iota + (Box.class.getName().length() & 0x68940010 | 0x548c0012));
                        int lambda = (~Box.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int mu = Box.class.getName().length() & 0x20884062 | 0xaa028042;
                        int nu = -lambda;
                        data[eta] = (byte) (kappa & (0xffcac419 ^ (~nu & mu) - (nu & ~mu)));
                        // Advances to the next four-byte block.
                        pos += 4;
                        next = ((~Box.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (Box.class.getName().length() & 0x2002010 | 0x21402);
                        stateKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round guard: while round is below the derived bound another mixing round
                        // runs; afterwards control goes to storing the block.
                        if (round < (((~Box.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (Box.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            stepBase = ((~Box.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (Box.class.getName().length() & 0x34222601 | 0x14002004);
                            stepOffset = -1287294623 - stepBase;
                            stepMask = 1287294622;
                            state = (stepBase & stepMask) * 2 + stepOffset;
                            continue;
                        }
                        int alpha = ~Box.class.getName().length();
                        next = (0x4411012e & -1207265904 + alpha + (-alpha - 1 | 0x47f56a70))
                                + (Box.class.getName().length() & 0x4d110460 | 0x9000440);
                        stateKey = 612868558;
                        break;
                    }
                default:
                    {
                        int alpha = ~Box.class.getName().length();
                        int beta = (0xed53ecfc | alpha) + 45165696 - (alpha | 0xeff3ecfc);
                        next = QuadMix.apply(beta, 3, -OffsetMixer.mix(beta, Box.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        stateKey = -361272203;
                        break;
                    }
            }
            // Shared transition for every case that breaks: the next state is next XOR stateKey,
            // so both values must be changed together to keep any transition the same.
            state = next ^ stateKey;
        }
    }

    // Decodes data in place in four-byte blocks with key; the control flow is flattened into a state machine.
    public static void decryptBlocks(byte[] data, byte[] key) {
        // source is the caller's data array, and the setup case makes output the same array, so
        // every write changes data in place.
        byte[] source = data;
        byte[] output = null;
        // Fixed starting state. The switch below does not use it directly but a value derived from
        // it.
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // The switch value branch is computed from state through these expressions and a
            // helper, so case labels differ from the values assigned to state. The order of cases
            // can only be followed by evaluating this derivation.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int branch = TripleMix.apply(folded | 0xe67a7917, folded, -428181225);
            // hasBlocks is reset on every pass and only read by the setup case.
            int hasBlocks = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Tail byte step. Since back equals tail, the read index reduces to size -
                        // tail, and so do the key index and the write index. The value 2 * (k | o)
                        // - k - o equals k ^ o, so output[size - tail] is XORed with keyBytes[size
                        // - tail].
                        int size = output.length;
                        int negTail = 0 - tail;
                        int sizeForRead = output.length;
                        int back = 0 - negTail;
                        byte outByte = output[(sizeForRead & ~back) - (~sizeForRead & back)];
                        int sizeForKey = output.length;
                        byte keyByte = keyBytes[(sizeForKey | negTail) - (0x9bfb9859 & ~negTail & sizeForKey) + ((negTail | 0x9bfb9859) & sizeForKey)];
                        output[(size | negTail) * 2 - (size ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | outByte))
                                - (byte) keyByte) - (byte) outByte);
                        // Since & binds before |, this computes 4 - ((5 - tail) | (tail & 2)),
                        // which equals tail - 1 for tails 1 to 3. For example, tail 3 gives 4 - (2
                        // | 2) = 2, and tail 1 gives 4 - (4 | 0) = 0.
                        remainder = 4 - (5 - tail | tail & 2);
                        long wideTail = tail;
                        // A comparison result of -1 shifted right by 31 leaves 1, so belowTwo is 1
                        // exactly when tail is below 2. In that case it goes straight to
                        // 2100390411; otherwise the break reaches the shared state at the bottom.
                        int belowTwo = 1 & (wideTail < 2L ? -1 : wideTail == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup. The length expression reduces to size - size % 4, the number of
                        // bytes in whole four-byte blocks. For example, length 10 gives 8 and
                        // length 3 gives 0, which clears hasBlocks.
                        int size = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((size | negRemainder) - (0x3831aa16 & ~negRemainder & size) + ((negRemainder | 0x3831aa16) & size) <= 0) {
                            hasBlocks = 0;
                        }
                        // The second assignment replaces the first whenever hasBlocks is set, so
                        // data with at least one whole block goes to -1469476344 and shorter data
                        // to 1251644638.
                        state = hasBlocks != 0 ? -897645243 : 1251644638;
                        if (hasBlocks != 0) {
                            state = -1469476344;
                        }
                        // The key is used at the same indices as the data, so it must be at least
                        // as long as data; a shorter key fails with an
                        // ArrayIndexOutOfBoundsException.
                        keyBytes = key;
                        output = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both index expressions reduce to size - tail, so current and other are
                        // the same key byte. The stored value reduces to other - negCurrent, which
                        // is twice that byte modulo 256, and it is written into the caller's key
                        // array.
                        int size = output.length;
                        int negTail = 0 - tail;
                        int index = (size | negTail) - (0xe14783f0 & ~negTail & size) + ((negTail | 0xe14783f0) & size);
                        byte current = keyBytes[index];
                        int sizeForRead = output.length;
                        byte other = keyBytes[(negTail | sizeForRead) * 2 - (sizeForRead ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int either = negCurrent | other;
                        keyBytes[index] = (byte) ((byte) ((byte) either - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ either));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // While offset is a multiple of 4, which holds because it starts at 0 and
                        // grows by 4, index3, index2 and index1 reduce to offset + 3, offset + 2
                        // and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte raw3 = (byte) keyBytes[index3];
                        int spread3 = (raw3 & 0x1000000) * (raw3 | 0x1000000) + (raw3 & 0xfeffffff) * (~raw3 & 0x1000000);
                        int bit2 = offset & 2;
                        int index2 = offset + 2 - bit2;
                        // The key word is assembled from keyBytes[offset] to keyBytes[offset + 3],
                        // each masked to 0..255 and combined through masked expressions and
                        // helpers into one int.
                        int key2 = keyBytes[index2] & 0xff;
                        int shifted2 = key2 * (~key2 & 0x10000);
                        int acc2 = ~((spread3 | (~shifted2 | 0x1bdaa809)) - (shifted2 & 0x1bdaa809 | spread3));
                        int index1 = offset + 1 - (offset & 1);
                        int key1 = keyBytes[index1] & 0xff;
                        int shifted1 = key1 * (~key1 & 0x100);
                        int acc1 = ~((acc2 | (~shifted1 | 0x4f34c9ef)) - (shifted1 & 0x4f34c9ef | acc2));
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = QuadFold.apply(acc1, key0, 1, -1 - acc1 | -1 - key0);
                        // The data word is assembled from the same four positions of output in the
                        // same way, so the key and data words line up byte for byte.
                        byte out3 = (byte) output[index3];
                        int outSpread3 = (out3 & 0x1000000) * (out3 | 0x1000000) + (out3 & 0xfeffffff) * (~out3 & 0x1000000);
                        int out2 = output[index2] & 0xff;
                        int outShifted2 = out2 * (~out2 & 0x10000);
                        int outAcc2 = QuadSum.apply(~outSpread3 & 0x622bed86 & outShifted2, outShifted2, outSpread3, (outSpread3 | 0x622bed86) & outShifted2);
                        int out1 = output[index1] & 0xff;
                        int outShifted1 = out1 * (~out1 & 0x100);
                        int outAcc1 = ~((outAcc2 | (~outShifted1 | 0x853f6546)) - (outShifted1 & 0x853f6546 | outAcc2));
                        int out0 = output[offset] & 0xff;
                        int outWord = QuadFold.apply(outAcc1, out0, 1, -1 - outAcc1 | -1 - out0);
                        // Every ordered comparison with NaN is false, so the ternary yields 1 and
                        // 1 >>> 31 is 0. The key word is therefore shifted by zero and used
                        // unchanged.
                        double asDouble = keyWord;
                        int keyShifted = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so the block is XORed with the key
                        // word.
                        int mixedWord = keyShifted + outWord - (keyShifted & outWord) * 2;
                        // Writes the result back low byte first, at offset to offset + 3, the same
                        // positions it was read from.
                        output[offset] = (byte) mixedWord;
                        output[index1] = (byte) (mixedWord >>> 8);
                        output[index2] = (byte) (mixedWord >>> 16);
                        output[index3] = (byte) (mixedWord >>> 24);
                        // With bit2 = 0 this reduces to -11 - (-15 - offset) = offset + 4, which
                        // moves to the next block.
                        offset = -11 - (-15 - offset | bit2);
                        int size = output.length;
                        int trimmed = LengthMix.apply(output.length);
                        long wideOffset = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the block loop bound is
                        // output.length minus the helper's value for that length.
                        long wideLimit = (size & ~trimmed) * 2 - (size ^ trimmed);
                        // more is 1 exactly when offset is still below that bound. The second
                        // assignment then replaces the first, so another block goes to -1469476344
                        // and otherwise control moves to 1251644638.
                        int more = 1 & (wideOffset < wideLimit ? -1 : wideOffset == wideLimit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int size = output.length;
                        int negRemainder = 0 - remainder;
                        // The key index reduces to size - remainder. Because the comparison with
                        // NaN yields 1, the <= -1 test is never true and state always becomes
                        // -1057239115; the key byte read only has to be in range.
                        double asDouble = (byte) keyBytes[(size | negRemainder) - (0x310b7971 & ~negRemainder & size) + ((negRemainder | 0x310b7971) & size)];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tail takes the count of trailing bytes still to process, and the tail
                        // step consumes them from the highest remaining one downward.
                        tail = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // remainder is the number of bytes after the last whole block, from 0 to
                        // 3.
                        remainder = output.length % 4;
                        long wideRemainder = remainder;
                        // belowOne is 1 only when remainder is 0, and then the path goes straight
                        // to 2100390411; otherwise the break reaches the shared state below.
                        int belowOne = 1 & (wideRemainder < 1L ? -1 : wideRemainder == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            // Shared state for every case that breaks rather than continuing.
            state = -2079636786;
        }
    }

    // Returns the string at index, decoding it from the image's modified UTF-8 data and caching it on first use.
    public String lookupString(int index) throws DecodeException {
        // Casts up front, so a Box not built from a BitImage fails here. The String[] cache has
        // one slot per entry.
        BitImage image = (BitImage) this.matrix;
        String[] cache = (String[]) this.copy;
        // The loop dispatches on state: a range check first, then a cache lookup, then decoding on
        // a miss, and finally a return of result.
        int state = -760424565;
        String result = null;
        while (true) {
            outer:
            switch (state) {
                case -2012489833:
                    // Returns the cached or newly decoded string.
                    return result;
                case -1687215989:
                    // A non-null slot is a cache hit and is returned without touching the image;
                    // null means the entry has not been decoded yet.
                    result = cache[index];
                    if (result == null) {
                        state = -665307914;
                        continue;
                    }
                    break;
                case -760424565:
                    // A negative index returns null through state -544614557 instead of throwing.
                    if (index >= 0) {
                        state = -450365186;
                        continue;
                    }
                    state = -544614557;
                    continue;
                case -665307914:
                    {
                        // The image holds a table of 4-byte offsets starting at baseOffset. Entry
                        // index is read at baseOffset + index * 4; for example, index 3 reads the
                        // int 12 bytes after baseOffset.
                        int dataOffset = image.getInt(index * 4 + image.baseOffset);
                        char[] chars = new char[0];
                        int innerState = -1667458654;
                        ByteCursor cursor = null;
                        int lead = 0;
                        int position = 0;
                        int charIndex = 0;
                        int charCount = 0;
                        while (true) {
                            switch (innerState) {
                                case -1667458654:
                                    cursor = new ByteCursor(image, dataOffset);
                                    // The string data starts with a varint giving the number of
                                    // chars, not bytes; the cursor's index then points at the
                                    // first encoded byte.
                                    charCount = cursor.readVarint();
                                    if (charCount >= 0) {
                                        innerState = 1619530162;
                                        continue;
                                    }
                                    // A negative count breaks out of the inner switch and reaches
                                    // the error state set after it.
                                    break;
                                case -926859433:
                                    // Stores the decoded string in the cache before returning it,
                                    // so later calls for this index skip decoding. The labeled
                                    // break leaves both loops.
                                    result = cache[index] = new String(chars);
                                    break outer;
                                case -836504528:
                                    // A lead byte of the form 1110xxxx starts a three-byte char;
                                    // any other unhandled lead byte is reported as invalid.
                                    innerState = (lead & 0xf0) == 224 ? 248869631 : 566272193;
                                    continue;
                                case -696184105:
                                    // A lead byte of the form 110xxxxx starts a two-byte char.
                                    if ((lead & 0xe0) == 192) {
                                        innerState = 791281123;
                                        continue;
                                    }
                                    innerState = -836504528;
                                    continue;
                                case -621905095:
                                    // Reads the lead byte and advances position past it before the
                                    // continuation bytes are read.
                                    lead = image.getByte(position);
                                    // Values below 128 are single-byte chars; everything else goes
                                    // on to the multi-byte checks.
                                    innerState = lead < 128 ? 1109251772 : -696184105;
                                    position++;
                                    continue;
                                case 248869631:
                                    {
                                        // Reads the two continuation bytes after the lead and
                                        // advances position past both, so the next lead byte is
                                        // read right after them.
                                        int thirdIndex = position + 1;
                                        int second = image.getByte(position);
                                        position += 2;
                                        // Places the low four lead bits at bits 12 to 15, the
                                        // masked second byte at bits 6 and up, and the low six
                                        // bits of the third byte at the bottom. The mask for the
                                        // second byte is derived from dataOffset.
                                        chars[charIndex] = (char) (image.getByte(thirdIndex) & 0x3f | ((second & (((~dataOffset | 0x1527d817) & 0x6108626)
                                                + (0x3500628 & dataOffset | 0x1410018) ^ 0x7518601)) << 6 | (lead & 0xf) << 12));
                                        innerState = 299095837;
                                        continue;
                                    }
                                case 299095837:
                                    // Shared step after every decoded char: counts it, then
                                    // rechecks the loop bound.
                                    charIndex++;
                                    innerState = 1352773791;
                                    continue;
                                case 357553225:
                                    {
                                        // Error path for a negative or oversized count. The
                                        // message parts are byte arrays run through decryptBlocks
                                        // at run time, joined with dataOffset and charCount, and a
                                        // DecodeException is thrown.
                                        byte[] prefixBytes = {};
                                        int notOffset = ~dataOffset;
                                        decryptBlocks(prefixBytes, new byte[]{});
                                        Charset charset = StandardCharsets.UTF_8;
                                        String prefix = new String(prefixBytes, charset).intern();
                                        byte[] middleBytes = new byte[8];
                                        middleBytes[0] = -23;
                                        middleBytes[1] = 60;
                                        middleBytes[2] = -3;
                                        middleBytes[3] = 84;
                                        middleBytes[4] = 94;
                                        long seed = ((0x8f3b1f33 | notOffset) & 0x41587082) + (0x784060a0 & dataOffset | 0x38000620);
                                        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 1531524315211908117L;
                                        long top = spread >>> 48 & 0x5555L;
                                        long topPairs = (top >>> 1 | top) & 0x33333333L;
                                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                        long upper = spread >>> 32 & 0x5555L;
                                        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                        long lower = spread >>> 16 & 0x5555L;
                                        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                                        long bottom = spread & 0x5555L;
                                        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                                        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                        middleBytes[(int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL)
                                                << 8 | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                                                | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = -83;
                                        middleBytes[6] = 80;
                                        middleBytes[7] = 23;
                                        long otherSeed = 0x1b15a27a | notOffset;
                                        long otherSpread = ((((otherSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((otherSeed >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((otherSeed >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((otherSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 1225260574980706321L;
                                        long otherTop = otherSpread >>> 48 & 0xaaaaL;
                                        long otherTopPairs = (otherTop >>> 2 | otherTop >>> 1) & 0x33333333L;
                                        long otherTopNibbles = (otherTopPairs >>> 2 | otherTopPairs) & 0xf0f0f0fL;
                                        long otherUpper = otherSpread >>> 32 & 0xaaaaL;
                                        long otherUpperPairs = (otherUpper >>> 2 | otherUpper >>> 1) & 0x33333333L;
                                        long otherUpperNibbles = (otherUpperPairs >>> 2 | otherUpperPairs) & 0xf0f0f0fL;
                                        long otherLower = otherSpread >>> 16 & 0xaaaaL;
                                        long otherLowerPairs = (otherLower >>> 2 | otherLower >>> 1) & 0x33333333L;
                                        long otherLowerNibbles = (otherLowerPairs >>> 2 | otherLowerPairs) & 0xf0f0f0fL;
                                        long otherBottom = otherSpread & 0xaaaaL;
                                        long otherBottomPairs = (otherBottom >>> 2 | otherBottom >>> 1) & 0x33333333L;
                                        long otherBottomNibbles = (otherBottomPairs >>> 2 | otherBottomPairs) & 0xf0f0f0fL;
                                        decryptBlocks(middleBytes, new byte[]{});
                                        String middle = new String(middleBytes, charset).intern();
                                        byte[] suffixBytes = {};
                                        byte[] suffixKey = new byte[8];
                                        suffixKey[0] = -25;
                                        suffixKey[1] = -91;
                                        suffixKey[((0xffb49374 | notOffset) & 0xc02a9466) + (0x80a0702 & dataOffset | 0xe042318) ^ 0xce2eb77c] = -49;
                                        suffixKey[3] = -61;
                                        suffixKey[4] = -48;
                                        suffixKey[5] = -17;
                                        suffixKey[6] = -33;
                                        suffixKey[7] = -116;
                                        decryptBlocks(suffixBytes, suffixKey);
                                        String message = prefix + dataOffset + middle + charCount + new String(suffixBytes, charset).intern();
                                        throw new DecodeException(message);
                                    }
                                case 566272193:
                                    {
                                        // Error path for a lead byte that matches none of the
                                        // accepted forms. The message is built from two decoded
                                        // byte arrays, the lead byte in hex and dataOffset, and a
                                        // DecodeException is thrown.
                                        String hex = Integer.toHexString(lead);
                                        byte[] prefixBytes = new byte[23];
                                        prefixBytes[0] = 3;
                                        prefixBytes[1] = 9;
                                        prefixBytes[2] = -128;
                                        prefixBytes[3] = 120;
                                        prefixBytes[4] = 25;
                                        prefixBytes[5] = -27;
                                        prefixBytes[6] = 55;
                                        prefixBytes[7] = 27;
                                        int notOffset = ~dataOffset;
                                        int mixedIndex = ((-notOffset - 1 | 0x354048e6) + notOffset - 893405414 & 0x81f8410a)
                                                + (0x21464822 & dataOffset | 0x28072820);
                                        prefixBytes[mixedIndex - 1442879198 - (mixedIndex & 0xa9ff6922) * 2] = 115;
                                        prefixBytes[9] = 5;
                                        prefixBytes[10] = 114;
                                        prefixBytes[11] = 71;
                                        prefixBytes[12] = -26;
                                        prefixBytes[13] = -90;
                                        prefixBytes[14] = 127;
                                        prefixBytes[15] = -50;
                                        prefixBytes[16] = 118;
                                        prefixBytes[17] = -106;
                                        prefixBytes[18] = -92;
                                        prefixBytes[19] = -74;
                                        prefixBytes[20] = 84;
                                        prefixBytes[21] = 102;
                                        prefixBytes[22] = 67;
                                        byte[] prefixKey = new byte[23];
                                        prefixKey[0] = 97;
                                        prefixKey[1] = 104;
                                        prefixKey[2] = -28;
                                        prefixKey[3] = 88;
                                        prefixKey[4] = 84;
                                        prefixKey[5] = -80;
                                        prefixKey[6] = 99;
                                        prefixKey[7] = 93;
                                        prefixKey[8] = 94;
                                        prefixKey[9] = 61;
                                        prefixKey[10] = 82;
                                        prefixKey[11] = 43;
                                        prefixKey[12] = -125;
                                        int maskedOffset = dataOffset & 0x903010a0;
                                        prefixKey[0xbbb9f3b9 ^ (~maskedOffset & dataOffset & 0xa220d0a4) - 1574907740 + maskedOffset
                                                - ((maskedOffset | dataOffset) & 0xa220d0a4) + ((notOffset | 0xadcdef1e) & 0x19992310)] = -57;
                                        prefixKey[14] = 27;
                                        prefixKey[15] = -18;
                                        prefixKey[16] = 20;
                                        prefixKey[17] = -17;
                                        prefixKey[18] = -48;
                                        prefixKey[19] = -45;
                                        prefixKey[20] = 116;
                                        prefixKey[21] = 86;
                                        prefixKey[22] = 59;
                                        decryptBlocks(prefixBytes, prefixKey);
                                        Charset charset = StandardCharsets.UTF_8;
                                        String prefix = new String(prefixBytes, charset).intern();
                                        byte[] suffixBytes = new byte[14];
                                        suffixBytes[0] = -60;
                                        long seed = 0x269063c | notOffset;
                                        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 18084771901211664L;
                                        long top = spread >>> 48 & 0xaaaaL;
                                        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                        long upper = spread >>> 32 & 0xaaaaL;
                                        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                        long lower = spread >>> 16 & 0xaaaaL;
                                        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                                        long bottom = spread & 0xaaaaL;
                                        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                                        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                        int firstIndex = (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles)
                                                & 0xff00ffL) << 8) + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                                                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))));
                                        long offsetSeed = dataOffset;
                                        long offsetSpread = 306315143757692928L + ((((offsetSeed >>> 24 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                                | ((((offsetSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((offsetSeed >>> 8 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 16 | ((offsetSeed & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                                        long offsetTop = offsetSpread >>> 48 & 0xaaaaL;
                                        long offsetTopPairs = (offsetTop >>> 2 | offsetTop >>> 1) & 0x33333333L;
                                        long offsetTopNibbles = (offsetTopPairs >>> 2 | offsetTopPairs) & 0xf0f0f0fL;
                                        long offsetUpper = offsetSpread >>> 32 & 0xaaaaL;
                                        long offsetUpperPairs = (offsetUpper >>> 2 | offsetUpper >>> 1) & 0x33333333L;
                                        long offsetUpperNibbles = (offsetUpperPairs >>> 2 | offsetUpperPairs) & 0xf0f0f0fL;
                                        long offsetLower = offsetSpread >>> 16 & 0xaaaaL;
                                        long offsetLowerPairs = (offsetLower >>> 2 | offsetLower >>> 1) & 0x33333333L;
                                        long offsetLowerNibbles = (offsetLowerPairs >>> 2 | offsetLowerPairs) & 0xf0f0f0fL;
                                        long offsetBottom = offsetSpread & 0xaaaaL;
                                        long offsetBottomPairs = (offsetBottom >>> 2 | offsetBottom >>> 1) & 0x33333333L;
                                        long offsetBottomNibbles = (offsetBottomPairs >>> 2 | offsetBottomPairs) & 0xf0f0f0fL;
                                        suffixBytes[0x39897625 ^ firstIndex + ((int) (((offsetBottomNibbles >>> 4
                                                | offsetBottomNibbles) & 0xff00ffL) + (((offsetLowerNibbles >>> 4
                                                | offsetLowerNibbles) & 0xff00ffL) << 8 | (((offsetUpperNibbles >>> 4
                                                | offsetUpperNibbles) & 0xff00ffL) << 16)
                                                + (((offsetTopNibbles >>> 4 | offsetTopNibbles) & 0xff00ffL) << 24))) | 0x31080400)] = -123;
                                        suffixBytes[2] = -7;
                                        suffixBytes[3] = 87;
                                        suffixBytes[4] = 101;
                                        suffixBytes[5] = 107;
                                        suffixBytes[6] = -76;
                                        suffixBytes[7] = 106;
                                        suffixBytes[8] = 75;
                                        suffixBytes[9] = -73;
                                        int lowBits = (0x873e29b5 | notOffset) & 0xc1103905;
                                        int highBits = 0x24a0078 | (dataOffset | 0x40021060) - (0x40021060 ^ dataOffset);
                                        suffixBytes[TripleSum.apply(highBits, ~lowBits, ~highBits - lowBits - 1) ^ 0xc35a3977] = 93;
                                        suffixBytes[11] = -81;
                                        suffixBytes[12] = 48;
                                        suffixBytes[13] = -55;
                                        byte[] suffixKey = new byte[14];
                                        suffixKey[0] = -28;
                                        suffixKey[1] = -20;
                                        suffixKey[2] = -105;
                                        suffixKey[3] = 119;
                                        suffixKey[4] = 22;
                                        suffixKey[5] = 31;
                                        int midBits = (0xefd7eba2 | notOffset) & 0xaaa51821;
                                        suffixKey[6] = (byte) (QuadMix.apply(midBits, 3, -OffsetMixer.mix(midBits, 0x1289041 & dataOffset | 0x14aa1c0), 1)
                                                ^ 0x54104627);
                                        suffixKey[7] = 3;
                                        suffixKey[8] = 37;
                                        suffixKey[9] = -48;
                                        suffixKey[10] = 125;
                                        suffixKey[11] = -50;
                                        suffixKey[((0x5b1b7cfc | notOffset) & 0x41512809) + (0x4400203 & dataOffset | 0xb4080212) ^ 0xf5592a17] = 68;
                                        long lastSeed = ((0x3b1811d0 | notOffset) & 0x71be708) + (0x4403ee08 & dataOffset | 0x40400815);
                                        long lastSpread = ((((lastSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((lastSeed >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((((lastSeed >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((lastSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 1158851468583043328L;
                                        long lastTop = lastSpread >>> 48 & 0x5555L;
                                        long lastTopPairs = (lastTop >>> 1 | lastTop) & 0x33333333L;
                                        long lastTopNibbles = (lastTopPairs >>> 2 | lastTopPairs) & 0xf0f0f0fL;
                                        long lastUpper = lastSpread >>> 32 & 0x5555L;
                                        long lastUpperPairs = (lastUpper >>> 1 | lastUpper) & 0x33333333L;
                                        long lastUpperNibbles = (lastUpperPairs >>> 2 | lastUpperPairs) & 0xf0f0f0fL;
                                        long lastLower = lastSpread >>> 16 & 0x5555L;
                                        long lastLowerPairs = (lastLower >>> 1 | lastLower) & 0x33333333L;
                                        long lastLowerNibbles = (lastLowerPairs >>> 2 | lastLowerPairs) & 0xf0f0f0fL;
                                        long lastBottom = lastSpread & 0x5555L;
                                        long lastBottomPairs = (lastBottom >>> 1 | lastBottom) & 0x33333333L;
                                        long lastBottomNibbles = (lastBottomPairs | lastBottomPairs >>> 2) & 0xf0f0f0fL;
                                        suffixKey[(int) (((lastBottomNibbles | lastBottomNibbles >>> 4) & 0xff00ffL) + (((lastLowerNibbles >>> 4 | lastLowerNibbles) & 0xff00ffL)
                                                << 8 | (((lastUpperNibbles >>> 4 | lastUpperNibbles) & 0xff00ffL) << 16
                                                | ((lastTopNibbles >>> 4 | lastTopNibbles) & 0xff00ffL) << 24)))] = -23;
                                        decryptBlocks(suffixBytes, suffixKey);
                                        String message = prefix + hex + new String(suffixBytes, charset).intern() + dataOffset;
                                        throw new DecodeException(message);
                                    }
                                case 791281123:
                                    // Two-byte form: for example, lead 0xC3 followed by 0xA9 gives
                                    // (0xA9 & 0x3f) | (0xC3 & 0x1f) << 6 = 0x29 | 0xC0 = 0xE9.
                                    chars[charIndex] = (char) (image.getByte(position) & 0x3f | (lead & 0x1f) << 6);
                                    position++;
                                    innerState = 299095837;
                                    continue;
                                case 1109251772:
                                    // Single-byte form: the lead value is used as the char
                                    // directly.
                                    chars[charIndex] = (char) lead;
                                    innerState = 299095837;
                                    continue;
                                case 1352773791:
                                    // Decodes until charCount chars are produced. The loop stops
                                    // on the char count, not on a byte length, so it relies on the
                                    // count matching the encoded bytes.
                                    innerState = charIndex < charCount ? -621905095 : -926859433;
                                    continue;
                                case 1520365954:
                                    // The char array is sized from the varint count, and reading
                                    // starts where the varint ended.
                                    chars = new char[charCount];
                                    position = cursor.index;
                                    charIndex = 0;
                                    innerState = 1352773791;
                                    continue;
                                case 1619530162:
                                    // Rejects counts larger than the image's whole byte array,
                                    // since even one byte per char could not supply them. This
                                    // bounds the char array allocated next.
                                    if (charCount > ((byte[]) image.data).length) {
                                        break;
                                    }
                                    innerState = 1520365954;
                                    continue;
                                default:
                                    innerState = 791281123;
                                    continue;
                            }
                            // Any break out of the inner switch lands here, so every rejected
                            // count ends in the exception case.
                            innerState = 357553225;
                        }
                    }
                case -544614557:
                    return null;
                case -450365186:
                    // An index past the cache length also returns null. An in-range index falls
                    // through to the default and on to the cache lookup.
                    if (index >= cache.length) {
                        state = -544614557;
                        continue;
                    }
                default:
                    state = -1687215989;
                    continue;
            }
            // A cache hit or a finished decode reaches this line and returns result.
            state = -2012489833;
        }
    }

    // Reads one module, wrapping negative positions around the symbol, and marks it as read.
    public boolean readBit(int row, int column, int numRows, int numColumns) {
        // A negative row wraps to the bottom of the symbol and shifts the column by 4 - ((numRows
        // + 4) & 7). For example, with numRows 12, row -1 becomes 11 and the column grows by 4 -
        // (16 & 7) = 4.
        if (row < 0) {
            row += numRows;
            column += 4 - (numRows + 4 & 7);
        }

        // A negative column wraps to the right edge and shifts the row by 4 - ((numColumns + 4) &
        // 7). This runs after the row wrap, so a row adjusted above can be corrected again here.
        if (column < 0) {
            column += numColumns;
            row += 4 - (numColumns + 4 & 7);
        }

        // The column wrap can push row past the bottom, and this brings it back by one symbol
        // height.
        if (row >= numRows) {
            row -= numRows;
        }

        ((BitMatrix) this.copy).set(column, row);
        // The module is marked in copy before its value is read from matrix, so copy records every
        // position visited even when the module is unset.
        return ((BitMatrix) this.matrix).get(column, row);
    }

    // Packs the eight modules of the standard utah-shaped codeword into one value, most significant bit first.
    public int readNeighborhood(int row, int column, int numRows, int numColumns) {
        // Reads a block two rows by two or three columns whose bottom-right module is at (row,
        // column). Because each read goes through readBit, positions off the symbol wrap around
        // and are marked as read.
        int twoUp = row - 2;
        int twoLeft = column - 2;
        // Each module shifts the bits read so far left by one, so the first module ends in bit 7
        // and the last in bit 0. For example, if only the first and last modules are set, the
        // result is 128 | 1 = 129.
        int bits = (readBit(twoUp, twoLeft, numRows, numColumns) ? 1 : 0) << 1;
        int oneLeft = column - 1;
        bits = (readBit(twoUp, oneLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        int oneUp = row - 1;
        bits = (readBit(oneUp, twoLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readBit(oneUp, oneLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readBit(oneUp, column, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readBit(row, twoLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readBit(row, oneLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        if (readBit(row, column, numRows, numColumns)) {
            return bits | 1;
        }
        return bits;
    }

    /**
     * Each call builds new zip readers and asks the three stored providers for fresh values, so
     * nothing is cached between calls. The fields must hold a LazyProvider, a SourceRecord and an
     * AliasSpec, in that order.
     */
    @Override
    public Object get() {
        ZipAssetReader reader = new ZipAssetReader();
        ZipIndexReader indexReader = new ZipIndexReader();
        TaskScheduler scheduler = (TaskScheduler) ((LazyProvider) this.matrix).get();
        HttpRequest request = (HttpRequest) ((SourceRecord) this.copy).get();
        AliasSpec spec = (AliasSpec) ((AliasSpec) this.version).get();
        return new ComponentBundle(reader, indexReader, scheduler, request, spec);
    }

    public Box(BitImage bitImage) {
        byte[] bytes = {};
        xorDecrypt(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // A null image raises a NullPointerException before any field is assigned.
        if (bitImage == null) {
            throw null;
        }

        this.matrix = bitImage;
        // The cache has bitImage.width slots, so width sets the number of valid string indexes in
        // lookupString, and each slot starts as null.
        this.copy = new String[bitImage.width];
        // A second String array is sized by the image stride.
        this.version = new String[bitImage.stride];
    }

    /**
     * Stores the three objects as given, with no checks. Callers must pass the types expected by
     * the method they will use: EventDao, ArrayList and TaskCallback for apply, or LazyProvider,
     * SourceRecord and AliasSpec for get.
     */
    public Box(Object first, Object second, Object third) {
        this.matrix = first;
        this.copy = second;
        this.version = third;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is not checked at run time, so the original
        // throwable is thrown as-is. At the call site T is inferred as RuntimeException, which is
        // why no throws clause is needed.
        throw (T) thrown;
    }
}
