/*
 * A placement callback with two modes. Both place items in the motion frame of reference through a
 * MotionPlacement built from the same items, placeables and reverse-layout flag. The modes differ
 * only in the byte passed on to MotionPlacement. After placing, each mode attaches the held
 * MutableState to the observation scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class PlacementFrameAction implements Invoker {
    public final byte kind;
    public final MutableState scopeState;
    public final ArrayList items;
    public final List placeables;
    public final boolean reverseLayout;

    public PlacementFrameAction(MutableState mutableState, ArrayList arrayList, List list, boolean z, byte b) {
        this.kind = b;
        this.scopeState = mutableState;
        this.items = arrayList;
        this.placeables = list;
        this.reverseLayout = z;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Placeable.PlacementScope placementScope;
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        z = this.reverseLayout;
        List list = this.placeables;
        ArrayList arrayList = this.items;
        MutableState mutableState = this.scopeState;
        placementScope = (Placeable.PlacementScope) obj;
        switch (b) {
            case 0:
                placementScope.withMotionFrameOfReferencePlacement(new MotionPlacement(arrayList, list, z, (byte) 0));
                // Runs after placement in both branches, so reading the state during placement is
                // tied to the current scope.
                ObservableScopeInvalidator.attachToScope_impl(mutableState);
                return unit;
            default:
                // Same as mode 0 except that byte 1 is passed to MotionPlacement.
                placementScope.withMotionFrameOfReferencePlacement(new MotionPlacement(arrayList, list, z, (byte) 1));
                ObservableScopeInvalidator.attachToScope_impl(mutableState);
                return unit;
        }
    }
}
