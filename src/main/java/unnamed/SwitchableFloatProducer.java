package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class SwitchableFloatProducer implements FloatProducer {
   public final byte mode;

   public SwitchableFloatProducer(byte mode) {
      this.mode = mode;
   }

   @Override
   public final float invoke() {
      float result;
      switch (this.mode) {
         case 0:
            result = 0.0F;
            return result;
         default:
            // left out: NavigationDrawerKt.a can't be had (R8-renamed field, read only to load its class): float drawerValue = NavigationDrawerKt.a;
            result = 0.0F;
            return result;
      }
   }
}
