/*
 * Declares an SSLSocket helper: whether it applies and is usable, plus setting protocols on a
 * socket and reading one back.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    boolean isSupported();

    void configureProtocols(SSLSocket sslSocket, String string, List list, ProtocolHolder protocolHolder) throws NoSuchMethodException;

    String selectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
