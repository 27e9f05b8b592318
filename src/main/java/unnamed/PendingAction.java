/*
 * Deferred zero-argument action whose kind picks one of five jobs on the stored target and index.
 * It can build a CarouselState, feed the index to a one-argument callback, drop a pending push
 * from a stream connection under its lock, find the text line holding an offset, or set a time
 * picker's selection mode. Two constructors differ only in argument order; the third fixes kind 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerSelectionMode;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.carousel.CarouselState;

public final class PendingAction implements ZeroArgFunction {
    public final byte kind;
    public final Object target;
    public final int index;

    public PendingAction(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.index = i;
    }

    public PendingAction(int i, Object obj, byte b) {
        this.kind = b;
        this.index = i;
        this.target = obj;
    }

    public PendingAction(StreamConnection connection, int i, ConstructorMarker marker) {
        this.kind = (byte) 2;
        this.target = connection;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0: the index is the initial item, the offset fraction is 0, and the target
                // serves as the item-count provider.
                return new CarouselState(this.index, 0.0f, (Function0) (ZeroArgFunction) obj);
            case 1:
                ((ByteFormatter) obj).invoke(Integer.valueOf(this.index));
                return UnitValue.INSTANCE;
            case 2:
                StreamConnection connection = (StreamConnection) obj;
                int i = this.index;
                // The observer is read before locking, so a null observer throws
                // NullPointerException and nothing is removed.
                connection.observer.getClass();
                // Removal holds the connection's monitor, so other code synchronized on the
                // connection sees pendingPushes before or after the removal, never during it.
                synchronized (connection) {
                    connection.pendingPushes.remove(i);
                }
                return UnitValue.INSTANCE;
            case 3:
                SelectableInfo selectableInfo = (SelectableInfo) obj;
                int i2 = this.index;
                // Kind 3: for example, index 12 returns the line containing character offset 12 of
                // the laid-out text.
                return Integer.valueOf(selectableInfo.getTextLayoutResult().getLineForOffset(i2));
            default:
                // Every kind outside 0 to 3 lands here.
                int i3 = this.index;
                TimePickerState timePickerState = (TimePickerState) obj;
                // left out: TimePickerKt.a can't be had (R8-renamed field, read only to load its class): float f = TimePickerKt.a;
                // The selection is written only when it differs from the current one, so an
                // unchanged tap causes no state write.
                if (!TimePickerSelectionMode.equals_impl0(i3, timePickerState.getSelection_yecRtBI())) {
                    timePickerState.setSelection_6_8s6DQ(i3);
                }
                return UnitValue.INSTANCE;
        }
    }
}
