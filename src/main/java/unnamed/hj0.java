package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class hj0 implements bj1 {
   public final InputStream a;
   public final ip1 b;

   public hj0(InputStream a, ip1 b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final long e(long byteCount, uh sink) {
      try {
         try {
            this.b.f();
            gd1 segment = sink.J(1);
            // A read takes at most byteCount bytes and fills at most the free space of the tail
            // segment. For example, with c_3 at 1000, up to 7192 bytes are read.
            int toRead = (int) Math.min(byteCount, (long) (8192 - segment.c_3));
            int read = this.a.read(segment.a, segment.c_3, toRead);
            if (read == -1) {
               // The segment claimed for this read got no bytes. It is unlinked and recycled so
               // the sink holds no empty segment.
               if (segment.b == segment.c_3) {
                  sink.a = segment.a();
                  id1.a(segment);
               }

               return -1L;
            } else {
               segment.c_3 += read;
               long count = (long) read;
               sink.b_3 += count;
               return count;
            }
         } catch (AssertionError e) {
            // Only assertion errors accepted by AssertUtil.a become IOException. All others are
            // rethrown.
            if (AssertUtil.a(e)) {
               throw new IOException(e);
            } else {
               throw e;
            }
         }
      } catch (Throwable t) {
         // This lets checked exceptions leave e, which does not declare them.
         throw sneakyThrow(t);
      }
   }

   @Override
   public final ip1 L() {
      return this.b;
   }

   @Override
   public final void close() throws IOException {
      this.a.close();
   }

   @Override
   public final String toString() {
      return "source(" + this.a + ')';
   }

   // Rethrows checked exceptions from a method that does not declare them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
