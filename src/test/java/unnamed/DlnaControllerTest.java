/*
 * Exercises DlnaController's text helpers and its service-URL lookup without any network traffic.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The SOAP building and parsing rules: escapeXml, the duration parse, the service URL resolution. */
public class DlnaControllerTest {

    @Test
    public void escapesAndParsesDurations() {
        assertEquals("a &amp; b &lt;c&gt; \"q\"", DlnaController.escapeXml("a & b <c> \"q\""));
        // 1 h, 2 min and 3 s make 3600000 + 120000 + 3000 = 3723000 ms, and the .500 fraction is
        // not added. Words and two-part values give 0, while a non-numeric field counts as zero,
        // so "0:x:60" is 60 s.
        assertEquals(3723000L, DlnaController.parseDurationMs("1:02:03.500"));
        assertEquals(0L, DlnaController.parseDurationMs("NOT_IMPLEMENTED"));
        assertEquals(0L, DlnaController.parseDurationMs("02:03"));
        assertEquals(60000L, DlnaController.parseDurationMs("0:x:60"));
    }

    @Test
    public void resolvesServiceUrls() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("location", "http://10.0.0.5:49152/description.xml");
        properties.put("services", Arrays.asList(
                new DlnaService("urn:schemas-upnp-org:service:AVTransport:1", "AVTransport/ctl"),
                new DlnaService("urn:schemas-upnp-org:service:RenderingControl:1", "http://10.0.0.9:80/rc")));
        DlnaController controller = new DlnaController(new ContextHolder("uuid:1", "10.0.0.7", properties));
        assertEquals("http://10.0.0.7:49152/AVTransport/ctl", controller.resolveServiceUrl("AVTransport", "AVTransport/control"));
        assertEquals("http://10.0.0.9:80/rc", controller.resolveServiceUrl("renderingcontrol", "RenderingControl/control"));
        assertEquals("http://10.0.0.7:49152/ConnectionManager/control", controller.resolveServiceUrl("ConnectionManager", "ConnectionManager/control"));
        properties.put("location", "http://10.0.0.5/description.xml");
        // A location without a port yields port 80, and one that cannot be parsed as a URL yields
        // null.
        assertEquals("http://10.0.0.7:80/AVTransport/ctl", controller.resolveServiceUrl("AVTransport", "AVTransport/control"));
        properties.put("location", "not a url");
        assertNull(controller.resolveServiceUrl("ConnectionManager", "x"));
    }
}
