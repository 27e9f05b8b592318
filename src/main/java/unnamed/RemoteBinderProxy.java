package unnamed;

import android.os.IBinder;

/**
 * A proxy of a remote binder object.
 */
public final class RemoteBinderProxy extends BinderProxyBase {

  public RemoteBinderProxy(IBinder binder, String descriptor, byte flag) {
    super(binder, descriptor, flag);
  }
}
