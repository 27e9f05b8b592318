/*
 * Declares a setup call that takes an Android Context, and a readiness query.
 */
package unnamed;

import android.content.Context;

public interface CipherInitListener {
	public void initialize(Context context);

    public boolean isReady();
}
