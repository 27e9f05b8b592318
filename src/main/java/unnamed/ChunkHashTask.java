/*
 * Runs one of two jobs, chosen by the kind byte that each constructor sets. Kind 0 pulls chunks
 * from a ChunkSource until it returns null. Each chunk's five-byte length header and its buffer go
 * through a MultiHandler built over one MessageDigest per DigestSpec, and each digest is then
 * written into that spec's output array at a slot chosen by the chunk offset. Kind 1 fills a
 * Request from a RequestConfig, the reply's source record and a post id, then passes the reply to
 * the config's callback. The four Object fields serve both modes, and run casts them back.
 */
package unnamed;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

// Role: Reads chunks and hashes them, or builds a request and hands it to a callback.
public final class ChunkHashTask implements Runnable {

    /**
     * 0 selects chunk hashing; run sends any other value to request building, and both
     * constructors set only 0 or 1.
     */
    public final byte kind;
    public final Object source;
    public final Object items;
    /**
     * Holds the MessageDigest list, in spec order, in hashing mode, and the Session in request
     * mode.
     */
    public final Serializable digests;
    /**
     * Holds the MultiHandler in hashing mode and the post id string in request mode.
     */
    public final Object state;

    // Create for hashing chunks.
    public ChunkHashTask(ChunkSource source, ArrayList<DigestSpec> specs) {
        this.kind = 0;

        this.source = source;
        this.items = specs;
        // Digests are added in the same order as specs, so run can pair specs.get(i) with
        // digests.get(i).
        this.digests = new ArrayList<MessageDigest>(specs.size());

        // Create multi handler.
        for (var spec : specs) {
            try {
                ((ArrayList<MessageDigest>) digests).add(MessageDigest.getInstance(spec.algorithm.name));
            } catch (NoSuchAlgorithmException e) {
                // An unknown algorithm name goes to Log2.rethrow, and the throw null after it ends
                // the branch, so no path continues with fewer digests than specs.
                Log2.rethrow(e);
                throw null;
            }
        }
        // The same MessageDigest objects are listed here and read directly in run after updating
        // through this handler.
        state = new MultiHandler(((ArrayList<MessageDigest>) digests).toArray(new MessageDigest[0]), (byte) 8);
    }

    // Create for building a request.
    public ChunkHashTask(RequestConfig config, Reply reply, Session session, String postId) {
        this.kind = 1;

        this.source = config;
        this.items = reply;
        this.digests = session;
        this.state = postId;
    }

    @Override
    public final void run() {

        switch (kind) {

            // Hash chunks, and store in objects.
            case 0 -> {
                // Var.
                int size;
                int index;

                var specs = (ArrayList<DigestSpec>) items;
                var multi = (MultiHandler) state;
                var source = (ChunkSource) this.source;
                // One header array is reused for every chunk: its first byte is fixed here, and
                // writeLength rewrites it for each chunk before the five bytes are hashed.
                var header = new byte[5];
                header[0] = -91;

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Stops at the first null chunk, so an empty source hashes nothing and leaves
                    // every output array untouched.
                    for (var chunk = source.get(); chunk != null; chunk = source.get()) {
                        // Write length to header, and hash.
                        size = chunk.size;
                        // A chunk over 1,048,576 bytes aborts the whole run with a
                        // RuntimeException, which the catch below does not handle.
                        if (size > 1048576L) throw new RuntimeException("Chunk size greater than expected: " + size);

                        ChunkCodec.writeLength(size, header);
                        multi.update(header, 0, 5);
                        multi.update((ByteBuffer) chunk.buffer);

                        // Output hash.
                        for (int i = 0; i < specs.size(); i++) {
                            var spec = specs.get(i);
                            var digest = ((ArrayList<MessageDigest>) digests).get(i);
                            // Each chunk gets its own slot per spec: with digestLength 32 and
                            // chunk offset 3, the index is 32*3+5 = 101, so bytes 101..132; offset
                            // 0 starts at byte 5.
                            index = spec.digestLength * chunk.offset + 5;
                            // digest(buf, off, len) writes the result and resets the digest, so
                            // the next chunk starts from a fresh state; it throws DigestException
                            // if len is shorter than the digest's length.
                            size = digest.digest(spec.output, index, spec.digestLength);

                            if (size != spec.digestLength) {
                                throw new RuntimeException("Unexpected output size of " + spec.algorithm + " digest: " + size);
                            }
                        }
                    }
                } catch (IOException | DigestException e) {
                    // Either checked failure ends the loop through Log2.rethrow, and outputs
                    // already written for earlier chunks stay in place.
                    Log2.rethrow(e);
                }
            }

            // Build the request and hand the reply to the callback.
            default -> {
                // Var.
                String language;

                var config = (RequestConfig) source;
                var reply = (Reply) items;
                var session = (Session) digests;
                var postId = (String) state;
                var record = (SourceRecord) reply.record;
                // The session is attached to the reply's record before the request is built and
                // handed on.
                record.session = session;
                var info = (SourceInfo) record.info;

                // Missing info, a null name or an empty name all give "NA"; otherwise the name is
                // used after NullChecks2.check.
                if (info == null || info.name == null || info.name.isEmpty()) language = "NA";
                else {
                    language = info.name;
                    NullChecks2.check(language);
                }

                var request = new Request();
                request.clientId = config.clientId;
                request.clientVersion = config.clientVersion;

                // Language tags of the system locales, built once.
                TagList locales;
                // The lock on RequestConfig.class lets the first caller build the shared tag list
                // while others wait; later callers reuse RequestConfig.localeTags.
                synchronized (RequestConfig.class) {
                    locales = RequestConfig.localeTags;
                    if (locales == null) {
                        LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        var builder = new TagListBuilder();
                        // Tags keep the order of the system locale list, e.g. en-US before de-DE.
                        for (int i = 0; i < localeList.size(); i++) {
                            Locale locale = localeList.get(i);
                            builder.add(locale.toLanguageTag());
                        }
                        locales = builder.build();
                        RequestConfig.localeTags = locales;
                    }
                }

                request.locales = locales;
                request.uncached = Boolean.TRUE;
                request.language = language;
                request.tag = postId;
                // fallbackId is used when present; otherwise the id comes from userId.
                request.region = config.fallbackId.isPresent() ? (String) config.fallbackId.get() : config.userId.id();
                request.feedCount = 10;
                request.timeout = config.timeoutMillis;
                // The request is attached before the callback, so onResult sees a filled-in reply
                // on the thread running this task.
                reply.request = request;

                config.callback.onResult(reply);
            }
        }
    }
}
