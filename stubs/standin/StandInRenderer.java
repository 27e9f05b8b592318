// Stand-in DLNA renderer (a TV is a device and is not rebuilt): it answers SSDP searches sent to
// its UDP port on 127.0.0.1, serves its device description and accepts the AVTransport and
// RenderingControl SOAP actions, recording each one. Runs and tests point DLNACast at it.
package standin;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays a local DLNA renderer: a daemon thread replies to each M-SEARCH with a LOCATION at this
 * server's description.xml, and each POST to a /control path is logged in actions and gets an
 * empty SOAP reply.
 */
public final class StandInRenderer extends NanoHTTPD {
    public final String name;
    public final String udn;
    /** Each SOAP action received, as "Action" followed by the SOAP body. */
    public final List<String> actions = Collections.synchronizedList(new ArrayList<>());
    private final DatagramSocket ssdp;

    public StandInRenderer(String name) throws IOException {
        super("127.0.0.1", 0);
        this.name = name;
        this.udn = "uuid:standin-" + name;
        start(SOCKET_READ_TIMEOUT, true);
        ssdp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread answering = new Thread(this::answerSearches, "standin-ssdp-" + name);
        answering.setDaemon(true);
        answering.start();
    }

    /** By hand (README, Start): one renderer per name given; prints the start command's argument for them and runs until stopped. */
    public static void main(String[] names) throws Exception {
        List<String> addresses = new ArrayList<>();
        for (String name : names) {
            addresses.add(new StandInRenderer(name).ssdpAddress());
        }
        System.out.println("-Dupnpcast.ssdp.address=" + String.join(",", addresses));
        Thread.currentThread().join();
    }

    /** The "host:port" its SSDP searches go to. */
    public String ssdpAddress() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                // Replies to any M-SEARCH whatever its ST, while a real renderer replies only to
                // search targets it matches.
                if (!new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII).startsWith("M-SEARCH")) {
                    continue;
                }
                byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n"
                        + "USN: " + udn + "::urn:schemas-upnp-org:device:MediaRenderer:1\r\n"
                        + "LOCATION: http://127.0.0.1:" + getListeningPort() + "/description.xml\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getUri().equals("/description.xml")) {
            return newFixedLengthResponse(Response.Status.OK, "text/xml", "<?xml version=\"1.0\"?>\n"
                    + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>\n"
                    + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>\n"
                    + "<friendlyName>" + name + "</friendlyName><manufacturer>StandIn TV</manufacturer>\n"
                    + "<modelName>Renderer</modelName><UDN>" + udn + "</UDN>\n<serviceList>\n"
                    + "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
                    + "<controlURL>/AVTransport/control</controlURL></service>\n"
                    + "<service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType>"
                    + "<controlURL>/RenderingControl/control</controlURL></service>\n"
                    + "</serviceList></device></root>");
        }
        if (session.getMethod() == Method.POST && session.getUri().endsWith("/control")) {
            Map<String, String> body = new HashMap<>();
            try {
                session.parseBody(body);
            } catch (IOException | ResponseException e) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", "bad request");
            }
            String soapAction = session.getHeaders().getOrDefault("soapaction", "");
            String action = soapAction.substring(soapAction.indexOf('#') + 1).replace("\"", "");
            actions.add(action + " " + body.getOrDefault("postData", ""));
            // Unlike a real renderer, this one plays nothing, returns no output arguments (a real
            // GetVolume reply carries CurrentVolume), and uses the AVTransport namespace even for
            // RenderingControl actions.
            return newFixedLengthResponse(Response.Status.OK, "text/xml", "<?xml version=\"1.0\"?>"
                    + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
                    + "Response xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\"/></s:Body></s:Envelope>");
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
    }

    @Override
    public void stop() {
        ssdp.close();
        super.stop();
    }
}
