package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** The body of an upstream connection; closing it also disconnects the connection. */
public final class ConnectionStream extends FilterInputStream {
    private final HttpURLConnection connection;

    public ConnectionStream(HttpURLConnection connection, InputStream body) {
        super(body);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            connection.disconnect();
        }
    }
}
