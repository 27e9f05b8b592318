/*
 * Serves two jobs on one mutable object. injectScript reads an HTML stream, builds a script from
 * the string fields through buildScript and inserts it into the head. For SSDP, onPacket decodes a
 * datagram and routes search responses to handleResponse and NOTIFY messages to handleNotify; both
 * parse headers with findHeaderValue and parseHeaders and keep discoveredLocations and lastSeen in
 * step under lock. A location seen for the first time starts a DeviceDiscoveryCoroutine, and
 * exceptions on the packet path are swallowed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class DeviceRegistry {

    /**
     * Standard SSDP search targets: root devices, version 1 media renderers and all devices.
     */
    public static final String[] SEARCH_TARGETS = new String[]{
            "upnp:rootdevice", "urn:schemas-upnp-org:device:MediaRenderer:1", "ssdp:all"
    };

    // The fields serve two roles: script parts for injectScript, and lock/location maps for SSDP discovery.
    public Object leadingScript;
    public Serializable middleScript;
    public Object coreScript;
    public Serializable extraScript;
    public Object trailingScript;
    /**
     * Each instance is used in one role: buildScript casts lock, discoveredLocations and lastSeen
     * to String, while the SSDP methods lock on lock and cast the other two to TimestampMap and
     * ConcurrentHashMap.
     */
    public Serializable discoveredLocations;
    public Object lock;
    public Serializable lastSeen;

    /**
     * Returns the trimmed value of the given header in an SSDP message, matched case-insensitively, or null.
     */
    public static String findHeaderValue(String ssdpPacket, String headerName) {
        // The header name is joined into the pattern unescaped and may match anywhere in the
        // message; since . stops at line ends, group 1 holds the rest of that line, so "NTS:
        // ssdp:alive\r\n" gives "ssdp:alive".
        Pattern pattern =
                Pattern.compile(headerName.concat(":\\s*(.+)"), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(ssdpPacket);
        is0 match = RegexFinder.firstMatch(matcher, 0, ssdpPacket);
        if (match != null) {
            String value = (String) ((WrappedList) match.a()).get(1);
            if (value != null) {
                return StringsKt.trim(value).toString();
            }
        }
        return null;
    }

    /**
     * Parses "Name: value" lines into a map keyed by the lower-case header name.
     */
    public static LinkedHashMap parseHeaders(String ssdpPacket) {
        LinkedHashMap headers = new LinkedHashMap<>();
        for (String line : (List<String>) TextJoiner.splitToHeaderLines(ssdpPacket)) {
            int indexOfColon = StringsKt.indexOf(line, ':', 0, false);
            if (indexOfColon > 0) {
                String key = StringsKt.trim(line.substring(0, indexOfColon)).toString().toLowerCase(Locale.ROOT);
                String headerValue = StringsKt.trim(line.substring(indexOfColon + 1)).toString();
                headers.put(key, headerValue);
            }
        }
        return headers;
    }

    public ByteArrayInputStream injectScript(InputStream input) {
        String script = "<script type=\"text/javascript\">" + buildScript() + "</script>";

        String html;
        try {
            char[] buffer = new char[1024];
            StringBuilder stringBuilderOut = new StringBuilder();
            // The whole stream is read as UTF-8 in 1024-char chunks; a read error is reported and
            // the method goes on with empty HTML, which has no head tag and so comes back as an
            // empty stream.
            Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8);
            while (true) {
                int readChars = reader.read(buffer, 0, 1024);
                if (readChars < 0) {
                    html = stringBuilderOut.toString();
                    break;
                }
                stringBuilderOut.append(buffer, 0, readChars);
            }
        } catch (Exception e) {
            Diagnostics.report();
            html = "";
        }
        StringBuilder sb = new StringBuilder(html);

        // Prefer placing the script right after <head>, else right before </head>.
        if (html.contains("<head>")) {
            // Only the first exact lowercase <head> without attributes matches, and 6 is its
            // length, so the script lands right after the tag; with neither tag the page is
            // returned unchanged.
            sb.insert(html.indexOf("<head>") + 6, "\n" + script + "\n");
            html = sb.toString();
        } else if (html.contains("</head>")) {
            sb.insert(html.indexOf("</head>"), "\n" + script + "\n");
            html = sb.toString();
        } else {
            Diagnostics.report();
        }

        return new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8));
    }

    public String buildScript() {
        // Seven parts are joined with blank lines in this fixed order; a null part becomes the
        // text null through string concatenation, while lastSeen is appended only when non-null.
        String js = (String) leadingScript + "\n\n" + (String) lock + "\n\n" + (String) middleScript + "\n\n"
                + (String) coreScript + "\n\n" + (String) extraScript + "\n\n" + (String) discoveredLocations
                + "\n\n" + (String) trailingScript;

        String optionalScript = (String) lastSeen;
        if (optionalScript != null) {
            return ErrorFactory.join(js, "\n\n", optionalScript);
        }

        return js;
    }

    public void handleNotify(String ssdpMessage, InetAddress device) {
        try {
            String nts = findHeaderValue(ssdpMessage, "NTS");
            if (Objects.equals(nts, "ssdp:alive")) {
                String location = (String) parseHeaders(ssdpMessage).get("location");
                if (location != null) {
                    // A known location only has both timestamps refreshed; an unknown one goes to
                    // handleResponse after the lock is released, and that method checks again
                    // under the lock, so one location never starts two lookups.
                    synchronized (lock) {
                        if (((TimestampMap) discoveredLocations).containsKey(location)) {
                            ((TimestampMap) discoveredLocations).put(location, System.currentTimeMillis());
                            ((ConcurrentHashMap) lastSeen).put(location, System.currentTimeMillis());
                            return;
                        }
                    }

                    handleResponse(ssdpMessage, device);
                    return;
                }
            } else if (Objects.equals(nts, "ssdp:byebye") && findHeaderValue(ssdpMessage, "USN") != null) {
                String location = (String) parseHeaders(ssdpMessage).get("location");
                if (location != null) {
                    synchronized (lock) {
                        ((TimestampMap) discoveredLocations).remove(location);
                        ((ConcurrentHashMap) lastSeen).remove(location);
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public void onPacket(DatagramPacket packet) {
        try {
            byte[] data = packet.getData();
            Charset charset = CharsetHolder.a;
            String respData = new String(data, 0, packet.getLength(), charset);
            InetAddress sender = packet.getAddress();

            // A message passing the 200 OK check goes to handleResponse and is never tested for
            // NOTIFY.
            if (StringBytes.m(respData, "HTTP/1.1 200 OK", true)) {
                handleResponse(respData, sender);
                return;
            }
            if (StringBytes.m(respData, "NOTIFY", true)) {
                handleNotify(respData, sender);
            }
        } catch (Exception e) {
        }
    }

    public void handleResponse(String response, InetAddress device) {
        try {
            LinkedHashMap headers = parseHeaders(response);

            String location = (String) headers.get("location");
            String usn = (String) headers.get("usn");
            if (location != null && usn != null) {
                // Only a location not seen before starts a device lookup.
                synchronized (lock) {
                    // The check and both inserts share one lock section, so of concurrent
                    // responses for one location only the first launches a lookup.
                    if (((TimestampMap) discoveredLocations).containsKey(location)) {
                        return;
                    }
                    ((TimestampMap) discoveredLocations).put(location, System.currentTimeMillis());
                    ((ConcurrentHashMap) lastSeen).put(location, System.currentTimeMillis());
                }

                CoroutineLauncher.c(
                        BackgroundScope.scope,
                        null,
                        null,
                        new DeviceDiscoveryCoroutine(this, location, device, null, (byte) 8),
                        3
                );
                return;
            }
        } catch (Exception e) {
        }
    }
}
