/*
 * FilterInputStream whose skip keeps going until n bytes are passed or the stream ends, because
 * the wrapped stream's skip may pass fewer bytes or none.
 */
package com.norvovex.pf.image;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 重写FilterInputStream类中的skip方法，保证跳过n个字节，除非到达流的末尾
 */
class SkippingInputStream extends FilterInputStream {

    public SkippingInputStream(InputStream is) {
        super(is);
    }

    @Override
    public long skip(long n) throws IOException {
        long totalBytesSkipped = 0L;
        while (totalBytesSkipped < n) {
            long bytesSkipped = in.skip(n - totalBytesSkipped);
            // When the wrapped skip makes no progress, one byte is read to tell a stall from the
            // end of the stream: -1 stops the loop, any other value counts as one skipped byte.
            // Example: skip(5) with three bytes left returns 3.
            if (bytesSkipped == 0L) {
                int b = read();
                if (b < 0) {
                    break; // we reached EOF
                } else {
                    bytesSkipped = 1; // we read one byte
                }
            }
            totalBytesSkipped += bytesSkipped;
        }
        return totalBytesSkipped;
    }
}
