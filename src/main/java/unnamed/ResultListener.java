/*
 * Callback that receives a single Google Play services Result object.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public interface ResultListener {
    void onResult(Result result);
}
