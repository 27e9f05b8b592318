/*
 * Derives the HTTP/2 frame payload length that remains once padding is removed.
 */
package unnamed;

/**
 * 用于处理 HTTP/2 数据帧的填充（padding）长度计算。
 * 此工具类用于计算实际数据载荷的长度，排除填充部分。
 */
public abstract class FramePadding {

    public static int computePaddingLength(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        // Example: length 10, flags 8 and padding 3 give 9 - 3 = 6; padding 10 exceeds 9 and
        // raises a protocol error.
        if (padding <= length) {
            return length - padding;
        }
        IteratorSupport.raise(ClassHasher.joinInts(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }
}
