package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Of the overriding methods, getSource, getDestination, apply and storeEvent each work only on an
 * instance from the constructor that filled the fields they cast.
 */
public final class SqliteEventWriter 
        implements Pipe, DatabaseFunction, CriticalSection {

    /**
     * Holds the Context, EventDao, DefaultScheduler, EndPair, BitSource or header map, depending
     * on the constructor. Methods cast it without checking, so calling a method on an instance
     * built by a different constructor throws ClassCastException.
     */
    public final Object source;
    /**
     * Holds a ReentrantLock, TaskCallback, SourceAdapter, ParsingState or base URL string, by
     * constructor. Because it is final, every constructor assigns it exactly once.
     */
    public final Object lock;
    /**
     * The only field that is not final. It holds an EventRecord, DestinationAdapter, StringBuilder
     * or HTTP client. For the Context constructor it starts null and getOrInit fills it with the
     * session it creates.
     */
    public Object state;


    /**
     * Pairs with resolveStorageMode and getOrInit. Source becomes the Context whose PackageManager
     * is queried, lock becomes the ReentrantLock that getOrInit holds while it touches state, and
     * state stays null until the first getOrInit call.
     */
    public SqliteEventWriter(Context applicationContext) {
        // Fills a seven-byte input and an eight-byte key, partly at literal positions and partly
        // at positions or values produced by the bit arithmetic below. Both arrays then go through
        // transformBytes, which changes them in place, and the result is read as UTF-8 text.
        byte[] inputBytes = new byte[7];
        inputBytes[0] = 2;
        inputBytes[1] = -28;
        inputBytes[2] = -23;
        inputBytes[3] = 49;
        // Each byte of the seed is multiplied and masked so its bits land in alternate positions.
        // The Bits, Pairs and Nibbles steps below then gather alternate bits of each 16-bit lane
        // back into one byte per lane.
        long indexSeed = ~11;
        long indexMixed = BitMath.combine(73464968921481216L, 92380519809301L,
                (((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16
                | ((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long idxBits48 = indexMixed >>> 48 & 0xaaaaL;
        long idxPairs48 = (idxBits48 >>> 2 | idxBits48 >>> 1) & 0x33333333L;
        long idxNibbles48 = (idxPairs48 >>> 2 | idxPairs48) & 0xf0f0f0fL;
        long idxBits32 = indexMixed >>> 32 & 0xaaaaL;
        long idxPairs32 = (idxBits32 >>> 2 | idxBits32 >>> 1) & 0x33333333L;
        long idxNibbles32 = (idxPairs32 >>> 2 | idxPairs32) & 0xf0f0f0fL;
        long idxBits16 = indexMixed >>> 16 & 0xaaaaL;
        long idxPairs16 = (idxBits16 >>> 2 | idxBits16 >>> 1) & 0x33333333L;
        long idxNibbles16 = (idxPairs16 >>> 2 | idxPairs16) & 0xf0f0f0fL;
        long idxBits0 = indexMixed & 0xaaaaL;
        long idxPairs0 = (idxBits0 >>> 2 | idxBits0 >>> 1) & 0x33333333L;
        long idxNibbles0 = (idxPairs0 | idxPairs0 >>> 2) & 0xf0f0f0fL;
        // Reassembles the four gathered lane bytes into one int, with the lowest lane in the low
        // byte.
        int idxPacked = (int) (((idxNibbles0 | idxNibbles0 >>> 4) & 0xff00ffL) + ((((idxNibbles16 >>> 4 | idxNibbles16) & 0xff00ffL) << 8)
                + (((idxNibbles32 >>> 4 | idxNibbles32) & 0xff00ffL) << 16 | ((idxNibbles48 >>> 4 | idxNibbles48) & 0xff00ffL) << 24)));
        // (a | C) - (a ^ C) equals a & C, so idxMasked keeps only those bits of idxPacked that are
        // also set in the constant.
        int idxMasked = (idxPacked | 0x92820280) - (idxPacked ^ 0x92820280);
        int idxMask = 11 & 0xc0040200 | 0x40040501;
        // The index is computed rather than written as a literal, so which slot gets this byte
        // depends on the arithmetic above. A result outside 0 to 6 would throw
        // ArrayIndexOutOfBoundsException.
        inputBytes[0xd2860785
                ^ (idxMask | idxMasked) - (~idxMasked & 11 & idxMask) + ((11 | idxMasked) & idxMask)] = -12;
        inputBytes[5] = 14;
        long valSeed = 11;
        // Same spread-and-gather pattern, but on the even bit positions (the 0x5555 masks), with
        // the seed used directly instead of passing through BitMath.combine.
        long valMixed = ((((valSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((valSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((valSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long valBits48 = valMixed >>> 48 & 0x5555L;
        long valPairs48 = (valBits48 | valBits48 >>> 1) & 0x33333333L;
        long valNibbles48 = (valPairs48 | valPairs48 >>> 2) & 0xf0f0f0fL;
        long valBits32 = valMixed >>> 32 & 0x5555L;
        long valPairs32 = (valBits32 >>> 1 | valBits32) & 0x33333333L;
        long valNibbles32 = (valPairs32 >>> 2 | valPairs32) & 0xf0f0f0fL;
        long valBits16 = valMixed >>> 16 & 0x5555L;
        long valPairs16 = (valBits16 >>> 1 | valBits16) & 0x33333333L;
        long valNibbles16 = (valPairs16 >>> 2 | valPairs16) & 0xf0f0f0fL;
        long valBits0 = valMixed & 0x5555L;
        long valPairs0 = (valBits0 | valBits0 >>> 1) & 0x33333333L;
        long valNibbles0 = (valPairs0 | valPairs0 >>> 2) & 0xf0f0f0fL;
        int valPacked = (int) ((valNibbles0 | valNibbles0 >>> 4) & 0xff00ffL | (((valNibbles16 >>> 4 | valNibbles16) & 0xff00ffL) << 8)
                + ((((valNibbles32 >>> 4 | valNibbles32) & 0xff00ffL) << 16) + (((valNibbles48 | valNibbles48 >>> 4) & 0xff00ffL) << 24)));
        int valAdjusted = 1595556191 + valPacked + (-valPacked - 1 | 0xa0e5bea1);
        // The byte cast keeps only the low eight bits of the computed int.
        inputBytes[6] = (byte) (0x98ba5190
                ^ valAdjusted + 412242176 - (0x18925100 | valAdjusted) + (11 & 0x80801014 | 0x8028009c));
        byte[] keyBytes = new byte[8];
        keyBytes[0] = -59;
        keyBytes[1] = -66;
        keyBytes[2] = 53;
        keyBytes[3] = -32;
        keyBytes[4] = -111;
        keyBytes[5] = 118;
        // keyIndexMask feeds the computed index on the next line, so one of the eight key slots is
        // chosen by arithmetic rather than by a literal.
        int keyIndexMask = ((~11 | 0x6bfe79a2) & 0x81004ca8)
                + (11 & 0x80002408 | 0x282110);
        keyBytes[(~keyIndexMask & 0x81286dbe) - (0x81286dbe & keyIndexMask) + keyIndexMask] = 120;
        int keyHighMask = (~11 | 0xfe476972) & 0x20a440e1;
        int keyLowMask = 11 & 0x42a0008d;
        keyBytes[7] = (byte) (0x9d4bbe36 ^ 1108345101 + keyLowMask + (-keyLowMask - 1 | 0xbdeffef3) + keyHighMask);
        // transformBytes rewrites inputBytes in place. One of its branches also writes into the
        // key array, so keyBytes can change too.
        transformBytes(inputBytes, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        new String(inputBytes, charset).intern();

        // The Context is kept as source so resolveStorageMode can reach its PackageManager.
        this.source = applicationContext;
        // Each instance gets its own ReentrantLock, so getOrInit serialises only the callers that
        // share this instance.
        this.lock = new ReentrantLock();
    }

    /**
     * Works only for instances built from an EndPair, whose constructor put a DestinationAdapter
     * in state. On any other instance the cast throws ClassCastException.
     */
    @Override 
    public ByteDestination getDestination() {
        return ((DestinationAdapter)(this.state));
    }
    
    /**
     * Writes one event into the database passed as input and returns the new row id as a Long, or
     * -1L when the store is full. Expects an instance from the three-argument constructor: source
     * an EventDao, lock the TaskCallback and state the EventRecord. storeEvent hands exactly such
     * an instance to EventDao.runInTransaction.
     */
    @Override
    public Object apply(Object input) {
        final EventDao outer = ((EventDao)(this.source));
        final TaskCallback transportContext = ((TaskCallback)(this.lock));
        final EventRecord event = ((EventRecord)(this.state));
        EncodedPayload encodedPayload = event.payload;
        SQLiteDatabase db = ((SQLiteDatabase)(input));
        Encoding encoding = EventDao.DEFAULT_ENCODING;
        // One boxed zero is shared by the next_request_ms and num_attempts columns.
        Integer zero = 0;
        long pages = outer.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long size = outer.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pages;
        StoreConfig limits = outer.config;
        // At or above the configured limit nothing is written, not even a new transport context
        // row, and -1L is returned.
        if (size >= limits.maxStorageSizeInBytes) {
            return -1L;
        }
        // Reuses the transport_contexts row for this callback when one is found. Otherwise it
        // inserts a new row and uses the id that insert returns as context_id.
        Long id = EventDao.getTransportContextId(db, transportContext);
        long contextId;
        if (id != null) {
            contextId = id;
        } else {
            ContentValues values = new ContentValues();
            values.put("backend_name", transportContext.backendName);
            // Priority is stored as the integer from PriorityMapping.toValue, not as the enum
            // itself.
            values.put("priority", Integer.valueOf(PriorityMapping.toValue(transportContext.priority)));
            values.put("next_request_ms", zero);
            byte[] extras = transportContext.extras;
            // Extras are optional. With null extras the column is left unset; otherwise the bytes
            // are stored as Base64 text with default flags.
            if (extras != null) {
                values.put("extras", Base64.encodeToString(extras, 0));
            }
            contextId = db.insert("transport_contexts", null, values);
        }
        int maxBlobSize = limits.maxBlobByteSizePerRow;
        byte[] payloadData = encodedPayload.bytes;
        int length = payloadData.length;
        boolean fitsInline;
        // A payload exactly maxBlobByteSizePerRow bytes long still counts as inline. Only longer
        // payloads are split into chunks.
        if (length <= maxBlobSize) {
            fitsInline = true;
        } else {
            fitsInline = false;
        }
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", event.transportName);
        eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
        eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
        eventValues.put("payload_encoding", encodedPayload.encoding.name);
        eventValues.put("code", event.code);
        eventValues.put("num_attempts", zero);
        eventValues.put("inline", Boolean.valueOf(fitsInline));
        // A non-inline event stores an empty blob here and keeps its real bytes only in
        // event_payloads. Those rows are keyed by the new event id, so the events row must be
        // inserted first.
        eventValues.put("payload", fitsInline ? payloadData : new byte[0]);
        long eventId = db.insert("events", null, eventValues);
        if (!fitsInline) {
            // The chunk count rounds up. A 2,500-byte payload with a 1,000-byte limit gives
            // ceil(2.5) = 3 chunks: bytes 0-999, 1000-1999 and 2000-2499, with sequence_num 1, 2
            // and 3.
            int max = (int) Math.ceil((double) payloadData.length / maxBlobSize);
            for (int i = 1; i <= max; i++) {
                // Math.min stops the last chunk at the end of the payload, so only the final chunk
                // can be shorter than maxBlobSize.
                byte[] chunk = Arrays.copyOfRange(payloadData, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payloadData.length));
                ContentValues payloadValues = new ContentValues();
                payloadValues.put("event_id", Long.valueOf(eventId));
                payloadValues.put("sequence_num", Integer.valueOf(i));
                payloadValues.put("bytes", chunk);
                db.insert("event_payloads", null, payloadValues);
            }
        }
        // Adds one event_metadata row per metadata entry, and an empty map adds none. Keys and
        // values are cast to String, so a non-String entry throws ClassCastException partway
        // through the writes.
        for (Iterator entryIterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); entryIterator.hasNext();) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            db.insert("event_metadata", null, metadataValues);
        }
        // Returns the id that db.insert gave the events row, boxed to Long by the Object return
        // type.
        return eventId;
    }

    // Checks a system feature whose name is decoded below, then falls back to the session result.
    public StorageMode resolveStorageMode() {
        // step drives a state machine. From this start value it goes straight to the feature
        // check, and SystemFeatureMode wins if the feature is present. Otherwise getOrInit is
        // called: Boolean.TRUE gives EnabledMode, Boolean.FALSE gives DisabledMode, and null or a
        // Failure gives UnsetMode. Every terminal case ends by setting the step that returns
        // storageMode.
        int step = -1434074828;
        // fetched keeps the raw result of getOrInit. candidate is reset on each pass of the outer
        // loop and carries that result into the Boolean check only when it is not a Failure.
        Serializable fetched = null;
        Boolean flag = null;
        StorageMode storageMode = null;
        outer: while (true) {
            Serializable candidate = null;
            inner: while (true) {
                switch (step) {
                    // Success path: fetched is copied into candidate before the Boolean check.
                    case -1674558091:
                        step = 734126106;
                        candidate = fetched;
                        continue;
                    case -1548479017:
                        // A Failure skips the copy, so candidate stays null and the check ends in
                        // UnsetMode.
                        fetched = getOrInit();
                        step = fetched instanceof Failure ? -704341067 : -1674558091;
                        continue;
                    case -1434074828:
                        step = -1075894957;
                        continue;
                    case -1344324559:
                        storageMode = EnabledMode.INSTANCE;
                        // break leaves the switch, and the assignment after the switch then
                        // selects the step that returns storageMode.
                        break;
                    case -1155137647:
                        storageMode = SystemFeatureMode.INSTANCE;
                        break;
                    case -1075894957:
                        {
                            // The feature name is built in featureBytes with the same
                            // spread-and-gather arithmetic as the constructor. The loop further
                            // down then rewrites it in place before hasSystemFeature sees it.
                            PackageManager packageManager = ((Context) this.source).getPackageManager();
                            byte[] featureBytes = new byte[35];
                            featureBytes[0] = -52;
                            long maskSeed = ~11;
                            // As in the constructor, the BitMath.combine result is gathered lane
                            // by lane, and the packed int below is masked before being used.
                            long maskMixed = BitMath.combine(4617315517961601024L, 22356445909265L,
                                    ((((maskSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((maskSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((maskSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            long maskBits48 = maskMixed >>> 48 & 0xaaaaL;
                            long maskPairs48 = (maskBits48 >>> 2 | maskBits48 >>> 1) & 0x33333333L;
                            long maskNibbles48 = (maskPairs48 >>> 2 | maskPairs48) & 0xf0f0f0fL;
                            long maskBits32 = maskMixed >>> 32 & 0xaaaaL;
                            long maskPairs32 = (maskBits32 >>> 2 | maskBits32 >>> 1) & 0x33333333L;
                            long maskNibbles32 = (maskPairs32 >>> 2 | maskPairs32) & 0xf0f0f0fL;
                            long maskBits16 = maskMixed >>> 16 & 0xaaaaL;
                            long maskPairs16 = (maskBits16 >>> 2 | maskBits16 >>> 1) & 0x33333333L;
                            long maskNibbles16 = (maskPairs16 >>> 2 | maskPairs16) & 0xf0f0f0fL;
                            long maskBits0 = maskMixed & 0xaaaaL;
                            long maskPairs0 = (maskBits0 >>> 2 | maskBits0 >>> 1) & 0x33333333L;
                            long maskNibbles0 = (maskPairs0 >>> 2 | maskPairs0) & 0xf0f0f0fL;
                            int maskPacked = (int) (((maskNibbles0 >>> 4 | maskNibbles0) & 0xff00ffL) + (((maskNibbles16 >>> 4 | maskNibbles16) & 0xff00ffL) << 8
                                    | (((maskNibbles32 >>> 4 | maskNibbles32) & 0xff00ffL) << 16) + (((maskNibbles48 >>> 4 | maskNibbles48) & 0xff00ffL) << 24)))
                                    & 0xaa602214;
                            long offsetSeed = 11;
                            long offsetMixed = ((((offsetSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((offsetSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((offsetSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((offsetSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 306244775755912192L;
                            long offsetBits48 = offsetMixed >>> 48 & 0xaaaaL;
                            long offsetPairs48 = (offsetBits48 >>> 2 | offsetBits48 >>> 1) & 0x33333333L;
                            long offsetNibbles48 = (offsetPairs48 >>> 2 | offsetPairs48) & 0xf0f0f0fL;
                            long offsetBits32 = offsetMixed >>> 32 & 0xaaaaL;
                            long offsetPairs32 = (offsetBits32 >>> 2 | offsetBits32 >>> 1) & 0x33333333L;
                            long offsetNibbles32 = (offsetPairs32 >>> 2 | offsetPairs32) & 0xf0f0f0fL;
                            long offsetBits16 = offsetMixed >>> 16 & 0xaaaaL;
                            long offsetPairs16 = (offsetBits16 >>> 2 | offsetBits16 >>> 1) & 0x33333333L;
                            long offsetNibbles16 = (offsetPairs16 >>> 2 | offsetPairs16) & 0xf0f0f0fL;
                            long offsetBits0 = offsetMixed & 0xaaaaL;
                            long offsetPairs0 = (offsetBits0 >>> 2 | offsetBits0 >>> 1) & 0x33333333L;
                            long offsetNibbles0 = (offsetPairs0 >>> 2 | offsetPairs0) & 0xf0f0f0fL;
                            int offsetPacked = maskPacked + ((int) (((offsetNibbles0 >>> 4 | offsetNibbles0) & 0xff00ffL) + ((((offsetNibbles16 >>> 4 | offsetNibbles16) & 0xff00ffL)
                                    << 8)
                                    + (((offsetNibbles32 >>> 4 | offsetNibbles32) & 0xff00ffL) << 16 | ((offsetNibbles48 >>> 4 | offsetNibbles48) & 0xff00ffL) << 24)))
                                    | 0x4009968);
                            // (a | C) - (C & a) equals a ^ C, so this byte is offsetPacked XOR the
                            // constant, cut to eight bits.
                            featureBytes[1] = (byte) ((offsetPacked | 0x519f44b9) - (0x519f44b9 & offsetPacked));
                            featureBytes[2] = -35;
                            featureBytes[3] = -118;
                            long baseSeed = ~11;
                            long baseMixed = BitMath.combine(4635611391447793664L, 89421223563588L,
                                    (((baseSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((baseSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((baseSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((baseSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            long baseBits48 = baseMixed >>> 48 & 0xaaaaL;
                            long basePairs48 = (baseBits48 >>> 2 | baseBits48 >>> 1) & 0x33333333L;
                            long baseNibbles48 = (basePairs48 >>> 2 | basePairs48) & 0xf0f0f0fL;
                            long baseBits32 = baseMixed >>> 32 & 0xaaaaL;
                            long basePairs32 = (baseBits32 >>> 2 | baseBits32 >>> 1) & 0x33333333L;
                            long baseNibbles32 = (basePairs32 >>> 2 | basePairs32) & 0xf0f0f0fL;
                            long baseBits16 = baseMixed >>> 16 & 0xaaaaL;
                            long basePairs16 = (baseBits16 >>> 2 | baseBits16 >>> 1) & 0x33333333L;
                            long baseNibbles16 = (basePairs16 >>> 2 | basePairs16) & 0xf0f0f0fL;
                            long baseBits0 = baseMixed & 0xaaaaL;
                            long basePairs0 = (baseBits0 >>> 2 | baseBits0 >>> 1) & 0x33333333L;
                            long baseNibbles0 = (basePairs0 >>> 2 | basePairs0) & 0xf0f0f0fL;
                            long basePacked = ((int) (((baseNibbles0 >>> 4 | baseNibbles0) & 0xff00ffL) + (((baseNibbles16 >>> 4 | baseNibbles16) & 0xff00ffL) << 8
                                    | (((baseNibbles32 >>> 4 | baseNibbles32) & 0xff00ffL) << 16) + (((baseNibbles48 >>> 4 | baseNibbles48) & 0xff00ffL) << 24)))
                                    & 0x820848b6) + (11 & 0x4041ac | 0x41b108);
                            // The gathered value basePacked becomes the seed of a second
                            // spread-and-gather round, so this array byte depends on two passes.
                            long shiftMixed = 4612829791123493905L + ((((basePacked >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((basePacked >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((basePacked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((basePacked & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long shiftBits48 = shiftMixed >>> 48 & 0x5555L;
                            long shiftPairs48 = (shiftBits48 >>> 1 | shiftBits48) & 0x33333333L;
                            long shiftNibbles48 = (shiftPairs48 >>> 2 | shiftPairs48) & 0xf0f0f0fL;
                            long shiftBits32 = shiftMixed >>> 32 & 0x5555L;
                            long shiftPairs32 = (shiftBits32 >>> 1 | shiftBits32) & 0x33333333L;
                            long shiftNibbles32 = (shiftPairs32 >>> 2 | shiftPairs32) & 0xf0f0f0fL;
                            long shiftBits16 = shiftMixed >>> 16 & 0x5555L;
                            long shiftPairs16 = (shiftBits16 >>> 1 | shiftBits16) & 0x33333333L;
                            long shiftNibbles16 = (shiftPairs16 >>> 2 | shiftPairs16) & 0xf0f0f0fL;
                            long shiftBits0 = shiftMixed & 0x5555L;
                            long shiftPairs0 = (shiftBits0 >>> 1 | shiftBits0) & 0x33333333L;
                            long shiftNibbles0 = (shiftPairs0 >>> 2 | shiftPairs0) & 0xf0f0f0fL;
                            featureBytes[4] = (byte) (int) (((shiftNibbles0 >>> 4 | shiftNibbles0) & 0xff00ffL) + ((((shiftNibbles16 >>> 4 | shiftNibbles16) & 0xff00ffL)
                                    << 8) + ((((shiftNibbles32 >>> 4 | shiftNibbles32) & 0xff00ffL) << 16)
                                    + (((shiftNibbles48 >>> 4 | shiftNibbles48) & 0xff00ffL) << 24))));
                            featureBytes[5] = -19;
                            featureBytes[6] = 40;
                            featureBytes[7] = 35;
                            featureBytes[8] = -84;
                            long slotSeed = ~11 | 0x7ec8af1f;
                            long slotMixed = 18313483124801857L + ((((slotSeed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((slotSeed >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((slotSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((slotSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long slotBits48 = slotMixed >>> 48 & 0xaaaaL;
                            long slotPairs48 = (slotBits48 >>> 2 | slotBits48 >>> 1) & 0x33333333L;
                            long slotNibbles48 = (slotPairs48 >>> 2 | slotPairs48) & 0xf0f0f0fL;
                            long slotBits32 = slotMixed >>> 32 & 0xaaaaL;
                            long slotPairs32 = (slotBits32 >>> 2 | slotBits32 >>> 1) & 0x33333333L;
                            long slotNibbles32 = (slotPairs32 >>> 2 | slotPairs32) & 0xf0f0f0fL;
                            long slotBits16 = slotMixed >>> 16 & 0xaaaaL;
                            long slotPairs16 = (slotBits16 >>> 2 | slotBits16 >>> 1) & 0x33333333L;
                            long slotNibbles16 = (slotPairs16 >>> 2 | slotPairs16) & 0xf0f0f0fL;
                            long slotBits0 = slotMixed & 0xaaaaL;
                            long slotPairs0 = (slotBits0 >>> 2 | slotBits0 >>> 1) & 0x33333333L;
                            long slotNibbles0 = (slotPairs0 >>> 2 | slotPairs0) & 0xf0f0f0fL;
                            int classNameLength = 11;
                            // Another computed index. A value outside 0 to 34 would throw
                            // ArrayIndexOutOfBoundsException.
                            featureBytes[(int) ((slotNibbles0 >>> 4 | slotNibbles0) & 0xff00ffL | (((slotNibbles16 >>> 4 | slotNibbles16) & 0xff00ffL) << 8)
                                    + (((slotNibbles32 >>> 4 | slotNibbles32) & 0xff00ffL) << 16 | ((slotNibbles48 >>> 4 | slotNibbles48) & 0xff00ffL) << 24))
                                    + ((classNameLength | 0x1034080) - (classNameLength ^ 0x1034080) | 0xc0891084) ^ 0xc9cb5994] = 69;
                            featureBytes[10] = -126;
                            featureBytes[11] = -97;
                            featureBytes[12] = -62;
                            featureBytes[13] = -126;
                            featureBytes[14] = 40;
                            featureBytes[15] = -52;
                            featureBytes[16] = -95;
                            featureBytes[17] = 2;
                            featureBytes[18] = 41;
                            featureBytes[19] = -112;
                            // classMask uses Util.classCode for this class, so the slot it picks
                            // depends on that helper's result.
                            int classMask = (Util.classCode(-1, SqliteEventWriter.class) | 0x3cf0d5eb) & 0x48100102;
                            featureBytes[0x68390156 ^ (11 & 0x60010040 | 0x20290040) + ~-classMask + 1] = -6;
                            featureBytes[21] = 106;
                            featureBytes[22] = -126;
                            featureBytes[23] = 51;
                            featureBytes[24] = 11;
                            int spotMask = (~11 | 0xa160994b) & 0x4a611066;
                            long spotSeed = 11;
                            long spotMixed = 1172062906829767696L + ((((spotSeed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((spotSeed >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((spotSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((spotSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long spotBits48 = spotMixed >>> 48 & 0xaaaaL;
                            long spotPairs48 = (spotBits48 >>> 2 | spotBits48 >>> 1) & 0x33333333L;
                            long spotNibbles48 = (spotPairs48 >>> 2 | spotPairs48) & 0xf0f0f0fL;
                            long spotBits32 = spotMixed >>> 32 & 0xaaaaL;
                            long spotPairs32 = (spotBits32 >>> 2 | spotBits32 >>> 1) & 0x33333333L;
                            long spotNibbles32 = (spotPairs32 >>> 2 | spotPairs32) & 0xf0f0f0fL;
                            long spotBits16 = spotMixed >>> 16 & 0xaaaaL;
                            long spotPairs16 = (spotBits16 >>> 2 | spotBits16 >>> 1) & 0x33333333L;
                            long spotNibbles16 = (spotPairs16 >>> 2 | spotPairs16) & 0xf0f0f0fL;
                            long spotBits0 = spotMixed & 0xaaaaL;
                            long spotPairs0 = (spotBits0 >>> 2 | spotBits0 >>> 1) & 0x33333333L;
                            long spotNibbles0 = (spotPairs0 >>> 2 | spotPairs0) & 0xf0f0f0fL;
                            long spotPacked = (int) ((spotNibbles0 >>> 4 | spotNibbles0) & 0xff00ffL | (((spotNibbles16 >>> 4 | spotNibbles16) & 0xff00ffL) << 8
                                    | (((spotNibbles32 >>> 4 | spotNibbles32) & 0xff00ffL) << 16 | ((spotNibbles48 >>> 4 | spotNibbles48) & 0xff00ffL) << 24)));
                            // spotPacked, gathered from spotMixed, seeds a second round here, just
                            // as basePacked does above.
                            long pickMixed = BitMath.combine(4503599627370496L, 1374389600257L,
                                    ((((spotPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((spotPacked >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((spotPacked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((spotPacked & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            long pickBits48 = pickMixed >>> 48 & 0xaaaaL;
                            long pickPairs48 = (pickBits48 >>> 2 | pickBits48 >>> 1) & 0x33333333L;
                            long pickNibbles48 = (pickPairs48 >>> 2 | pickPairs48) & 0xf0f0f0fL;
                            long pickBits32 = pickMixed >>> 32 & 0xaaaaL;
                            long pickPairs32 = (pickBits32 >>> 2 | pickBits32 >>> 1) & 0x33333333L;
                            long pickNibbles32 = (pickPairs32 >>> 2 | pickPairs32) & 0xf0f0f0fL;
                            long pickBits16 = pickMixed >>> 16 & 0xaaaaL;
                            long pickPairs16 = (pickBits16 >>> 2 | pickBits16 >>> 1) & 0x33333333L;
                            long pickNibbles16 = (pickPairs16 >>> 2 | pickPairs16) & 0xf0f0f0fL;
                            long pickBits0 = pickMixed & 0xaaaaL;
                            long pickPairs0 = (pickBits0 >>> 2 | pickBits0 >>> 1) & 0x33333333L;
                            long pickNibbles0 = (pickPairs0 >>> 2 | pickPairs0) & 0xf0f0f0fL;
                            int pickPacked = (int) (((pickNibbles0 >>> 4 | pickNibbles0) & 0xff00ffL) + (((pickNibbles16 >>> 4 | pickNibbles16) & 0xff00ffL) << 8
                                    | (((pickNibbles32 >>> 4 | pickNibbles32) & 0xff00ffL) << 16 | ((pickNibbles48 >>> 4 | pickNibbles48) & 0xff00ffL) << 24)));
                            featureBytes[0x4e79117e ^ (pickPacked | spotMask) - (11 & ~spotMask & pickPacked)
                                    + ((spotMask | 11) & pickPacked)] = -100;
                            featureBytes[26] = 32;
                            featureBytes[27] = 125;
                            featureBytes[28] = -39;
                            featureBytes[29] = (byte) (((~11 | 0xcbed6fae) & 0x2a12c001)
                                    + (11 & 0x2012824b | 0x24a) ^ 0xd5ed3d8b);
                            featureBytes[30] = -19;
                            featureBytes[31] = 28;
                            featureBytes[32] = 70;
                            featureBytes[33] = -48;
                            featureBytes[34] = -16;
                            byte[] emptyKey = {};
                            // decodeStep is a state of its own. Each pass rotates it, derives a
                            // selector from it and switches on the result, so the case labels are
                            // not the step values themselves.
                            int decodeStep = -1850458006;
                            int index = 0;
                            int next = 0;
                            byte[] key = null;
                            byte[] data = null;
                            while (true) {
                                int shifted = decodeStep >>> 8;
                                // With B = 0x1000000, (x & B) * (x | B) + (x & ~B) * (~x & B)
                                // equals x << 24 in int arithmetic. Also, a - 1 - (~b | a) equals
                                // a | b. So folded is (decodeStep >>> 8) | (decodeStep << 24), a
                                // right rotation by eight bits.
                                int folded = shifted - 1 - (~((decodeStep & 0x1000000) * (decodeStep | 0x1000000)
                                        + (decodeStep & 0xfeffffff) * (~decodeStep & 0x1000000)) | shifted);
                                int selector = -1700147435 - (2028104049 - folded | folded & 2);
                                // Each case either overwrites this fallback value or breaks out of
                                // the switch, and the line after the switch assigns its own value.
                                decodeStep = -1396193641;
                                // ~s + (s | 1) * 2 equals s ^ 1, so the case key is the selector
                                // XOR 1 XOR a constant.
                                switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                                    case -1940167324:
                                        {
                                            byte keyByte = key[index];
                                            // (a & ~b) - (~a & b) equals a - b. With b = -a, the
                                            // stored key byte becomes twice its old value, wrapped
                                            // to eight bits.
                                            int negated = 0 - (byte) keyByte;
                                            key[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                                            decodeStep = 614229416;
                                            continue;
                                        }
                                    case -360299937:
                                        {
                                            double value = (byte) key[next];
                                            int positive;
                                            // In Java every comparison with NaN is false, so this
                                            // expression is always 1. positive is therefore always
                                            // 1, decodeStep always becomes 614229416, and index
                                            // then moves to next.
                                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                                positive = 0;
                                            } else {
                                                positive = 1;
                                            }
                                            if (positive == 0) {
                                                decodeStep = 427928065;
                                            }
                                            if (positive != 0) {
                                                decodeStep = 614229416;
                                            }
                                            index = next;
                                            continue;
                                        }
                                    case 399486784:
                                        {
                                            Charset charset = StandardCharsets.UTF_8;
                                            // The rewritten bytes are read as UTF-8, interned and
                                            // passed to hasSystemFeature. True selects the
                                            // SystemFeatureMode step and false selects the
                                            // getOrInit step; continue inner then leaves the
                                            // decoding loop for the outer state machine.
                                            step = packageManager.hasSystemFeature(new String(featureBytes, charset).intern())
                                                    ? -1155137647 : -1548479017;
                                            continue inner;
                                        }
                                    case 585276366:
                                        // Binds the working arrays and restarts at index 0. The
                                        // break leads to the step set just after the switch.
                                        key = emptyKey;
                                        data = featureBytes;
                                        next = 0;
                                        break;
                                    case 1733787683:
                                        {
                                            byte dataByte = data[index];
                                            byte keyByte = key[index];
                                            // a + b - 2 * (a & b) equals a ^ b, so each data byte
                                            // is XORed with the key byte at the same index.
                                            data[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                                    - (byte) ((byte) (keyByte & dataByte) * 2));
                                            // (i ^ 1) + (i & 1) * 2 equals i + 1. While next is
                                            // below data.length, the break path takes the step set
                                            // after the switch; once next reaches the end,
                                            // decodeStep becomes the fallback step.
                                            next = (index ^ 1) + (index & 1) * 2;
                                            long nextLong = next;
                                            long dataLength = data.length;
                                            if (((nextLong < dataLength ? -1 : nextLong == dataLength ? 0 : 1) >>> 31 & 1) != 0) {
                                                break;
                                            }
                                            decodeStep = -1396193641;
                                            continue;
                                        }
                                    default:
                                        decodeStep = -1396193641;
                                        continue;
                                }
                                decodeStep = 1985663266;
                            }
                        }
                    // Reached only from the Failure test. Restarting the outer loop resets
                    // candidate to null before the Boolean check.
                    case -704341067:
                        step = 734126106;
                        continue outer;
                    case 243126747:
                        // Boolean.FALSE selects DisabledMode; null, or any value equal to neither
                        // Boolean, selects UnsetMode.
                        step = Checks.areEqual(flag, Boolean.FALSE) ? 1003407094 : 988659020;
                        continue;
                    case 297638612:
                        return storageMode;
                    case 734126106:
                        // The cast requires candidate to be null or a Boolean. Any other
                        // non-Failure result from getOrInit throws ClassCastException here.
                        flag = (Boolean) candidate;
                        step = Checks.areEqual(flag, Boolean.TRUE) ? -1344324559 : 243126747;
                        continue;
                    case 988659020:
                        storageMode = UnsetMode.INSTANCE;
                        break;
                    case 1003407094:
                        storageMode = DisabledMode.INSTANCE;
                        break;
                    // Any unknown step falls back to the Boolean check.
                    default:
                        step = 734126106;
                        continue;
                }
                step = 297638612;
            }
        }
    }

    /**
     * Expects an instance whose source is a DefaultScheduler, lock the TaskCallback and state the
     * EventRecord. It stores the event through a new three-argument writer passed to
     * EventDao.runInTransaction, then schedules work for the callback and returns null.
     */
    @Override
    public Object storeEvent() {
        final DefaultScheduler androidService = ((DefaultScheduler)(this.source));
        final TaskCallback outer = ((TaskCallback)(this.lock));
        final EventRecord constructor = ((EventRecord)(this.state));

        // The scheduler's eventStore must be an EventDao, because the writer's apply casts its
        // source to EventDao.
        EventDao eventDao = ((EventDao)(androidService.eventStore));
        Priority priority = outer.priority;
        new StringBuilder("Storing event with priority=").append(priority);
        eventDao.runInTransaction(new SqliteEventWriter(eventDao, outer, constructor));
        // Scheduling is requested only after runInTransaction returns, so an exception thrown from
        // the write skips it.
        androidService.workScheduler.schedule(outer, 1, false);
        return null;
    }

    /**
     * Returns the session's query result, or a Failure wrapping a SessionException or
     * NoSuchMethodError. Expects the Context-constructor instance, whose lock is a ReentrantLock
     * and whose state holds the session. The lock is held for the whole body and released in
     * finally, so creation, initialization and the query never overlap for callers that share this
     * instance.
     */
    public Serializable getOrInit() {
        final ReentrantLock outer = ((ReentrantLock)(this.lock));
        outer.lock();
        Serializable result;
        try {
            if (false) {
                throw (SessionException) null;
            }
            Session session = (RemoteSession) this.state;
            // Lazy creation: the first call stores the factory's session in state, and later calls
            // reuse it.
            if (session == null) {
                session = SessionFactory.DEFAULT.create();
                this.state = session;
            }
            // If the factory returned null, Checks.throwUninitialized is called with a message
            // built from messageBytes. If that call returns, the throw null after it raises a
            // NullPointerException, so this branch never reaches the query.
            if (session == null) {
                long msgSeed = ~11 | 0xb547acda;
                long msgMixed = ((((msgSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((msgSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((msgSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((msgSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4629770855475381520L;
                long msgBits48 = msgMixed >>> 48 & 0xaaaaL;
                long msgPairs48 = (msgBits48 >>> 2 | msgBits48 >>> 1) & 0x33333333L;
                long msgNibbles48 = (msgPairs48 >>> 2 | msgPairs48) & 0xf0f0f0fL;
                long msgBits32 = msgMixed >>> 32 & 0xaaaaL;
                long msgPairs32 = (msgBits32 >>> 2 | msgBits32 >>> 1) & 0x33333333L;
                long msgNibbles32 = (msgPairs32 >>> 2 | msgPairs32) & 0xf0f0f0fL;
                long msgBits16 = msgMixed >>> 16 & 0xaaaaL;
                long msgPairs16 = (msgBits16 >>> 2 | msgBits16 >>> 1) & 0x33333333L;
                long msgNibbles16 = (msgPairs16 >>> 2 | msgPairs16) & 0xf0f0f0fL;
                long msgBits0 = msgMixed & 0xaaaaL;
                long msgPairs0 = (msgBits0 >>> 2 | msgBits0 >>> 1) & 0x33333333L;
                long msgNibbles0 = (msgPairs0 | msgPairs0 >>> 2) & 0xf0f0f0fL;
                byte[] messageBytes = {-56, 64, 57, -128, -8, 9, -82,
                        (byte) ((int) ((msgNibbles0 | msgNibbles0 >>> 4) & 0xff00ffL | (((msgNibbles48 >>> 4 | msgNibbles48) & 0xff00ffL) << 24
                        | ((msgNibbles32 >>> 4 | msgNibbles32) & 0xff00ffL) << 16 | ((msgNibbles16 >>> 4 | msgNibbles16) & 0xff00ffL) << 8))
                        + (11 & 0x9802125 | 0x1602001) ^ 0x761b5a8f)};
                transformBytes(messageBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                Checks.throwUninitialized(new String(messageBytes, charset).intern());
                throw null;
            }
            // initialize is called only on a session that does not report isInitialized. A session
            // already initialized goes straight to the query.
            if (!session.isInitialized()) {
                // state is read again and null-checked before initialize, with the same
                // throwUninitialized error path as above.
                Session current = (RemoteSession) this.state;
                if (current == null) {
                    int lowMask = (~11 | 0x3e5be0cc) & 0x153962;
                    int classNameLength = 11;
                    int adjusted = classNameLength + 134486310 - (classNameLength | 0x8041926);
                    int combined = (adjusted ^ 0x8020404) + (adjusted & 0x8020404) + lowMask ^ 0xf7e8c288;
                    int spareMask = (~11 | 0x6c7fc) & 0xd0a0608;
                    long paddingSeed = 11;
                    long paddingMixed = ((((paddingSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((paddingSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((paddingSeed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((paddingSeed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 4634485766418874384L;
                    long paddingBits48 = paddingMixed >>> 48 & 0xaaaaL;
                    long paddingPairs48 = (paddingBits48 >>> 2 | paddingBits48 >>> 1) & 0x33333333L;
                    long paddingNibbles48 = (paddingPairs48 >>> 2 | paddingPairs48) & 0xf0f0f0fL;
                    long paddingBits32 = paddingMixed >>> 32 & 0xaaaaL;
                    long paddingPairs32 = (paddingBits32 >>> 2 | paddingBits32 >>> 1) & 0x33333333L;
                    long paddingNibbles32 = (paddingPairs32 >>> 2 | paddingPairs32) & 0xf0f0f0fL;
                    long paddingBits16 = paddingMixed >>> 16 & 0xaaaaL;
                    long paddingPairs16 = (paddingBits16 >>> 2 | paddingBits16 >>> 1) & 0x33333333L;
                    long paddingNibbles16 = (paddingPairs16 >>> 2 | paddingPairs16) & 0xf0f0f0fL;
                    long paddingBits0 = paddingMixed & 0xaaaaL;
                    long paddingPairs0 = (paddingBits0 >>> 2 | paddingBits0 >>> 1) & 0x33333333L;
                    long paddingNibbles0 = (paddingPairs0 >>> 2 | paddingPairs0) & 0xf0f0f0fL;
                    byte[] messageBytes = {};
                    int highMask = (~11 | 0xa0501552) & 0x52305764;
                    long maskedLength = 11 & 0x522a4226;
                    long maskedMixed = BitMath.combine(4611686018427387904L, 70660801953796L,
                            (((maskedLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((maskedLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedLength >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedLength & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                            6148914691236517205L);
                    long maskedBits48 = maskedMixed >>> 48 & 0xaaaaL;
                    long maskedPairs48 = (maskedBits48 >>> 2 | maskedBits48 >>> 1) & 0x33333333L;
                    long maskedNibbles48 = (maskedPairs48 >>> 2 | maskedPairs48) & 0xf0f0f0fL;
                    long maskedBits32 = maskedMixed >>> 32 & 0xaaaaL;
                    long maskedPairs32 = (maskedBits32 >>> 2 | maskedBits32 >>> 1) & 0x33333333L;
                    long maskedNibbles32 = (maskedPairs32 >>> 2 | maskedPairs32) & 0xf0f0f0fL;
                    long maskedBits16 = maskedMixed >>> 16 & 0xaaaaL;
                    long maskedPairs16 = (maskedBits16 >>> 2 | maskedBits16 >>> 1) & 0x33333333L;
                    long maskedNibbles16 = (maskedPairs16 >>> 2 | maskedPairs16) & 0xf0f0f0fL;
                    long maskedBits0 = maskedMixed & 0xaaaaL;
                    long maskedPairs0 = (maskedBits0 >>> 2 | maskedBits0 >>> 1) & 0x33333333L;
                    long maskedNibbles0 = (maskedPairs0 | maskedPairs0 >>> 2) & 0xf0f0f0fL;
                    transformBytes(messageBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    Checks.throwUninitialized(new String(messageBytes, charset).intern());
                    throw null;
                }
                current.initialize();
            }
            // The query goes through a RemoteSession cast of state. A null state at this point
            // takes the same error path.
            RemoteSession remote = (RemoteSession) this.state;
            if (remote == null) {
                byte[] messageBytes = {};
                transformBytes(messageBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                Checks.throwUninitialized(new String(messageBytes, charset).intern());
                throw null;
            }
            result = remote.query();
        } catch (SessionException s) {
            // Only SessionException and NoSuchMethodError become Failure values. Any other
            // exception propagates to the caller after finally releases the lock.
            result = new Failure(s);
        } catch (NoSuchMethodError e) {
            result = new Failure(e);
        } finally {
            // Unlocking in finally means an exception never leaves the lock held for the next
            // caller.
            outer.unlock();
        }
        return result;
    }

    /**
     * Copies the header map from the HTTP constructor, so callers can add headers without changing
     * the stored defaults. The copy is shallow.
     */
    public HashMap copyHeaders() {
        return new HashMap<>((Map) this.source);
    }

    /**
     * Decodes consecutive segments from startIndex into bitsStream, keeping whatever the builder
     * already held. Each segment's text goes through FieldParser.parse, and any non-null result is
     * appended. A digit left over from one segment becomes the prefix of the next. The loop ends
     * when a segment leaves the position unchanged, and the whole builder is returned as a String.
     */
    public String decodeSegments(StringBuilder bitsStream, int startIndex)
            throws DecodeFormatException, NotFoundException {

        String prefix = null;
        while (true) {
            // decodeSegment uses this instance's shared ParsingState and StringBuilder. It clears
            // the builder but keeps the mode that the previous segment left.
            DecodedInfo segment = decodeSegment(startIndex, prefix);
            String substring = FieldParser.parse(segment.information);
            if (substring != null) {
                bitsStream.append(substring);
            }
            // For example, a segment that reports remainingValue 7 makes the next segment start
            // its text with "7". Without a leftover digit the prefix is null.
            prefix = segment.hasRemaining ? String.valueOf(segment.remainingValue) : null;
            int nextIndex = segment.newPosition;
            // Stopping as soon as the position stops moving keeps the loop from decoding the same
            // segment forever.
            if (startIndex == nextIndex) {
                return bitsStream.toString();
            }
            startIndex = nextIndex;
        }
    }

    /**
     * Works only for EndPair instances, whose lock holds the SourceAdapter.
     */
    @Override
    public ByteSource getSource() {
        return ((SourceAdapter)(this.lock));
    }

    /**
     * Decodes one segment from startIndex, starting the text with initialData when it is given.
     * Expects the BitSource constructor's instance. Each pass of the do loop decodes one block in
     * the current mode: 2 for the alphanumeric set, 3 for the set labelled isoIec646, and any
     * other value for numeric. A block either finishes on a terminator or stays unfinished,
     * possibly after latching to another mode.
     */
    public DecodedInfo decodeSegment(int startIndex, String initialData)
            throws DecodeFormatException {
        final BitSource bitSource = ((BitSource)(this.source));
        final ParsingState state = ((ParsingState)(this.lock));
        final StringBuilder builder = ((StringBuilder)(this.state));

        // The builder is shared instance state, so it is cleared first; otherwise text from an
        // earlier call would carry into this one.
        builder.setLength(0);
        if (initialData != null) {
            builder.append(initialData);
        }
        // Only the position is reset here. state.encoding keeps the mode from the previous call.
        state.position = startIndex;
        final int limit = bitSource.size;
        int positionBefore;
        BlockResult blockResult;
        boolean finished;
        int positionAfter;
        do {
            positionBefore = state.position;
            int segmentMode = state.encoding;
            if (segmentMode == 2) {
                while (true) {
                    int position = state.position;
                    alphanumeric: {
                        // Checks validity before decoding. A 5-bit value of 5 to 15 is accepted,
                        // otherwise a 6-bit value of 16 to 62. Anything else, or too few bits
                        // left, ends the character run.
                        if (position + 5 <= limit) {
                            int fiveBits = readBits(position, 5, bitSource);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (position + 6 > limit) {
                                    break alphanumeric;
                                }
                                int sixBits = readBits(position, 6, bitSource);
                                if (sixBits < 16 || sixBits >= 63) {
                                    break alphanumeric;
                                }
                            }
                            int charStart = state.position;
                            int shortValue = readBits(charStart, 5, bitSource);
                            DecodedChar decodedChar;
                            // Value 15 is the terminator, and 5 to 14 are digits: (char) (5 + 43)
                            // is '0' and (char) (14 + 43) is '9'.
                            if (shortValue == 15) {
                                decodedChar = new DecodedChar('$', charStart + 5);
                            } else if (shortValue >= 5 && shortValue < 15) {
                                decodedChar = new DecodedChar((char) (shortValue + 43), charStart + 5);
                            } else {
                                int longValue = readBits(charStart, 6, bitSource);
                                // Six-bit values 32 to 57 map to letters; for example, (char) (32
                                // + 33) is 'A'. Values 58 to 62 go through the switch to single
                                // symbols.
                                if (longValue >= 32 && longValue < 58) {
                                    decodedChar = new DecodedChar((char) (longValue + 33), charStart + 6);
                                } else {
                                    int symbol;
                                    switch (longValue) {
                                        case 58:
                                            symbol = 42;
                                            break;
                                        case 59:
                                            symbol = 44;
                                            break;
                                        case 60:
                                            symbol = 45;
                                            break;
                                        case 61:
                                            symbol = 46;
                                            break;
                                        case 62:
                                            symbol = 47;
                                            break;
                                        default:
                                            Errors.illegalState(Util.describe(longValue, "Decoding invalid alphanumeric value: "));
                                            return null;
                                    }
                                    decodedChar = new DecodedChar((char) symbol, charStart + 6);
                                }
                            }
                            // The position advances by the width actually read, 5 or 6 bits.
                            int newPosition = state.position = decodedChar.newPosition;
                            char decoded = decodedChar.value;
                            // The terminator is not appended. It finishes the block with the text
                            // so far and the position just after it.
                            if (decoded == '$') {
                                DecodedInfo info = new DecodedInfo(newPosition, builder.toString());
                                blockResult = new BlockResult(info, true);
                                break;
                            }
                            builder.append(decoded);
                            continue;
                        }
                    }
                    // When no valid character follows, three zero bits (if they fit) latch to
                    // numeric mode and are skipped. Otherwise, the pattern tested by
                    // checkPatternAhead latches to mode 3 and skips five bits, or moves to the end
                    // if fewer remain. If neither matches, mode and position stay as they are.
                    int scan = state.position;
                    int scanEnd = scan + 3;
                    latch: {
                        if (scanEnd <= bitSource.size) {
                            while (true) {
                                if (scan >= scanEnd) {
                                    state.position += 3;
                                    state.encoding = 1;
                                    break latch;
                                }
                                if (bitSource.get(scan)) {
                                    break;
                                }
                                scan++;
                            }
                        }
                        if (checkPatternAhead(state.position)) {
                            int latchPosition = state.position;
                            // When five or fewer bits remain, the position becomes limit instead
                            // of moving past the data.
                            if (latchPosition + 5 < limit) {
                                latchPosition += 5;
                                state.position = latchPosition;
                            } else {
                                state.position = limit;
                            }
                            state.encoding = 3;
                        }
                    }
                    // An unfinished result. The do loop runs again only if the position moved
                    // during this pass.
                    blockResult = new BlockResult();
                    break;
                }
                finished = blockResult.finished;
            } else if (segmentMode == 3) {
                while (true) {
                    int position = state.position;
                    isoIec646: {
                        // Checks validity in three steps: a 5-bit value of 5 to 15, otherwise a
                        // 7-bit value of 64 to 115, otherwise an 8-bit value of 232 to 252.
                        // Anything else ends the run.
                        if (position + 5 <= limit) {
                            int fiveBits = readBits(position, 5, bitSource);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (position + 7 > limit) {
                                    break isoIec646;
                                }
                                int sevenBits = readBits(position, 7, bitSource);
                                if (sevenBits < 64 || sevenBits >= 116) {
                                    if (position + 8 > limit) {
                                        break isoIec646;
                                    }
                                    int eightBits = readBits(position, 8, bitSource);
                                    if (eightBits < 232 || eightBits >= 253) {
                                        break isoIec646;
                                    }
                                }
                            }
                            int charStart = state.position;
                            int shortValue = readBits(charStart, 5, bitSource);
                            DecodedChar decodedChar;
                            if (shortValue == 15) {
                                decodedChar = new DecodedChar('$', charStart + 5);
                            } else if (shortValue >= 5 && shortValue < 15) {
                                decodedChar = new DecodedChar((char) (shortValue + 43), charStart + 5);
                            } else {
                                int sevenBitValue = readBits(charStart, 7, bitSource);
                                // Seven-bit values 64 to 89 add 1, so 64 gives 'A'. Values 90 to
                                // 115 add 7, so 90 gives 'a'.
                                if (sevenBitValue >= 64 && sevenBitValue < 90) {
                                    decodedChar = new DecodedChar((char) (sevenBitValue + 1), charStart + 7);
                                } else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                                    decodedChar = new DecodedChar((char) (sevenBitValue + 7), charStart + 7);
                                } else {
                                    int symbol;
                                    // Eight-bit values 232 to 252 map to single symbols through
                                    // this switch. Any other value throws DecodeFormatException
                                    // instead of returning.
                                    switch (readBits(charStart, 8, bitSource)) {
                                        case 232:
                                            symbol = 33;
                                            break;
                                        case 233:
                                            symbol = 34;
                                            break;
                                        case 234:
                                            symbol = 37;
                                            break;
                                        case 235:
                                            symbol = 38;
                                            break;
                                        case 236:
                                            symbol = 39;
                                            break;
                                        case 237:
                                            symbol = 40;
                                            break;
                                        case 238:
                                            symbol = 41;
                                            break;
                                        case 239:
                                            symbol = 42;
                                            break;
                                        case 240:
                                            symbol = 43;
                                            break;
                                        case 241:
                                            symbol = 44;
                                            break;
                                        case 242:
                                            symbol = 45;
                                            break;
                                        case 243:
                                            symbol = 46;
                                            break;
                                        case 244:
                                            symbol = 47;
                                            break;
                                        case 245:
                                            symbol = 58;
                                            break;
                                        case 246:
                                            symbol = 59;
                                            break;
                                        case 247:
                                            symbol = 60;
                                            break;
                                        case 248:
                                            symbol = 61;
                                            break;
                                        case 249:
                                            symbol = 62;
                                            break;
                                        case 250:
                                            symbol = 63;
                                            break;
                                        case 251:
                                            symbol = 95;
                                            break;
                                        case 252:
                                            symbol = 32;
                                            break;
                                        default:
                                            throw DecodeFormatException.create();
                                    }
                                    decodedChar = new DecodedChar((char) symbol, charStart + 8);
                                }
                            }
                            int newPosition = state.position = decodedChar.newPosition;
                            char decoded = decodedChar.value;
                            if (decoded == '$') {
                                DecodedInfo info = new DecodedInfo(newPosition, builder.toString());
                                blockResult = new BlockResult(info, true);
                                break;
                            }
                            builder.append(decoded);
                            continue;
                        }
                    }
                    // Same latch rules as mode 2, except that the checkPatternAhead pattern
                    // switches back to mode 2.
                    int scan = state.position;
                    int scanEnd = scan + 3;
                    latch: {
                        if (scanEnd <= bitSource.size) {
                            while (true) {
                                if (scan >= scanEnd) {
                                    state.position += 3;
                                    state.encoding = 1;
                                    break latch;
                                }
                                if (bitSource.get(scan)) {
                                    break;
                                }
                                scan++;
                            }
                        }
                        if (checkPatternAhead(state.position)) {
                            int latchPosition = state.position;
                            if (latchPosition + 5 < limit) {
                                latchPosition += 5;
                                state.position = latchPosition;
                            } else {
                                state.position = limit;
                            }
                            state.encoding = 2;
                        }
                    }
                    blockResult = new BlockResult();
                    break;
                }
                finished = blockResult.finished;
            } else {
                while (true) {
                    int position = state.position;
                    boolean numericFollows;
                    numericCheck: {
                        // Sets numericFollows. With at least seven bits left, it is true if any of
                        // the first three bits is set; if all three are zero, the fourth bit
                        // decides. With fewer than seven bits, it is true when at least four bits
                        // remain.
                        if (position + 7 <= limit) {
                            int scan = position;
                            while (true) {
                                int checkIndex = position + 3;
                                if (scan >= checkIndex) {
                                    numericFollows = bitSource.get(checkIndex);
                                    break numericCheck;
                                }
                                if (bitSource.get(scan)) {
                                    break;
                                }
                                scan++;
                            }
                            numericFollows = true;
                        } else {
                            position += 4;
                            if (position > limit) {
                                numericFollows = false;
                            } else {
                                numericFollows = true;
                            }
                        }
                    }
                    int numericStart = state.position;
                    if (numericFollows) {
                        int numericEnd = numericStart + 7;
                        DecodedNumeric numeric;
                        // Short tail: a 4-bit value of 0 means two terminator digits (10, 10).
                        // Otherwise the value minus one is a digit paired with a terminator, so 6
                        // gives digit 5. Either way the position jumps to limit.
                        if (numericEnd > limit) {
                            int digit = readBits(numericStart, 4, bitSource);
                            if (digit == 0) {
                                numeric = new DecodedNumeric(limit, 10, 10);
                            } else {
                                numeric = new DecodedNumeric(limit, digit - 1, 10);
                            }
                        } else {
                            // A full 7-bit value v encodes two base-11 digits as v - 8. For
                            // example, v = 30 gives 22, which is digits 2 and 0. A 10 in either
                            // place is a terminator.
                            int pair = readBits(numericStart, 7, bitSource) - 8;
                            int firstDigit = pair / 11;
                            int secondDigit = pair % 11;
                            numeric = new DecodedNumeric(numericEnd, firstDigit, secondDigit);
                        }
                        int newPosition = numeric.newPosition;
                        state.position = newPosition;
                        int second = numeric.secondDigit;
                        int first = numeric.firstDigit;
                        // A leading 10 finishes the block. If the second digit is a real digit, it
                        // is carried as remainingValue instead of being appended.
                        if (first == 10) {
                            DecodedInfo info = second == 10 ? new DecodedInfo(newPosition, builder.toString())
                                    : new DecodedInfo(newPosition, builder.toString(), second);
                            blockResult = new BlockResult(info, true);
                        } else {
                            builder.append(first);
                            // Two real digits are both appended and decoding continues. A trailing
                            // 10 appends only the first digit and finishes.
                            if (second != 10) {
                                builder.append(second);
                                continue;
                            }
                            DecodedInfo info = new DecodedInfo(state.position, builder.toString());
                            blockResult = new BlockResult(info, true);
                        }
                    } else {
                        // Not numeric: if every one of the next four bits that exists is zero, the
                        // decoder latches to mode 2 and skips four bits. A set bit among them
                        // leaves mode and position unchanged, and so does having no bits left.
                        if (numericStart + 1 <= limit) {
                            int offset = 0;
                            while (true) {
                                if (offset < 4) {
                                    int bitIndex = offset + numericStart;
                                    if (bitIndex < limit) {
                                        if (bitSource.get(bitIndex)) {
                                            break;
                                        }
                                        offset++;
                                        continue;
                                    }
                                }
                                state.encoding = 2;
                                state.position += 4;
                                break;
                            }
                        }
                        blockResult = new BlockResult();
                    }
                    finished = blockResult.finished;
                    break;
                }
            }
            // The loop test after this reduces to "position moved and block not finished". A
            // finished block stops the loop, and so does a pass that made no progress.
            positionAfter = state.position;
        } while ((positionBefore != positionAfter || finished) && !finished);

        // blockResult.decoded is null for an unfinished block. In that case the text so far is
        // returned with the final position and no remaining digit.
        DecodedInfo decoded = (DecodedInfo) blockResult.decoded;
        if (decoded != null && decoded.hasRemaining) {
            // A carried digit is kept as remainingValue, so decodeSegments can put it in front of
            // the next segment.
            return new DecodedInfo(positionAfter, builder.toString(), decoded.remainingValue);
        }
        return new DecodedInfo(positionAfter, builder.toString());
    }

    /**
     * Returns true when the bits from startIndex read 0, 0, 1, 0, 0, but only the bits before
     * bitSource.size are checked. So a tail of 0, 0 or even a single 0 at the end also matches.
     * Returns false when there is no bit at startIndex.
     */
    public boolean checkPatternAhead(int startIndex) {
        final BitSource bitSource = ((BitSource)(this.source));
        int maxModuleSize = bitSource.size;
        if (startIndex + 1 <= maxModuleSize) {
            for (int offset = 0; offset < 5; offset++) {
                int endIndex = offset + startIndex;
                if (endIndex >= maxModuleSize) {
                    break;
                }
                if (offset == 2 ? !bitSource.get(startIndex + 2) : bitSource.get(endIndex)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Used by storeEvent and apply: source is the EventDao or DefaultScheduler, lock the
     * TaskCallback, state the EventRecord. The references are stored as given, with no checks.
     */
    public SqliteEventWriter(Object object, TaskCallback transportContext, EventRecord event) {
        this.source = object;
        this.lock = transportContext;
        this.state = event;
    }

    /**
     * Wraps each end of the pair once, so getSource and getDestination return the same adapters on
     * every call. The pair itself stays in source.
     */
    public SqliteEventWriter(EndPair aliasSource) {
        this.source = aliasSource;
        SourceEnd androidService = ((SourceEnd)(aliasSource.sourceEnd));
        SourceAdapter serviceScheduleReceiver = new SourceAdapter(androidService);
        this.lock = serviceScheduleReceiver;

        DestinationEnd serializable = ((DestinationEnd)(aliasSource.destinationEnd));
        DestinationAdapter jobInvocation = new DestinationAdapter(serializable);
        this.state = jobInvocation;
    }

    /**
     * Decoding starts at bit 0 in mode 1, the numeric mode, with an empty shared builder.
     */
    public SqliteEventWriter(BitSource bitSource) {
        ParsingState parsingState = new ParsingState();
        parsingState.position = 0;
        parsingState.encoding = 1;
        this.lock = parsingState;
        this.state = new StringBuilder();
        this.source = bitSource;
    }

    /**
     * The client and base URL are stored as given. Every instance starts with a Cache-Control:
     * no-cache header, which copyHeaders hands out only as a copy.
     */
    public SqliteEventWriter(HttpClient okHttpClient, String baseUrl) {
        this.state = okHttpClient;
        this.lock = baseUrl;

        HashMap headers = new HashMap<>();
        headers.put("Cache-Control", "no-cache");
        this.source = headers;
    }

    /**
     * Reads bites bits starting at index as an unsigned big-endian number, with the first bit
     * highest. For example, bits 1, 0, 1 with bites 3 give 4 + 0 + 1 = 5, and bites 0 gives 0. It
     * does no bounds checks itself, so callers compare the position with the source size first.
     */
    public static int readBits(int index, int bites, BitSource bitSource) {
        int found = 0;
        for (int offset = 0; offset < bites; offset++) {
            if (bitSource.get(index + offset)) {
                found |= 1 << bites - offset - 1;
            }
        }
        return found;
    }

    // Transforms data in place, mixing in key.
    public static void transformBytes(byte[] data, byte[] key) {
        // Works on data itself, so the caller's array is changed. A state machine keyed by step
        // first handles whole four-byte words from offset 0 up to data.length - data.length % 4.
        // It then handles the trailing bytes one at a time against the key bytes at the same
        // positions. The setup branch and the word branch pick the same next step once no words
        // are left.
        byte[] pending = data;
        byte[] keyBytes = null;
        int step = -1003175592;
        int remaining = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // As in resolveStorageMode, topBit equals step << 24 and folded equals shifted |
            // topBit. So each pass rotates step right by eight bits before deriving the case key.
            int topBit = (step & 0x1000000) * (step | 0x1000000) + (step & 0xfeffffff) * (~step & 0x1000000);
            int shifted = step >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | topBit) - (shifted & 0xbeb383ec | topBit));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // The key byte here is chosen through IndexMixer.mix and IndexFolder.fold.
                        // Its NaN comparison is always false, so step always becomes 935800592,
                        // and tailIndex takes the value of remaining.
                        int length = target.length;
                        int negated = 0 - remaining;
                        double value = (byte) keyBytes[IndexMixer.mix(length & 2 | IndexFolder.fold(negated, length), negated * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            step = -1671996003;
                        } else {
                            step = 935800592;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so tail is data.length % 4, and (a & ~b) - (~a & b)
                        // equals a - b. Whole words exist when data.length - tail is positive: a
                        // 7-byte array has one word and 3 trailing bytes, while a 3-byte array has
                        // none.
                        int tail = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        step = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            step = -10521562;
                        }
                        // The key array is bound here, and target is data itself, so every write
                        // below lands in the caller's arrays.
                        keyBytes = key;
                        target = pending;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tailIndex;
                        // 2 * (a | b) - (a ^ b) equals a + b, so targetIndex is target.length -
                        // tailIndex. The key byte at that index is replaced by its sum with a
                        // second key byte, wrapped to eight bits, and the break leads to the
                        // shared step after the switch.
                        int targetIndex = (length | negatedTail) * 2 - (length ^ negatedTail);
                        byte current = keyBytes[targetIndex];
                        int otherLength = target.length;
                        byte other = keyBytes[(negatedTail | otherLength) - (0x45569591 & ~negatedTail & otherLength)
                                + ((negatedTail | 0x45569591) & otherLength)];
                        keyBytes[targetIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // When offset is a multiple of four, hiIndex is offset + 3, midHiIndex is
                        // offset + 2 and midLoIndex is offset + 1. For example, offset 8 gives 11,
                        // 10 and 9.
                        int hiIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHi = (byte) keyBytes[hiIndex];
                        // The sign-dependent product again equals the byte shifted left by 24. The
                        // 0x10000 and 0x100 products on unsigned bytes are shifts left by 16 and
                        // by 8.
                        int keyHiShifted = (keyHi & 0x1000000) * (keyHi | 0x1000000) + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int midHiIndex = offsetPlusTwo - (offset & 2);
                        int keyMidHi = keyBytes[midHiIndex] & 0xff;
                        int keyMidHiShifted = keyMidHi * (~keyMidHi & 0x10000);
                        int keyUpper = WordMixer.mix(keyMidHiShifted, keyHiShifted, 1, -1 - keyMidHiShifted | -1 - keyHiShifted);
                        int midLoIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyMidLo = keyBytes[midLoIndex] & 0xff;
                        int keyMidLoShifted = keyMidLo * (~keyMidLo & 0x100);
                        // a - 1 - (~b | a) equals a | b, and the keyWord expression reduces to
                        // keyUpperThree | keyLo. So the key byte at offset becomes the low byte of
                        // the key word.
                        int keyUpperThree = keyMidLoShifted - 1 - (~keyUpper | keyMidLoShifted);
                        int keyLo = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyLo | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyLo));
                        byte dataHi = (byte) target[hiIndex];
                        int dataHiShifted = (dataHi & 0x1000000) * (dataHi | 0x1000000) + (dataHi & 0xfeffffff) * (~dataHi & 0x1000000);
                        int dataMidHi = target[midHiIndex] & 0xff;
                        int dataMidHiShifted = dataMidHi * (~dataMidHi & 0x10000);
                        int dataMidLo = target[midLoIndex] & 0xff;
                        int dataMidLoShifted = dataMidLo * (~dataMidLo & 0x100);
                        int dataLo = target[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Comparing with NaN always yields 1, and 1 >>> 31 is 0, so
                        // keyWordAdjusted always equals keyWord.
                        int keyWordAdjusted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataHiShifted & 2 | 1983400305 - dataHiShifted);
                        // (~m ^ p) + (p | m) * 2 + 1 equals p + m, and (a ^ b) + (a & b) * 2
                        // equals a + b. So these steps add the data bytes into the running word.
                        int dataWithMidHi = (~dataMidHiShifted ^ dataPartial) + (dataPartial | dataMidHiShifted) * 2 + 1;
                        int dataWithLo = (dataWithMidHi ^ dataLo) + (dataWithMidHi & dataLo) * 2;
                        int dataWord = (dataMidLoShifted | dataWithLo) - (0x8249843b & ~dataMidLoShifted & dataWithLo)
                                + ((dataMidLoShifted | 0x8249843b) & dataWithLo);
                        // The folded word is written back with the byte at offset as its low byte
                        // and the byte at hiIndex as its high byte, the same layout used to read
                        // the key word.
                        int mixedWord = WordFolder.fold(keyWordAdjusted | dataWord, keyWordAdjusted, dataWord);
                        target[offset] = (byte) mixedWord;
                        target[midLoIndex] = (byte) (mixedWord >>> 8);
                        target[midHiIndex] = (byte) (mixedWord >>> 16);
                        target[hiIndex] = (byte) (mixedWord >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, and wordLimit is length - length %
                        // 4. With 10 bytes, words start at 0 and 4; offset 8 ends the word phase
                        // with two trailing bytes left.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negatedRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long wordLimit = (length | negatedRemainder) * 2 - (length ^ negatedRemainder);
                        int more = (offsetLong < wordLimit ? -1 : offsetLong == wordLimit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            step = -1515449616;
                        } else {
                            step = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        step = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remaining is the trailing-byte count, 0 to 3. A count of 0 selects one
                        // next step, and any trailing bytes select the other.
                        remaining = target.length % 4;
                        long remainingLong = remaining;
                        int single = 1 & (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31;
                        if (single != 0) {
                            step = -1216566512;
                        } else {
                            step = 935800592;
                        }
                        if (single != 0) {
                            continue;
                        }
                        step = -1058029970;
                        continue;
                    }
                // The method's only return point.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tailIndex;
                        int tail = 0 - negatedTail;
                        int combined = tail | length;
                        int dataLength = target.length;
                        // Both index expressions reduce to length - tailIndex, and ~k + 2 * (k |
                        // 1) equals k ^ 1. So the data byte at length - tailIndex is XORed with
                        // the key byte at the same index; for example, 7 bytes with tailIndex 3
                        // touch index 4.
                        byte dataByte = target[(tail ^ dataLength) - (~dataLength & tail) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negatedTail | keyLength) * 2 - (keyLength ^ negatedTail)];
                        target[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                                ^ 1);
                        // ~t + 2 * t equals t - 1, so remaining counts down. While tailIndex is
                        // below 2 one next step follows; otherwise the other one does.
                        remaining = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int more = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            step = -1216566512;
                        } else {
                            step = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        step = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Every case that breaks, and the default, continues with this step.
            step = 935800592;
        }
    }


}
