/*
 * Runnable that passes a keyboard plugin and a call object to one of three static plugin methods,
 * chosen by kind when it runs.
 */
package unnamed;

import com.capacitorjs.plugins.keyboard.KeyboardPlugin;

/**
 * 键盘相关的 Runnable 封装类，按类型调用 KeyboardPlugin 的回调。
 */
public final class KeyboardRunnable implements Runnable {
    /**
     * 0 and 1 pick their own methods; every other value, negatives included, falls to the default.
     */
    public final byte kind;
    public final KeyboardPlugin plugin;
    public final AdCallback call;

    public KeyboardRunnable(KeyboardPlugin keyboardPlugin, AdCallback adCallback, byte b) {
        this.kind = b;
        this.plugin = keyboardPlugin;
        this.call = adCallback;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                KeyboardPlugin.f(this.plugin, this.call);
                return;
            case 1:
                KeyboardPlugin.d(this.plugin, this.call);
                return;
            default:
                KeyboardPlugin.c(this.plugin, this.call);
                return;
        }
    }
}
