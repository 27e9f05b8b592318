/*
 * Checks classes in this package against the libraries they work with. It covers a Code39Reader
 * reading zxing's own Code 39 encoding, LazySetSupplier under a concurrent get, and byte-selected
 * lambdas that convert Compose value classes or save a CarouselPagerState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.ui.unit.Dp;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.Code39Writer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryCopiesTest {
    @Test
    public void code39RowDecodesToItsText() throws Exception {
        // zxing widens a width of 0 to the code's own minimum, and a height of 1 gives the single
        // row that is read back.
        com.google.zxing.common.BitArray row = new Code39Writer().encode("CODE-39", BarcodeFormat.CODE_39, 0, 1).getRow(0, null);
        assertEquals("CODE-39", new Code39Reader(false).decodeRow(0, row, null).getText());
    }

    @Test
    public void lazySetIsWholeBeforeASecondThreadSeesIt() throws Exception {
        LazySetSupplier supplier = new LazySetSupplier();
        AtomicReference<Set<Object>> seen = new AtomicReference<>();
        Thread[] second = new Thread[1];
        // Mid-computation, the first provider starts a second get and spins until that thread is
        // blocked on the supplier's lock or finished. The assertion then requires the second
        // thread to have seen both "a" and "b", so a get that returned a partly built set would
        // fail.
        Provider3 slow = () -> {
            second[0] = new Thread(() -> seen.set(new HashSet<Object>((Set<?>) supplier.get())));
            second[0].start();
            // The second thread either returns at once or waits on the supplier's lock.
            while (second[0].getState() != Thread.State.BLOCKED && second[0].getState() != Thread.State.TERMINATED) {
                Thread.onSpinWait();
            }
            return "a";
        };
        supplier.providers = new HashSet<Object>(Arrays.asList(slow, (Provider3) () -> "b"));
        supplier.get();
        // Joining before the assertion ensures the second thread's copy has been stored in seen.
        second[0].join();
        assertEquals(new HashSet<Object>(Arrays.asList("a", "b")), seen.get());
    }

    @Test
    public void valueClassKindsConvertThroughTheirVectors() {
        assertEquals(4f, ((Dp) new SemanticsLambda((byte) 18).invoke(new AnimationVector1D(4f))).getValue(), 0f);
        assertEquals(TextFieldDelegateKt.getEmptyTextReplacement(), new TextFieldSelectionLambda((byte) 4).invoke(3));
    }

    @Test
    public void carouselPagerStateSavesPageOffsetAndPageCount() {
        CarouselPagerState state = new CarouselPagerState(2, 0.25f, () -> 5);
        // The saved list holds the current page, the page offset fraction and the page-count
        // function itself, in that order; the function is kept rather than its value, so invoking
        // it yields 5.
        List<?> saved = (List<?>) new ComposeSwitchBlock((byte) 15).invoke(null, state);
        assertEquals(2, saved.get(0));
        assertEquals(0.25f, saved.get(1));
        assertEquals(5, ((Function0<?>) saved.get(2)).invoke());
    }
}
