package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

public final class SheetPeekHeightProvider implements ZeroArgFunction {
	public final float dp;

	public final byte mode;
	public final Density density;

	public SheetPeekHeightProvider(Density density, float dp, byte mode) {
		this.mode = mode;
		this.density = density;
		this.dp = dp;
	}

	/**
	 * Both modes convert dp to pixels with the current density and box the result as a Float.
	 */
	@Override
	public final Object invoke() {
		float px;
		switch (mode) {
			case 0: {
				// left out: SheetDefaultsKt.a can't be had (R8-renamed field, read only to load its class): float sheetDefault = SheetDefaultsKt.a;
				px = density.getDensity() * dp;
				break;
			}
			default: {
				// left out: SheetDefaultsKt.a can't be had (R8-renamed field, read only to load its class): float sheetDefault = SheetDefaultsKt.a;
				px = density.getDensity() * dp;
				break;
			}
		}
		return Float.valueOf(px);
	}
}
