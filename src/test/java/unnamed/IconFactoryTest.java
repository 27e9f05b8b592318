/*
 * Checks that IconFactory.loadDrawable returns null for no icon or for path data it cannot parse,
 * and a drawable for a valid closed square.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IconFactoryTest {
    /**
     * Wraps one path with the given data in a 24 by 24 icon; every other path argument stays
     * fixed, so only d varies between cases.
     */
    private static VectorIcon icon(String d) {
        ReceiptBuffer paths = CapacityUtil.newReceiptBuffer();
        paths.add(new VectorPath(d, 0xffff0000, 0.5f, new float[]{2, 0, 10, 0, 3, 20, 0, 0, 1}));
        return new VectorIcon(0, 0, 24, 24, CapacityUtil.immutable(paths));
    }

    @Test
    public void pathDataThatCannotBeParsedGivesNoIconSoTheTabFallsBack() {
        assertNull(IconFactory.loadDrawable(null));
        assertNull(IconFactory.loadDrawable(icon("M1e-,2")));
        assertNotNull(IconFactory.loadDrawable(icon("M2 2h20v20h-20z")));
    }
}
